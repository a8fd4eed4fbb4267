package com.google.android.libraries.places.api.internal.impl.net;

import com.google.android.libraries.places.api.internal.net.Response;

/** Base wrapper class around all HTTP Responses. */
public abstract class HttpResponse<TypeT extends ContentType, ResponseT extends Response> {}
