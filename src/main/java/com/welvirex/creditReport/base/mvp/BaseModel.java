package com.welvirex.creditReport.base.mvp;

/**
 * Model 标记接口
 */
public interface BaseModel {
}
