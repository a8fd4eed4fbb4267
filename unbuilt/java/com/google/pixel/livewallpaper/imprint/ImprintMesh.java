/*
 * Draws one imprint as a flat plane through a shared shader, placed by its stack index and shaded
 * with a gradient, an opacity and a notification flash. updateImprintState rebuilds the transform
 * from the config scale, the state's orientation and the index offset, and loads the global
 * opacity. updateOpacity multiplies by that value, so it must follow a state update or it yields
 * 0. The animation methods only set values that render passes to the shader.
 */
package com.google.pixel.livewallpaper.imprint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;
import com.google.pixel.livewallpaper.imprint.data.ImprintState;
import com.google.pixel.livewallpaper.imprint.utils.Gradient;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.transforms.Transform;

public class ImprintMesh {

  private final ShaderProgram mShader;
  private final VertexBufferObject mIndices;
  private final ImprintEngineConfig mConfig;

  private float mWidth;
  private float mHeight;
  private float aspect;

  public Transform transform;
  private float opacity;
  private float globalOpacity;
  private Gradient gradientColor;

  private int mVertexCount = 0;
  private float notificationTransition = 0f;

  public ImprintMesh(ShaderProgram shader, float width, float height, ImprintEngineConfig config) {
    // Initialise basics
    mShader = shader;
    mConfig = config;

    mWidth = width;
    mHeight = height;
    // For example, 1080 by 1920 gives 0.5625; a zero height makes it infinite.
    aspect = width / height;

    transform = new Transform();
    transform.position.set(0, 0, 0);

    gradientColor = new Gradient(config.mainGradient);
    // Drawn at this value until updateOpacity runs, with no global opacity applied.
    opacity = 0.2f;

    // Initialise the mesh
    mIndices = PlaneConstructor.createIndices(1);
    mVertexCount = mIndices.getNumVertices();
  }

  // Resize mesh
  public void resize(float width, float height) {
    mWidth = width;
    mHeight = height;
    aspect = width / height;
    // With imprintSize 9 and aspect 0.5625 the plane spans 5.0625 by 9, and the y scale of 0
    // flattens it.
    transform.setToScaling(aspect * mConfig.imprintSize, 0, mConfig.imprintSize);
    transform.update();
  }

  // Render the mesh
  public void render() {
    // Bind the shader attributes
    mShader.begin();
    mShader.setUniformMatrix("u_worldTrans", transform);
    mShader.setUniformf("u_opacity", opacity);

    // Bind gradient
    mShader.setUniformf("u_color1", gradientColor.color1);
    mShader.setUniformf("u_color2", gradientColor.color2);

    // Bind the notification animation
    mShader.setUniformf(
        "u_notification", notificationTransition
        * Math.min(mConfig.flashIntensity, 1.0f - opacity));

    // Bind indices
    mIndices.bind(mShader);
    // mVertexCount was read once from the plane built in the constructor, so every draw uses that
    // count.
    Gdx.gl.glDrawArrays(GL20.GL_TRIANGLES, 0, mVertexCount);

    // unbind the buffer and end the program
    mIndices.unbind(mShader);
    mShader.end();
  }

  public void updateImprintState(ImprintState state, float idx) {
    updateImprintState(state, idx, mConfig.distanceBetweenImprints);
  }

  public void updateImprintState(ImprintState state, float idx, float distanceBetween) {


    transform.setToScaling(aspect * mConfig.imprintSize, 0, mConfig.imprintSize);

    // Update rotation
    setRotation(state.orientation);

    updatePosition(idx, distanceBetween);
    setGlobalOpacity(mConfig.imprintGlobalOpacity);

    // Runs last, after scale, angles and position are all written.
    transform.update();
  }

  public void setRotation(Vector3 angles) {
    transform.setAngles(angles);
  }

  public void updateRotationMapping(float mul) {
    transform.setAnglesWithRemapping(mul);
  }

  public void updatePosition(float increment, float deltaMul) {
    // Each index step moves the plane down y by the spacing: index 2 with spacing 3 sits at y =
    // -6, and index 0 at the origin.
    transform.position.set(0, -deltaMul * increment, 0);
  }

  public void updateOpacity(float opacity) {
    // Update imprint opacity
    this.opacity = opacity;
    this.opacity = globalOpacity * opacity;
  }

  public void setGlobalOpacity(float opacity) {
    // Values out of range are clamped, so 1.3 becomes 1.
    globalOpacity = MathUtils.clamp(opacity, 0f, 1f);
  }

  public void updateChargingAnimation(float t) {
    // Set gradient color
    gradientColor.set(mConfig.mainGradient);
    gradientColor.lerp(mConfig.chargingGradient, t);
  }

  public void updateNotificationAnimation(float t) {
    notificationTransition = t;
  }
}
