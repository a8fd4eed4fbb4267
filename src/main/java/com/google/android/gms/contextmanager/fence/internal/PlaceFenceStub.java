package com.google.android.gms.contextmanager.fence.internal;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.personalization.context.PlaceFence;

import java.util.Collection;
import java.util.List;

/**
 * The client facing stub for the PlaceFence proto.
 *
 */
public class PlaceFenceStub implements FenceStubInterface {
    /**
     * The innermost PlaceFence, that this stub is wrapping.
     */
    private final PlaceFence placeFenceProto;

    /**
     * The current list of supported trigger type.
     */
    public interface TriggerType {
        int IN = 1;
        int ENTERING = 2;
        int EXITING = 3;
        int SCREEN_ON_CHANGE = 4;
        int AT_A_PLACE_CHANGE = 5;
    }

    /**
     * A builder for the client facing stub.
     */
    public static class Builder {
        /**
         * Starts as the unknown type, so build() throws unless setTriggerType picked a supported
         * one.
         */
        private PlaceFence.TriggerType triggerType = PlaceFence.TriggerType.UNKNOWN_PLACE_FENCE_TRIGGER_TYPE;
        private long deltaTimeMillis;
        private long dwellTimeMillis;
        private Collection<Integer> placeTypes;
        private Collection<String> placeIds;
        private String placeChainName;

        /**
         * Sets the trigger type of the fence.
         */
        public Builder setTriggerType(int triggerTypeId) {
            // An unrecognized id is stored as the unknown type, so the error appears in build(),
            // not here.
            PlaceFence.TriggerType triggerType = PlaceFence.TriggerType.forNumber(triggerTypeId);
            if (triggerType == null) {
                triggerType = PlaceFence.TriggerType.UNKNOWN_PLACE_FENCE_TRIGGER_TYPE;
            }
            this.triggerType = triggerType;
            return this;
        }

        /**
         * Sets the value of the delta of the fence.
         */
        public Builder setDeltaTimeMillis(long deltaTimeMillis) {
            // A negative delta throws right away. setDwellTimeMillis has no such check.
            Preconditions.checkArgument(deltaTimeMillis >= 0);
            this.deltaTimeMillis = deltaTimeMillis;
            return this;
        }

        /**
         * Sets the value of the dwell time of the fence.
         */
        public Builder setDwellTimeMillis(long dwellTimeMillis) {
            this.dwellTimeMillis = dwellTimeMillis;
            return this;
        }

        /**
         * Sets the collection of place types the fence is restricted to.
         */
        public Builder setPlaceTypes(Collection<Integer> placeTypes) {
            // The collection is kept by reference, so changes the caller makes before build() are
            // included.
            this.placeTypes = placeTypes;
            return this;
        }

        /**
         * Sets the collection of place ids or aliases the fence is restricted to.
         */
        public Builder setPlaceIds(Collection<String> placeIds) {
            this.placeIds = placeIds;
            return this;
        }

        /**
         * Sets the place chain name the fence is restricted to.
         */
        public Builder setPlaceChainName(String placeChainName) {
            this.placeChainName = placeChainName;
            return this;
        }

        /**
         * Builds a {@link PlaceFenceStub}.
         */
        @ResultIgnorabilityUnspecified
        public PlaceFenceStub build() {
            // IN, ENTERING and EXITING need at least one filter. AT_A_PLACE_CHANGE and
            // SCREEN_ON_CHANGE need none. Any other type, including unknown, throws.
            switch (triggerType) {
                case IN:
                case ENTERING:
                case EXITING:
                    checkNotEmpty(placeChainName, placeTypes, placeIds);
                    break;
                case AT_A_PLACE_CHANGE:
                case SCREEN_ON_CHANGE:
                    // Nothing to check.
                    break;
                default:
                    throw new IllegalArgumentException("Invalid trigger type: " + triggerType);
            }
            return new PlaceFenceStub(createProto(triggerType, placeTypes, placeIds, deltaTimeMillis, dwellTimeMillis,
                    placeChainName));

        }
    }

    private static PlaceFence createProto(final PlaceFence.TriggerType triggerType, final Collection<Integer> placeTypes,
                                          final Collection<String> placeIdsOrAliases, final long deltaTimeMillis, final long dwellTimeMillis,
                                          final String placeChainName) {
        final PlaceFence.Builder proto = PlaceFence.newBuilder();
        proto.setTriggerType(triggerType)
                .setDeltaTimeMillis(deltaTimeMillis)
                .setDwellTimeMillis(dwellTimeMillis);
        // Null place types add nothing. An empty collection likewise adds nothing.
        if (placeTypes != null) {
            proto.addAllPlaceType(placeTypes);
        }

        // A null or empty chain name leaves the field unset.
        if (!TextUtils.isEmpty(placeChainName)) {
            proto.setPlaceChainName(placeChainName);
        }
        if (placeIdsOrAliases != null && !placeIdsOrAliases.isEmpty()) {
            for (String pId : placeIdsOrAliases) {
                // Only the exact, case-sensitive strings "Home" and "Work" become aliases.
                // Everything else, including empty strings, is added as a place id.
                if ("Home".equals(pId) || "Work".equals(pId)) {
                    proto.addPlaceAlias(pId);
                } else {
                    proto.addPlaceId(pId);
                }
            }
        }
        return proto.build();
    }

    /**
     * The place fence should have one or more of the filters set in this class.
     */
    private static void checkNotEmpty(String placeChainName, Collection<Integer> placeTypes, Collection<String> placeIds) {
        int numAttributes = 0;
        // Only whether the total is positive matters. For example, chain name "" with 0 types
        // gives 0, so a non-empty place id is then required.
        numAttributes += (placeChainName == null) ? 0 : placeChainName.length();
        numAttributes += (placeTypes == null) ? 0 : placeTypes.size();
        // Passes if any one filter is present: a non-empty chain name, at least one type, or a
        // non-empty id.
        Preconditions.checkArgument(numAttributes > 0 || checkIfStringCollectionIsValid(placeIds));
    }

    /**
     * Return true if the input collection contains at least one non empty String.
     */
    private static boolean checkIfStringCollectionIsValid(Collection<String> strCollection) {
        if (strCollection != null) {
            for (String str : strCollection) {
                // Empty strings do not count. The first non-empty one is enough.
                if (str.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Create a new PlaceFence stub using its proto.
     */
    public PlaceFenceStub(PlaceFence placeFenceProto) {
        // A null proto fails at construction, so the getters never see null.
        this.placeFenceProto = Preconditions.checkNotNull(placeFenceProto);
    }

    public PlaceFence getUnderlyingProto() {
        return placeFenceProto;
    }

    public int getTriggerType() {
        return placeFenceProto.getTriggerType().getNumber();
    }

    public List<Integer> getPlaceTypes() {
        return placeFenceProto.getPlaceTypeList();
    }

    public List<String> getPlaceIds() {
        // Returns place ids only. "Home" and "Work" were stored as aliases and are not in this
        // list.
        return placeFenceProto.getPlaceIdList();
    }

    public long getDeltaTimeMillis() {
        return placeFenceProto.getDeltaTimeMillis();
    }

    public long getDwellTimeMillis() {
        return placeFenceProto.getDwellTimeMillis();
    }

    @Override
    public int getContextName() {
        // Fixed for every instance, whatever the trigger or filters.
        return 18;
    }
}
