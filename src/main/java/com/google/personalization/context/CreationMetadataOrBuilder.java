/*
 * Declares the read accessors that CreationMetadata and its Builder both implement, so code can
 * read a built message or a builder in progress alike.
 */
package com.google.personalization.context;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreationMetadataOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each has method reports whether the field was set, since its get method returns 0 or an
     * empty string when it was not.
     */
    boolean hasCreationTimeMillis();

    long getCreationTimeMillis();

    boolean hasLastModifiedTimeMillis();

    long getLastModifiedTimeMillis();

    boolean hasVersion();

    int getVersion();

    boolean hasDeviceId();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    boolean hasModuleId();

    String getModuleId();

    ByteString getModuleIdBytes();
}
