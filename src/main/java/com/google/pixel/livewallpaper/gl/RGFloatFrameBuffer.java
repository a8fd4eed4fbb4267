package com.google.pixel.livewallpaper.gl;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

/**
 * A frame buffer whose colour texture has two 32-bit float channels (red and green), with an optional depth buffer.
 */
public class RGFloatFrameBuffer extends FrameBuffer {

    public RGFloatFrameBuffer(int width, int height, boolean hasDepth) {
        super(builder(width, height, hasDepth));
    }

    private static FrameBufferBuilder builder(int width, int height, boolean hasDepth) {
        FrameBufferBuilder builder = new FrameBufferBuilder(width, height);
        builder.addFloatAttachment(GL30.GL_RG32F, GL30.GL_RG, GL20.GL_FLOAT, false);
        if (hasDepth) {
            builder.addBasicDepthRenderBuffer();
        }
        return builder;
    }
}
