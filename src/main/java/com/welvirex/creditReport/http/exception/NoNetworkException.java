/*
 * Unchecked exception with no message, thrown by NetworkCheckTransformer when offline.
 */
package com.welvirex.creditReport.http.exception;

public class NoNetworkException extends RuntimeException {
  public NoNetworkException() {
    super();
  }
}
