package com.google.android.gms.location.weather.logging.collector;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Container for log record classes that represent events for uploading collected data
 * to the server.
 */
public final class Upload {
  private Upload() {
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Logging event for an upload of data collected since the previous upload.
   *
   */
  public static final class WeatherUploadEvent extends
      com.google.protobuf.GeneratedMessageLite<
          WeatherUploadEvent, WeatherUploadEvent.Builder> implements
      // @@protoc_insertion_point(message_implements:location.weather.logging.WeatherUploadEvent)
      WeatherUploadEventOrBuilder {
    private WeatherUploadEvent() {
    }
    private int bitField0_;
    public static final int CHARGING_STATE_FIELD_NUMBER = 1;
    private int chargingState_;
    /**
     * <pre>
     *The charging state of the device.
     * </pre>
     *
     * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
     * @return Whether the chargingState field is set.
     */
    @java.lang.Override
    public boolean hasChargingState() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     *The charging state of the device.
     * </pre>
     *
     * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
     * @return The chargingState.
     */
    @java.lang.Override
    public com.google.android.gms.location.weather.logging.Shared.ChargingState getChargingState() {
      com.google.android.gms.location.weather.logging.Shared.ChargingState result = com.google.android.gms.location.weather.logging.Shared.ChargingState.forNumber(chargingState_);
      return result == null ? com.google.android.gms.location.weather.logging.Shared.ChargingState.CHARGING_UNSPECIFIED : result;
    }
    /**
     * <pre>
     *The charging state of the device.
     * </pre>
     *
     * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
     * @param value The chargingState to set.
     */
    private void setChargingState(com.google.android.gms.location.weather.logging.Shared.ChargingState value) {
      chargingState_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     *The charging state of the device.
     * </pre>
     *
     * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
     */
    private void clearChargingState() {
      bitField0_ = (bitField0_ & ~0x00000001);
      chargingState_ = 0;
    }
    public static final int NETWORK_STATE_FIELD_NUMBER = 2;
    private int networkState_;
    /**
     * <pre>
     * Network state.
     * </pre>
     *
     * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
     * @return Whether the networkState field is set.
     */
    @java.lang.Override
    public boolean hasNetworkState() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Network state.
     * </pre>
     *
     * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
     * @return The networkState.
     */
    @java.lang.Override
    public com.google.android.gms.location.weather.logging.Shared.NetworkState getNetworkState() {
      com.google.android.gms.location.weather.logging.Shared.NetworkState result = com.google.android.gms.location.weather.logging.Shared.NetworkState.forNumber(networkState_);
      return result == null ? com.google.android.gms.location.weather.logging.Shared.NetworkState.NETWORK_UNSPECIFIED : result;
    }
    /**
     * <pre>
     * Network state.
     * </pre>
     *
     * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
     * @param value The networkState to set.
     */
    private void setNetworkState(com.google.android.gms.location.weather.logging.Shared.NetworkState value) {
      networkState_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Network state.
     * </pre>
     *
     * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
     */
    private void clearNetworkState() {
      bitField0_ = (bitField0_ & ~0x00000002);
      networkState_ = 0;
    }
    public static final int RPC_STATUS_FIELD_NUMBER = 3;
    private int rpcStatus_;
    /**
     * <pre>
     * Status of the upload.
     * </pre>
     *
     * <code>optional .google.rpc.Code rpc_status = 3;</code>
     * @return Whether the rpcStatus field is set.
     */
    @java.lang.Override
    public boolean hasRpcStatus() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * Status of the upload.
     * </pre>
     *
     * <code>optional .google.rpc.Code rpc_status = 3;</code>
     * @return The rpcStatus.
     */
    @java.lang.Override
    public com.google.rpc.Code getRpcStatus() {
      com.google.rpc.Code result = com.google.rpc.Code.forNumber(rpcStatus_);
      return result == null ? com.google.rpc.Code.OK : result;
    }
    /**
     * <pre>
     * Status of the upload.
     * </pre>
     *
     * <code>optional .google.rpc.Code rpc_status = 3;</code>
     * @param value The rpcStatus to set.
     */
    private void setRpcStatus(com.google.rpc.Code value) {
      rpcStatus_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * Status of the upload.
     * </pre>
     *
     * <code>optional .google.rpc.Code rpc_status = 3;</code>
     */
    private void clearRpcStatus() {
      bitField0_ = (bitField0_ & ~0x00000004);
      rpcStatus_ = 0;
    }
    public static final int DURATION_MS_FIELD_NUMBER = 4;
    private int durationMs_;
    /**
     * <pre>
     * Upload duration in milliseconds.
     * </pre>
     *
     * <code>optional int32 duration_ms = 4;</code>
     * @return Whether the durationMs field is set.
     */
    @java.lang.Override
    public boolean hasDurationMs() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * Upload duration in milliseconds.
     * </pre>
     *
     * <code>optional int32 duration_ms = 4;</code>
     * @return The durationMs.
     */
    @java.lang.Override
    public int getDurationMs() {
      return durationMs_;
    }
    /**
     * <pre>
     * Upload duration in milliseconds.
     * </pre>
     *
     * <code>optional int32 duration_ms = 4;</code>
     * @param value The durationMs to set.
     */
    private void setDurationMs(int value) {
      bitField0_ |= 0x00000008;
      durationMs_ = value;
    }
    /**
     * <pre>
     * Upload duration in milliseconds.
     * </pre>
     *
     * <code>optional int32 duration_ms = 4;</code>
     */
    private void clearDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000008);
      durationMs_ = 0;
    }
    public static final int AVG_DURATION_MS_FIELD_NUMBER = 5;
    private float avgDurationMs_;
    /**
     * <pre>
     * Average of other observed DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_duration_ms = 5;</code>
     * @return Whether the avgDurationMs field is set.
     */
    @java.lang.Override
    public boolean hasAvgDurationMs() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * Average of other observed DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_duration_ms = 5;</code>
     * @return The avgDurationMs.
     */
    @java.lang.Override
    public float getAvgDurationMs() {
      return avgDurationMs_;
    }
    /**
     * <pre>
     * Average of other observed DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_duration_ms = 5;</code>
     * @param value The avgDurationMs to set.
     */
    private void setAvgDurationMs(float value) {
      bitField0_ |= 0x00000010;
      avgDurationMs_ = value;
    }
    /**
     * <pre>
     * Average of other observed DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_duration_ms = 5;</code>
     */
    private void clearAvgDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000010);
      avgDurationMs_ = 0F;
    }
    public static final int MAX_DURATION_MS_FIELD_NUMBER = 6;
    private int maxDurationMs_;
    /**
     * <pre>
     * Maximum observed DURATION_MS.
     * </pre>
     *
     * <code>optional int32 max_duration_ms = 6;</code>
     * @return Whether the maxDurationMs field is set.
     */
    @java.lang.Override
    public boolean hasMaxDurationMs() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * Maximum observed DURATION_MS.
     * </pre>
     *
     * <code>optional int32 max_duration_ms = 6;</code>
     * @return The maxDurationMs.
     */
    @java.lang.Override
    public int getMaxDurationMs() {
      return maxDurationMs_;
    }
    /**
     * <pre>
     * Maximum observed DURATION_MS.
     * </pre>
     *
     * <code>optional int32 max_duration_ms = 6;</code>
     * @param value The maxDurationMs to set.
     */
    private void setMaxDurationMs(int value) {
      bitField0_ |= 0x00000020;
      maxDurationMs_ = value;
    }
    /**
     * <pre>
     * Maximum observed DURATION_MS.
     * </pre>
     *
     * <code>optional int32 max_duration_ms = 6;</code>
     */
    private void clearMaxDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000020);
      maxDurationMs_ = 0;
    }
    public static final int SIZE_BYTE_FIELD_NUMBER = 7;
    private int sizeByte_;
    /**
     * <pre>
     * Bytes sent in the upload.
     * </pre>
     *
     * <code>optional int32 size_byte = 7;</code>
     * @return Whether the sizeByte field is set.
     */
    @java.lang.Override
    public boolean hasSizeByte() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * Bytes sent in the upload.
     * </pre>
     *
     * <code>optional int32 size_byte = 7;</code>
     * @return The sizeByte.
     */
    @java.lang.Override
    public int getSizeByte() {
      return sizeByte_;
    }
    /**
     * <pre>
     * Bytes sent in the upload.
     * </pre>
     *
     * <code>optional int32 size_byte = 7;</code>
     * @param value The sizeByte to set.
     */
    private void setSizeByte(int value) {
      bitField0_ |= 0x00000040;
      sizeByte_ = value;
    }
    /**
     * <pre>
     * Bytes sent in the upload.
     * </pre>
     *
     * <code>optional int32 size_byte = 7;</code>
     */
    private void clearSizeByte() {
      bitField0_ = (bitField0_ & ~0x00000040);
      sizeByte_ = 0;
    }
    public static final int AVG_SIZE_BYTE_FIELD_NUMBER = 8;
    private float avgSizeByte_;
    /**
     * <pre>
     * Average of other observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional float avg_size_byte = 8;</code>
     * @return Whether the avgSizeByte field is set.
     */
    @java.lang.Override
    public boolean hasAvgSizeByte() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * Average of other observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional float avg_size_byte = 8;</code>
     * @return The avgSizeByte.
     */
    @java.lang.Override
    public float getAvgSizeByte() {
      return avgSizeByte_;
    }
    /**
     * <pre>
     * Average of other observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional float avg_size_byte = 8;</code>
     * @param value The avgSizeByte to set.
     */
    private void setAvgSizeByte(float value) {
      bitField0_ |= 0x00000080;
      avgSizeByte_ = value;
    }
    /**
     * <pre>
     * Average of other observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional float avg_size_byte = 8;</code>
     */
    private void clearAvgSizeByte() {
      bitField0_ = (bitField0_ & ~0x00000080);
      avgSizeByte_ = 0F;
    }
    public static final int MAX_SIZE_BYTE_FIELD_NUMBER = 9;
    private int maxSizeByte_;
    /**
     * <pre>
     * Maximum observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional int32 max_size_byte = 9;</code>
     * @return Whether the maxSizeByte field is set.
     */
    @java.lang.Override
    public boolean hasMaxSizeByte() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <pre>
     * Maximum observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional int32 max_size_byte = 9;</code>
     * @return The maxSizeByte.
     */
    @java.lang.Override
    public int getMaxSizeByte() {
      return maxSizeByte_;
    }
    /**
     * <pre>
     * Maximum observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional int32 max_size_byte = 9;</code>
     * @param value The maxSizeByte to set.
     */
    private void setMaxSizeByte(int value) {
      bitField0_ |= 0x00000100;
      maxSizeByte_ = value;
    }
    /**
     * <pre>
     * Maximum observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional int32 max_size_byte = 9;</code>
     */
    private void clearMaxSizeByte() {
      bitField0_ = (bitField0_ & ~0x00000100);
      maxSizeByte_ = 0;
    }
    public static final int COVERED_COLLECTION_DURATION_MS_FIELD_NUMBER = 10;
    private int coveredCollectionDurationMs_;
    /**
     * <pre>
     * Collection duration covered by the upload.
     * </pre>
     *
     * <code>optional int32 covered_collection_duration_ms = 10;</code>
     * @return Whether the coveredCollectionDurationMs field is set.
     */
    @java.lang.Override
    public boolean hasCoveredCollectionDurationMs() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <pre>
     * Collection duration covered by the upload.
     * </pre>
     *
     * <code>optional int32 covered_collection_duration_ms = 10;</code>
     * @return The coveredCollectionDurationMs.
     */
    @java.lang.Override
    public int getCoveredCollectionDurationMs() {
      return coveredCollectionDurationMs_;
    }
    /**
     * <pre>
     * Collection duration covered by the upload.
     * </pre>
     *
     * <code>optional int32 covered_collection_duration_ms = 10;</code>
     * @param value The coveredCollectionDurationMs to set.
     */
    private void setCoveredCollectionDurationMs(int value) {
      bitField0_ |= 0x00000200;
      coveredCollectionDurationMs_ = value;
    }
    /**
     * <pre>
     * Collection duration covered by the upload.
     * </pre>
     *
     * <code>optional int32 covered_collection_duration_ms = 10;</code>
     */
    private void clearCoveredCollectionDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000200);
      coveredCollectionDurationMs_ = 0;
    }
    public static final int AVG_COVERED_COLLECTION_DURATION_MS_FIELD_NUMBER = 11;
    private float avgCoveredCollectionDurationMs_;
    /**
     * <pre>
     * Average of other observed COVERED_COLLECTION_DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_covered_collection_duration_ms = 11;</code>
     * @return Whether the avgCoveredCollectionDurationMs field is set.
     */
    @java.lang.Override
    public boolean hasAvgCoveredCollectionDurationMs() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <pre>
     * Average of other observed COVERED_COLLECTION_DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_covered_collection_duration_ms = 11;</code>
     * @return The avgCoveredCollectionDurationMs.
     */
    @java.lang.Override
    public float getAvgCoveredCollectionDurationMs() {
      return avgCoveredCollectionDurationMs_;
    }
    /**
     * <pre>
     * Average of other observed COVERED_COLLECTION_DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_covered_collection_duration_ms = 11;</code>
     * @param value The avgCoveredCollectionDurationMs to set.
     */
    private void setAvgCoveredCollectionDurationMs(float value) {
      bitField0_ |= 0x00000400;
      avgCoveredCollectionDurationMs_ = value;
    }
    /**
     * <pre>
     * Average of other observed COVERED_COLLECTION_DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_covered_collection_duration_ms = 11;</code>
     */
    private void clearAvgCoveredCollectionDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000400);
      avgCoveredCollectionDurationMs_ = 0F;
    }
    public static final int ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS_FIELD_NUMBER = 12;
    private int elapsedTimeUploadSinceLastCollectionMs_;
    /**
     * <pre>
     * Elapsed time since the last collection uploaded.
     * </pre>
     *
     * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
     * @return Whether the elapsedTimeUploadSinceLastCollectionMs field is set.
     */
    @java.lang.Override
    public boolean hasElapsedTimeUploadSinceLastCollectionMs() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <pre>
     * Elapsed time since the last collection uploaded.
     * </pre>
     *
     * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
     * @return The elapsedTimeUploadSinceLastCollectionMs.
     */
    @java.lang.Override
    public int getElapsedTimeUploadSinceLastCollectionMs() {
      return elapsedTimeUploadSinceLastCollectionMs_;
    }
    /**
     * <pre>
     * Elapsed time since the last collection uploaded.
     * </pre>
     *
     * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
     * @param value The elapsedTimeUploadSinceLastCollectionMs to set.
     */
    private void setElapsedTimeUploadSinceLastCollectionMs(int value) {
      bitField0_ |= 0x00000800;
      elapsedTimeUploadSinceLastCollectionMs_ = value;
    }
    /**
     * <pre>
     * Elapsed time since the last collection uploaded.
     * </pre>
     *
     * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
     */
    private void clearElapsedTimeUploadSinceLastCollectionMs() {
      bitField0_ = (bitField0_ & ~0x00000800);
      elapsedTimeUploadSinceLastCollectionMs_ = 0;
    }
    public static final int AVG_ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS_FIELD_NUMBER = 13;
    private float avgElapsedTimeUploadSinceLastCollectionMs_;
    /**
     * <pre>
     * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
     * @return Whether the avgElapsedTimeUploadSinceLastCollectionMs field is set.
     */
    @java.lang.Override
    public boolean hasAvgElapsedTimeUploadSinceLastCollectionMs() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <pre>
     * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
     * @return The avgElapsedTimeUploadSinceLastCollectionMs.
     */
    @java.lang.Override
    public float getAvgElapsedTimeUploadSinceLastCollectionMs() {
      return avgElapsedTimeUploadSinceLastCollectionMs_;
    }
    /**
     * <pre>
     * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
     * @param value The avgElapsedTimeUploadSinceLastCollectionMs to set.
     */
    private void setAvgElapsedTimeUploadSinceLastCollectionMs(float value) {
      bitField0_ |= 0x00001000;
      avgElapsedTimeUploadSinceLastCollectionMs_ = value;
    }
    /**
     * <pre>
     * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
     */
    private void clearAvgElapsedTimeUploadSinceLastCollectionMs() {
      bitField0_ = (bitField0_ & ~0x00001000);
      avgElapsedTimeUploadSinceLastCollectionMs_ = 0F;
    }
    public static final int MAX_ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS_FIELD_NUMBER = 14;
    private int maxElapsedTimeUploadSinceLastCollectionMs_;
    /**
     * <pre>
     * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
     * @return Whether the maxElapsedTimeUploadSinceLastCollectionMs field is set.
     */
    @java.lang.Override
    public boolean hasMaxElapsedTimeUploadSinceLastCollectionMs() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <pre>
     * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
     * @return The maxElapsedTimeUploadSinceLastCollectionMs.
     */
    @java.lang.Override
    public int getMaxElapsedTimeUploadSinceLastCollectionMs() {
      return maxElapsedTimeUploadSinceLastCollectionMs_;
    }
    /**
     * <pre>
     * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
     * @param value The maxElapsedTimeUploadSinceLastCollectionMs to set.
     */
    private void setMaxElapsedTimeUploadSinceLastCollectionMs(int value) {
      bitField0_ |= 0x00002000;
      maxElapsedTimeUploadSinceLastCollectionMs_ = value;
    }
    /**
     * <pre>
     * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
     */
    private void clearMaxElapsedTimeUploadSinceLastCollectionMs() {
      bitField0_ = (bitField0_ & ~0x00002000);
      maxElapsedTimeUploadSinceLastCollectionMs_ = 0;
    }
    public static final int NUM_COLLECTIONS_FIELD_NUMBER = 15;
    private int numCollections_;
    /**
     * <pre>
     * Number of collections in the upload.
     * </pre>
     *
     * <code>optional int32 num_collections = 15;</code>
     * @return Whether the numCollections field is set.
     */
    @java.lang.Override
    public boolean hasNumCollections() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <pre>
     * Number of collections in the upload.
     * </pre>
     *
     * <code>optional int32 num_collections = 15;</code>
     * @return The numCollections.
     */
    @java.lang.Override
    public int getNumCollections() {
      return numCollections_;
    }
    /**
     * <pre>
     * Number of collections in the upload.
     * </pre>
     *
     * <code>optional int32 num_collections = 15;</code>
     * @param value The numCollections to set.
     */
    private void setNumCollections(int value) {
      bitField0_ |= 0x00004000;
      numCollections_ = value;
    }
    /**
     * <pre>
     * Number of collections in the upload.
     * </pre>
     *
     * <code>optional int32 num_collections = 15;</code>
     */
    private void clearNumCollections() {
      bitField0_ = (bitField0_ & ~0x00004000);
      numCollections_ = 0;
    }
    public static final int MAX_NUM_COLLECTIONS_FIELD_NUMBER = 16;
    private float maxNumCollections_;
    /**
     * <pre>
     * Maximum observed NUM_COLLECTIONS.
     * </pre>
     *
     * <code>optional float max_num_collections = 16;</code>
     * @return Whether the maxNumCollections field is set.
     */
    @java.lang.Override
    public boolean hasMaxNumCollections() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <pre>
     * Maximum observed NUM_COLLECTIONS.
     * </pre>
     *
     * <code>optional float max_num_collections = 16;</code>
     * @return The maxNumCollections.
     */
    @java.lang.Override
    public float getMaxNumCollections() {
      return maxNumCollections_;
    }
    /**
     * <pre>
     * Maximum observed NUM_COLLECTIONS.
     * </pre>
     *
     * <code>optional float max_num_collections = 16;</code>
     * @param value The maxNumCollections to set.
     */
    private void setMaxNumCollections(float value) {
      bitField0_ |= 0x00008000;
      maxNumCollections_ = value;
    }
    /**
     * <pre>
     * Maximum observed NUM_COLLECTIONS.
     * </pre>
     *
     * <code>optional float max_num_collections = 16;</code>
     */
    private void clearMaxNumCollections() {
      bitField0_ = (bitField0_ & ~0x00008000);
      maxNumCollections_ = 0F;
    }
    public static final int COUNT_FIELD_NUMBER = 17;
    private int count_;
    /**
     * <pre>
     * The number of grouped events.
     * </pre>
     *
     * <code>optional int32 count = 17;</code>
     * @return Whether the count field is set.
     */
    @java.lang.Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <pre>
     * The number of grouped events.
     * </pre>
     *
     * <code>optional int32 count = 17;</code>
     * @return The count.
     */
    @java.lang.Override
    public int getCount() {
      return count_;
    }
    /**
     * <pre>
     * The number of grouped events.
     * </pre>
     *
     * <code>optional int32 count = 17;</code>
     * @param value The count to set.
     */
    private void setCount(int value) {
      bitField0_ |= 0x00010000;
      count_ = value;
    }
    /**
     * <pre>
     * The number of grouped events.
     * </pre>
     *
     * <code>optional int32 count = 17;</code>
     */
    private void clearCount() {
      bitField0_ = (bitField0_ & ~0x00010000);
      count_ = 0;
    }

    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Logging event for an upload of data collected since the previous upload.
     *
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent, Builder> implements
        // @@protoc_insertion_point(builder_implements:location.weather.logging.WeatherUploadEvent)
        com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEventOrBuilder {
      // Construct using com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *The charging state of the device.
       * </pre>
       *
       * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
       * @return Whether the chargingState field is set.
       */
      @java.lang.Override
      public boolean hasChargingState() {
        return instance.hasChargingState();
      }
      /**
       * <pre>
       *The charging state of the device.
       * </pre>
       *
       * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
       * @return The chargingState.
       */
      @java.lang.Override
      public com.google.android.gms.location.weather.logging.Shared.ChargingState getChargingState() {
        return instance.getChargingState();
      }
      /**
       * <pre>
       *The charging state of the device.
       * </pre>
       *
       * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
       * @param value The chargingState to set.
       * @return This builder for chaining.
       */
      public Builder setChargingState(com.google.android.gms.location.weather.logging.Shared.ChargingState value) {
        copyOnWrite();
        instance.setChargingState(value);
        return this;
      }
      /**
       * <pre>
       *The charging state of the device.
       * </pre>
       *
       * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearChargingState() {
        copyOnWrite();
        instance.clearChargingState();
        return this;
      }

      /**
       * <pre>
       * Network state.
       * </pre>
       *
       * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
       * @return Whether the networkState field is set.
       */
      @java.lang.Override
      public boolean hasNetworkState() {
        return instance.hasNetworkState();
      }
      /**
       * <pre>
       * Network state.
       * </pre>
       *
       * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
       * @return The networkState.
       */
      @java.lang.Override
      public com.google.android.gms.location.weather.logging.Shared.NetworkState getNetworkState() {
        return instance.getNetworkState();
      }
      /**
       * <pre>
       * Network state.
       * </pre>
       *
       * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
       * @param value The networkState to set.
       * @return This builder for chaining.
       */
      public Builder setNetworkState(com.google.android.gms.location.weather.logging.Shared.NetworkState value) {
        copyOnWrite();
        instance.setNetworkState(value);
        return this;
      }
      /**
       * <pre>
       * Network state.
       * </pre>
       *
       * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearNetworkState() {
        copyOnWrite();
        instance.clearNetworkState();
        return this;
      }

      /**
       * <pre>
       * Status of the upload.
       * </pre>
       *
       * <code>optional .google.rpc.Code rpc_status = 3;</code>
       * @return Whether the rpcStatus field is set.
       */
      @java.lang.Override
      public boolean hasRpcStatus() {
        return instance.hasRpcStatus();
      }
      /**
       * <pre>
       * Status of the upload.
       * </pre>
       *
       * <code>optional .google.rpc.Code rpc_status = 3;</code>
       * @return The rpcStatus.
       */
      @java.lang.Override
      public com.google.rpc.Code getRpcStatus() {
        return instance.getRpcStatus();
      }
      /**
       * <pre>
       * Status of the upload.
       * </pre>
       *
       * <code>optional .google.rpc.Code rpc_status = 3;</code>
       * @param value The rpcStatus to set.
       * @return This builder for chaining.
       */
      public Builder setRpcStatus(com.google.rpc.Code value) {
        copyOnWrite();
        instance.setRpcStatus(value);
        return this;
      }
      /**
       * <pre>
       * Status of the upload.
       * </pre>
       *
       * <code>optional .google.rpc.Code rpc_status = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRpcStatus() {
        copyOnWrite();
        instance.clearRpcStatus();
        return this;
      }

      /**
       * <pre>
       * Upload duration in milliseconds.
       * </pre>
       *
       * <code>optional int32 duration_ms = 4;</code>
       * @return Whether the durationMs field is set.
       */
      @java.lang.Override
      public boolean hasDurationMs() {
        return instance.hasDurationMs();
      }
      /**
       * <pre>
       * Upload duration in milliseconds.
       * </pre>
       *
       * <code>optional int32 duration_ms = 4;</code>
       * @return The durationMs.
       */
      @java.lang.Override
      public int getDurationMs() {
        return instance.getDurationMs();
      }
      /**
       * <pre>
       * Upload duration in milliseconds.
       * </pre>
       *
       * <code>optional int32 duration_ms = 4;</code>
       * @param value The durationMs to set.
       * @return This builder for chaining.
       */
      public Builder setDurationMs(int value) {
        copyOnWrite();
        instance.setDurationMs(value);
        return this;
      }
      /**
       * <pre>
       * Upload duration in milliseconds.
       * </pre>
       *
       * <code>optional int32 duration_ms = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearDurationMs() {
        copyOnWrite();
        instance.clearDurationMs();
        return this;
      }

      /**
       * <pre>
       * Average of other observed DURATION_MS.
       * </pre>
       *
       * <code>optional float avg_duration_ms = 5;</code>
       * @return Whether the avgDurationMs field is set.
       */
      @java.lang.Override
      public boolean hasAvgDurationMs() {
        return instance.hasAvgDurationMs();
      }
      /**
       * <pre>
       * Average of other observed DURATION_MS.
       * </pre>
       *
       * <code>optional float avg_duration_ms = 5;</code>
       * @return The avgDurationMs.
       */
      @java.lang.Override
      public float getAvgDurationMs() {
        return instance.getAvgDurationMs();
      }
      /**
       * <pre>
       * Average of other observed DURATION_MS.
       * </pre>
       *
       * <code>optional float avg_duration_ms = 5;</code>
       * @param value The avgDurationMs to set.
       * @return This builder for chaining.
       */
      public Builder setAvgDurationMs(float value) {
        copyOnWrite();
        instance.setAvgDurationMs(value);
        return this;
      }
      /**
       * <pre>
       * Average of other observed DURATION_MS.
       * </pre>
       *
       * <code>optional float avg_duration_ms = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAvgDurationMs() {
        copyOnWrite();
        instance.clearAvgDurationMs();
        return this;
      }

      /**
       * <pre>
       * Maximum observed DURATION_MS.
       * </pre>
       *
       * <code>optional int32 max_duration_ms = 6;</code>
       * @return Whether the maxDurationMs field is set.
       */
      @java.lang.Override
      public boolean hasMaxDurationMs() {
        return instance.hasMaxDurationMs();
      }
      /**
       * <pre>
       * Maximum observed DURATION_MS.
       * </pre>
       *
       * <code>optional int32 max_duration_ms = 6;</code>
       * @return The maxDurationMs.
       */
      @java.lang.Override
      public int getMaxDurationMs() {
        return instance.getMaxDurationMs();
      }
      /**
       * <pre>
       * Maximum observed DURATION_MS.
       * </pre>
       *
       * <code>optional int32 max_duration_ms = 6;</code>
       * @param value The maxDurationMs to set.
       * @return This builder for chaining.
       */
      public Builder setMaxDurationMs(int value) {
        copyOnWrite();
        instance.setMaxDurationMs(value);
        return this;
      }
      /**
       * <pre>
       * Maximum observed DURATION_MS.
       * </pre>
       *
       * <code>optional int32 max_duration_ms = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxDurationMs() {
        copyOnWrite();
        instance.clearMaxDurationMs();
        return this;
      }

      /**
       * <pre>
       * Bytes sent in the upload.
       * </pre>
       *
       * <code>optional int32 size_byte = 7;</code>
       * @return Whether the sizeByte field is set.
       */
      @java.lang.Override
      public boolean hasSizeByte() {
        return instance.hasSizeByte();
      }
      /**
       * <pre>
       * Bytes sent in the upload.
       * </pre>
       *
       * <code>optional int32 size_byte = 7;</code>
       * @return The sizeByte.
       */
      @java.lang.Override
      public int getSizeByte() {
        return instance.getSizeByte();
      }
      /**
       * <pre>
       * Bytes sent in the upload.
       * </pre>
       *
       * <code>optional int32 size_byte = 7;</code>
       * @param value The sizeByte to set.
       * @return This builder for chaining.
       */
      public Builder setSizeByte(int value) {
        copyOnWrite();
        instance.setSizeByte(value);
        return this;
      }
      /**
       * <pre>
       * Bytes sent in the upload.
       * </pre>
       *
       * <code>optional int32 size_byte = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSizeByte() {
        copyOnWrite();
        instance.clearSizeByte();
        return this;
      }

      /**
       * <pre>
       * Average of other observed SIZE_BYTE.
       * </pre>
       *
       * <code>optional float avg_size_byte = 8;</code>
       * @return Whether the avgSizeByte field is set.
       */
      @java.lang.Override
      public boolean hasAvgSizeByte() {
        return instance.hasAvgSizeByte();
      }
      /**
       * <pre>
       * Average of other observed SIZE_BYTE.
       * </pre>
       *
       * <code>optional float avg_size_byte = 8;</code>
       * @return The avgSizeByte.
       */
      @java.lang.Override
      public float getAvgSizeByte() {
        return instance.getAvgSizeByte();
      }
      /**
       * <pre>
       * Average of other observed SIZE_BYTE.
       * </pre>
       *
       * <code>optional float avg_size_byte = 8;</code>
       * @param value The avgSizeByte to set.
       * @return This builder for chaining.
       */
      public Builder setAvgSizeByte(float value) {
        copyOnWrite();
        instance.setAvgSizeByte(value);
        return this;
      }
      /**
       * <pre>
       * Average of other observed SIZE_BYTE.
       * </pre>
       *
       * <code>optional float avg_size_byte = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearAvgSizeByte() {
        copyOnWrite();
        instance.clearAvgSizeByte();
        return this;
      }

      /**
       * <pre>
       * Maximum observed SIZE_BYTE.
       * </pre>
       *
       * <code>optional int32 max_size_byte = 9;</code>
       * @return Whether the maxSizeByte field is set.
       */
      @java.lang.Override
      public boolean hasMaxSizeByte() {
        return instance.hasMaxSizeByte();
      }
      /**
       * <pre>
       * Maximum observed SIZE_BYTE.
       * </pre>
       *
       * <code>optional int32 max_size_byte = 9;</code>
       * @return The maxSizeByte.
       */
      @java.lang.Override
      public int getMaxSizeByte() {
        return instance.getMaxSizeByte();
      }
      /**
       * <pre>
       * Maximum observed SIZE_BYTE.
       * </pre>
       *
       * <code>optional int32 max_size_byte = 9;</code>
       * @param value The maxSizeByte to set.
       * @return This builder for chaining.
       */
      public Builder setMaxSizeByte(int value) {
        copyOnWrite();
        instance.setMaxSizeByte(value);
        return this;
      }
      /**
       * <pre>
       * Maximum observed SIZE_BYTE.
       * </pre>
       *
       * <code>optional int32 max_size_byte = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxSizeByte() {
        copyOnWrite();
        instance.clearMaxSizeByte();
        return this;
      }

      /**
       * <pre>
       * Collection duration covered by the upload.
       * </pre>
       *
       * <code>optional int32 covered_collection_duration_ms = 10;</code>
       * @return Whether the coveredCollectionDurationMs field is set.
       */
      @java.lang.Override
      public boolean hasCoveredCollectionDurationMs() {
        return instance.hasCoveredCollectionDurationMs();
      }
      /**
       * <pre>
       * Collection duration covered by the upload.
       * </pre>
       *
       * <code>optional int32 covered_collection_duration_ms = 10;</code>
       * @return The coveredCollectionDurationMs.
       */
      @java.lang.Override
      public int getCoveredCollectionDurationMs() {
        return instance.getCoveredCollectionDurationMs();
      }
      /**
       * <pre>
       * Collection duration covered by the upload.
       * </pre>
       *
       * <code>optional int32 covered_collection_duration_ms = 10;</code>
       * @param value The coveredCollectionDurationMs to set.
       * @return This builder for chaining.
       */
      public Builder setCoveredCollectionDurationMs(int value) {
        copyOnWrite();
        instance.setCoveredCollectionDurationMs(value);
        return this;
      }
      /**
       * <pre>
       * Collection duration covered by the upload.
       * </pre>
       *
       * <code>optional int32 covered_collection_duration_ms = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearCoveredCollectionDurationMs() {
        copyOnWrite();
        instance.clearCoveredCollectionDurationMs();
        return this;
      }

      /**
       * <pre>
       * Average of other observed COVERED_COLLECTION_DURATION_MS.
       * </pre>
       *
       * <code>optional float avg_covered_collection_duration_ms = 11;</code>
       * @return Whether the avgCoveredCollectionDurationMs field is set.
       */
      @java.lang.Override
      public boolean hasAvgCoveredCollectionDurationMs() {
        return instance.hasAvgCoveredCollectionDurationMs();
      }
      /**
       * <pre>
       * Average of other observed COVERED_COLLECTION_DURATION_MS.
       * </pre>
       *
       * <code>optional float avg_covered_collection_duration_ms = 11;</code>
       * @return The avgCoveredCollectionDurationMs.
       */
      @java.lang.Override
      public float getAvgCoveredCollectionDurationMs() {
        return instance.getAvgCoveredCollectionDurationMs();
      }
      /**
       * <pre>
       * Average of other observed COVERED_COLLECTION_DURATION_MS.
       * </pre>
       *
       * <code>optional float avg_covered_collection_duration_ms = 11;</code>
       * @param value The avgCoveredCollectionDurationMs to set.
       * @return This builder for chaining.
       */
      public Builder setAvgCoveredCollectionDurationMs(float value) {
        copyOnWrite();
        instance.setAvgCoveredCollectionDurationMs(value);
        return this;
      }
      /**
       * <pre>
       * Average of other observed COVERED_COLLECTION_DURATION_MS.
       * </pre>
       *
       * <code>optional float avg_covered_collection_duration_ms = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearAvgCoveredCollectionDurationMs() {
        copyOnWrite();
        instance.clearAvgCoveredCollectionDurationMs();
        return this;
      }

      /**
       * <pre>
       * Elapsed time since the last collection uploaded.
       * </pre>
       *
       * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
       * @return Whether the elapsedTimeUploadSinceLastCollectionMs field is set.
       */
      @java.lang.Override
      public boolean hasElapsedTimeUploadSinceLastCollectionMs() {
        return instance.hasElapsedTimeUploadSinceLastCollectionMs();
      }
      /**
       * <pre>
       * Elapsed time since the last collection uploaded.
       * </pre>
       *
       * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
       * @return The elapsedTimeUploadSinceLastCollectionMs.
       */
      @java.lang.Override
      public int getElapsedTimeUploadSinceLastCollectionMs() {
        return instance.getElapsedTimeUploadSinceLastCollectionMs();
      }
      /**
       * <pre>
       * Elapsed time since the last collection uploaded.
       * </pre>
       *
       * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
       * @param value The elapsedTimeUploadSinceLastCollectionMs to set.
       * @return This builder for chaining.
       */
      public Builder setElapsedTimeUploadSinceLastCollectionMs(int value) {
        copyOnWrite();
        instance.setElapsedTimeUploadSinceLastCollectionMs(value);
        return this;
      }
      /**
       * <pre>
       * Elapsed time since the last collection uploaded.
       * </pre>
       *
       * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearElapsedTimeUploadSinceLastCollectionMs() {
        copyOnWrite();
        instance.clearElapsedTimeUploadSinceLastCollectionMs();
        return this;
      }

      /**
       * <pre>
       * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
       * </pre>
       *
       * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
       * @return Whether the avgElapsedTimeUploadSinceLastCollectionMs field is set.
       */
      @java.lang.Override
      public boolean hasAvgElapsedTimeUploadSinceLastCollectionMs() {
        return instance.hasAvgElapsedTimeUploadSinceLastCollectionMs();
      }
      /**
       * <pre>
       * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
       * </pre>
       *
       * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
       * @return The avgElapsedTimeUploadSinceLastCollectionMs.
       */
      @java.lang.Override
      public float getAvgElapsedTimeUploadSinceLastCollectionMs() {
        return instance.getAvgElapsedTimeUploadSinceLastCollectionMs();
      }
      /**
       * <pre>
       * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
       * </pre>
       *
       * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
       * @param value The avgElapsedTimeUploadSinceLastCollectionMs to set.
       * @return This builder for chaining.
       */
      public Builder setAvgElapsedTimeUploadSinceLastCollectionMs(float value) {
        copyOnWrite();
        instance.setAvgElapsedTimeUploadSinceLastCollectionMs(value);
        return this;
      }
      /**
       * <pre>
       * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
       * </pre>
       *
       * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearAvgElapsedTimeUploadSinceLastCollectionMs() {
        copyOnWrite();
        instance.clearAvgElapsedTimeUploadSinceLastCollectionMs();
        return this;
      }

      /**
       * <pre>
       * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
       * </pre>
       *
       * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
       * @return Whether the maxElapsedTimeUploadSinceLastCollectionMs field is set.
       */
      @java.lang.Override
      public boolean hasMaxElapsedTimeUploadSinceLastCollectionMs() {
        return instance.hasMaxElapsedTimeUploadSinceLastCollectionMs();
      }
      /**
       * <pre>
       * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
       * </pre>
       *
       * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
       * @return The maxElapsedTimeUploadSinceLastCollectionMs.
       */
      @java.lang.Override
      public int getMaxElapsedTimeUploadSinceLastCollectionMs() {
        return instance.getMaxElapsedTimeUploadSinceLastCollectionMs();
      }
      /**
       * <pre>
       * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
       * </pre>
       *
       * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
       * @param value The maxElapsedTimeUploadSinceLastCollectionMs to set.
       * @return This builder for chaining.
       */
      public Builder setMaxElapsedTimeUploadSinceLastCollectionMs(int value) {
        copyOnWrite();
        instance.setMaxElapsedTimeUploadSinceLastCollectionMs(value);
        return this;
      }
      /**
       * <pre>
       * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
       * </pre>
       *
       * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxElapsedTimeUploadSinceLastCollectionMs() {
        copyOnWrite();
        instance.clearMaxElapsedTimeUploadSinceLastCollectionMs();
        return this;
      }

      /**
       * <pre>
       * Number of collections in the upload.
       * </pre>
       *
       * <code>optional int32 num_collections = 15;</code>
       * @return Whether the numCollections field is set.
       */
      @java.lang.Override
      public boolean hasNumCollections() {
        return instance.hasNumCollections();
      }
      /**
       * <pre>
       * Number of collections in the upload.
       * </pre>
       *
       * <code>optional int32 num_collections = 15;</code>
       * @return The numCollections.
       */
      @java.lang.Override
      public int getNumCollections() {
        return instance.getNumCollections();
      }
      /**
       * <pre>
       * Number of collections in the upload.
       * </pre>
       *
       * <code>optional int32 num_collections = 15;</code>
       * @param value The numCollections to set.
       * @return This builder for chaining.
       */
      public Builder setNumCollections(int value) {
        copyOnWrite();
        instance.setNumCollections(value);
        return this;
      }
      /**
       * <pre>
       * Number of collections in the upload.
       * </pre>
       *
       * <code>optional int32 num_collections = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearNumCollections() {
        copyOnWrite();
        instance.clearNumCollections();
        return this;
      }

      /**
       * <pre>
       * Maximum observed NUM_COLLECTIONS.
       * </pre>
       *
       * <code>optional float max_num_collections = 16;</code>
       * @return Whether the maxNumCollections field is set.
       */
      @java.lang.Override
      public boolean hasMaxNumCollections() {
        return instance.hasMaxNumCollections();
      }
      /**
       * <pre>
       * Maximum observed NUM_COLLECTIONS.
       * </pre>
       *
       * <code>optional float max_num_collections = 16;</code>
       * @return The maxNumCollections.
       */
      @java.lang.Override
      public float getMaxNumCollections() {
        return instance.getMaxNumCollections();
      }
      /**
       * <pre>
       * Maximum observed NUM_COLLECTIONS.
       * </pre>
       *
       * <code>optional float max_num_collections = 16;</code>
       * @param value The maxNumCollections to set.
       * @return This builder for chaining.
       */
      public Builder setMaxNumCollections(float value) {
        copyOnWrite();
        instance.setMaxNumCollections(value);
        return this;
      }
      /**
       * <pre>
       * Maximum observed NUM_COLLECTIONS.
       * </pre>
       *
       * <code>optional float max_num_collections = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxNumCollections() {
        copyOnWrite();
        instance.clearMaxNumCollections();
        return this;
      }

      /**
       * <pre>
       * The number of grouped events.
       * </pre>
       *
       * <code>optional int32 count = 17;</code>
       * @return Whether the count field is set.
       */
      @java.lang.Override
      public boolean hasCount() {
        return instance.hasCount();
      }
      /**
       * <pre>
       * The number of grouped events.
       * </pre>
       *
       * <code>optional int32 count = 17;</code>
       * @return The count.
       */
      @java.lang.Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <pre>
       * The number of grouped events.
       * </pre>
       *
       * <code>optional int32 count = 17;</code>
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <pre>
       * The number of grouped events.
       * </pre>
       *
       * <code>optional int32 count = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:location.weather.logging.WeatherUploadEvent)
    }
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "chargingState_",
              com.google.android.gms.location.weather.logging.Shared.ChargingState.internalGetVerifier(),
              "networkState_",
              com.google.android.gms.location.weather.logging.Shared.NetworkState.internalGetVerifier(),
              "rpcStatus_",
              com.google.rpc.Code.internalGetVerifier(),
              "durationMs_",
              "avgDurationMs_",
              "maxDurationMs_",
              "sizeByte_",
              "avgSizeByte_",
              "maxSizeByte_",
              "coveredCollectionDurationMs_",
              "avgCoveredCollectionDurationMs_",
              "elapsedTimeUploadSinceLastCollectionMs_",
              "avgElapsedTimeUploadSinceLastCollectionMs_",
              "maxElapsedTimeUploadSinceLastCollectionMs_",
              "numCollections_",
              "maxNumCollections_",
              "count_",
            };
            java.lang.String info =
                "\u0001\u0011\u0000\u0001\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c" +
                "\u0001\u0003\u100c\u0002\u0004\u1004\u0003\u0005\u1001\u0004\u0006\u1004\u0005\u0007\u1004" +
                "\u0006\b\u1001\u0007\t\u1004\b\n\u1004\t\u000b\u1001\n\f\u1004\u000b\r\u1001" +
                "\f\u000e\u1004\r\u000f\u1004\u000e\u0010\u1001\u000f\u0011\u1004\u0010";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:location.weather.logging.WeatherUploadEvent)
    private static final com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent DEFAULT_INSTANCE;
    static {
      WeatherUploadEvent defaultInstance = new WeatherUploadEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          WeatherUploadEvent.class, defaultInstance);
    }

    public static com.google.android.gms.location.weather.logging.collector.Upload.WeatherUploadEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WeatherUploadEvent> PARSER;

    public static com.google.protobuf.Parser<WeatherUploadEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WeatherUploadEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:location.weather.logging.WeatherUploadEvent)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *The charging state of the device.
     * </pre>
     *
     * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
     * @return Whether the chargingState field is set.
     */
    boolean hasChargingState();
    /**
     * <pre>
     *The charging state of the device.
     * </pre>
     *
     * <code>optional .location.weather.logging.ChargingState charging_state = 1;</code>
     * @return The chargingState.
     */
    com.google.android.gms.location.weather.logging.Shared.ChargingState getChargingState();

    /**
     * <pre>
     * Network state.
     * </pre>
     *
     * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
     * @return Whether the networkState field is set.
     */
    boolean hasNetworkState();
    /**
     * <pre>
     * Network state.
     * </pre>
     *
     * <code>optional .location.weather.logging.NetworkState network_state = 2;</code>
     * @return The networkState.
     */
    com.google.android.gms.location.weather.logging.Shared.NetworkState getNetworkState();

    /**
     * <pre>
     * Status of the upload.
     * </pre>
     *
     * <code>optional .google.rpc.Code rpc_status = 3;</code>
     * @return Whether the rpcStatus field is set.
     */
    boolean hasRpcStatus();
    /**
     * <pre>
     * Status of the upload.
     * </pre>
     *
     * <code>optional .google.rpc.Code rpc_status = 3;</code>
     * @return The rpcStatus.
     */
    com.google.rpc.Code getRpcStatus();

    /**
     * <pre>
     * Upload duration in milliseconds.
     * </pre>
     *
     * <code>optional int32 duration_ms = 4;</code>
     * @return Whether the durationMs field is set.
     */
    boolean hasDurationMs();
    /**
     * <pre>
     * Upload duration in milliseconds.
     * </pre>
     *
     * <code>optional int32 duration_ms = 4;</code>
     * @return The durationMs.
     */
    int getDurationMs();

    /**
     * <pre>
     * Average of other observed DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_duration_ms = 5;</code>
     * @return Whether the avgDurationMs field is set.
     */
    boolean hasAvgDurationMs();
    /**
     * <pre>
     * Average of other observed DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_duration_ms = 5;</code>
     * @return The avgDurationMs.
     */
    float getAvgDurationMs();

    /**
     * <pre>
     * Maximum observed DURATION_MS.
     * </pre>
     *
     * <code>optional int32 max_duration_ms = 6;</code>
     * @return Whether the maxDurationMs field is set.
     */
    boolean hasMaxDurationMs();
    /**
     * <pre>
     * Maximum observed DURATION_MS.
     * </pre>
     *
     * <code>optional int32 max_duration_ms = 6;</code>
     * @return The maxDurationMs.
     */
    int getMaxDurationMs();

    /**
     * <pre>
     * Bytes sent in the upload.
     * </pre>
     *
     * <code>optional int32 size_byte = 7;</code>
     * @return Whether the sizeByte field is set.
     */
    boolean hasSizeByte();
    /**
     * <pre>
     * Bytes sent in the upload.
     * </pre>
     *
     * <code>optional int32 size_byte = 7;</code>
     * @return The sizeByte.
     */
    int getSizeByte();

    /**
     * <pre>
     * Average of other observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional float avg_size_byte = 8;</code>
     * @return Whether the avgSizeByte field is set.
     */
    boolean hasAvgSizeByte();
    /**
     * <pre>
     * Average of other observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional float avg_size_byte = 8;</code>
     * @return The avgSizeByte.
     */
    float getAvgSizeByte();

    /**
     * <pre>
     * Maximum observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional int32 max_size_byte = 9;</code>
     * @return Whether the maxSizeByte field is set.
     */
    boolean hasMaxSizeByte();
    /**
     * <pre>
     * Maximum observed SIZE_BYTE.
     * </pre>
     *
     * <code>optional int32 max_size_byte = 9;</code>
     * @return The maxSizeByte.
     */
    int getMaxSizeByte();

    /**
     * <pre>
     * Collection duration covered by the upload.
     * </pre>
     *
     * <code>optional int32 covered_collection_duration_ms = 10;</code>
     * @return Whether the coveredCollectionDurationMs field is set.
     */
    boolean hasCoveredCollectionDurationMs();
    /**
     * <pre>
     * Collection duration covered by the upload.
     * </pre>
     *
     * <code>optional int32 covered_collection_duration_ms = 10;</code>
     * @return The coveredCollectionDurationMs.
     */
    int getCoveredCollectionDurationMs();

    /**
     * <pre>
     * Average of other observed COVERED_COLLECTION_DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_covered_collection_duration_ms = 11;</code>
     * @return Whether the avgCoveredCollectionDurationMs field is set.
     */
    boolean hasAvgCoveredCollectionDurationMs();
    /**
     * <pre>
     * Average of other observed COVERED_COLLECTION_DURATION_MS.
     * </pre>
     *
     * <code>optional float avg_covered_collection_duration_ms = 11;</code>
     * @return The avgCoveredCollectionDurationMs.
     */
    float getAvgCoveredCollectionDurationMs();

    /**
     * <pre>
     * Elapsed time since the last collection uploaded.
     * </pre>
     *
     * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
     * @return Whether the elapsedTimeUploadSinceLastCollectionMs field is set.
     */
    boolean hasElapsedTimeUploadSinceLastCollectionMs();
    /**
     * <pre>
     * Elapsed time since the last collection uploaded.
     * </pre>
     *
     * <code>optional int32 elapsed_time_upload_since_last_collection_ms = 12;</code>
     * @return The elapsedTimeUploadSinceLastCollectionMs.
     */
    int getElapsedTimeUploadSinceLastCollectionMs();

    /**
     * <pre>
     * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
     * @return Whether the avgElapsedTimeUploadSinceLastCollectionMs field is set.
     */
    boolean hasAvgElapsedTimeUploadSinceLastCollectionMs();
    /**
     * <pre>
     * Average of other observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional float avg_elapsed_time_upload_since_last_collection_ms = 13;</code>
     * @return The avgElapsedTimeUploadSinceLastCollectionMs.
     */
    float getAvgElapsedTimeUploadSinceLastCollectionMs();

    /**
     * <pre>
     * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
     * @return Whether the maxElapsedTimeUploadSinceLastCollectionMs field is set.
     */
    boolean hasMaxElapsedTimeUploadSinceLastCollectionMs();
    /**
     * <pre>
     * Maximum observed ELAPSED_TIME_UPLOAD_SINCE_LAST_COLLECTION_MS.
     * </pre>
     *
     * <code>optional int32 max_elapsed_time_upload_since_last_collection_ms = 14;</code>
     * @return The maxElapsedTimeUploadSinceLastCollectionMs.
     */
    int getMaxElapsedTimeUploadSinceLastCollectionMs();

    /**
     * <pre>
     * Number of collections in the upload.
     * </pre>
     *
     * <code>optional int32 num_collections = 15;</code>
     * @return Whether the numCollections field is set.
     */
    boolean hasNumCollections();
    /**
     * <pre>
     * Number of collections in the upload.
     * </pre>
     *
     * <code>optional int32 num_collections = 15;</code>
     * @return The numCollections.
     */
    int getNumCollections();

    /**
     * <pre>
     * Maximum observed NUM_COLLECTIONS.
     * </pre>
     *
     * <code>optional float max_num_collections = 16;</code>
     * @return Whether the maxNumCollections field is set.
     */
    boolean hasMaxNumCollections();
    /**
     * <pre>
     * Maximum observed NUM_COLLECTIONS.
     * </pre>
     *
     * <code>optional float max_num_collections = 16;</code>
     * @return The maxNumCollections.
     */
    float getMaxNumCollections();

    /**
     * <pre>
     * The number of grouped events.
     * </pre>
     *
     * <code>optional int32 count = 17;</code>
     * @return Whether the count field is set.
     */
    boolean hasCount();
    /**
     * <pre>
     * The number of grouped events.
     * </pre>
     *
     * <code>optional int32 count = 17;</code>
     * @return The count.
     */
    int getCount();
  }
}
