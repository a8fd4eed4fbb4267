/*
 * Draws textured, normal-mapped planet meshes with one directional light through libGDX's Shader
 * lifecycle: init compiles the program, begin binds it with frame-wide state, render uploads
 * per-object uniforms and draws, and end unbinds it. The camera and render context stored in begin
 * are what render uses, so render must fall between begin and end. Lighting runs in view space
 * using a normal matrix computed for each renderable.
 */
package com.google.pixel.livewallpaper.celestialbodies.shaders;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.attributes.PointLightsAttribute;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;

public class PlutoShader implements Shader {

    private static final String TAG = PlutoShader.class.getSimpleName();
    private ShaderProgram program;
    /**
     * Set in begin and read in each render call of the same batch.
     */
    private Camera mCamera;
    private RenderContext mRenderContext;
    /**
     * Scratch matrices and vector reused by every render call instead of being allocated for each
     * object.
     */
    private Matrix4 mNormalMatrix;
    private Matrix4 mModelViewMatrix;
    private Vector3 mLightDirection;

    @Override
    public void init() {
        program = new ShaderProgram(Gdx.files.internal("pluto/pluto.vert"),
                Gdx.files.internal("pluto/pluto.frag"));
        mNormalMatrix = new Matrix4();
        mModelViewMatrix = new Matrix4();
        mLightDirection = new Vector3();
        // A shader that fails to compile stops init with the GLSL log as the message.
        if (!program.isCompiled())
            throw new GdxRuntimeException(program.getLog());
    }

    @Override
    public int compareTo(Shader other) {
        // Returning 0 ranks every other shader equal, so this shader imposes no sort order.
        return 0;
    }

    @Override
    public boolean canRender(Renderable instance) {
        return true;
    }

    @Override
    public void begin(Camera camera, RenderContext context) {
        mCamera = camera;
        mRenderContext = context;
        program.begin();
        // The projection-view matrix is the same for the whole batch, so it is uploaded once here.
        program.setUniformMatrix("u_projViewTrans", camera.combined);

        context.setDepthTest(GL20.GL_LEQUAL);
        context.setCullFace(GL20.GL_BACK);
        // Standard alpha blending: output = src*alpha + dst*(1-alpha).
        context.setBlending(true, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    }

    @Override
    public void render(Renderable renderable) {
        PlanetTextureAttribute day = (PlanetTextureAttribute) renderable.material.get(PlanetTextureAttribute.DayDiffuse);
        PlanetTextureAttribute normals = (PlanetTextureAttribute) renderable.material.get(PlanetTextureAttribute.DayNormals);
        // Calculate view space
        mNormalMatrix.set(mCamera.view).mul(renderable.worldTransform);
        if (mNormalMatrix.det() == 0f) {
            // A singular transform cannot be inverted into a normal matrix, so skip this renderable.
            return;
        }
        // The inverse-transpose of model-view keeps normals perpendicular to surfaces under
        // non-uniform scaling.
        mNormalMatrix.inv().tra();
        mModelViewMatrix.set(mCamera.view).mul(renderable.worldTransform);

        PointLightsAttribute plAtt = (PointLightsAttribute) renderable.environment
                .get(PointLightsAttribute.Type);
        PointLight sunLight = plAtt.lights.first();
        // The first point light's position is moved into view space and normalized, matching the
        // view-space normals.
        mLightDirection.set(sunLight.position).mul(mCamera.view).nor();
        // Set environment params (material + light)
        program.setUniformi("u_dayMap", mRenderContext.textureBinder.bind(day.textureDescription));
        program.setUniformi("u_normalMap", mRenderContext.textureBinder.bind(normals.textureDescription));
        program.setUniformf("u_lightDirection", mLightDirection);
        program.setUniformf("u_intensity", 1f);
        // Set view and transformation matrix
        program.setUniformMatrix("u_modelViewTrans", mModelViewMatrix);
        program.setUniformMatrix("u_worldTrans", renderable.worldTransform);
        program.setUniformMatrix("u_normalMatrix", mNormalMatrix);

        renderable.meshPart.render(program);
    }

    @Override
    public void end() {
        program.end();
    }

    @Override
    public void dispose() {
        program.dispose();
    }
}
