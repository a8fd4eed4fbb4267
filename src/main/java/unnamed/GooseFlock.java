/*
 * Keeps ten FlockBird meshes together with the shader and texture they share, and places them at
 * the start of each flight. respawn picks a heading, a flock size and a vertical offset, then
 * moves every bird to a point behind the flock's path. UtahWallpaper then advances only the first
 * flockSize birds and clears flying once they have all left.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public final class GooseFlock {
    public int flockSize;
    /**
     * Despite its name, this is an offset and not a per-frame speed. It shifts every respawn
     * position, and UtahWallpaper measures each bird's distance from it.
     */
    public Vector3 velocity;
    public List geese;

    public float elapsed = 0;
    public float flightProgress = 0;
    
    public Vector2 direction;
    private float heading;
    public float nextFlightTime;
    public boolean flying = false;

    public ShaderProgram shader;
    public Texture texture;

    public GooseFlock() {
        velocity = new Vector3(1.6f, 0f, 4f);
    	geese = new ArrayList();
        direction = new Vector2();
        // and load the assets for the birds
        shader = ShaderLoader.loadProgram("dioramas/utah/glsl/bird");
        texture = new Texture("dioramas/utah/textures/goose.png");
        for (int i = 0; i < 10; i++) {
        	this.geese.add(new FlockBird());
        }
        reset();
    }

    public final void reset() {
        respawn(false);
    }

    public final void respawn(boolean force) {
        // reset passes false here, which does nothing while a flight is running. Passing force
        // restarts the flight midway.
        if (!flying || force) {
            // set random initial position
            flying = true;
            // The heading in radians is random in [-0.6, 0.6), with pi added half the time, so the
            // flock heads roughly along +x or -x. For example, random 0.25 gives -0.3, or about
            // 2.84 when pi is added.
            heading = (float) Math.random() * (1.2f) + -0.6f + (Math.random() > 0.5 ? 0 : (float) Math.PI);
            Vector2 direction = new Vector2((float)Math.cos(heading), (float) Math.sin(heading));
            // round(5r) + 5 lies between 5 and 10, so it never exceeds the ten birds that callers
            // index up to flockSize.
            flockSize = (int) Math.round(10 * Math.random() / 2) + 5;
            velocity.y = (float) Math.random() * 10f + -3;
            for (FlockBird bird : (List<FlockBird>) geese) {
                Vector3 position;
                TransformMatrix t = bird.transform;
		// move along based on random location and direction
                position = t.position;
                position.x = 13f * (-direction.x) + (float) Math.random() * 5f + -4.0f + velocity.x;
                position = t.position;
                position.y = 13f * (-direction.y) + (float) Math.random() * 2f + -2.0f + velocity.y;
                position = t.position;
                position.z=  velocity.z + (float) Math.random() * 0.8f;
                // rotate toward their flight direction
                bird.heading= heading * 180/(float) Math.PI;
                Quaternion r = t.rotation;
                // flapRange is always 0, so the rotation comes only from the heading, in degrees,
                // used as roll.
                r.setEulerAngles(-bird.flapRange, bird.flapRange, bird.heading);
            }
            // record the initial flight direction
            this.direction.set(direction);
        }
    }
}
