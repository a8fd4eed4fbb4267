/*
 * Parses a bundled light transition asset with the generated TransitionSpec proto and checks its
 * type, its duration, and the first light of the start and end sets.
 */
package com.google.android.libraries.graphics.lightsuite.protos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionSpecTest {

    /** A light suite file parses field by field (the proto2 has-bits of every singular field). */
    @Test
    public void parsesTransitionFile() throws Exception {
        TransitionSpec spec;
        // The asset comes from the test application's assets; try-with-resources closes the stream
        // once parsing is done.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open("boat_orchid/lightsuite/boat-orchid-light-wake.transition_pb")) {
            spec = TransitionSpec.parseFrom(in);
        }
        assertEquals(TransitionType.LERP, spec.getType());
        assertEquals(1f, spec.getTiming().getDuration(), 0f);
        Light end = spec.getEndLights().getLights(0);
        // hasIntensity shows the field was present in the file and not merely defaulted.
        assertTrue(end.hasIntensity() && end.getEnabled() && end.getCastLight());
        assertEquals(LightType.POINT, end.getType());
        assertEquals(120000f, end.getIntensity(), 0f);
        assertEquals(2f, end.getPosition().getZ(), 0f);
        // The start light's intensity differs from the end light's, so the two light lists were
        // read into separate messages.
        assertEquals(12000f, spec.getStartLights().getLights(0).getIntensity(), 0f);
    }
}
