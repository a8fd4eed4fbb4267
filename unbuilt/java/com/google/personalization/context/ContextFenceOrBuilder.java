/*
 * Declares read access for a fence message and its builder: a type and a source, a list of nested
 * fences, many optional sub-fences of different kinds, predictive parameters and a list of
 * requested snapshots. Each single-valued field has a has and get pair. Each repeated field has a
 * list, a count and an indexed get.
 */
package com.google.personalization.context;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ContextFenceOrBuilder extends MessageLiteOrBuilder {
    /**
     * Check a has method before its get to tell an unset field from one holding its default value.
     */
    boolean hasType();

    ContextFence.Type getType();

    boolean hasSource();

    Source getSource();

    /**
     * Valid indexes for getFenceList run from 0 to getFenceListCount minus one.
     */
    List<ContextFence> getFenceListList();

    int getFenceListCount();

    ContextFence getFenceList(int i);

    /**
     * The local time and time fields share the TimeFence type, so check each has method on its
     * own.
     */
    boolean hasLocalTimeFence();

    TimeFence getLocalTimeFence();

    boolean hasTimeFence();

    TimeFence getTimeFence();

    boolean hasLocationFence();

    LocationFence getLocationFence();

    boolean hasBeaconFence();

    BeaconFence getBeaconFence();

    boolean hasPlaceFence();

    PlaceFence getPlaceFence();

    boolean hasProximityDistanceFence();

    ProximityDistanceFence getProximityDistanceFence();

    boolean hasPowerConnectionFence();

    PowerConnectionFence getPowerConnectionFence();

    boolean hasActivityFence();

    ActivityFence getActivityFence();

    boolean hasAudioStateFence();

    AudioStateFence getAudioStateFence();

    boolean hasWanderStateFence();

    WanderStateFence getWanderStateFence();

    boolean hasSunStateFence();

    SunStateFence getSunStateFence();

    boolean hasNetworkStateFence();

    NetworkStateFence getNetworkStateFence();

    boolean hasWifiStateFence();

    WifiStateFence getWifiStateFence();

    boolean hasTimeIntervalFence();

    TimeIntervalFence getTimeIntervalFence();

    boolean hasPhoneCallFence();

    PhoneCallFence getPhoneCallFence();

    boolean hasWeatherFence();

    WeatherFence getWeatherFence();

    boolean hasPredictiveParameters();

    PredictiveParameters getPredictiveParameters();

    boolean hasInstalledAppsFence();

    InstalledAppsFence getInstalledAppsFence();

    /**
     * Requested snapshots use the same list, count and index pattern as the nested fences.
     */
    List<ContextName> getRequestedSnapshotList();

    int getRequestedSnapshotCount();

    ContextName getRequestedSnapshot(int i);

    boolean hasScreenFence();

    ScreenFence getScreenFence();

    boolean hasPhoneLockFence();

    PhoneLockFence getPhoneLockFence();

    boolean hasShushStateFence();

    ShushStateFence getShushStateFence();
}
