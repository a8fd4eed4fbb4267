/*
 * Draws the earth from the earthOrbit shader pair: a day map and a night map, a storm overlay and
 * a cloud cubemap when present, lit by the environment's first directional light. init must run
 * first, since it creates the program. begin then binds the program, sets the camera matrix and
 * depth and cull state, and keeps the context. render uses that context's texture binder for every
 * renderable drawn in the batch.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.attributes.CubemapAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.DirectionalLightsAttribute;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;

/**
 * Draws the earth: day map lit by the first directional light, night map on the dark side with the
 * storms' lightning (the overlay map) added, and the environment's cloud cubemap when there is one.
 */
public final class EarthOrbitShader implements Shader {
    private ShaderProgram program;
    private RenderContext context;

    @Override
    public void init() {
        program = new ShaderProgram(Gdx.files.internal("earthOrbit/earth.vert"), Gdx.files.internal("earthOrbit/earth.frag"));
        if (!program.isCompiled()) {
            // A failed compile throws with the GL log rather than keeping a program that cannot
            // draw.
            throw new GdxRuntimeException(program.getLog());
        }
    }

    @Override
    public int compareTo(Shader other) {
        // Always 0, so no ordering is imposed against other shaders.
        return 0;
    }

    @Override
    public boolean canRender(Renderable renderable) {
        return true;
    }

    @Override
    public void begin(Camera camera, RenderContext context) {
        // render binds its textures through this context's texture binder, so begin must come
        // before any render.
        this.context = context;
        program.bind();
        program.setUniformMatrix("u_projViewTrans", camera.combined);
        context.setDepthTest(GL20.GL_LEQUAL);
        context.setCullFace(GL20.GL_BACK);
    }

    @Override
    public void render(Renderable renderable) {
        // Day and night are read without a null check: every material drawn here needs both.
        PlanetTextureAttribute day = (PlanetTextureAttribute) renderable.material.get(PlanetTextureAttribute.DayDiffuse);
        PlanetTextureAttribute night = (PlanetTextureAttribute) renderable.material.get(PlanetTextureAttribute.NightDiffuse);
        program.setUniformi("u_dayMap", context.textureBinder.bind(day.textureDescription));
        program.setUniformi("u_nightMap", context.textureBinder.bind(night.textureDescription));
        PlanetTextureAttribute storms = (PlanetTextureAttribute) renderable.material.get(PlanetTextureAttribute.OverlayDiffuse);
        // The 1 or 0 tells the shader whether to use the storm map, which is bound only when
        // present.
        program.setUniformf("u_stormAmount", storms != null ? 1f : 0f);
        if (storms != null) {
            program.setUniformi("u_stormMap", context.textureBinder.bind(storms.textureDescription));
        }
        CubemapAttribute clouds = (CubemapAttribute) renderable.environment.get(CubemapAttribute.EnvironmentMap);
        program.setUniformf("u_cloudAmount", clouds != null ? 1f : 0f);
        if (clouds != null) {
            program.setUniformi("u_cloudMap", context.textureBinder.bind(clouds.textureDescription));
        }
        DirectionalLightsAttribute lights = (DirectionalLightsAttribute) renderable.environment.get(DirectionalLightsAttribute.Type);
        // The environment needs a DirectionalLightsAttribute with at least one light; only the
        // first light's direction is sent.
        program.setUniformf("u_lightDirection", lights.lights.first().direction);
        program.setUniformMatrix("u_worldTrans", renderable.worldTransform);
        renderable.meshPart.render(program);
    }

    @Override
    public void end() {
    }

    @Override
    public void dispose() {
        program.dispose();
    }
}
