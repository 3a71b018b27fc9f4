/*
 * Collects a business's name, registration number, legal representative, that person's phone and a
 * public bank account number, plus a photo of a card, and submits them through
 * BusinessAuthPresenter. The photo comes from the camera or a content picker after a permission
 * check. The chosen file is previewed in img_upload_card and handed to the shared CompressImgUtil,
 * whose callback stores the output path and picks the suffix from selectedSource. On submit,
 * fields are validated in screen order and the compressed path is encoded by ImageBase64Util into
 * the request bean. A response whose sub code equals "000000" returns RESULT_OK and closes the
 * screen, and any other response shows its message.
 */
package com.welvirex.creditReport.ui.me;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.BusinessAuthReqBean;
import com.welvirex.creditReport.beans.response.BusinessAuthRespBean;
import com.welvirex.creditReport.ui.me.contract.BusinessAuthContract;
import com.welvirex.creditReport.ui.me.presenter.BusinessAuthPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.CompressImgUtil;
import com.welvirex.creditReport.utils.ImageBase64Util;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PhoneNumValid;
import com.welvirex.creditReport.utils.PhotoUtil;
import com.welvirex.creditReport.widget.PicSelectDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.uitl.TUriParse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts both as the contract's view, which receives showBusinessAuth, and as the compressor's
 * callback target, which receives compressCallback.
 */
public class BusinessAuthActivity extends BaseActivity implements BusinessAuthContract.BusinessAuthView, CompressImgUtil.CompressCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_upload_card)
    SimpleDraweeView img_upload_card;
    @BindView(R.id.et_ent_name)
    EditText etEntName;
    @BindView(R.id.img_delete_ent_name)
    ImageView imgDeleteEntName;
    @BindView(R.id.et_ent_no)
    EditText etEntNo;
    @BindView(R.id.img_delete_ent_no)
    ImageView imgDeleteEntNo;
    @BindView(R.id.et_legal_person)
    EditText etLegalPerson;
    @BindView(R.id.img_delete_legal_person)
    ImageView imgDeleteLegalPerson;
    @BindView(R.id.et_legal_phone)
    EditText etLegalPhone;
    @BindView(R.id.img_delete_legal_phone)
    ImageView imgDeleteLegalPhone;
    @BindView(R.id.et_public_bank_no)
    EditText etPublicBankNo;
    @BindView(R.id.img_delete_public_bank_no)
    ImageView imgDeletePublicBankNo;


    /**
     * Row containers around each input; the focus listeners swap their backgrounds so that the
     * most recently focused row uses the select shape.
     */
    @BindView(R.id.relative_ent_name)
    RelativeLayout relativeEntName;
    @BindView(R.id.relative_ent_no)
    RelativeLayout relativeEntNo;
    @BindView(R.id.relative_legal_person)
    RelativeLayout relativeLegalPerson;
    @BindView(R.id.relative_legal_phone)
    RelativeLayout relativeLegalPhone;
    @BindView(R.id.relative_public_bank_no)
    RelativeLayout relativePublicBankNo;


    /**
     * Request codes that onActivityResult switches on to tell a picker result from a camera
     * result.
     */
    public static final int REQUEST_PICK_IMAGE = 0x101;
    public static final int REQUEST_TAKE_PHOTO = 0x102;

    /**
     * Recreated on each tap of the card image; the two click listeners below dismiss whichever
     * instance is current.
     */
    PicSelectDialog photoChoiceDialog;

    private BusinessAuthPresenter presenter;

    private CompressImgUtil compressor;
    /**
     * Target file for the camera app's output, set before the capture intent starts and read back
     * in onActivityResult, which ignores the result while it is null.
     */
    private File cameraFile;
    /**
     * Suffix sent with the image; it is overwritten only in compressCallback, so it stays "png"
     * until a compression finishes.
     */
    String imageSuffix = "png";
    /**
     * Output path of the last finished compression, written only in compressCallback and read by
     * submitInfo.
     */
    private String compressedImagePath = "";
    /**
     * 1 for camera and 2 for gallery, set by the dialog buttons; compressCallback reads it to
     * choose the suffix, so it reflects the last button pressed.
     */
    private int selectedSource;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_business_auth;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method; the listeners set up in
        // initData dereference those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets the title and back icon on the toolbar through the BaseActivity helper.
        setupToolbarIcon(toolbar, R.string.business_auth, true, R.mipmap.ic_login_back);

        // Each focus listener acts only when its field gains focus: it gives its own row the
        // select shape and resets the other four rows to normal, so one row is highlighted at a
        // time.
        etEntName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_select);
                    relativeEntNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeLegalPhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativePublicBankNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });
        etEntNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeEntNo.setBackgroundResource(R.drawable.shape_apply_report_select);
                    relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeLegalPhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativePublicBankNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });
        etLegalPerson.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeEntNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_select);
                    relativeLegalPhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativePublicBankNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });
        etLegalPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeEntNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeLegalPhone.setBackgroundResource(R.drawable.shape_apply_report_select);
                    relativePublicBankNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });
        etPublicBankNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeEntNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeLegalPhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativePublicBankNo.setBackgroundResource(R.drawable.shape_apply_report_select);
                }
            }
        });

        // Each watcher shows its row's clear icon when the text is non-empty and hides it with
        // GONE when empty; only afterTextChanged does any work.
        etEntName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteEntName.setVisibility(View.GONE);
                } else {
                    imgDeleteEntName.setVisibility(View.VISIBLE);
                }
            }
        });
        etEntNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteEntNo.setVisibility(View.GONE);
                } else {
                    imgDeleteEntNo.setVisibility(View.VISIBLE);
                }
            }
        });
        etLegalPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteLegalPerson.setVisibility(View.GONE);
                } else {
                    imgDeleteLegalPerson.setVisibility(View.VISIBLE);
                }
            }
        });
        etLegalPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteLegalPhone.setVisibility(View.GONE);
                } else {
                    imgDeleteLegalPhone.setVisibility(View.VISIBLE);
                }
            }
        });
        etPublicBankNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeletePublicBankNo.setVisibility(View.GONE);
                } else {
                    imgDeletePublicBankNo.setVisibility(View.VISIBLE);
                }
            }
        });

        // The presenter is built with this activity as its view; submitInfo sends the request
        // through it.
        presenter = new BusinessAuthPresenter(this);

        // getInstance returns the compressor, and setCallback registers this activity so that
        // compressCallback receives the output path.
        compressor = CompressImgUtil.getInstance();
        compressor.setCallback(this);
    }

    @OnClick({R.id.img_upload_card, R.id.img_delete_ent_name, R.id.img_delete_ent_no, R.id.img_delete_legal_person, R.id.img_delete_legal_phone,
            R.id.img_delete_public_bank_no, R.id.btn_submit})
    public void onClick(View view) {
        // The clear icons only empty their field; the matching text watcher then hides the icon
        // again because the text is now empty.
        switch (view.getId()) {
            case R.id.btn_submit:
                submitInfo();
                break;
            case R.id.img_upload_card:
                photoChoiceDialog = new PicSelectDialog(this, cameraClickListener, galleryClickListener);
                photoChoiceDialog.show();
                break;
            case R.id.img_delete_ent_name:
                etEntName.setText("");
                break;
            case R.id.img_delete_ent_no:
                etEntNo.setText("");
                break;
            case R.id.img_delete_legal_person:
                etLegalPerson.setText("");
                break;
            case R.id.img_delete_legal_phone:
                etLegalPhone.setText("");
                break;
            case R.id.img_delete_public_bank_no:
                etPublicBankNo.setText("");
                break;
        }
    }

    /**
     * Validates in screen order and stops at the first failure with one message: name,
     * registration number, legal person, phone, then bank number. Only the phone check trims
     * before testing; the emptiness checks use the raw text, so a field holding only spaces passes
     * them.
     */
    private void submitInfo() {
        if (TextUtils.isEmpty(etEntName.getText().toString())) {
            App.showMessage(getResources().getString(R.string.ent_name_not_null));
        } else if (TextUtils.isEmpty(etEntNo.getText().toString())) {
            App.showMessage(getResources().getString(R.string.ent_no_not_null));
        } else if (TextUtils.isEmpty(etLegalPerson.getText().toString())) {
            App.showMessage(getResources().getString(R.string.legal_person_not_null));
        } else {
            try {
                // The legal phone text is checked, trimmed, by PhoneNumValid; a mismatch or any
                // exception shows the phone-number prompt.
                if (!PhoneNumValid.isPhoneValid(etLegalPhone.getText().toString().trim())) {
                    App.showMessage("请输入正确手机号码");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                App.showMessage("请输入正确手机号码");
                return;
            }
            if (TextUtils.isEmpty(etPublicBankNo.getText().toString())) {
                App.showMessage(getResources().getString(R.string.public_bank_not_null));
            } else {
                // Trimmed values are sent for the registration number, name and legal person,
                // while the bank number and phone go as typed. The image argument is
                // ImageBase64Util.GetImageStr applied to compressedImagePath, sent together with
                // imageSuffix and the user id from AppUtil.
                presenter.loadBusinessAuth(new BusinessAuthReqBean(etPublicBankNo.getText().toString(), etLegalPhone.getText().toString(), etEntNo.getText().toString().trim()
                        , etEntName.getText().toString().trim(),
                        ImageBase64Util.GetImageStr(compressedImagePath), imageSuffix, etLegalPerson.getText().toString().trim(), AppUtil.getUserId(BusinessAuthActivity.this)));
            }
        }
    }


    @Override
    public void showBusinessAuth(BusinessAuthRespBean businessAuthRespBean) {
        // A null response does nothing. Success depends only on the sub response code equalling
        // "000000": the screen then sets RESULT_OK with an empty intent and finishes. Otherwise
        // the sub response message is shown and the form stays open.
        if (businessAuthRespBean != null) {
            if (businessAuthRespBean != null && "000000".equals(businessAuthRespBean.getSubRspCode())) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                App.showMessage(businessAuthRespBean.getSubRspMsg());
            }
        }
    }

    /**
     * 拍照按钮回调
     */
    private View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The source is recorded before the permission request so that compressCallback later
            // picks the jpg suffix. The dialog is dismissed right away, whatever the permission
            // outcome.
            selectedSource = 1;
            requestPermissionAndPick(1);
            photoChoiceDialog.dismiss();
        }
    };

    /**
     * 本地图片按钮回调
     */
    private View.OnClickListener galleryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same flow as the camera button but with source 2, which leads to the content picker
            // and the png suffix.
            selectedSource = 2;
            requestPermissionAndPick(2);
            photoChoiceDialog.dismiss();
        }
    };

    /**
     * 申请权限并选择图片
     */
    private void requestPermissionAndPick(final int source) {
        // Camera and storage permissions are both requested for either source. The callback is
        // registered before checkPermissions runs; onGranted starts the chosen source, and a
        // denial does nothing, leaving the form as it was.
        setPermissionRequest(
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "请打开相机权限和存储权限",
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startImageSource(source);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
        checkPermissions();
    }

    /**
     * 根据选择 选择图片
     */
    private void startImageSource(int source) {
        // Any source other than 1 opens an ACTION_GET_CONTENT chooser limited to images; its
        // result comes back under REQUEST_PICK_IMAGE.
        if (source == 1) {
            takePhoto();
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    }


    /**
     * 照相获取图片
     */
    private void takePhoto() {
        // Without mounted external storage no output file can be prepared, so the user gets a
        // toast and no camera intent starts.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File dir = new File(AppConstants.EXTERNAL_ROOT_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            cameraFile = new File(AppConstants.EXTERNAL_ROOT_DIR, createImageFileName());//用当前时间给取得的图片命名
            Logger.i("XLLog", "take start:: " + cameraFile.getPath());
            // The camera app writes the image into cameraFile through the URI from PhotoUtil, so
            // onActivityResult reads that file path rather than the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    PhotoUtil.getShareableUri(this, cameraFile));
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else {
            Toast.makeText(this, R.string.memory_card_not_exist, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 创建照片名称
     */
    private String createImageFileName() {
        long time = System.currentTimeMillis();
        Date mDate = new Date(time);
        // The quoted 'IMG' is literal text, so names take the form IMG_ followed by eight date
        // digits, an underscore, six time digits and .jpg. Names differ only down to the second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String date = dateFormat.format(mDate);
        return date + ".jpg";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_IMAGE://本地图片处理
                // The picker branch tests only that data is non-null; it does not check
                // resultCode.
                if (data != null) {
                    try {
                        // The path is resolved before the preview is set, so if
                        // TException is thrown neither the preview nor compression
                        // happens.
                        String imagePath = TUriParse.getFilePathWithUri(data.getData(), this);
                        img_upload_card.setImageURI(data.getData());
                        compressor.compress(imagePath, this);
                    } catch (TException exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            case REQUEST_TAKE_PHOTO://拍照处理
                // A non-OK capture result, or a null cameraFile, leaves both the preview and
                // compressedImagePath unchanged.
                if (resultCode != RESULT_OK || cameraFile == null) {
                    break;
                }
                // The preview uses a file-scheme URI built from the local path, not the shareable
                // URI that was handed to the camera.
                Uri uri = new Uri.Builder()
                        .scheme("file")
                        .path(cameraFile.getPath())
                        .build();
                img_upload_card.setImageURI(uri);
                // Compression runs on the captured file's path, and its output arrives later in
                // compressCallback. Until then, submitInfo still encodes the previous
                // compressedImagePath.
                compressor.compress(cameraFile.getPath(), this);
                break;
        }
    }


    /**
     * Runs when CompressImgUtil finishes. It stores the output path that submitInfo encodes and
     * sets the suffix from selectedSource: 1 gives jpg, and any other value gives png.
     */
    @Override
    public void compressCallback(String outPath) {
        //压缩后回调

        //后缀名选择
        if (selectedSource == 1) {//拍照
            imageSuffix = "jpg";
        } else {
            imageSuffix = "png";
        }

        compressedImagePath = outPath;
    }
}
