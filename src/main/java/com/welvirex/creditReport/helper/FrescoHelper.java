/*
 * Wraps Fresco setup and its main disk image cache behind an eagerly created singleton. initCache
 * must run first: it builds the network fetcher that setNetWorkType forwards to, and it
 * initializes Fresco, which getCacheSize and clearCache then query.
 */
package com.welvirex.creditReport.helper;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

public class FrescoHelper {
  private FrescoNetFetcher netFetcher;
  private  FrescoHelper(){
  }

  private static  FrescoHelper ourInstance = new FrescoHelper();

  public static FrescoHelper getInstance() {
    return ourInstance;
  }

  /**
   * 初始化Fresco
   */
  public FrescoHelper initCache(Application application){

    netFetcher = new FrescoNetFetcher(application);
    Fresco.initialize(application);
    return  ourInstance;
  }
  /**设置网络类型。
   */
  public void setNetWorkType(int type){
    netFetcher.setNetType(type);
  }
  /**获得图片缓存的大小。
   */
  public long getCacheSize(){

    return  Fresco.getImagePipelineFactory().getMainFileCache().getSize();

  }

  /**清除图片缓存。
   */
  public  void  clearCache(){

    Fresco.getImagePipelineFactory().getMainFileCache().clearAll();
  }
}
