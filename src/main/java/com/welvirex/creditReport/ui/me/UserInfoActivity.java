/*
 * Shows the stored user profile, lets each field be edited, and uploads either an avatar or a card
 * picture. Profile text is read from preferences; tapping a row opens ModifyInfoActivity with the
 * current value, and the returned value updates both the label and the cached userInfo, which is
 * then saved back. pickMode records which image is being replaced. The avatar comes from the
 * camera or picker, is cropped 1:1 into croppedFile, and is uploaded base64-encoded through the
 * presenter. The card image skips cropping and is compressed first, and compressCallback uploads
 * it; showModifyInfo reports the server's answer.
 */
package com.welvirex.creditReport.ui.me;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.welvirex.creditReport.beans.request.ModifyInfoReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;
import com.welvirex.creditReport.ui.me.contract.ModifyInfoContract;
import com.welvirex.creditReport.ui.me.presenter.ModifyInfoPresenter;
import com.welvirex.creditReport.utils.CompressImgUtil;
import com.welvirex.creditReport.utils.ImageBase64Util;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PhotoUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.PicSelectDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.uitl.TUriParse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserInfoActivity extends BaseActivity implements ModifyInfoContract.ModifyInfoView, CompressImgUtil.CompressCallback {
	
	@BindView(R.id.toolbar) Toolbar toolbar;
	
	@BindView(R.id.user_photo) SimpleDraweeView userPhoto;
	@BindView(R.id.tv_user_name) TextView tvUserName;
	@BindView(R.id.tv_nick) TextView tvNick;
	@BindView(R.id.tv_user_phone) TextView tvUserPhone;
	@BindView(R.id.tv_company) TextView tvCompany;
	@BindView(R.id.tv_industry) TextView tvIndustry;
	@BindView(R.id.tv_job) TextView tvJob;
	@BindView(R.id.tv_address) TextView tvAddress;
	
	@BindView(R.id.img_upload_card) SimpleDraweeView img_upload_card;
	
	private ModifyInfoPresenter presenter;
	private CompressImgUtil compressor;
	
	/**
	 * One Intent is reused for every profile row; each tap overwrites the same three extras before
	 * launching it.
	 */
	private Intent modifyIntent;
	
	/**
	 * Profile read from preferences in initData. It may be null, in which case uploads and the
	 * saving of edited fields are skipped.
	 */
	private CommonUserInfo userInfo;
	
	//拍照的照片临时位置
	private File cameraFile;
	
	/**
	 * Codes 0x01 to 0x07 serve both as request codes and as the modify_TYPE extra, so
	 * onActivityResult can match a returned edit to its label and setter. The photo codes start at
	 * 0x101 to stay apart from them.
	 */
	public static final int REQUEST_NICK = 0x01;
	public static final int REQUEST_PHONE = 0x02;
	public static final int REQUEST_USER_NAME = 0x03;
	public static final int REQUEST_COMPANY = 0x04;
	public static final int REQUEST_INDUSTRY = 0x05;
	public static final int REQUEST_JOB = 0x06;
	public static final int REQUEST_ADDRESS = 0x07;
	public static final int REQUEST_PICK_PHOTO = 0x101;
	public static final int REQUEST_TAKE_PHOTO = 0x102;
	private static final int REQUEST_CROP = 0x103;
	
	public static final String EXTRA_MODIFY_CONTENT = "modify_content";
	
	//用来记录系统返回的裁切后的图片的uri.
	private File croppedFile;
	private File photoFile;
	//来源（相机为1，相册为2）
    private int photoSource;
    
    PicSelectDialog photoDialog;
    
    private int PICK_MODE_CAMERA = 0b01;
    private int PICK_MODE_GALLERY = 0b10;
    /**
     * Stays 0b00 until a target is tapped: PICK_MODE_CAMERA is set for the avatar row and
     * PICK_MODE_GALLERY for the card row. Later steps branch on this value rather than on where
     * the image actually came from.
     */
    private int pickMode = 0b00;
	
	@Override
	protected int getStatusBarColor() {
		return R.color.third_level;
	}
	
	@Override
	protected int getLayoutRes() {
		return R.layout.activity_user_info;
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		
		setupToolbarIcon(toolbar, R.string.user_info, true,
            R.mipmap.ic_login_back);
		
		modifyIntent = new Intent();
		modifyIntent.setClass(this, ModifyInfoActivity.class);
		
		// Yields null when nothing was stored; the labels then stay empty.
		userInfo = (CommonUserInfo) PreferencesUtils.getEntity(this, "user_info");
		
		if (userInfo != null) {
			tvNick.setText(userInfo.getNickName());
			userPhoto.setImageURI(userInfo.getHeadsPic());
			tvUserPhone.setText(userInfo.getMobile());
			tvUserName.setText(userInfo.getUserName());
			tvCompany.setText(userInfo.getCompany());
			tvIndustry.setText(userInfo.getIndustry());
			tvJob.setText(userInfo.getJob());
			tvAddress.setText(userInfo.getAddress());
			img_upload_card.setImageURI(userInfo.getCardPic());
			
		}
		
		// Registering this activity here is what routes finished compressions to compressCallback.
		compressor = CompressImgUtil.getInstance();
        compressor.setCallback(this);

        presenter = new ModifyInfoPresenter(this);
        
        photoDialog = new PicSelectDialog(this, takePhotoListener, pickPhotoListener);
        
        // Prepares croppedFile before any crop can be started from the dialog.
        initImageFiles();
		
	}

	/**
	 * 作用：用当前时间生成的文件名初始化图片文件
	 */
	private void initImageFiles() {
        String fileName = createImageFileName();
        photoFile = new File(AppConstants.EXTERNAL_ROOT_DIR, fileName);
        
        //拼接名字
        int index = fileName.lastIndexOf(".");
        // For a name like IMG_x.jpg, index points at the dot, so suffix is .jpg and cropFileName
        // is IMG_x_2.jpg. croppedFile is named with both joined, IMG_x.jpgIMG_x_2.jpg. The dot is
        // always found because createImageFileName appends .jpg.
        String suffix = fileName.substring(index);
        String cropFileName = fileName.substring(0, index) + "_2" + suffix;
        //用来存储的裁切的uri文件
        croppedFile = new File(AppConstants.EXTERNAL_ROOT_DIR, fileName + cropFileName);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to this activity's views.
		ButterKnife.bind(this);
	}
	
    /**
     * Profile rows put their title, type and current text into modifyIntent and start it with the
     * matching request code. The two image targets only set pickMode and show the dialog, which
     * was built with takePhotoListener and pickPhotoListener.
     */
    @OnClick({2131558628, 2131558713, 2131558718, 2131558883, 2131558884, 2131558886, 2131558722})
    public void onClick(View view) {
        switch (view.getId()) {
			case R.id.relative_nick:
				modifyIntent.putExtra("modify_title", getResources().getString(R.string.nick_name));
                modifyIntent.putExtra("modify_TYPE", REQUEST_NICK);
                // Sends the current label text under EXTRA_MODIFY_CONTENT, the same key
                // onActivityResult reads the new value from.
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvNick.getText().toString());
				startActivityForResult(modifyIntent, REQUEST_NICK);
				break;
			case R.id.relative_phone:
				modifyIntent.putExtra("modify_title", getResources().getString(R.string.user_phone));
                modifyIntent.putExtra("modify_TYPE", REQUEST_PHONE);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvUserPhone.getText().toString());
				startActivityForResult(modifyIntent, REQUEST_PHONE);
				break;
			case R.id.relative_user_name:
				modifyIntent.putExtra("modify_title", getResources().getString(R.string.user_name));
                modifyIntent.putExtra("modify_TYPE", REQUEST_USER_NAME);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvUserName.getText().toString());
				startActivityForResult(modifyIntent, REQUEST_USER_NAME);
				break;
			case R.id.relative_company:
				modifyIntent.putExtra("modify_title", getResources().getString(R.string.company));
                modifyIntent.putExtra("modify_TYPE", REQUEST_COMPANY);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvCompany.getText().toString());
				startActivityForResult(modifyIntent, REQUEST_COMPANY);
				break;
			case R.id.relative_industry:
				modifyIntent.putExtra("modify_title", getResources().getString(R.string.industry));
                modifyIntent.putExtra("modify_TYPE", REQUEST_INDUSTRY);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvIndustry.getText().toString());
				startActivityForResult(modifyIntent, REQUEST_INDUSTRY);
				break;
			case R.id.relative_job:
				modifyIntent.putExtra("modify_title", getResources().getString(R.string.job));
                modifyIntent.putExtra("modify_TYPE", REQUEST_JOB);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvJob.getText().toString());
				startActivityForResult(modifyIntent, REQUEST_JOB);
				break;
			case R.id.relative_address:
				modifyIntent.putExtra("modify_title", getResources().getString(R.string.address));
                modifyIntent.putExtra("modify_TYPE", REQUEST_ADDRESS);
                modifyIntent.putExtra(EXTRA_MODIFY_CONTENT, tvAddress.getText().toString());
				startActivityForResult(modifyIntent, REQUEST_ADDRESS);
				break;
            case R.id.relative_user_photo:
                pickMode = PICK_MODE_CAMERA;
                photoDialog.show();
                break;
            case R.id.img_upload_card:
            	//选择名片
            	pickMode = PICK_MODE_GALLERY;
            	photoDialog.show();
            	break;
            default:
                break;
        }
    }
	
    /**
     * 开启相机拍摄照片
     */
    private void openCamera() {
        //判断外置存储是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //检查目录是否存在，不存在，创建文件夹
            File root = new File(AppConstants.EXTERNAL_ROOT_DIR);
            if (!root.exists()) {
                root.mkdirs();
            }
            // Each shot gets a new time-based name. The camera writes the full image there through
            // EXTRA_OUTPUT, so REQUEST_TAKE_PHOTO reads cameraFile instead of the result Intent.
            cameraFile = new File(AppConstants.EXTERNAL_ROOT_DIR, createImageFileName());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtil.getShareableUri(this, cameraFile));
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else {
            // Without mounted external storage no capture starts; only a toast is shown.
            Toast.makeText(this, R.string.memory_card_not_exist, Toast.LENGTH_LONG).show();
        }
    }
    
	/**
     * 通过当前时间生成图片名称
     *
     * @return String 图片的名称
     */
    private String createImageFileName() {
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // The quoted IMG is literal text and the pattern has one-second resolution, so two names
        // made within the same second are equal.
        SimpleDateFormat sdf = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String dateStr = sdf.format(date);
        return dateStr + ".jpg";
    }
    
    /**
     * 请求打开相机相册权限  type 1:相机 2:相册
     */
    private void requestPickPermission(final int type) {
        // Camera and write-storage permissions are requested together for both sources. Once they
        // are granted, the callback runs startPick with the type captured here; a denial does
        // nothing.
        String[] permissions = new String[2];
        permissions[0] = Manifest.permission.CAMERA;
        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String content = "请打开相机权限和存储权限";
        setPermissionRequest(permissions, content, new PermissionCallback() {
            @Override
            public void onGranted() {
                startPick(type);
            }

            @Override
            public void onDenied() {

            }
        });
        checkPermissions();
    }
    
    /**
     * 跳转到相机或相册，获取图片
     *
     * @param type 1:相机，2:相册
     */
    private void startPick(int type) {
        // Type 1 opens the camera whichever target was chosen. Type 2 picks from the gallery,
        // using ACTION_GET_CONTENT for the card and ACTION_PICK over external images for the
        // avatar; both answer as REQUEST_PICK_PHOTO.
        if (type == 1) {
        	openCamera();
        } else {
        	if (pickMode == PICK_MODE_GALLERY) {
        		Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                albumIntent.setType("image/*");
                albumIntent.putExtra("return-data", true);
                startActivityForResult(albumIntent, REQUEST_PICK_PHOTO);
            } else {
            	Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
            	albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            	startActivityForResult(albumIntent, REQUEST_PICK_PHOTO);
            }
        }
    }
	
	/**
     * 裁切图片
     * @param uri uri
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Grants the crop app read access to uri, which may be a content Uri from the picker.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Asks for a 1:1 ratio with 300 by 300 output. With return-data false, the cropped image
        // is written to croppedFile rather than returned in the result Intent.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(croppedFile));
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Photo requests are handled first; the profile block after this switch runs for every
		// request code.
		switch (requestCode) {
		case REQUEST_PICK_PHOTO:
			// Only data is checked here. The card path converts the returned Uri to a file path,
			// previews it and compresses it, while the avatar path sends the Uri on to be cropped.
			if (data != null) {
				if (pickMode == PICK_MODE_GALLERY) {
					//这里没有经过裁剪直接压缩来上传的方法
					try {
						String realFilePath = TUriParse.getFilePathWithUri(data.getData(), this);
						img_upload_card.setImageURI(data.getData());
						compressor.compress(realFilePath, this);
					} catch (TException e) {
						// If the path cannot be resolved, the exception is printed and neither the
						// preview nor the upload happens.
						e.printStackTrace();
					}
				} else {
					cropImage(data.getData());
				}
			}
			break;
		case REQUEST_TAKE_PHOTO:
			// Needs a successful capture and a cameraFile set by openCamera; the image is in that
			// file, not in data.
			if (resultCode != RESULT_OK || cameraFile == null) {
				break;
			}
			if (pickMode == PICK_MODE_GALLERY) {
				Uri uri = new Uri.Builder().scheme("file").path(cameraFile.getPath()).build();//这里拼装file://string来生成uri
				img_upload_card.setImageURI(uri);
				compressor.compress(cameraFile.getPath(), this);
			} else {
				// The avatar shot is cropped through a shareable Uri of the same file.
				Uri uri2 = PhotoUtil.getShareableUri(this, cameraFile);
				cropImage(uri2);
			}
			break;
		case REQUEST_CROP://这里对裁切的照片进行处理
			// The crop output sits in croppedFile, and it is uploaded when the crop succeeded.
			if (resultCode == RESULT_OK) {
                uploadCroppedImage();
			}
			break;
		default:
			break;
		}
		if (data != null) {
            Bundle bundle = data.getExtras();
            // Stores userInfo whenever the result carries extras and a profile is loaded, even for
            // photo requests. Only the seven profile codes change a label and a field, using the
            // value under EXTRA_MODIFY_CONTENT.
            if (bundle != null && userInfo != null) {
                String modifyResultE = bundle.getString(EXTRA_MODIFY_CONTENT);
                switch (requestCode) {
                    case REQUEST_NICK:
                        tvNick.setText(modifyResultE);
                        userInfo.setNickName(modifyResultE);
                        break;
                    case REQUEST_PHONE:
                        tvUserPhone.setText(modifyResultE);
                        userInfo.setMobile(modifyResultE);
                        break;
                    case REQUEST_USER_NAME:
                        tvUserName.setText(modifyResultE);
                        userInfo.setUserName(modifyResultE);
                        break;
                    case REQUEST_COMPANY:
                        tvCompany.setText(modifyResultE);
                        userInfo.setCompany(modifyResultE);
                        break;
                    case REQUEST_INDUSTRY:
                        tvIndustry.setText(modifyResultE);
                        userInfo.setIndustry(modifyResultE);
                        break;
                    case REQUEST_JOB:
                        tvJob.setText(modifyResultE);
                        userInfo.setJob(modifyResultE);
                        break;
                    case REQUEST_ADDRESS:
                        tvAddress.setText(modifyResultE);
                        userInfo.setAddress(modifyResultE);
                        break;
                }
                PreferencesUtils.putEntity(this, "user_info", userInfo);
            }
        }
	} 
	
    /**
     * 裁切后的照片上传到接口的方法
     */
    private void uploadCroppedImage() {
    	//这里直接把结果显示出来
		userPhoto.setImageURI(Uri.fromFile(croppedFile));
		//这里还需要一个判断来进行压缩上传照片--提交
        if (!TextUtils.isEmpty(croppedFile.getPath()) && userInfo != null) {
            // The cropped file is base64-encoded into the tenth constructor argument, with type
            // jpg and the user's id; the other arguments are empty strings.
            presenter.submitModifyInfo(new ModifyInfoReqBean("", "", "", "", "", "", "", "", "", 
            		ImageBase64Util.GetImageStr(croppedFile.getPath()), "jpg", userInfo.getUserId(), ""));
        }
        //最终千万别忘记再次初始化图片文件
        initImageFiles();
    	// initImageFiles has already replaced croppedFile, so this logs the name prepared for the
    	// next crop.
    	Logger.i("XLLog", "选择后的路径：：" + croppedFile.getPath());
    }
    
    /**
     * 压缩后的回调
     * @param uri
     */
    @Override
    public void compressCallback(String uri) {
    	//判断来源
        String photoType = "";
        // photoSource 1 (camera) sends jpg and 2 (gallery) sends png. It is set by the dialog
        // listeners, not read from the file.
        if (photoSource == 1) {
            photoType = "jpg";
        } else {
            photoType = "png";
        }
        
        //这里还需要一个判断来进行压缩上传照片--提交
        if (!TextUtils.isEmpty(uri) && userInfo != null) {
            // Unlike the cropped upload, the compressed image goes into the second argument, with
            // photoType in the ninth.
            presenter.submitModifyInfo(new ModifyInfoReqBean("", ImageBase64Util.GetImageStr(uri), "", "", "", "", "", "", photoType, "", "", userInfo.getUserId(), ""));
        }
    }
    
	@Override
	public void showModifyInfo(ModifyInfoRespBean respBean) {
        // 000000 in getSubRspCode marks success, and the message then depends on pickMode, meaning
        // on which target was tapped last. Any other code shows the server's message, and a null
        // response shows nothing.
        if (respBean != null && "000000".equals(respBean.getSubRspCode())) {
            if (pickMode == PICK_MODE_GALLERY) {
            	App.showMessage("名片上传成功！");
            } else {
            	App.showMessage("图像修改成功！");
            }
        } else if (respBean != null) {
    		App.showMessage(respBean.getSubRspMsg());
        }
	}

    /**
     * 选图对话框中拍照的监听
     */
    private View.OnClickListener takePhotoListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            // Records the source for compressCallback, then asks for permission before opening the
            // camera.
            photoSource = 1;
            requestPickPermission(1);
            photoDialog.dismiss();
        }
    };

    /**
     * 选图对话框中相册的监听
     */
    private View.OnClickListener pickPhotoListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            // Same flow as the camera listener but with source 2, which leads startPick to a
            // gallery intent.
            photoSource = 2;
            requestPickPermission(2);
            photoDialog.dismiss();
        }
    };
    
}
