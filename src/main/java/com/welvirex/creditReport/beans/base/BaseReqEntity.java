/*
 * Collects request parameters in params and derives sign from them. setSign signs only the entries
 * present when it runs, so subclasses call it after their last put.
 */
package com.welvirex.creditReport.beans.base;

import com.welvirex.creditReport.utils.Encrypt;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数基类: 子类把参数放入 params, 再调用 setSign() 生成签名
 */
public class BaseReqEntity {

    /** 参与签名的参数, 不序列化 */
    protected transient Map<String, String> params = new HashMap<>();

    private String sign;

    /**
     * 签名: 参数按 key 排序后 key=value 用 & 连接, 取 MD5
     */
    public void setSign() {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts the keys. For example, {pageSize=10, pageNo=1} becomes
        // pageNo=1&pageSize=10. A null value is appended as the text null.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        sign = Encrypt.MD5(sb.toString());
    }

    /**
     * 使用调用方给出的签名
     */
    public void validAccountSign(String sign) {
        this.sign = sign;
    }
}
