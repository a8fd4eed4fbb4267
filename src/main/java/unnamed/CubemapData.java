/*
 * Loads six image files into pixmaps and wraps each one as the texture data for one face of a
 * faced cubemap, in the base class's data slots. The pixmaps outlive the wrappers and are freed
 * only through releaseFaces.
 */
package unnamed;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.FacedCubemapData;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

public final class CubemapData extends FacedCubemapData {
    /**
     * Face pixmaps in slot order, kept here so releaseFaces can free them later.
     */
    protected Pixmap[] faces;

    /**
     * Disposes the six face images that the data entries were built from.
     */
    public final void releaseFaces() {
        for (final Pixmap face : this.faces) {
            face.dispose();
        }
    }

    /**
     * The east, west, north, south, up, down order fixes each image's data slot, 0 to 5. A
     * ShaderException while loading is rethrown as IOException.
     */
    public CubemapData(final FileHandle east, final FileHandle west,
                       final FileHandle north, final FileHandle south,
                       final FileHandle up, final FileHandle down_) throws IOException {
        // The cast selects the base constructor taking six TextureData values; the nulls are
        // overwritten slot by slot below.
        super((TextureData) null, null, null, null, null, null);
        final FileHandle[] files = {east, west, north, south, up, down_};
        this.faces = new Pixmap[files.length];
        try {
            for (int i = 0; i < files.length; ++i) {
                this.faces[i] = new Pixmap(files[i]);
            }
            for (int i = 0, n = this.faces.length; i < n; ++i) {
                // The final false tells each wrapper not to dispose its pixmap, which is why
                // freeing them is left to releaseFaces.
                this.data[i] = (this.faces[i] == null
                        ? null
                        : new PixmapTextureData(this.faces[i], null, false, false));
            }
        } catch (final GdxRuntimeException e) {
            // A GdxRuntimeException from any load frees the pixmaps already read; slots not yet
            // reached are still null and are skipped.
            for (final Pixmap face : this.faces) {
                if (face != null) {
                    face.dispose();
                }
            }
            throw new IOException("Error when loading cubemap data", (e));
        }
    }
}
