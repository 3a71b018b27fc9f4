package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's exception (the library is not served): a file path could not be found
 * for a picked image.
 */
public class TException extends Exception {
    public TException(String message) {
        super(message);
    }
}
