/*
 * Asks a server for the latest app version and, when it is newer than the installed one, shows an
 * update dialog whose buttons start an APK download service or, for a forced update, end the
 * process. Each check builds a fresh instance, so its dialogs and flags last for that one check.
 * The request passes through thread, network and response transformers. A result is compared by
 * version name, and errors or a missing result reach the user only when the caller asks for
 * no-update feedback. showUpdatePop stores the context, response and force flag that both button
 * listeners read, so it runs before either can be clicked.
 */
package com.welvirex.creditReport.helper.update;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.WaitDialog;
import com.welvirex.creditReport.beans.request.VersionReqBean;
import com.welvirex.creditReport.beans.response.VersionRespBean;
import com.welvirex.creditReport.helper.update.service.DownloadService;
import com.welvirex.creditReport.http.ApiServiceFactory;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.http.exception.ApiException;
import com.welvirex.creditReport.http.exception.NoNetworkException;
import com.welvirex.creditReport.http.transform.NetworkCheckTransformer;
import com.welvirex.creditReport.http.transform.ResponseTransformer;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.RxThreadUtils;
import com.welvirex.creditReport.widget.CustomDialog;
import com.welvirex.creditReport.widget.UpdateDialog;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

public class UpdateHelper {

   private Context mContext;

   private WaitDialog mWaitDialog;

   public static final String APK_URL = "apk_url";

   private Dialog mNoUpdateDialog;
   /**
    * Set in showUpdatePop; the positive listener reads its download address.
    */
   VersionRespBean.VersionInfoBean mUpdateRespBean;

   UpdateDialog dialog;

   /**
    * Dismisses the update dialog, shows a progress dialog and passes the download address to
    * startDownload.
    */
   private View.OnClickListener positiveCallback = new View.OnClickListener() {
      @Override
      public void onClick(View v) {

         dialog.dismiss();

         ProgressDialog progressDialog = new ProgressDialog(mContext);
         progressDialog.setMessage("正在为您下载新版本,请稍后...");
         // Nothing dismisses it when the download ends or fails, so only a forced update, which
         // the app cannot be used without, keeps it from being cancelled.
         progressDialog.setCancelable(!force);
         progressDialog.show();

         startDownload(mContext, mUpdateRespBean.getDownloadAddr());
      }
   };

   /**
    * True when the server's nowStatus is 1; it decides both whether the progress dialog can be
    * cancelled and whether declining ends the process.
    */
   boolean force;

   private View.OnClickListener negativeCallback = new View.OnClickListener() {
      @Override
      public void onClick(View v) {

         dialog.dismiss();
         // A forced update that is declined ends the app
         if (force) {
            // Killing the process and exiting run 600 ms after the dialog is dismissed, posted to
            // the looper of the thread handling the click.
            new Handler().postDelayed(() -> {
               android.os.Process.killProcess(android.os.Process.myPid());
               System.exit(0);
            }, 600);
         }
      }
   };

   /**
    * With showWithNone true, a no-update dialog or an error message is shown when nothing is
    * offered; with false, the check shows something only when an update exists.
    */
   public static void checkForUpdate(Context mContext, boolean showWithNone) {

      new UpdateHelper().startCheck(mContext, showWithNone);
   }

   /**
    * Starts the download directly, with no version check and no dialogs.
    */
   public static void downloadNew(Context context, String url) {

      new UpdateHelper().startDownload(context, url);
   }

   private void startCheck(Context context, boolean showWithNone) {
      VersionReqBean versionReqBean = new VersionReqBean("2");
      Observable<ResponseBean<VersionRespBean>> observable = ApiServiceFactory
                                                      .getApiService()
                                                      .getVersion(versionReqBean);
      // The response transformer turns the ResponseBean into its VersionRespBean, which is what
      // onSuccess receives; errors go to onError and normal completion to onComplete.
      observable
              .compose(RxThreadUtils.convert())
              .compose(NetworkCheckTransformer.checkNetwork())
              .compose(ResponseTransformer.getTransformer())
              .subscribe(rsp -> onSuccess(context, rsp, showWithNone),
                      e -> onError(e, showWithNone),
                      () -> onComplete());

   }

   /**
    * Errors are always logged, but a message is shown only when showWithNone is true and the error
    * is one of the four handled types; any other type shows nothing.
    */
   private void onError(Throwable e, boolean showWithNone) {
      Logger.e("update", e.toString());
      e.printStackTrace();
      if (showWithNone) {
         if (e instanceof NoNetworkException) {
            App.showMessage(App.getAppContext().getString(R.string.no_net));
         } else if (e instanceof SocketTimeoutException) {
            App.showMessage(App.getAppContext().getString(R.string.no_net_weak));
         } else if (e instanceof HttpException) {
            App.showMessage(App.getAppContext().getString(R.string.server_error));
         } else if (e instanceof ApiException) {
            App.showMessage(e.getLocalizedMessage());
         }
      }
      if (mWaitDialog != null && mWaitDialog.isShowing()) {
         mWaitDialog.dismiss();
      }
   }

   final void onComplete() {

      if (mWaitDialog != null && mWaitDialog.isShowing()) {
         mWaitDialog.dismiss();
      }
   }

   private void onSuccess(Context context, VersionRespBean o, boolean showWithNone) {

      // A null data field is treated like an up-to-date app: nothing is offered.
      if (o.getData() == null) {
         if (showWithNone)
            showNoUpdatePop(context);
      } else {
         compareVersion(context, o.getData(), showWithNone);
      }
   }

   private void showWaitDialog(Context context, boolean showWaitDialog) {
      if (mWaitDialog == null) {
         mWaitDialog = new WaitDialog(context);
      }

      if (showWaitDialog) {
         if (mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
         }
         mWaitDialog.show();
      }
   }

   private void compareVersion(Context context, VersionRespBean.VersionInfoBean updateRespBean, boolean showWithNone) {
      String version = updateRespBean.getVersion();
      Logger.i("XLLog", "version::" + version);
      // Version names are compared dot-separated part by part, numerically where both parts are
      // digits. For example, local "1.2.0" against server "1.3.0" gives a negative result and
      // offers the update, while equal names offer nothing.
      if (AppUtil.compareVersionNames(AppUtil.getAppVersionName(), updateRespBean.getVersion()) < 0) {
         showUpdatePop(context, updateRespBean);
      } else {
         if (showWithNone)
            showNoUpdatePop(context);
      }
   }

   private void showUpdatePop(Context mContext, VersionRespBean.VersionInfoBean updateRespBean) {

      this.mContext = mContext;
      // Integer.valueOf throws NumberFormatException when nowStatus is null or not an integer
      // string, so no dialog is shown; any integer other than 1 makes the update optional.
      force = 1 == Integer.valueOf(updateRespBean.getNowStatus());
      this.mUpdateRespBean = updateRespBean;
      // The dialog is built once per helper. Since each check uses a new helper, every check gets
      // a dialog built from its own message and force flag.
      if (dialog == null) {
         dialog = new UpdateDialog(mContext, updateRespBean.getPromptingMsg(), positiveCallback, negativeCallback, force);
      }

      dialog.show();
   }

   private void showNoUpdatePop(Context context) {
      // Built on first use and reused by later calls on the same helper.
      if (mNoUpdateDialog == null) {
         mNoUpdateDialog = new CustomDialog.Builder(context)
                                   .setTitle(R.string.noUpdate)
                                   .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
                                   .create();
      }
      mNoUpdateDialog.show();
   }

   private void startDownload(Context context, String url) {

      // An empty or null address starts nothing; otherwise the URL is passed to DownloadService
      // under the APK_URL key.
      if (!TextUtils.isEmpty(url)) {
         Intent updateService = new Intent(context, DownloadService.class);
         updateService.putExtra(APK_URL, url);
         context.startService(updateService);
      }
   }

   /**
    * Returns the installed versionCode, or 0 when the package lookup throws NameNotFoundException.
    */
   private int getVerCode(Context context) {
      int verCode = 0;
      PackageManager pqManager = context.getPackageManager();
      try {
         verCode = pqManager.getPackageInfo(context.getPackageName(),
                 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }
      return verCode;
   }
}
