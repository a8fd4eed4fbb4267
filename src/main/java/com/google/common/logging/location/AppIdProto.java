package com.google.common.logging.location;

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

public final class AppIdProto {
    private AppIdProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface AppProfileProtoOrBuilder extends MessageLiteOrBuilder {
        String getGmscoreClientName();

        ByteString getGmscoreClientNameBytes();

        int getGmscoreJarVersion();

        AppProfileProto.IsForeground getIsForeground();

        AppProfileProto.LocationGranularity getLocationGranularity();

        AppProfileProto.LocationPermission getLocationPermission();

        AppProfileProto.LocationPriority getLocationPriority();

        String getPackageName();

        ByteString getPackageNameBytes();

        @Deprecated
        int getRequestSource();

        int getVersionCode();

        boolean hasGmscoreClientName();

        boolean hasGmscoreJarVersion();

        boolean hasIsForeground();

        boolean hasLocationGranularity();

        boolean hasLocationPermission();

        boolean hasLocationPriority();

        boolean hasPackageName();

        @Deprecated
        boolean hasRequestSource();

        boolean hasVersionCode();
    }

    public static final class AppProfileProto extends GeneratedMessageLite<AppProfileProto, AppProfileProto.Builder> implements AppProfileProtoOrBuilder {
        private static final AppProfileProto DEFAULT_INSTANCE;
        public static final int GMSCORE_CLIENT_NAME_FIELD_NUMBER = 4;
        public static final int GMSCORE_JAR_VERSION_FIELD_NUMBER = 3;
        public static final int IS_FOREGROUND_FIELD_NUMBER = 6;
        public static final int LOCATION_GRANULARITY_FIELD_NUMBER = 8;
        public static final int LOCATION_PERMISSION_FIELD_NUMBER = 7;
        public static final int LOCATION_PRIORITY_FIELD_NUMBER = 9;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
        private static volatile Parser<AppProfileProto> PARSER = null;
        public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
        public static final int VERSION_CODE_FIELD_NUMBER = 2;
        private int bitField0_;
        private int gmscoreJarVersion_;
        private int isForeground_;
        private int locationGranularity_;
        private int locationPermission_;
        private int locationPriority_;
        private int requestSource_;
        private int versionCode_;
        private String packageName_ = "";
        private String gmscoreClientName_ = "";

        public enum IsForeground implements Internal.EnumLite {
            STATUS_UNKNOWN(0),
            STATUS_TRUE(1),
            STATUS_FALSE(2);
            
            public static final int STATUS_FALSE_VALUE = 2;
            public static final int STATUS_TRUE_VALUE = 1;
            public static final int STATUS_UNKNOWN_VALUE = 0;
            private static final Internal.EnumLiteMap<IsForeground> internalValueMap;
            private final int value;

            static {
                internalValueMap = new Internal.EnumLiteMap<IsForeground>() {
                    @Override // com.google.protobuf.Internal.EnumLiteMap
                    public IsForeground findValueByNumber(int number) {
                        return IsForeground.forNumber(number);
                    }
                };
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            public static IsForeground forNumber(int value) {
                if (value == 0) {
                    return STATUS_UNKNOWN;
                }
                if (value == 1) {
                    return STATUS_TRUE;
                }
                if (value != 2) {
                    return null;
                }
                return STATUS_FALSE;
            }

            public static Internal.EnumLiteMap<IsForeground> internalGetValueMap() {
                return internalValueMap;
            }

            private static final class IsForegroundVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new IsForegroundVerifier();

                private IsForegroundVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return IsForeground.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return IsForegroundVerifier.INSTANCE;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("<");
                stringBuilder.append(getClass().getName());
                stringBuilder.append('@');
                stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                stringBuilder.append(" number=");
                stringBuilder.append(getNumber());
                stringBuilder.append(" name=");
                stringBuilder.append(name());
                stringBuilder.append('>');
                return stringBuilder.toString();
            }

            private IsForeground(int value) {
                this.value = value;
            }
        }

        public enum LocationPermission implements Internal.EnumLite {
            PERMISSION_UNKNOWN(0),
            ALWAYS(1),
            WHILE_IN_USE(2),
            DENY(3);
            
            public static final int ALWAYS_VALUE = 1;
            public static final int DENY_VALUE = 3;
            public static final int PERMISSION_UNKNOWN_VALUE = 0;
            public static final int WHILE_IN_USE_VALUE = 2;
            private static final Internal.EnumLiteMap<LocationPermission> internalValueMap;
            private final int value;

            static {
                internalValueMap = new Internal.EnumLiteMap<LocationPermission>() {
                    @Override // com.google.protobuf.Internal.EnumLiteMap
                    public LocationPermission findValueByNumber(int number) {
                        return LocationPermission.forNumber(number);
                    }
                };
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            public static LocationPermission forNumber(int value) {
                if (value == 0) {
                    return PERMISSION_UNKNOWN;
                }
                if (value == 1) {
                    return ALWAYS;
                }
                if (value == 2) {
                    return WHILE_IN_USE;
                }
                if (value != 3) {
                    return null;
                }
                return DENY;
            }

            public static Internal.EnumLiteMap<LocationPermission> internalGetValueMap() {
                return internalValueMap;
            }

            private static final class LocationPermissionVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new LocationPermissionVerifier();

                private LocationPermissionVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return LocationPermission.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LocationPermissionVerifier.INSTANCE;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("<");
                stringBuilder.append(getClass().getName());
                stringBuilder.append('@');
                stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                stringBuilder.append(" number=");
                stringBuilder.append(getNumber());
                stringBuilder.append(" name=");
                stringBuilder.append(name());
                stringBuilder.append('>');
                return stringBuilder.toString();
            }

            private LocationPermission(int value) {
                this.value = value;
            }
        }

        public enum LocationGranularity implements Internal.EnumLite {
            GRANULARITY_UNKNOWN(0),
            NONE(1),
            COARSE(2),
            FINE(3);
            
            public static final int COARSE_VALUE = 2;
            public static final int FINE_VALUE = 3;
            public static final int GRANULARITY_UNKNOWN_VALUE = 0;
            public static final int NONE_VALUE = 1;
            private static final Internal.EnumLiteMap<LocationGranularity> internalValueMap;
            private final int value;

            static {
                internalValueMap = new Internal.EnumLiteMap<LocationGranularity>() {
                    @Override // com.google.protobuf.Internal.EnumLiteMap
                    public LocationGranularity findValueByNumber(int number) {
                        return LocationGranularity.forNumber(number);
                    }
                };
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            public static LocationGranularity forNumber(int value) {
                if (value == 0) {
                    return GRANULARITY_UNKNOWN;
                }
                if (value == 1) {
                    return NONE;
                }
                if (value == 2) {
                    return COARSE;
                }
                if (value != 3) {
                    return null;
                }
                return FINE;
            }

            public static Internal.EnumLiteMap<LocationGranularity> internalGetValueMap() {
                return internalValueMap;
            }

            private static final class LocationGranularityVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new LocationGranularityVerifier();

                private LocationGranularityVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return LocationGranularity.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LocationGranularityVerifier.INSTANCE;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("<");
                stringBuilder.append(getClass().getName());
                stringBuilder.append('@');
                stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                stringBuilder.append(" number=");
                stringBuilder.append(getNumber());
                stringBuilder.append(" name=");
                stringBuilder.append(name());
                stringBuilder.append('>');
                return stringBuilder.toString();
            }

            private LocationGranularity(int value) {
                this.value = value;
            }
        }

        public enum LocationPriority implements Internal.EnumLite {
            PRIORITY_UNKNOWN(0),
            PRIORITY_HIGH_ACCURACY(1),
            PRIORITY_BALANCED_POWER_ACCURACY(2),
            PRIORITY_LOW_POWER(3),
            PRIORITY_NO_POWER(4);
            
            public static final int PRIORITY_BALANCED_POWER_ACCURACY_VALUE = 2;
            public static final int PRIORITY_HIGH_ACCURACY_VALUE = 1;
            public static final int PRIORITY_LOW_POWER_VALUE = 3;
            public static final int PRIORITY_NO_POWER_VALUE = 4;
            public static final int PRIORITY_UNKNOWN_VALUE = 0;
            private static final Internal.EnumLiteMap<LocationPriority> internalValueMap;
            private final int value;

            static {
                internalValueMap = new Internal.EnumLiteMap<LocationPriority>() {
                    @Override // com.google.protobuf.Internal.EnumLiteMap
                    public LocationPriority findValueByNumber(int number) {
                        return LocationPriority.forNumber(number);
                    }
                };
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            public static LocationPriority forNumber(int value) {
                if (value == 0) {
                    return PRIORITY_UNKNOWN;
                }
                if (value == 1) {
                    return PRIORITY_HIGH_ACCURACY;
                }
                if (value == 2) {
                    return PRIORITY_BALANCED_POWER_ACCURACY;
                }
                if (value == 3) {
                    return PRIORITY_LOW_POWER;
                }
                if (value != 4) {
                    return null;
                }
                return PRIORITY_NO_POWER;
            }

            public static Internal.EnumLiteMap<LocationPriority> internalGetValueMap() {
                return internalValueMap;
            }

            private static final class LocationPriorityVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new LocationPriorityVerifier();

                private LocationPriorityVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return LocationPriority.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LocationPriorityVerifier.INSTANCE;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("<");
                stringBuilder.append(getClass().getName());
                stringBuilder.append('@');
                stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                stringBuilder.append(" number=");
                stringBuilder.append(getNumber());
                stringBuilder.append(" name=");
                stringBuilder.append(name());
                stringBuilder.append('>');
                return stringBuilder.toString();
            }

            private LocationPriority(int value) {
                this.value = value;
            }
        }

        private AppProfileProto() {
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public boolean hasPackageName() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public String getPackageName() {
            return this.packageName_;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public ByteString getPackageNameBytes() {
            return ByteString.copyFromUtf8(this.packageName_);
        }

        private void setPackageName(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.packageName_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearPackageName() {
            this.bitField0_ &= -2;
            this.packageName_ = getDefaultInstance().getPackageName();
        }

        private void setPackageNameBytes(ByteString value) {
            this.packageName_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public boolean hasVersionCode() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public int getVersionCode() {
            return this.versionCode_;
        }

        private void setVersionCode(int value) {
            this.bitField0_ |= 2;
            this.versionCode_ = value;
        }

        private void clearVersionCode() {
            this.bitField0_ &= -3;
            this.versionCode_ = 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public boolean hasGmscoreJarVersion() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public int getGmscoreJarVersion() {
            return this.gmscoreJarVersion_;
        }

        private void setGmscoreJarVersion(int value) {
            this.bitField0_ |= 4;
            this.gmscoreJarVersion_ = value;
        }

        private void clearGmscoreJarVersion() {
            this.bitField0_ &= -5;
            this.gmscoreJarVersion_ = 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public boolean hasGmscoreClientName() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public String getGmscoreClientName() {
            return this.gmscoreClientName_;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public ByteString getGmscoreClientNameBytes() {
            return ByteString.copyFromUtf8(this.gmscoreClientName_);
        }

        private void setGmscoreClientName(String value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.gmscoreClientName_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearGmscoreClientName() {
            this.bitField0_ &= -9;
            this.gmscoreClientName_ = getDefaultInstance().getGmscoreClientName();
        }

        private void setGmscoreClientNameBytes(ByteString value) {
            this.gmscoreClientName_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        @Deprecated
        public boolean hasRequestSource() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        @Deprecated
        public int getRequestSource() {
            return this.requestSource_;
        }

        private void setRequestSource(int value) {
            this.bitField0_ |= 16;
            this.requestSource_ = value;
        }

        private void clearRequestSource() {
            this.bitField0_ &= -17;
            this.requestSource_ = 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public boolean hasIsForeground() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public IsForeground getIsForeground() {
            IsForeground result = IsForeground.forNumber(this.isForeground_);
            return result == null ? IsForeground.STATUS_UNKNOWN : result;
        }

        private void setIsForeground(IsForeground value) {
            this.isForeground_ = value.getNumber();
            this.bitField0_ |= 32;
        }

        private void clearIsForeground() {
            this.bitField0_ &= -33;
            this.isForeground_ = 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public boolean hasLocationPermission() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public LocationPermission getLocationPermission() {
            LocationPermission result = LocationPermission.forNumber(this.locationPermission_);
            return result == null ? LocationPermission.PERMISSION_UNKNOWN : result;
        }

        private void setLocationPermission(LocationPermission value) {
            this.locationPermission_ = value.getNumber();
            this.bitField0_ |= 64;
        }

        private void clearLocationPermission() {
            this.bitField0_ &= -65;
            this.locationPermission_ = 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public boolean hasLocationGranularity() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public LocationGranularity getLocationGranularity() {
            LocationGranularity result = LocationGranularity.forNumber(this.locationGranularity_);
            return result == null ? LocationGranularity.GRANULARITY_UNKNOWN : result;
        }

        private void setLocationGranularity(LocationGranularity value) {
            this.locationGranularity_ = value.getNumber();
            this.bitField0_ |= 128;
        }

        private void clearLocationGranularity() {
            this.bitField0_ &= -129;
            this.locationGranularity_ = 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public boolean hasLocationPriority() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
        public LocationPriority getLocationPriority() {
            LocationPriority result = LocationPriority.forNumber(this.locationPriority_);
            return result == null ? LocationPriority.PRIORITY_UNKNOWN : result;
        }

        private void setLocationPriority(LocationPriority value) {
            this.locationPriority_ = value.getNumber();
            this.bitField0_ |= 256;
        }

        private void clearLocationPriority() {
            this.bitField0_ &= -257;
            this.locationPriority_ = 0;
        }

        public static AppProfileProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppProfileProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppProfileProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppProfileProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppProfileProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppProfileProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppProfileProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppProfileProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppProfileProto parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppProfileProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppProfileProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppProfileProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppProfileProto prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppProfileProto, Builder> implements AppProfileProtoOrBuilder {
            private Builder() {
                super(AppProfileProto.DEFAULT_INSTANCE);
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public boolean hasPackageName() {
                return this.instance.hasPackageName();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public String getPackageName() {
                return this.instance.getPackageName();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public ByteString getPackageNameBytes() {
                return this.instance.getPackageNameBytes();
            }

            public Builder setPackageName(String value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setPackageName(value);
                return this;
            }

            public Builder clearPackageName() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearPackageName();
                return this;
            }

            public Builder setPackageNameBytes(ByteString value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setPackageNameBytes(value);
                return this;
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public boolean hasVersionCode() {
                return this.instance.hasVersionCode();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public int getVersionCode() {
                return this.instance.getVersionCode();
            }

            public Builder setVersionCode(int value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setVersionCode(value);
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearVersionCode();
                return this;
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public boolean hasGmscoreJarVersion() {
                return this.instance.hasGmscoreJarVersion();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public int getGmscoreJarVersion() {
                return this.instance.getGmscoreJarVersion();
            }

            public Builder setGmscoreJarVersion(int value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setGmscoreJarVersion(value);
                return this;
            }

            public Builder clearGmscoreJarVersion() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearGmscoreJarVersion();
                return this;
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public boolean hasGmscoreClientName() {
                return this.instance.hasGmscoreClientName();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public String getGmscoreClientName() {
                return this.instance.getGmscoreClientName();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public ByteString getGmscoreClientNameBytes() {
                return this.instance.getGmscoreClientNameBytes();
            }

            public Builder setGmscoreClientName(String value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setGmscoreClientName(value);
                return this;
            }

            public Builder clearGmscoreClientName() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearGmscoreClientName();
                return this;
            }

            public Builder setGmscoreClientNameBytes(ByteString value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setGmscoreClientNameBytes(value);
                return this;
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            @Deprecated
            public boolean hasRequestSource() {
                return this.instance.hasRequestSource();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            @Deprecated
            public int getRequestSource() {
                return this.instance.getRequestSource();
            }

            @Deprecated
            public Builder setRequestSource(int value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setRequestSource(value);
                return this;
            }

            @Deprecated
            public Builder clearRequestSource() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearRequestSource();
                return this;
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public boolean hasIsForeground() {
                return this.instance.hasIsForeground();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public IsForeground getIsForeground() {
                return this.instance.getIsForeground();
            }

            public Builder setIsForeground(IsForeground value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setIsForeground(value);
                return this;
            }

            public Builder clearIsForeground() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearIsForeground();
                return this;
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public boolean hasLocationPermission() {
                return this.instance.hasLocationPermission();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public LocationPermission getLocationPermission() {
                return this.instance.getLocationPermission();
            }

            public Builder setLocationPermission(LocationPermission value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setLocationPermission(value);
                return this;
            }

            public Builder clearLocationPermission() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearLocationPermission();
                return this;
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public boolean hasLocationGranularity() {
                return this.instance.hasLocationGranularity();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public LocationGranularity getLocationGranularity() {
                return this.instance.getLocationGranularity();
            }

            public Builder setLocationGranularity(LocationGranularity value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setLocationGranularity(value);
                return this;
            }

            public Builder clearLocationGranularity() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearLocationGranularity();
                return this;
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public boolean hasLocationPriority() {
                return this.instance.hasLocationPriority();
            }

            @Override // com.google.common.logging.location.AppIdProto.AppProfileProtoOrBuilder
            public LocationPriority getLocationPriority() {
                return this.instance.getLocationPriority();
            }

            public Builder setLocationPriority(LocationPriority value) {
                copyOnWrite();
                ((AppProfileProto) this.instance).setLocationPriority(value);
                return this;
            }

            public Builder clearLocationPriority() {
                copyOnWrite();
                ((AppProfileProto) this.instance).clearLocationPriority();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppProfileProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "packageName_", "versionCode_", "gmscoreJarVersion_", "gmscoreClientName_", "requestSource_", "isForeground_", IsForeground.internalGetVerifier(), "locationPermission_", LocationPermission.internalGetVerifier(), "locationGranularity_", LocationGranularity.internalGetVerifier(), "locationPriority_", LocationPriority.internalGetVerifier()};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u100c\u0005\u0007\u100c\u0006\b\u100c\u0007\t\u100c\b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AppProfileProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppProfileProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            AppProfileProto defaultInstance = new AppProfileProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(AppProfileProto.class, defaultInstance);
        }

        public static AppProfileProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppProfileProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
