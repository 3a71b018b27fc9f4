/*
 * Downloads an APK whose URL arrives in the "apk_url" extra, shows its progress in a status-bar
 * notification, and opens the package installer once the file is written. onHandleIntent sets up
 * the notification builder and manager, then hands the download to OkHttpUtils with a FileCallBack
 * that writes into FileUtil.getFilesDir. The callback's inProgress feeds updateProgress, which
 * reuses the same builder and notification id, and onResponse clears notifications and starts the
 * install activity. Both fields must be set before any callback fires.
 */
package com.welvirex.creditReport.helper.update.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.FileUtil;
import com.welvirex.creditReport.utils.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class DownloadService extends IntentService {

  private NotificationCompat.Builder mBuilder;
  private NotificationManager mNotifyManager;
  /**
   * Last whole percent shown, so the notification is rebuilt only when the integer value changes;
   * progress 0.423 and then 0.428 both give 42, and the second call skips updateProgress.
   */
  int oldprogress = 0;

  public DownloadService() {
    super("DownloadService");
  }

  /**
   * The system calls this to perform work for the IntentService class. This
   * class performs download form Internet.
   */
  @Override
  protected void onHandleIntent(Intent intent) {
    mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    mBuilder = new NotificationCompat.Builder(this);
    String appName = getString(getApplicationInfo().labelRes);
    int icon = getApplicationInfo().icon;
    mBuilder.setContentTitle(appName).setSmallIcon(icon);

    String apkUrl = intent.getStringExtra("apk_url");
    // The file name is everything after the last slash, so ".../app.apk" gives "app.apk"; with no
    // slash, lastIndexOf returns -1 and the whole URL becomes the name.
    int startIndex = apkUrl.lastIndexOf("/");
    final String apkName = apkUrl.substring(startIndex + 1, apkUrl.length());

    final String path = FileUtil.getFilesDir(this).getPath();
    OkHttpUtils.get().url(apkUrl).build().execute(new FileCallBack(path, apkName) {
      @Override public void onError(Call call, Exception e, int id) {
        Logger.e("update", "下载失败:" + e.getLocalizedMessage());
        App.showMessage("下载出错,请稍后重试!");
      }

      @Override public void onResponse(File response, int id) {
        Logger.v("update", "onResponse :" + response.getAbsolutePath());
        mBuilder.setContentText(getString(R.string.download_success))
            // Removes the progress bar
            .setProgress(0, 0, false);
        mNotifyManager.cancelAll();

        Intent install = new Intent(Intent.ACTION_VIEW);
        // Built from the same directory and name that the FileCallBack was given, so it points at
        // the file just downloaded.
        File apkFile = new File(path, apkName);
        // 7.0起须经FileProvider把安装包交给安装程序
        Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? FileProvider.getUriForFile(DownloadService.this, "com.welvirex.creditReport.provider", apkFile)
            : Uri.fromFile(apkFile);
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK is required because a service has no activity task of its own, and the read
        // grant lets the installer open a FileProvider content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
      }

      @Override public void inProgress(float progress, long total, int id) {
        int per = (int) (progress * 100);
        if(per != oldprogress){
          updateProgress(per);
        }
        oldprogress = per;
        Logger.v("update", "inProgress :" + per);
      }
    });
  }
  private void updateProgress(int progress){
    mBuilder.setContentText(getString(R.string.download_progress, progress))
        .setProgress(100, progress, false);
    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(),
        PendingIntent.FLAG_CANCEL_CURRENT);
    mBuilder.setContentIntent(contentIntent);
    // Fixed id 333 makes each update replace the same notification instead of adding a new one.
    mNotifyManager.notify(333, mBuilder.build());
  }

}
