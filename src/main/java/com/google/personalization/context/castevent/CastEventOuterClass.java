/*
 * Adds CastEvent's ContextExtension extension, field number 90181805, to a caller-supplied
 * registry for parsing.
 */
package com.google.personalization.context.castevent;

// @@protoc_insertion_point(outer_class_scope)
public final class CastEventOuterClass {
  private CastEventOuterClass() {

  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(com.google.personalization.context.castevent.CastEvent.data);
  }
}
