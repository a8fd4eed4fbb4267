package com.google.personalization.context.networkstate;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkStateOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * State of the network connection.
   * </pre>
   */
  boolean hasConnectionState();
  /**
   * <pre>
   * State of the network connection.
   * </pre>
   */
  NetworkState.ConnectionState getConnectionState();

  /**
   * <pre>
   * State of the network meter.
   * </pre>
   */
  boolean hasMeterState();
  /**
   * <pre>
   * State of the network meter.
   * </pre>
   */
  NetworkState.MeterState getMeterState();

  /**
   * getConnectedWifiInfo never returns null. When unset it yields the empty default WifiInfo, so
   * check this method to detect absence.
   */
  boolean hasConnectedWifiInfo();
  NetworkState.WifiInfo getConnectedWifiInfo();
}
