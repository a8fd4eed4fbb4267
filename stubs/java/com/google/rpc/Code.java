// Stand-in for com.google.rpc.Code, the canonical RPC status codes of the googleapis common protos (served
// only as a full-runtime proto, which clashes with javalite): the lite enum members the protos call.
package com.google.rpc;

import com.google.protobuf.Internal;

public enum Code implements Internal.EnumLite {
  OK(0),
  CANCELLED(1),
  UNKNOWN(2),
  INVALID_ARGUMENT(3),
  DEADLINE_EXCEEDED(4),
  NOT_FOUND(5),
  ALREADY_EXISTS(6),
  PERMISSION_DENIED(7),
  RESOURCE_EXHAUSTED(8),
  FAILED_PRECONDITION(9),
  ABORTED(10),
  OUT_OF_RANGE(11),
  UNIMPLEMENTED(12),
  INTERNAL(13),
  UNAVAILABLE(14),
  DATA_LOSS(15),
  UNAUTHENTICATED(16);

  private final int value;

  Code(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }

  /** The code with this number, or null. */
  public static Code forNumber(int value) {
    for (Code code : values()) {
      if (code.value == value) {
        return code;
      }
    }
    return null;
  }

  public static Internal.EnumVerifier internalGetVerifier() {
    return number -> forNumber(number) != null;
  }
}
