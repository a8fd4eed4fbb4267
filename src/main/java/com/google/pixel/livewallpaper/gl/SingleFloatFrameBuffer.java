package com.google.pixel.livewallpaper.gl;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

/**
 * A frame buffer whose colour texture has one 32-bit float channel (red), with an optional depth buffer.
 */
public class SingleFloatFrameBuffer extends FrameBuffer {

    public SingleFloatFrameBuffer(int width, int height, boolean hasDepth) {
        super(builder(width, height, hasDepth));
    }

    private static FrameBufferBuilder builder(int width, int height, boolean hasDepth) {
        FrameBufferBuilder builder = new FrameBufferBuilder(width, height);
        builder.addFloatAttachment(GL30.GL_R32F, GL30.GL_RED, GL20.GL_FLOAT, false);
        if (hasDepth) {
            builder.addBasicDepthRenderBuffer();
        }
        return builder;
    }
}
