/*
 * Loads a binary mesh file into a libGDX Mesh through the AssetManager. The file starts with a
 * little-endian vertex count and index count, followed by interleaved float vertices and 4-byte
 * indices. All work happens in loadSync; loadAsync is empty and there are no dependencies.
 * MeshParameter picks the attributes each vertex carries beyond position, and this choice must
 * match the file, because the vertex length is computed from it rather than read from the file.
 */
package com.google.pixel.livewallpaper.gl.utils;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.utils.Array;
import com.google.pixel.livewallpaper.utils.Console;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Asset loader for model files
 */
public class ModelLoader extends AsynchronousAssetLoader<Mesh, ModelLoader.MeshParameter> {

  private static final String TAG = ModelLoader.class.toString();

  /**
   * Usage value for the custom single-float a_meshId attribute.
   */
  private static final int MULTIPLE_ID = 17;

  public ModelLoader(InternalFileHandleResolver resolver) {
    super(resolver);
  }

  @Override
  public void loadAsync(AssetManager manager, String fileName, FileHandle file, MeshParameter parameter) {
  }

  @Override
  public Mesh loadSync(AssetManager manager, String fileName, FileHandle file, MeshParameter parameter) {
    Console.log(TAG, "Loading " + fileName + "...");
    Console.log(TAG, "File size: " + (int)file.length() + " Bytes");
    int nv, ni;

    // Defaults when no parameter is given; note that normals are off here but on in
    // MeshParameter's defaults.
    boolean textures = true;
    boolean normals = false;
    boolean multiple = false;

    if (parameter != null) {
      textures = parameter.textures;
      normals = parameter.normals;
      multiple = parameter.multiple;
    }

    byte[] buff = new byte[(int)file.length()];
    file.readBytes(buff, 0, (int)file.length());

    ByteBuffer bb = ByteBuffer.wrap(buff);
    bb.order(ByteOrder.LITTLE_ENDIAN);

    // Header: bytes 0 to 3 hold the vertex count and bytes 4 to 7 the index count.
    nv = bb.getInt(0);
    ni = bb.getInt(4);

    Console.log(TAG, "Loaded BIN file with " + nv + " vertices and " + ni + " indices");

    // Floats per vertex. For example, textures plus normals gives 3 + 2 + 3 = 8 floats, which is
    // 32 bytes.
    int vlen = 3;
    if (textures) {
      vlen += 2;
    }
    if (normals) {
      vlen += 3;
    }
    if (multiple) {
      vlen += 1;
    }

    float[] vertices = new float[nv * vlen];
    short[] indices = new short[ni];

    // Example: nv = 4 and vlen = 5 give 20 floats in bytes 8 to 87, so indices start at byte 88.
    int offset = 8;
    for (int i = 0; i < nv * vlen; i++) {
      vertices[i] = bb.getFloat(offset);
      offset += 4;
    }

    for (int i = 0; i < ni; i++) {
      // Each index is stored as a 4-byte int and narrowed to short, so values above 32767 wrap to
      // negative.
      indices[i] = (short)bb.getInt(offset);
      offset += 4;
    }

    // Attribute order is position, normal, texcoord, meshId; the file's floats must be interleaved
    // in that same order.
    ArrayList<VertexAttribute> attributes = new ArrayList<>();
    attributes.add(VertexAttribute.Position());
    if (normals) {
      attributes.add(VertexAttribute.Normal());
    }
    if (textures) {
      attributes.add(VertexAttribute.TexCoords(0));
    }
    if (multiple) {
      attributes.add(new VertexAttribute(MULTIPLE_ID, 1, "a_meshId"));
    }

    Mesh meshTmp = new Mesh(true, vertices.length, indices.length,
      attributes.toArray(new VertexAttribute[attributes.size()]));
    meshTmp.setVertices(vertices);
    meshTmp.setIndices(indices);
    // Computes the bounds from the vertices just set, so callers can query the mesh's extent.
    meshTmp.calculateBoundingBox();
    return meshTmp;
  }

  public static class MeshParameter extends AssetLoaderParameters<Mesh> {
    public boolean textures = true;
    public boolean normals = true;
    public boolean multiple = false;
  }

  @Override
  public Array<AssetDescriptor> getDependencies(
    String fileName, FileHandle file, MeshParameter parameter) {
    // Null means the asset needs no other assets loaded first.
    return null;
  }
}
