/*
 * Generic response envelope holding a code string, a message string and a payload of type T, all
 * read through getters.
 */
package com.welvirex.creditReport.http.beans;

/**
 * 接口返回的外层结构
 */
public class ResponseBean<T> {

    private String rspCode;
    private String rspMsg;
    private T result;

    public String getRspCode() {
        return rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public T getResult() {
        return result;
    }
}
