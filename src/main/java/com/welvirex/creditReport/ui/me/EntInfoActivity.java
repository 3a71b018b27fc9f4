/*
 * Shows the signed-in company's profile, read from preferences under "user_info", and lets the
 * user edit it. Each text row opens ModifyEntInfoActivity for a result through one reused intent.
 * The value returned in EXTRA_MODIFY_CONTENT updates that row and is written back to the stored
 * profile. The logo row runs a permission check, then the camera or gallery, then a system crop
 * into cropFile, and uploads the crop as Base64 through ModifyEntInfoPresenter, whose reply
 * arrives in onEntInfoModified. cameraFile and cropFile carry the image between these steps and
 * get fresh names after each successful crop.
 */
package com.welvirex.creditReport.ui.me;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.ModifyEntInfoReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.ui.me.contract.ModifyEntInfoContract;
import com.welvirex.creditReport.ui.me.presenter.ModifyEntInfoPresenter;
import com.welvirex.creditReport.utils.CompressImgUtil;
import com.welvirex.creditReport.utils.ImageBase64Util;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PhotoUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.PicSelectDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EntInfoActivity extends BaseActivity implements ModifyEntInfoContract.ModifyEntInfoView, CompressImgUtil.CompressCallback {
    /**
     * Request codes also serve as the modify_type extra, so the editor and onActivityResult tell
     * fields apart by the same number. All codes here (101–106, 0x101 = 257, 0x102 = 258, and 259)
     * must stay distinct, because onActivityResult switches on them twice.
     */
    public static final int REQUEST_PHONE = 103;
    public static final int REQUEST_EMAIL = 104;
    public static final int REQUEST_WEB = 105;
    public static final int REQUEST_ADDRESS = 106;
    /**
     * One extra key sends the current value out to the editor and reads the edited value back in
     * onActivityResult.
     */
    public static final String EXTRA_MODIFY_CONTENT = "modify_content";
    //拍照、相册
    public static final int REQUEST_PICK_PHOTO = 0x101;
    public static final int REQUEST_CAMERA = 0x102;
    public static final int REQUEST_REG_ADDRESS = 101;
    public static final int REQUEST_USER_NAME = 102;
    /**
     * Built once in initData and reused for every field. Each click overwrites the same three
     * extras, so no value from an earlier row carries into the next.
     */
    private Intent modifyIntent;
    /**
     * May be null when nothing was stored. Edits then update only the views and are not saved.
     */
    private CommonUserInfo userInfo;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ent_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.user_info, true, R.mipmap.ic_login_back);
        modifyIntent = new Intent();
        modifyIntent.setClass(this, ModifyEntInfoActivity.class);

        // Null when nothing was saved under user_info. Every later use checks for null, and the
        // rows then stay empty.
        userInfo = (CommonUserInfo) PreferencesUtils.getEntity(this, "user_info");
        if(userInfo != null) {
            tvEntName.setText(userInfo.getEntName());
            tvRegAddress.setText(userInfo.getRegAddress());

            tvUserName.setText(userInfo.getUserName());
            tvPhone.setText(userInfo.getMobile());
            tvEmail.setText(userInfo.getEmail());
            tvWeb.setText(userInfo.getWebsite());
            tvAddress.setText(userInfo.getBusAddress());

            userPhoto.setImageURI(userInfo.getLogo());
        }
        // Registers this activity as the callback on the shared CompressImgUtil instance.
        CompressImgUtil instance = CompressImgUtil.getInstance();
        compressImgUtil = instance;
        instance.setCallback(this);
        presenter = new ModifyEntInfoPresenter(this);

        // 头像
        String cameraFileNamse = createImageFileName();
        // Both files live under AppConstants.EXTERNAL_ROOT_DIR. The camera writes into cameraFile
        // and the crop tool writes into cropFile.
        cameraFile = new File(AppConstants.EXTERNAL_ROOT_DIR, cameraFileNamse);

        int index = cameraFileNamse.lastIndexOf(".");
        String extension = cameraFileNamse.substring(index);
        String newAvartarName = cameraFileNamse.substring(0, index) + "_2" + extension;

        // For a name IMG_<stamp>.jpg, index points at the last dot and newAvartarName is
        // IMG_<stamp>_2.jpg. Because the full camera name is prefixed, the crop file is
        // IMG_<stamp>.jpgIMG_<stamp>_2.jpg.
        cropFile = new File(AppConstants.EXTERNAL_ROOT_DIR, cameraFileNamse + newAvartarName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_photo)
    SimpleDraweeView userPhoto;

    @BindView(R.id.tv_ent_name)
    TextView tvEntName;

    @BindView(R.id.tv_reg_address)
    TextView tvRegAddress;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.tv_web)
    TextView tvWeb;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    PicSelectDialog avatarDialog;

    private File cameraFile;
    private File cropFile;

    private CompressImgUtil compressImgUtil;


    private ModifyEntInfoPresenter presenter;




    /**
     * Each text row launches the editor with a title, its request code as modify_type and the
     * row's current text. The photo row opens the camera/album chooser instead.
     */
    @OnClick({R.id.relative_reg_address, R.id.relative_user_name, R.id.relative_phone, R.id.relative_email, R.id.relative_web, R.id.relative_address, R.id.relative_user_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_user_photo:
                avatarDialog = new PicSelectDialog(this, onCameraClick, onAlbumClick);
                avatarDialog.show();
                break;
            case R.id.relative_reg_address:
                modifyIntent.putExtra("modify_title", "注册地址");
                modifyIntent.putExtra("modify_type", REQUEST_REG_ADDRESS);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvRegAddress.getText().toString());
                startActivityForResult(modifyIntent, REQUEST_REG_ADDRESS);
                break;
            case R.id.relative_user_name:
                modifyIntent.putExtra("modify_title", "联系人");
                modifyIntent.putExtra("modify_type", REQUEST_USER_NAME);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvUserName.getText().toString());
                startActivityForResult(modifyIntent, REQUEST_USER_NAME);
                break;

            case R.id.relative_phone:
                modifyIntent.putExtra("modify_title", "联系人电话");
                modifyIntent.putExtra("modify_type", REQUEST_PHONE);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvPhone.getText().toString());
                startActivityForResult(modifyIntent, REQUEST_PHONE);
                break;

            case R.id.relative_email:
                modifyIntent.putExtra("modify_title", "联系人邮箱");
                modifyIntent.putExtra("modify_type", REQUEST_EMAIL);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvEmail.getText().toString());
                startActivityForResult(modifyIntent, REQUEST_EMAIL);
                break;

            case R.id.relative_web:
                modifyIntent.putExtra("modify_title", "官网");
                modifyIntent.putExtra("modify_type", REQUEST_WEB);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvWeb.getText().toString());
                startActivityForResult(modifyIntent, REQUEST_WEB);
                break;

            case R.id.relative_address:
                modifyIntent.putExtra("modify_title", "经营地址");
                modifyIntent.putExtra("modify_type", REQUEST_ADDRESS);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvAddress.getText().toString());
                startActivityForResult(modifyIntent, REQUEST_ADDRESS);
                break;

        }
    }

    @Override
    public void onEntInfoModified(CommonRespBean bean) {
        if (bean != null) {
            if ("000000".equals(bean.getSubRspCode())) {


                    App.showMessage("企业logo修改成功！");



            } else {
                App.showMessage(bean.getSubRspMsg());

            }

        }

    }

    /**
     * Starts the camera app writing a full-size photo to cameraFile through a shareable URI, but
     * only when external storage is mounted. Otherwise a toast reports the missing card.
     */
    private void showPermissionSettingsDialog() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtil.getShareableUri(this, cameraFile));
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, R.string.memory_card_not_exist, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The time is resolved to the second, so two pictures within one second get the same name. The
     * quoted IMG is literal text in the pattern.
     */
    private String createImageFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String timeStamp = format.format(date);
        String imageFileName = timeStamp + ".jpg";
        return imageFileName;
    }

    //-------------头像--------------
    // 1 = camera, 2 = album
    private int selectedSource;

    /**
     * The callback is registered before checkPermissions, so a grant, immediate or after the
     * prompt, goes to startPhotoPicker with the chosen source. Camera and storage are requested
     * for both sources.
     */
    private void requestPermissionsAndPick(final int source) {

        String rationaleStr = "请打开相机权限和存储权限";
        setPermissionRequest(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                rationaleStr, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startPhotoPicker(source);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
        checkPermissions();
    }


    /**
     * Source 1 goes to the camera; any other value opens the gallery picker.
     */
    private void startPhotoPicker(int source) {
        if (source == 1) {
            showPermissionSettingsDialog();
        } else {
            PhotoUtil.openPic(this, REQUEST_PICK_PHOTO);
        }
    }


    /**
     * Crop request code. It is distinct from the camera code (258) and the gallery code (257).
     */
    private final int REQUEST_CROP = 259;

    /**
     * 裁剪
     */
    private void cropImage(Uri uri) {
        // Asks an external crop activity for a square 300x300 image written to cropFile, with
        // return-data false. The result is therefore read from the file, not from the returned
        // intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 启动裁剪
        intent.putExtra("crop", "true");
        // 裁剪宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 返回图像的高宽
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // 输出格式
        Uri outputUri = PhotoUtil.getShareableUri(this, cropFile);
        intent.putExtra("output", outputUri);
        // The output URI is also placed in ClipData so that the read/write grant flags apply to it
        // as well as to the input image.
        intent.setClipData(ClipData.newRawUri("output", outputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", false);
        // 启动裁剪程序
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The first switch drives the image chain: gallery to crop, camera to crop, and crop to
     * upload. The second block applies field edits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_PHOTO:// 选择图片
                // This branch checks data, not resultCode, so a pick is processed whenever data is
                // present.
                if (data != null) {
                    // 得到图片的全路径
                    Uri mCutUri = data.getData();
                    // The content URI is resolved to a file path and parsed again. From Android
                    // 7.0 (N) a file URI can't be handed to another app, so it is wrapped with
                    // this app's FileProvider authority.
                    String path = PhotoUtil.getPath(this, mCutUri);
                    Uri uri = Uri.parse(path);
                    //兼容android７．0　拍照、相册
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(this, "com.welvirex.creditReport.provider", new File(uri.getPath()));
                    }
                    cropImage(uri);
                }
                break;
            case REQUEST_CAMERA:// 拍照
                // A cancelled capture leaves cameraFile unwritten, so only RESULT_OK continues to
                // the crop.
                if (resultCode != RESULT_OK) {
                    break;
                }
                cropImage(PhotoUtil.getShareableUri(this, cameraFile));
                break;
            case REQUEST_CROP:// 裁剪完的
                // The crop is uploaded as Base64 with type "jpg", and the other request fields are
                // sent as empty strings. The crop writes cropFile and may return no data.
                if (resultCode == RESULT_OK) {

                    userPhoto.setImageURI(Uri.fromFile(cropFile));
                    if (!TextUtils.isEmpty(cropFile.getPath())) {

                        ModifyEntInfoReqBean reqBean = new ModifyEntInfoReqBean("", "", "","","", ImageBase64Util.GetImageStr(cropFile.getPath()), "jpg","","");
                        presenter.submitEntInfo(reqBean);

                    }
                    //为下次拍照、相册存储做准备
                    String cameraFileNamse = createImageFileName();
                    // New names are made only after a successful crop, so the next capture doesn't
                    // overwrite the file just uploaded. After a cancel the old names are reused.
                    cameraFile = new File(AppConstants.EXTERNAL_ROOT_DIR, cameraFileNamse);

                    int index = cameraFileNamse.lastIndexOf(".");
                    String extension = cameraFileNamse.substring(index);
                    String newAvartarName = cameraFileNamse.substring(0, index) + "_2" + extension;

                    cropFile = new File(AppConstants.EXTERNAL_ROOT_DIR, cameraFileNamse + newAvartarName);

                    Logger.i("XLLog","选择后的路径：：" + cropFile.getPath());
                }
                break;
        }
        // Runs for any result whose extras are present, image codes included. Only field codes
        // update a row, but a stored userInfo is saved again either way.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // When the key is absent, getString yields null and that null is set on the row.
                String modifyContent = bundle.getString(EXTRA_MODIFY_CONTENT);
                switch (requestCode) {
                    case REQUEST_REG_ADDRESS:
                        tvRegAddress.setText(modifyContent);
                        if (userInfo != null) userInfo.setRegAddress(modifyContent);
                        break;
                    case REQUEST_USER_NAME:
                        tvUserName.setText(modifyContent);
                        if (userInfo != null) userInfo.setUserName(modifyContent);
                        break;
                    case REQUEST_PHONE:
                        tvPhone.setText(modifyContent);
                        if (userInfo != null) userInfo.setMobile(modifyContent);
                        break;
                    case REQUEST_EMAIL:
                        tvEmail.setText(modifyContent);
                        if (userInfo != null) userInfo.setEmail(modifyContent);
                        break;
                    case REQUEST_WEB:
                        tvWeb.setText(modifyContent);
                        if (userInfo != null) userInfo.setWebsite(modifyContent);
                        break;
                    case REQUEST_ADDRESS:
                        tvAddress.setText(modifyContent);
                        if (userInfo != null) userInfo.setBusAddress(modifyContent);
                        break;
                }
                if (userInfo != null) {
                    PreferencesUtils.putEntity(this, "user_info", userInfo);
                }
            }
        }
    }
    private View.OnClickListener onCameraClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // selectedSource records the choice for compressCallback. The dialog is dismissed
            // after the permission request has been started.
            selectedSource = 1;
            requestPermissionsAndPick(1);
            avatarDialog.dismiss();

        }
    };

    private View.OnClickListener onAlbumClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            selectedSource = 2;
            requestPermissionsAndPick(2);
            avatarDialog.dismiss();
        }
    };

    @Override
    public void compressCallback(String path) {
        if (selectedSource == 1) {


        }

    }
}
