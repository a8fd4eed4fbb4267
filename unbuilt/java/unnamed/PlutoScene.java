package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.util.Pair;

import com.badlogic.gdx.math.Matrix4;

import java.util.Random;

public final class PlutoScene extends EarthRendererBase
{
  /**
   * Each entry is indexed by orbitIndex, which updateCamera picks from the time of day.
   */
  protected static final Pair[] orbitPoints = {
    new Pair(new apf(9.2f, 0.0f, -0.5f), new apf(0)),
    new Pair(new apf(9.8f, 0.0f, -1.5f), new apf(0)),
    new Pair(new apf(-9.2f, 0.0f, -3.7f), new apf(0))
  };
  static final SphericalPose baseTransform = new SphericalPose(1.1868238f, 1.1868238f, 70.0f);
  protected int orbitIndex;
  private aih planetTexture;
  private aih normalsTexture;
  /**
   * updateCamera resets this to 0 anyway.
   */
  private float rotation = 0.5f;
  private final apf startPosition = new apf(0);
  private final apf tempPosition = new apf(0);
  private final aif tint = new aif(0.5176471f, 0.6156863f, 0.9019608f, 0.9f);
  private final apb tempQuat = new apb();
  private final SphericalPose basePose;
  private final SphericalPose startPose;
  private final SphericalPose scratchPose;

  public PlutoScene(Context context, WallpaperColors wallpaperColors) {
    super(context, wallpaperColors);
    this.basePose = new SphericalPose(baseTransform);
    this.startPose = new SphericalPose(baseTransform);
    this.scratchPose = new SphericalPose(baseTransform);
  }

@Override
public final synchronized void onDestroy() {
    aij texture = this.planetTexture;
    if (texture != null) {
        texture.f();
        this.planetTexture = null;
    }

    aij texture2 = this.normalsTexture;
    if (texture2 != null) {
        texture2.f();
        this.normalsTexture = null;
    }

    super.onDestroy();
}

@Override
public final float getFieldOfView() {
    return 24.0f;
}

@Override
public final void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);
    if (this.visible && ambientMode) {
        this.auxSpring.jumpTo(1.6f * AOD_SCALE);
        this.trailSpring.jumpTo(2.0f);
    }
}

@Override
public final aif createTintColor() {
    return this.tint;
}

@Override
protected final aki createBackgroundRenderer() {
    return new PlutoShader(0);
}

@Override
protected final String getTextureName() {
    return "celestialbodies/pluto_preview_color_extractor.png";
}

@Override
protected final void updateScene(float deltaTime, akh renderable, akw directionalLight, aim spaceshipCamera, float velocityMagnitude) {
    if (!displayState.equals("aod")) {
        this.rotation += deltaTime * frameTime;
    }

    // Stops at −60, which is reached once rotation hits about 95.24 (60 / 0.63).
    float tilt = this.rotation * -0.63f;
    if (tilt < -60.0f) {
        tilt = -60.0f;
    }

    // At mainSpring.value 0 the result is basePose; at 1 it is startPose.
    this.scratchPose.lerpTo(this.basePose, this.startPose, mainSpring.value);
    SphericalPose navigation = this.scratchPose;
    directionalLight.b.t(navigation.position);
    // Never below −6. The same angle turns the light, the model and the skybox, so these three
    // stay in step.
    float lightAngle = 0.1f * tilt;
    directionalLight.b.x(apf.b, lightAngle);
    Matrix4 u = renderable.a;
    u.f();
    u.s(apf.b, 105.0f + lightAngle);
    u.s(apf.a, 25.0f);
    this.tempQuat.a(apf.b, lightAngle);
    sceneRenderer.background.skybox.setRotation(this.tempQuat);

    apf camPos2 = spaceshipCamera.a;
    Pair orbitPoint = orbitPoints[orbitIndex];
    camPos2.t((apf) orbitPoint.first);
    float distance = camPos2.e();
    float trailZoom = trailSpring.value * 0.05f;
    Random random = aoy.a;
    // At mainSpring.value 1 the factor is 5 / distance; at 0 it is 1 + trailZoom.
    camPos2.s((1.0f + trailZoom) +
        (5.0f / distance - (1.0f + trailZoom)) * mainSpring.value);
    spaceshipCamera.c.t(apf.b);
    camPos2.x(apf.b, velocityMagnitude * 10.0f);
    camPos2.x(apf.b, auxSpring.value * 10.0f);
    this.applyParallax(camPos2);
    apf end = (apf)orbitPoint.second;
    apf tempPos = this.tempPosition;
    tempPos.t(end);
    tempPos.h(this.startPosition, mainSpring.value);
    spaceshipCamera.b(tempPos);
}

@Override
protected final void configureScene(akh renderable, agm assetManager) {
    this.planetTexture = (aih)assetManager.e("pluto/pluto.ktx", aih.class);
    air minFilter = air.MipMapLinearLinear;
    air magFilter = air.Linear;
    this.planetTexture.e(minFilter, magFilter);
    this.normalsTexture = (aih)assetManager.e("pluto/normals.ktx", aih.class);
    this.normalsTexture.e(air.MipMapNearestNearest, magFilter);
    renderable.c.d(eop.d(this.planetTexture));
    renderable.c.d(eop.e(this.normalsTexture));
}

@Override
protected final void attachTarget(agm assetManager) {
    assetManager.j(aih.class, new agq(new AppContext()));
    assetManager.i("pluto/pluto.ktx", aih.class);
    assetManager.i("pluto/normals.ktx", aih.class);
}

@Override
protected final void updateCamera() {
    float k = AnimationData.getTimeOfDay();
    super.updateCamera();
    this.rotation = 0.0f;
    // Above 0.8333333 or at most 0.16666667 selects 2. Above 0.45833334 selects 1. Anything else
    // up to 0.45833334 selects 0.
    if (!(k > 0.8333333f) && !(k <= 0.16666667f)) {
        if (k > 0.45833334f) {
            this.orbitIndex = 1;
        } else if (k > 0.16666667f) {
            this.orbitIndex = 0;
        }
    } else {
        this.orbitIndex = 2;
    }

    // Ambient mode never uses index 2 and falls back to 1.
    if (ambientMode && this.orbitIndex == 2) {
        this.orbitIndex = 1;
    }

    apf currentOrbitPoint = new apf((apf) orbitPoints[this.orbitIndex].first);
    SphericalPose pose = this.startPose;
    currentOrbitPoint.s(-1.0f);
    pose.setPoint(currentOrbitPoint);
    currentOrbitPoint.t((apf) orbitPoints[this.orbitIndex].first);
    this.startPosition.l(currentOrbitPoint.g, 0.0f, -currentOrbitPoint.e);
    this.startPosition.w();
    this.startPosition.s(1.0f);
    this.setSurfaceStyle(this.orbitIndex);
}

    @Override
    protected final int getSegmentCount() {
        return 6;
    }
}
