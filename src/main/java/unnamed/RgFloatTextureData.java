/*
 * Backs a two-channel float texture with a zero-filled direct buffer that libGDX uploads as custom
 * texture data. prepare must run first: it allocates the buffer from the constructor's width and
 * height. consumeCustomData then sends that buffer to GL as an RG16F image with a single mip
 * level. releaseBuffer drops the buffer but leaves the prepared flag set, so prepare cannot run
 * again on the same object.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Custom TextureData for a two-channel float image. No Pixmap is available; consumePixmap and
 * disposePixmap always throw.
 */
public class RgFloatTextureData implements TextureData {

    /**
     * Float view over the direct buffer made by prepare; null before prepare and after
     * releaseBuffer.
     */
    private FloatBuffer buffer;
    private int width = 0;
    private int height = 0;
    private boolean prepared = false;

    RgFloatTextureData(int width, int height){
        this.width = width;
        this.height = height;
    }

    @Override
    public TextureData.TextureDataType getType() {
        return TextureData.TextureDataType.Custom;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void prepare() {
        if (prepared)
            throw new GdxRuntimeException("Already prepared");
        // A direct buffer in native byte order. For example, 256x256 allocates 256 * 256 * 2 * 4 =
        // 524,288 bytes.
        final ByteBuffer bytes = ByteBuffer.allocateDirect(width * height * 2 * 4);
        bytes.order(ByteOrder.nativeOrder());
        buffer = bytes.asFloatBuffer();
        prepared = true;
        System.gc();
    }

    @Override
    public void consumeCustomData(int target) {
        // Base and max level 0 make level 0 the only level, so the texture is complete without
        // mipmaps, matching useMipMaps returning false.
        Gdx.gl.glTexParameteri(GL20.GL_TEXTURE_2D, GL30.GL_TEXTURE_BASE_LEVEL, 0);
        Gdx.gl.glTexParameteri(GL20.GL_TEXTURE_2D, GL30.GL_TEXTURE_MAX_LEVEL, 0);
        // The target argument is not used and the upload goes to GL_TEXTURE_2D. GL_RG with
        // GL_FLOAT means two floats per texel, stored as 16-bit half floats.
        Gdx.gl.glTexImage2D(GL20.GL_TEXTURE_2D, 0, GL30.GL_RG16F, getWidth(), getHeight(), 0, GL30.GL_RG, GL20.GL_FLOAT, buffer);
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
    public Pixmap.Format getFormat() {
        return null;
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
        return true;
    }

    /**
     * clear only resets position and limit. Dropping the reference is what lets the collector
     * reclaim the direct memory, and the null check makes a second call skip straight to the gc
     * request.
     */
    public void releaseBuffer() {
        if (buffer != null) {
            ((Buffer) buffer).clear();
            buffer = null;
        }
        System.gc();
    }
}
