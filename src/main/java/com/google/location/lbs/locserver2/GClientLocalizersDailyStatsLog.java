package com.google.location.lbs.locserver2;

/**
 * Daily stats about GClient Localizers
 *
 */
public final class GClientLocalizersDailyStatsLog extends
    com.google.protobuf.GeneratedMessageLite<
        GClientLocalizersDailyStatsLog, GClientLocalizersDailyStatsLog.Builder> implements
    // @@protoc_insertion_point(message_implements:com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog)
    GClientLocalizersDailyStatsLogOrBuilder {
  private GClientLocalizersDailyStatsLog() {
  }
  private int bitField0_;
  private int bitField1_;
  public static final int WIFI_CLUSTER_SUCCESSFUL_GLS_TRANSACTIONS_FIELD_NUMBER = 1;
  private int wifiClusterSuccessfulGlsTransactions_;
  /**
   * <code>optional int32 wifi_cluster_successful_gls_transactions = 1;</code>
   * @return Whether the wifiClusterSuccessfulGlsTransactions field is set.
   */
  @java.lang.Override
  public boolean hasWifiClusterSuccessfulGlsTransactions() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 wifi_cluster_successful_gls_transactions = 1;</code>
   * @return The wifiClusterSuccessfulGlsTransactions.
   */
  @java.lang.Override
  public int getWifiClusterSuccessfulGlsTransactions() {
    return wifiClusterSuccessfulGlsTransactions_;
  }
  /**
   * <code>optional int32 wifi_cluster_successful_gls_transactions = 1;</code>
   * @param value The wifiClusterSuccessfulGlsTransactions to set.
   */
  private void setWifiClusterSuccessfulGlsTransactions(int value) {
    bitField0_ |= 0x00000001;
    wifiClusterSuccessfulGlsTransactions_ = value;
  }
  /**
   * <code>optional int32 wifi_cluster_successful_gls_transactions = 1;</code>
   */
  private void clearWifiClusterSuccessfulGlsTransactions() {
    bitField0_ = (bitField0_ & ~0x00000001);
    wifiClusterSuccessfulGlsTransactions_ = 0;
  }

  public static final int WIFI_CLUSTER_UNSUCCESSFUL_GLS_TRANSACTIONS_FIELD_NUMBER = 2;
  private int wifiClusterUnsuccessfulGlsTransactions_;
  /**
   * <code>optional int32 wifi_cluster_unsuccessful_gls_transactions = 2;</code>
   * @return Whether the wifiClusterUnsuccessfulGlsTransactions field is set.
   */
  @java.lang.Override
  public boolean hasWifiClusterUnsuccessfulGlsTransactions() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 wifi_cluster_unsuccessful_gls_transactions = 2;</code>
   * @return The wifiClusterUnsuccessfulGlsTransactions.
   */
  @java.lang.Override
  public int getWifiClusterUnsuccessfulGlsTransactions() {
    return wifiClusterUnsuccessfulGlsTransactions_;
  }
  /**
   * <code>optional int32 wifi_cluster_unsuccessful_gls_transactions = 2;</code>
   * @param value The wifiClusterUnsuccessfulGlsTransactions to set.
   */
  private void setWifiClusterUnsuccessfulGlsTransactions(int value) {
    bitField0_ |= 0x00000002;
    wifiClusterUnsuccessfulGlsTransactions_ = value;
  }
  /**
   * <code>optional int32 wifi_cluster_unsuccessful_gls_transactions = 2;</code>
   */
  private void clearWifiClusterUnsuccessfulGlsTransactions() {
    bitField0_ = (bitField0_ & ~0x00000002);
    wifiClusterUnsuccessfulGlsTransactions_ = 0;
  }

  public static final int FREWLE_SUCCESSFUL_GLS_TRANSACTIONS_FIELD_NUMBER = 3;
  private int frewleSuccessfulGlsTransactions_;
  /**
   * <code>optional int32 frewle_successful_gls_transactions = 3;</code>
   * @return Whether the frewleSuccessfulGlsTransactions field is set.
   */
  @java.lang.Override
  public boolean hasFrewleSuccessfulGlsTransactions() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 frewle_successful_gls_transactions = 3;</code>
   * @return The frewleSuccessfulGlsTransactions.
   */
  @java.lang.Override
  public int getFrewleSuccessfulGlsTransactions() {
    return frewleSuccessfulGlsTransactions_;
  }
  /**
   * <code>optional int32 frewle_successful_gls_transactions = 3;</code>
   * @param value The frewleSuccessfulGlsTransactions to set.
   */
  private void setFrewleSuccessfulGlsTransactions(int value) {
    bitField0_ |= 0x00000004;
    frewleSuccessfulGlsTransactions_ = value;
  }
  /**
   * <code>optional int32 frewle_successful_gls_transactions = 3;</code>
   */
  private void clearFrewleSuccessfulGlsTransactions() {
    bitField0_ = (bitField0_ & ~0x00000004);
    frewleSuccessfulGlsTransactions_ = 0;
  }

  public static final int FREWLE_UNSUCCESSFUL_GLS_TRANSACTIONS_FIELD_NUMBER = 4;
  private int frewleUnsuccessfulGlsTransactions_;
  /**
   * <code>optional int32 frewle_unsuccessful_gls_transactions = 4;</code>
   * @return Whether the frewleUnsuccessfulGlsTransactions field is set.
   */
  @java.lang.Override
  public boolean hasFrewleUnsuccessfulGlsTransactions() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int32 frewle_unsuccessful_gls_transactions = 4;</code>
   * @return The frewleUnsuccessfulGlsTransactions.
   */
  @java.lang.Override
  public int getFrewleUnsuccessfulGlsTransactions() {
    return frewleUnsuccessfulGlsTransactions_;
  }
  /**
   * <code>optional int32 frewle_unsuccessful_gls_transactions = 4;</code>
   * @param value The frewleUnsuccessfulGlsTransactions to set.
   */
  private void setFrewleUnsuccessfulGlsTransactions(int value) {
    bitField0_ |= 0x00000008;
    frewleUnsuccessfulGlsTransactions_ = value;
  }
  /**
   * <code>optional int32 frewle_unsuccessful_gls_transactions = 4;</code>
   */
  private void clearFrewleUnsuccessfulGlsTransactions() {
    bitField0_ = (bitField0_ & ~0x00000008);
    frewleUnsuccessfulGlsTransactions_ = 0;
  }

  public static final int FREWLE_ENABLED_FIELD_NUMBER = 5;
  private boolean frewleEnabled_;
  /**
   * <code>optional bool frewle_enabled = 5;</code>
   * @return Whether the frewleEnabled field is set.
   */
  @java.lang.Override
  public boolean hasFrewleEnabled() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional bool frewle_enabled = 5;</code>
   * @return The frewleEnabled.
   */
  @java.lang.Override
  public boolean getFrewleEnabled() {
    return frewleEnabled_;
  }
  /**
   * <code>optional bool frewle_enabled = 5;</code>
   * @param value The frewleEnabled to set.
   */
  private void setFrewleEnabled(boolean value) {
    bitField0_ |= 0x00000010;
    frewleEnabled_ = value;
  }
  /**
   * <code>optional bool frewle_enabled = 5;</code>
   */
  private void clearFrewleEnabled() {
    bitField0_ = (bitField0_ & ~0x00000010);
    frewleEnabled_ = false;
  }

  public static final int BYTES_UPLOADED_BY_WIFI_CLUSTER_FIELD_NUMBER = 6;
  private int bytesUploadedByWifiCluster_;
  /**
   * <code>optional int32 bytes_uploaded_by_wifi_cluster = 6;</code>
   * @return Whether the bytesUploadedByWifiCluster field is set.
   */
  @java.lang.Override
  public boolean hasBytesUploadedByWifiCluster() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional int32 bytes_uploaded_by_wifi_cluster = 6;</code>
   * @return The bytesUploadedByWifiCluster.
   */
  @java.lang.Override
  public int getBytesUploadedByWifiCluster() {
    return bytesUploadedByWifiCluster_;
  }
  /**
   * <code>optional int32 bytes_uploaded_by_wifi_cluster = 6;</code>
   * @param value The bytesUploadedByWifiCluster to set.
   */
  private void setBytesUploadedByWifiCluster(int value) {
    bitField0_ |= 0x00000020;
    bytesUploadedByWifiCluster_ = value;
  }
  /**
   * <code>optional int32 bytes_uploaded_by_wifi_cluster = 6;</code>
   */
  private void clearBytesUploadedByWifiCluster() {
    bitField0_ = (bitField0_ & ~0x00000020);
    bytesUploadedByWifiCluster_ = 0;
  }

  public static final int BYTES_DOWNLOADED_BY_WIFI_CLUSTER_FIELD_NUMBER = 7;
  private int bytesDownloadedByWifiCluster_;
  /**
   * <code>optional int32 bytes_downloaded_by_wifi_cluster = 7;</code>
   * @return Whether the bytesDownloadedByWifiCluster field is set.
   */
  @java.lang.Override
  public boolean hasBytesDownloadedByWifiCluster() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional int32 bytes_downloaded_by_wifi_cluster = 7;</code>
   * @return The bytesDownloadedByWifiCluster.
   */
  @java.lang.Override
  public int getBytesDownloadedByWifiCluster() {
    return bytesDownloadedByWifiCluster_;
  }
  /**
   * <code>optional int32 bytes_downloaded_by_wifi_cluster = 7;</code>
   * @param value The bytesDownloadedByWifiCluster to set.
   */
  private void setBytesDownloadedByWifiCluster(int value) {
    bitField0_ |= 0x00000040;
    bytesDownloadedByWifiCluster_ = value;
  }
  /**
   * <code>optional int32 bytes_downloaded_by_wifi_cluster = 7;</code>
   */
  private void clearBytesDownloadedByWifiCluster() {
    bitField0_ = (bitField0_ & ~0x00000040);
    bytesDownloadedByWifiCluster_ = 0;
  }

  public static final int BYTES_UPLOADED_BY_FREWLE_FIELD_NUMBER = 8;
  private int bytesUploadedByFrewle_;
  /**
   * <code>optional int32 bytes_uploaded_by_frewle = 8;</code>
   * @return Whether the bytesUploadedByFrewle field is set.
   */
  @java.lang.Override
  public boolean hasBytesUploadedByFrewle() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional int32 bytes_uploaded_by_frewle = 8;</code>
   * @return The bytesUploadedByFrewle.
   */
  @java.lang.Override
  public int getBytesUploadedByFrewle() {
    return bytesUploadedByFrewle_;
  }
  /**
   * <code>optional int32 bytes_uploaded_by_frewle = 8;</code>
   * @param value The bytesUploadedByFrewle to set.
   */
  private void setBytesUploadedByFrewle(int value) {
    bitField0_ |= 0x00000080;
    bytesUploadedByFrewle_ = value;
  }
  /**
   * <code>optional int32 bytes_uploaded_by_frewle = 8;</code>
   */
  private void clearBytesUploadedByFrewle() {
    bitField0_ = (bitField0_ & ~0x00000080);
    bytesUploadedByFrewle_ = 0;
  }

  public static final int BYTES_DOWNLOADED_BY_FREWLE_FIELD_NUMBER = 9;
  private int bytesDownloadedByFrewle_;
  /**
   * <code>optional int32 bytes_downloaded_by_frewle = 9;</code>
   * @return Whether the bytesDownloadedByFrewle field is set.
   */
  @java.lang.Override
  public boolean hasBytesDownloadedByFrewle() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional int32 bytes_downloaded_by_frewle = 9;</code>
   * @return The bytesDownloadedByFrewle.
   */
  @java.lang.Override
  public int getBytesDownloadedByFrewle() {
    return bytesDownloadedByFrewle_;
  }
  /**
   * <code>optional int32 bytes_downloaded_by_frewle = 9;</code>
   * @param value The bytesDownloadedByFrewle to set.
   */
  private void setBytesDownloadedByFrewle(int value) {
    bitField0_ |= 0x00000100;
    bytesDownloadedByFrewle_ = value;
  }
  /**
   * <code>optional int32 bytes_downloaded_by_frewle = 9;</code>
   */
  private void clearBytesDownloadedByFrewle() {
    bitField0_ = (bitField0_ & ~0x00000100);
    bytesDownloadedByFrewle_ = 0;
  }

  public static final int BYTES_UPLOADED_BY_CELL_FIELD_NUMBER = 10;
  private int bytesUploadedByCell_;
  /**
   * <code>optional int32 bytes_uploaded_by_cell = 10;</code>
   * @return Whether the bytesUploadedByCell field is set.
   */
  @java.lang.Override
  public boolean hasBytesUploadedByCell() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional int32 bytes_uploaded_by_cell = 10;</code>
   * @return The bytesUploadedByCell.
   */
  @java.lang.Override
  public int getBytesUploadedByCell() {
    return bytesUploadedByCell_;
  }
  /**
   * <code>optional int32 bytes_uploaded_by_cell = 10;</code>
   * @param value The bytesUploadedByCell to set.
   */
  private void setBytesUploadedByCell(int value) {
    bitField0_ |= 0x00000200;
    bytesUploadedByCell_ = value;
  }
  /**
   * <code>optional int32 bytes_uploaded_by_cell = 10;</code>
   */
  private void clearBytesUploadedByCell() {
    bitField0_ = (bitField0_ & ~0x00000200);
    bytesUploadedByCell_ = 0;
  }

  public static final int BYTES_DOWNLOADED_BY_CELL_FIELD_NUMBER = 17;
  private int bytesDownloadedByCell_;
  /**
   * <code>optional int32 bytes_downloaded_by_cell = 17;</code>
   * @return Whether the bytesDownloadedByCell field is set.
   */
  @java.lang.Override
  public boolean hasBytesDownloadedByCell() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>optional int32 bytes_downloaded_by_cell = 17;</code>
   * @return The bytesDownloadedByCell.
   */
  @java.lang.Override
  public int getBytesDownloadedByCell() {
    return bytesDownloadedByCell_;
  }
  /**
   * <code>optional int32 bytes_downloaded_by_cell = 17;</code>
   * @param value The bytesDownloadedByCell to set.
   */
  private void setBytesDownloadedByCell(int value) {
    bitField0_ |= 0x00000400;
    bytesDownloadedByCell_ = value;
  }
  /**
   * <code>optional int32 bytes_downloaded_by_cell = 17;</code>
   */
  private void clearBytesDownloadedByCell() {
    bitField0_ = (bitField0_ & ~0x00000400);
    bytesDownloadedByCell_ = 0;
  }

  public static final int CELL_LOCATOR_SUCCESSFUL_GLS_TRANSACTIONS_FIELD_NUMBER = 11;
  private int cellLocatorSuccessfulGlsTransactions_;
  /**
   * <code>optional int32 cell_locator_successful_gls_transactions = 11;</code>
   * @return Whether the cellLocatorSuccessfulGlsTransactions field is set.
   */
  @java.lang.Override
  public boolean hasCellLocatorSuccessfulGlsTransactions() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional int32 cell_locator_successful_gls_transactions = 11;</code>
   * @return The cellLocatorSuccessfulGlsTransactions.
   */
  @java.lang.Override
  public int getCellLocatorSuccessfulGlsTransactions() {
    return cellLocatorSuccessfulGlsTransactions_;
  }
  /**
   * <code>optional int32 cell_locator_successful_gls_transactions = 11;</code>
   * @param value The cellLocatorSuccessfulGlsTransactions to set.
   */
  private void setCellLocatorSuccessfulGlsTransactions(int value) {
    bitField0_ |= 0x00000800;
    cellLocatorSuccessfulGlsTransactions_ = value;
  }
  /**
   * <code>optional int32 cell_locator_successful_gls_transactions = 11;</code>
   */
  private void clearCellLocatorSuccessfulGlsTransactions() {
    bitField0_ = (bitField0_ & ~0x00000800);
    cellLocatorSuccessfulGlsTransactions_ = 0;
  }

  public static final int CELL_LOCATOR_UNSUCCESSFUL_GLS_TRANSACTIONS_FIELD_NUMBER = 12;
  private int cellLocatorUnsuccessfulGlsTransactions_;
  /**
   * <code>optional int32 cell_locator_unsuccessful_gls_transactions = 12;</code>
   * @return Whether the cellLocatorUnsuccessfulGlsTransactions field is set.
   */
  @java.lang.Override
  public boolean hasCellLocatorUnsuccessfulGlsTransactions() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <code>optional int32 cell_locator_unsuccessful_gls_transactions = 12;</code>
   * @return The cellLocatorUnsuccessfulGlsTransactions.
   */
  @java.lang.Override
  public int getCellLocatorUnsuccessfulGlsTransactions() {
    return cellLocatorUnsuccessfulGlsTransactions_;
  }
  /**
   * <code>optional int32 cell_locator_unsuccessful_gls_transactions = 12;</code>
   * @param value The cellLocatorUnsuccessfulGlsTransactions to set.
   */
  private void setCellLocatorUnsuccessfulGlsTransactions(int value) {
    bitField0_ |= 0x00001000;
    cellLocatorUnsuccessfulGlsTransactions_ = value;
  }
  /**
   * <code>optional int32 cell_locator_unsuccessful_gls_transactions = 12;</code>
   */
  private void clearCellLocatorUnsuccessfulGlsTransactions() {
    bitField0_ = (bitField0_ & ~0x00001000);
    cellLocatorUnsuccessfulGlsTransactions_ = 0;
  }

  public static final int SUCCESSFUL_GLS_TRANSACTIONS_OVER_WIFI_FIELD_NUMBER = 13;
  private int successfulGlsTransactionsOverWifi_;
  /**
   * <code>optional int32 successful_gls_transactions_over_wifi = 13;</code>
   * @return Whether the successfulGlsTransactionsOverWifi field is set.
   */
  @java.lang.Override
  public boolean hasSuccessfulGlsTransactionsOverWifi() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  /**
   * <code>optional int32 successful_gls_transactions_over_wifi = 13;</code>
   * @return The successfulGlsTransactionsOverWifi.
   */
  @java.lang.Override
  public int getSuccessfulGlsTransactionsOverWifi() {
    return successfulGlsTransactionsOverWifi_;
  }
  /**
   * <code>optional int32 successful_gls_transactions_over_wifi = 13;</code>
   * @param value The successfulGlsTransactionsOverWifi to set.
   */
  private void setSuccessfulGlsTransactionsOverWifi(int value) {
    bitField0_ |= 0x00002000;
    successfulGlsTransactionsOverWifi_ = value;
  }
  /**
   * <code>optional int32 successful_gls_transactions_over_wifi = 13;</code>
   */
  private void clearSuccessfulGlsTransactionsOverWifi() {
    bitField0_ = (bitField0_ & ~0x00002000);
    successfulGlsTransactionsOverWifi_ = 0;
  }

  public static final int UNSUCCESSFUL_GLS_TRANSACTIONS_OVER_WIFI_FIELD_NUMBER = 14;
  private int unsuccessfulGlsTransactionsOverWifi_;
  /**
   * <code>optional int32 unsuccessful_gls_transactions_over_wifi = 14;</code>
   * @return Whether the unsuccessfulGlsTransactionsOverWifi field is set.
   */
  @java.lang.Override
  public boolean hasUnsuccessfulGlsTransactionsOverWifi() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions_over_wifi = 14;</code>
   * @return The unsuccessfulGlsTransactionsOverWifi.
   */
  @java.lang.Override
  public int getUnsuccessfulGlsTransactionsOverWifi() {
    return unsuccessfulGlsTransactionsOverWifi_;
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions_over_wifi = 14;</code>
   * @param value The unsuccessfulGlsTransactionsOverWifi to set.
   */
  private void setUnsuccessfulGlsTransactionsOverWifi(int value) {
    bitField0_ |= 0x00004000;
    unsuccessfulGlsTransactionsOverWifi_ = value;
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions_over_wifi = 14;</code>
   */
  private void clearUnsuccessfulGlsTransactionsOverWifi() {
    bitField0_ = (bitField0_ & ~0x00004000);
    unsuccessfulGlsTransactionsOverWifi_ = 0;
  }

  public static final int SUCCESSFUL_GLS_TRANSACTIONS_OVER_CELL_FIELD_NUMBER = 15;
  private int successfulGlsTransactionsOverCell_;
  /**
   * <code>optional int32 successful_gls_transactions_over_cell = 15;</code>
   * @return Whether the successfulGlsTransactionsOverCell field is set.
   */
  @java.lang.Override
  public boolean hasSuccessfulGlsTransactionsOverCell() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  /**
   * <code>optional int32 successful_gls_transactions_over_cell = 15;</code>
   * @return The successfulGlsTransactionsOverCell.
   */
  @java.lang.Override
  public int getSuccessfulGlsTransactionsOverCell() {
    return successfulGlsTransactionsOverCell_;
  }
  /**
   * <code>optional int32 successful_gls_transactions_over_cell = 15;</code>
   * @param value The successfulGlsTransactionsOverCell to set.
   */
  private void setSuccessfulGlsTransactionsOverCell(int value) {
    bitField0_ |= 0x00008000;
    successfulGlsTransactionsOverCell_ = value;
  }
  /**
   * <code>optional int32 successful_gls_transactions_over_cell = 15;</code>
   */
  private void clearSuccessfulGlsTransactionsOverCell() {
    bitField0_ = (bitField0_ & ~0x00008000);
    successfulGlsTransactionsOverCell_ = 0;
  }

  public static final int UNSUCCESSFUL_GLS_TRANSACTIONS_OVER_CELL_FIELD_NUMBER = 16;
  private int unsuccessfulGlsTransactionsOverCell_;
  /**
   * <code>optional int32 unsuccessful_gls_transactions_over_cell = 16;</code>
   * @return Whether the unsuccessfulGlsTransactionsOverCell field is set.
   */
  @java.lang.Override
  public boolean hasUnsuccessfulGlsTransactionsOverCell() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions_over_cell = 16;</code>
   * @return The unsuccessfulGlsTransactionsOverCell.
   */
  @java.lang.Override
  public int getUnsuccessfulGlsTransactionsOverCell() {
    return unsuccessfulGlsTransactionsOverCell_;
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions_over_cell = 16;</code>
   * @param value The unsuccessfulGlsTransactionsOverCell to set.
   */
  private void setUnsuccessfulGlsTransactionsOverCell(int value) {
    bitField0_ |= 0x00010000;
    unsuccessfulGlsTransactionsOverCell_ = value;
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions_over_cell = 16;</code>
   */
  private void clearUnsuccessfulGlsTransactionsOverCell() {
    bitField0_ = (bitField0_ & ~0x00010000);
    unsuccessfulGlsTransactionsOverCell_ = 0;
  }

  public static final int SUCCESSFUL_GLS_TRANSACTIONS_FIELD_NUMBER = 18;
  private int successfulGlsTransactions_;
  /**
   * // Over both wifi and cell
   *
   * <code>optional int32 successful_gls_transactions = 18;</code>
   * @return Whether the successfulGlsTransactions field is set.
   */
  @java.lang.Override
  public boolean hasSuccessfulGlsTransactions() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  /**
   * // Over both wifi and cell
   *
   * <code>optional int32 successful_gls_transactions = 18;</code>
   * @return The successfulGlsTransactions.
   */
  @java.lang.Override
  public int getSuccessfulGlsTransactions() {
    return successfulGlsTransactions_;
  }
  /**
   * // Over both wifi and cell
   *
   * <code>optional int32 successful_gls_transactions = 18;</code>
   * @param value The successfulGlsTransactions to set.
   */
  private void setSuccessfulGlsTransactions(int value) {
    bitField0_ |= 0x00020000;
    successfulGlsTransactions_ = value;
  }
  /**
   * // Over both wifi and cell
   *
   * <code>optional int32 successful_gls_transactions = 18;</code>
   */
  private void clearSuccessfulGlsTransactions() {
    bitField0_ = (bitField0_ & ~0x00020000);
    successfulGlsTransactions_ = 0;
  }

  public static final int UNSUCCESSFUL_GLS_TRANSACTIONS_FIELD_NUMBER = 19;
  private int unsuccessfulGlsTransactions_;
  /**
   * <code>optional int32 unsuccessful_gls_transactions = 19;</code>
   * @return Whether the unsuccessfulGlsTransactions field is set.
   */
  @java.lang.Override
  public boolean hasUnsuccessfulGlsTransactions() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions = 19;</code>
   * @return The unsuccessfulGlsTransactions.
   */
  @java.lang.Override
  public int getUnsuccessfulGlsTransactions() {
    return unsuccessfulGlsTransactions_;
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions = 19;</code>
   * @param value The unsuccessfulGlsTransactions to set.
   */
  private void setUnsuccessfulGlsTransactions(int value) {
    bitField0_ |= 0x00040000;
    unsuccessfulGlsTransactions_ = value;
  }
  /**
   * <code>optional int32 unsuccessful_gls_transactions = 19;</code>
   */
  private void clearUnsuccessfulGlsTransactions() {
    bitField0_ = (bitField0_ & ~0x00040000);
    unsuccessfulGlsTransactions_ = 0;
  }

  public static final int WIFI_CIRCLE_OVERLAP_LOCATIONS_FIELD_NUMBER = 20;
  private int wifiCircleOverlapLocations_;
  /**
   * <code>optional int32 wifi_circle_overlap_locations = 20;</code>
   * @return Whether the wifiCircleOverlapLocations field is set.
   */
  @java.lang.Override
  public boolean hasWifiCircleOverlapLocations() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  /**
   * <code>optional int32 wifi_circle_overlap_locations = 20;</code>
   * @return The wifiCircleOverlapLocations.
   */
  @java.lang.Override
  public int getWifiCircleOverlapLocations() {
    return wifiCircleOverlapLocations_;
  }
  /**
   * <code>optional int32 wifi_circle_overlap_locations = 20;</code>
   * @param value The wifiCircleOverlapLocations to set.
   */
  private void setWifiCircleOverlapLocations(int value) {
    bitField0_ |= 0x00080000;
    wifiCircleOverlapLocations_ = value;
  }
  /**
   * <code>optional int32 wifi_circle_overlap_locations = 20;</code>
   */
  private void clearWifiCircleOverlapLocations() {
    bitField0_ = (bitField0_ & ~0x00080000);
    wifiCircleOverlapLocations_ = 0;
  }

  public static final int WIFI_MAXLRE_LOCATIONS_FIELD_NUMBER = 21;
  private int wifiMaxlreLocations_;
  /**
   * <code>optional int32 wifi_maxlre_locations = 21;</code>
   * @return Whether the wifiMaxlreLocations field is set.
   */
  @java.lang.Override
  public boolean hasWifiMaxlreLocations() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  /**
   * <code>optional int32 wifi_maxlre_locations = 21;</code>
   * @return The wifiMaxlreLocations.
   */
  @java.lang.Override
  public int getWifiMaxlreLocations() {
    return wifiMaxlreLocations_;
  }
  /**
   * <code>optional int32 wifi_maxlre_locations = 21;</code>
   * @param value The wifiMaxlreLocations to set.
   */
  private void setWifiMaxlreLocations(int value) {
    bitField0_ |= 0x00100000;
    wifiMaxlreLocations_ = value;
  }
  /**
   * <code>optional int32 wifi_maxlre_locations = 21;</code>
   */
  private void clearWifiMaxlreLocations() {
    bitField0_ = (bitField0_ & ~0x00100000);
    wifiMaxlreLocations_ = 0;
  }

  public static final int FREWLE_LOCATIONS_FIELD_NUMBER = 22;
  private int frewleLocations_;
  /**
   * <code>optional int32 frewle_locations = 22;</code>
   * @return Whether the frewleLocations field is set.
   */
  @java.lang.Override
  public boolean hasFrewleLocations() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  /**
   * <code>optional int32 frewle_locations = 22;</code>
   * @return The frewleLocations.
   */
  @java.lang.Override
  public int getFrewleLocations() {
    return frewleLocations_;
  }
  /**
   * <code>optional int32 frewle_locations = 22;</code>
   * @param value The frewleLocations to set.
   */
  private void setFrewleLocations(int value) {
    bitField0_ |= 0x00200000;
    frewleLocations_ = value;
  }
  /**
   * <code>optional int32 frewle_locations = 22;</code>
   */
  private void clearFrewleLocations() {
    bitField0_ = (bitField0_ & ~0x00200000);
    frewleLocations_ = 0;
  }

  public static final int GPWLE_LOCATIONS_FIELD_NUMBER = 23;
  private int gpwleLocations_;
  /**
   * <code>optional int32 gpwle_locations = 23;</code>
   * @return Whether the gpwleLocations field is set.
   */
  @java.lang.Override
  public boolean hasGpwleLocations() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  /**
   * <code>optional int32 gpwle_locations = 23;</code>
   * @return The gpwleLocations.
   */
  @java.lang.Override
  public int getGpwleLocations() {
    return gpwleLocations_;
  }
  /**
   * <code>optional int32 gpwle_locations = 23;</code>
   * @param value The gpwleLocations to set.
   */
  private void setGpwleLocations(int value) {
    bitField0_ |= 0x00400000;
    gpwleLocations_ = value;
  }
  /**
   * <code>optional int32 gpwle_locations = 23;</code>
   */
  private void clearGpwleLocations() {
    bitField0_ = (bitField0_ & ~0x00400000);
    gpwleLocations_ = 0;
  }

  public static final int WIFI_LOCATIONS_FIELD_NUMBER = 24;
  private int wifiLocations_;
  /**
   * <code>optional int32 wifi_locations = 24;</code>
   * @return Whether the wifiLocations field is set.
   */
  @java.lang.Override
  public boolean hasWifiLocations() {
    return ((bitField0_ & 0x00800000) != 0);
  }
  /**
   * <code>optional int32 wifi_locations = 24;</code>
   * @return The wifiLocations.
   */
  @java.lang.Override
  public int getWifiLocations() {
    return wifiLocations_;
  }
  /**
   * <code>optional int32 wifi_locations = 24;</code>
   * @param value The wifiLocations to set.
   */
  private void setWifiLocations(int value) {
    bitField0_ |= 0x00800000;
    wifiLocations_ = value;
  }
  /**
   * <code>optional int32 wifi_locations = 24;</code>
   */
  private void clearWifiLocations() {
    bitField0_ = (bitField0_ & ~0x00800000);
    wifiLocations_ = 0;
  }

  public static final int CELL_LOCATIONS_FIELD_NUMBER = 25;
  private int cellLocations_;
  /**
   * <code>optional int32 cell_locations = 25;</code>
   * @return Whether the cellLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellLocations() {
    return ((bitField0_ & 0x01000000) != 0);
  }
  /**
   * <code>optional int32 cell_locations = 25;</code>
   * @return The cellLocations.
   */
  @java.lang.Override
  public int getCellLocations() {
    return cellLocations_;
  }
  /**
   * <code>optional int32 cell_locations = 25;</code>
   * @param value The cellLocations to set.
   */
  private void setCellLocations(int value) {
    bitField0_ |= 0x01000000;
    cellLocations_ = value;
  }
  /**
   * <code>optional int32 cell_locations = 25;</code>
   */
  private void clearCellLocations() {
    bitField0_ = (bitField0_ & ~0x01000000);
    cellLocations_ = 0;
  }

  public static final int GMSCORE_VERSION_CODE_FIELD_NUMBER = 26;
  private int gmscoreVersionCode_;
  /**
   * <code>optional int32 gmscore_version_code = 26;</code>
   * @return Whether the gmscoreVersionCode field is set.
   */
  @java.lang.Override
  public boolean hasGmscoreVersionCode() {
    return ((bitField0_ & 0x02000000) != 0);
  }
  /**
   * <code>optional int32 gmscore_version_code = 26;</code>
   * @return The gmscoreVersionCode.
   */
  @java.lang.Override
  public int getGmscoreVersionCode() {
    return gmscoreVersionCode_;
  }
  /**
   * <code>optional int32 gmscore_version_code = 26;</code>
   * @param value The gmscoreVersionCode to set.
   */
  private void setGmscoreVersionCode(int value) {
    bitField0_ |= 0x02000000;
    gmscoreVersionCode_ = value;
  }
  /**
   * <code>optional int32 gmscore_version_code = 26;</code>
   */
  private void clearGmscoreVersionCode() {
    bitField0_ = (bitField0_ & ~0x02000000);
    gmscoreVersionCode_ = 0;
  }

  public static final int NUMBER_CHRE_CACHE_REQUESTS_FIELD_NUMBER = 27;
  private int numberChreCacheRequests_;
  /**
   * // CHRE Stats
   *
   * <code>optional int32 number_chre_cache_requests = 27;</code>
   * @return Whether the numberChreCacheRequests field is set.
   */
  @java.lang.Override
  public boolean hasNumberChreCacheRequests() {
    return ((bitField0_ & 0x04000000) != 0);
  }
  /**
   * // CHRE Stats
   *
   * <code>optional int32 number_chre_cache_requests = 27;</code>
   * @return The numberChreCacheRequests.
   */
  @java.lang.Override
  public int getNumberChreCacheRequests() {
    return numberChreCacheRequests_;
  }
  /**
   * // CHRE Stats
   *
   * <code>optional int32 number_chre_cache_requests = 27;</code>
   * @param value The numberChreCacheRequests to set.
   */
  private void setNumberChreCacheRequests(int value) {
    bitField0_ |= 0x04000000;
    numberChreCacheRequests_ = value;
  }
  /**
   * // CHRE Stats
   *
   * <code>optional int32 number_chre_cache_requests = 27;</code>
   */
  private void clearNumberChreCacheRequests() {
    bitField0_ = (bitField0_ & ~0x04000000);
    numberChreCacheRequests_ = 0;
  }

  public static final int NUMBER_CHRE_GLS_REQUESTS_FIELD_NUMBER = 28;
  private int numberChreGlsRequests_;
  /**
   * <code>optional int32 number_chre_gls_requests = 28;</code>
   * @return Whether the numberChreGlsRequests field is set.
   */
  @java.lang.Override
  public boolean hasNumberChreGlsRequests() {
    return ((bitField0_ & 0x08000000) != 0);
  }
  /**
   * <code>optional int32 number_chre_gls_requests = 28;</code>
   * @return The numberChreGlsRequests.
   */
  @java.lang.Override
  public int getNumberChreGlsRequests() {
    return numberChreGlsRequests_;
  }
  /**
   * <code>optional int32 number_chre_gls_requests = 28;</code>
   * @param value The numberChreGlsRequests to set.
   */
  private void setNumberChreGlsRequests(int value) {
    bitField0_ |= 0x08000000;
    numberChreGlsRequests_ = value;
  }
  /**
   * <code>optional int32 number_chre_gls_requests = 28;</code>
   */
  private void clearNumberChreGlsRequests() {
    bitField0_ = (bitField0_ & ~0x08000000);
    numberChreGlsRequests_ = 0;
  }

  public static final int ELEV_FROM_WIFI_ENABLED_FIELD_NUMBER = 29;
  private boolean elevFromWifiEnabled_;
  /**
   * // Elevation from WiFi stats
   *
   * <code>optional bool elev_from_wifi_enabled = 29;</code>
   * @return Whether the elevFromWifiEnabled field is set.
   */
  @java.lang.Override
  public boolean hasElevFromWifiEnabled() {
    return ((bitField0_ & 0x10000000) != 0);
  }
  /**
   * // Elevation from WiFi stats
   *
   * <code>optional bool elev_from_wifi_enabled = 29;</code>
   * @return The elevFromWifiEnabled.
   */
  @java.lang.Override
  public boolean getElevFromWifiEnabled() {
    return elevFromWifiEnabled_;
  }
  /**
   * // Elevation from WiFi stats
   *
   * <code>optional bool elev_from_wifi_enabled = 29;</code>
   * @param value The elevFromWifiEnabled to set.
   */
  private void setElevFromWifiEnabled(boolean value) {
    bitField0_ |= 0x10000000;
    elevFromWifiEnabled_ = value;
  }
  /**
   * // Elevation from WiFi stats
   *
   * <code>optional bool elev_from_wifi_enabled = 29;</code>
   */
  private void clearElevFromWifiEnabled() {
    bitField0_ = (bitField0_ & ~0x10000000);
    elevFromWifiEnabled_ = false;
  }

  public static final int ELEV_FROM_WIFI_NUM_LOCATIONS_WITH_ELEVATION_FIELD_NUMBER = 30;
  private int elevFromWifiNumLocationsWithElevation_;
  /**
   * <pre>
   * Number of locations reported with non-zero elevation.
   * </pre>
   *
   * <code>optional int32 elev_from_wifi_num_locations_with_elevation = 30;</code>
   * @return Whether the elevFromWifiNumLocationsWithElevation field is set.
   */
  @java.lang.Override
  public boolean hasElevFromWifiNumLocationsWithElevation() {
    return ((bitField0_ & 0x20000000) != 0);
  }
  /**
   * <pre>
   * Number of locations reported with non-zero elevation.
   * </pre>
   *
   * <code>optional int32 elev_from_wifi_num_locations_with_elevation = 30;</code>
   * @return The elevFromWifiNumLocationsWithElevation.
   */
  @java.lang.Override
  public int getElevFromWifiNumLocationsWithElevation() {
    return elevFromWifiNumLocationsWithElevation_;
  }
  /**
   * <pre>
   * Number of locations reported with non-zero elevation.
   * </pre>
   *
   * <code>optional int32 elev_from_wifi_num_locations_with_elevation = 30;</code>
   * @param value The elevFromWifiNumLocationsWithElevation to set.
   */
  private void setElevFromWifiNumLocationsWithElevation(int value) {
    bitField0_ |= 0x20000000;
    elevFromWifiNumLocationsWithElevation_ = value;
  }
  /**
   * <pre>
   * Number of locations reported with non-zero elevation.
   * </pre>
   *
   * <code>optional int32 elev_from_wifi_num_locations_with_elevation = 30;</code>
   */
  private void clearElevFromWifiNumLocationsWithElevation() {
    bitField0_ = (bitField0_ & ~0x20000000);
    elevFromWifiNumLocationsWithElevation_ = 0;
  }

  public static final int WIFI_LOCATION_INPUT_SCANS_FIELD_NUMBER = 31;
  private int wifiLocationInputScans_;
  /**
   * <pre>
   * Wifi Location Error Statistics.
   * </pre>
   *
   * <code>optional int32 wifi_location_input_scans = 31;</code>
   * @return Whether the wifiLocationInputScans field is set.
   */
  @java.lang.Override
  public boolean hasWifiLocationInputScans() {
    return ((bitField0_ & 0x40000000) != 0);
  }
  /**
   * <pre>
   * Wifi Location Error Statistics.
   * </pre>
   *
   * <code>optional int32 wifi_location_input_scans = 31;</code>
   * @return The wifiLocationInputScans.
   */
  @java.lang.Override
  public int getWifiLocationInputScans() {
    return wifiLocationInputScans_;
  }
  /**
   * <pre>
   * Wifi Location Error Statistics.
   * </pre>
   *
   * <code>optional int32 wifi_location_input_scans = 31;</code>
   * @param value The wifiLocationInputScans to set.
   */
  private void setWifiLocationInputScans(int value) {
    bitField0_ |= 0x40000000;
    wifiLocationInputScans_ = value;
  }
  /**
   * <pre>
   * Wifi Location Error Statistics.
   * </pre>
   *
   * <code>optional int32 wifi_location_input_scans = 31;</code>
   */
  private void clearWifiLocationInputScans() {
    bitField0_ = (bitField0_ & ~0x40000000);
    wifiLocationInputScans_ = 0;
  }

  public static final int WIFI_LOCATION_EMPTY_SCANS_FIELD_NUMBER = 32;
  private int wifiLocationEmptyScans_;
  /**
   * <pre>
   * Total numer of input wifi scans without sufficient ap to be reportable.
   * </pre>
   *
   * <code>optional int32 wifi_location_empty_scans = 32;</code>
   * @return Whether the wifiLocationEmptyScans field is set.
   */
  @java.lang.Override
  public boolean hasWifiLocationEmptyScans() {
    return ((bitField0_ & 0x80000000) != 0);
  }
  /**
   * <pre>
   * Total numer of input wifi scans without sufficient ap to be reportable.
   * </pre>
   *
   * <code>optional int32 wifi_location_empty_scans = 32;</code>
   * @return The wifiLocationEmptyScans.
   */
  @java.lang.Override
  public int getWifiLocationEmptyScans() {
    return wifiLocationEmptyScans_;
  }
  /**
   * <pre>
   * Total numer of input wifi scans without sufficient ap to be reportable.
   * </pre>
   *
   * <code>optional int32 wifi_location_empty_scans = 32;</code>
   * @param value The wifiLocationEmptyScans to set.
   */
  private void setWifiLocationEmptyScans(int value) {
    bitField0_ |= 0x80000000;
    wifiLocationEmptyScans_ = value;
  }
  /**
   * <pre>
   * Total numer of input wifi scans without sufficient ap to be reportable.
   * </pre>
   *
   * <code>optional int32 wifi_location_empty_scans = 32;</code>
   */
  private void clearWifiLocationEmptyScans() {
    bitField0_ = (bitField0_ & ~0x80000000);
    wifiLocationEmptyScans_ = 0;
  }

  public static final int WIFI_LOCATION_BAD_MODELS_FIELD_NUMBER = 33;
  private int wifiLocationBadModels_;
  /**
   * <pre>
   * Total numer of bad quality models. Possible errors: Allegedly outdoor ap.
   *                   Out of expected bounding box. Wrong ap type.
   * </pre>
   *
   * <code>optional int32 wifi_location_bad_models = 33;</code>
   * @return Whether the wifiLocationBadModels field is set.
   */
  @java.lang.Override
  public boolean hasWifiLocationBadModels() {
    return ((bitField1_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Total numer of bad quality models. Possible errors: Allegedly outdoor ap.
   *                   Out of expected bounding box. Wrong ap type.
   * </pre>
   *
   * <code>optional int32 wifi_location_bad_models = 33;</code>
   * @return The wifiLocationBadModels.
   */
  @java.lang.Override
  public int getWifiLocationBadModels() {
    return wifiLocationBadModels_;
  }
  /**
   * <pre>
   * Total numer of bad quality models. Possible errors: Allegedly outdoor ap.
   *                   Out of expected bounding box. Wrong ap type.
   * </pre>
   *
   * <code>optional int32 wifi_location_bad_models = 33;</code>
   * @param value The wifiLocationBadModels to set.
   */
  private void setWifiLocationBadModels(int value) {
    bitField1_ |= 0x00000001;
    wifiLocationBadModels_ = value;
  }
  /**
   * <pre>
   * Total numer of bad quality models. Possible errors: Allegedly outdoor ap.
   *                   Out of expected bounding box. Wrong ap type.
   * </pre>
   *
   * <code>optional int32 wifi_location_bad_models = 33;</code>
   */
  private void clearWifiLocationBadModels() {
    bitField1_ = (bitField1_ & ~0x00000001);
    wifiLocationBadModels_ = 0;
  }

  public static final int WIFI_LOCATION_GLS_ERROR_FIELD_NUMBER = 34;
  private int wifiLocationGlsError_;
  /**
   * <pre>
   * Total number of times gls core cannot localize a scan that has been
   * labeled as good quality.
   * </pre>
   *
   * <code>optional int32 wifi_location_gls_error = 34;</code>
   * @return Whether the wifiLocationGlsError field is set.
   */
  @java.lang.Override
  public boolean hasWifiLocationGlsError() {
    return ((bitField1_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Total number of times gls core cannot localize a scan that has been
   * labeled as good quality.
   * </pre>
   *
   * <code>optional int32 wifi_location_gls_error = 34;</code>
   * @return The wifiLocationGlsError.
   */
  @java.lang.Override
  public int getWifiLocationGlsError() {
    return wifiLocationGlsError_;
  }
  /**
   * <pre>
   * Total number of times gls core cannot localize a scan that has been
   * labeled as good quality.
   * </pre>
   *
   * <code>optional int32 wifi_location_gls_error = 34;</code>
   * @param value The wifiLocationGlsError to set.
   */
  private void setWifiLocationGlsError(int value) {
    bitField1_ |= 0x00000002;
    wifiLocationGlsError_ = value;
  }
  /**
   * <pre>
   * Total number of times gls core cannot localize a scan that has been
   * labeled as good quality.
   * </pre>
   *
   * <code>optional int32 wifi_location_gls_error = 34;</code>
   */
  private void clearWifiLocationGlsError() {
    bitField1_ = (bitField1_ & ~0x00000002);
    wifiLocationGlsError_ = 0;
  }

  public static final int BYTES_UPLOADED_BY_CELL_FINGER_FIELD_NUMBER = 35;
  private int bytesUploadedByCellFinger_;
  /**
   * <pre>
   * The number of bytes uploaded by Cellular Finger.
   * </pre>
   *
   * <code>optional int32 bytes_uploaded_by_cell_finger = 35;</code>
   * @return Whether the bytesUploadedByCellFinger field is set.
   */
  @java.lang.Override
  public boolean hasBytesUploadedByCellFinger() {
    return ((bitField1_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * The number of bytes uploaded by Cellular Finger.
   * </pre>
   *
   * <code>optional int32 bytes_uploaded_by_cell_finger = 35;</code>
   * @return The bytesUploadedByCellFinger.
   */
  @java.lang.Override
  public int getBytesUploadedByCellFinger() {
    return bytesUploadedByCellFinger_;
  }
  /**
   * <pre>
   * The number of bytes uploaded by Cellular Finger.
   * </pre>
   *
   * <code>optional int32 bytes_uploaded_by_cell_finger = 35;</code>
   * @param value The bytesUploadedByCellFinger to set.
   */
  private void setBytesUploadedByCellFinger(int value) {
    bitField1_ |= 0x00000004;
    bytesUploadedByCellFinger_ = value;
  }
  /**
   * <pre>
   * The number of bytes uploaded by Cellular Finger.
   * </pre>
   *
   * <code>optional int32 bytes_uploaded_by_cell_finger = 35;</code>
   */
  private void clearBytesUploadedByCellFinger() {
    bitField1_ = (bitField1_ & ~0x00000004);
    bytesUploadedByCellFinger_ = 0;
  }

  public static final int BYTES_DOWNLOADED_BY_CELL_FINGER_FIELD_NUMBER = 36;
  private int bytesDownloadedByCellFinger_;
  /**
   * <pre>
   * The number of bytes downloaded by Cellular Finger.
   * </pre>
   *
   * <code>optional int32 bytes_downloaded_by_cell_finger = 36;</code>
   * @return Whether the bytesDownloadedByCellFinger field is set.
   */
  @java.lang.Override
  public boolean hasBytesDownloadedByCellFinger() {
    return ((bitField1_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * The number of bytes downloaded by Cellular Finger.
   * </pre>
   *
   * <code>optional int32 bytes_downloaded_by_cell_finger = 36;</code>
   * @return The bytesDownloadedByCellFinger.
   */
  @java.lang.Override
  public int getBytesDownloadedByCellFinger() {
    return bytesDownloadedByCellFinger_;
  }
  /**
   * <pre>
   * The number of bytes downloaded by Cellular Finger.
   * </pre>
   *
   * <code>optional int32 bytes_downloaded_by_cell_finger = 36;</code>
   * @param value The bytesDownloadedByCellFinger to set.
   */
  private void setBytesDownloadedByCellFinger(int value) {
    bitField1_ |= 0x00000008;
    bytesDownloadedByCellFinger_ = value;
  }
  /**
   * <pre>
   * The number of bytes downloaded by Cellular Finger.
   * </pre>
   *
   * <code>optional int32 bytes_downloaded_by_cell_finger = 36;</code>
   */
  private void clearBytesDownloadedByCellFinger() {
    bitField1_ = (bitField1_ & ~0x00000008);
    bytesDownloadedByCellFinger_ = 0;
  }

  public static final int CELL_GSM_LOCATIONS_FIELD_NUMBER = 37;
  private int cellGsmLocations_;
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's GSM module.
   * </pre>
   *
   * <code>optional int32 cell_gsm_locations = 37;</code>
   * @return Whether the cellGsmLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellGsmLocations() {
    return ((bitField1_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's GSM module.
   * </pre>
   *
   * <code>optional int32 cell_gsm_locations = 37;</code>
   * @return The cellGsmLocations.
   */
  @java.lang.Override
  public int getCellGsmLocations() {
    return cellGsmLocations_;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's GSM module.
   * </pre>
   *
   * <code>optional int32 cell_gsm_locations = 37;</code>
   * @param value The cellGsmLocations to set.
   */
  private void setCellGsmLocations(int value) {
    bitField1_ |= 0x00000010;
    cellGsmLocations_ = value;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's GSM module.
   * </pre>
   *
   * <code>optional int32 cell_gsm_locations = 37;</code>
   */
  private void clearCellGsmLocations() {
    bitField1_ = (bitField1_ & ~0x00000010);
    cellGsmLocations_ = 0;
  }

  public static final int CELL_CDMA_LOCATIONS_FIELD_NUMBER = 38;
  private int cellCdmaLocations_;
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's CDMA module.
   * </pre>
   *
   * <code>optional int32 cell_cdma_locations = 38;</code>
   * @return Whether the cellCdmaLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellCdmaLocations() {
    return ((bitField1_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's CDMA module.
   * </pre>
   *
   * <code>optional int32 cell_cdma_locations = 38;</code>
   * @return The cellCdmaLocations.
   */
  @java.lang.Override
  public int getCellCdmaLocations() {
    return cellCdmaLocations_;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's CDMA module.
   * </pre>
   *
   * <code>optional int32 cell_cdma_locations = 38;</code>
   * @param value The cellCdmaLocations to set.
   */
  private void setCellCdmaLocations(int value) {
    bitField1_ |= 0x00000020;
    cellCdmaLocations_ = value;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's CDMA module.
   * </pre>
   *
   * <code>optional int32 cell_cdma_locations = 38;</code>
   */
  private void clearCellCdmaLocations() {
    bitField1_ = (bitField1_ & ~0x00000020);
    cellCdmaLocations_ = 0;
  }

  public static final int CELL_WCDMA_LOCATIONS_FIELD_NUMBER = 39;
  private int cellWcdmaLocations_;
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's WCDMA module.
   * </pre>
   *
   * <code>optional int32 cell_wcdma_locations = 39;</code>
   * @return Whether the cellWcdmaLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellWcdmaLocations() {
    return ((bitField1_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's WCDMA module.
   * </pre>
   *
   * <code>optional int32 cell_wcdma_locations = 39;</code>
   * @return The cellWcdmaLocations.
   */
  @java.lang.Override
  public int getCellWcdmaLocations() {
    return cellWcdmaLocations_;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's WCDMA module.
   * </pre>
   *
   * <code>optional int32 cell_wcdma_locations = 39;</code>
   * @param value The cellWcdmaLocations to set.
   */
  private void setCellWcdmaLocations(int value) {
    bitField1_ |= 0x00000040;
    cellWcdmaLocations_ = value;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's WCDMA module.
   * </pre>
   *
   * <code>optional int32 cell_wcdma_locations = 39;</code>
   */
  private void clearCellWcdmaLocations() {
    bitField1_ = (bitField1_ & ~0x00000040);
    cellWcdmaLocations_ = 0;
  }

  public static final int CELL_LTE_LOCATIONS_FIELD_NUMBER = 40;
  private int cellLteLocations_;
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's LTE module.
   * </pre>
   *
   * <code>optional int32 cell_lte_locations = 40;</code>
   * @return Whether the cellLteLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellLteLocations() {
    return ((bitField1_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's LTE module.
   * </pre>
   *
   * <code>optional int32 cell_lte_locations = 40;</code>
   * @return The cellLteLocations.
   */
  @java.lang.Override
  public int getCellLteLocations() {
    return cellLteLocations_;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's LTE module.
   * </pre>
   *
   * <code>optional int32 cell_lte_locations = 40;</code>
   * @param value The cellLteLocations to set.
   */
  private void setCellLteLocations(int value) {
    bitField1_ |= 0x00000080;
    cellLteLocations_ = value;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's LTE module.
   * </pre>
   *
   * <code>optional int32 cell_lte_locations = 40;</code>
   */
  private void clearCellLteLocations() {
    bitField1_ = (bitField1_ & ~0x00000080);
    cellLteLocations_ = 0;
  }

  public static final int CELL_NR_LOCATIONS_FIELD_NUMBER = 41;
  private int cellNrLocations_;
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's NR module.
   * </pre>
   *
   * <code>optional int32 cell_nr_locations = 41;</code>
   * @return Whether the cellNrLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellNrLocations() {
    return ((bitField1_ & 0x00000100) != 0);
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's NR module.
   * </pre>
   *
   * <code>optional int32 cell_nr_locations = 41;</code>
   * @return The cellNrLocations.
   */
  @java.lang.Override
  public int getCellNrLocations() {
    return cellNrLocations_;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's NR module.
   * </pre>
   *
   * <code>optional int32 cell_nr_locations = 41;</code>
   * @param value The cellNrLocations to set.
   */
  private void setCellNrLocations(int value) {
    bitField1_ |= 0x00000100;
    cellNrLocations_ = value;
  }
  /**
   * <pre>
   * The number of successful cell locations from Cellular Finger's NR module.
   * </pre>
   *
   * <code>optional int32 cell_nr_locations = 41;</code>
   */
  private void clearCellNrLocations() {
    bitField1_ = (bitField1_ & ~0x00000100);
    cellNrLocations_ = 0;
  }

  public static final int CELL_GSM_FAIL_LOCATIONS_FIELD_NUMBER = 42;
  private int cellGsmFailLocations_;
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's GSM
   * module.
   * </pre>
   *
   * <code>optional int32 cell_gsm_fail_locations = 42;</code>
   * @return Whether the cellGsmFailLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellGsmFailLocations() {
    return ((bitField1_ & 0x00000200) != 0);
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's GSM
   * module.
   * </pre>
   *
   * <code>optional int32 cell_gsm_fail_locations = 42;</code>
   * @return The cellGsmFailLocations.
   */
  @java.lang.Override
  public int getCellGsmFailLocations() {
    return cellGsmFailLocations_;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's GSM
   * module.
   * </pre>
   *
   * <code>optional int32 cell_gsm_fail_locations = 42;</code>
   * @param value The cellGsmFailLocations to set.
   */
  private void setCellGsmFailLocations(int value) {
    bitField1_ |= 0x00000200;
    cellGsmFailLocations_ = value;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's GSM
   * module.
   * </pre>
   *
   * <code>optional int32 cell_gsm_fail_locations = 42;</code>
   */
  private void clearCellGsmFailLocations() {
    bitField1_ = (bitField1_ & ~0x00000200);
    cellGsmFailLocations_ = 0;
  }

  public static final int CELL_CDMA_FAIL_LOCATIONS_FIELD_NUMBER = 43;
  private int cellCdmaFailLocations_;
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's CDMA
   * module.
   * </pre>
   *
   * <code>optional int32 cell_cdma_fail_locations = 43;</code>
   * @return Whether the cellCdmaFailLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellCdmaFailLocations() {
    return ((bitField1_ & 0x00000400) != 0);
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's CDMA
   * module.
   * </pre>
   *
   * <code>optional int32 cell_cdma_fail_locations = 43;</code>
   * @return The cellCdmaFailLocations.
   */
  @java.lang.Override
  public int getCellCdmaFailLocations() {
    return cellCdmaFailLocations_;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's CDMA
   * module.
   * </pre>
   *
   * <code>optional int32 cell_cdma_fail_locations = 43;</code>
   * @param value The cellCdmaFailLocations to set.
   */
  private void setCellCdmaFailLocations(int value) {
    bitField1_ |= 0x00000400;
    cellCdmaFailLocations_ = value;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's CDMA
   * module.
   * </pre>
   *
   * <code>optional int32 cell_cdma_fail_locations = 43;</code>
   */
  private void clearCellCdmaFailLocations() {
    bitField1_ = (bitField1_ & ~0x00000400);
    cellCdmaFailLocations_ = 0;
  }

  public static final int CELL_WCDMA_FAIL_LOCATIONS_FIELD_NUMBER = 44;
  private int cellWcdmaFailLocations_;
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's WCDMA
   * module.
   * </pre>
   *
   * <code>optional int32 cell_wcdma_fail_locations = 44;</code>
   * @return Whether the cellWcdmaFailLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellWcdmaFailLocations() {
    return ((bitField1_ & 0x00000800) != 0);
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's WCDMA
   * module.
   * </pre>
   *
   * <code>optional int32 cell_wcdma_fail_locations = 44;</code>
   * @return The cellWcdmaFailLocations.
   */
  @java.lang.Override
  public int getCellWcdmaFailLocations() {
    return cellWcdmaFailLocations_;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's WCDMA
   * module.
   * </pre>
   *
   * <code>optional int32 cell_wcdma_fail_locations = 44;</code>
   * @param value The cellWcdmaFailLocations to set.
   */
  private void setCellWcdmaFailLocations(int value) {
    bitField1_ |= 0x00000800;
    cellWcdmaFailLocations_ = value;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's WCDMA
   * module.
   * </pre>
   *
   * <code>optional int32 cell_wcdma_fail_locations = 44;</code>
   */
  private void clearCellWcdmaFailLocations() {
    bitField1_ = (bitField1_ & ~0x00000800);
    cellWcdmaFailLocations_ = 0;
  }

  public static final int CELL_LTE_FAIL_LOCATIONS_FIELD_NUMBER = 45;
  private int cellLteFailLocations_;
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's LTE
   * module.
   * </pre>
   *
   * <code>optional int32 cell_lte_fail_locations = 45;</code>
   * @return Whether the cellLteFailLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellLteFailLocations() {
    return ((bitField1_ & 0x00001000) != 0);
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's LTE
   * module.
   * </pre>
   *
   * <code>optional int32 cell_lte_fail_locations = 45;</code>
   * @return The cellLteFailLocations.
   */
  @java.lang.Override
  public int getCellLteFailLocations() {
    return cellLteFailLocations_;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's LTE
   * module.
   * </pre>
   *
   * <code>optional int32 cell_lte_fail_locations = 45;</code>
   * @param value The cellLteFailLocations to set.
   */
  private void setCellLteFailLocations(int value) {
    bitField1_ |= 0x00001000;
    cellLteFailLocations_ = value;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's LTE
   * module.
   * </pre>
   *
   * <code>optional int32 cell_lte_fail_locations = 45;</code>
   */
  private void clearCellLteFailLocations() {
    bitField1_ = (bitField1_ & ~0x00001000);
    cellLteFailLocations_ = 0;
  }

  public static final int CELL_NR_FAIL_LOCATIONS_FIELD_NUMBER = 46;
  private int cellNrFailLocations_;
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's NR module.
   * </pre>
   *
   * <code>optional int32 cell_nr_fail_locations = 46;</code>
   * @return Whether the cellNrFailLocations field is set.
   */
  @java.lang.Override
  public boolean hasCellNrFailLocations() {
    return ((bitField1_ & 0x00002000) != 0);
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's NR module.
   * </pre>
   *
   * <code>optional int32 cell_nr_fail_locations = 46;</code>
   * @return The cellNrFailLocations.
   */
  @java.lang.Override
  public int getCellNrFailLocations() {
    return cellNrFailLocations_;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's NR module.
   * </pre>
   *
   * <code>optional int32 cell_nr_fail_locations = 46;</code>
   * @param value The cellNrFailLocations to set.
   */
  private void setCellNrFailLocations(int value) {
    bitField1_ |= 0x00002000;
    cellNrFailLocations_ = value;
  }
  /**
   * <pre>
   * The number of unsuccessful cell locations from Cellular Finger's NR module.
   * </pre>
   *
   * <code>optional int32 cell_nr_fail_locations = 46;</code>
   */
  private void clearCellNrFailLocations() {
    bitField1_ = (bitField1_ & ~0x00002000);
    cellNrFailLocations_ = 0;
  }

  public static final int DEBUG_FLAGS_FIELD_NUMBER = 47;
  private com.google.location.lbs.locserver2.LocationClientDebugFlags debugFlags_;
  /**
   * <pre>
   * Debug flags indicating the state and configuration of
   * the on-device gls data collector.
   * </pre>
   *
   * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
   * @return Whether the debugFlags field is set.
   */
  @java.lang.Override
  public boolean hasDebugFlags() {
    return ((bitField1_ & 0x00004000) != 0);
  }
  /**
   * <pre>
   * Debug flags indicating the state and configuration of
   * the on-device gls data collector.
   * </pre>
   *
   * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
   * @return The debugFlags.
   */
  @java.lang.Override
  public com.google.location.lbs.locserver2.LocationClientDebugFlags getDebugFlags() {
    return debugFlags_ == null ? com.google.location.lbs.locserver2.LocationClientDebugFlags.getDefaultInstance() : debugFlags_;
  }
  /**
   * <pre>
   * Debug flags indicating the state and configuration of
   * the on-device gls data collector.
   * </pre>
   *
   * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
   */
  private void setDebugFlags(com.google.location.lbs.locserver2.LocationClientDebugFlags value) {
    value.getClass();
  debugFlags_ = value;
    bitField1_ |= 0x00004000;
    }
  /**
   * <pre>
   * Debug flags indicating the state and configuration of
   * the on-device gls data collector.
   * </pre>
   *
   * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDebugFlags(com.google.location.lbs.locserver2.LocationClientDebugFlags value) {
    value.getClass();
  if (debugFlags_ != null &&
        debugFlags_ != com.google.location.lbs.locserver2.LocationClientDebugFlags.getDefaultInstance()) {
      debugFlags_ =
        com.google.location.lbs.locserver2.LocationClientDebugFlags.newBuilder(debugFlags_).mergeFrom(value).buildPartial();
    } else {
      debugFlags_ = value;
    }
    bitField1_ |= 0x00004000;
  }
  /**
   * <pre>
   * Debug flags indicating the state and configuration of
   * the on-device gls data collector.
   * </pre>
   *
   * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
   */
  private void clearDebugFlags() {  debugFlags_ = null;
    bitField1_ = (bitField1_ & ~0x00004000);
  }

  public static GClientLocalizersDailyStatsLog parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GClientLocalizersDailyStatsLog parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GClientLocalizersDailyStatsLog parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GClientLocalizersDailyStatsLog parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Daily stats about GClient Localizers
   *
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog)
      com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLogOrBuilder {
    // Construct using com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 wifi_cluster_successful_gls_transactions = 1;</code>
     * @return Whether the wifiClusterSuccessfulGlsTransactions field is set.
     */
    @java.lang.Override
    public boolean hasWifiClusterSuccessfulGlsTransactions() {
      return instance.hasWifiClusterSuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 wifi_cluster_successful_gls_transactions = 1;</code>
     * @return The wifiClusterSuccessfulGlsTransactions.
     */
    @java.lang.Override
    public int getWifiClusterSuccessfulGlsTransactions() {
      return instance.getWifiClusterSuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 wifi_cluster_successful_gls_transactions = 1;</code>
     * @param value The wifiClusterSuccessfulGlsTransactions to set.
     * @return This builder for chaining.
     */
    public Builder setWifiClusterSuccessfulGlsTransactions(int value) {
      copyOnWrite();
      instance.setWifiClusterSuccessfulGlsTransactions(value);
      return this;
    }
    /**
     * <code>optional int32 wifi_cluster_successful_gls_transactions = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiClusterSuccessfulGlsTransactions() {
      copyOnWrite();
      instance.clearWifiClusterSuccessfulGlsTransactions();
      return this;
    }

    /**
     * <code>optional int32 wifi_cluster_unsuccessful_gls_transactions = 2;</code>
     * @return Whether the wifiClusterUnsuccessfulGlsTransactions field is set.
     */
    @java.lang.Override
    public boolean hasWifiClusterUnsuccessfulGlsTransactions() {
      return instance.hasWifiClusterUnsuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 wifi_cluster_unsuccessful_gls_transactions = 2;</code>
     * @return The wifiClusterUnsuccessfulGlsTransactions.
     */
    @java.lang.Override
    public int getWifiClusterUnsuccessfulGlsTransactions() {
      return instance.getWifiClusterUnsuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 wifi_cluster_unsuccessful_gls_transactions = 2;</code>
     * @param value The wifiClusterUnsuccessfulGlsTransactions to set.
     * @return This builder for chaining.
     */
    public Builder setWifiClusterUnsuccessfulGlsTransactions(int value) {
      copyOnWrite();
      instance.setWifiClusterUnsuccessfulGlsTransactions(value);
      return this;
    }
    /**
     * <code>optional int32 wifi_cluster_unsuccessful_gls_transactions = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiClusterUnsuccessfulGlsTransactions() {
      copyOnWrite();
      instance.clearWifiClusterUnsuccessfulGlsTransactions();
      return this;
    }

    /**
     * <code>optional int32 frewle_successful_gls_transactions = 3;</code>
     * @return Whether the frewleSuccessfulGlsTransactions field is set.
     */
    @java.lang.Override
    public boolean hasFrewleSuccessfulGlsTransactions() {
      return instance.hasFrewleSuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 frewle_successful_gls_transactions = 3;</code>
     * @return The frewleSuccessfulGlsTransactions.
     */
    @java.lang.Override
    public int getFrewleSuccessfulGlsTransactions() {
      return instance.getFrewleSuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 frewle_successful_gls_transactions = 3;</code>
     * @param value The frewleSuccessfulGlsTransactions to set.
     * @return This builder for chaining.
     */
    public Builder setFrewleSuccessfulGlsTransactions(int value) {
      copyOnWrite();
      instance.setFrewleSuccessfulGlsTransactions(value);
      return this;
    }
    /**
     * <code>optional int32 frewle_successful_gls_transactions = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFrewleSuccessfulGlsTransactions() {
      copyOnWrite();
      instance.clearFrewleSuccessfulGlsTransactions();
      return this;
    }

    /**
     * <code>optional int32 frewle_unsuccessful_gls_transactions = 4;</code>
     * @return Whether the frewleUnsuccessfulGlsTransactions field is set.
     */
    @java.lang.Override
    public boolean hasFrewleUnsuccessfulGlsTransactions() {
      return instance.hasFrewleUnsuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 frewle_unsuccessful_gls_transactions = 4;</code>
     * @return The frewleUnsuccessfulGlsTransactions.
     */
    @java.lang.Override
    public int getFrewleUnsuccessfulGlsTransactions() {
      return instance.getFrewleUnsuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 frewle_unsuccessful_gls_transactions = 4;</code>
     * @param value The frewleUnsuccessfulGlsTransactions to set.
     * @return This builder for chaining.
     */
    public Builder setFrewleUnsuccessfulGlsTransactions(int value) {
      copyOnWrite();
      instance.setFrewleUnsuccessfulGlsTransactions(value);
      return this;
    }
    /**
     * <code>optional int32 frewle_unsuccessful_gls_transactions = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearFrewleUnsuccessfulGlsTransactions() {
      copyOnWrite();
      instance.clearFrewleUnsuccessfulGlsTransactions();
      return this;
    }

    /**
     * <code>optional bool frewle_enabled = 5;</code>
     * @return Whether the frewleEnabled field is set.
     */
    @java.lang.Override
    public boolean hasFrewleEnabled() {
      return instance.hasFrewleEnabled();
    }
    /**
     * <code>optional bool frewle_enabled = 5;</code>
     * @return The frewleEnabled.
     */
    @java.lang.Override
    public boolean getFrewleEnabled() {
      return instance.getFrewleEnabled();
    }
    /**
     * <code>optional bool frewle_enabled = 5;</code>
     * @param value The frewleEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setFrewleEnabled(boolean value) {
      copyOnWrite();
      instance.setFrewleEnabled(value);
      return this;
    }
    /**
     * <code>optional bool frewle_enabled = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFrewleEnabled() {
      copyOnWrite();
      instance.clearFrewleEnabled();
      return this;
    }

    /**
     * <code>optional int32 bytes_uploaded_by_wifi_cluster = 6;</code>
     * @return Whether the bytesUploadedByWifiCluster field is set.
     */
    @java.lang.Override
    public boolean hasBytesUploadedByWifiCluster() {
      return instance.hasBytesUploadedByWifiCluster();
    }
    /**
     * <code>optional int32 bytes_uploaded_by_wifi_cluster = 6;</code>
     * @return The bytesUploadedByWifiCluster.
     */
    @java.lang.Override
    public int getBytesUploadedByWifiCluster() {
      return instance.getBytesUploadedByWifiCluster();
    }
    /**
     * <code>optional int32 bytes_uploaded_by_wifi_cluster = 6;</code>
     * @param value The bytesUploadedByWifiCluster to set.
     * @return This builder for chaining.
     */
    public Builder setBytesUploadedByWifiCluster(int value) {
      copyOnWrite();
      instance.setBytesUploadedByWifiCluster(value);
      return this;
    }
    /**
     * <code>optional int32 bytes_uploaded_by_wifi_cluster = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesUploadedByWifiCluster() {
      copyOnWrite();
      instance.clearBytesUploadedByWifiCluster();
      return this;
    }

    /**
     * <code>optional int32 bytes_downloaded_by_wifi_cluster = 7;</code>
     * @return Whether the bytesDownloadedByWifiCluster field is set.
     */
    @java.lang.Override
    public boolean hasBytesDownloadedByWifiCluster() {
      return instance.hasBytesDownloadedByWifiCluster();
    }
    /**
     * <code>optional int32 bytes_downloaded_by_wifi_cluster = 7;</code>
     * @return The bytesDownloadedByWifiCluster.
     */
    @java.lang.Override
    public int getBytesDownloadedByWifiCluster() {
      return instance.getBytesDownloadedByWifiCluster();
    }
    /**
     * <code>optional int32 bytes_downloaded_by_wifi_cluster = 7;</code>
     * @param value The bytesDownloadedByWifiCluster to set.
     * @return This builder for chaining.
     */
    public Builder setBytesDownloadedByWifiCluster(int value) {
      copyOnWrite();
      instance.setBytesDownloadedByWifiCluster(value);
      return this;
    }
    /**
     * <code>optional int32 bytes_downloaded_by_wifi_cluster = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesDownloadedByWifiCluster() {
      copyOnWrite();
      instance.clearBytesDownloadedByWifiCluster();
      return this;
    }

    /**
     * <code>optional int32 bytes_uploaded_by_frewle = 8;</code>
     * @return Whether the bytesUploadedByFrewle field is set.
     */
    @java.lang.Override
    public boolean hasBytesUploadedByFrewle() {
      return instance.hasBytesUploadedByFrewle();
    }
    /**
     * <code>optional int32 bytes_uploaded_by_frewle = 8;</code>
     * @return The bytesUploadedByFrewle.
     */
    @java.lang.Override
    public int getBytesUploadedByFrewle() {
      return instance.getBytesUploadedByFrewle();
    }
    /**
     * <code>optional int32 bytes_uploaded_by_frewle = 8;</code>
     * @param value The bytesUploadedByFrewle to set.
     * @return This builder for chaining.
     */
    public Builder setBytesUploadedByFrewle(int value) {
      copyOnWrite();
      instance.setBytesUploadedByFrewle(value);
      return this;
    }
    /**
     * <code>optional int32 bytes_uploaded_by_frewle = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesUploadedByFrewle() {
      copyOnWrite();
      instance.clearBytesUploadedByFrewle();
      return this;
    }

    /**
     * <code>optional int32 bytes_downloaded_by_frewle = 9;</code>
     * @return Whether the bytesDownloadedByFrewle field is set.
     */
    @java.lang.Override
    public boolean hasBytesDownloadedByFrewle() {
      return instance.hasBytesDownloadedByFrewle();
    }
    /**
     * <code>optional int32 bytes_downloaded_by_frewle = 9;</code>
     * @return The bytesDownloadedByFrewle.
     */
    @java.lang.Override
    public int getBytesDownloadedByFrewle() {
      return instance.getBytesDownloadedByFrewle();
    }
    /**
     * <code>optional int32 bytes_downloaded_by_frewle = 9;</code>
     * @param value The bytesDownloadedByFrewle to set.
     * @return This builder for chaining.
     */
    public Builder setBytesDownloadedByFrewle(int value) {
      copyOnWrite();
      instance.setBytesDownloadedByFrewle(value);
      return this;
    }
    /**
     * <code>optional int32 bytes_downloaded_by_frewle = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesDownloadedByFrewle() {
      copyOnWrite();
      instance.clearBytesDownloadedByFrewle();
      return this;
    }

    /**
     * <code>optional int32 bytes_uploaded_by_cell = 10;</code>
     * @return Whether the bytesUploadedByCell field is set.
     */
    @java.lang.Override
    public boolean hasBytesUploadedByCell() {
      return instance.hasBytesUploadedByCell();
    }
    /**
     * <code>optional int32 bytes_uploaded_by_cell = 10;</code>
     * @return The bytesUploadedByCell.
     */
    @java.lang.Override
    public int getBytesUploadedByCell() {
      return instance.getBytesUploadedByCell();
    }
    /**
     * <code>optional int32 bytes_uploaded_by_cell = 10;</code>
     * @param value The bytesUploadedByCell to set.
     * @return This builder for chaining.
     */
    public Builder setBytesUploadedByCell(int value) {
      copyOnWrite();
      instance.setBytesUploadedByCell(value);
      return this;
    }
    /**
     * <code>optional int32 bytes_uploaded_by_cell = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesUploadedByCell() {
      copyOnWrite();
      instance.clearBytesUploadedByCell();
      return this;
    }

    /**
     * <code>optional int32 bytes_downloaded_by_cell = 17;</code>
     * @return Whether the bytesDownloadedByCell field is set.
     */
    @java.lang.Override
    public boolean hasBytesDownloadedByCell() {
      return instance.hasBytesDownloadedByCell();
    }
    /**
     * <code>optional int32 bytes_downloaded_by_cell = 17;</code>
     * @return The bytesDownloadedByCell.
     */
    @java.lang.Override
    public int getBytesDownloadedByCell() {
      return instance.getBytesDownloadedByCell();
    }
    /**
     * <code>optional int32 bytes_downloaded_by_cell = 17;</code>
     * @param value The bytesDownloadedByCell to set.
     * @return This builder for chaining.
     */
    public Builder setBytesDownloadedByCell(int value) {
      copyOnWrite();
      instance.setBytesDownloadedByCell(value);
      return this;
    }
    /**
     * <code>optional int32 bytes_downloaded_by_cell = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesDownloadedByCell() {
      copyOnWrite();
      instance.clearBytesDownloadedByCell();
      return this;
    }

    /**
     * <code>optional int32 cell_locator_successful_gls_transactions = 11;</code>
     * @return Whether the cellLocatorSuccessfulGlsTransactions field is set.
     */
    @java.lang.Override
    public boolean hasCellLocatorSuccessfulGlsTransactions() {
      return instance.hasCellLocatorSuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 cell_locator_successful_gls_transactions = 11;</code>
     * @return The cellLocatorSuccessfulGlsTransactions.
     */
    @java.lang.Override
    public int getCellLocatorSuccessfulGlsTransactions() {
      return instance.getCellLocatorSuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 cell_locator_successful_gls_transactions = 11;</code>
     * @param value The cellLocatorSuccessfulGlsTransactions to set.
     * @return This builder for chaining.
     */
    public Builder setCellLocatorSuccessfulGlsTransactions(int value) {
      copyOnWrite();
      instance.setCellLocatorSuccessfulGlsTransactions(value);
      return this;
    }
    /**
     * <code>optional int32 cell_locator_successful_gls_transactions = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellLocatorSuccessfulGlsTransactions() {
      copyOnWrite();
      instance.clearCellLocatorSuccessfulGlsTransactions();
      return this;
    }

    /**
     * <code>optional int32 cell_locator_unsuccessful_gls_transactions = 12;</code>
     * @return Whether the cellLocatorUnsuccessfulGlsTransactions field is set.
     */
    @java.lang.Override
    public boolean hasCellLocatorUnsuccessfulGlsTransactions() {
      return instance.hasCellLocatorUnsuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 cell_locator_unsuccessful_gls_transactions = 12;</code>
     * @return The cellLocatorUnsuccessfulGlsTransactions.
     */
    @java.lang.Override
    public int getCellLocatorUnsuccessfulGlsTransactions() {
      return instance.getCellLocatorUnsuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 cell_locator_unsuccessful_gls_transactions = 12;</code>
     * @param value The cellLocatorUnsuccessfulGlsTransactions to set.
     * @return This builder for chaining.
     */
    public Builder setCellLocatorUnsuccessfulGlsTransactions(int value) {
      copyOnWrite();
      instance.setCellLocatorUnsuccessfulGlsTransactions(value);
      return this;
    }
    /**
     * <code>optional int32 cell_locator_unsuccessful_gls_transactions = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellLocatorUnsuccessfulGlsTransactions() {
      copyOnWrite();
      instance.clearCellLocatorUnsuccessfulGlsTransactions();
      return this;
    }

    /**
     * <code>optional int32 successful_gls_transactions_over_wifi = 13;</code>
     * @return Whether the successfulGlsTransactionsOverWifi field is set.
     */
    @java.lang.Override
    public boolean hasSuccessfulGlsTransactionsOverWifi() {
      return instance.hasSuccessfulGlsTransactionsOverWifi();
    }
    /**
     * <code>optional int32 successful_gls_transactions_over_wifi = 13;</code>
     * @return The successfulGlsTransactionsOverWifi.
     */
    @java.lang.Override
    public int getSuccessfulGlsTransactionsOverWifi() {
      return instance.getSuccessfulGlsTransactionsOverWifi();
    }
    /**
     * <code>optional int32 successful_gls_transactions_over_wifi = 13;</code>
     * @param value The successfulGlsTransactionsOverWifi to set.
     * @return This builder for chaining.
     */
    public Builder setSuccessfulGlsTransactionsOverWifi(int value) {
      copyOnWrite();
      instance.setSuccessfulGlsTransactionsOverWifi(value);
      return this;
    }
    /**
     * <code>optional int32 successful_gls_transactions_over_wifi = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearSuccessfulGlsTransactionsOverWifi() {
      copyOnWrite();
      instance.clearSuccessfulGlsTransactionsOverWifi();
      return this;
    }

    /**
     * <code>optional int32 unsuccessful_gls_transactions_over_wifi = 14;</code>
     * @return Whether the unsuccessfulGlsTransactionsOverWifi field is set.
     */
    @java.lang.Override
    public boolean hasUnsuccessfulGlsTransactionsOverWifi() {
      return instance.hasUnsuccessfulGlsTransactionsOverWifi();
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions_over_wifi = 14;</code>
     * @return The unsuccessfulGlsTransactionsOverWifi.
     */
    @java.lang.Override
    public int getUnsuccessfulGlsTransactionsOverWifi() {
      return instance.getUnsuccessfulGlsTransactionsOverWifi();
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions_over_wifi = 14;</code>
     * @param value The unsuccessfulGlsTransactionsOverWifi to set.
     * @return This builder for chaining.
     */
    public Builder setUnsuccessfulGlsTransactionsOverWifi(int value) {
      copyOnWrite();
      instance.setUnsuccessfulGlsTransactionsOverWifi(value);
      return this;
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions_over_wifi = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearUnsuccessfulGlsTransactionsOverWifi() {
      copyOnWrite();
      instance.clearUnsuccessfulGlsTransactionsOverWifi();
      return this;
    }

    /**
     * <code>optional int32 successful_gls_transactions_over_cell = 15;</code>
     * @return Whether the successfulGlsTransactionsOverCell field is set.
     */
    @java.lang.Override
    public boolean hasSuccessfulGlsTransactionsOverCell() {
      return instance.hasSuccessfulGlsTransactionsOverCell();
    }
    /**
     * <code>optional int32 successful_gls_transactions_over_cell = 15;</code>
     * @return The successfulGlsTransactionsOverCell.
     */
    @java.lang.Override
    public int getSuccessfulGlsTransactionsOverCell() {
      return instance.getSuccessfulGlsTransactionsOverCell();
    }
    /**
     * <code>optional int32 successful_gls_transactions_over_cell = 15;</code>
     * @param value The successfulGlsTransactionsOverCell to set.
     * @return This builder for chaining.
     */
    public Builder setSuccessfulGlsTransactionsOverCell(int value) {
      copyOnWrite();
      instance.setSuccessfulGlsTransactionsOverCell(value);
      return this;
    }
    /**
     * <code>optional int32 successful_gls_transactions_over_cell = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearSuccessfulGlsTransactionsOverCell() {
      copyOnWrite();
      instance.clearSuccessfulGlsTransactionsOverCell();
      return this;
    }

    /**
     * <code>optional int32 unsuccessful_gls_transactions_over_cell = 16;</code>
     * @return Whether the unsuccessfulGlsTransactionsOverCell field is set.
     */
    @java.lang.Override
    public boolean hasUnsuccessfulGlsTransactionsOverCell() {
      return instance.hasUnsuccessfulGlsTransactionsOverCell();
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions_over_cell = 16;</code>
     * @return The unsuccessfulGlsTransactionsOverCell.
     */
    @java.lang.Override
    public int getUnsuccessfulGlsTransactionsOverCell() {
      return instance.getUnsuccessfulGlsTransactionsOverCell();
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions_over_cell = 16;</code>
     * @param value The unsuccessfulGlsTransactionsOverCell to set.
     * @return This builder for chaining.
     */
    public Builder setUnsuccessfulGlsTransactionsOverCell(int value) {
      copyOnWrite();
      instance.setUnsuccessfulGlsTransactionsOverCell(value);
      return this;
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions_over_cell = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearUnsuccessfulGlsTransactionsOverCell() {
      copyOnWrite();
      instance.clearUnsuccessfulGlsTransactionsOverCell();
      return this;
    }

    /**
     * // Over both wifi and cell
     *
     * <code>optional int32 successful_gls_transactions = 18;</code>
     * @return Whether the successfulGlsTransactions field is set.
     */
    @java.lang.Override
    public boolean hasSuccessfulGlsTransactions() {
      return instance.hasSuccessfulGlsTransactions();
    }
    /**
     * // Over both wifi and cell
     *
     * <code>optional int32 successful_gls_transactions = 18;</code>
     * @return The successfulGlsTransactions.
     */
    @java.lang.Override
    public int getSuccessfulGlsTransactions() {
      return instance.getSuccessfulGlsTransactions();
    }
    /**
     * // Over both wifi and cell
     *
     * <code>optional int32 successful_gls_transactions = 18;</code>
     * @param value The successfulGlsTransactions to set.
     * @return This builder for chaining.
     */
    public Builder setSuccessfulGlsTransactions(int value) {
      copyOnWrite();
      instance.setSuccessfulGlsTransactions(value);
      return this;
    }
    /**
     * // Over both wifi and cell
     *
     * <code>optional int32 successful_gls_transactions = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearSuccessfulGlsTransactions() {
      copyOnWrite();
      instance.clearSuccessfulGlsTransactions();
      return this;
    }

    /**
     * <code>optional int32 unsuccessful_gls_transactions = 19;</code>
     * @return Whether the unsuccessfulGlsTransactions field is set.
     */
    @java.lang.Override
    public boolean hasUnsuccessfulGlsTransactions() {
      return instance.hasUnsuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions = 19;</code>
     * @return The unsuccessfulGlsTransactions.
     */
    @java.lang.Override
    public int getUnsuccessfulGlsTransactions() {
      return instance.getUnsuccessfulGlsTransactions();
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions = 19;</code>
     * @param value The unsuccessfulGlsTransactions to set.
     * @return This builder for chaining.
     */
    public Builder setUnsuccessfulGlsTransactions(int value) {
      copyOnWrite();
      instance.setUnsuccessfulGlsTransactions(value);
      return this;
    }
    /**
     * <code>optional int32 unsuccessful_gls_transactions = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearUnsuccessfulGlsTransactions() {
      copyOnWrite();
      instance.clearUnsuccessfulGlsTransactions();
      return this;
    }

    /**
     * <code>optional int32 wifi_circle_overlap_locations = 20;</code>
     * @return Whether the wifiCircleOverlapLocations field is set.
     */
    @java.lang.Override
    public boolean hasWifiCircleOverlapLocations() {
      return instance.hasWifiCircleOverlapLocations();
    }
    /**
     * <code>optional int32 wifi_circle_overlap_locations = 20;</code>
     * @return The wifiCircleOverlapLocations.
     */
    @java.lang.Override
    public int getWifiCircleOverlapLocations() {
      return instance.getWifiCircleOverlapLocations();
    }
    /**
     * <code>optional int32 wifi_circle_overlap_locations = 20;</code>
     * @param value The wifiCircleOverlapLocations to set.
     * @return This builder for chaining.
     */
    public Builder setWifiCircleOverlapLocations(int value) {
      copyOnWrite();
      instance.setWifiCircleOverlapLocations(value);
      return this;
    }
    /**
     * <code>optional int32 wifi_circle_overlap_locations = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiCircleOverlapLocations() {
      copyOnWrite();
      instance.clearWifiCircleOverlapLocations();
      return this;
    }

    /**
     * <code>optional int32 wifi_maxlre_locations = 21;</code>
     * @return Whether the wifiMaxlreLocations field is set.
     */
    @java.lang.Override
    public boolean hasWifiMaxlreLocations() {
      return instance.hasWifiMaxlreLocations();
    }
    /**
     * <code>optional int32 wifi_maxlre_locations = 21;</code>
     * @return The wifiMaxlreLocations.
     */
    @java.lang.Override
    public int getWifiMaxlreLocations() {
      return instance.getWifiMaxlreLocations();
    }
    /**
     * <code>optional int32 wifi_maxlre_locations = 21;</code>
     * @param value The wifiMaxlreLocations to set.
     * @return This builder for chaining.
     */
    public Builder setWifiMaxlreLocations(int value) {
      copyOnWrite();
      instance.setWifiMaxlreLocations(value);
      return this;
    }
    /**
     * <code>optional int32 wifi_maxlre_locations = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiMaxlreLocations() {
      copyOnWrite();
      instance.clearWifiMaxlreLocations();
      return this;
    }

    /**
     * <code>optional int32 frewle_locations = 22;</code>
     * @return Whether the frewleLocations field is set.
     */
    @java.lang.Override
    public boolean hasFrewleLocations() {
      return instance.hasFrewleLocations();
    }
    /**
     * <code>optional int32 frewle_locations = 22;</code>
     * @return The frewleLocations.
     */
    @java.lang.Override
    public int getFrewleLocations() {
      return instance.getFrewleLocations();
    }
    /**
     * <code>optional int32 frewle_locations = 22;</code>
     * @param value The frewleLocations to set.
     * @return This builder for chaining.
     */
    public Builder setFrewleLocations(int value) {
      copyOnWrite();
      instance.setFrewleLocations(value);
      return this;
    }
    /**
     * <code>optional int32 frewle_locations = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearFrewleLocations() {
      copyOnWrite();
      instance.clearFrewleLocations();
      return this;
    }

    /**
     * <code>optional int32 gpwle_locations = 23;</code>
     * @return Whether the gpwleLocations field is set.
     */
    @java.lang.Override
    public boolean hasGpwleLocations() {
      return instance.hasGpwleLocations();
    }
    /**
     * <code>optional int32 gpwle_locations = 23;</code>
     * @return The gpwleLocations.
     */
    @java.lang.Override
    public int getGpwleLocations() {
      return instance.getGpwleLocations();
    }
    /**
     * <code>optional int32 gpwle_locations = 23;</code>
     * @param value The gpwleLocations to set.
     * @return This builder for chaining.
     */
    public Builder setGpwleLocations(int value) {
      copyOnWrite();
      instance.setGpwleLocations(value);
      return this;
    }
    /**
     * <code>optional int32 gpwle_locations = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearGpwleLocations() {
      copyOnWrite();
      instance.clearGpwleLocations();
      return this;
    }

    /**
     * <code>optional int32 wifi_locations = 24;</code>
     * @return Whether the wifiLocations field is set.
     */
    @java.lang.Override
    public boolean hasWifiLocations() {
      return instance.hasWifiLocations();
    }
    /**
     * <code>optional int32 wifi_locations = 24;</code>
     * @return The wifiLocations.
     */
    @java.lang.Override
    public int getWifiLocations() {
      return instance.getWifiLocations();
    }
    /**
     * <code>optional int32 wifi_locations = 24;</code>
     * @param value The wifiLocations to set.
     * @return This builder for chaining.
     */
    public Builder setWifiLocations(int value) {
      copyOnWrite();
      instance.setWifiLocations(value);
      return this;
    }
    /**
     * <code>optional int32 wifi_locations = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiLocations() {
      copyOnWrite();
      instance.clearWifiLocations();
      return this;
    }

    /**
     * <code>optional int32 cell_locations = 25;</code>
     * @return Whether the cellLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellLocations() {
      return instance.hasCellLocations();
    }
    /**
     * <code>optional int32 cell_locations = 25;</code>
     * @return The cellLocations.
     */
    @java.lang.Override
    public int getCellLocations() {
      return instance.getCellLocations();
    }
    /**
     * <code>optional int32 cell_locations = 25;</code>
     * @param value The cellLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellLocations(int value) {
      copyOnWrite();
      instance.setCellLocations(value);
      return this;
    }
    /**
     * <code>optional int32 cell_locations = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellLocations() {
      copyOnWrite();
      instance.clearCellLocations();
      return this;
    }

    /**
     * <code>optional int32 gmscore_version_code = 26;</code>
     * @return Whether the gmscoreVersionCode field is set.
     */
    @java.lang.Override
    public boolean hasGmscoreVersionCode() {
      return instance.hasGmscoreVersionCode();
    }
    /**
     * <code>optional int32 gmscore_version_code = 26;</code>
     * @return The gmscoreVersionCode.
     */
    @java.lang.Override
    public int getGmscoreVersionCode() {
      return instance.getGmscoreVersionCode();
    }
    /**
     * <code>optional int32 gmscore_version_code = 26;</code>
     * @param value The gmscoreVersionCode to set.
     * @return This builder for chaining.
     */
    public Builder setGmscoreVersionCode(int value) {
      copyOnWrite();
      instance.setGmscoreVersionCode(value);
      return this;
    }
    /**
     * <code>optional int32 gmscore_version_code = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearGmscoreVersionCode() {
      copyOnWrite();
      instance.clearGmscoreVersionCode();
      return this;
    }

    /**
     * // CHRE Stats
     *
     * <code>optional int32 number_chre_cache_requests = 27;</code>
     * @return Whether the numberChreCacheRequests field is set.
     */
    @java.lang.Override
    public boolean hasNumberChreCacheRequests() {
      return instance.hasNumberChreCacheRequests();
    }
    /**
     * // CHRE Stats
     *
     * <code>optional int32 number_chre_cache_requests = 27;</code>
     * @return The numberChreCacheRequests.
     */
    @java.lang.Override
    public int getNumberChreCacheRequests() {
      return instance.getNumberChreCacheRequests();
    }
    /**
     * // CHRE Stats
     *
     * <code>optional int32 number_chre_cache_requests = 27;</code>
     * @param value The numberChreCacheRequests to set.
     * @return This builder for chaining.
     */
    public Builder setNumberChreCacheRequests(int value) {
      copyOnWrite();
      instance.setNumberChreCacheRequests(value);
      return this;
    }
    /**
     * // CHRE Stats
     *
     * <code>optional int32 number_chre_cache_requests = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumberChreCacheRequests() {
      copyOnWrite();
      instance.clearNumberChreCacheRequests();
      return this;
    }

    /**
     * <code>optional int32 number_chre_gls_requests = 28;</code>
     * @return Whether the numberChreGlsRequests field is set.
     */
    @java.lang.Override
    public boolean hasNumberChreGlsRequests() {
      return instance.hasNumberChreGlsRequests();
    }
    /**
     * <code>optional int32 number_chre_gls_requests = 28;</code>
     * @return The numberChreGlsRequests.
     */
    @java.lang.Override
    public int getNumberChreGlsRequests() {
      return instance.getNumberChreGlsRequests();
    }
    /**
     * <code>optional int32 number_chre_gls_requests = 28;</code>
     * @param value The numberChreGlsRequests to set.
     * @return This builder for chaining.
     */
    public Builder setNumberChreGlsRequests(int value) {
      copyOnWrite();
      instance.setNumberChreGlsRequests(value);
      return this;
    }
    /**
     * <code>optional int32 number_chre_gls_requests = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumberChreGlsRequests() {
      copyOnWrite();
      instance.clearNumberChreGlsRequests();
      return this;
    }

    /**
     * // Elevation from WiFi stats
     *
     * <code>optional bool elev_from_wifi_enabled = 29;</code>
     * @return Whether the elevFromWifiEnabled field is set.
     */
    @java.lang.Override
    public boolean hasElevFromWifiEnabled() {
      return instance.hasElevFromWifiEnabled();
    }
    /**
     * // Elevation from WiFi stats
     *
     * <code>optional bool elev_from_wifi_enabled = 29;</code>
     * @return The elevFromWifiEnabled.
     */
    @java.lang.Override
    public boolean getElevFromWifiEnabled() {
      return instance.getElevFromWifiEnabled();
    }
    /**
     * // Elevation from WiFi stats
     *
     * <code>optional bool elev_from_wifi_enabled = 29;</code>
     * @param value The elevFromWifiEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setElevFromWifiEnabled(boolean value) {
      copyOnWrite();
      instance.setElevFromWifiEnabled(value);
      return this;
    }
    /**
     * // Elevation from WiFi stats
     *
     * <code>optional bool elev_from_wifi_enabled = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearElevFromWifiEnabled() {
      copyOnWrite();
      instance.clearElevFromWifiEnabled();
      return this;
    }

    /**
     * <pre>
     * Number of locations reported with non-zero elevation.
     * </pre>
     *
     * <code>optional int32 elev_from_wifi_num_locations_with_elevation = 30;</code>
     * @return Whether the elevFromWifiNumLocationsWithElevation field is set.
     */
    @java.lang.Override
    public boolean hasElevFromWifiNumLocationsWithElevation() {
      return instance.hasElevFromWifiNumLocationsWithElevation();
    }
    /**
     * <pre>
     * Number of locations reported with non-zero elevation.
     * </pre>
     *
     * <code>optional int32 elev_from_wifi_num_locations_with_elevation = 30;</code>
     * @return The elevFromWifiNumLocationsWithElevation.
     */
    @java.lang.Override
    public int getElevFromWifiNumLocationsWithElevation() {
      return instance.getElevFromWifiNumLocationsWithElevation();
    }
    /**
     * <pre>
     * Number of locations reported with non-zero elevation.
     * </pre>
     *
     * <code>optional int32 elev_from_wifi_num_locations_with_elevation = 30;</code>
     * @param value The elevFromWifiNumLocationsWithElevation to set.
     * @return This builder for chaining.
     */
    public Builder setElevFromWifiNumLocationsWithElevation(int value) {
      copyOnWrite();
      instance.setElevFromWifiNumLocationsWithElevation(value);
      return this;
    }
    /**
     * <pre>
     * Number of locations reported with non-zero elevation.
     * </pre>
     *
     * <code>optional int32 elev_from_wifi_num_locations_with_elevation = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearElevFromWifiNumLocationsWithElevation() {
      copyOnWrite();
      instance.clearElevFromWifiNumLocationsWithElevation();
      return this;
    }

    /**
     * <pre>
     * Wifi Location Error Statistics.
     * </pre>
     *
     * <code>optional int32 wifi_location_input_scans = 31;</code>
     * @return Whether the wifiLocationInputScans field is set.
     */
    @java.lang.Override
    public boolean hasWifiLocationInputScans() {
      return instance.hasWifiLocationInputScans();
    }
    /**
     * <pre>
     * Wifi Location Error Statistics.
     * </pre>
     *
     * <code>optional int32 wifi_location_input_scans = 31;</code>
     * @return The wifiLocationInputScans.
     */
    @java.lang.Override
    public int getWifiLocationInputScans() {
      return instance.getWifiLocationInputScans();
    }
    /**
     * <pre>
     * Wifi Location Error Statistics.
     * </pre>
     *
     * <code>optional int32 wifi_location_input_scans = 31;</code>
     * @param value The wifiLocationInputScans to set.
     * @return This builder for chaining.
     */
    public Builder setWifiLocationInputScans(int value) {
      copyOnWrite();
      instance.setWifiLocationInputScans(value);
      return this;
    }
    /**
     * <pre>
     * Wifi Location Error Statistics.
     * </pre>
     *
     * <code>optional int32 wifi_location_input_scans = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiLocationInputScans() {
      copyOnWrite();
      instance.clearWifiLocationInputScans();
      return this;
    }

    /**
     * <pre>
     * Total numer of input wifi scans without sufficient ap to be reportable.
     * </pre>
     *
     * <code>optional int32 wifi_location_empty_scans = 32;</code>
     * @return Whether the wifiLocationEmptyScans field is set.
     */
    @java.lang.Override
    public boolean hasWifiLocationEmptyScans() {
      return instance.hasWifiLocationEmptyScans();
    }
    /**
     * <pre>
     * Total numer of input wifi scans without sufficient ap to be reportable.
     * </pre>
     *
     * <code>optional int32 wifi_location_empty_scans = 32;</code>
     * @return The wifiLocationEmptyScans.
     */
    @java.lang.Override
    public int getWifiLocationEmptyScans() {
      return instance.getWifiLocationEmptyScans();
    }
    /**
     * <pre>
     * Total numer of input wifi scans without sufficient ap to be reportable.
     * </pre>
     *
     * <code>optional int32 wifi_location_empty_scans = 32;</code>
     * @param value The wifiLocationEmptyScans to set.
     * @return This builder for chaining.
     */
    public Builder setWifiLocationEmptyScans(int value) {
      copyOnWrite();
      instance.setWifiLocationEmptyScans(value);
      return this;
    }
    /**
     * <pre>
     * Total numer of input wifi scans without sufficient ap to be reportable.
     * </pre>
     *
     * <code>optional int32 wifi_location_empty_scans = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiLocationEmptyScans() {
      copyOnWrite();
      instance.clearWifiLocationEmptyScans();
      return this;
    }

    /**
     * <pre>
     * Total numer of bad quality models. Possible errors: Allegedly outdoor ap.
     *                   Out of expected bounding box. Wrong ap type.
     * </pre>
     *
     * <code>optional int32 wifi_location_bad_models = 33;</code>
     * @return Whether the wifiLocationBadModels field is set.
     */
    @java.lang.Override
    public boolean hasWifiLocationBadModels() {
      return instance.hasWifiLocationBadModels();
    }
    /**
     * <pre>
     * Total numer of bad quality models. Possible errors: Allegedly outdoor ap.
     *                   Out of expected bounding box. Wrong ap type.
     * </pre>
     *
     * <code>optional int32 wifi_location_bad_models = 33;</code>
     * @return The wifiLocationBadModels.
     */
    @java.lang.Override
    public int getWifiLocationBadModels() {
      return instance.getWifiLocationBadModels();
    }
    /**
     * <pre>
     * Total numer of bad quality models. Possible errors: Allegedly outdoor ap.
     *                   Out of expected bounding box. Wrong ap type.
     * </pre>
     *
     * <code>optional int32 wifi_location_bad_models = 33;</code>
     * @param value The wifiLocationBadModels to set.
     * @return This builder for chaining.
     */
    public Builder setWifiLocationBadModels(int value) {
      copyOnWrite();
      instance.setWifiLocationBadModels(value);
      return this;
    }
    /**
     * <pre>
     * Total numer of bad quality models. Possible errors: Allegedly outdoor ap.
     *                   Out of expected bounding box. Wrong ap type.
     * </pre>
     *
     * <code>optional int32 wifi_location_bad_models = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiLocationBadModels() {
      copyOnWrite();
      instance.clearWifiLocationBadModels();
      return this;
    }

    /**
     * <pre>
     * Total number of times gls core cannot localize a scan that has been
     * labeled as good quality.
     * </pre>
     *
     * <code>optional int32 wifi_location_gls_error = 34;</code>
     * @return Whether the wifiLocationGlsError field is set.
     */
    @java.lang.Override
    public boolean hasWifiLocationGlsError() {
      return instance.hasWifiLocationGlsError();
    }
    /**
     * <pre>
     * Total number of times gls core cannot localize a scan that has been
     * labeled as good quality.
     * </pre>
     *
     * <code>optional int32 wifi_location_gls_error = 34;</code>
     * @return The wifiLocationGlsError.
     */
    @java.lang.Override
    public int getWifiLocationGlsError() {
      return instance.getWifiLocationGlsError();
    }
    /**
     * <pre>
     * Total number of times gls core cannot localize a scan that has been
     * labeled as good quality.
     * </pre>
     *
     * <code>optional int32 wifi_location_gls_error = 34;</code>
     * @param value The wifiLocationGlsError to set.
     * @return This builder for chaining.
     */
    public Builder setWifiLocationGlsError(int value) {
      copyOnWrite();
      instance.setWifiLocationGlsError(value);
      return this;
    }
    /**
     * <pre>
     * Total number of times gls core cannot localize a scan that has been
     * labeled as good quality.
     * </pre>
     *
     * <code>optional int32 wifi_location_gls_error = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearWifiLocationGlsError() {
      copyOnWrite();
      instance.clearWifiLocationGlsError();
      return this;
    }

    /**
     * <pre>
     * The number of bytes uploaded by Cellular Finger.
     * </pre>
     *
     * <code>optional int32 bytes_uploaded_by_cell_finger = 35;</code>
     * @return Whether the bytesUploadedByCellFinger field is set.
     */
    @java.lang.Override
    public boolean hasBytesUploadedByCellFinger() {
      return instance.hasBytesUploadedByCellFinger();
    }
    /**
     * <pre>
     * The number of bytes uploaded by Cellular Finger.
     * </pre>
     *
     * <code>optional int32 bytes_uploaded_by_cell_finger = 35;</code>
     * @return The bytesUploadedByCellFinger.
     */
    @java.lang.Override
    public int getBytesUploadedByCellFinger() {
      return instance.getBytesUploadedByCellFinger();
    }
    /**
     * <pre>
     * The number of bytes uploaded by Cellular Finger.
     * </pre>
     *
     * <code>optional int32 bytes_uploaded_by_cell_finger = 35;</code>
     * @param value The bytesUploadedByCellFinger to set.
     * @return This builder for chaining.
     */
    public Builder setBytesUploadedByCellFinger(int value) {
      copyOnWrite();
      instance.setBytesUploadedByCellFinger(value);
      return this;
    }
    /**
     * <pre>
     * The number of bytes uploaded by Cellular Finger.
     * </pre>
     *
     * <code>optional int32 bytes_uploaded_by_cell_finger = 35;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesUploadedByCellFinger() {
      copyOnWrite();
      instance.clearBytesUploadedByCellFinger();
      return this;
    }

    /**
     * <pre>
     * The number of bytes downloaded by Cellular Finger.
     * </pre>
     *
     * <code>optional int32 bytes_downloaded_by_cell_finger = 36;</code>
     * @return Whether the bytesDownloadedByCellFinger field is set.
     */
    @java.lang.Override
    public boolean hasBytesDownloadedByCellFinger() {
      return instance.hasBytesDownloadedByCellFinger();
    }
    /**
     * <pre>
     * The number of bytes downloaded by Cellular Finger.
     * </pre>
     *
     * <code>optional int32 bytes_downloaded_by_cell_finger = 36;</code>
     * @return The bytesDownloadedByCellFinger.
     */
    @java.lang.Override
    public int getBytesDownloadedByCellFinger() {
      return instance.getBytesDownloadedByCellFinger();
    }
    /**
     * <pre>
     * The number of bytes downloaded by Cellular Finger.
     * </pre>
     *
     * <code>optional int32 bytes_downloaded_by_cell_finger = 36;</code>
     * @param value The bytesDownloadedByCellFinger to set.
     * @return This builder for chaining.
     */
    public Builder setBytesDownloadedByCellFinger(int value) {
      copyOnWrite();
      instance.setBytesDownloadedByCellFinger(value);
      return this;
    }
    /**
     * <pre>
     * The number of bytes downloaded by Cellular Finger.
     * </pre>
     *
     * <code>optional int32 bytes_downloaded_by_cell_finger = 36;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesDownloadedByCellFinger() {
      copyOnWrite();
      instance.clearBytesDownloadedByCellFinger();
      return this;
    }

    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's GSM module.
     * </pre>
     *
     * <code>optional int32 cell_gsm_locations = 37;</code>
     * @return Whether the cellGsmLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellGsmLocations() {
      return instance.hasCellGsmLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's GSM module.
     * </pre>
     *
     * <code>optional int32 cell_gsm_locations = 37;</code>
     * @return The cellGsmLocations.
     */
    @java.lang.Override
    public int getCellGsmLocations() {
      return instance.getCellGsmLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's GSM module.
     * </pre>
     *
     * <code>optional int32 cell_gsm_locations = 37;</code>
     * @param value The cellGsmLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellGsmLocations(int value) {
      copyOnWrite();
      instance.setCellGsmLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's GSM module.
     * </pre>
     *
     * <code>optional int32 cell_gsm_locations = 37;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellGsmLocations() {
      copyOnWrite();
      instance.clearCellGsmLocations();
      return this;
    }

    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's CDMA module.
     * </pre>
     *
     * <code>optional int32 cell_cdma_locations = 38;</code>
     * @return Whether the cellCdmaLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellCdmaLocations() {
      return instance.hasCellCdmaLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's CDMA module.
     * </pre>
     *
     * <code>optional int32 cell_cdma_locations = 38;</code>
     * @return The cellCdmaLocations.
     */
    @java.lang.Override
    public int getCellCdmaLocations() {
      return instance.getCellCdmaLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's CDMA module.
     * </pre>
     *
     * <code>optional int32 cell_cdma_locations = 38;</code>
     * @param value The cellCdmaLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellCdmaLocations(int value) {
      copyOnWrite();
      instance.setCellCdmaLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's CDMA module.
     * </pre>
     *
     * <code>optional int32 cell_cdma_locations = 38;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellCdmaLocations() {
      copyOnWrite();
      instance.clearCellCdmaLocations();
      return this;
    }

    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's WCDMA module.
     * </pre>
     *
     * <code>optional int32 cell_wcdma_locations = 39;</code>
     * @return Whether the cellWcdmaLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellWcdmaLocations() {
      return instance.hasCellWcdmaLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's WCDMA module.
     * </pre>
     *
     * <code>optional int32 cell_wcdma_locations = 39;</code>
     * @return The cellWcdmaLocations.
     */
    @java.lang.Override
    public int getCellWcdmaLocations() {
      return instance.getCellWcdmaLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's WCDMA module.
     * </pre>
     *
     * <code>optional int32 cell_wcdma_locations = 39;</code>
     * @param value The cellWcdmaLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellWcdmaLocations(int value) {
      copyOnWrite();
      instance.setCellWcdmaLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's WCDMA module.
     * </pre>
     *
     * <code>optional int32 cell_wcdma_locations = 39;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellWcdmaLocations() {
      copyOnWrite();
      instance.clearCellWcdmaLocations();
      return this;
    }

    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's LTE module.
     * </pre>
     *
     * <code>optional int32 cell_lte_locations = 40;</code>
     * @return Whether the cellLteLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellLteLocations() {
      return instance.hasCellLteLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's LTE module.
     * </pre>
     *
     * <code>optional int32 cell_lte_locations = 40;</code>
     * @return The cellLteLocations.
     */
    @java.lang.Override
    public int getCellLteLocations() {
      return instance.getCellLteLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's LTE module.
     * </pre>
     *
     * <code>optional int32 cell_lte_locations = 40;</code>
     * @param value The cellLteLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellLteLocations(int value) {
      copyOnWrite();
      instance.setCellLteLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's LTE module.
     * </pre>
     *
     * <code>optional int32 cell_lte_locations = 40;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellLteLocations() {
      copyOnWrite();
      instance.clearCellLteLocations();
      return this;
    }

    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's NR module.
     * </pre>
     *
     * <code>optional int32 cell_nr_locations = 41;</code>
     * @return Whether the cellNrLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellNrLocations() {
      return instance.hasCellNrLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's NR module.
     * </pre>
     *
     * <code>optional int32 cell_nr_locations = 41;</code>
     * @return The cellNrLocations.
     */
    @java.lang.Override
    public int getCellNrLocations() {
      return instance.getCellNrLocations();
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's NR module.
     * </pre>
     *
     * <code>optional int32 cell_nr_locations = 41;</code>
     * @param value The cellNrLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellNrLocations(int value) {
      copyOnWrite();
      instance.setCellNrLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of successful cell locations from Cellular Finger's NR module.
     * </pre>
     *
     * <code>optional int32 cell_nr_locations = 41;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellNrLocations() {
      copyOnWrite();
      instance.clearCellNrLocations();
      return this;
    }

    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's GSM
     * module.
     * </pre>
     *
     * <code>optional int32 cell_gsm_fail_locations = 42;</code>
     * @return Whether the cellGsmFailLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellGsmFailLocations() {
      return instance.hasCellGsmFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's GSM
     * module.
     * </pre>
     *
     * <code>optional int32 cell_gsm_fail_locations = 42;</code>
     * @return The cellGsmFailLocations.
     */
    @java.lang.Override
    public int getCellGsmFailLocations() {
      return instance.getCellGsmFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's GSM
     * module.
     * </pre>
     *
     * <code>optional int32 cell_gsm_fail_locations = 42;</code>
     * @param value The cellGsmFailLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellGsmFailLocations(int value) {
      copyOnWrite();
      instance.setCellGsmFailLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's GSM
     * module.
     * </pre>
     *
     * <code>optional int32 cell_gsm_fail_locations = 42;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellGsmFailLocations() {
      copyOnWrite();
      instance.clearCellGsmFailLocations();
      return this;
    }

    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's CDMA
     * module.
     * </pre>
     *
     * <code>optional int32 cell_cdma_fail_locations = 43;</code>
     * @return Whether the cellCdmaFailLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellCdmaFailLocations() {
      return instance.hasCellCdmaFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's CDMA
     * module.
     * </pre>
     *
     * <code>optional int32 cell_cdma_fail_locations = 43;</code>
     * @return The cellCdmaFailLocations.
     */
    @java.lang.Override
    public int getCellCdmaFailLocations() {
      return instance.getCellCdmaFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's CDMA
     * module.
     * </pre>
     *
     * <code>optional int32 cell_cdma_fail_locations = 43;</code>
     * @param value The cellCdmaFailLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellCdmaFailLocations(int value) {
      copyOnWrite();
      instance.setCellCdmaFailLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's CDMA
     * module.
     * </pre>
     *
     * <code>optional int32 cell_cdma_fail_locations = 43;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellCdmaFailLocations() {
      copyOnWrite();
      instance.clearCellCdmaFailLocations();
      return this;
    }

    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's WCDMA
     * module.
     * </pre>
     *
     * <code>optional int32 cell_wcdma_fail_locations = 44;</code>
     * @return Whether the cellWcdmaFailLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellWcdmaFailLocations() {
      return instance.hasCellWcdmaFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's WCDMA
     * module.
     * </pre>
     *
     * <code>optional int32 cell_wcdma_fail_locations = 44;</code>
     * @return The cellWcdmaFailLocations.
     */
    @java.lang.Override
    public int getCellWcdmaFailLocations() {
      return instance.getCellWcdmaFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's WCDMA
     * module.
     * </pre>
     *
     * <code>optional int32 cell_wcdma_fail_locations = 44;</code>
     * @param value The cellWcdmaFailLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellWcdmaFailLocations(int value) {
      copyOnWrite();
      instance.setCellWcdmaFailLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's WCDMA
     * module.
     * </pre>
     *
     * <code>optional int32 cell_wcdma_fail_locations = 44;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellWcdmaFailLocations() {
      copyOnWrite();
      instance.clearCellWcdmaFailLocations();
      return this;
    }

    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's LTE
     * module.
     * </pre>
     *
     * <code>optional int32 cell_lte_fail_locations = 45;</code>
     * @return Whether the cellLteFailLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellLteFailLocations() {
      return instance.hasCellLteFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's LTE
     * module.
     * </pre>
     *
     * <code>optional int32 cell_lte_fail_locations = 45;</code>
     * @return The cellLteFailLocations.
     */
    @java.lang.Override
    public int getCellLteFailLocations() {
      return instance.getCellLteFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's LTE
     * module.
     * </pre>
     *
     * <code>optional int32 cell_lte_fail_locations = 45;</code>
     * @param value The cellLteFailLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellLteFailLocations(int value) {
      copyOnWrite();
      instance.setCellLteFailLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's LTE
     * module.
     * </pre>
     *
     * <code>optional int32 cell_lte_fail_locations = 45;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellLteFailLocations() {
      copyOnWrite();
      instance.clearCellLteFailLocations();
      return this;
    }

    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's NR module.
     * </pre>
     *
     * <code>optional int32 cell_nr_fail_locations = 46;</code>
     * @return Whether the cellNrFailLocations field is set.
     */
    @java.lang.Override
    public boolean hasCellNrFailLocations() {
      return instance.hasCellNrFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's NR module.
     * </pre>
     *
     * <code>optional int32 cell_nr_fail_locations = 46;</code>
     * @return The cellNrFailLocations.
     */
    @java.lang.Override
    public int getCellNrFailLocations() {
      return instance.getCellNrFailLocations();
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's NR module.
     * </pre>
     *
     * <code>optional int32 cell_nr_fail_locations = 46;</code>
     * @param value The cellNrFailLocations to set.
     * @return This builder for chaining.
     */
    public Builder setCellNrFailLocations(int value) {
      copyOnWrite();
      instance.setCellNrFailLocations(value);
      return this;
    }
    /**
     * <pre>
     * The number of unsuccessful cell locations from Cellular Finger's NR module.
     * </pre>
     *
     * <code>optional int32 cell_nr_fail_locations = 46;</code>
     * @return This builder for chaining.
     */
    public Builder clearCellNrFailLocations() {
      copyOnWrite();
      instance.clearCellNrFailLocations();
      return this;
    }

    /**
     * <pre>
     * Debug flags indicating the state and configuration of
     * the on-device gls data collector.
     * </pre>
     *
     * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
     * @return Whether the debugFlags field is set.
     */
    @java.lang.Override
    public boolean hasDebugFlags() {
      return instance.hasDebugFlags();
    }
    /**
     * <pre>
     * Debug flags indicating the state and configuration of
     * the on-device gls data collector.
     * </pre>
     *
     * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
     * @return The debugFlags.
     */
    @java.lang.Override
    public com.google.location.lbs.locserver2.LocationClientDebugFlags getDebugFlags() {
      return instance.getDebugFlags();
    }
    /**
     * <pre>
     * Debug flags indicating the state and configuration of
     * the on-device gls data collector.
     * </pre>
     *
     * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
     */
    public Builder setDebugFlags(com.google.location.lbs.locserver2.LocationClientDebugFlags value) {
      copyOnWrite();
      instance.setDebugFlags(value);
      return this;
      }
    /**
     * <pre>
     * Debug flags indicating the state and configuration of
     * the on-device gls data collector.
     * </pre>
     *
     * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
     */
    public Builder setDebugFlags(
        com.google.location.lbs.locserver2.LocationClientDebugFlags.Builder builderForValue) {
      copyOnWrite();
      instance.setDebugFlags(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Debug flags indicating the state and configuration of
     * the on-device gls data collector.
     * </pre>
     *
     * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
     */
    public Builder mergeDebugFlags(com.google.location.lbs.locserver2.LocationClientDebugFlags value) {
      copyOnWrite();
      instance.mergeDebugFlags(value);
      return this;
    }
    /**
     * <pre>
     * Debug flags indicating the state and configuration of
     * the on-device gls data collector.
     * </pre>
     *
     * <code>optional .com.google.location.lbs.locserver2.LocationClientDebugFlags debug_flags = 47;</code>
     */
    public Builder clearDebugFlags() {  copyOnWrite();
      instance.clearDebugFlags();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "bitField1_",
            "wifiClusterSuccessfulGlsTransactions_",
            "wifiClusterUnsuccessfulGlsTransactions_",
            "frewleSuccessfulGlsTransactions_",
            "frewleUnsuccessfulGlsTransactions_",
            "frewleEnabled_",
            "bytesUploadedByWifiCluster_",
            "bytesDownloadedByWifiCluster_",
            "bytesUploadedByFrewle_",
            "bytesDownloadedByFrewle_",
            "bytesUploadedByCell_",
            "cellLocatorSuccessfulGlsTransactions_",
            "cellLocatorUnsuccessfulGlsTransactions_",
            "successfulGlsTransactionsOverWifi_",
            "unsuccessfulGlsTransactionsOverWifi_",
            "successfulGlsTransactionsOverCell_",
            "unsuccessfulGlsTransactionsOverCell_",
            "bytesDownloadedByCell_",
            "successfulGlsTransactions_",
            "unsuccessfulGlsTransactions_",
            "wifiCircleOverlapLocations_",
            "wifiMaxlreLocations_",
            "frewleLocations_",
            "gpwleLocations_",
            "wifiLocations_",
            "cellLocations_",
            "gmscoreVersionCode_",
            "numberChreCacheRequests_",
            "numberChreGlsRequests_",
            "elevFromWifiEnabled_",
            "elevFromWifiNumLocationsWithElevation_",
            "wifiLocationInputScans_",
            "wifiLocationEmptyScans_",
            "wifiLocationBadModels_",
            "wifiLocationGlsError_",
            "bytesUploadedByCellFinger_",
            "bytesDownloadedByCellFinger_",
            "cellGsmLocations_",
            "cellCdmaLocations_",
            "cellWcdmaLocations_",
            "cellLteLocations_",
            "cellNrLocations_",
            "cellGsmFailLocations_",
            "cellCdmaFailLocations_",
            "cellWcdmaFailLocations_",
            "cellLteFailLocations_",
            "cellNrFailLocations_",
            "debugFlags_",
          };
          String info =
              "\u0001/\u0000\u0002\u0001//\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004" +
              "\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1004\u0005" +
              "\u0007\u1004\u0006\u0008\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\u000b\f" +
              "\u1004\f\r\u1004\r\u000e\u1004\u000e\u000f\u1004\u000f\u0010\u1004\u0010\u0011" +
              "\u1004\n\u0012\u1004\u0011\u0013\u1004\u0012\u0014\u1004\u0013\u0015\u1004\u0014" +
              "\u0016\u1004\u0015\u0017\u1004\u0016\u0018\u1004\u0017\u0019\u1004\u0018\u001a" +
              "\u1004\u0019\u001b\u1004\u001a\u001c\u1004\u001b\u001d\u1007\u001c\u001e\u1004" +
              "\u001d\u001f\u1004\u001e \u1004\u001f!\u1004 \"\u1004!#\u1004\"$\u1004#%" +
              "\u1004$&\u1004%\'\u1004&(\u1004\')\u1004(*\u1004)+\u1004*,\u1004+-\u1004,.\u1004" +
              "-/\u1009.";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog>(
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


  // @@protoc_insertion_point(class_scope:com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog)
  private static final com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog DEFAULT_INSTANCE;
  static {
    GClientLocalizersDailyStatsLog defaultInstance = new GClientLocalizersDailyStatsLog();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GClientLocalizersDailyStatsLog.class, defaultInstance);
  }

  public static com.google.location.lbs.locserver2.GClientLocalizersDailyStatsLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GClientLocalizersDailyStatsLog> PARSER;

  public static com.google.protobuf.Parser<GClientLocalizersDailyStatsLog> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
