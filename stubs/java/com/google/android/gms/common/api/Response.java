// Stand-in for Play services' com.google.android.gms.common.api.Response (not served): holds a Result.
package com.google.android.gms.common.api;

public class Response<T extends Result> {
  private T result;

  protected Response() {}

  protected Response(T result) {
    this.result = result;
  }

  protected T getResult() {
    return result;
  }

  public void setResult(T result) {
    this.result = result;
  }
}
