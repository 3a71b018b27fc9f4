/*
 * Unchecked exception carrying a numeric error code, with its message looked up from ResultCodes
 * for that code.
 */
package com.welvirex.creditReport.http.exception;

import com.welvirex.creditReport.http.ResultCodes;

public class ApiException extends RuntimeException {
    private int code=0;
    public ApiException(int errorcode) {
        super(ResultCodes.getErrorMessage(errorcode));
        this.code = errorcode;
    }

    public int getCode() {
        return code;
    }
}
