/*
 * Runs a recurring flock flight over ten Bird meshes made once. Each launch activates five to ten
 * of them, places them beyond one side of a center point and flies them across it. update moves
 * the active birds, pauses while aod is 1, and once every active bird has left the radius
 * schedules the next launch 15 to 30 seconds later. render and birdsInFrustum look only at the
 * active birds.
 */
package com.google.pixel.livewallpaper.dioramas.utah;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.dioramas.LiveElementsInterface;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

import java.util.ArrayList;
import java.util.List;

public class BirdsEngine implements LiveElementsInterface {
    private static final int MAX_BIRDS = 10;
    private Vector3 center = new Vector3(1.6f, 0f, 4f);
    private List<Bird> birds = new ArrayList<>();
    private float time = 0f;
    private float aod = 0f;
    private Vector2 speed = new Vector2();
    private int totalBirds;
    private float directionAngle;
    private float scheduledLaunchTime = 0f;
    private boolean launched = false;
    private ShaderProgram shader;
    private Texture texture;
    private static final float RADIUS_DISTANCE = 13f;
    private static final float SPEED = 0.015f;
    private static final float MAX_RELAUNCH_TIME = 30f;

    public BirdsEngine() {
        shader = ShaderUtils.load("dioramas/utah/glsl/bird");
        texture = new Texture("dioramas/utah/textures/goose.png");

        for (int i = 0; i < MAX_BIRDS; i++) {
            Bird bird = new Bird();
            birds.add(bird);
        }

        launchBirds();
    }

    public void launchBirds() {
        launchBirds(false);
    }

    /**
     * Without restart, a call during an active flight does nothing; restart forces a new flight
     * even mid-flight.
     */
    public void launchBirds(boolean restart) {
        if (launched && !restart) {
            return;
        }
        launched = true;
        // Picks 5 to 10 active birds: a random 0.55 gives round(2.75) = 3, plus 5, so 8.
        totalBirds = (int) Math.round(Math.random() * MAX_BIRDS / 2f) + MAX_BIRDS / 2;

        // Heading within 0.6 radians of the +x axis, then turned by pi half the time so flocks
        // cross either way.
        directionAngle = (float) Math.random() * 1.2f - 0.6f;
        directionAngle += (Math.random() > 0.5 ? 0f : (float) Math.PI);

        Vector2 direction = new Vector2((float)Math.cos(directionAngle), (float)Math.sin(directionAngle));

        center.y = ((float)Math.random() * 10 - 3f);

        // All ten birds are placed, but only the first totalBirds are moved, tested and drawn;
        // each starts about 13 units back along the heading from the center, with jitter.
        for (Bird bird : birds) {
            bird.transform.position.x = -direction.x * RADIUS_DISTANCE + ((float) Math.random() * 5f - 4f) + center.x;
            bird.transform.position.y = -direction.y * RADIUS_DISTANCE + ((float) Math.random() * 2f - 2f) + center.y;
            bird.transform.position.z = center.z + (float)Math.random() * 0.8f;
            bird.setPitch((directionAngle * 180 / (float)Math.PI));
        }
        speed.set(direction);
    }

    @Override
    public void update(float aod, float dt) {
        // A change away from aod 1 forces a fresh flight.
        if (this.aod == 1f && this.aod != aod) {
            launchBirds(true);
        }
        this.aod = aod;

        // This clock uses the Gdx frame delta rather than dt, and also drives the wobble phase and
        // the launch schedule.
        time += Gdx.graphics.getDeltaTime();
        if (!launched) {
            if (time > scheduledLaunchTime) {
                launchBirds();
            } else {
                return;
            }
        }

        if (this.aod == 1f) {
            return;
        }

        // Scales each step to a 0.017 s frame, so at 34 ms per frame birds move twice as far and
        // their speed does not depend on frame rate.
        float frameFactor = Gdx.graphics.getDeltaTime() / 0.017f;
        int birdsOutNumber = 0;
        for (int i = 0, l = totalBirds; i < l; i++) {
            Bird b = birds.get(i);
            b.transform.position.x += speed.x * b.speed * (frameFactor) * SPEED;
            // Sinusoidal wobble at one fifth of the forward step, phased by bird index so the
            // flock does not sway in unison.
            b.transform.position.x += Math.cos(time * SPEED * 100 * 15 + (float) i * 2f) * b.speed * SPEED * 0.2f * (frameFactor);
            b.transform.position.y += speed.y * b.speed * (frameFactor) * SPEED;
            b.transform.position.y += Math.sin(time * SPEED * 100 * 2 + (float) (l - i - 1)) * b.speed * SPEED * 0.2f * (frameFactor);
            if (b.transform.position.dst(center) > RADIUS_DISTANCE + 1f) birdsOutNumber++;
        }

        if (birdsOutNumber == totalBirds) {
            launched = false;
            // Relaunch after (1 + r) * 15 seconds, between 15 and 30; r = 0.4 gives 21 s from now.
            scheduledLaunchTime = time + (1f + (float) Math.random()) * MAX_RELAUNCH_TIME / 2f;
        }
    }

    public void resetTime() {
        time = 0f;
    }

    /**
     * True as soon as any active bird lies inside the camera frustum; always false between
     * flights.
     */
    public boolean birdsInFrustum(Camera camera) {
        if (!launched) {
            return false;
        }

        for (int i = 0; i < totalBirds; i++) {
            Bird bird = birds.get(i);
            if (camera.frustum.pointInFrustum(bird.transform.position)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void render(Camera camera) {
        if (!launched) {
            return;
        }

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shader.begin();
        // The view-projection matrix and aod are set once per frame, and each Bird then sets its
        // own world matrix and frame.
        texture.bind(2);
        shader.setUniformi("u_texture", 2);
        shader.setUniformf("aodF", aod);

        shader.setUniformMatrix("u_projectionViewMatrix", camera.combined);

        for (int i = 0; i < totalBirds; i++) {
            Bird bird = birds.get(i);
            bird.render(shader);
        }

        shader.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);
    }

    @Override
    public void dispose() {
        // Nulling the handles makes a second dispose a no-op.
        if (shader != null) {
            shader.dispose();
            shader = null;
        }

        if (texture != null) {
            texture.dispose();
            texture = null;
        }
    }
}
