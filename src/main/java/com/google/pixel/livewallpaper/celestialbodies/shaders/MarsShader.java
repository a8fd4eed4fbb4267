/*
 * A libGDX shader that draws a planet mesh with a day texture, a normal map and a cloud texture,
 * lit by one point light. init compiles the program from internal asset files and allocates
 * reusable matrices. begin binds the program and sets the shared camera and GL state, render sets
 * per-object uniforms and draws, and end unbinds. Calls must run init, then begin, any number of
 * render, then end, because render reads the camera and context stored by begin.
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

public class MarsShader implements Shader {
    private static final String TAG = MarsShader.class.getSimpleName();

    private ShaderProgram program;
    private Camera mCamera;
    private RenderContext mRenderContext;
    private Matrix4 mNormalMatrix;
    private Matrix4 mModelViewMatrix;
    private Matrix4 mCloudMatrix;
    private Vector3 mLightDirection;
    private float cloudRotation;

    @Override
    public void init() {
        program = new ShaderProgram(Gdx.files.internal("mars/mars.vert"),Gdx.files.internal("mars/mars" +
                ".frag"));
        mNormalMatrix = new Matrix4();
        mModelViewMatrix = new Matrix4();
        mCloudMatrix = new Matrix4();
        mLightDirection = new Vector3();
        // A failed compile throws with the GLSL log as its message, so no broken program reaches
        // begin.
        if (!program.isCompiled()) {
            throw new GdxRuntimeException(program.getLog());
        }


    }

    @Override
    public int compareTo(Shader shader) {
        // Returning 0 gives this shader no sort order relative to others.
        return 0;
    }

    @Override
    public boolean canRender(Renderable renderable) {
        // Every renderable is accepted, so render itself must find all three texture attributes
        // and a point light.
        return true;
    }

    @Override
    public void begin(Camera camera, RenderContext renderContext) {

        mCamera = camera;
        mRenderContext = renderContext;

        // The program must be bound before any uniform is set here or in render.
        program.begin();
        program.setUniformMatrix("u_projViewTrans", camera.combined);
        // Depth passes on less-or-equal, back faces are culled, and blending uses source alpha
        // over the destination.
        renderContext.setDepthTest(GL20.GL_LEQUAL);
        renderContext.setCullFace(GL20.GL_BACK);
        renderContext.setBlending(true, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    }

    @Override
    public void render(Renderable renderable) {
        PlanetTextureAttribute dayDiffuse = (PlanetTextureAttribute) renderable.material.get(PlanetTextureAttribute.DayDiffuse);
        PlanetTextureAttribute dayNormal = (PlanetTextureAttribute) renderable.material.get(PlanetTextureAttribute.DayNormals);
        PlanetTextureAttribute cloudDiffuse = (PlanetTextureAttribute) renderable.material.get(PlanetTextureAttribute.CloudDiffuse);

        // Normals use the inverse transpose of model-view so they stay perpendicular under
        // non-uniform scale; a singular matrix skips the object and draws nothing.
        mNormalMatrix.set(mCamera.view).mul(renderable.worldTransform);
        if (mNormalMatrix.det() == 0.0f) return; // not invertible
        mNormalMatrix.inv().tra();

        mModelViewMatrix.set(mCamera.view).mul(renderable.worldTransform);
        // This check returns before any uniform is set, so the object is not drawn.
        if (cloudDiffuse.extraTransform.det() == 0.0f) return;
        mCloudMatrix.set(cloudDiffuse.extraTransform).inv().tra();

        // Only the first point light counts; its position goes into view space and is normalized
        // for use as a light direction.
        PointLightsAttribute pla = (PointLightsAttribute) renderable.environment.get(PointLightsAttribute.Type);
        PointLight light = pla.lights.first();
        mLightDirection.set(light.position).mul(mCamera.view).nor();


        // Each bind returns the texture unit that the sampler uniform is given.
        program.setUniformi("u_dayMap", mRenderContext.textureBinder.bind(dayDiffuse.textureDescription));
        program.setUniformi("u_normalMap", mRenderContext.textureBinder.bind(dayNormal.textureDescription));
        program.setUniformi("u_cloudMap", mRenderContext.textureBinder.bind(cloudDiffuse.textureDescription));
        program.setUniformf("u_lightDirection", mLightDirection);
        program.setUniformMatrix("u_modelViewTrans", mModelViewMatrix);
        program.setUniformMatrix("u_worldTrans", renderable.worldTransform);
        program.setUniformMatrix("u_normalMatrix", mNormalMatrix);
        program.setUniformMatrix("u_cloudMatrix", mCloudMatrix);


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
