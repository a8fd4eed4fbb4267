/*
 * Loads a binary seed file into a static, unindexed Mesh with position and normal attributes, for
 * use through an AssetManager. The file holds a little-endian int vertex count, followed by that
 * many groups of six floats: position, then normal.
 */
package com.google.pixel.livewallpaper.tactile.core;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.utils.Array;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SeedLoader extends AsynchronousAssetLoader<Mesh, SeedLoader.MeshParameter> {

    private static final String TAG = SeedLoader.class.toString();

    public SeedLoader(InternalFileHandleResolver internalFileHandleResolver) {
        super(internalFileHandleResolver);
    }

    /**
     * Nothing is done here. All reading and mesh creation happen in loadSync, which AssetManager
     * runs on the render thread, where GL objects may be created.
     */
    @Override
    public void loadAsync(AssetManager assetManager, String fileName, FileHandle fileHandle, MeshParameter meshParameter) {}

    @Override
    public Mesh loadSync(AssetManager assetManager, String fileName, FileHandle fileHandle, MeshParameter meshParameter) {
        byte[] bytes = new byte[(int) fileHandle.length()];
        fileHandle.readBytes(bytes, 0, (int) fileHandle.length());

        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        int i = 0;
        // The count comes first: 2 vertices means a body of 12 floats, so the file is 4 + 48 = 52
        // bytes. A shorter file makes getFloat throw.
        int length = byteBuffer.getInt(i);
        i += 4;

        float[] vertices = new float[length * 6];
        for (int j = 0; j < vertices.length; j++) {
            vertices[j] = byteBuffer.getFloat(i);
            i += 4;
        }

        Mesh mesh = new Mesh(true, vertices.length, 0,
                VertexAttribute.Position(),
                VertexAttribute.Normal()
        );

        mesh.setVertices(vertices);

        return mesh;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle fileHandle, MeshParameter meshParameter) {
        // This loader has no other assets to load first.
        return null;
    }

    static public class MeshParameter extends AssetLoaderParameters<Mesh> {}
}
