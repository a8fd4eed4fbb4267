/*
 * Builds a libGDX frame buffer whose colour attachment is a 32-bit float RGBA texture instead of
 * an 8-bit one. The builder declares an ordinary colour attachment, and the overridden
 * createTexture replaces it with a texture fed by FloatData. FloatData allocates a zeroed float
 * buffer in prepare and uploads it as GL_RGBA32F with glTexImage2D.
 */
package com.google.pixel.livewallpaper.windy.gl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.nio.FloatBuffer;

/**
 * A frame buffer whose colour texture holds four 32-bit floats a texel (nearest filtered, clamped),
 * for state that a shader reads back, such as particle positions.
 */
public class RGBAFloatFrameBuffer extends FrameBuffer {

    public RGBAFloatFrameBuffer(int width, int height, boolean hasDepth) {
        super(builder(width, height, hasDepth));
    }

    /**
     * The RGBA8888 format only declares that one colour attachment exists; createTexture ignores
     * the spec, so this format never reaches the texture.
     */
    private static FrameBufferBuilder builder(int width, int height, boolean hasDepth) {
        // One colour attachment; createTexture makes it the float texture.
        FrameBufferBuilder builder = new FrameBufferBuilder(width, height);
        builder.addBasicColorTextureAttachment(Pixmap.Format.RGBA8888);
        if (hasDepth) {
            builder.addBasicDepthRenderBuffer();
        }
        return builder;
    }

    @Override
    protected Texture createTexture(FrameBufferTextureAttachmentSpec attachmentSpec) {
        // Sized from the frame buffer, so the float texture matches the buffer's width and height.
        Texture texture = new Texture(new FloatData(getWidth(), getHeight()));
        // Nearest filtering returns each texel exactly as stored, with no blending of neighbouring
        // values.
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        texture.setWrap(Texture.TextureWrap.ClampToEdge, Texture.TextureWrap.ClampToEdge);
        return texture;
    }

    /** RGBA float texels uploaded from a zeroed buffer. */
    private static final class FloatData implements TextureData {
        private final int width;
        private final int height;
        private FloatBuffer buffer;

        FloatData(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public TextureDataType getType() {
            return TextureDataType.Custom;
        }

        @Override
        public boolean isPrepared() {
            return buffer != null;
        }

        @Override
        public void prepare() {
            // Four floats per texel: for example, a 64 by 64 buffer holds 16384 floats, or 65536
            // bytes.
            buffer = BufferUtils.newFloatBuffer(width * height * 4);
        }

        @Override
        public Pixmap consumePixmap() {
            throw new GdxRuntimeException("This TextureData implementation does not return a Pixmap");
        }

        @Override
        public boolean disposePixmap() {
            throw new GdxRuntimeException("This TextureData implementation does not return a Pixmap");
        }

        @Override
        public void consumeCustomData(int target) {
            Gdx.gl.glTexImage2D(target, 0, GL30.GL_RGBA32F, width, height, 0, GL20.GL_RGBA, GL20.GL_FLOAT, buffer);
            // Dropping the buffer frees it after the upload and makes isPrepared false, so any
            // later upload goes through prepare again.
            buffer = null;
        }

        @Override
        public Pixmap.Format getFormat() {
            return Pixmap.Format.RGBA8888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public boolean useMipMaps() {
            return false;
        }

        @Override
        public boolean isManaged() {
            return false;
        }
    }
}
