/*
 * Configures the San Francisco scene the same way as the New York variation. Its constructor
 * overrides the base defaults for geometry, shadows, fog, location, lights, materials, window
 * color and moon position. Its methods return fixed camera transforms, asset paths under the sf
 * folders and zoom offsets, with each camera method allocating a new transform per call.
 */
package com.google.pixel.livewallpaper.cities.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.cities.config.CitiesEngineConfig;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.transforms.CameraTransform;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;

public class SanFranciscoEngineConfig extends CitiesEngineConfig implements ZoomLevelOffset {
  public SanFranciscoEngineConfig() {
    // Center geometry
    centerGeometry.set(-3.f, 0, -4.0f);
    shadowsArea = 25;

    // Lights
    normalsRotation = 0.f;

    // Fog
    fog.nearNoon = .5575f;
    fog.nearGoldenHour = .65750f;
    fog.nearCivilTwilight = .67345f;
    fog.nearMidnight = .65750f;

    fog.farNoon = .93255f;
    fog.farSunset = .99255f;
    fog.farCivilTwilight = .99255f;
    fog.farMidnight = .99255f;

    // z is set to 0, the same as the base, and y is untouched, so only x differs from the default
    // radial center.
    fog.radialCenter.x = -2.f;
    fog.radialCenter.z = 0.f;
    fog.radialFar = 20.f;
    fog.radialNear = 10.f;

    // Location
    location.set(37.79, -122.39, "US/Pacific");

    light.ambientIntensityNoon = 1.1f;
    light.ambientIntensityGoldenHour = 1.22f;
    light.ambientIntensitySunset = 1.1f;
    light.ambientIntensityCivilTwilight = 1.f;
    light.ambientIntensityMidnight = .90f;

    light.lightIntensityNoon = 0.96f;
    light.lightIntensityGoldenHour = 1.2f;
    light.lightIntensitySunset = 0.8f;
    light.lightIntensityCivilTwilight = 0.75f;
    light.lightIntensityMidnight = 0.685f;

    light.diffuse = new Color(.95f, .95f, .95f, 1.f);
    light.specular = new Color(1.f, 1.f, 0.85f, 1.f);

    material.specular = new Color(0.1f, 0.1f, 0.08f, 1.f);
    material.specularStrength = 1.75f;
    material.shininess = 0.25f;

    windowColor.set(Color.valueOf("#57564C"));
    windowThreshold = 0.25f;

    // Moon phase
    moonPosition = new SphericalTransform(1.745329255f, 1.2217305f, 10.f);
  }

  @Override
  public float getNear() {
    // The int literals widen to float, giving a clip range of 13 to 60.
    return 13;
  }

  @Override
  public float getFar() {
    return 60;
  }

  @Override
  public CameraTransform getCameraAod() {
    // getCameraAod and getCameraLocked share the target vector (-1, 0.85, 1); the default and
    // end-swipe cameras use different targets.
    return new CameraTransform(1.2090943f, -0.22104594f, 23.95f, new Vector3(-1f , 0.85f, 1f));
  }

  @Override
  public CameraTransform getCameraLocked() {
    return new CameraTransform(1.1741877f, -0.23849924f, 24.65f, new Vector3(-1f , 0.85f, 1f));
  }

  @Override
  public CameraTransform getCameraDefault() {
    return new CameraTransform(1.1322998f, -0.2664245f, 26.15f, new Vector3(-1f , 1.3f, 0.9f));
  }

  @Override
  public CameraTransform getCameraEndSwipe() {
    return new CameraTransform(1.0984753f, -0.14599680f, 27.2f, new Vector3(-1.35f, 1.5f, 1.5f));
  }

  @Override
  public CameraTransform getLandscapeOffset() {
    // The third argument is negative here, -4.5, where the New York landscape offset uses 0.1.
    return new CameraTransform(0.08726646f, 0.0174532920f, -4.5f, new Vector3(-0f, .0f, 1f));
  }

  @Override
  public String meshBuildingPath() {
      return "cities/models/sf/city.bin";
  }

  @Override
  public String lightmapTexturePath() {
    return "cities/textures/sf/ambient_occlusion_2k.ktx";
  }

  @Override
  public String aodTexturePath() {
    return "cities/textures/sf/aod_2k.ktx";
  }

  @Override
  public float getStartOffset() {
    return -0.1f;
  }

  @Override
  public float getEndOffset() {
    return 1.5f;
  }

}
