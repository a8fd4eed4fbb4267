/*
 * Defines the string id for each animation case and the atlas file paths, and creates one layout
 * instance per case. The constructor then ranks those instances with priority numbers. Several
 * cases share a class: night fills the hazy, cloudy or foggy slot and evening fills the default
 * slot.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

public class MinimanAnimationConfig {

    // Animation ids.
    public static final String ANIMATION_FLASHLIGHT_MODE = "1";
    /**
     * Ids are the strings "1" through "13", and each layout subclass stores one of them in its id
     * field.
     */
    public static final String ANIMATION_CHARGING_MODE = "2";
    public static final String ANIMATION_AIRPLANE_MODE = "3";
    public static final String ANIMATION_TIME_EVENING = "4";
    public static final String ANIMATION_TIME_NIGHT = "5";
    public static final String ANIMATION_WEATHER_RAINY = "6";
    public static final String ANIMATION_WEATHER_CLEAR = "7";
    public static final String ANIMATION_WEATHER_WINDY = "8";
    public static final String ANIMATION_WEATHER_STORMY = "9";
    public static final String ANIMATION_WEATHER_SNOWY_ICY = "10";
    public static final String ANIMATION_WEATHER_HAZY_CLOUDY_FOGGY = "11";
    public static final String ANIMATION_FRIDAY_NIGHT_OR_NEWYEAR = "12";
    public static final String ANIMATION_DEFAULT_MODE = "13";

    // Atlas configuration file location & atlas channel
    public static String atlasBodyShadowSource = "sprites/miniman_bodies.atlas";
    /**
     * Static and not final, so reassigning it changes the path for every instance.
     */
    public static String atlasComplementSource = "sprites/miniman_complements.atlas";
    /**
     * An unset int field, so it reads 0 until assigned.
     */
    public int channelAtlas;

    public String backgroundTAG;


    // Define animations and the order of priority:
    public AnimationMiniman animationFlashlight = new AnimationFlashlight();
    /**
     * Each field gets its own instance, so setting one priority never changes another, even where
     * two fields share a class.
     */
    public AnimationMiniman animationCharging = new AnimationFire();
    public AnimationMiniman animationAirplane = new AnimationStars();
    public AnimationMiniman animationEvening = new AnimationEvening();
    public AnimationMiniman animationNight = new AnimationNight();
    public AnimationMiniman animationFridayNightOrNewYear = new AnimationFireworks();
    public AnimationMiniman animationRainy = new AnimationRainy();
    public AnimationMiniman animationClear = new AnimationClear();
    public AnimationMiniman animationWindy = new AnimationWindy();
    public AnimationMiniman animationThunder = new AnimationThunder();
    public AnimationMiniman animationSnowy = new AnimationSnowy();
    public AnimationMiniman animationHazyCloudyFoggy = new AnimationNight();
    public AnimationMiniman animationDefault = new AnimationEvening();

    /**
     * Runs after the field initializers, so every instance already exists here. Equal numbers tie:
     * evening and night share 5, and the six weather cases share 6. Friday night or New Year gets
     * 4, below evening's 5, and default alone has 7.
     */
    public MinimanAnimationConfig(){
        animationFlashlight.priority = 1;
        animationCharging.priority = 2;
        animationAirplane.priority = 3;
        animationFridayNightOrNewYear.priority = 4;
        animationEvening.priority = 5;
        animationNight.priority = 5;
        animationRainy.priority = 6;
        animationClear.priority = 6;

        animationWindy.priority = 6;
        animationThunder.priority = 6;
        animationSnowy.priority = 6;
        animationHazyCloudyFoggy.priority = 6;

        animationDefault.priority = 7;
    }


}
