/*
 * Round-trips lite protobuf messages through bytes. The first test writes an extension into
 * ContextExtension and shows it reads back only when the parse gets a registry filled by the
 * XgeoHeader file class. The second checks that a message with a nested message and a duration
 * field survives serialization.
 */
package com.google.personalization.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.logging.location.BluePixelEventProto.AppStatsEvent;
import com.google.common.logging.location.BluePixelEventProto.EnabledStatsEvent;
import com.google.personalization.context.xgeoheader.XGeoHeader;
import com.google.personalization.context.xgeoheader.XgeoHeader;
import com.google.protobuf.ExtensionRegistryLite;
import org.junit.Test;

public class LiteProtoRoundTripTest {

    @Test
    public void splitFileExtensionIsReadOnlyThroughItsRegistry() throws Exception {
        // includesPlace is set explicitly so its presence bit can be checked after the round trip.
        XGeoHeader header = XGeoHeader.newBuilder().setHeader("w").setIncludesPlace(true).build();
        byte[] bytes = ContextExtension.newBuilder().setExtension(XGeoHeader.data, header).build().toByteArray();

        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        // Registers the extensions declared in that file, XGeoHeader.data among them.
        XgeoHeader.registerAllExtensions(registry);
        ContextExtension read = ContextExtension.parseFrom(bytes, registry);
        assertEquals(header, read.getExtension(XGeoHeader.data));
        assertTrue(read.getExtension(XGeoHeader.data).hasIncludesPlace());
        // Without the registry the field stays unknown bytes.
        assertFalse(ContextExtension.parseFrom(bytes).hasExtension(XGeoHeader.data));
    }

    @Test
    public void rewrittenMessageReadsBackWithItsNestedMessage() throws Exception {
        AppStatsEvent event = AppStatsEvent.newBuilder()
            .setEnabledStats(EnabledStatsEvent.newBuilder().setCountEnabled(3))
            .setLongestStreamingDurationSeconds(42)
            .build();
        // No registry is needed here, because the nested message is an ordinary field.
        AppStatsEvent read = AppStatsEvent.parseFrom(event.toByteArray());
        assertEquals(3, read.getEnabledStats().getCountEnabled());
        assertEquals(42, read.getLongestStreamingDurationSeconds());
    }
}
