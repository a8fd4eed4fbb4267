/*
 * Holds the tuning values for a sundial wallpaper scene as public mutable fields, with defaults
 * assigned in the constructor and fixed camera poses returned by the CameraComposition getters.
 * Scene variants extend it and overwrite fields in their own constructors, which Java runs after
 * this one, so any field a variant leaves alone keeps the value set here. Each camera getter
 * builds a new CameraTransform on every call, so a caller may change the result without affecting
 * later calls.
 */
package com.torvatec.wallpapers20.sundial.config;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.interfaces.CameraComposition;
import com.google.pixel.livewallpaper.transforms.CameraTransform;

public class SundialEngineConfig implements CameraComposition {
	/**
	 * Inner, non-static class, so an instance needs an enclosing config; the constructor creates
	 * the one stored in intensityPoints.
	 */
	public class IntensityPoints {
		public float noon = 0.86444736f;
		public float goldenHour = 0.08f;
		public float sunsetDay = 0.2f;
		public float sunsetNight = 0.2f;
		public float civilTwilight = 0.2f;
		public float midnight =  0.82066f;
	}

	public class Animation {
		public float duration = 2;
		public TweenController.Easing easing = TweenController.Easing.EXPO_OUT;
		public float anglePhi = 10;
		public float angleTheta = 10;
		public int minutesDifference = 45;
	}

	/**
	 * Static nested holder for coordinates and a time-zone ID; isUnknown reports true only when
	 * timezoneId holds the UNKNOWN text.
	 */
	public static class Location {
		public static final String UNKNOWN = "UNKNOWN";
		public double lat;
		public double lng;
		public String timezoneId;

		/**
		 * Copies the three fields from another Location, so later changes to the source do not
		 * reach this one; a null argument throws NullPointerException.
		 */
		public void set(Location location) {
			this.set(location.lat, location.lng, location.timezoneId);
		}

		public void set(double lat, double lng, String timezoneId) {
			this.lat = lat;
			this.lng = lng;
			this.timezoneId = timezoneId;
		}

		/**
		 * Calls equals on the UNKNOWN constant, so a null timezoneId gives false instead of
		 * throwing; the default US/Pacific location also gives false.
		 */
		public boolean isUnknown() {
			return UNKNOWN.equals(this.timezoneId);
		}
	}

	public SundialEngineConfig.IntensityPoints intensityPoints;
	public SundialEngineConfig.Animation animation;
	public int sceneID = 0;
	public Color clearColor;
	public Color clearColorDark;
	public String meshPath;
	public String colorPath;
	public com.badlogic.gdx.math.Vector3 centerGeometry;
	public int shadowsArea;
	public Location location;
	public float rebakeSunMovement;
	public float bakedAmbient;
	public float bakedDiffuse;
	public float ambientMin;
	public float ambientStrength;
	public float diffuseMin;
	public float diffuseStrength;
	public float sunsetSunriseCompensation;
	public float shadowMultiplier;
	public float shadowColorMapMin;
	public float shadowColorMapMax;
	public float shadowMultiplierDark;
	public float shadowColorMapMinDark;
	public float shadowColorMapMaxDark;
	public float floorPosition;
	public com.badlogic.gdx.math.Vector3 sunPositionLocked;
	public com.badlogic.gdx.math.Vector3 lookAtUnlocked;
	public com.badlogic.gdx.math.Vector3 lookAtLocked;
	public float gyroStrength;
	public float gyroDamping;
	public float gyroFPSThreshold;
	public float gyroMaxLength;
	public float gyroLockMultiplier;
	public float gyroRestitution;
	public float minLigthPosition;
	public com.badlogic.gdx.math.Vector3 zoomPositionOffset;
	public com.badlogic.gdx.math.Vector3 zoomRotationOffset;

	public SundialEngineConfig() {
		// Vector3.Zero is the library's shared static constant, so centerGeometry and
		// lookAtUnlocked must be given a new vector rather than changed in place, or every user of
		// Vector3.Zero would change too.
		this.centerGeometry = Vector3.Zero;

		// Intensity Points
		this.intensityPoints = new SundialEngineConfig.IntensityPoints();

		// Animation
		this.animation = new SundialEngineConfig.Animation();

		// Default scene config
		this.clearColor = Color.valueOf("#40176d");
		this.clearColorDark = Color.valueOf("#222222");
		this.meshPath = "sundial/scene-D/mesh.bin";
		this.colorPath = "sundial/scene-D/color.ktx";
		this.centerGeometry = Vector3.Zero;

		// Shadows Config
		this.shadowsArea = 20;

		// Sun Config
		this.location = new SundialEngineConfig.Location();
		this.location.set(37.79, -122.39, "US/Pacific");

		this.rebakeSunMovement = 0.03f;
		// Color Config
		this.bakedAmbient = 0.4f;
		this.bakedDiffuse = 0.3f;
		this.ambientMin = 0.0f;
		this.ambientStrength = 0.9f;
		this.diffuseMin = 0.5f;
		this.diffuseStrength = 0.1f;
		this.sunsetSunriseCompensation = 0.45f;
		this.shadowMultiplier = 1.0f;
		this.shadowColorMapMin = 0.7f;
		this.shadowColorMapMax = 1.0f;

		this.shadowMultiplierDark = 1.0f;
		this.shadowColorMapMinDark = 0.7f;
		this.shadowColorMapMaxDark = 1.0f;

		// Camera config
		this.floorPosition = 0.01f;

		this.sunPositionLocked = new Vector3(0.0f, 2.0f, -0.0f);
		this.lookAtUnlocked = Vector3.Zero;
		this.lookAtLocked = new Vector3(0.0f, 0.0f, 0.0f);
		this.gyroStrength = 10.8f;
		this.gyroDamping = 0.7f;
		this.gyroFPSThreshold = 0.1f;
		this.gyroMaxLength = 9.0f;
		this.gyroLockMultiplier = 0.2f;
		this.gyroRestitution = 55.0f;
		this.minLigthPosition = 2.0f;

		// Zoom
		this.zoomPositionOffset = new Vector3(-100f, 35f, 0);
		this.zoomRotationOffset = new Vector3(0f, 0f, 0f);
	}

	/**
	 * Calls getCameraLocked through dynamic dispatch, so a variant that overrides getCameraLocked
	 * (A and B do) changes its AOD camera as well.
	 */
	public CameraTransform getCameraAod() {
		return getCameraLocked();
	}

	public CameraTransform getCameraLocked() {
		// The locked, default and end-swipe poses pass the same first three arguments and differ
		// only in the vector, here (100, 80, 0).
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(100, 80, 0));
	}

	public CameraTransform getCameraDefault() {
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(0, 50f, 0));
	}

	public CameraTransform getCameraEndSwipe() {
		return new CameraTransform(0, -MathUtils.PI / 2f, 600, new Vector3(0, 62.6f, 20f));
	}

	/**
	 * Unlike the other poses, passes 0 as the third argument and a zero vector.
	 */
	public CameraTransform getLandscapeOffset() {
		return new CameraTransform(0, -MathUtils.PI / 2f, 0, new Vector3(0, 0, 0));
	}

	public float getFOV() {
		return 1;
	}

	/**
	 * Near and far bound the view depth from 100 to 2000; near has to stay below far for a valid
	 * projection.
	 */
	public float getNear() { return 100; }

	public float getFar() {
		return 2000;
	}
}
