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

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
