package unnamed;

import java.util.Random;

public class TrailMeshes {
	//builds particle trail meshes from the vertices of a base mesh, and point meshes for the trail ends
	
	public static int segments = 16;	//number of points per trail
	public static float width = 7f;
	
	
	/*
	 * TRAIL MESH
	 * mesh for trails, each trail starts at a vertex of the base mesh and extends along that vertex's normal
	 */
	
	public static Mesh buildTrailMesh(Mesh mesh) {
		// Builds one trail of segments points per source vertex, laid along that vertex's normal,
		// joined by line index pairs.
		int points = mesh.b();	//number of points
		int segments = TrailMeshes.segments;
		float width = TrailMeshes.width;
		
		// Six floats per source vertex: the loop reads the position from offsets 0-2 and the
		// normal from 3-5.
		float[] orig = new float[points*6];
		mesh.b(orig);
		
		float[] vertices = new float[points*segments*4]; //3 floats for position, and 1 float for segment weight
		// Each trail has segments-1 pairs of indices; with 16 segments that is 30 shorts per
		// trail.
		short[] indices = new short[(2*segments-2)*points];
		int index = 0;	//indices index
		
		Vector32 position = new Vector32();
		Vector32 direction = new Vector32();
		Random random = new Random();
		for(int i = 0; i < points; i++) {
			// Trail length falls in [width, width+0.25), so 7 to 7.25 with the defaults.
			float curWidth = width + random.nextFloat() * 0.25f;
			
			//generate points of line from normal
			position.set(orig[i*6], orig[i*6+1], orig[i*6+2]);
			direction.set(orig[i*6+3], orig[i*6+4], orig[i*6+5]);
			direction.b(curWidth / (float)(segments-1));
			
			for(int j = 0; j < segments; j++) {
				int v = (i*segments*4) + (j*4);	//vertex index
				vertices[v] = position.a + direction.a * j;
				vertices[v+1] = position.b + direction.b * j;
				vertices[v+2] = position.c + direction.c * j;
				// The weight runs from 0 at the base to 1 at the last point; for example, j = 5 of
				// 16 gives 5/15 ≈ 0.33.
				vertices[v+3] = (float)j / (float)(segments-1);
			}
		}
		
		//line indices between consecutive points of each trail
		for(int i = 0; i < points; i++) {
			
			for(int j = 0; j < segments-1; j++) {
				// These indices are cast to short, so points*segments must not exceed 32768; at 16
				// segments that allows at most 2048 trails.
				short k1 = (short)(i * segments + j);
				short k2 = (short)(k1 + 1);
				indices[index++] = k1;
				indices[index++] = k2;
			}
		}
		
		// The one-float a_weight attribute carries the fourth value of each vertex.
		Mesh pointMesh = new Mesh(true, vertices.length, indices.length, VertexAttribute.a(), new VertexAttribute(32, 1, "a_weight"));
		pointMesh.a(vertices);
		pointMesh.a(indices);
		pointMesh.i();
		return pointMesh;
	}
	
	
	/*
	 * SCATTER MESH
	 * mesh for 'scatter' points at the end of particle trails
	 */
	
	public static Mesh buildScatterMesh(Mesh trailMesh, float minPointScale, float maxPointScale) {
		//point circle mesh
		Mesh pcm = MeshBuilder2.circleFan(7, 1);
		// Fan vertices are read as five floats each; only the first three, the position, are used
		// below.
		float[] points = new float[pcm.b() * 5];
		short[] pcmIndices = new short[pcm.a()];
		pcm.b(points);
		pcm.b(pcmIndices);
		
		//get endpoints of trail mesh
		float[] mesh = new float[trailMesh.b() * 4];	//4 floats per vertex
		trailMesh.b(mesh);
		// Assumes exactly segments vertices per trail, as buildTrailMesh writes them; changing
		// segments between the two builds misplaces the endpoints.
		int trailCount = mesh.length/4/segments;	//number of trails
		
		float[] vertices = new float[pcm.b()*trailCount * 7];	//7 floats per vertex (3 offset, 3 center, 1 alpha)
		// Each trail gets its own copy of the fan indices, shifted by i times the fan's vertex
		// count.
		short[] indices = new short[pcm.a() * trailCount];	//1 set of indices each trail
		
		Random random = new Random(System.currentTimeMillis());
		Vector32 center = new Vector32();
		
		//for each scatter point
		for(int i = 0; i < trailCount; i++) {
			//set center
			int endpoint = (i*segments+segments-1)*4;
			center.set(mesh[endpoint], mesh[endpoint+1], mesh[endpoint+2]);
			
			//random per particle properties
			float alpha = 0.1f + random.nextFloat()*0.6f;	//random alpha
			float pScale = minPointScale + random.nextFloat() * (maxPointScale - minPointScale);
			for(int j = 0; j < pcm.b(); j++) {	
				int v = (pcm.b()*i + j)*7;	//vertex index
				int pv = j*5;	//pointVertex index
				vertices[v] = points[pv] * pScale;	//position offsets
				vertices[v+1] = points[pv+1] * pScale;
				vertices[v+2] = points[pv+2] * pScale;
				vertices[v+3] = center.a;	//center position
				vertices[v+4] = center.b;
				vertices[v+5] = center.c;
				vertices[v+6] = alpha;
			}
			
			//adjust indices
			for(int j = 0; j < pcm.a(); j++)
				indices[pcm.a()*i + j] = (short)(pcmIndices[j] + ((short)i*pcm.b()));
		}
		
		Mesh pointMesh = new Mesh(true, vertices.length, indices.length, VertexAttribute.a(), new VertexAttribute(32, 3, "a_seed"), new VertexAttribute(32, 1, "a_alpha"));
		pointMesh.a(vertices);
		pointMesh.a(indices);
		pointMesh.i();
		return pointMesh;
	}
}
