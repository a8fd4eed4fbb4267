/*
 * Sets up a particle system. It builds a mesh of points laid out on a 64 by 64 grid, front and
 * back particle buffers, and a quad batch with a 64 by 64 orthographic projection. The batch draws
 * with the particle shader, and construction throws if that shader fails to compile.
 */
package unnamed;

public final class ParticleSystem {
	public RenderBuffer frontBuffer;
	public RenderBuffer backBuffer;
	ShaderProgram shader;
	public final ParticleConfig config;
	public MapBounds renderer;
	public Mesh3 mesh;
	CameraState camera;
	QuadBatch spriteBatch;
	public float age = 0f;
	
	public ParticleSystem(ParticleConfig config, MapBounds accessor, CameraState camera) {
		this.renderer = accessor;
		this.camera = camera;
		this.config = config;
		
		mesh = new Mesh3(config.count * 3, new VertexAttribute(1, 3, "a_position"));
		frontBuffer = new ParticleBuffer();
		backBuffer = new ParticleBuffer();
		
		int accumulators = config.count;
		spriteBatch = new QuadBatch(null);
		spriteBatch.projection.setOrtho(0f, 64f, 64f, 0f, 0f, 10f);
		float[] pointBuffer = new float[config.count * 3];
		
		// one point per cell of a 64 x 64 grid, stored as normalized coordinates
		for(int y = 0; y < 64; y++) {
			for(int x = 0; x < 64; x++) {
				// Each point takes three floats, so only cells with y*64+x below config.count are
				// filled. With a count of 100, row 1 stops after x = 35 and later rows break at
				// once. With counts above 4096, the extra points stay at the origin.
				int i = 3 * (y * 64 + x);
				if(i >= pointBuffer.length)
					break;
				pointBuffer[i++] = (float) x / 64f;
				pointBuffer[i++] = (float) y / 64f;
				// pixel z, required though unused at the moment
			}
		}
		
		mesh.setVertices(pointBuffer, pointBuffer.length);
		
		shader = new ShaderProgram(AppContext.files.internal("windy/particle_system.vert"), AppContext.files.internal("windy/particle_system.frag"));
		
		if(!shader.isCompiled)
			throw new ShaderException(shader.getLog());
		
		spriteBatch.setShader(shader);
	}
}
