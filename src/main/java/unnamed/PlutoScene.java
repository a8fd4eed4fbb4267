/*
 * Renders the Pluto scene on EarthRendererBase. attachTarget queues the Pluto color and normal
 * textures, configureScene binds them to the material, and updateCamera picks one of three
 * orbitPoints from the time of day. updateScene then runs each frame to blend the light and the
 * camera between the base pose and the chosen start pose by mainSpring. rotation is reset to 0 by
 * updateCamera and advanced by deltaTime * frameTime outside "aod", and it drives a small angle
 * shared by the light, the model and scene.transform. updateCamera must run before updateScene so
 * that orbitIndex, startPose and startPosition agree.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.util.Pair;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.celestialbodies.shaders.PlutoShader;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;


public final class PlutoScene extends EarthRendererBase
{
  /**
   * Every second point is a zero vector, which updateScene uses as the look-at target when
   * mainSpring is 0.
   */
  protected static final Pair[] orbitPoints = {
    new Pair(new Vector3(9.2f, 0.0f, -0.5f), new Vector3()),
    new Pair(new Vector3(9.8f, 0.0f, -1.5f), new Vector3()),
    new Pair(new Vector3(-9.2f, 0.0f, -3.7f), new Vector3())
  };
  static final SphericalCoords baseTransform = new SphericalCoords(1.1868238f, 1.1868238f, 70.0f);
  protected int orbitIndex;
  private Texture planetTexture;
  private Texture normalsTexture;
  /**
   * Starts at 0.5, but updateCamera resets it to 0.
   */
  private float rotation = 0.5f;
  private final Vector3 startPosition = new Vector3();
  private final Vector3 tempPosition = new Vector3();
  private final Color tint = new Color(0.5176471f, 0.6156863f, 0.9019608f, 0.9f);
  private final Quaternion tempQuat = new Quaternion();
  private final SphericalCoords basePose;
  private final SphericalCoords startPose;
  private final SphericalCoords scratchPose;

  public PlutoScene(Context context, WallpaperColors wallpaperColors) {
    super(context, wallpaperColors);
    this.basePose = new SphericalCoords(baseTransform);
    this.startPose = new SphericalCoords(baseTransform);
    this.scratchPose = new SphericalCoords(baseTransform);
  }

@Override
public final synchronized void dispose() {
    // Each texture is nulled after disposal so that a repeated call skips it, and the base class
    // is disposed last.
    Texture planetTexture = this.planetTexture;
    if (planetTexture != null) {
        planetTexture.dispose();
        this.planetTexture = null;
    }

    Texture normalsTexture = this.normalsTexture;
    if (normalsTexture != null) {
        normalsTexture.dispose();
        this.normalsTexture = null;
    }

    super.dispose();
}

@Override
public final float getFieldOfView() {
    return 24.0f;
}

@Override
protected final void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);
    // Becoming visible in ambient mode resets auxSpring to 1.6 * AOD_SCALE and trailSpring to 2.
    // updateScene turns auxSpring into 10 times that many degrees of camera rotation, and
    // trailSpring into a 10 percent zoom-out.
    if (visible && ambient) {
        this.auxSpring.jumpTo(1.6f * AOD_SCALE);
        this.trailSpring.jumpTo(2.0f);
    }
}

@Override
public final Color createTintColor() {
    return this.tint;
}

@Override
protected final Shader createBackgroundRenderer() {
    return new PlutoShader();
}

@Override
protected final String getTextureName() {
    return "celestialbodies/pluto_preview_color_extractor.png";
}

@Override
protected final void updateScene(float deltaTime, Renderable renderable, PointLight directionalLight, PerspectiveCamera spaceshipCamera, float velocityMagnitude) {
    if (!lockState.equals("aod")) {
        this.rotation += deltaTime * frameTime;
    }

    // tilt becomes more negative as rotation grows and stops at -60, which is reached once
    // rotation passes about 95.2. lightAngle is a tenth of tilt, so it stays between 0 and -6
    // degrees.
    float tilt = this.rotation * -0.63f;
    if (tilt < -60.0f) {
        tilt = -60.0f;
    }

    // The light sits at basePose when mainSpring is 0 and at startPose when it is 1, then is
    // turned by lightAngle about Y.
    this.scratchPose.lerpTo(this.basePose, this.startPose, mainSpring.value);
    directionalLight.position.set(this.scratchPose.position);
    float lightAngle = 0.1f * tilt;
    directionalLight.position.rotate(Vector3.Y, lightAngle);
    Matrix4 u = renderable.worldTransform;
    u.idt();
    // The model's fixed yaw of 105 degrees and pitch of 25 degrees take the same lightAngle turn
    // as the light, and scene.transform gets that turn as a quaternion.
    u.rotate(Vector3.Y, 105.0f + lightAngle);
    u.rotate(Vector3.X, 25.0f);
    this.tempQuat.set(Vector3.Y, lightAngle);
    scene.transform.rotation.set(this.tempQuat);

    Vector3 camPos2 = spaceshipCamera.position;
    Pair orbitPoint = orbitPoints[orbitIndex];
    // The scale runs from 1 + trailZoom at mainSpring 0 to 5 / distance at 1, leaving the camera 5
    // from the origin. For index 0 (length about 9.21) with trailSpring 2, the camera sits about
    // 10.13 away at spring 0.
    camPos2.set((Vector3) orbitPoint.first);
    float distance = camPos2.len();
    float trailZoom = trailSpring.value * 0.05f;
    camPos2.scl((1.0f + trailZoom) +
        (5.0f / distance - (1.0f + trailZoom)) * mainSpring.value);
    // up is reset to Y every frame before the rotations and lookAt.
    spaceshipCamera.up.set(Vector3.Y);
    camPos2.rotate(Vector3.Y, velocityMagnitude * 10.0f);
    camPos2.rotate(Vector3.Y, auxSpring.value * 10.0f);
    this.applyParallax(camPos2);
    Vector3 end = (Vector3)orbitPoint.second;
    Vector3 tempPos = this.tempPosition;
    tempPos.set(end);
    // The target runs from the zero second point at mainSpring 0 to startPosition at mainSpring 1.
    tempPos.lerp(this.startPosition, mainSpring.value);
    spaceshipCamera.lookAt(tempPos);
}

@Override
protected final void configureScene(Renderable renderable, AssetManager assetManager) {
    // AssetManager.get needs the textures that attachTarget queued to be fully loaded. The normal
    // map uses nearest mipmap minification, and each attribute gets a new identity Matrix4.
    this.planetTexture = assetManager.get("pluto/pluto.ktx", Texture.class);
    TextureFilter minFilter = TextureFilter.MipMapLinearLinear;
    TextureFilter magFilter = TextureFilter.Linear;
    this.planetTexture.setFilter(minFilter, magFilter);
    this.normalsTexture = assetManager.get("pluto/normals.ktx", Texture.class);
    this.normalsTexture.setFilter(TextureFilter.MipMapNearestNearest, magFilter);
    renderable.material.set(new PlanetTextureAttribute(PlanetTextureAttribute.DayDiffuse, this.planetTexture, new Matrix4()));
    renderable.material.set(new PlanetTextureAttribute(PlanetTextureAttribute.DayNormals, this.normalsTexture, new Matrix4()));
}

@Override
protected final void attachTarget(AssetManager assetManager) {
    // Only queues the textures, which the AssetManager loads later.
    assetManager.setLoader(Texture.class, new TextureLoader(new InternalFileHandleResolver()));
    assetManager.load("pluto/pluto.ktx", Texture.class);
    assetManager.load("pluto/normals.ktx", Texture.class);
}

@Override
protected final void updateCamera() {
    float k = AnimationData.getTimeOfDay();
    super.updateCamera();
    this.rotation = 0.0f;
    // A time of day above 0.8333333 or at most 0.16666667 selects index 2, above 0.45833334
    // selects 1, and the rest selects 0; so 0.3 gives 0, 0.5 gives 1 and 0.9 gives 2. The inner k
    // > 0.16666667 test always holds when it is reached.
    if (!(k > 0.8333333f) && !(k <= 0.16666667f)) {
        if (k > 0.45833334f) {
            this.orbitIndex = 1;
        } else if (k > 0.16666667f) {
            this.orbitIndex = 0;
        }
    } else {
        this.orbitIndex = 2;
    }

    // Index 2 is replaced by 1 in ambient mode, so updateCamera never leaves index 2 while
    // ambient.
    if (ambient && this.orbitIndex == 2) {
        this.orbitIndex = 1;
    }

    // startPose is aimed at the negated orbit point. startPosition is the point's (z, 0, -x)
    // scaled to unit length; for index 2, (-9.2, 0, -3.7) becomes (-3.7, 0, 9.2) normalized.
    Vector3 currentOrbitPoint = new Vector3((Vector3) orbitPoints[this.orbitIndex].first);
    currentOrbitPoint.scl(-1.0f);
    this.startPose.setPoint(currentOrbitPoint);
    currentOrbitPoint.set((Vector3) orbitPoints[this.orbitIndex].first);
    this.startPosition.set(currentOrbitPoint.z, 0.0f, -currentOrbitPoint.x);
    this.startPosition.nor();
    this.startPosition.scl(1.0f);
    this.setSurfaceStyle(this.orbitIndex);
}

    @Override
    protected final int getSegmentCount() {
        return 6;
    }
}
