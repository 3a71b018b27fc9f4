package com.welvirex.creditReport.http.exception;

/**
 * 描述: 自定义异常, 用来处理服务器返回空字符
 */

public class EmptyResponseException extends RuntimeException {
}
