/*
 * Runs an ID card scanning screen. A camera preview captures a card photo, and the image is
 * written to a file on a background pool thread. The file is sent to the OCR service for front or
 * back recognition, the parsed fields are uploaded through the view model, and the outcome routes
 * either to a follow-up page or back to scanning. Three overlapping layouts, for capture, result
 * confirmation and cropping, are switched so one shows at a time. Parsed card fields sit in
 * instance fields that parseIDCardResult fills and jumpPage later reads, while errorTipStr carries
 * the failure text to the toast shown for resource id "2". The code needs initView to run before
 * initData, because initScanParams configures views that initView binds.
 */
package com.jalriria.jt.ocr.pda.view;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.baidu.idcardquality.IDcardQualityProcess;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.ocr.ui.camera.CameraThreadPool;
import com.baidu.ocr.ui.camera.CameraView;
import com.baidu.ocr.ui.camera.ICameraControl;
import com.baidu.ocr.ui.camera.MaskView;
import com.baidu.ocr.ui.camera.OCRCameraLayout;
import com.baidu.ocr.ui.camera.PermissionCallback;
import com.baidu.ocr.ui.crop.CropView;
import com.baidu.ocr.ui.crop.FrameOverlayView;
import com.baidu.ocr.ui.util.FileUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.export_ocr.service.IDCardNumber;
import com.jalriria.jt.ocr.R;
import com.jalriria.jt.ocr.databinding.FragmentCameraScanBinding;
import com.jalriria.jt.ocr.model.ViewModelOcr;
import com.jalriria.jt.ocr.model.entity.CheckCardResult;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.SoundPlayUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.module_base.entity.ParseResultBean;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * showTakePicture, showCrop and showResultConfirm each make one of takePictureContainer,
 * confirmResultContainer and cropContainer visible and hide the other two. Recognition and upload
 * run off the UI thread, and their outcomes come back through the view model LiveData observers
 * registered in initData.
 */
public class CameraScanFragment extends BaseFragment<ViewModelOcr> {
    FragmentCameraScanBinding binding;

    /**
     * 拍摄界面父布局
     */
    private OCRCameraLayout takePictureContainer;
    /**
     * 拍摄显示界面父布局
     */
    private OCRCameraLayout confirmResultContainer;
    /**
     * 裁剪界面父布局
     */
    private OCRCameraLayout cropContainer;
    /**
     * 拍摄界面
     */
    private CameraView cameraView;
    /**
     * 照片显示控件
     */
    private ImageView displayImageView;
    /**
     * 闪光灯按钮
     */
    private ImageView lightButton;
    /**
     * 相册选择按钮
     */
    private ImageView mAlbumSelectBtn;
    /**
     * 裁剪控件
     */
    private CropView cropView;
    /**
     * 范围选择框
     */
    private FrameOverlayView overlayView;
    /**
     * 识别区域
     */
    private MaskView cropMaskView;
    /**
     * 裁剪后的图片
     */
    private Bitmap cropBitmap;
    /**
     * 是否启用本地模型
     */
    private boolean isNativeEnable;
    /**
     * Read from the nativeEnableManual extra. When true, the native quality model is neither
     * initialized nor released, and together with a null token it turns native scanning off.
     */
    private boolean isNativeManual;
    /**
     * IDCardFront(身份证正面) IDCardBack（身份证反面） REPLACEMENT_CARD bankCard（银行卡识别）
     * passport(护照） 如果为null，则为通用文字识别
     */
    private String contentType;
    /**
     * 拍摄保存图片的位置
     */
    private File outputFile;

    /**
     * Message toasted when jumpPage receives "2". It is written by parseIDCardResult, the takeMsg
     * observer, the dialog's cancel button and the catch blocks around file writing and
     * compression, so it must be set before each failing jumpPage call.
     */
    private String errorTipStr = "";
    private String errorTypeStr = "";

    /**
     * 姓名
     */
    private String mIdCardName;
    /**
     * 性别的Id
     */
    private int mIdCardSexId;
    /**
     * 性别
     */
    private String mIdCardGender;
    /**
     * 身份证号
     */
    private String mIdCardNumber;
    /**
     * 民族
     */
    private String mIdCardNation;
    /**
     * 年
     */
    private String mYearOfBirthday;
    /**
     * 月
     */
    private String mMonthOfBirthday;
    /**
     * 日
     */
    private String mDayOfBirthday;
    /**
     * 年龄
     */
    private int mAge;
    /**
     * 地址
     */
    private String mAddress;
    /**
     * 资源的id
     */
    private String mResourcesId;
    /**
     * Created with the looper of the thread that constructs the fragment; takePictureCallback
     * posts its view changes through it.
     */
    private final Handler handler = new Handler();
    /**
     * 标记识别是否成功
     */
    private boolean isScanSuccess = false;

    /**
     * Plays the success or error sound from jumpPage and is stopped in onDestroy.
     */
    private SoundPlayUtils soundPlay;

    /**
     * Same instance as the base class viewModel, copied in initView; initData dereferences it, so
     * initView has to run first.
     */
    private ViewModelOcr viewModelOcr;

    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    /**
     * Camera permission request code, the only code onRequestPermissionsResult acts on.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    /**
     * Storage permission request code used by the album click listener; onRequestPermissionsResult
     * does not check it, so a grant does not open the picker by itself.
     */
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;

    @Override
    public View getRootView() {
        // Marks the view as created so setUserVisibleHint starts reporting analytics; visibility
        // changes before inflation are ignored.
        binding = FragmentCameraScanBinding.inflate(getLayoutInflater());
        isViewShown = true;
        return binding.getRoot();
    }

    private boolean isResume = false;
    private boolean isViewShown = false;
    private long startTime = 0;
    private boolean hasStarted = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports analytics only after the view exists. On becoming visible it logs a page view
        // every time and a unique visit at most once per day per user. On becoming hidden after a
        // visible phase, it logs the milliseconds elapsed since startTime.
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true;
                // The stored value is the millisecond timestamp of the last unique-visit report,
                // keyed by user id plus the event name. A missing record yields a fixed old
                // timestamp that isToday rejects, so the first visit is counted.
                String time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "scan_input_page", "10000");
                if (!TextUtils.isEmpty(time)) {
                    if (!DateUtils.isToday(Long.parseLong(time))) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("uv", "进入页面人数");
                        MobclickAgent.onEventObject(getHostActivity(), "scan_input_page", map);
                        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "scan_input_page", System.currentTimeMillis() + "");
                    }
                }
                startTime = System.currentTimeMillis();
                Map<String, Object> map = new HashMap<>();
                map.put("pv", "页面浏览量");
                MobclickAgent.onEventObject(getHostActivity(), "scan_input_page", map);
            } else {
                if (hasStarted) {
                    hasStarted = false;
                    // Duration in milliseconds: shown at 1000 and hidden at 6500 gives 5500.
                    // hasStarted is cleared first, so a repeated hidden call does not report
                    // twice.
                    int time = (int) (System.currentTimeMillis() - startTime);
                    Map<String, String> map = new HashMap<>();
                    map.put("time", "页面停留时长");
                    MobclickAgent.onEventValue(getHostActivity(), "scan_input_time_page", map, time);
                }
            }
        }
    }

    @Override
    public void initView() {
        // Binds the three layouts and their controls from the generated binding and attaches
        // listeners. The capture callback registered here is autoTakePictureCallback, so photos
        // come from the camera view's automatic capture.
        takePictureContainer = binding.takePictureContainer.takePictureContainer;
        confirmResultContainer = binding.confirmResultContainer.confirmResultContainer;
        cameraView = binding.takePictureContainer.cameraView;
        cameraView.getCameraControl().setPermissionCallback(permissionCallback);
        cameraView.setAutoPictureCallback(autoTakePictureCallback);
        lightButton = binding.takePictureContainer.lightButton;
        lightButton.setOnClickListener(lightButtonOnClickListener);

        // The view bound as takePhotoButton opens the gallery picker through
        // albumButtonOnClickListener.
        mAlbumSelectBtn = binding.takePictureContainer.takePhotoButton;
        mAlbumSelectBtn.setOnClickListener(albumButtonOnClickListener);

        displayImageView = binding.confirmResultContainer.displayImageView;
        // Confirm re-encodes whatever bitmap displayImageView shows and sends it for recognition;
        // cancel clears the image and returns to the live camera.
        binding.confirmResultContainer.confirmButton.setOnClickListener(v -> {
            doConfirmResult();
        });
        binding.confirmResultContainer.cancelButton.setOnClickListener(v -> {
            displayImageView.setImageBitmap(null);
            showTakePicture();
        });

        cropView = binding.cropContainer.cropView;
        binding.cropContainer.rotateButton.setOnClickListener(v -> cropView.rotate(90));
        cropContainer = binding.cropContainer.cropContainer;
        overlayView = binding.cropContainer.overlayView;
        binding.cropContainer.confirmButton.setOnClickListener(cropConfirmButtonListener);
        binding.cropContainer.cancelButton.setOnClickListener(cropCancelButtonListener);
        cropMaskView = binding.cropContainer.cropMaskView;


        // The view bound as albumButton does not pick images; it routes to the manual identify
        // page and forwards ycId and ycName.
        binding.takePictureContainer.albumButton.setOnClickListener(v -> {
            DefaultUriRequest uriRequest = new DefaultUriRequest(getHostActivity(), "/casual_manual_identify");
            uriRequest.putExtra("ycId", ycId);
            uriRequest.putExtra("ycName", ycName);
            startUri(uriRequest);
        });

        // Must follow the container lookups above, because setOrientation dereferences all three
        // layouts and the camera view.
        setOrientation(getResources().getConfiguration());

        viewModelOcr = viewModel;
        soundPlay = new SoundPlayUtils();
    }

    @Override
    public void initData() {
        // These observers tie view model results back into the screen. takeMsg only stores the
        // next failure text, and jumpPage and checkCardResult drive navigation and the rebind
        // dialog. requestMsg true hides the loading dialog, and false shows it.
        viewModelOcr.tipMsg.observe(this, ToastUtils::showCustomToast);
        viewModelOcr.takeMsg.observe(this, s -> {
            this.errorTipStr = s;
        });
        viewModelOcr.jumpPage.observe(this, this::jumpPage);
        viewModelOcr.checkCardResult.observe(this, this::showConfirm);
        viewModelOcr.requestMsg.observe(this, isDo -> {
            if (isDo) {
                dismissMyDialog();
            } else {
                showMyDialog();
            }
        });
        // Reads the host activity's intent extras and configures masks and native scanning. It
        // touches overlayView, cropMaskView and cameraView, which initView binds.
        initScanParams();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing isScanSuccess re-arms jumpPage, which ignores every call once a scan has
        // succeeded. The failure branch of jumpPage also calls this method directly to restart the
        // preview.
        isScanSuccess = false;
        if (cameraView != null) {
            takePictureContainer.setVisibility(View.VISIBLE);
            cameraView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    private void jumpPage(String resourceId) {
        // Posts to the UI thread because some callers run on the camera pool thread.
        getHostActivity().runOnUiThread(() -> {
            if (isScanSuccess) {
                return;
            }
            // The value "2" is the failure signal used throughout this class: toast errorTipStr,
            // play the error sound and restart the preview through onResume. Any other value is
            // treated as a resource id.
            if (resourceId.equals("2")) {
                isScanSuccess = false;
                ToastUtils.showCustomToast(errorTipStr);
                soundPlay.playFromRawFile(getHostActivity(), R.raw.scan_card_error, true);
                isResume = false;
                onResume();
            } else {
                // On the success path, the flag blocks further jumpPage calls until onResume
                // clears it. The bean is built from the fields left by the last parseIDCardResult,
                // so this branch depends on a full parse having run.
                isScanSuccess = true;
                soundPlay.playFromRawFile(getHostActivity(), R.raw.scan_card_success, false);
                mResourcesId = resourceId;
                ParseResultBean bean = new ParseResultBean(
                        mResourcesId,
                        mAddress,
                        mIdCardNumber,
                        mYearOfBirthday,
                        mMonthOfBirthday,
                        mAge,
                        mDayOfBirthday,
                        mIdCardName,
                        mIdCardSexId,
                        mIdCardNation,
                        mIdCardGender,
                        1);

                // The worker type comes from the view model's last bind result and defaults to 0
                // when none is held.
                CheckCardResult cardResult = viewModelOcr.bindResult.getValue();
                int workerType = 0;
                if (cardResult != null) {
                    workerType = cardResult.getWorkerType();
                }
                DefaultUriRequest uriRequest = new DefaultUriRequest(getHostActivity(), "/casual_assign_after_ocr");
                uriRequest.putExtra("result", bean);
                uriRequest.putExtra("auto", "1");
                uriRequest.putExtra("ycId", ycId);
                uriRequest.putExtra("ycName", ycName);
                uriRequest.putExtra("lsWorkType", workerType);
                // Publishes the resource id on the resource_id event channel before routing to the
                // next page.
                LiveEventBus.get("resource_id").post(mResourcesId);
                errorTypeStr = "";
                startUri(uriRequest);
                isResume = true;
                // One second later, if the crop layout is still showing, this switches back to the
                // capture layout and refreshes the flash icon.
                new Handler().postDelayed(() -> {
                    if (cropContainer.getVisibility() == View.VISIBLE) {
                        updateFlashMode();
                        takePictureContainer.setVisibility(View.VISIBLE);
                        confirmResultContainer.setVisibility(View.INVISIBLE);
                        cropContainer.setVisibility(View.INVISIBLE);
                    }
                }, 1000);
            }
        });
    }


    /**
     * Configures the scan from the host activity's intent. IDCardFront selects mask type 1 and
     * hides the free overlay. IDCardBack gives 2 and also hides the gallery button when native
     * scanning is on. REPLACEMENT_CARD reuses type 1 but hides the manual entry button. A missing
     * contentType becomes general, with type 0 and a hidden mask. The native model starts only for
     * types 1 and 2 when native is enabled and not manual.
     */
    public void initScanParams() {
        Intent intent = getHostActivity().getIntent();
        // outputFile stays null when outputFilePath is absent, and both capture paths write to it.
        String saveFilePath = intent.getStringExtra("outputFilePath");
        String token = intent.getStringExtra("nativeToken");
        isNativeEnable = intent.getBooleanExtra("nativeEnable", true);
        isNativeManual = getHostActivity().getIntent().getBooleanExtra("nativeEnableManual", false);
        // 无本地资源预授权，且手动输入未勾选，则不启用本地功能。
        if (token == null && !isNativeManual) {
            isNativeEnable = false;
        }
        if (saveFilePath != null) {
            outputFile = new File(saveFilePath);
        }
        contentType = intent.getStringExtra("contentType");
        // Because of this default, contentType is never empty afterwards, and dealResult ignores
        // general, bankCard and passport.
        if (contentType == null) {
            contentType = "general";
        }
        int type = 0;
        switch (contentType) {
            case "IDCardFront":
                overlayView.setVisibility(View.INVISIBLE);
                type = 1;
                break;
            case "IDCardBack":
                overlayView.setVisibility(View.INVISIBLE);
                if (isNativeEnable) {
                    mAlbumSelectBtn.setVisibility(View.INVISIBLE);
                }
                type = 2;
                break;
            case "bankCard":
                overlayView.setVisibility(View.INVISIBLE);
                type = 11;
                break;
            case "REPLACEMENT_CARD":
                overlayView.setVisibility(View.INVISIBLE);
                binding.takePictureContainer.albumButton.setVisibility(View.INVISIBLE);
                type = 1;
                break;
            case "passport":
                overlayView.setVisibility(View.INVISIBLE);
                type = 21;
                break;
            case "general":
            default:
                cropMaskView.setVisibility(View.INVISIBLE);
                break;
        }
        if (type == 1 || type == 2) {
            if (isNativeEnable && !isNativeManual) {
                initNative(token);
            }
        }
        cameraView.setEnableScan(isNativeEnable);
        cameraView.setMaskType(type, getHostActivity());
        cropMaskView.setMaskType(type);
    }

    private void initNative(String token) {
        // The native helper reports its status asynchronously; the status is forwarded to
        // cameraView only if the view is still bound.
        CameraNativeHelper.init(getHostActivity(), token, (status, msg) -> {
            if (cameraView != null) {
                cameraView.setInitNativeStatus(status);
            }
        });
    }


    /**
     * Returns to the live camera; onResume restarts the preview and clears isScanSuccess.
     */
    private void showTakePicture() {
        takePictureContainer.setVisibility(View.VISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        isResume = true;
        onResume();
        updateFlashMode();
    }

    private void showCrop() {
        updateFlashMode();
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
    }

    private void showResultConfirm() {
        updateFlashMode();
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps the light icon in step with the camera's current flash mode. It is called whenever the
     * visible layout changes and after each toggle.
     */
    private void updateFlashMode() {
        if (cameraView == null) {
            return;
        }
        if (cameraView.getCameraControl() == null) {
            return;
        }
        // 1 为常亮模式
        if (cameraView.getCameraControl().getFlashMode() == ICameraControl.FLASH_MODE_TORCH) {
            lightButton.setImageResource(R.drawable.bd_ocr_light_on);
        } else {
            lightButton.setImageResource(R.drawable.bd_ocr_light_off);
        }
    }

    /**
     * Receives the camera view's automatic capture. It first stops the preview on the UI thread,
     * then writes a full-quality JPEG to outputFile on the camera pool thread and starts
     * recognition on that same thread.
     */
    private final CameraView.OnTakePictureCallback autoTakePictureCallback = new CameraView.OnTakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            // Any exception while posting the pause is swallowed, so the file write below still
            // runs.
            try {
                getHostActivity().runOnUiThread(() -> {
                    isResume = false;
                    onPause();
                });
            } catch (Exception e) {
            }
            // 保存拍摄的照片后进行识别
            CameraThreadPool.execute(() -> {
                try {
                    FileOutputStream fileOutputStream =
                            new FileOutputStream(outputFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    // The bitmap is recycled right after encoding and is not used again. On a
                    // write failure it is recycled too, and the failure is reported through
                    // jumpPage("2").
                    bitmap.recycle();
                    fileOutputStream.close();
                } catch (IOException e) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    errorTipStr = "身份证信息采集失败,请重新扫描";
                    jumpPage("2");
                    return;
                }
                // Runs on the camera pool thread only when the write succeeded.
                dealResult();
            });
        }
    };

    /**
     * Shutter callback passed by takeButtonOnClickListener. Mask type 0 (general) opens the
     * cropper with the free overlay. Type 11 (bankCard) swaps the mask for a wide overlay before
     * cropping. Every other type shows the photo directly for confirmation.
     */
    private final CameraView.OnTakePictureCallback takePictureCallback = new CameraView.OnTakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            handler.post(() -> {
                takePictureContainer.setVisibility(View.INVISIBLE);
                if (cropMaskView.getMaskType() == 0) {
                    cropView.setFilePath(outputFile.getAbsolutePath());
                    showCrop();
                } else if (cropMaskView.getMaskType() == 11) {
                    cropView.setFilePath(outputFile.getAbsolutePath());
                    cropMaskView.setVisibility(View.INVISIBLE);
                    overlayView.setVisibility(View.VISIBLE);
                    overlayView.setTypeWide();
                    showCrop();
                } else {
                    displayImageView.setImageBitmap(bitmap);
                    showResultConfirm();
                }
            });
        }
    };

    /**
     * 拍摄按钮点击事件
     */
    @Deprecated
    private final View.OnClickListener takeButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                cameraView.takePicture(outputFile, takePictureCallback);
            }
        }
    };

    private final View.OnClickListener lightButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles between off and torch; any mode other than off switches to off.
            if (cameraView != null && cameraView.getCameraControl() != null) {
                if (cameraView.getCameraControl()
                        .getFlashMode() == ICameraControl.FLASH_MODE_OFF) {
                    cameraView.getCameraControl().setFlashMode(ICameraControl.FLASH_MODE_TORCH);
                } else {
                    cameraView.getCameraControl().setFlashMode(ICameraControl.FLASH_MODE_OFF);
                }
            }
            updateFlashMode();
        }
    };

    private final View.OnClickListener cropCancelButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing the crop source before returning to the camera drops the previously loaded
            // image.
            cropView.setFilePath(null);
            showTakePicture();
        }
    };

    private final View.OnClickListener cropConfirmButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Rect rect;
            // For mask types 1, 2 and 11 the crop rectangle comes from cropMaskView; for any other
            // type it comes from overlayView.
            if (cropMaskView.getMaskType() == 1 ||
                    cropMaskView.getMaskType() == 2 ||
                    cropMaskView.getMaskType() == 11) {
                rect = cropMaskView.getFrameRect();
            } else {
                rect = overlayView.getFrameRect();
            }
            // The cropped bitmap goes into displayImageView because doConfirmResult reads its
            // image back from that view's drawable.
            Bitmap bitmap = cropView.crop(rect);
            displayImageView.setImageBitmap(bitmap);
            cropAndConfirm();
        }
    };

    /**
     * Stops the preview, then opens the system image picker. Without storage read permission it
     * only requests the permission and returns, so the picker needs a later tap.
     */
    private final View.OnClickListener albumButtonOnClickListener = view -> {
        onPause();
        isResume = false;
        if ((ActivityCompat.checkSelfPermission(getHostActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) &&
                Build.VERSION.SDK_INT >= 16) {
            ActivityCompat.requestPermissions(getHostActivity(), new String[]
                    {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, PERMISSIONS_EXTERNAL_STORAGE);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    };

    /**
     * The camera control invokes this when camera permission is missing. It asks for the
     * permission, and onRequestPermissionsResult handles the grant by refreshing the camera
     * control.
     */
    private final PermissionCallback permissionCallback = () -> {
        ActivityCompat.requestPermissions(getHostActivity(), new String[]
                {
                        Manifest.permission.CAMERA
                }, PERMISSIONS_REQUEST_CAMERA);
        return false;
    };

    private void cropAndConfirm() {
        updateFlashMode();
        doConfirmResult();
    }

    /**
     * Re-encodes the bitmap shown in displayImageView as a full-quality JPEG into outputFile, then
     * runs recognition; both steps happen on the camera pool thread. The cast requires the
     * drawable to be a BitmapDrawable. A write failure sets the retry message and reports "2".
     */
    private void doConfirmResult() {
        CameraThreadPool.execute(() -> {
            try {
                FileOutputStream fileOutputStream =
                        new FileOutputStream(outputFile);
                cropBitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (IOException e) {
                if (cropBitmap != null) {
                    cropBitmap = null;
                }
                errorTipStr = "身份证信息采集失败,请重新扫描";
                jumpPage("2");
                return;
            }
            dealResult();
        });
    }

    /**
     * Picks the card side from contentType: IDCardFront and REPLACEMENT_CARD send the front, and
     * IDCardBack sends the back. Other types return without recognizing. The image read is the
     * file at FileUtil.getSaveFile's path, and exceptions thrown while starting recognition are
     * swallowed.
     */
    private void dealResult() {
        String absolutePath = FileUtil.getSaveFile(getHostActivity()).getAbsolutePath();
        if (TextUtils.isEmpty(contentType)) {
            return;
        }
        try {
            if ("IDCardFront".equals(contentType)) {
                recIDCard("front", absolutePath);
            } else if ("IDCardBack".equals(contentType)) {
                recIDCard("back", absolutePath);
            } else if ("REPLACEMENT_CARD".equals(contentType)) {
                recIDCard("front", absolutePath);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Public and never assigned in this class; forwarded to the routed pages and to upload.
     */
    public String ycId = "";
    public String ycName = "";
    /**
     * Title and body text for the rebind dialog built in showConfirm.
     */
    private final String title = "身份证绑定";
    private final String content = "该身份证已绑定,是否重新绑定?";

    /**
     * Skips recognition when the host activity is gone or closing. The OCR call is asynchronous.
     * After a full parse, REPLACEMENT_CARD hands the number to the routed IDCardNumber service and
     * finishes the activity. Other types compress the image and upload it with the number, age and
     * ycId, and the view model observers take the next step. A null result leaves the screen
     * unchanged.
     */
    private void recIDCard(String idCardSide, String filePath) {
        if (getHostActivity() == null || getHostActivity().isDestroyed()) {
            return;
        }
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(getHostActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (parseIDCardResult(result)) {
                        if ("REPLACEMENT_CARD".equals(contentType)) {
                            IDCardNumber idCardNumberService = Router.getService(IDCardNumber.class, "IDCardNumber");
                            // With no registered service the activity still finishes, but the
                            // number is not delivered.
                            if (idCardNumberService == null) {
                                requireActivity().finish();
                                return;
                            }
                            idCardNumberService.setIDCardNumber(mIdCardNumber);
                            requireActivity().finish();
                        } else {
                            // The loading dialog shown here is hidden by the requestMsg observer
                            // or by the catch block below.
                            showMyDialog();

                            Compressor imageCompress = new Compressor(activity);
                            File newFile = null;
                            try {
                                // Compression or upload errors set the retry message, hide the
                                // loading dialog and report failure with "2".
                                newFile = imageCompress.compressToFile(new File(filePath));
                                viewModelOcr.upload(newFile, mIdCardNumber, mAge, ycId);
                            } catch (Exception e) {
                                errorTipStr = "身份证信息采集失败,请重新扫描";
                                dismissMyDialog();
                                jumpPage("2");
                            }
                        }
                    } else {
                        jumpPage("2");
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                errorTipStr = "身份证信息解析失败,请重新扫描";
                jumpPage("2");
            }
        });
    }

    /**
     * Checks fields in a fixed order (id number, address, birthday, name, gender, ethnicity) and
     * stops at the first missing one, putting that field's message in errorTipStr. Results land in
     * instance fields that jumpPage reads later. Fields set before an early return keep their new
     * values.
     */
    private boolean parseIDCardResult(IDCardResult result) {
        //身份证信息
        if (result == null) {
            errorTipStr = "身份证信息解析失败,请重新扫描";
            return false;
        }
        Word idNumberResult = result.getIdNumber();
        if (idNumberResult == null) {
            errorTipStr = "身份证号解析失败,请重新扫描";
            return false;
        }
        mIdCardNumber = idNumberResult.getWords();
        if (TextUtils.isEmpty(mIdCardNumber)) {
            errorTipStr = "身份证号解析失败,请重新扫描";
            return false;
        }
        Word address = result.getAddress();
        if (address == null) {
            errorTipStr = "身份证住址解析失败,请重新扫描";
            return false;
        }
        mAddress = address.getWords();
        Word birthday = result.getBirthday();
        if (birthday == null) {
            errorTipStr = "身份证生日解析失败,请重新扫描";
            return false;
        }
        String birthdayString = birthday.getWords();
        // Only an 8-character birthday in YYYYMMDD form is split: characters 0 to 3 give the year,
        // 4 to 5 the month and 6 to 7 the day. Age is the current calendar year minus the birth
        // year, ignoring month and day, so it counts a full year from January 1. Any other length
        // leaves year, month, day and age at their previous values.
        if (!TextUtils.isEmpty(birthdayString)) {
            if (birthdayString.length() == 8) {
                mYearOfBirthday = birthdayString.substring(0, 4);
                mMonthOfBirthday = birthdayString.substring(4, 6);
                mDayOfBirthday = birthdayString.substring(6);
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                mAge = year - Integer.parseInt(mYearOfBirthday);
            }
        }
        Word nameResult = result.getName();
        if (nameResult == null) {
            errorTipStr = "身份证姓名解析失败,请重新扫描";
            return false;
        }
        mIdCardName = nameResult.getWords();
        if (TextUtils.isEmpty(mIdCardName)) {
            errorTipStr = "身份证姓名解析失败,请重新扫描";
            return false;
        }
        Word genderResult = result.getGender();
        if (genderResult == null) {
            errorTipStr = "身份证性别解析失败,请重新扫描";
            return false;
        }
        mIdCardGender = genderResult.getWords();
        String sexStr = mIdCardGender.trim();
        // Exactly "男" after trimming gives 0; any other text, including an empty string, gives 1.
        mIdCardSexId = TextUtils.equals(sexStr, "男") ? 0 : 1;
        Word ethnicResult = result.getEthnic();
        if (ethnicResult == null) {
            errorTipStr = "身份证民族解析失败,请重新扫描";
            return false;
        }
        mIdCardNation = ethnicResult.getWords();
        return true;
    }

    /**
     * Used below API 19. Reads the DATA column of the first row for the URI. If the query throws
     * or returns no cursor, the URI's own path is returned instead.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            ContentResolver resolver = getHostActivity().getContentResolver();
            cursor = resolver.query(contentUri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }

    private String getRealPathFromURI_KITKAT(Uri contentUri) {
        String ret = null;
        // A media document id such as "image:42" gives "42" as the row id. A downloads document id
        // is either a "raw:" path or a numeric row id, and any other form leaves the path null.
        if (DocumentsContract.isDocumentUri(getHostActivity(), contentUri)) {
            String docId = DocumentsContract.getDocumentId(contentUri);
            if ("com.android.providers.media.documents".equals(contentUri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                ret = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(contentUri.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    ret = docId.substring(4);
                } else {
                    try {
                        Uri uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        ret = getImagePath(uri, null);
                    } catch (NumberFormatException e) {
                        ret = null;
                    }
                }
            }
        } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            // A plain content URI that is not a document is looked up directly; any other scheme,
            // including file, returns null.
            ret = getImagePath(contentUri, null);
        }
        return ret;
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getHostActivity().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Portrait keeps camera rotation 0. Any other orientation uses the horizontal layout, with
     * rotation 90 for display rotations 0 and 90, and 270 for 180 and 270.
     */
    private void setOrientation(Configuration configuration) {
        int cameraRotation = 0;
        int layoutOrientation;
        int rotation = getHostActivity().getWindowManager().getDefaultDisplay().getRotation();
        if (configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            layoutOrientation = OCRCameraLayout.ORIENTATION_HORIZONTAL;
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                cameraRotation = 90;
            } else {
                cameraRotation = 270;
            }
        } else {
            layoutOrientation = OCRCameraLayout.ORIENTATION_PORTRAIT;
        }
        takePictureContainer.setOrientation(layoutOrientation);
        cameraView.setOrientation(cameraRotation);
        cropContainer.setOrientation(layoutOrientation);
        confirmResultContainer.setOrientation(layoutOrientation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A picked image goes to the cropper, using the document-aware resolver on API 19 and
        // above. A cancelled pick restarts the camera preview that the album click listener
        // paused.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String path = null;
                if (Build.VERSION.SDK_INT >= 19) {
                    path = getRealPathFromURI_KITKAT(uri);
                    cropView.setFilePath(path);
                } else {
                    path = getRealPathFromURI(uri);
                    cropView.setFilePath(path);
                }
                showCrop();
            } else {
                isResume = true;
                onResume();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // An empty grantResults array counts as denial and shows the settings hint.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    if (cameraView.getCameraControl() != null) {
                        cameraView.getCameraControl().refreshPermission();
                    }
                }
            } else {
                ToastUtils.showCustomToast("缺少相机权限,请在设置中开启");
            }
        }
    }

    /**
     * Cancels the camera pool's autofocus timer. It releases the native quality model under the
     * same native flags that gate initNative.
     */
    private void doClear() {
        CameraThreadPool.cancelAutoFocusTimer();
        if (isNativeEnable && !isNativeManual) {
            IDcardQualityProcess.getInstance().releaseModel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        doClear();
        if (soundPlay != null) {
            soundPlay.stopPlayFromRawFile();
        }
    }

    /**
     * Shown when checkCardResult emits a non-empty resource id. isShow keeps a second dialog from
     * stacking while one is open, and either button clears it. Cancel sets a cancelled message and
     * reports "2", which restarts scanning. Confirm passes the resource id to jumpPage for the
     * success route. Touches outside the dialog do not close it.
     */
    private void showConfirm(String resourceId) {
        if (TextUtils.isEmpty(resourceId)) {
            return;
        }
        if (isShow) {
            return;
        }
        isShow = true;
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_bind_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                        tvTitle.setText(title);
                        tvContent.setText(content);
                        View tvCancel = holder.getView(R.id.tv_cancel);
                        tvCancel.setOnClickListener(v -> {
                            dialog.dismiss();
                            errorTipStr = "您已取消重新绑定";
                            isShow = false;
                            jumpPage("2");
                        });
                        View tvSure = holder.getView(R.id.tv_sure);
                        tvSure.setOnClickListener(v -> {
                            dialog.dismiss();
                            isShow = false;
                            jumpPage(resourceId);
                        });
                    }
                })
                .setDimAmount(0.6f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * Guard for showConfirm; true while the rebind dialog is open.
     */
    private boolean isShow = false;

}
