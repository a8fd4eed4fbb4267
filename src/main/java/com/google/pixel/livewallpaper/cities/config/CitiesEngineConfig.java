/*
 * Holds the tunable rendering, lighting, fog, camera and asset settings for a city scene as public
 * mutable fields, grouped into inner holder objects that each config instance creates in its field
 * initializers. Camera near, far and field of view get defaults here. The camera transforms and
 * asset paths required by the two implemented interfaces are left to concrete subclasses. A
 * subclass changes settings by assigning these fields in its constructor body, which runs after
 * every initializer here, so its values replace the defaults.
 */
package com.google.pixel.livewallpaper.cities.config;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.cities.interfaces.CitiesAssetsLoader;
import com.google.pixel.livewallpaper.interfaces.CameraComposition;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;

public abstract class CitiesEngineConfig implements CameraComposition, CitiesAssetsLoader {
  // Overrides
  public boolean SHOW_FOG = true;
  public boolean FAKE_TIME = false;
  public float FAKE_SUN_POS = .5f;


  public float normalsRotation = 0; // rotation for normals texture.

  // Animations
  public class Animation {
    public float toAodDuration = 2f;
    public TweenController.Easing toAodEasing = TweenController.Easing.QUAD_OUT;
    public float anglePhi = 10f;
    public float angleTheta = 10f;
    public int minutesDifference = 45;
  }
  public Animation animation = new Animation();

  // Geometry
  public Vector3 centerGeometry = new Vector3(0f, 0f, 0f);
  public int shadowsArea = 15;

  // Materials
  public class Material {
    public Color diffuse = new Color(.3f, .3f, .301f, 1.f);
    public Color specular = new Color(0.155f, 0.155f, 0.065f, 1.f);
    public float shininess = .25f;
    public float specularStrength = 2.f;

  }
  public Material material = new Material();

  // Fog
  public class Fog {
    public float nearNoon = 1.f;
    public float nearGoldenHour = .9f;
    public float nearSunset = .9f;
    public float nearCivilTwilight = .9f;
    public float nearMidnight = .9f;

    public float farNoon = 5.f;
    public float farGoldenHour = 1.f;
    public float farSunset = 1.f;
    public float farCivilTwilight = 1.f;
    public float farMidnight = 1.f;

    public float radialNear = 8f;
    public float radialFar = 14f;

    public Vector3 radialCenter = new Vector3(0f, 0f, 0f);
  }
  public Fog fog = new Fog();

  // Light
  public class Light {
    public Color diffuse = new Color(.98f, .98f, .98f, 1.f);
    public Color specular = new Color(1.f, 1.f, 0.85f, 1.f);

    public float lightIntensityNoon = 1.4f;
    public float lightIntensityGoldenHour = 1.f;
    public float lightIntensitySunset = 1.f;
    public float lightIntensityCivilTwilight = 1.f;
    public float lightIntensityMidnight = 1.f;

    public float ambientIntensityNoon = 1.f;
    public float ambientIntensityGoldenHour = 1.f;
    public float ambientIntensitySunset = 1;
    public float ambientIntensityCivilTwilight = 1;
    public float ambientIntensityMidnight = 1;
  }
  public Light light = new Light();

  // Location
  public class Location {
    public double lat;
    public double lng;
    public String timezoneId;

    /**
     * Assigns all three location fields in one call; the timezone id is stored as given, with no
     * parsing or check here.
     */
    public void set(double latitude, double longitude, String timezoneId) {
      this.lat = latitude;
      this.lng = longitude;
      this.timezoneId = timezoneId;
    }
  }
  public Location location = new Location();

  // Various
  public long updateTimeShadows = 30 * 60 * 1000L; // .5h
  /**
   * Parsed from a hex string once per instance; both city subclasses change it with set, which
   * overwrites this Color object in place rather than replacing the reference.
   */
  public Color windowColor = Color.valueOf("#F1E8AA");
  public float windowThreshold = 0.25f;
  // Moon phase
  public SphericalTransform moonPosition = new SphericalTransform(0.872664626f, -0.0872664626f, 10.f);

  // Camera
  @Override
  public float getFOV() {
    // Defaults for any subclass that doesn't override them; both city configs override near and
    // far but keep this field of view of 20.
    return 20f;
  }
  @Override
  public float getNear() {
    return 1.f;
  }
  @Override
  public float getFar() {
    return 100.f;
  }

  // Light positioning
  public class IntensityPoints {
    public float noon = 0.86444736f;
    public float goldenHour = 0.08f;
    public float sunsetDay = 0.0f;
    public float sunsetNight = 0.0f;
    public float civilTwilight = 0.08f;
    public float midnight = 0.82066f;
  }
  public IntensityPoints intensityPoints = new IntensityPoints();
}
