package unnamed;

import java.io.IOException;

public final class CubemapData extends BasicCubemapData {
    protected ImageBuffer[] faces;

    /**
     * Disposes the six face images that the faceData entries were built from.
     */
    public final void releaseFaces() {
        for (final ImageBuffer face : this.faces) {
            face.dispose();
        }
    }

    /**
     * The east, west, north, south, up, down order fixes each image's faceData slot, 0 to 5. A
     * ShaderException while loading is rethrown as IOException.
     */
    public CubemapData(final FileHandle east, final FileHandle west,
                       final FileHandle north, final FileHandle south,
                       final FileHandle up, final FileHandle down_) throws IOException {
        super(null, null, null, null, null, null);
        try {
            this.faces = new ImageBuffer[]{
                    new ImageBuffer(east),
                    new ImageBuffer(west),
                    new ImageBuffer(north),
                    new ImageBuffer(south),
                    new ImageBuffer(up),
                    new ImageBuffer(down_)
            };
            for (int i = 0, n = this.faces.length; i < n; ++i) {
                this.faceData[i] = (this.faces[i] == null
                        ? null
                        : new ImageTextureData(this.faces[i]));
            }
        } catch (final ShaderException e) {
            throw new IOException("Error when loading cubemap data", (e));
        }
    }
}
