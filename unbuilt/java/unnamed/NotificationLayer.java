/*
 * Draws a circle-fan geometry through a shader as an overlay, with colors, opacity and
 * notification strength taken from WallpaperSettings and the setters. drawWithState only updates
 * and applies the world transform: size from aspect and radius, rotation from an Imprint position,
 * a vertical offset, and intensity. draw then sends the transform, opacity, both colors and a
 * scaled notification value as uniforms, and draws particleCount vertices.
 */
package unnamed;

public class NotificationLayer {
    private final ShaderProgram2 shader;
    public TransformMatrix worldTransform;
    private final ParticleBuffer geometry;
    private int particleCount = 0;
    private float notification = 0.0F;
    private float scaleX;
    private float scaleY;
    private float aspect;
    private float intensity;
    private float opacity;
    private ColorPair colors;
    private final WallpaperSettings settings;

    public NotificationLayer(ShaderProgram2 shader, float scaleX, float scaleY, WallpaperSettings settings) {
        this.shader = shader;
        this.settings = settings;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.aspect = scaleX / scaleY;
        worldTransform = new TransformMatrix();
        worldTransform.position.set(0.0F, 0.0F, 0.0F);
        colors = new ColorPair(this.settings.colorTop);
        // The starting opacity is 0.2.
        opacity = 1.0F / 5;
        geometry = MeshBuilder2.circleFan(1);
        // The geometry's count is cached here and used as the vertex count in draw.
        particleCount = geometry.getCount();
    }

    public void resize(float newWidth, float newHeight) {
        scaleX = newWidth;
        scaleY = newHeight;
        // For a 1080 by 1920 surface, aspect is 0.5625, so with radius 10 the size becomes (5.625,
        // 0, 10).
        aspect = newWidth / newHeight;
        worldTransform.setSize(aspect * settings.radius, 0.0F, settings.radius);
        worldTransform.apply();
    }

    public void draw() {
        shader.begin();
        shader.setUniform("u_worldTrans", worldTransform);
        shader.setUniform("u_opacity", opacity);
        shader.setUniform("u_color1", colors.topColor);
        shader.setUniform("u_color2", colors.bottomColor);
        // The notification is capped by the smaller of blendAmount and 1 minus opacity. With the
        // defaults 0.15 and 0.2 that is min(0.15, 0.8), so a notification of 1 sends 0.15.
        shader.setUniform("u_notification", notification * Math.min(settings.blendAmount, 1.0F - opacity));
        geometry.bind(shader);
        // Mode 4 is GL_TRIANGLES.
        Engine2.gl.glDrawArrays(4, 0, particleCount);
        geometry.unbind(shader);
        shader.end();
    }

    public void drawWithState(Imprint state, float opacity) {
        // settings.spacing, 3.0 by default, becomes the margin.
        drawWithStateAndOffset(state, opacity, settings.spacing);
    }

    /**
     * Size is set before rotation, offset and intensity, and nothing takes effect until apply. The
     * opacity argument only scales the offset; it does not change the stored opacity.
     */
    public void drawWithStateAndOffset(Imprint state, float opacity, float margin) {
        worldTransform.setSize(aspect * settings.radius, 0.0F, settings.radius);
        setTranslation(state.position);
        setOffset(opacity, margin);
        setIntensity(settings.scale);
        worldTransform.apply();
    }

    public void setTranslation(Vector32 position) {
        worldTransform.setRotationFromVector(position);
    }

    public void setScale(float scale) {
        worldTransform.interpolateRotation(scale);
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
        // Stored opacity is scaled by the last intensity set. intensity starts at 0, so calling
        // this before setIntensity yields 0.
        this.opacity = this.opacity * intensity;
    }

    public void setOffset(float opacity, float margin) {
        // With margin 3 and opacity 0.5, the layer moves down to y = -1.5.
        float dy = (-margin) * opacity;
        worldTransform.position.set(0.0F, dy, 0.0F);
    }

    public void setIntensity(float intensity) {
        this.intensity = Interpolation2.clamp(intensity, 0.0F, 1.0F);
    }

    public void setColorMix(float mix) {
        // Resetting to colorTop first makes the result depend only on mix, not on earlier calls.
        colors.setColors(settings.colorTop);
        colors.lerpColors(settings.colorBottom, mix);
    }

    public void setNotification(float notification) {
        this.notification = notification;
    }
}
