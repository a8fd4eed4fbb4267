/*
 * Animates a flock of 15 textured bird quads that fly across the scene in a random direction,
 * drawn with their own shader and texture. scatter sets a fresh random heading and places the
 * birds behind OFFSET against it. update moves each bird forward with a wobble and re-aims it
 * along its motion; once all birds are past the distance limit, the flock either respawns or
 * pauses. render wraps the bird draws in beginRender and endRender.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class BirdFlock {

	/**
	 * Shared scratch matrix, reset and rebuilt for each bird in update.
	 */
	private static Matrix4 tmpMatrix = new Matrix4();
	private static final Vector32 OFFSET = new Vector32(0f, 1.1f,-0.30f);

	float speed = 2f;

	private float time;
	private float heading;
	private Vector22 direction;

	private List<BirdSprite> birds;
	private ShaderProgram2 shader;
	private Texture2 texture;
	private boolean paused;

	public BirdFlock (boolean active) {
		this.paused = active;
		this.birds = new ArrayList<>();
		this.time = 0;
		this.direction = new Vector22();
		shader = new ShaderProgram2(Gdx.files.b("vesuvius/bird-vertex.glsl").n(),
				Gdx.files.b("vesuvius/bird-fragment.glsl").n());
		texture = new Texture2(Gdx.files.b("vesuvius/bird.ktx"));

		for (int i = 0; i < 15; i++) {
			birds.add(new BirdSprite());
		}

		scatter(active ? -speed : 0f);
	}

	public void respawn () {
		scatter(speed);
	}

	public void scatter (float distance) {
		// heading is uniform in [0, 2π), and birds are turned to heading minus π/2. Each starts
		// distance units from OFFSET against dir, with up to 0.3 added to the b component and
		// jitter in [-0.1, 0.03) on the other two.
		heading = (float) Math.random() * 3.1415927f * 2f;
		final Vector22 dir = new Vector22(-(float) Math.cos(heading), (float) Math.sin(heading));

		for (BirdSprite bird : birds) {
			bird.transform.rotation.b(heading - 1.5707964f, 0, 0);
			final Vector32 p = bird.transform.position;
			p.b = OFFSET.b + (float) Math.random() * 0.3f;
			p.a = -dir.d * distance + (float) Math.random() * 0.13f -0.1f + OFFSET.a;
			p.c = -dir.e * distance + (float) Math.random() * 0.13f -0.1f + OFFSET.c;
		}

		this.direction.a(dir);
	}

	public boolean update (boolean active) {
		// A paused flock does not move and reports false; otherwise update returns true.
		if (paused)
			return false;

		time += Gdx.graphics.e();
		float delta = Gdx.graphics.e() / 0.017f;

		int count = 0; // if this equals birds.size, there are no flying birds
		int i = 0, n = birds.size();
		for (BirdSprite bird : birds) {
			float x = bird.transform.position.a;
			float z = bird.transform.position.c;

			// Move forwards and wave up/down
			bird.transform.position.a += direction.d * bird.scale * delta * 0.0015f;
			// The phase offsets, 2 * i here and n - i - 1 below, keep the birds' wobbles out of
			// step.
			bird.transform.position.a += Math.cos(time * 0.0015f * 1500f + 2f * i) * bird.scale * 0.0015f * 0.12f * delta;

			// Move sideways and wave up/down
			bird.transform.position.c += direction.e * bird.scale * delta * 0.0015f;
			bird.transform.position.c += Math.sin(time * 0.0015f * 200f + (n - i - 1)) * bird.scale * 0.0015f * 0.12f * delta;

			// Change angle based on distance moved
			final float degY = (float) Math.atan2(bird.transform.position.a - x, bird.transform.position.c - z);
			final float degZ = (float) Math.cos(time * 0.0015f * 1500f + i * 0.2f) * 25f;

			tmpMatrix.c();
			tmpMatrix.b(Vector32.f, degZ);
			tmpMatrix.c(Vector32.e, degY);
			bird.transform.rotation.a(tmpMatrix);

			i++;

			// Check whether bird flew out of screen
			if (bird.transform.position.d(OFFSET) > speed + 1f)
				count++;
		}

		// When every bird is past the limit, an active flock respawns and stays running, while an
		// inactive one pauses.
		if (count == n) {
			if (active) {
				respawn();
			}
			paused = !active;
		}

		return true;
	}

	public void setPaused (boolean value) {
		if (this.paused != value) {
			// Resuming restarts from a fresh scatter; setting the current value again changes
			// nothing.
			if (!value)
				respawn();

			this.paused = value;
		}
	}

	public void render (Camera2 camera) {
		beginRender(camera);
		for (BirdSprite bird : birds) {
			bird.render(shader);
		}
		endRender();
	}

	public void dispose () {
		// Fields are nulled after release so a second dispose does nothing.
		if (shader != null) { shader.d(); shader = null; }
		if (texture != null) { texture.d(); texture = null; }
	}

	private void beginRender (Camera2 camera) {
		// GL_BLEND with GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		Gdx.gl.glEnable(3042);
		Gdx.gl.glBlendFunc(770, 771);

		shader.e();
		texture.h();
		shader.a ("u_texture", 0);
		shader.a ("u_projectionViewMatrix", camera.f);
	}

	private void endRender () {
		shader.f();
		Gdx.gl.glDisable(3042);
	}
}
