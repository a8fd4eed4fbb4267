/*
 * Turns a binary file into a vertex-only mesh. The whole file is read into memory and parsed as
 * little-endian: a leading int count, then six floats per vertex. Loading needs no dependency
 * step, so load does all the work.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MeshLoader extends AssetLoader<Mesh, MeshLoader.MeshParameters> {
	private static final String TAG = MeshLoader.class.toString();
	
	public MeshLoader(AssetResolver resolver) {
		super(resolver);
	}

	@Override
	public Mesh load(AssetContext context, String fileName, FileHandle file, MeshParameters parameter) {
		//read data from file
		byte[] bytes = new byte[(int)(file.e())];
		file.a(bytes, 0, (int)(file.e()));
		ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);	//mesh files are read as little-endian
		
		//record positional vertices
		int verticesLength = byteBuffer.getInt(0)*6;
		// The float count is the vertex count times six. Floats start at byte 4, just after the
		// count; for example, a count of 2 gives 12 floats read from bytes 4 to 51.
		float[] vertices = new float[verticesLength];
		int index = 4;
		for(int i = 0; i < vertices.length; i++) {
			vertices[i] = byteBuffer.getFloat(index);
			index += 4;
		}
		
		//create mesh from data
		Mesh mesh = new Mesh(true, verticesLength, 0, VertexAttribute.a(), VertexAttribute.b());
		mesh.a(vertices);
		return mesh;
	}

	@Override
	public Array2<AssetDescriptor> createLoadTask(String fileName, FileHandle file, MeshParameters parameter) {
		// The loader declares no dependency descriptors, and loadDependencies does nothing.
		return null;
	}

	@Override
	public void loadDependencies(AssetContext context, String fileName, FileHandle file, MeshParameters parameter) {

	}
	
	//has no parameters
	public static class MeshParameters extends AssetParameters<Mesh> {
		
	}



}
