/*
 * Wraps a creation-metadata proto for reading only. The package-private static helpers build or
 * validate protos, and an instance exposes the proto's times, ids and version through getters that
 * read straight from it.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.internal.Preconditions;

public class CreationMetadata
{
  private final com.google.personalization.context.CreationMetadata creationMetadataProto;

  CreationMetadata(com.google.personalization.context.CreationMetadata creationMetadataProto)
  {
    // Null is rejected here, so every getter can read the proto without its own check.
    this.creationMetadataProto = Preconditions.checkNotNull(creationMetadataProto);
  }

  static final com.google.personalization.context.CreationMetadata createNewProto(long timeMillis)
  {
    // A fresh record starts at version 0, with its creation and last-modified times equal.
    return com.google.personalization.context.CreationMetadata.newBuilder().setCreationTimeMillis(timeMillis).setLastModifiedTimeMillis(timeMillis).setVersion(0).build();
  }

  static final com.google.personalization.context.CreationMetadata createProtoFromPrevious(com.google.personalization.context.CreationMetadata prevProto, long lastModifiedTimeMillis)
  {
    // The creation time and both ids are kept from the previous proto. For example, version 3
    // becomes 4 and only the last-modified time changes; an int version at Integer.MAX_VALUE would
    // wrap to a negative number.
    return prevProto.toBuilder().setVersion(1 + prevProto.getVersion()).setLastModifiedTimeMillis(lastModifiedTimeMillis).build();
  }

  static final boolean isValid(com.google.personalization.context.CreationMetadata proto)
  {
    // Both the device id and the module id must be non-empty for the proto to count as valid.
    return !proto.getDeviceId().isEmpty() && !proto.getModuleId().isEmpty();
  }

  public long getCreationTimeMillis()
  {
    return this.creationMetadataProto.getCreationTimeMillis();
  }

  public String getDeviceId()
  {
    return this.creationMetadataProto.getDeviceId();
  }

  public long getLastModifiedTimeMillis()
  {
    return this.creationMetadataProto.getLastModifiedTimeMillis();
  }

  public String getModuleId()
  {
    return this.creationMetadataProto.getModuleId();
  }

  public int getVersion()
  {
    return this.creationMetadataProto.getVersion();
  }
}
