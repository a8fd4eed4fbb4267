/*
 * Holds depth-of-field settings: four presets, each a focal distance and an aperture, plus an
 * easing speed and a default index. CameraController interpolates between the min and max presets
 * and blends in the swipe and unlocked presets by animation progress. The five-argument
 * constructor treats its last argument as a bit mask of defaults. The no-argument constructor
 * passes 63 to take every default.
 */
package unnamed;

public final class DepthOfFieldConfig2 {
    public final float defaultDofIndex;
    private final float dofIndexEasingSpeed;
    public final DofAttributes2 maxDofPreset;
    public final DofAttributes2 minDofPreset;
    public final DofAttributes2 unlockedDofPreset;
    public final DofAttributes2 swipeDofPreset;

    public DepthOfFieldConfig2() {
        // 63 sets bits 1 through 32. This gives easing speed 4, default index 0.5, and presets max
        // (0, 6), min (0, 0.0008), unlocked (0, 10) and swipe (0, 10).
        this(null, null, null, null, 63);
    }

    public DepthOfFieldConfig2(DofAttributes2 maxPreset, DofAttributes2 minPreset,
                              DofAttributes2 unlockedPreset, DofAttributes2 swipePreset,
                              int flags) {
        // Bits 4, 8, 16 and 32 each replace one preset with its default, discarding whatever was
        // passed for it.
        if ((flags & 4) != 0) {
            maxPreset = new DofAttributes2(0.0f, 6.0f);
        }
        if ((flags & 8) != 0) {
            minPreset = new DofAttributes2(0.0f, 8.0E-4f);
        }
        if ((flags & 16) != 0) {
            unlockedPreset = new DofAttributes2(0.0f, 10.0f);
        }
        if ((flags & 32) != 0) {
            swipePreset = new DofAttributes2(0.0f, 10.0f);
        }
        // Any preset left null because its bit was clear fails here with a NullPointerException.
        maxPreset.getClass();
        minPreset.getClass();
        unlockedPreset.getClass();
        swipePreset.getClass();
        // Bit 2 selects default index 0.5 and bit 1 selects easing speed 4; a clear bit leaves 0.
        // Example: flags 6 gives index 0.5, easing 0 and the default max preset.
        float defaultIndex = 0.0f;
        if ((flags & 2) != 0) {
            defaultIndex = 0.5f;
        }
        float easingSpeed = 0.0f;
        if ((1 & flags) == 1) {
            easingSpeed = 4.0f;
        }
        this.dofIndexEasingSpeed = easingSpeed;
        this.defaultDofIndex = defaultIndex;
        this.maxDofPreset = maxPreset;
        this.minDofPreset = minPreset;
        this.unlockedDofPreset = unlockedPreset;
        this.swipeDofPreset = swipePreset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepthOfFieldConfig2)) {
            return false;
        }
        DepthOfFieldConfig2 config = (DepthOfFieldConfig2) obj;
        // Compares the two floats with Float.compare first, then the presets in the same order
        // that hashCode folds them in.
        int easingCmp = Float.compare(this.dofIndexEasingSpeed, config.dofIndexEasingSpeed);
        if (easingCmp != 0) {
            return false;
        }
        int indexCmp = Float.compare(this.defaultDofIndex, config.defaultDofIndex);
        if (indexCmp != 0) {
            return false;
        }
        if (!Equality.areEqual(this.maxDofPreset, config.maxDofPreset)) {
            return false;
        }
        if (!Equality.areEqual(this.minDofPreset, config.minDofPreset)) {
            return false;
        }
        if (!Equality.areEqual(this.unlockedDofPreset, config.unlockedDofPreset)) {
            return false;
        }
        return Equality.areEqual(this.swipeDofPreset, config.swipeDofPreset);
    }

    public final int hashCode() {
        int speedHash = Float.floatToIntBits(this.dofIndexEasingSpeed);
        int indexHash = Float.floatToIntBits(this.defaultDofIndex);
        int hash = ((speedHash * 31) + indexHash) * 31;
        hash += this.maxDofPreset.hashCode();
        hash = (hash * 31) + this.minDofPreset.hashCode();
        hash = (hash * 31) + this.unlockedDofPreset.hashCode();
        return (hash * 31) + this.swipeDofPreset.hashCode();
    }

    public final String toString() {
        float easing = this.dofIndexEasingSpeed;
        float defaultIdx = this.defaultDofIndex;
        DofAttributes2 max = this.maxDofPreset;
        DofAttributes2 min = this.minDofPreset;
        DofAttributes2 unlocked = this.unlockedDofPreset;
        DofAttributes2 swipe = this.swipeDofPreset;
        return "DepthOfFieldConfig(dofIndexEasingSpeed=" + easing + ", defaultDofIndex=" + defaultIdx +
               ", maxDofPreset=" + max + ", minDofPreset=" + min +
               ", unlockedDofPreset=" + unlocked + ", swipeDofPreset=" + swipe + ")";
    }
}
