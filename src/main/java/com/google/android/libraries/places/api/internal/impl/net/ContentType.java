package com.google.android.libraries.places.api.internal.impl.net;

/** Marker types for the content type of an {@link HttpRequest} and {@link HttpResponse}. */
public class ContentType {
  /** Base class for the content type of JSON {@link HttpRequest}s and {@link HttpResponse}s. */
  public static class JsonType extends ContentType {}
  
  /** Base class for the content type of photo {@link HttpRequest}s and {@link HttpResponse}s. */
  public static class PhotoType extends ContentType {}
}
