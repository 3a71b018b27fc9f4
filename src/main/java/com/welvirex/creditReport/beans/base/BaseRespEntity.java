/*
 * Holds the result code and message that response payloads share; both have getters only.
 */
package com.welvirex.creditReport.beans.base;

/**
 * 返回数据基类, subRspCode 为 "000000" 表示成功
 */
public class BaseRespEntity {

    private String subRspCode;
    private String subRspMsg;

    public String getSubRspCode() {
        return subRspCode;
    }

    public String getSubRspMsg() {
        return subRspMsg;
    }
}
