/*
 * Wraps a FutureCallbackHolder's value, cast to Status2, for ErrorCodeAdapter to encode.
 */
package app.bridge7;

import app.capture.FutureCallbackHolder;

public final class ResultHolder {

  public final Status2 payload;

  public ResultHolder(FutureCallbackHolder requestBody) {
    this.payload = (Status2)requestBody.value;
  }
}
