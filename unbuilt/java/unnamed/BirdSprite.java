/*
 * A 4-vertex, 6-index quad of half-size 0.0065 that steps through 40 frames of its texture, each
 * bird starting at a random frame.
 */
package unnamed;

public class BirdSprite extends Mesh {

	public float scale = (float) Math.random() * 0.2f + 0.8f;
	public TimedNode transform = new TimedNode();

	private float time = 0;
	private int phase = (int) (Math.random() * 40);

	public BirdSprite() {
		super(true, 4, 6, VertexAttribute.a(), VertexAttribute.a(0));
		final float w = 0.0065f;
		final float h = w;
		a(new float[] {
				-w, 0, -h, 0, 1,
				w, 0, -h, 1, 1,
				w, 0, h, 1, 0,
				-w, 0, h, 0, 0
		});

		a(new short[] {0,1,2,2,3,0});
	}

	public void render (ShaderProgram2 shader) {
		time += Gdx.graphics.e();
		// For example, time 1.0 and phase 5 give (30 + 5) % 40 = 35, so the region offset is 35 /
		// 40 = 0.875.
		final int step = (int)((time * 30) + phase) % 40;
		transform.apply();
		shader.a("u_worldMatrix", transform);
		shader.a("u_textureRegion", 0f, step / (float)40, 0f, 40f / 1600f);
		super.a(shader, 4);
	}
}
