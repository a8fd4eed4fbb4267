/*
 * Configures the New York scene by overriding base defaults in its constructor: geometry center
 * and shadow area, per-time-of-day fog bands and radial fog, location, light and material terms,
 * window color and moon position. Each camera method builds a new CameraTransform on every call,
 * so a caller can change the result without affecting later calls. The zoom offsets come from the
 * ZoomLevelOffset interface.
 */
package com.google.pixel.livewallpaper.cities.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.cities.config.CitiesEngineConfig;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.transforms.CameraTransform;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;

public class NewYorkEngineConfig extends CitiesEngineConfig implements ZoomLevelOffset {

  public NewYorkEngineConfig() {
    // Center geometry
    centerGeometry.set(2.f, 0, -1.8f);
    shadowsArea = 17;

    // Fog
    fog.nearNoon = .49345f;
    fog.nearGoldenHour = .67345f;
    fog.nearSunset = .67345f;
    fog.nearCivilTwilight = .47345f;
    fog.nearMidnight = .65750f;

    fog.farNoon = .97255f;
    fog.farGoldenHour = .99255f;
    fog.farSunset = .99255f;
    fog.farCivilTwilight = .99255f;
    fog.farMidnight = .99255f;

    // Only x and z are moved, so the radial center keeps y at 0; with near 5 and far 12 the radial
    // band is narrower than the base 8 to 14.
    fog.radialCenter.x = 1.5f;
    fog.radialCenter.z = -2.f;
    fog.radialFar = 12.f;
    fog.radialNear = 5.f;

    // Location
    location.set(40.748, -73.986, "America/New_York");

    // Lights
    normalsRotation = 0.f;
    light.ambientIntensityNoon = 1.06f;
    light.ambientIntensityGoldenHour = 1.1f;
    light.ambientIntensitySunset = 1.09f;
    light.ambientIntensityCivilTwilight = 1.02f;
    light.ambientIntensityMidnight = 0.80f;

    light.lightIntensityNoon = 1.2f;
    light.lightIntensityGoldenHour = 1.3f;
    light.lightIntensitySunset = 1.f;
    light.lightIntensityCivilTwilight = 0.9f;
    light.lightIntensityMidnight = 0.75f;

    // These replace the light's Color references with new objects, unlike windowColor below, which
    // is overwritten in place.
    light.diffuse = new Color(.3f, .3f, .301f, 1.f);
    light.specular = new Color(0.155f, 0.155f, 0.065f, 1.f);

    material.specular = new Color(0.1f, 0.1f, 0.08f, 1.f);
    material.specularStrength = 3.25f;
    material.shininess = 0.5f;

    windowColor.set(Color.valueOf("#82806B"));
    windowThreshold = 0.28f;

    moonPosition = new SphericalTransform(1.134464f, 1.9198622f, 20.f);
  }

  @Override
  public float getNear() {
    // Narrows the clip range from the base 1 to 100 down to 8 to 50, while the field of view stays
    // at the base 20.
    return 8.0f;
  }

  @Override
  public float getFar() {
    return 50.0f;
  }

  @Override
  public CameraTransform getCameraAod() {
    return new CameraTransform(1.0973932f, -1.30315f, 11.25f,
        new Vector3(-0.875f, 5.45f, -0.47f));
  }

  @Override
  public CameraTransform getCameraLocked() {
    return new CameraTransform(1.0275800f, -1.2086405f, 12.f,
        new Vector3(-0.25f, 5.3f, -0.47f));
  }

  @Override
  public CameraTransform getCameraDefault() {
    // getCameraDefault and getCameraEndSwipe share the target vector (0.15, 4.9, -0.45) and differ
    // only in their first three arguments.
    return new CameraTransform(0.992673460f, -1.1650072f, 12.85f,
        new Vector3(0.15f, 4.9f, -0.45f));
  }

  @Override
  public CameraTransform getCameraEndSwipe() {
    return new CameraTransform(1.0471976f, -1.1082841f, 13.55f,
        new Vector3(0.15f, 4.9f, -0.45f));
  }

  @Override
  public CameraTransform getLandscapeOffset() {
    return new CameraTransform(0.14835298f, -0.069813171f, 0.1f, new Vector3(0.1f, 0.25f, -1.2f));
  }

  @Override
  public String meshBuildingPath() {
      return "cities/models/ny/city.bin";
  }

  @Override
  public String lightmapTexturePath() {
    return "cities/textures/ny/ambient_occlusion_2k.ktx";
  }

  @Override
  public String aodTexturePath() {
    return "cities/textures/ny/aod_2k.ktx";
  }

  @Override
  public float getStartOffset() {
    return -0.01f;
  }

  @Override
  public float getEndOffset() {
    return 1.3f;
  }
}
