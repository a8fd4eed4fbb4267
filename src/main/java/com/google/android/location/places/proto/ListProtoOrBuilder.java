package com.google.android.location.places.proto;

import com.google.protobuf.ByteString;
import java.util.List;

/** Read-only view shared by ListProto and its Builder. */
public interface ListProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /** <code>repeated string string = 1;</code> */
    List<String> getStringList();
    /** <code>repeated string string = 1;</code> */
    int getStringCount();
    /** <code>repeated string string = 1;</code> */
    String getString(int index);
    /** <code>repeated string string = 1;</code> */
    ByteString getStringBytes(int index);

    /** <code>repeated int32 int32 = 2;</code> */
    List<Integer> getInt32List();
    /** <code>repeated int32 int32 = 2;</code> */
    int getInt32Count();
    /** <code>repeated int32 int32 = 2;</code> */
    int getInt32(int index);

    /** <code>repeated bytes bytes = 3;</code> */
    List<ByteString> getBytesList();
    /** <code>repeated bytes bytes = 3;</code> */
    int getBytesCount();
    /** <code>repeated bytes bytes = 3;</code> */
    ByteString getBytes(int index);
}
