package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PositionNormalLoader
		extends AsynchronousLoader<Object, Object>
{
	static
	{
		PositionNormalLoader.class.toString();
	}

	/**
	 * The dependency is not stored.
	 */
	public PositionNormalLoader(AppContext dependency)
	{
	}

	@Override
	public final DependencyList loadModel(final String path, final FileHandle file, final AppContext assets)
	{
		return null;
	}


	@Override
	public final Object loadFloatModel(final AssetManager2 manager, final String path, final FileHandle file, final AppContext config)
	{
		// The whole file is read at once. Layout: a 4-byte little-endian vertex count, then six
		// floats per vertex.
		byte[] bytes = new byte[(int) file.length()];
		file.read(bytes, (int) file.length());

		// Read the number of vertices in little-endian byte order
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		// A negative count makes the array allocation below throw NegativeArraySizeException.
		int vertexCount = buffer.getInt(0);

		// Allocate the float array for vertex data (position and normal)
		int floatCount = vertexCount * 6; // 3 for position and 3 for normal
		float[] vertexData = new float[floatCount];

		// Read vertex data (position and normal) into the float array
		int offset = 4; // Start after the first 4 bytes (vertex count)
		// Absolute reads are used, so the file must hold at least 4 + 24 * count bytes or getFloat
		// throws. For example, 2 vertices means 12 floats and 52 bytes.
		for (int i = 0; i < floatCount; i++)
		{
			vertexData[i] = buffer.getFloat(offset);
			offset += 4;
		}

		// Create the Mesh
		Mesh mesh = new Mesh(true, // isStatic
				floatCount,         // maxVertices
				0,                  // maxIndices (0 because no indices are used here)
				new VertexAttribute(1, 3, "a_position"),
				new VertexAttribute(8, 3, "a_normal")
		);

		// Set the vertices for the mesh
		mesh.setVertices(vertexData);

		return mesh;
	}

	@Override
	public final void release(final String path, final FileHandle file, final AppContext config)
	{
	}
}
