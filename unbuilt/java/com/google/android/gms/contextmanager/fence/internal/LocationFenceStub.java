/*
 * Builds and wraps LocationFence protos for circular areas, with three factories for IN, ENTERING
 * and EXITING triggers. Each factory checks that the radius is non-negative, then calls
 * createProto, and every factory passes the same value for inner and outer radius. IN fences carry
 * the caller's dwell time and a delta of 0, while ENTERING and EXITING carry the fixed 3000 ms
 * delta and a dwell of 0. Alongside its own context name, the stub reports one predictive context
 * name through PredictiveFenceStubInterface.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.LocationFence;

import java.util.Collections;
import java.util.List;

/**
 * The client facing stub for the LocationFence proto.
 */
public class LocationFenceStub implements PredictiveFenceStubInterface {

    /**
     * Default cushion delta time used when creating ENTERING and EXITING LocationFence
     * proto messages.
     * */
    public static final long DEFAULT_DELTA_TIME_MILLIS = 3000;

    // Just wraps LocationFence proto
    private final LocationFence locationFenceProto;

    /** Creates an IN location fence. */
    public static LocationFenceStub createIn(
            int centerLatE7, int centerLongE7, double radiusMeters,
            long dwellTimeMillis) {
        // Negative radii throw; NaN also fails this comparison and throws, while zero is allowed.
        Preconditions.checkArgument(radiusMeters >= 0.0);

        // dwellTimeMillis passes through unchecked, so a negative dwell is accepted.
        return new LocationFenceStub(createProto(
                LocationFence.TriggerType.IN, LocationFence.GeometryType.CIRCLE,
                centerLatE7, centerLongE7, radiusMeters, radiusMeters, 0, dwellTimeMillis));
    }

    /** Creates an ENTERING location fence. */
    public static LocationFenceStub createEntering(
            int centerLatE7, int centerLongE7, double radiusMeters) {
        Preconditions.checkArgument(radiusMeters >= 0.0);

        // For example, createEntering(0, 0, 100.0) gives outer and inner radius 100.0, delta 3000
        // and dwell 0.
        return new LocationFenceStub(createProto(
                LocationFence.TriggerType.ENTERING, LocationFence.GeometryType.CIRCLE,
                centerLatE7, centerLongE7, radiusMeters, radiusMeters, DEFAULT_DELTA_TIME_MILLIS, 0));
    }

    /** Creates an EXITING location fence. */
    public static LocationFenceStub createExiting(
            int centerLatE7, int centerLongE7, double radiusMeters) {
        Preconditions.checkArgument(radiusMeters >= 0.0);

        return new LocationFenceStub(createProto(
                LocationFence.TriggerType.EXITING, LocationFence.GeometryType.CIRCLE,
                centerLatE7, centerLongE7, radiusMeters, radiusMeters, DEFAULT_DELTA_TIME_MILLIS, 0));
    }

    /**
     * Centre and radii are set only for CIRCLE geometry; any other geometry would carry just the
     * trigger, geometry, delta and dwell.
     */
    private static LocationFence createProto(
            LocationFence.TriggerType triggerType, LocationFence.GeometryType geometryType,
            int centerLatE7, int centerLongE7, double outerRadiusMeters, double innerRadiusMeters,
            long deltaTimeMillis, long dwellTimeMillis) {
        LocationFence.Builder builder = LocationFence.newBuilder()
                .setTriggerType(triggerType)
                .setGeometryType(geometryType)
                .setDeltaTimeMillis(deltaTimeMillis)
                .setDwellTimeMillis(dwellTimeMillis);

        if (geometryType == LocationFence.GeometryType.CIRCLE) {
            builder.setCenterLatitudeE7(centerLatE7)
                    .setCenterLongitudeE7(centerLongE7)
                    .setOuterRadiusMeters(outerRadiusMeters)
                    .setInnerRadiusMeters(innerRadiusMeters);
        }

        return builder.build();
    }

    public LocationFenceStub(LocationFence locationFenceProto) {
        // Rejects a null proto so the getters need no checks.
        this.locationFenceProto = Preconditions.checkNotNull(locationFenceProto);
    }

    public LocationFence getUnderlyingProto() {
        return locationFenceProto;
    }

    public int getTriggerType() {
        return locationFenceProto.getTriggerType().getNumber();
    }

    public int getGeometryType() {
        return locationFenceProto.getGeometryType().getNumber();
    }

    public int getCenterLatE7() {
        return locationFenceProto.getCenterLatitudeE7();
    }

    public int getCenterLongE7() {
        return locationFenceProto.getCenterLongitudeE7();
    }

    public double getOuterRadiusMeters() {
        return locationFenceProto.getOuterRadiusMeters();
    }

    public double getInnerRadiusMeters() {
        return locationFenceProto.getInnerRadiusMeters();
    }

    public long getDeltaTimeMillis() {
        return locationFenceProto.getDeltaTimeMillis();
    }

    public long getDwellTimeMillis() {
        return locationFenceProto.getDwellTimeMillis();
    }

    @Override
    public int getContextName() {
        // Fixed context name reported through FenceStubInterface for this fence kind.
        return 1;
    }

    @Override
    public List<Integer> getPredictiveContextNames() {
        // Returns a one-element list that cannot be modified, so callers must copy it before
        // adding names.
        return Collections.singletonList(46);
    }

    /**
     * The trigger types currently allowed by ContextManager
     * may change over time.
     */
    public interface TriggerType {
        /**
         * These public numbers are for callers; the factories above use the proto enum directly.
         */
        int IN = 1;
        int ENTERING = 2;
        int EXITING = 3;
    }

    /**
     * The geometric shape currently allowed by ContextManager
     * may change over time.
     */
    public interface GeometryType {
        int CIRCLE = 1;
    }
}
