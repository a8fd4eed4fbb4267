/*
 * Holds one sampled imprint (orientation, user presence label, timestamp, charging flag) and
 * copies it so that each copy owns its own Vector3.
 */
package com.google.pixel.livewallpaper.imprint.data;

import com.badlogic.gdx.math.Vector3;

import java.util.List;

public class ImprintState {
    public Vector3 orientation;
    public String userPresence;

    public Long timestamp;

    public boolean isCharging = false;

    public ImprintState() {}

    /**
     * Builds a new Vector3 so that later edits to either state's orientation don't reach the
     * other; the timestamp must be non-null, since it is unboxed here.
     */
    public ImprintState(ImprintState imprint) {
        this.orientation = new Vector3(imprint.orientation);
        this.timestamp = imprint.timestamp.longValue();
        this.userPresence = imprint.userPresence;
        this.isCharging = imprint.isCharging;
    }

    public ImprintState copy() {
        return new ImprintState(this);
    }

    /**
     * The array needs at least as many slots as the list has entries; slots beyond that are left
     * as they were.
     */
    public static void listToArray(List<ImprintState> imprint_state_buffered, ImprintState[] imprint_array) {
        for (int i = 0; i < imprint_state_buffered.size(); i++) {
            imprint_array[i] = new ImprintState();
            imprint_array[i].orientation = new Vector3(imprint_state_buffered.get(i).orientation);
            imprint_array[i].timestamp = imprint_state_buffered.get(i).timestamp;
            imprint_array[i].userPresence = imprint_state_buffered.get(i).userPresence;
            imprint_array[i].isCharging = imprint_state_buffered.get(i).isCharging;
        }
    }

}
