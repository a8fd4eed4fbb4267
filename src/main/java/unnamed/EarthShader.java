/*
 * Draws only renderables whose userData is "earth", with the program loaded from earth/earth in
 * the constructor. begin binds the program, sets the camera matrix and depth and cull state, and
 * keeps the context. render then binds whichever day, night and overlay maps the material holds
 * and the environment's cloud cubemap if any. It also sends the first point light's position and
 * intensity, falling back to intensity 1 when there is no environment or no light.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g3d.Attributes;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.attributes.CubemapAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.PointLightsAttribute;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;

/**
 * The globe's shader (earth/earth.vert and .frag): the season's day map on the lit side, the
 * night map on the dark side, the star overlay, and the clouds from the environment's cube map,
 * lit by the environment's sun, a point light (its place and intensity).
 */
public final class EarthShader implements Shader {
    private final ShaderProgram program;
    private Camera camera;
    private RenderContext context;

    public EarthShader(Renderable renderable) {
        // The renderable argument is not used; loading here leaves init with nothing to do.
        program = ShaderLoader.loadProgram("earth/earth");
    }

    @Override
    public void init() {
    }

    @Override
    public int compareTo(Shader other) {
        return 0;
    }

    @Override
    public boolean canRender(Renderable renderable) {
        // The literal's equals also handles a null userData, which simply returns false.
        return "earth".equals(renderable.userData);
    }

    @Override
    public void begin(Camera camera, RenderContext context) {
        this.camera = camera;
        this.context = context;
        program.bind();
        program.setUniformMatrix("u_projViewTrans", camera.combined);
        context.setDepthTest(GL20.GL_LEQUAL);
        context.setCullFace(GL20.GL_BACK);
    }

    @Override
    public void render(Renderable renderable) {
        program.setUniformMatrix("u_worldTrans", renderable.worldTransform);
        bindTexture(renderable.material, PlanetTextureAttribute.DayDiffuse, "u_dayMap");
        bindTexture(renderable.material, PlanetTextureAttribute.NightDiffuse, "u_nightMap");
        bindTexture(renderable.material, PlanetTextureAttribute.OverlayDiffuse, "u_overlayMap");
        // Default for a renderable with no environment or no point light, so u_lightIntensity is
        // always set; u_lightPosition then keeps whatever value the program last held.
        float intensity = 1.0f;
        if (renderable.environment != null) {
            CubemapAttribute clouds = (CubemapAttribute) renderable.environment.get(CubemapAttribute.EnvironmentMap);
            if (clouds != null) {
                program.setUniformi("u_clouds", context.textureBinder.bind(clouds.textureDescription));
            }
            PointLightsAttribute lights = (PointLightsAttribute) renderable.environment.get(PointLightsAttribute.Type);
            // The size check matters because libGDX Array.first() throws on an empty array.
            if (lights != null && lights.lights.size > 0) {
                PointLight sun = lights.lights.first();
                program.setUniformf("u_lightPosition", sun.position);
                intensity = sun.intensity;
            }
        }
        program.setUniformf("u_lightIntensity", intensity);
        renderable.meshPart.render(program);
    }

    /**
     * A missing attribute leaves the uniform unset rather than failing. A present one is bound to
     * a texture unit picked by the context's binder, and that unit number goes to the sampler
     * uniform.
     */
    private void bindTexture(Attributes material, long type, String uniform) {
        PlanetTextureAttribute attribute = (PlanetTextureAttribute) material.get(type);
        if (attribute != null) {
            program.setUniformi(uniform, context.textureBinder.bind(attribute.textureDescription));
        }
    }

    @Override
    public void end() {
    }

    @Override
    public void dispose() {
        program.dispose();
    }
}
