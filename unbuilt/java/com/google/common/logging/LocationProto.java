package com.google.common.logging;

import com.google.android.gms.location.fused.logging.FlpClient;
import com.google.android.gms.location.fused.logging.FlpDelegation;
import com.google.android.gms.location.fused.logging.FlpEngine;
import com.google.android.gms.location.fused.logging.FlpSettings;
import com.google.android.gms.location.fused.logging.FlpStationary;
import com.google.android.gms.location.fused.logging.Hardware;
import com.google.android.gms.location.logging.EgoLog;
import com.google.android.gms.location.weather.logging.Weather;
import com.google.common.logging.location.BluePixelEventProto;
import com.google.common.logging.location.ChreLogProto;
import com.google.common.logging.location.DialogEventProto;
import com.google.common.logging.location.EngineStatsProto;
import com.google.common.logging.location.FopLogProto;
import com.google.common.logging.location.GeocoderStatsProto;
import com.google.common.logging.location.InertialAnchorEventProto;
import com.google.common.logging.location.LocationFlpLogProto;
import com.google.common.logging.location.LocationGeofencerLogProto;
import com.google.common.logging.location.LocationReUpLogProto;
import com.google.common.logging.location.NanoappLoggingProto;
import com.google.common.logging.location.PlaceInferenceProto;
import com.google.common.logging.location.PlacesProto;
import com.google.common.logging.location.UserConfigProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocationProto {
    private LocationProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface LocationEventOrBuilder extends MessageLiteOrBuilder {
        BluePixelEventProto.BluePixelEvent getBluePixelLog();

        ChreLogProto.ChreEvent getChreEvent();

        UserConfigProto.UserConfigStatsEvent getConfigEvent();

        DialogEventProto.DialogEvent getDialogEvent();

        EgoLog.EgoEvent getEgoEvent();

        EngineStatsProto.EngineStatsEvent getEngineEvent();

        FlpClient.FlpClientEvent getFlpClientEvent();

        FlpDelegation.FlpDelegationEvent getFlpDelegationEvent();

        FlpEngine.FlpEngineEvent getFlpEngineEvent();

        FlpSettings.FlpSettingsEvent getFlpSettingsEvent();

        FlpStationary.FlpStationaryEvent getFlpStationaryEvent();

        FopLogProto.FopLog getFopLog();

        GeocoderStatsProto.GeocoderStatsEvent getGeocoderStatsEvent();

        Hardware.HardwareEvent getHardwareEvent();

        InertialAnchorEventProto.InertialAnchorEvent getInertialAnchorLog();

        LocationFlpLogProto.LocationFlpLog getLocationFlpLog();

        LocationGeofencerLogProto.LocationGeofencerLog getLocationGeofencerLog();

        NanoappLoggingProto.NanoappLog getNanoappLog();

        PlaceInferenceProto.PlaceInferenceEvent getPlaceInferenceEvent();

        PlacesProto.PlacesEventProto getPlacesEvent();

        LocationReUpLogProto.ReUpLog getReUpLog();

        LocationEvent.LocationEventType getType();

        Weather.WeatherEvent getWeatherEvent();

        boolean hasBluePixelLog();

        boolean hasChreEvent();

        boolean hasConfigEvent();

        boolean hasDialogEvent();

        boolean hasEgoEvent();

        boolean hasEngineEvent();

        boolean hasFlpClientEvent();

        boolean hasFlpDelegationEvent();

        boolean hasFlpEngineEvent();

        boolean hasFlpSettingsEvent();

        boolean hasFlpStationaryEvent();

        boolean hasFopLog();

        boolean hasGeocoderStatsEvent();

        boolean hasHardwareEvent();

        boolean hasInertialAnchorLog();

        boolean hasLocationFlpLog();

        boolean hasLocationGeofencerLog();

        boolean hasNanoappLog();

        boolean hasPlaceInferenceEvent();

        boolean hasPlacesEvent();

        boolean hasReUpLog();

        boolean hasType();

        boolean hasWeatherEvent();
    }

    public static final class LocationEvent extends GeneratedMessageLite<LocationEvent, LocationEvent.Builder> implements LocationEventOrBuilder {
        public static final int BLUE_PIXEL_LOG_FIELD_NUMBER = 15;
        public static final int CHRE_EVENT_FIELD_NUMBER = 9;
        public static final int CONFIG_EVENT_FIELD_NUMBER = 4;
        private static final LocationEvent DEFAULT_INSTANCE;
        public static final int DIALOG_EVENT_FIELD_NUMBER = 8;
        public static final int EGO_EVENT_FIELD_NUMBER = 24;
        public static final int ENGINE_EVENT_FIELD_NUMBER = 3;
        public static final int FLP_CLIENT_EVENT_FIELD_NUMBER = 17;
        public static final int FLP_DELEGATION_EVENT_FIELD_NUMBER = 23;
        public static final int FLP_ENGINE_EVENT_FIELD_NUMBER = 18;
        public static final int FLP_SETTINGS_EVENT_FIELD_NUMBER = 19;
        public static final int FLP_STATIONARY_EVENT_FIELD_NUMBER = 21;
        public static final int FOP_LOG_FIELD_NUMBER = 10;
        public static final int GEOCODER_STATS_EVENT_FIELD_NUMBER = 7;
        public static final int HARDWARE_EVENT_FIELD_NUMBER = 22;
        public static final int INERTIAL_ANCHOR_LOG_FIELD_NUMBER = 16;
        public static final int LOCATION_FLP_LOG_FIELD_NUMBER = 6;
        public static final int LOCATION_GEOFENCER_LOG_FIELD_NUMBER = 11;
        public static final int NANOAPP_LOG_FIELD_NUMBER = 13;
        private static volatile Parser<LocationEvent> PARSER;
        public static final int PLACES_EVENT_FIELD_NUMBER = 2;
        public static final int PLACE_INFERENCE_EVENT_FIELD_NUMBER = 5;
        public static final int RE_UP_LOG_FIELD_NUMBER = 12;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int WEATHER_EVENT_FIELD_NUMBER = 20;
        private int bitField0_;
        private BluePixelEventProto.BluePixelEvent bluePixelLog_;
        private ChreLogProto.ChreEvent chreEvent_;
        private UserConfigProto.UserConfigStatsEvent configEvent_;
        private DialogEventProto.DialogEvent dialogEvent_;
        private EgoLog.EgoEvent egoEvent_;
        private EngineStatsProto.EngineStatsEvent engineEvent_;
        private FlpClient.FlpClientEvent flpClientEvent_;
        private FlpDelegation.FlpDelegationEvent flpDelegationEvent_;
        private FlpEngine.FlpEngineEvent flpEngineEvent_;
        private FlpSettings.FlpSettingsEvent flpSettingsEvent_;
        private FlpStationary.FlpStationaryEvent flpStationaryEvent_;
        private FopLogProto.FopLog fopLog_;
        private GeocoderStatsProto.GeocoderStatsEvent geocoderStatsEvent_;
        private Hardware.HardwareEvent hardwareEvent_;
        private InertialAnchorEventProto.InertialAnchorEvent inertialAnchorLog_;
        private LocationFlpLogProto.LocationFlpLog locationFlpLog_;
        private LocationGeofencerLogProto.LocationGeofencerLog locationGeofencerLog_;
        private NanoappLoggingProto.NanoappLog nanoappLog_;
        private PlaceInferenceProto.PlaceInferenceEvent placeInferenceEvent_;
        private PlacesProto.PlacesEventProto placesEvent_;
        private LocationReUpLogProto.ReUpLog reUpLog_;
        private Weather.WeatherEvent weatherEvent_;
        private byte memoizedIsInitialized = 2;
        private int type_ = 1;

        public enum LocationEventType implements Internal.EnumLite {
            PLACES(1),
            ENGINE_STATS(2),
            USER_CONFIG(3),
            PLACE_INFERENCE(4),
            FLP(5),
            GEOCODER_STATS(6),
            DIALOGS(7),
            CHRE(8),
            FOP(9),
            GEOFENCER(10),
            RE_UP(11),
            NANOAPP(12),
            @Deprecated EMERGENCY_ALERT(13),
            BLUEPIXEL(14),
            INERTIAL_ANCHOR(15),
            FLP_CLIENT(16),
            FLP_ENGINE(17),
            FLP_SETTINGS(18),
            WEATHER(19),
            FLP_STATIONARY(20),
            HARDWARE(21),
            FLP_DELEGATION(22),
            EGO(23);
            
            public static final int BLUEPIXEL_VALUE = 14;
            public static final int CHRE_VALUE = 8;
            public static final int DIALOGS_VALUE = 7;
            public static final int EGO_VALUE = 23;
            @Deprecated
            public static final int EMERGENCY_ALERT_VALUE = 13;
            public static final int ENGINE_STATS_VALUE = 2;
            public static final int FLP_CLIENT_VALUE = 16;
            public static final int FLP_DELEGATION_VALUE = 22;
            public static final int FLP_ENGINE_VALUE = 17;
            public static final int FLP_SETTINGS_VALUE = 18;
            public static final int FLP_STATIONARY_VALUE = 20;
            public static final int FLP_VALUE = 5;
            public static final int FOP_VALUE = 9;
            public static final int GEOCODER_STATS_VALUE = 6;
            public static final int GEOFENCER_VALUE = 10;
            public static final int HARDWARE_VALUE = 21;
            public static final int INERTIAL_ANCHOR_VALUE = 15;
            public static final int NANOAPP_VALUE = 12;
            public static final int PLACES_VALUE = 1;
            public static final int PLACE_INFERENCE_VALUE = 4;
            public static final int RE_UP_VALUE = 11;
            public static final int USER_CONFIG_VALUE = 3;
            public static final int WEATHER_VALUE = 19;
            private static final Internal.EnumLiteMap<LocationEventType> internalValueMap = new Internal.EnumLiteMap<LocationEventType>() {
                public LocationEventType findValueByNumber(int number) {
                    return LocationEventType.forNumber(number);
                }
            };
            private final int value;

            private static final class LocationEventTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new LocationEventTypeVerifier();

                private LocationEventTypeVerifier() {
                }

                public boolean isInRange(int number) {
                    return LocationEventType.forNumber(number) != null;
                }
            }

            public final int getNumber() {
                return this.value;
            }

            public static LocationEventType forNumber(int value) {
                switch (value) {
                    case 1:
                        return PLACES;
                    case 2:
                        return ENGINE_STATS;
                    case 3:
                        return USER_CONFIG;
                    case 4:
                        return PLACE_INFERENCE;
                    case 5:
                        return FLP;
                    case 6:
                        return GEOCODER_STATS;
                    case 7:
                        return DIALOGS;
                    case 8:
                        return CHRE;
                    case 9:
                        return FOP;
                    case 10:
                        return GEOFENCER;
                    case 11:
                        return RE_UP;
                    case 12:
                        return NANOAPP;
                    case 13:
                        return EMERGENCY_ALERT;
                    case 14:
                        return BLUEPIXEL;
                    case 15:
                        return INERTIAL_ANCHOR;
                    case 16:
                        return FLP_CLIENT;
                    case 17:
                        return FLP_ENGINE;
                    case 18:
                        return FLP_SETTINGS;
                    case 19:
                        return WEATHER;
                    case 20:
                        return FLP_STATIONARY;
                    case 21:
                        return HARDWARE;
                    case 22:
                        return FLP_DELEGATION;
                    case 23:
                        return EGO;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<LocationEventType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LocationEventTypeVerifier.INSTANCE;
            }

            private LocationEventType(int value) {
                this.value = value;
            }

            public String toString() {
                StringBuilder result = new StringBuilder("<");
                result.append(getClass().getName());
                result.append('@');
                result.append(Integer.toHexString(System.identityHashCode(this)));
                result.append(" number=");
                result.append(getNumber());
                result.append(" name=");
                result.append(name());
                result.append('>');
                return result.toString();
            }
        }

        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        public LocationEventType getType() {
            LocationEventType result = LocationEventType.forNumber(this.type_);
            return result == null ? LocationEventType.PLACES : result;
        }

        private void setType(LocationEventType value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 1;
        }

        public boolean hasPlacesEvent() {
            return (this.bitField0_ & 2) != 0;
        }

        public PlacesProto.PlacesEventProto getPlacesEvent() {
            PlacesProto.PlacesEventProto placesEventProto = this.placesEvent_;
            return placesEventProto == null ? PlacesProto.PlacesEventProto.getDefaultInstance() : placesEventProto;
        }

        private void setPlacesEvent(PlacesProto.PlacesEventProto value) {
            value.getClass();
            this.placesEvent_ = value;
            this.bitField0_ |= 2;
        }

        private void mergePlacesEvent(PlacesProto.PlacesEventProto value) {
            value.getClass();
            if (this.placesEvent_ == null || this.placesEvent_ == PlacesProto.PlacesEventProto.getDefaultInstance()) {
                this.placesEvent_ = value;
            } else {
                this.placesEvent_ = PlacesProto.PlacesEventProto.newBuilder(this.placesEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearPlacesEvent() {
            this.placesEvent_ = null;
            this.bitField0_ &= -3;
        }

        public boolean hasEngineEvent() {
            return (this.bitField0_ & 4) != 0;
        }

        public EngineStatsProto.EngineStatsEvent getEngineEvent() {
            EngineStatsProto.EngineStatsEvent engineStatsEvent = this.engineEvent_;
            return engineStatsEvent == null ? EngineStatsProto.EngineStatsEvent.getDefaultInstance() : engineStatsEvent;
        }

        private void setEngineEvent(EngineStatsProto.EngineStatsEvent value) {
            value.getClass();
            this.engineEvent_ = value;
            this.bitField0_ |= 4;
        }

        private void mergeEngineEvent(EngineStatsProto.EngineStatsEvent value) {
            value.getClass();
            if (this.engineEvent_ == null || this.engineEvent_ == EngineStatsProto.EngineStatsEvent.getDefaultInstance()) {
                this.engineEvent_ = value;
            } else {
                this.engineEvent_ = EngineStatsProto.EngineStatsEvent.newBuilder(this.engineEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void clearEngineEvent() {
            this.engineEvent_ = null;
            this.bitField0_ &= -5;
        }

        public boolean hasConfigEvent() {
            return (this.bitField0_ & 8) != 0;
        }

        public UserConfigProto.UserConfigStatsEvent getConfigEvent() {
            UserConfigProto.UserConfigStatsEvent userConfigStatsEvent = this.configEvent_;
            return userConfigStatsEvent == null ? UserConfigProto.UserConfigStatsEvent.getDefaultInstance() : userConfigStatsEvent;
        }

        private void setConfigEvent(UserConfigProto.UserConfigStatsEvent value) {
            value.getClass();
            this.configEvent_ = value;
            this.bitField0_ |= 8;
        }

        private void mergeConfigEvent(UserConfigProto.UserConfigStatsEvent value) {
            value.getClass();
            if (this.configEvent_ == null || this.configEvent_ == UserConfigProto.UserConfigStatsEvent.getDefaultInstance()) {
                this.configEvent_ = value;
            } else {
                this.configEvent_ = UserConfigProto.UserConfigStatsEvent.newBuilder(this.configEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void clearConfigEvent() {
            this.configEvent_ = null;
            this.bitField0_ &= -9;
        }

        public boolean hasPlaceInferenceEvent() {
            return (this.bitField0_ & 16) != 0;
        }

        public PlaceInferenceProto.PlaceInferenceEvent getPlaceInferenceEvent() {
            PlaceInferenceProto.PlaceInferenceEvent placeInferenceEvent = this.placeInferenceEvent_;
            return placeInferenceEvent == null ? PlaceInferenceProto.PlaceInferenceEvent.getDefaultInstance() : placeInferenceEvent;
        }

        private void setPlaceInferenceEvent(PlaceInferenceProto.PlaceInferenceEvent value) {
            value.getClass();
            this.placeInferenceEvent_ = value;
            this.bitField0_ |= 16;
        }

        private void mergePlaceInferenceEvent(PlaceInferenceProto.PlaceInferenceEvent value) {
            value.getClass();
            if (this.placeInferenceEvent_ == null || this.placeInferenceEvent_ == PlaceInferenceProto.PlaceInferenceEvent.getDefaultInstance()) {
                this.placeInferenceEvent_ = value;
            } else {
                this.placeInferenceEvent_ = PlaceInferenceProto.PlaceInferenceEvent.newBuilder(this.placeInferenceEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        private void clearPlaceInferenceEvent() {
            this.placeInferenceEvent_ = null;
            this.bitField0_ &= -17;
        }

        public boolean hasLocationFlpLog() {
            return (this.bitField0_ & 32) != 0;
        }

        public LocationFlpLogProto.LocationFlpLog getLocationFlpLog() {
            LocationFlpLogProto.LocationFlpLog locationFlpLog = this.locationFlpLog_;
            return locationFlpLog == null ? LocationFlpLogProto.LocationFlpLog.getDefaultInstance() : locationFlpLog;
        }

        private void setLocationFlpLog(LocationFlpLogProto.LocationFlpLog value) {
            value.getClass();
            this.locationFlpLog_ = value;
            this.bitField0_ |= 32;
        }

        private void mergeLocationFlpLog(LocationFlpLogProto.LocationFlpLog value) {
            value.getClass();
            if (this.locationFlpLog_ == null || this.locationFlpLog_ == LocationFlpLogProto.LocationFlpLog.getDefaultInstance()) {
                this.locationFlpLog_ = value;
            } else {
                this.locationFlpLog_ = LocationFlpLogProto.LocationFlpLog.newBuilder(this.locationFlpLog_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 32;
        }

        private void clearLocationFlpLog() {
            this.locationFlpLog_ = null;
            this.bitField0_ &= -33;
        }

        public boolean hasGeocoderStatsEvent() {
            return (this.bitField0_ & 64) != 0;
        }

        public GeocoderStatsProto.GeocoderStatsEvent getGeocoderStatsEvent() {
            GeocoderStatsProto.GeocoderStatsEvent geocoderStatsEvent = this.geocoderStatsEvent_;
            return geocoderStatsEvent == null ? GeocoderStatsProto.GeocoderStatsEvent.getDefaultInstance() : geocoderStatsEvent;
        }

        private void setGeocoderStatsEvent(GeocoderStatsProto.GeocoderStatsEvent value) {
            value.getClass();
            this.geocoderStatsEvent_ = value;
            this.bitField0_ |= 64;
        }

        private void mergeGeocoderStatsEvent(GeocoderStatsProto.GeocoderStatsEvent value) {
            value.getClass();
            if (this.geocoderStatsEvent_ == null || this.geocoderStatsEvent_ == GeocoderStatsProto.GeocoderStatsEvent.getDefaultInstance()) {
                this.geocoderStatsEvent_ = value;
            } else {
                this.geocoderStatsEvent_ = GeocoderStatsProto.GeocoderStatsEvent.newBuilder(this.geocoderStatsEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 64;
        }

        private void clearGeocoderStatsEvent() {
            this.geocoderStatsEvent_ = null;
            this.bitField0_ &= -65;
        }

        public boolean hasDialogEvent() {
            return (this.bitField0_ & 128) != 0;
        }

        public DialogEventProto.DialogEvent getDialogEvent() {
            DialogEventProto.DialogEvent dialogEvent = this.dialogEvent_;
            return dialogEvent == null ? DialogEventProto.DialogEvent.getDefaultInstance() : dialogEvent;
        }

        private void setDialogEvent(DialogEventProto.DialogEvent value) {
            value.getClass();
            this.dialogEvent_ = value;
            this.bitField0_ |= 128;
        }

        private void mergeDialogEvent(DialogEventProto.DialogEvent value) {
            value.getClass();
            if (this.dialogEvent_ == null || this.dialogEvent_ == DialogEventProto.DialogEvent.getDefaultInstance()) {
                this.dialogEvent_ = value;
            } else {
                this.dialogEvent_ = DialogEventProto.DialogEvent.newBuilder(this.dialogEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 128;
        }

        private void clearDialogEvent() {
            this.dialogEvent_ = null;
            this.bitField0_ &= -129;
        }

        public boolean hasChreEvent() {
            return (this.bitField0_ & 256) != 0;
        }

        public ChreLogProto.ChreEvent getChreEvent() {
            ChreLogProto.ChreEvent chreEvent = this.chreEvent_;
            return chreEvent == null ? ChreLogProto.ChreEvent.getDefaultInstance() : chreEvent;
        }

        private void setChreEvent(ChreLogProto.ChreEvent value) {
            value.getClass();
            this.chreEvent_ = value;
            this.bitField0_ |= 256;
        }

        private void mergeChreEvent(ChreLogProto.ChreEvent value) {
            value.getClass();
            if (this.chreEvent_ == null || this.chreEvent_ == ChreLogProto.ChreEvent.getDefaultInstance()) {
                this.chreEvent_ = value;
            } else {
                this.chreEvent_ = ChreLogProto.ChreEvent.newBuilder(this.chreEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 256;
        }

        private void clearChreEvent() {
            this.chreEvent_ = null;
            this.bitField0_ &= -257;
        }

        public boolean hasFopLog() {
            return (this.bitField0_ & 512) != 0;
        }

        public FopLogProto.FopLog getFopLog() {
            FopLogProto.FopLog fopLog = this.fopLog_;
            return fopLog == null ? FopLogProto.FopLog.getDefaultInstance() : fopLog;
        }

        private void setFopLog(FopLogProto.FopLog value) {
            value.getClass();
            this.fopLog_ = value;
            this.bitField0_ |= 512;
        }

        private void mergeFopLog(FopLogProto.FopLog value) {
            value.getClass();
            if (this.fopLog_ == null || this.fopLog_ == FopLogProto.FopLog.getDefaultInstance()) {
                this.fopLog_ = value;
            } else {
                this.fopLog_ = FopLogProto.FopLog.newBuilder(this.fopLog_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 512;
        }

        private void clearFopLog() {
            this.fopLog_ = null;
            this.bitField0_ &= -513;
        }

        public boolean hasLocationGeofencerLog() {
            return (this.bitField0_ & 1024) != 0;
        }

        public LocationGeofencerLogProto.LocationGeofencerLog getLocationGeofencerLog() {
            LocationGeofencerLogProto.LocationGeofencerLog locationGeofencerLog = this.locationGeofencerLog_;
            return locationGeofencerLog == null ? LocationGeofencerLogProto.LocationGeofencerLog.getDefaultInstance() : locationGeofencerLog;
        }

        private void setLocationGeofencerLog(LocationGeofencerLogProto.LocationGeofencerLog value) {
            value.getClass();
            this.locationGeofencerLog_ = value;
            this.bitField0_ |= 1024;
        }

        private void mergeLocationGeofencerLog(LocationGeofencerLogProto.LocationGeofencerLog value) {
            value.getClass();
            if (this.locationGeofencerLog_ == null || this.locationGeofencerLog_ == LocationGeofencerLogProto.LocationGeofencerLog.getDefaultInstance()) {
                this.locationGeofencerLog_ = value;
            } else {
                this.locationGeofencerLog_ = LocationGeofencerLogProto.LocationGeofencerLog.newBuilder(this.locationGeofencerLog_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1024;
        }

        private void clearLocationGeofencerLog() {
            this.locationGeofencerLog_ = null;
            this.bitField0_ &= -1025;
        }

        public boolean hasReUpLog() {
            return (this.bitField0_ & 2048) != 0;
        }

        public LocationReUpLogProto.ReUpLog getReUpLog() {
            LocationReUpLogProto.ReUpLog reUpLog = this.reUpLog_;
            return reUpLog == null ? LocationReUpLogProto.ReUpLog.getDefaultInstance() : reUpLog;
        }

        private void setReUpLog(LocationReUpLogProto.ReUpLog value) {
            value.getClass();
            this.reUpLog_ = value;
            this.bitField0_ |= 2048;
        }

        private void mergeReUpLog(LocationReUpLogProto.ReUpLog value) {
            value.getClass();
            if (this.reUpLog_ == null || this.reUpLog_ == LocationReUpLogProto.ReUpLog.getDefaultInstance()) {
                this.reUpLog_ = value;
            } else {
                this.reUpLog_ = LocationReUpLogProto.ReUpLog.newBuilder(this.reUpLog_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2048;
        }

        private void clearReUpLog() {
            this.reUpLog_ = null;
            this.bitField0_ &= -2049;
        }

        public boolean hasNanoappLog() {
            return (this.bitField0_ & 4096) != 0;
        }

        public NanoappLoggingProto.NanoappLog getNanoappLog() {
            NanoappLoggingProto.NanoappLog nanoappLog = this.nanoappLog_;
            return nanoappLog == null ? NanoappLoggingProto.NanoappLog.getDefaultInstance() : nanoappLog;
        }

        private void setNanoappLog(NanoappLoggingProto.NanoappLog value) {
            value.getClass();
            this.nanoappLog_ = value;
            this.bitField0_ |= 4096;
        }

        private void mergeNanoappLog(NanoappLoggingProto.NanoappLog value) {
            value.getClass();
            if (this.nanoappLog_ == null || this.nanoappLog_ == NanoappLoggingProto.NanoappLog.getDefaultInstance()) {
                this.nanoappLog_ = value;
            } else {
                this.nanoappLog_ = NanoappLoggingProto.NanoappLog.newBuilder(this.nanoappLog_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4096;
        }

        private void clearNanoappLog() {
            this.nanoappLog_ = null;
            this.bitField0_ &= -4097;
        }

        public boolean hasBluePixelLog() {
            return (this.bitField0_ & 8192) != 0;
        }

        public BluePixelEventProto.BluePixelEvent getBluePixelLog() {
            BluePixelEventProto.BluePixelEvent bluePixelEvent = this.bluePixelLog_;
            return bluePixelEvent == null ? BluePixelEventProto.BluePixelEvent.getDefaultInstance() : bluePixelEvent;
        }

        private void setBluePixelLog(BluePixelEventProto.BluePixelEvent value) {
            value.getClass();
            this.bluePixelLog_ = value;
            this.bitField0_ |= 8192;
        }

        private void mergeBluePixelLog(BluePixelEventProto.BluePixelEvent value) {
            value.getClass();
            if (this.bluePixelLog_ == null || this.bluePixelLog_ == BluePixelEventProto.BluePixelEvent.getDefaultInstance()) {
                this.bluePixelLog_ = value;
            } else {
                this.bluePixelLog_ = BluePixelEventProto.BluePixelEvent.newBuilder(this.bluePixelLog_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8192;
        }

        private void clearBluePixelLog() {
            this.bluePixelLog_ = null;
            this.bitField0_ &= -8193;
        }

        public boolean hasInertialAnchorLog() {
            return (this.bitField0_ & 16384) != 0;
        }

        public InertialAnchorEventProto.InertialAnchorEvent getInertialAnchorLog() {
            InertialAnchorEventProto.InertialAnchorEvent inertialAnchorEvent = this.inertialAnchorLog_;
            return inertialAnchorEvent == null ? InertialAnchorEventProto.InertialAnchorEvent.getDefaultInstance() : inertialAnchorEvent;
        }

        private void setInertialAnchorLog(InertialAnchorEventProto.InertialAnchorEvent value) {
            value.getClass();
            this.inertialAnchorLog_ = value;
            this.bitField0_ |= 16384;
        }

        private void mergeInertialAnchorLog(InertialAnchorEventProto.InertialAnchorEvent value) {
            value.getClass();
            if (this.inertialAnchorLog_ == null || this.inertialAnchorLog_ == InertialAnchorEventProto.InertialAnchorEvent.getDefaultInstance()) {
                this.inertialAnchorLog_ = value;
            } else {
                this.inertialAnchorLog_ = InertialAnchorEventProto.InertialAnchorEvent.newBuilder(this.inertialAnchorLog_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16384;
        }

        private void clearInertialAnchorLog() {
            this.inertialAnchorLog_ = null;
            this.bitField0_ &= -16385;
        }

        public boolean hasFlpClientEvent() {
            return (this.bitField0_ & 32768) != 0;
        }

        public FlpClient.FlpClientEvent getFlpClientEvent() {
            FlpClient.FlpClientEvent flpClientEvent = this.flpClientEvent_;
            return flpClientEvent == null ? FlpClient.FlpClientEvent.getDefaultInstance() : flpClientEvent;
        }

        private void setFlpClientEvent(FlpClient.FlpClientEvent value) {
            value.getClass();
            this.flpClientEvent_ = value;
            this.bitField0_ |= 32768;
        }

        private void mergeFlpClientEvent(FlpClient.FlpClientEvent value) {
            value.getClass();
            if (this.flpClientEvent_ == null || this.flpClientEvent_ == FlpClient.FlpClientEvent.getDefaultInstance()) {
                this.flpClientEvent_ = value;
            } else {
                this.flpClientEvent_ = FlpClient.FlpClientEvent.newBuilder(this.flpClientEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 32768;
        }

        private void clearFlpClientEvent() {
            this.flpClientEvent_ = null;
            this.bitField0_ &= -32769;
        }

        public boolean hasFlpEngineEvent() {
            return (this.bitField0_ & 65536) != 0;
        }

        public FlpEngine.FlpEngineEvent getFlpEngineEvent() {
            FlpEngine.FlpEngineEvent flpEngineEvent = this.flpEngineEvent_;
            return flpEngineEvent == null ? FlpEngine.FlpEngineEvent.getDefaultInstance() : flpEngineEvent;
        }

        private void setFlpEngineEvent(FlpEngine.FlpEngineEvent value) {
            value.getClass();
            this.flpEngineEvent_ = value;
            this.bitField0_ |= 65536;
        }

        private void mergeFlpEngineEvent(FlpEngine.FlpEngineEvent value) {
            value.getClass();
            if (this.flpEngineEvent_ == null || this.flpEngineEvent_ == FlpEngine.FlpEngineEvent.getDefaultInstance()) {
                this.flpEngineEvent_ = value;
            } else {
                this.flpEngineEvent_ = FlpEngine.FlpEngineEvent.newBuilder(this.flpEngineEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 65536;
        }

        private void clearFlpEngineEvent() {
            this.flpEngineEvent_ = null;
            this.bitField0_ &= -65537;
        }

        public boolean hasFlpSettingsEvent() {
            return (this.bitField0_ & 131072) != 0;
        }

        public FlpSettings.FlpSettingsEvent getFlpSettingsEvent() {
            FlpSettings.FlpSettingsEvent flpSettingsEvent = this.flpSettingsEvent_;
            return flpSettingsEvent == null ? FlpSettings.FlpSettingsEvent.getDefaultInstance() : flpSettingsEvent;
        }

        private void setFlpSettingsEvent(FlpSettings.FlpSettingsEvent value) {
            value.getClass();
            this.flpSettingsEvent_ = value;
            this.bitField0_ |= 131072;
        }

        private void mergeFlpSettingsEvent(FlpSettings.FlpSettingsEvent value) {
            value.getClass();
            if (this.flpSettingsEvent_ == null || this.flpSettingsEvent_ == FlpSettings.FlpSettingsEvent.getDefaultInstance()) {
                this.flpSettingsEvent_ = value;
            } else {
                this.flpSettingsEvent_ = FlpSettings.FlpSettingsEvent.newBuilder(this.flpSettingsEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 131072;
        }

        private void clearFlpSettingsEvent() {
            this.flpSettingsEvent_ = null;
            this.bitField0_ &= -131073;
        }

        public boolean hasWeatherEvent() {
            return (this.bitField0_ & 262144) != 0;
        }

        public Weather.WeatherEvent getWeatherEvent() {
            Weather.WeatherEvent weatherEvent = this.weatherEvent_;
            return weatherEvent == null ? Weather.WeatherEvent.getDefaultInstance() : weatherEvent;
        }

        private void setWeatherEvent(Weather.WeatherEvent value) {
            value.getClass();
            this.weatherEvent_ = value;
            this.bitField0_ |= 262144;
        }

        private void mergeWeatherEvent(Weather.WeatherEvent value) {
            value.getClass();
            if (this.weatherEvent_ == null || this.weatherEvent_ == Weather.WeatherEvent.getDefaultInstance()) {
                this.weatherEvent_ = value;
            } else {
                this.weatherEvent_ = Weather.WeatherEvent.newBuilder(this.weatherEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 262144;
        }

        private void clearWeatherEvent() {
            this.weatherEvent_ = null;
            this.bitField0_ &= -262145;
        }

        public boolean hasFlpStationaryEvent() {
            return (this.bitField0_ & 524288) != 0;
        }

        public FlpStationary.FlpStationaryEvent getFlpStationaryEvent() {
            FlpStationary.FlpStationaryEvent flpStationaryEvent = this.flpStationaryEvent_;
            return flpStationaryEvent == null ? FlpStationary.FlpStationaryEvent.getDefaultInstance() : flpStationaryEvent;
        }

        private void setFlpStationaryEvent(FlpStationary.FlpStationaryEvent value) {
            value.getClass();
            this.flpStationaryEvent_ = value;
            this.bitField0_ |= 524288;
        }

        private void mergeFlpStationaryEvent(FlpStationary.FlpStationaryEvent value) {
            value.getClass();
            if (this.flpStationaryEvent_ == null || this.flpStationaryEvent_ == FlpStationary.FlpStationaryEvent.getDefaultInstance()) {
                this.flpStationaryEvent_ = value;
            } else {
                this.flpStationaryEvent_ = FlpStationary.FlpStationaryEvent.newBuilder(this.flpStationaryEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 524288;
        }

        private void clearFlpStationaryEvent() {
            this.flpStationaryEvent_ = null;
            this.bitField0_ &= -524289;
        }

        public boolean hasHardwareEvent() {
            return (this.bitField0_ & 1048576) != 0;
        }

        public Hardware.HardwareEvent getHardwareEvent() {
            Hardware.HardwareEvent hardwareEvent = this.hardwareEvent_;
            return hardwareEvent == null ? Hardware.HardwareEvent.getDefaultInstance() : hardwareEvent;
        }

        private void setHardwareEvent(Hardware.HardwareEvent value) {
            value.getClass();
            this.hardwareEvent_ = value;
            this.bitField0_ |= 1048576;
        }

        private void mergeHardwareEvent(Hardware.HardwareEvent value) {
            value.getClass();
            if (this.hardwareEvent_ == null || this.hardwareEvent_ == Hardware.HardwareEvent.getDefaultInstance()) {
                this.hardwareEvent_ = value;
            } else {
                this.hardwareEvent_ = Hardware.HardwareEvent.newBuilder(this.hardwareEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1048576;
        }

        private void clearHardwareEvent() {
            this.hardwareEvent_ = null;
            this.bitField0_ &= -1048577;
        }

        public boolean hasFlpDelegationEvent() {
            return (this.bitField0_ & 2097152) != 0;
        }

        public FlpDelegation.FlpDelegationEvent getFlpDelegationEvent() {
            FlpDelegation.FlpDelegationEvent flpDelegationEvent = this.flpDelegationEvent_;
            return flpDelegationEvent == null ? FlpDelegation.FlpDelegationEvent.getDefaultInstance() : flpDelegationEvent;
        }

        private void setFlpDelegationEvent(FlpDelegation.FlpDelegationEvent value) {
            value.getClass();
            this.flpDelegationEvent_ = value;
            this.bitField0_ |= 2097152;
        }

        private void mergeFlpDelegationEvent(FlpDelegation.FlpDelegationEvent value) {
            value.getClass();
            if (this.flpDelegationEvent_ == null || this.flpDelegationEvent_ == FlpDelegation.FlpDelegationEvent.getDefaultInstance()) {
                this.flpDelegationEvent_ = value;
            } else {
                this.flpDelegationEvent_ = FlpDelegation.FlpDelegationEvent.newBuilder(this.flpDelegationEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2097152;
        }

        private void clearFlpDelegationEvent() {
            this.flpDelegationEvent_ = null;
            this.bitField0_ &= -2097153;
        }

        public boolean hasEgoEvent() {
            return (this.bitField0_ & 4194304) != 0;
        }

        public EgoLog.EgoEvent getEgoEvent() {
            EgoLog.EgoEvent egoEvent = this.egoEvent_;
            return egoEvent == null ? EgoLog.EgoEvent.getDefaultInstance() : egoEvent;
        }

        private void setEgoEvent(EgoLog.EgoEvent value) {
            value.getClass();
            this.egoEvent_ = value;
            this.bitField0_ |= 4194304;
        }

        private void mergeEgoEvent(EgoLog.EgoEvent value) {
            value.getClass();
            if (this.egoEvent_ == null || this.egoEvent_ == EgoLog.EgoEvent.getDefaultInstance()) {
                this.egoEvent_ = value;
            } else {
                this.egoEvent_ = EgoLog.EgoEvent.newBuilder(this.egoEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4194304;
        }

        private void clearEgoEvent() {
            this.egoEvent_ = null;
            this.bitField0_ &= -4194305;
        }

        public static LocationEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationEvent parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LocationEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Object[] objects;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocationEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    objects = new Object[]{"bitField0_", "type_", LocationEventType.internalGetVerifier(), "placesEvent_", "engineEvent_", "configEvent_", "placeInferenceEvent_", "locationFlpLog_", "geocoderStatsEvent_", "dialogEvent_", "chreEvent_", "fopLog_", "locationGeofencerLog_", "reUpLog_", "nanoappLog_", "bluePixelLog_", "inertialAnchorLog_", "flpClientEvent_", "flpEngineEvent_", "flpSettingsEvent_", "weatherEvent_", "flpStationaryEvent_", "hardwareEvent_", "flpDelegationEvent_", "egoEvent_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\0\u0001\u0001\u0018\u0017\0\0\u0002\u0001\u100c\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b\r\u1009\f\u000f\u1009\r\u0010\u1009\u000e\u0011\u1009\u000f\u0012\u1009\u0010\u0013\u1009\u0011\u0014\u1009\u0012\u0015\u1009\u0013\u0016\u1009\u0014\u0017\u1009\u0015\u0018\u1009\u0016", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LocationEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (LocationEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LocationEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LocationEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            LocationEvent defaultInstance = new LocationEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(LocationEvent.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LocationEvent, Builder> implements LocationEventOrBuilder {
            private Builder() {
                super(LocationEvent.DEFAULT_INSTANCE);
            }

            public boolean hasType() {
                return this.instance.hasType();
            }

            public LocationEventType getType() {
                return this.instance.getType();
            }

            public Builder setType(LocationEventType value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearType();
                return this;
            }

            public boolean hasPlacesEvent() {
                return this.instance.hasPlacesEvent();
            }

            public PlacesProto.PlacesEventProto getPlacesEvent() {
                return this.instance.getPlacesEvent();
            }

            public Builder setPlacesEvent(PlacesProto.PlacesEventProto value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setPlacesEvent(value);
                return this;
            }

            public Builder setPlacesEvent(PlacesProto.PlacesEventProto.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setPlacesEvent(builderForValue.build());
                return this;
            }

            public Builder mergePlacesEvent(PlacesProto.PlacesEventProto value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergePlacesEvent(value);
                return this;
            }

            public Builder clearPlacesEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearPlacesEvent();
                return this;
            }

            public boolean hasEngineEvent() {
                return this.instance.hasEngineEvent();
            }

            public EngineStatsProto.EngineStatsEvent getEngineEvent() {
                return this.instance.getEngineEvent();
            }

            public Builder setEngineEvent(EngineStatsProto.EngineStatsEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setEngineEvent(value);
                return this;
            }

            public Builder setEngineEvent(EngineStatsProto.EngineStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setEngineEvent(builderForValue.build());
                return this;
            }

            public Builder mergeEngineEvent(EngineStatsProto.EngineStatsEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeEngineEvent(value);
                return this;
            }

            public Builder clearEngineEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearEngineEvent();
                return this;
            }

            public boolean hasConfigEvent() {
                return this.instance.hasConfigEvent();
            }

            public UserConfigProto.UserConfigStatsEvent getConfigEvent() {
                return this.instance.getConfigEvent();
            }

            public Builder setConfigEvent(UserConfigProto.UserConfigStatsEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setConfigEvent(value);
                return this;
            }

            public Builder setConfigEvent(UserConfigProto.UserConfigStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setConfigEvent(builderForValue.build());
                return this;
            }

            public Builder mergeConfigEvent(UserConfigProto.UserConfigStatsEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeConfigEvent(value);
                return this;
            }

            public Builder clearConfigEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearConfigEvent();
                return this;
            }

            public boolean hasPlaceInferenceEvent() {
                return this.instance.hasPlaceInferenceEvent();
            }

            public PlaceInferenceProto.PlaceInferenceEvent getPlaceInferenceEvent() {
                return this.instance.getPlaceInferenceEvent();
            }

            public Builder setPlaceInferenceEvent(PlaceInferenceProto.PlaceInferenceEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setPlaceInferenceEvent(value);
                return this;
            }

            public Builder setPlaceInferenceEvent(PlaceInferenceProto.PlaceInferenceEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setPlaceInferenceEvent(builderForValue.build());
                return this;
            }

            public Builder mergePlaceInferenceEvent(PlaceInferenceProto.PlaceInferenceEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergePlaceInferenceEvent(value);
                return this;
            }

            public Builder clearPlaceInferenceEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearPlaceInferenceEvent();
                return this;
            }

            public boolean hasLocationFlpLog() {
                return this.instance.hasLocationFlpLog();
            }

            public LocationFlpLogProto.LocationFlpLog getLocationFlpLog() {
                return this.instance.getLocationFlpLog();
            }

            public Builder setLocationFlpLog(LocationFlpLogProto.LocationFlpLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setLocationFlpLog(value);
                return this;
            }

            public Builder setLocationFlpLog(LocationFlpLogProto.LocationFlpLog.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setLocationFlpLog(builderForValue.build());
                return this;
            }

            public Builder mergeLocationFlpLog(LocationFlpLogProto.LocationFlpLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeLocationFlpLog(value);
                return this;
            }

            public Builder clearLocationFlpLog() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearLocationFlpLog();
                return this;
            }

            public boolean hasGeocoderStatsEvent() {
                return this.instance.hasGeocoderStatsEvent();
            }

            public GeocoderStatsProto.GeocoderStatsEvent getGeocoderStatsEvent() {
                return this.instance.getGeocoderStatsEvent();
            }

            public Builder setGeocoderStatsEvent(GeocoderStatsProto.GeocoderStatsEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setGeocoderStatsEvent(value);
                return this;
            }

            public Builder setGeocoderStatsEvent(GeocoderStatsProto.GeocoderStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setGeocoderStatsEvent(builderForValue.build());
                return this;
            }

            public Builder mergeGeocoderStatsEvent(GeocoderStatsProto.GeocoderStatsEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeGeocoderStatsEvent(value);
                return this;
            }

            public Builder clearGeocoderStatsEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearGeocoderStatsEvent();
                return this;
            }

            public boolean hasDialogEvent() {
                return this.instance.hasDialogEvent();
            }

            public DialogEventProto.DialogEvent getDialogEvent() {
                return this.instance.getDialogEvent();
            }

            public Builder setDialogEvent(DialogEventProto.DialogEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setDialogEvent(value);
                return this;
            }

            public Builder setDialogEvent(DialogEventProto.DialogEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setDialogEvent(builderForValue.build());
                return this;
            }

            public Builder mergeDialogEvent(DialogEventProto.DialogEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeDialogEvent(value);
                return this;
            }

            public Builder clearDialogEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearDialogEvent();
                return this;
            }

            public boolean hasChreEvent() {
                return this.instance.hasChreEvent();
            }

            public ChreLogProto.ChreEvent getChreEvent() {
                return this.instance.getChreEvent();
            }

            public Builder setChreEvent(ChreLogProto.ChreEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setChreEvent(value);
                return this;
            }

            public Builder setChreEvent(ChreLogProto.ChreEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setChreEvent(builderForValue.build());
                return this;
            }

            public Builder mergeChreEvent(ChreLogProto.ChreEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeChreEvent(value);
                return this;
            }

            public Builder clearChreEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearChreEvent();
                return this;
            }

            public boolean hasFopLog() {
                return this.instance.hasFopLog();
            }

            public FopLogProto.FopLog getFopLog() {
                return this.instance.getFopLog();
            }

            public Builder setFopLog(FopLogProto.FopLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFopLog(value);
                return this;
            }

            public Builder setFopLog(FopLogProto.FopLog.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFopLog(builderForValue.build());
                return this;
            }

            public Builder mergeFopLog(FopLogProto.FopLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeFopLog(value);
                return this;
            }

            public Builder clearFopLog() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearFopLog();
                return this;
            }

            public boolean hasLocationGeofencerLog() {
                return this.instance.hasLocationGeofencerLog();
            }

            public LocationGeofencerLogProto.LocationGeofencerLog getLocationGeofencerLog() {
                return this.instance.getLocationGeofencerLog();
            }

            public Builder setLocationGeofencerLog(LocationGeofencerLogProto.LocationGeofencerLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setLocationGeofencerLog(value);
                return this;
            }

            public Builder setLocationGeofencerLog(LocationGeofencerLogProto.LocationGeofencerLog.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setLocationGeofencerLog(builderForValue.build());
                return this;
            }

            public Builder mergeLocationGeofencerLog(LocationGeofencerLogProto.LocationGeofencerLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeLocationGeofencerLog(value);
                return this;
            }

            public Builder clearLocationGeofencerLog() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearLocationGeofencerLog();
                return this;
            }

            public boolean hasReUpLog() {
                return this.instance.hasReUpLog();
            }

            public LocationReUpLogProto.ReUpLog getReUpLog() {
                return this.instance.getReUpLog();
            }

            public Builder setReUpLog(LocationReUpLogProto.ReUpLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setReUpLog(value);
                return this;
            }

            public Builder setReUpLog(LocationReUpLogProto.ReUpLog.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setReUpLog(builderForValue.build());
                return this;
            }

            public Builder mergeReUpLog(LocationReUpLogProto.ReUpLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeReUpLog(value);
                return this;
            }

            public Builder clearReUpLog() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearReUpLog();
                return this;
            }

            public boolean hasNanoappLog() {
                return this.instance.hasNanoappLog();
            }

            public NanoappLoggingProto.NanoappLog getNanoappLog() {
                return this.instance.getNanoappLog();
            }

            public Builder setNanoappLog(NanoappLoggingProto.NanoappLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setNanoappLog(value);
                return this;
            }

            public Builder setNanoappLog(NanoappLoggingProto.NanoappLog.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setNanoappLog(builderForValue.build());
                return this;
            }

            public Builder mergeNanoappLog(NanoappLoggingProto.NanoappLog value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeNanoappLog(value);
                return this;
            }

            public Builder clearNanoappLog() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearNanoappLog();
                return this;
            }

            public boolean hasBluePixelLog() {
                return this.instance.hasBluePixelLog();
            }

            public BluePixelEventProto.BluePixelEvent getBluePixelLog() {
                return this.instance.getBluePixelLog();
            }

            public Builder setBluePixelLog(BluePixelEventProto.BluePixelEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setBluePixelLog(value);
                return this;
            }

            public Builder setBluePixelLog(BluePixelEventProto.BluePixelEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setBluePixelLog(builderForValue.build());
                return this;
            }

            public Builder mergeBluePixelLog(BluePixelEventProto.BluePixelEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeBluePixelLog(value);
                return this;
            }

            public Builder clearBluePixelLog() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearBluePixelLog();
                return this;
            }

            public boolean hasInertialAnchorLog() {
                return this.instance.hasInertialAnchorLog();
            }

            public InertialAnchorEventProto.InertialAnchorEvent getInertialAnchorLog() {
                return this.instance.getInertialAnchorLog();
            }

            public Builder setInertialAnchorLog(InertialAnchorEventProto.InertialAnchorEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setInertialAnchorLog(value);
                return this;
            }

            public Builder setInertialAnchorLog(InertialAnchorEventProto.InertialAnchorEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setInertialAnchorLog(builderForValue.build());
                return this;
            }

            public Builder mergeInertialAnchorLog(InertialAnchorEventProto.InertialAnchorEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeInertialAnchorLog(value);
                return this;
            }

            public Builder clearInertialAnchorLog() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearInertialAnchorLog();
                return this;
            }

            public boolean hasFlpClientEvent() {
                return this.instance.hasFlpClientEvent();
            }

            public FlpClient.FlpClientEvent getFlpClientEvent() {
                return this.instance.getFlpClientEvent();
            }

            public Builder setFlpClientEvent(FlpClient.FlpClientEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpClientEvent(value);
                return this;
            }

            public Builder setFlpClientEvent(FlpClient.FlpClientEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpClientEvent(builderForValue.build());
                return this;
            }

            public Builder mergeFlpClientEvent(FlpClient.FlpClientEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeFlpClientEvent(value);
                return this;
            }

            public Builder clearFlpClientEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearFlpClientEvent();
                return this;
            }

            public boolean hasFlpEngineEvent() {
                return this.instance.hasFlpEngineEvent();
            }

            public FlpEngine.FlpEngineEvent getFlpEngineEvent() {
                return this.instance.getFlpEngineEvent();
            }

            public Builder setFlpEngineEvent(FlpEngine.FlpEngineEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpEngineEvent(value);
                return this;
            }

            public Builder setFlpEngineEvent(FlpEngine.FlpEngineEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpEngineEvent(builderForValue.build());
                return this;
            }

            public Builder mergeFlpEngineEvent(FlpEngine.FlpEngineEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeFlpEngineEvent(value);
                return this;
            }

            public Builder clearFlpEngineEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearFlpEngineEvent();
                return this;
            }

            public boolean hasFlpSettingsEvent() {
                return this.instance.hasFlpSettingsEvent();
            }

            public FlpSettings.FlpSettingsEvent getFlpSettingsEvent() {
                return this.instance.getFlpSettingsEvent();
            }

            public Builder setFlpSettingsEvent(FlpSettings.FlpSettingsEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpSettingsEvent(value);
                return this;
            }

            public Builder setFlpSettingsEvent(FlpSettings.FlpSettingsEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpSettingsEvent(builderForValue.build());
                return this;
            }

            public Builder mergeFlpSettingsEvent(FlpSettings.FlpSettingsEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeFlpSettingsEvent(value);
                return this;
            }

            public Builder clearFlpSettingsEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearFlpSettingsEvent();
                return this;
            }

            public boolean hasWeatherEvent() {
                return this.instance.hasWeatherEvent();
            }

            public Weather.WeatherEvent getWeatherEvent() {
                return this.instance.getWeatherEvent();
            }

            public Builder setWeatherEvent(Weather.WeatherEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setWeatherEvent(value);
                return this;
            }

            public Builder setWeatherEvent(Weather.WeatherEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setWeatherEvent(builderForValue.build());
                return this;
            }

            public Builder mergeWeatherEvent(Weather.WeatherEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeWeatherEvent(value);
                return this;
            }

            public Builder clearWeatherEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearWeatherEvent();
                return this;
            }

            public boolean hasFlpStationaryEvent() {
                return this.instance.hasFlpStationaryEvent();
            }

            public FlpStationary.FlpStationaryEvent getFlpStationaryEvent() {
                return this.instance.getFlpStationaryEvent();
            }

            public Builder setFlpStationaryEvent(FlpStationary.FlpStationaryEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpStationaryEvent(value);
                return this;
            }

            public Builder setFlpStationaryEvent(FlpStationary.FlpStationaryEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpStationaryEvent(builderForValue.build());
                return this;
            }

            public Builder mergeFlpStationaryEvent(FlpStationary.FlpStationaryEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeFlpStationaryEvent(value);
                return this;
            }

            public Builder clearFlpStationaryEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearFlpStationaryEvent();
                return this;
            }

            public boolean hasHardwareEvent() {
                return this.instance.hasHardwareEvent();
            }

            public Hardware.HardwareEvent getHardwareEvent() {
                return this.instance.getHardwareEvent();
            }

            public Builder setHardwareEvent(Hardware.HardwareEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setHardwareEvent(value);
                return this;
            }

            public Builder setHardwareEvent(Hardware.HardwareEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setHardwareEvent(builderForValue.build());
                return this;
            }

            public Builder mergeHardwareEvent(Hardware.HardwareEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeHardwareEvent(value);
                return this;
            }

            public Builder clearHardwareEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearHardwareEvent();
                return this;
            }

            public boolean hasFlpDelegationEvent() {
                return this.instance.hasFlpDelegationEvent();
            }

            public FlpDelegation.FlpDelegationEvent getFlpDelegationEvent() {
                return this.instance.getFlpDelegationEvent();
            }

            public Builder setFlpDelegationEvent(FlpDelegation.FlpDelegationEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpDelegationEvent(value);
                return this;
            }

            public Builder setFlpDelegationEvent(FlpDelegation.FlpDelegationEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setFlpDelegationEvent(builderForValue.build());
                return this;
            }

            public Builder mergeFlpDelegationEvent(FlpDelegation.FlpDelegationEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeFlpDelegationEvent(value);
                return this;
            }

            public Builder clearFlpDelegationEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearFlpDelegationEvent();
                return this;
            }

            public boolean hasEgoEvent() {
                return this.instance.hasEgoEvent();
            }

            public EgoLog.EgoEvent getEgoEvent() {
                return this.instance.getEgoEvent();
            }

            public Builder setEgoEvent(EgoLog.EgoEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).setEgoEvent(value);
                return this;
            }

            public Builder setEgoEvent(EgoLog.EgoEvent.Builder builderForValue) {
                copyOnWrite();
                ((LocationEvent) this.instance).setEgoEvent(builderForValue.build());
                return this;
            }

            public Builder mergeEgoEvent(EgoLog.EgoEvent value) {
                copyOnWrite();
                ((LocationEvent) this.instance).mergeEgoEvent(value);
                return this;
            }

            public Builder clearEgoEvent() {
                copyOnWrite();
                ((LocationEvent) this.instance).clearEgoEvent();
                return this;
            }
        }
    }
}
