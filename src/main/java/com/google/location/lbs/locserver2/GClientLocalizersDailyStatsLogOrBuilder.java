/*
 * Declares the read-only accessor contract for a protobuf-lite daily statistics record, so code
 * can read the same fields from a built message or from a builder that is still being filled.
 * Every field is exposed as a pair: a has method that reports whether the field was set, and a get
 * method that returns its value. Most values are int counters, two are boolean flags, and one is a
 * nested debug-flags message.
 */
package com.google.location.lbs.locserver2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Because it extends MessageLiteOrBuilder, implementers also provide the default instance and the
 * isInitialized check alongside these getters.
 */
public interface GClientLocalizersDailyStatsLogOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * These scalar fields track presence, so getSuccessfulGlsTransactions returns 0 both when the
   * field is unset and when it was set to 0; call the has method first when an absent count must
   * not be read as zero.
   */
  boolean hasSuccessfulGlsTransactions();
  int getSuccessfulGlsTransactions();

  boolean hasUnsuccessfulGlsTransactions();
  int getUnsuccessfulGlsTransactions();

  boolean hasSuccessfulGlsTransactionsOverWifi();
  int getSuccessfulGlsTransactionsOverWifi();

  boolean hasSuccessfulGlsTransactionsOverCell();
  int getSuccessfulGlsTransactionsOverCell();

  boolean hasUnsuccessfulGlsTransactionsOverWifi();
  int getUnsuccessfulGlsTransactionsOverWifi();

  boolean hasUnsuccessfulGlsTransactionsOverCell();
  int getUnsuccessfulGlsTransactionsOverCell();

  /**
   * Boolean fields follow the same pattern: the getter returns false when the field is unset, and
   * only the has method distinguishes that from an explicit false.
   */
  boolean hasElevFromWifiEnabled();
  boolean getElevFromWifiEnabled();

  boolean hasElevFromWifiNumLocationsWithElevation();
  int getElevFromWifiNumLocationsWithElevation();

  boolean hasNumberChreCacheRequests();
  int getNumberChreCacheRequests();

  boolean hasNumberChreGlsRequests();
  int getNumberChreGlsRequests();

  boolean hasGpwleLocations();
  int getGpwleLocations();

  boolean hasCellGsmLocations();
  int getCellGsmLocations();

  boolean hasCellWcdmaLocations();
  int getCellWcdmaLocations();

  boolean hasCellCdmaLocations();
  int getCellCdmaLocations();

  boolean hasCellLteLocations();
  int getCellLteLocations();

  boolean hasCellNrLocations();
  int getCellNrLocations();

  boolean hasCellLocations();
  int getCellLocations();

  boolean hasCellGsmFailLocations();
  int getCellGsmFailLocations();

  boolean hasCellWcdmaFailLocations();
  int getCellWcdmaFailLocations();

  boolean hasCellCdmaFailLocations();
  int getCellCdmaFailLocations();

  boolean hasCellLteFailLocations();
  int getCellLteFailLocations();

  boolean hasCellNrFailLocations();
  int getCellNrFailLocations();

  boolean hasGmscoreVersionCode();
  int getGmscoreVersionCode();

  boolean hasWifiLocationInputScans();
  int getWifiLocationInputScans();

  boolean hasWifiLocationEmptyScans();
  int getWifiLocationEmptyScans();

  boolean hasWifiLocationBadModels();
  int getWifiLocationBadModels();

  boolean hasWifiLocationGlsError();
  int getWifiLocationGlsError();

  boolean hasCellLocatorSuccessfulGlsTransactions();
  int getCellLocatorSuccessfulGlsTransactions();

  boolean hasCellLocatorUnsuccessfulGlsTransactions();
  int getCellLocatorUnsuccessfulGlsTransactions();

  boolean hasBytesUploadedByCellFinger();
  int getBytesUploadedByCellFinger();

  boolean hasBytesDownloadedByCellFinger();
  int getBytesDownloadedByCellFinger();

  boolean hasFrewleEnabled();
  boolean getFrewleEnabled();

  boolean hasFrewleSuccessfulGlsTransactions();
  int getFrewleSuccessfulGlsTransactions();

  boolean hasFrewleUnsuccessfulGlsTransactions();
  int getFrewleUnsuccessfulGlsTransactions();

  boolean hasFrewleLocations();
  int getFrewleLocations();

  boolean hasWifiCircleOverlapLocations();
  int getWifiCircleOverlapLocations();

  boolean hasWifiMaxlreLocations();
  int getWifiMaxlreLocations();

  boolean hasWifiLocations();
  int getWifiLocations();

  boolean hasWifiClusterSuccessfulGlsTransactions();
  int getWifiClusterSuccessfulGlsTransactions();

  boolean hasWifiClusterUnsuccessfulGlsTransactions();
  int getWifiClusterUnsuccessfulGlsTransactions();

  boolean hasBytesUploadedByWifiCluster();
  int getBytesUploadedByWifiCluster();

  boolean hasBytesDownloadedByWifiCluster();
  int getBytesDownloadedByWifiCluster();

  boolean hasBytesUploadedByCell();
  int getBytesUploadedByCell();

  boolean hasBytesDownloadedByCell();
  int getBytesDownloadedByCell();

  boolean hasBytesUploadedByFrewle();
  int getBytesUploadedByFrewle();

  boolean hasBytesDownloadedByFrewle();
  int getBytesDownloadedByFrewle();

  /**
   * This is the only message-typed field. When it is unset, getDebugFlags returns the
   * LocationClientDebugFlags default instance rather than null, so use hasDebugFlags to detect
   * absence.
   */
  boolean hasDebugFlags();
  LocationClientDebugFlags getDebugFlags();
}
