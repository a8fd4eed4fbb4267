package unnamed;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.google.pixel.livewallpaper.imprint.data.ImprintState;
import com.google.pixel.livewallpaper.imprint.utils.Gradient;

/**
 * One imprint of the trail: a flat quad scaled by the view aspect and the preset size, turned to
 * the imprint's orientation and moved down the stack by its age.
 */
public final class TrailLayer {
    public final ShaderProgram shader;
    public final PaletteSettings config;
    public final LayerTransform transform = new LayerTransform();
    public final Gradient colors;
    public final Mesh mesh;
    public final int vertexCount;
    public float opacity = 0.2f;
    public float notificationLevel = 0.0f;
    private float globalOpacity;
    private float aspect;

    public TrailLayer(ShaderProgram shader, float width, float height, PaletteSettings config) {
        this.shader = shader;
        this.config = config;
        this.aspect = width / height;
        this.colors = new Gradient(config.layerColorStart);
        // Two triangles over a unit square in the XZ plane with normal +Y: position, normal, uv.
        float[] vertices = {0.5f, 0.0f, -0.5f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f, -0.5f, 0.0f, -0.5f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, -0.5f, 0.0f, 0.5f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.5f, 0.0f, -0.5f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f, -0.5f, 0.0f, 0.5f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.5f, 0.0f, 0.5f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f};
        this.mesh = new Mesh(true, 6, 0, VertexAttribute.Position(), VertexAttribute.Normal(), VertexAttribute.TexCoords(0));
        this.mesh.setVertices(vertices);
        this.vertexCount = this.mesh.getNumVertices();
    }

    public void resize(float width, float height) {
        this.aspect = width / height;
        this.transform.scale.set(this.aspect * this.config.size, 1.0f, this.config.size);
        this.transform.update();
    }

    /** Places a layer for the given imprint at the given index, spaced by the preset's amplitude. */
    public void respawn(ImprintState state, float index) {
        updateHead(state, index, this.config.amplitude);
    }

    /** Takes the imprint's orientation, then moves to the given age. */
    public void updateHead(ImprintState state, float age, float spacing) {
        this.transform.scale.set(this.aspect * this.config.size, 1.0f, this.config.size);
        this.transform.rotation.setEulerAngles(state.orientation.y, state.orientation.x, state.orientation.z);
        this.globalOpacity = MathUtils.clamp(this.config.globalOpacity, 0.0f, 1.0f);
        update(age, spacing);
    }

    /** Each age step moves the quad down by spacing: age 2 at spacing 3 gives y = -6. */
    public void update(float age, float spacing) {
        this.transform.position.set(0.0f, -spacing * age, 0.0f);
        this.transform.update();
    }

    public void setOpacity(float opacity) {
        this.opacity = this.globalOpacity * opacity;
    }
}
