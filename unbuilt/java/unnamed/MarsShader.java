/*
 * Draws one planet renderable with a custom shader program. init builds the program from the mars
 * vertex and fragment sources and allocates the reusable matrices and vector. begin stores the
 * camera and batch, binds the program with the camera's projection-view matrix and sets the
 * batch's draw state. render reads three layers off the renderable, derives per-draw matrices and
 * a light direction, and uploads them before drawing. Calls must run init, then begin before any
 * render, because render reads the camera and batch that begin stores.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public class MarsShader implements ParticleSystem {
    private static final String TAG = "cda";
    private ShaderProgram2 shader;
    private Camera2 camera;
    private Matrix4 normalMatrix;
    private Matrix4 modelViewMatrix;
    private Matrix4 cloudMatrix;
    private Vector32 lightDirection;
    private ModelBatch renderBatch;

    @Override
    public void init()
    {
        shader = new ShaderProgram2(Engine2.e.b("mars/mars.vert"), Engine2.e.b("mars/mars.frag"));
        normalMatrix = new Matrix4();
        modelViewMatrix = new Matrix4();
        cloudMatrix = new Matrix4();
        lightDirection = new Vector32();

        // A failed build throws at once, carrying the text from shader.b(), so a renderer never
        // exists with an unusable program.
        if (!shader.c())
            throw new ShaderException(shader.b());
    }

    @Override
    public void begin(Camera2 camera, ModelBatch renderBatch){
        this.camera = camera;
        this.renderBatch = renderBatch;

        shader.e();
        shader.a("u_projViewTrans", camera.f);
        // GL_LEQUAL depth test, back-face culling, GL_SRC_ALPHA / GL_ONE_MINUS_SRC_ALPHA blending
        renderBatch.a(515);
        renderBatch.b(1029);
        renderBatch.a(true, 770, 771);
    }

    @Override
    public void render(RenderableInfo renderable){
        PlanetLayer planet = (PlanetLayer) renderable.c.a(PlanetLayer.b);
        PlanetLayer earth = (PlanetLayer) renderable.c.a(PlanetLayer.e);
        PlanetLayer cloud = (PlanetLayer) renderable.c.a(PlanetLayer.f);

        normalMatrix.a(camera.e).b(renderable.a);

        // A zero result from e() returns before any uniform is set, so this renderable is simply
        // not drawn this frame.
        if (normalMatrix.e() == 0)
            return;

        normalMatrix.d().b();
        modelViewMatrix.a(camera.e).b(renderable.a);

        // The cloud layer's own matrix gets the same zero check before cloudMatrix is derived from
        // it.
        if (cloud.h.e() == 0)
            return;

        cloudMatrix.a(cloud.h).d().b();
        // The light is looked up through the renderable's d field, which initScene sets to the
        // environment.
        DirectionalLight light = ((PlanetComponent) renderable.d.a(PlanetComponent.b)).c.c();

        // lightDirection is refilled on every render rather than allocated, so its earlier value
        // never carries over.
        lightDirection
                .a(light.b)
                .a(camera.e)
                .e();

        shader.a("u_dayMap", renderBatch.a.a(planet.g));
        // The normal map comes from the earth layer, not the planet layer.
        shader.a("u_normalMap", renderBatch.a.a(earth.g));
        shader.a("u_cloudMap", renderBatch.a.a(cloud.g));
        shader.a("u_lightDirection", lightDirection);
        shader.a("u_modelViewTrans", modelViewMatrix);
        shader.a("u_worldTrans", renderable.a);
        shader.a("u_normalMatrix", normalMatrix);
        shader.a("u_cloudMatrix", cloudMatrix);
        // The draw call comes last, after every uniform for this renderable is set.
        renderable.b.a(shader);
    }

    @Override
    public boolean canRender(RenderableInfo renderable){
        return true;
    }

    @Override
    public void end(){
        shader.f();
    }

    @Override
    public void dispose(){
        shader.d();
    }
}
