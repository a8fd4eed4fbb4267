/*
 * Draws one textured quad for a single bird, and moves a texture-row offset through a 40-step loop
 * every frame. GooseFlock creates and places these birds, and UtahWallpaper calls render for each
 * active bird after it has set the shared uniforms.
 */
package unnamed;

import android.opengl.GLES20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class FlockBird extends Mesh {
    public final TransformMatrix transform;
    public Float heading;
    public final Float flapRange;
    public final float scale;

    private final int phase;
    private float time;

    public FlockBird() {
        super(true, 4, 6, 
                new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
                VertexAttribute.TexCoords(0));
        transform= new TransformMatrix();
        float x = time = 0f;
        flapRange = heading = 0f;
        scale = 0.8f + (float) Math.random() * 0.2f;
        // Phase is an integer from 0 to 39, so each bird starts at a different step of the same
        // 40-step loop.
        phase = (int) (Math.random() * 40);
        // Each vertex holds five floats: x, y and z, then the two texture coordinates. Since y is
        // 0, the quad lies flat in the x-z plane and is 0.4 wide.
        setVertices(new float[]{
                -0.2f, x, -0.2f, x, 0,
                 0.2f, x, -0.2f, 0, 1,
                 0.2f, x,  0.2f, 1, 1,
                -0.2f, x,  0.2f, 1, 0,
        });
        setIndices(new short[]{ 0, 1, 2, 2, 3, 0 });
    }

    public final void render(ShaderProgram shader) {
        time += Gdx.graphics.getDeltaTime();
        TransformMatrix transform = this.transform;
        transform.updateTransform();
        shader.setUniformMatrix("u_worldMatrix", transform);
        // animate wings
        int timeWithOffset = (int) (time * 20f + phase);
        // Example: phase 10 and time 1.3 s give 26 + 10 = 36, so t = 0.9. t only takes the 40
        // values from 0 to 0.975, and 0.025 is one step.
        float t = timeWithOffset % 40 / 40f;
        shader.setUniformf("u_textureRegion", 0f, t, 0f, 0.025f);
        // render
        super.render(shader, GLES20.GL_TRIANGLES);
    }

}
