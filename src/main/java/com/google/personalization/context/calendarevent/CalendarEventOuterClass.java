/*
 * Registers the CalendarEvent extension with a caller-supplied registry so parsers using it can
 * decode that field.
 */
package com.google.personalization.context.calendarevent;

// @@protoc_insertion_point(outer_class_scope)
public final class CalendarEventOuterClass {
  private CalendarEventOuterClass() {

  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(com.google.personalization.context.calendarevent.CalendarEvent.data);
  }
}
