/*
 * Builds a WifiStateFence protobuf message from a trigger type and an optional BSSID and SSID,
 * wraps it, and reports the fixed context number 17.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.WifiStateFence;

public class WifiStateFenceStub implements FenceStubInterface {

    public static WifiStateFenceStub createWifiStateFenceStub(
            String bssid, String ssid, WifiStateFence.TriggerType triggerType) {
        WifiStateFence.Builder wifiStateFenceBuilder =
                WifiStateFence.newBuilder().setTriggerType(triggerType);
        // The null check matters because protobuf setters throw on null; a null value simply
        // leaves that field unset.
        if (bssid != null) {
            wifiStateFenceBuilder.setBssid(bssid);
        }
        if (ssid != null) {
            wifiStateFenceBuilder.setSsid(ssid);
        }
        return new WifiStateFenceStub(wifiStateFenceBuilder.build());
    }

    @Override
    public int getContextName() {
        return 17;
    }

    private final WifiStateFence wifiStateFenceProto;

    public WifiStateFenceStub(WifiStateFence proto) {
        this.wifiStateFenceProto = Preconditions.checkNotNull(proto);
    }

    public WifiStateFence getUnderlyingProto() {
        return wifiStateFenceProto;
    }
}
