package com.google.pixel.livewallpaper.gl;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

/**
 * A frame buffer whose colour texture has one 16-bit float channel (red), with an optional depth buffer.
 */
public class SingleHalfFloatTextureBuffer extends FrameBuffer {

    public SingleHalfFloatTextureBuffer(int width, int height, boolean hasDepth) {
        super(builder(width, height, hasDepth));
    }

    private static FrameBufferBuilder builder(int width, int height, boolean hasDepth) {
        FrameBufferBuilder builder = new FrameBufferBuilder(width, height);
        builder.addFloatAttachment(GL30.GL_R16F, GL30.GL_RED, GL30.GL_HALF_FLOAT, false);
        if (hasDepth) {
            builder.addBasicDepthRenderBuffer();
        }
        return builder;
    }
}
