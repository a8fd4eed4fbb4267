package com.google.personalization.context.calendarevent;

public interface CalendarEventOrBuilder extends
    // @@protoc_insertion_point(interface_extends:personalization.context.calendarevent.CalendarEvent)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Google account the calendar belongs to. This is not the account of the calendar invitation
   * recipient.
   * </pre>
   *
   * <code>optional string account_name = 1;</code>
   * @return Whether the accountName field is set.
   */
  boolean hasAccountName();
  /**
   * <pre>
   * Google account the calendar belongs to. This is not the account of the calendar invitation
   * recipient.
   * </pre>
   *
   * <code>optional string account_name = 1;</code>
   * @return The accountName.
   */
  String getAccountName();
  /**
   * <pre>
   * Google account the calendar belongs to. This is not the account of the calendar invitation
   * recipient.
   * </pre>
   *
   * <code>optional string account_name = 1;</code>
   * @return The bytes for accountName.
   */
  com.google.protobuf.ByteString
      getAccountNameBytes();

  /**
   * <pre>
   * Should be formatted as "personalization.CalendarEvent_[ACCOUNT_NAME]_[EVENT_ID],
   * as it is important that different calendar events have different values in the
   * event_id.
   * </pre>
   *
   * <code>optional string event_id = 2;</code>
   * @return Whether the eventId field is set.
   */
  boolean hasEventId();
  /**
   * <pre>
   * Should be formatted as "personalization.CalendarEvent_[ACCOUNT_NAME]_[EVENT_ID],
   * as it is important that different calendar events have different values in the
   * event_id.
   * </pre>
   *
   * <code>optional string event_id = 2;</code>
   * @return The eventId.
   */
  String getEventId();
  /**
   * <pre>
   * Should be formatted as "personalization.CalendarEvent_[ACCOUNT_NAME]_[EVENT_ID],
   * as it is important that different calendar events have different values in the
   * event_id.
   * </pre>
   *
   * <code>optional string event_id = 2;</code>
   * @return The bytes for eventId.
   */
  com.google.protobuf.ByteString
      getEventIdBytes();

  /**
   * <pre>
   * Calendar title, e.g., as set in Android's CalendarContract.Events.CALENDAR_DISPLAY_NAME
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   * @return Whether the calendarDisplayName field is set.
   */
  boolean hasCalendarDisplayName();
  /**
   * <pre>
   * Calendar title, e.g., as set in Android's CalendarContract.Events.CALENDAR_DISPLAY_NAME
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   * @return The calendarDisplayName.
   */
  String getCalendarDisplayName();
  /**
   * <pre>
   * Calendar title, e.g., as set in Android's CalendarContract.Events.CALENDAR_DISPLAY_NAME
   * </pre>
   *
   * <code>optional string calendar_display_name = 3;</code>
   * @return The bytes for calendarDisplayName.
   */
  com.google.protobuf.ByteString
      getCalendarDisplayNameBytes();

  /**
   * <pre>
   * Event title, e.g., as set in Android's CalendarContract.Events.TITLE
   * </pre>
   *
   * <code>optional string title = 4;</code>
   * @return Whether the title field is set.
   */
  boolean hasTitle();
  /**
   * <pre>
   * Event title, e.g., as set in Android's CalendarContract.Events.TITLE
   * </pre>
   *
   * <code>optional string title = 4;</code>
   * @return The title.
   */
  String getTitle();
  /**
   * <pre>
   * Event title, e.g., as set in Android's CalendarContract.Events.TITLE
   * </pre>
   *
   * <code>optional string title = 4;</code>
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * <pre>
   * Event location, e.g., as set in Android's CalendarContract.Events.EVENT_LOCATION
   * Do not use: deprecated.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 5 [deprecated = true];</code>
   * @deprecated personalization.context.calendarevent.CalendarEvent.deprecated_event_location is deprecated.
   * @return Whether the deprecatedEventLocation field is set.
   */
  @Deprecated boolean hasDeprecatedEventLocation();
  /**
   * <pre>
   * Event location, e.g., as set in Android's CalendarContract.Events.EVENT_LOCATION
   * Do not use: deprecated.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 5 [deprecated = true];</code>
   * @deprecated personalization.context.calendarevent.CalendarEvent.deprecated_event_location is deprecated.
   * @return The deprecatedEventLocation.
   */
  @Deprecated String getDeprecatedEventLocation();
  /**
   * <pre>
   * Event location, e.g., as set in Android's CalendarContract.Events.EVENT_LOCATION
   * Do not use: deprecated.
   * </pre>
   *
   * <code>optional string deprecated_event_location = 5 [deprecated = true];</code>
   * @deprecated personalization.context.calendarevent.CalendarEvent.deprecated_event_location is deprecated.
   * @return The bytes for deprecatedEventLocation.
   */
  @Deprecated com.google.protobuf.ByteString
      getDeprecatedEventLocationBytes();

  /**
   * <pre>
   * Event location, e.g., as set in Android's CalendarContract.Events.EVENT_LOCATION
   * </pre>
   *
   * <code>optional .personalization.context.calendarevent.EventLocation event_location = 8;</code>
   * @return Whether the eventLocation field is set.
   */
  boolean hasEventLocation();
  /**
   * <pre>
   * Event location, e.g., as set in Android's CalendarContract.Events.EVENT_LOCATION
   * </pre>
   *
   * <code>optional .personalization.context.calendarevent.EventLocation event_location = 8;</code>
   * @return The eventLocation.
   */
  CalendarEvent.EventLocation getEventLocation();

  /**
   * <pre>
   * Who organized the event, e.g., an email address
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   * @return Whether the organizer field is set.
   */
  boolean hasOrganizer();
  /**
   * <pre>
   * Who organized the event, e.g., an email address
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   * @return The organizer.
   */
  String getOrganizer();
  /**
   * <pre>
   * Who organized the event, e.g., an email address
   * </pre>
   *
   * <code>optional string organizer = 6;</code>
   * @return The bytes for organizer.
   */
  com.google.protobuf.ByteString
      getOrganizerBytes();

  /**
   * <pre>
   * What is the attended status of this account for the current event.
   * </pre>
   *
   * <code>optional .personalization.context.calendarevent.AttendeeStatus self_attendee_status = 7;
   * </code>
   * @return Whether the selfAttendeeStatus field is set.
   */
  boolean hasSelfAttendeeStatus();
  /**
   * <pre>
   * What is the attended status of this account for the current event.
   * </pre>
   *
   * <code>optional .personalization.context.calendarevent.AttendeeStatus self_attendee_status = 7;
   * </code>
   * @return The selfAttendeeStatus.
   */
  CalendarEvent.AttendeeStatus getSelfAttendeeStatus();

  /**
   * <pre>
   * The id of the calendar the event belongs to
   * </pre>
   *
   * <code>optional string calendar_id = 9;</code>
   * @return Whether the calendarId field is set.
   */
  boolean hasCalendarId();
  /**
   * <pre>
   * The id of the calendar the event belongs to
   * </pre>
   *
   * <code>optional string calendar_id = 9;</code>
   * @return The calendarId.
   */
  String getCalendarId();
  /**
   * <pre>
   * The id of the calendar the event belongs to
   * </pre>
   *
   * <code>optional string calendar_id = 9;</code>
   * @return The bytes for calendarId.
   */
  com.google.protobuf.ByteString
      getCalendarIdBytes();

  /**
   * <pre>
   * The account of the calendar owner
   * </pre>
   *
   * <code>optional string owner_account = 10;</code>
   * @return Whether the ownerAccount field is set.
   */
  boolean hasOwnerAccount();
  /**
   * <pre>
   * The account of the calendar owner
   * </pre>
   *
   * <code>optional string owner_account = 10;</code>
   * @return The ownerAccount.
   */
  String getOwnerAccount();
  /**
   * <pre>
   * The account of the calendar owner
   * </pre>
   *
   * <code>optional string owner_account = 10;</code>
   * @return The bytes for ownerAccount.
   */
  com.google.protobuf.ByteString
      getOwnerAccountBytes();
}
