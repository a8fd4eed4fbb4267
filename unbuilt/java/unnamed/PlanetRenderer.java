/*
 * A shader layer that draws a planet with a day map and a second texture, lit by a directional
 * light taken from each request's PlanetComponent. create compiles the shader, begin binds it and
 * sets depth, culling and blending, render fills the per-object uniforms and attaches the shader
 * to the request, and end unbinds it.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public class PlanetRenderer implements Layer {
    private static final String TAG = "ccs";

    private ShaderProgram plutoShader;
    private Matrix4 normalMatrix;
    private Matrix4 modelViewMatrix;

    private Camera3 camera;

    private Vector32 lightDirection;
    private Viewport2 renderContext;

    @Override
    public void create() {
        plutoShader = new ShaderProgram(Gdx.files.internal("pluto/pluto.vert"), Gdx.files.internal("pluto/pluto.frag"));
        normalMatrix = new Matrix4();
        modelViewMatrix = new Matrix4();
        lightDirection = new Vector32();
        // A shader that fails to compile throws with its log here rather than failing later during
        // drawing.
        if (!plutoShader.isCompiled()) {
            throw new ShaderException(plutoShader.getLog());
        }
    }

    @Override
    public void begin(Camera3 camera, Viewport2 context) {
        this.camera = camera;
        this.renderContext = context;
        plutoShader.bind();
        // The projection-view matrix is set once per pass; render calls between begin and end rely
        // on the bound shader and the stored camera and context.
        plutoShader.setUniform("u_projViewTrans", camera.combined);
        // GL_LEQUAL
        context.setDepthFunc(515);
        // GL_BACK
        context.setCullFace(1029);
        // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        context.setBlending(true, 770, 771);
    }

    @Override
    public boolean needsRender(RenderRequest renderRequest) {
        return true;
    }

    @Override
    public void render(RenderRequest renderRequest) {
        LightAttribute dayattr = (LightAttribute) renderRequest.attributes.get(LightAttribute.DAY_MAP);
        LightAttribute nightattr = (LightAttribute) renderRequest.attributes.get(LightAttribute.NIGHT_MAP);

        normalMatrix.set(camera.view).mul(renderRequest.transform);

        // A singular model-view matrix has no inverse for the normal matrix, so the request is
        // skipped before any uniform is set.
        if (normalMatrix.det() == 0f)
            return;

        // The inverse-transpose of the model-view keeps normals perpendicular to surfaces under
        // non-uniform scale.
        normalMatrix.inv().tra();
        modelViewMatrix.set(camera.view).mul(renderRequest.transform);

        PlanetComponent planet = (PlanetComponent) renderRequest.components.get(PlanetComponent.KEY);

        DirectionalLight light = planet.layer.getLight();
        // Moves the light direction into view space to match the view-space normals.
        lightDirection.set(light.direction).mul(camera.view).nor();

        plutoShader.setUniform("u_dayMap", renderContext.textureBinder.bind(dayattr.texture));
        // The u_normalMap sampler is bound to the NIGHT_MAP attribute's texture.
        plutoShader.setUniform("u_normalMap", renderContext.textureBinder.bind(nightattr.texture));

        plutoShader.setUniform("u_lightDirection", lightDirection);
        plutoShader.setUniform("u_intensity", 1.f);
        plutoShader.setUniform("u_modelViewTrans", modelViewMatrix);
        plutoShader.setUniform("u_worldTrans", renderRequest.transform);
        plutoShader.setUniform("u_normalMatrix", normalMatrix);

        renderRequest.shader.setShader(plutoShader);
    }

    @Override
    public void end() {
        plutoShader.unbind();
    }

    @Override
    public void dispose() {
        plutoShader.dispose();
    }



}
