/*
 * Collects five text fields (company name, entCode, legal person name and ID number, bank account)
 * plus three photos, checks them in a fixed order, and submits them through EntAuthPresenter.
 * Tapping a photo slot stores a slot number in uploadTarget and opens PicSelectDialog. The camera
 * or gallery result is previewed and passed to CompressImgUtil, whose compressCallback stores the
 * compressed path under that same slot. A submit needs all three paths to be set. The presenter
 * reports back through showEntAuthResult.
 */
package com.welvirex.creditReport.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.EntAuthReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.login.contract.EntAuthContract;
import com.welvirex.creditReport.ui.login.request.EntAuthPresenter;
import com.welvirex.creditReport.utils.CompressImgUtil;
import com.welvirex.creditReport.utils.IdCardNoValidate;
import com.welvirex.creditReport.utils.ImageBase64Util;
import com.welvirex.creditReport.utils.PhotoUtil;
import com.welvirex.creditReport.widget.AuthFailDialog;
import com.welvirex.creditReport.widget.AuthSuccessDialog;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;
import com.welvirex.creditReport.widget.PicSelectDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EntAuthActivity extends BaseActivity
        implements EntAuthContract.EntAuthView, CompressImgUtil.CompressCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.welvirex_ent_name)
    WelvirexRelativeLayout welvirexEntName;
    @BindView(R.id.welvirex_ent_code)
    WelvirexRelativeLayout welvirexEntCode;
    @BindView(R.id.welvirex_name)
    WelvirexRelativeLayout welvirexName;
    @BindView(R.id.welvirex_card_no)
    WelvirexRelativeLayout welvirexCardNo;
    @BindView(R.id.welvirex_bank)
    WelvirexRelativeLayout welvirexBank;
    @BindView(R.id.img_upload_business)
    SimpleDraweeView imgUploadBusiness;
    @BindView(R.id.img_upload_font)
    SimpleDraweeView imgUploadFont;
    @BindView(R.id.img_upload_back)
    SimpleDraweeView imgUploadBack;
    /**
     * Built in initData with the camera and gallery listeners. Each of the three image slots shows
     * it, and either listener dismisses it.
     */
    PicSelectDialog photoDialog;

    private EntAuthPresenter presenter;
    private CompressImgUtil imageCompressor;

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    public static final int REQUEST_GALLERY = 0x0101;
    public static final int REQUEST_CAMERA = 0x0102;

    /**
     * Paths of the compressed images, set only by compressCallback. Submission is refused while
     * any of them is empty.
     */
    private String businessLicensePath, idCardFrontPath, idCardBackPath;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ent_auth;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "企业认证", true, R.mipmap.ic_login_back);
        presenter = new EntAuthPresenter(this);
        photoDialog = new PicSelectDialog(this, cameraClickListener, galleryClickListener);
        // The compressor comes from getInstance, and its callback is pointed at this activity, so
        // compressed paths arrive in compressCallback.
        imageCompressor = CompressImgUtil.getInstance();
        imageCompressor.setCallback(this);

        // Placeholder images shown until a photo is chosen for each slot.
        imgUploadBusiness.setImageResource(R.mipmap.ic_auth_business_bg);
        imgUploadFont.setImageResource(R.mipmap.ic_auth_font_bg);
        imgUploadBack.setImageResource(R.mipmap.ic_auth_back_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Trimmed copies of the form fields, read again on every submit tap.
     */
    private String entName, entCode, legalPersonName, legalPersonIdCardNo, bankAccount;
    /**
     * Destination of the current camera capture. It stays null until a capture starts, and
     * onActivityResult ignores camera results while it is null.
     */
    private File cameraFile;
    /**
     * Slot for the next image: 1 for imgUploadBusiness/businessLicensePath, 2 for
     * imgUploadFont/idCardFrontPath, 3 for imgUploadBack/idCardBackPath. The click sets it before
     * the picker opens, and showSelectedImage and compressCallback read it later.
     */
    private int uploadTarget;

    @OnClick({R.id.img_upload_business, R.id.img_upload_font, R.id.img_upload_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Values are trimmed before the checks, so a field holding only spaces counts as
                // empty.
                entName = welvirexEntName.editText.getText().toString().trim();
                entCode = welvirexEntCode.editText.getText().toString().trim();
                legalPersonName = welvirexName.editText.getText().toString().trim();
                legalPersonIdCardNo = welvirexCardNo.editText.getText().toString().trim();
                bankAccount = welvirexBank.editText.getText().toString().trim();

                // Checks run in a fixed order and stop at the first failure, so each tap shows at
                // most one message.
                if (TextUtils.isEmpty(entName)) {
                    App.showMessage("企业名称不能为空！");
                } else if (TextUtils.isEmpty(entCode)) {
                    App.showMessage("统一社会信用代码不能为空！");
                } else if (TextUtils.isEmpty(legalPersonName)) {
                    App.showMessage("法人代表不能为空！");
                } else {
                    try {
                        // A false result ends the submit with no message from this method, while
                        // an exception shows a message. Either way, break leaves the switch and
                        // skips the remaining checks.
                        if (!IdCardNoValidate.idCardNoValidate(legalPersonIdCardNo, this)) {
                            break;
                        }
                    } catch (Exception e) {
                        App.showMessage("请输入正确的法人身份证号码！");
                        e.printStackTrace();
                        break;
                    }

                    if (TextUtils.isEmpty(bankAccount)) {
                        App.showMessage("企业对公账户不能为空！");
                    } else if (bankAccount.length() < 15 || bankAccount.length() > 19) {
                        App.showMessage("请填写正确的企业对公账户！");
                    } else if (TextUtils.isEmpty(businessLicensePath)) {
                        App.showMessage("请上传营业执照图片！");
                    } else if (TextUtils.isEmpty(idCardFrontPath)) {
                        App.showMessage("请上传法人身份证正面图片！");
                    } else if (TextUtils.isEmpty(idCardBackPath)) {
                        App.showMessage("请上传法人身份证反面图片！");
                    } else {
                        // Each image file is Base64-encoded with ImageBase64Util.GetImageStr and
                        // labelled "jpg". The presenter answers through showEntAuthResult.
                        presenter.submitEntAuth(new EntAuthReqBean(ImageBase64Util.GetImageStr(businessLicensePath), "jpg",
                                bankAccount, legalPersonIdCardNo, entCode, entName, ImageBase64Util.GetImageStr(idCardFrontPath), "jpg",
                                legalPersonName, ImageBase64Util.GetImageStr(idCardBackPath), "jpg"));
                    }
                }
                break;
            case R.id.img_upload_business:
                // The slot is remembered before the dialog opens because the picked image only
                // arrives later, in onActivityResult.
                uploadTarget = 1;
                photoDialog.show();
                break;
            case R.id.img_upload_font:
                uploadTarget = 2;
                photoDialog.show();
                break;
            case R.id.img_upload_back:
                uploadTarget = 3;
                photoDialog.show();
                break;
        }
    }

    /**
     * Both sources ask for camera and storage permissions. The chosen source reaches pickImageFrom
     * only from onGranted, and a denial does nothing.
     */
    private void requestPermissionAndPick(final int source) {
        setPermissionRequest(new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        }, "请打开相机权限和存储权限", new PermissionCallback() {
            @Override
            public void onGranted() {
                pickImageFrom(source);
            }

            @Override
            public void onDenied() {

            }
        });
        checkPermissions();
    }

    /**
     * Source 1 starts a camera capture. Any other value opens an ACTION_GET_CONTENT picker limited
     * to images.
     */
    private void pickImageFrom(int source) {
        if (source == 1) {
            showPermissionSettingsDialog();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");//选择图片
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }


    /**
     * The capture goes ahead only when external storage is mounted. Otherwise a toast is shown and
     * cameraFile keeps its previous value.
     */
    private void showPermissionSettingsDialog() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File dir = new File(AppConstants.EXTERNAL_ROOT_DIR);
            if (!dir.exists()) {
                // The directory has to exist before the camera app writes the capture into it.
                dir.mkdirs();
            }

            cameraFile = new File(AppConstants.EXTERNAL_ROOT_DIR, createImageFileName());
            // The camera app writes the full image to cameraFile through this URI, and
            // onActivityResult later reads the image by that file's path.
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtil.getShareableUri(this, cameraFile));

            startActivityForResult(intentFromCapture, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, R.string.memory_card_not_exist,
                    Toast.LENGTH_LONG).show();
        }
    }

    private String createImageFileName() {
        long curTime = System.currentTimeMillis();
        Date date = new Date(curTime);
        SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return format.format(date) + ".jpg";
    }

    private View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Source 1 selects the camera in pickImageFrom. The dialog is dismissed right after
            // the request is made.
            requestPermissionAndPick(1);
            photoDialog.dismiss();
        }
    };

    private View.OnClickListener galleryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            requestPermissionAndPick(2);
            photoDialog.dismiss();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A gallery result is used whenever data is present. Its URI is resolved to a file
            // path for compression, and a TException leaves the slot's stored path unchanged.
            case REQUEST_GALLERY:
                if (data != null) {
                    try {
                        String imagePath = com.jph.takephoto.uitl.TUriParse.getFilePathWithUri(data.getData(), this);
                        showSelectedImage(data.getData());
                        imageCompressor.compress(imagePath, this);
                    } catch (com.jph.takephoto.model.TException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAMERA:
                // A cancelled capture or a missing target file leaves the slot unchanged.
                if (resultCode != RESULT_OK || cameraFile == null) {
                    break;
                }
                // The preview is a file-scheme URI built from cameraFile's path.
                Uri imageUri = new Uri.Builder().scheme("file").path(cameraFile.getPath()).build();
                showSelectedImage(imageUri);
                imageCompressor.compress(cameraFile.getPath(), this);
                break;
        }
    }

    /**
     * Shows the image in the view for the current uploadTarget. Any value other than 1, 2 or 3
     * shows nothing.
     */
    private void showSelectedImage(Uri image) {
        switch (uploadTarget) {
            case 1:
                imgUploadBusiness.setImageURI(image);
                break;
            case 2:
                imgUploadFont.setImageURI(image);
                break;
            case 3:
                imgUploadBack.setImageURI(image);
                break;
        }
    }

    /**
     * Stores the compressed path under whatever slot uploadTarget names at the moment the callback
     * runs.
     */
    @Override
    public void compressCallback(String imagePath) {
        switch (uploadTarget) {
            case 1:
                businessLicensePath = imagePath;
                break;
            case 2:
                idCardFrontPath = imagePath;
                break;
            case 3:
                idCardBackPath = imagePath;
                break;
        }
    }

    @Override
    public void showEntAuthResult(CommonRespBean responseContent) {
        if (responseContent != null) {
            if ("000000".equals(responseContent.getSubRspCode())) {
                setResult(RESULT_OK);
                new AuthSuccessDialog(this).show();
            } else {
                new AuthFailDialog(this, responseContent.getSubRspMsg()).show();
            }
        }
    }
}
