package com.google.location.lbs.locserver2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GClientStatsLog extends GeneratedMessageLite<GClientStatsLog, GClientStatsLog.Builder> implements GClientStatsLogOrBuilder {
    public static final int BATTERY_LEVEL_END_FIELD_NUMBER = 10;
    public static final int BATTERY_LEVEL_START_FIELD_NUMBER = 9;
    public static final int BATTERY_SCALE_FIELD_NUMBER = 8;
    public static final int CELLID_CACHE_FIELD_NUMBER = 3;
    public static final int COLLECTOR_FIELD_NUMBER = 12;
    public static final int DAILY_STATS_FIELD_NUMBER = 16;
    private static final GClientStatsLog DEFAULT_INSTANCE = new GClientStatsLog();
    public static final int DURATION_FIELD_NUMBER = 2;
    public static final int FREE_MEMORY_KB_FIELD_NUMBER = 15;
    public static final int NLP_MEMORY_KB_FIELD_NUMBER = 14;
    public static final int NUM_ACTIVE_COLLECTION_SUCCESS_FIELD_NUMBER = 7;
    public static final int NUM_ACTIVE_COLLECTION_TRIES_FIELD_NUMBER = 6;
    private static volatile Parser<GClientStatsLog> PARSER = null;
    public static final int POLICY_FIELD_NUMBER = 13;
    public static final int SEEN_WIFI_DEVICES_CACHE_FIELD_NUMBER = 11;
    public static final int SERVER_QUERY_FIELD_NUMBER = 5;
    public static final int WIFI_CACHE_FIELD_NUMBER = 4;
    private int batteryLevelEnd_;
    private int batteryLevelStart_;
    private int batteryScale_;
    private int bitField0_;
    private GClientCacheStatsLog cellidCache_;
    private GClientCollectorStatsLog collector_;
    private GClientLocalizersDailyStatsLog dailyStats_;
    private int duration_;
    private int freeMemoryKb_;
    private byte memoizedIsInitialized = (byte) 2;
    private int nlpMemoryKb_;
    private int numActiveCollectionSuccess_;
    private int numActiveCollectionTries_;
    private GClientPolicyStatsLog policy_;
    private GClientCacheStatsLog seenWifiDevicesCache_;
    private Internal.ProtobufList<GClientServerQueryStatsLog> serverQuery_ = emptyProtobufList();
    private GClientCacheStatsLog wifiCache_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GClientStatsLog, Builder> implements GClientStatsLogOrBuilder {
        private Builder() {
            super(GClientStatsLog.DEFAULT_INSTANCE);
        }

        public boolean hasDuration() {
            return ((GClientStatsLog) this.instance).hasDuration();
        }

        public int getDuration() {
            return ((GClientStatsLog) this.instance).getDuration();
        }

        public Builder setDuration(int value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearDuration();
            return this;
        }

        public boolean hasCellidCache() {
            return ((GClientStatsLog) this.instance).hasCellidCache();
        }

        public GClientCacheStatsLog getCellidCache() {
            return ((GClientStatsLog) this.instance).getCellidCache();
        }

        public Builder setCellidCache(GClientCacheStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setCellidCache(value);
            return this;
        }

        public Builder setCellidCache(com.google.location.lbs.locserver2.GClientCacheStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setCellidCache((GClientCacheStatsLog) builderForValue.build());
            return this;
        }

        public Builder mergeCellidCache(GClientCacheStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).mergeCellidCache(value);
            return this;
        }

        public Builder clearCellidCache() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearCellidCache();
            return this;
        }

        public boolean hasWifiCache() {
            return ((GClientStatsLog) this.instance).hasWifiCache();
        }

        public GClientCacheStatsLog getWifiCache() {
            return ((GClientStatsLog) this.instance).getWifiCache();
        }

        public Builder setWifiCache(GClientCacheStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setWifiCache(value);
            return this;
        }

        public Builder setWifiCache(com.google.location.lbs.locserver2.GClientCacheStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setWifiCache((GClientCacheStatsLog) builderForValue.build());
            return this;
        }

        public Builder mergeWifiCache(GClientCacheStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).mergeWifiCache(value);
            return this;
        }

        public Builder clearWifiCache() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearWifiCache();
            return this;
        }

        public List<GClientServerQueryStatsLog> getServerQueryList() {
            return Collections.unmodifiableList(((GClientStatsLog) this.instance).getServerQueryList());
        }

        public int getServerQueryCount() {
            return ((GClientStatsLog) this.instance).getServerQueryCount();
        }

        public GClientServerQueryStatsLog getServerQuery(int index) {
            return ((GClientStatsLog) this.instance).getServerQuery(index);
        }

        public Builder setServerQuery(int index, GClientServerQueryStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setServerQuery(index, value);
            return this;
        }

        public Builder setServerQuery(int index, com.google.location.lbs.locserver2.GClientServerQueryStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setServerQuery(index, (GClientServerQueryStatsLog) builderForValue.build());
            return this;
        }

        public Builder addServerQuery(GClientServerQueryStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).addServerQuery(value);
            return this;
        }

        public Builder addServerQuery(int index, GClientServerQueryStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).addServerQuery(index, value);
            return this;
        }

        public Builder addServerQuery(com.google.location.lbs.locserver2.GClientServerQueryStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).addServerQuery((GClientServerQueryStatsLog) builderForValue.build());
            return this;
        }

        public Builder addServerQuery(int index, com.google.location.lbs.locserver2.GClientServerQueryStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).addServerQuery(index, (GClientServerQueryStatsLog) builderForValue.build());
            return this;
        }

        public Builder addAllServerQuery(Iterable<? extends GClientServerQueryStatsLog> values) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).addAllServerQuery(values);
            return this;
        }

        public Builder clearServerQuery() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearServerQuery();
            return this;
        }

        public Builder removeServerQuery(int index) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).removeServerQuery(index);
            return this;
        }

        public boolean hasNumActiveCollectionTries() {
            return ((GClientStatsLog) this.instance).hasNumActiveCollectionTries();
        }

        public int getNumActiveCollectionTries() {
            return ((GClientStatsLog) this.instance).getNumActiveCollectionTries();
        }

        public Builder setNumActiveCollectionTries(int value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setNumActiveCollectionTries(value);
            return this;
        }

        public Builder clearNumActiveCollectionTries() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearNumActiveCollectionTries();
            return this;
        }

        public boolean hasNumActiveCollectionSuccess() {
            return ((GClientStatsLog) this.instance).hasNumActiveCollectionSuccess();
        }

        public int getNumActiveCollectionSuccess() {
            return ((GClientStatsLog) this.instance).getNumActiveCollectionSuccess();
        }

        public Builder setNumActiveCollectionSuccess(int value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setNumActiveCollectionSuccess(value);
            return this;
        }

        public Builder clearNumActiveCollectionSuccess() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearNumActiveCollectionSuccess();
            return this;
        }

        public boolean hasBatteryScale() {
            return ((GClientStatsLog) this.instance).hasBatteryScale();
        }

        public int getBatteryScale() {
            return ((GClientStatsLog) this.instance).getBatteryScale();
        }

        public Builder setBatteryScale(int value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setBatteryScale(value);
            return this;
        }

        public Builder clearBatteryScale() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearBatteryScale();
            return this;
        }

        public boolean hasBatteryLevelStart() {
            return ((GClientStatsLog) this.instance).hasBatteryLevelStart();
        }

        public int getBatteryLevelStart() {
            return ((GClientStatsLog) this.instance).getBatteryLevelStart();
        }

        public Builder setBatteryLevelStart(int value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setBatteryLevelStart(value);
            return this;
        }

        public Builder clearBatteryLevelStart() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearBatteryLevelStart();
            return this;
        }

        public boolean hasBatteryLevelEnd() {
            return ((GClientStatsLog) this.instance).hasBatteryLevelEnd();
        }

        public int getBatteryLevelEnd() {
            return ((GClientStatsLog) this.instance).getBatteryLevelEnd();
        }

        public Builder setBatteryLevelEnd(int value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setBatteryLevelEnd(value);
            return this;
        }

        public Builder clearBatteryLevelEnd() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearBatteryLevelEnd();
            return this;
        }

        public boolean hasSeenWifiDevicesCache() {
            return ((GClientStatsLog) this.instance).hasSeenWifiDevicesCache();
        }

        public GClientCacheStatsLog getSeenWifiDevicesCache() {
            return ((GClientStatsLog) this.instance).getSeenWifiDevicesCache();
        }

        public Builder setSeenWifiDevicesCache(GClientCacheStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setSeenWifiDevicesCache(value);
            return this;
        }

        public Builder setSeenWifiDevicesCache(com.google.location.lbs.locserver2.GClientCacheStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setSeenWifiDevicesCache((GClientCacheStatsLog) builderForValue.build());
            return this;
        }

        public Builder mergeSeenWifiDevicesCache(GClientCacheStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).mergeSeenWifiDevicesCache(value);
            return this;
        }

        public Builder clearSeenWifiDevicesCache() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearSeenWifiDevicesCache();
            return this;
        }

        public boolean hasCollector() {
            return ((GClientStatsLog) this.instance).hasCollector();
        }

        public GClientCollectorStatsLog getCollector() {
            return ((GClientStatsLog) this.instance).getCollector();
        }

        public Builder setCollector(GClientCollectorStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setCollector(value);
            return this;
        }

        public Builder setCollector(com.google.location.lbs.locserver2.GClientCollectorStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setCollector((GClientCollectorStatsLog) builderForValue.build());
            return this;
        }

        public Builder mergeCollector(GClientCollectorStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).mergeCollector(value);
            return this;
        }

        public Builder clearCollector() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearCollector();
            return this;
        }

        public boolean hasPolicy() {
            return ((GClientStatsLog) this.instance).hasPolicy();
        }

        public GClientPolicyStatsLog getPolicy() {
            return ((GClientStatsLog) this.instance).getPolicy();
        }

        public Builder setPolicy(GClientPolicyStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setPolicy(value);
            return this;
        }

        public Builder setPolicy(com.google.location.lbs.locserver2.GClientPolicyStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setPolicy((GClientPolicyStatsLog) builderForValue.build());
            return this;
        }

        public Builder mergePolicy(GClientPolicyStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).mergePolicy(value);
            return this;
        }

        public Builder clearPolicy() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearPolicy();
            return this;
        }

        public boolean hasNlpMemoryKb() {
            return ((GClientStatsLog) this.instance).hasNlpMemoryKb();
        }

        public int getNlpMemoryKb() {
            return ((GClientStatsLog) this.instance).getNlpMemoryKb();
        }

        public Builder setNlpMemoryKb(int value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setNlpMemoryKb(value);
            return this;
        }

        public Builder clearNlpMemoryKb() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearNlpMemoryKb();
            return this;
        }

        public boolean hasFreeMemoryKb() {
            return ((GClientStatsLog) this.instance).hasFreeMemoryKb();
        }

        public int getFreeMemoryKb() {
            return ((GClientStatsLog) this.instance).getFreeMemoryKb();
        }

        public Builder setFreeMemoryKb(int value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setFreeMemoryKb(value);
            return this;
        }

        public Builder clearFreeMemoryKb() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearFreeMemoryKb();
            return this;
        }

        public boolean hasDailyStats() {
            return ((GClientStatsLog) this.instance).hasDailyStats();
        }

        public GClientLocalizersDailyStatsLog getDailyStats() {
            return ((GClientStatsLog) this.instance).getDailyStats();
        }

        public Builder setDailyStats(GClientLocalizersDailyStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setDailyStats(value);
            return this;
        }

        public Builder setDailyStats(com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog.Builder builderForValue) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).setDailyStats((GClientLocalizersDailyStatsLog) builderForValue.build());
            return this;
        }

        public Builder mergeDailyStats(GClientLocalizersDailyStatsLog value) {
            copyOnWrite();
            ((GClientStatsLog) this.instance).mergeDailyStats(value);
            return this;
        }

        public Builder clearDailyStats() {
            copyOnWrite();
            ((GClientStatsLog) this.instance).clearDailyStats();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GClientStatsLog.class, DEFAULT_INSTANCE);
    }

    private GClientStatsLog() {
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getDuration() {
        return this.duration_;
    }

    private void setDuration(int value) {
        this.bitField0_ |= 1;
        this.duration_ = value;
    }

    private void clearDuration() {
        this.bitField0_ &= -2;
        this.duration_ = 0;
    }

    public boolean hasCellidCache() {
        return (this.bitField0_ & 2) != 0;
    }

    public GClientCacheStatsLog getCellidCache() {
        GClientCacheStatsLog gClientCacheStatsLog = this.cellidCache_;
        return gClientCacheStatsLog == null ? GClientCacheStatsLog.getDefaultInstance() : gClientCacheStatsLog;
    }

    private void setCellidCache(GClientCacheStatsLog value) {
        value.getClass();
        this.cellidCache_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeCellidCache(GClientCacheStatsLog value) {
        value.getClass();
        GClientCacheStatsLog gClientCacheStatsLog = this.cellidCache_;
        if (gClientCacheStatsLog == null || gClientCacheStatsLog == GClientCacheStatsLog.getDefaultInstance()) {
            this.cellidCache_ = value;
        } else {
            this.cellidCache_ = (GClientCacheStatsLog) GClientCacheStatsLog.newBuilder(this.cellidCache_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearCellidCache() {
        this.cellidCache_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasWifiCache() {
        return (this.bitField0_ & 4) != 0;
    }

    public GClientCacheStatsLog getWifiCache() {
        GClientCacheStatsLog gClientCacheStatsLog = this.wifiCache_;
        return gClientCacheStatsLog == null ? GClientCacheStatsLog.getDefaultInstance() : gClientCacheStatsLog;
    }

    private void setWifiCache(GClientCacheStatsLog value) {
        value.getClass();
        this.wifiCache_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeWifiCache(GClientCacheStatsLog value) {
        value.getClass();
        GClientCacheStatsLog gClientCacheStatsLog = this.wifiCache_;
        if (gClientCacheStatsLog == null || gClientCacheStatsLog == GClientCacheStatsLog.getDefaultInstance()) {
            this.wifiCache_ = value;
        } else {
            this.wifiCache_ = (GClientCacheStatsLog) GClientCacheStatsLog.newBuilder(this.wifiCache_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearWifiCache() {
        this.wifiCache_ = null;
        this.bitField0_ &= -5;
    }

    public List<GClientServerQueryStatsLog> getServerQueryList() {
        return this.serverQuery_;
    }

    public List<? extends GClientServerQueryStatsLogOrBuilder> getServerQueryOrBuilderList() {
        return this.serverQuery_;
    }

    public int getServerQueryCount() {
        return this.serverQuery_.size();
    }

    public GClientServerQueryStatsLog getServerQuery(int index) {
        return (GClientServerQueryStatsLog) this.serverQuery_.get(index);
    }

    public GClientServerQueryStatsLogOrBuilder getServerQueryOrBuilder(int index) {
        return (GClientServerQueryStatsLogOrBuilder) this.serverQuery_.get(index);
    }

    private void ensureServerQueryIsMutable() {
        Internal.ProtobufList<GClientServerQueryStatsLog> tmp = this.serverQuery_;
        if (!tmp.isModifiable()) {
            this.serverQuery_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setServerQuery(int index, GClientServerQueryStatsLog value) {
        value.getClass();
        ensureServerQueryIsMutable();
        this.serverQuery_.set(index, value);
    }

    private void addServerQuery(GClientServerQueryStatsLog value) {
        value.getClass();
        ensureServerQueryIsMutable();
        this.serverQuery_.add(value);
    }

    private void addServerQuery(int index, GClientServerQueryStatsLog value) {
        value.getClass();
        ensureServerQueryIsMutable();
        this.serverQuery_.add(index, value);
    }

    private void addAllServerQuery(Iterable<? extends GClientServerQueryStatsLog> values) {
        ensureServerQueryIsMutable();
        AbstractMessageLite.addAll(values, this.serverQuery_);
    }

    private void clearServerQuery() {
        this.serverQuery_ = emptyProtobufList();
    }

    private void removeServerQuery(int index) {
        ensureServerQueryIsMutable();
        this.serverQuery_.remove(index);
    }

    public boolean hasNumActiveCollectionTries() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getNumActiveCollectionTries() {
        return this.numActiveCollectionTries_;
    }

    private void setNumActiveCollectionTries(int value) {
        this.bitField0_ |= 8;
        this.numActiveCollectionTries_ = value;
    }

    private void clearNumActiveCollectionTries() {
        this.bitField0_ &= -9;
        this.numActiveCollectionTries_ = 0;
    }

    public boolean hasNumActiveCollectionSuccess() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getNumActiveCollectionSuccess() {
        return this.numActiveCollectionSuccess_;
    }

    private void setNumActiveCollectionSuccess(int value) {
        this.bitField0_ |= 16;
        this.numActiveCollectionSuccess_ = value;
    }

    private void clearNumActiveCollectionSuccess() {
        this.bitField0_ &= -17;
        this.numActiveCollectionSuccess_ = 0;
    }

    public boolean hasBatteryScale() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getBatteryScale() {
        return this.batteryScale_;
    }

    private void setBatteryScale(int value) {
        this.bitField0_ |= 32;
        this.batteryScale_ = value;
    }

    private void clearBatteryScale() {
        this.bitField0_ &= -33;
        this.batteryScale_ = 0;
    }

    public boolean hasBatteryLevelStart() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getBatteryLevelStart() {
        return this.batteryLevelStart_;
    }

    private void setBatteryLevelStart(int value) {
        this.bitField0_ |= 64;
        this.batteryLevelStart_ = value;
    }

    private void clearBatteryLevelStart() {
        this.bitField0_ &= -65;
        this.batteryLevelStart_ = 0;
    }

    public boolean hasBatteryLevelEnd() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getBatteryLevelEnd() {
        return this.batteryLevelEnd_;
    }

    private void setBatteryLevelEnd(int value) {
        this.bitField0_ |= 128;
        this.batteryLevelEnd_ = value;
    }

    private void clearBatteryLevelEnd() {
        this.bitField0_ &= -129;
        this.batteryLevelEnd_ = 0;
    }

    public boolean hasSeenWifiDevicesCache() {
        return (this.bitField0_ & 256) != 0;
    }

    public GClientCacheStatsLog getSeenWifiDevicesCache() {
        GClientCacheStatsLog gClientCacheStatsLog = this.seenWifiDevicesCache_;
        return gClientCacheStatsLog == null ? GClientCacheStatsLog.getDefaultInstance() : gClientCacheStatsLog;
    }

    private void setSeenWifiDevicesCache(GClientCacheStatsLog value) {
        value.getClass();
        this.seenWifiDevicesCache_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeSeenWifiDevicesCache(GClientCacheStatsLog value) {
        value.getClass();
        GClientCacheStatsLog gClientCacheStatsLog = this.seenWifiDevicesCache_;
        if (gClientCacheStatsLog == null || gClientCacheStatsLog == GClientCacheStatsLog.getDefaultInstance()) {
            this.seenWifiDevicesCache_ = value;
        } else {
            this.seenWifiDevicesCache_ = (GClientCacheStatsLog) GClientCacheStatsLog.newBuilder(this.seenWifiDevicesCache_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearSeenWifiDevicesCache() {
        this.seenWifiDevicesCache_ = null;
        this.bitField0_ &= -257;
    }

    public boolean hasCollector() {
        return (this.bitField0_ & 512) != 0;
    }

    public GClientCollectorStatsLog getCollector() {
        GClientCollectorStatsLog gClientCollectorStatsLog = this.collector_;
        return gClientCollectorStatsLog == null ? GClientCollectorStatsLog.getDefaultInstance() : gClientCollectorStatsLog;
    }

    private void setCollector(GClientCollectorStatsLog value) {
        value.getClass();
        this.collector_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeCollector(GClientCollectorStatsLog value) {
        value.getClass();
        GClientCollectorStatsLog gClientCollectorStatsLog = this.collector_;
        if (gClientCollectorStatsLog == null || gClientCollectorStatsLog == GClientCollectorStatsLog.getDefaultInstance()) {
            this.collector_ = value;
        } else {
            this.collector_ = (GClientCollectorStatsLog) ((com.google.location.lbs.locserver2.GClientCollectorStatsLog.Builder) GClientCollectorStatsLog.newBuilder(this.collector_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearCollector() {
        this.collector_ = null;
        this.bitField0_ &= -513;
    }

    public boolean hasPolicy() {
        return (this.bitField0_ & 1024) != 0;
    }

    public GClientPolicyStatsLog getPolicy() {
        GClientPolicyStatsLog gClientPolicyStatsLog = this.policy_;
        return gClientPolicyStatsLog == null ? GClientPolicyStatsLog.getDefaultInstance() : gClientPolicyStatsLog;
    }

    private void setPolicy(GClientPolicyStatsLog value) {
        value.getClass();
        this.policy_ = value;
        this.bitField0_ |= 1024;
    }

    private void mergePolicy(GClientPolicyStatsLog value) {
        value.getClass();
        GClientPolicyStatsLog gClientPolicyStatsLog = this.policy_;
        if (gClientPolicyStatsLog == null || gClientPolicyStatsLog == GClientPolicyStatsLog.getDefaultInstance()) {
            this.policy_ = value;
        } else {
            this.policy_ = (GClientPolicyStatsLog) ((com.google.location.lbs.locserver2.GClientPolicyStatsLog.Builder) GClientPolicyStatsLog.newBuilder(this.policy_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void clearPolicy() {
        this.policy_ = null;
        this.bitField0_ &= -1025;
    }

    public boolean hasNlpMemoryKb() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getNlpMemoryKb() {
        return this.nlpMemoryKb_;
    }

    private void setNlpMemoryKb(int value) {
        this.bitField0_ |= 2048;
        this.nlpMemoryKb_ = value;
    }

    private void clearNlpMemoryKb() {
        this.bitField0_ &= -2049;
        this.nlpMemoryKb_ = 0;
    }

    public boolean hasFreeMemoryKb() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getFreeMemoryKb() {
        return this.freeMemoryKb_;
    }

    private void setFreeMemoryKb(int value) {
        this.bitField0_ |= 4096;
        this.freeMemoryKb_ = value;
    }

    private void clearFreeMemoryKb() {
        this.bitField0_ &= -4097;
        this.freeMemoryKb_ = 0;
    }

    public boolean hasDailyStats() {
        return (this.bitField0_ & 8192) != 0;
    }

    public GClientLocalizersDailyStatsLog getDailyStats() {
        GClientLocalizersDailyStatsLog gClientLocalizersDailyStatsLog = this.dailyStats_;
        return gClientLocalizersDailyStatsLog == null ? GClientLocalizersDailyStatsLog.getDefaultInstance() : gClientLocalizersDailyStatsLog;
    }

    private void setDailyStats(GClientLocalizersDailyStatsLog value) {
        value.getClass();
        this.dailyStats_ = value;
        this.bitField0_ |= 8192;
    }

    private void mergeDailyStats(GClientLocalizersDailyStatsLog value) {
        value.getClass();
        GClientLocalizersDailyStatsLog gClientLocalizersDailyStatsLog = this.dailyStats_;
        if (gClientLocalizersDailyStatsLog == null || gClientLocalizersDailyStatsLog == GClientLocalizersDailyStatsLog.getDefaultInstance()) {
            this.dailyStats_ = value;
        } else {
            this.dailyStats_ = (GClientLocalizersDailyStatsLog) ((com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog.Builder) GClientLocalizersDailyStatsLog.newBuilder(this.dailyStats_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void clearDailyStats() {
        this.dailyStats_ = null;
        this.bitField0_ &= -8193;
    }

    public static GClientStatsLog parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GClientStatsLog parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GClientStatsLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GClientStatsLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GClientStatsLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GClientStatsLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GClientStatsLog parseFrom(InputStream input) throws IOException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GClientStatsLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GClientStatsLog parseDelimitedFrom(InputStream input) throws IOException {
        return (GClientStatsLog) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GClientStatsLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GClientStatsLog) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GClientStatsLog parseFrom(CodedInputStream input) throws IOException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GClientStatsLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GClientStatsLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GClientStatsLog prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int i = 1;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GClientStatsLog();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "duration_", "cellidCache_", "wifiCache_", "serverQuery_", GClientServerQueryStatsLog.class, "numActiveCollectionTries_", "numActiveCollectionSuccess_", "batteryScale_", "batteryLevelStart_", "batteryLevelEnd_", "seenWifiDevicesCache_", "collector_", "policy_", "nlpMemoryKb_", "freeMemoryKb_", "dailyStats_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0002\u0010\u000f\0\u0001\u0001\u0002\u1504\0\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u001b\u0006\u1004\u0003\u0007\u1004\u0004\b\u1004\u0005\t\u1004\u0006\n\u1004\u0007\u000b\u1009\b\f\u1009\t\r\u1009\n\u000e\u1004\u000b\u000f\u1004\f\u0010\u1009\r", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GClientStatsLog> parser = PARSER;
                if (parser == null) {
                    synchronized (GClientStatsLog.class) {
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
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GClientStatsLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GClientStatsLog> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
