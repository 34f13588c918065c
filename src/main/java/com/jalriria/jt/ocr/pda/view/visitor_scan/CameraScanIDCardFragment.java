/*
 * Runs an ID-card scanning screen: a camera preview captures a card image either automatically or
 * from a gallery image the user crops, writes it as a JPEG on a worker thread, and sends it to the
 * OCR SDK for front or back recognition. Three overlaid containers (take picture, crop, confirm
 * result) are switched by showTakePicture and showCrop, and the camera preview is paused and
 * restarted alongside those switches. Setup depends on call order: initView binds views and the
 * view model, then initData reads intent extras and calls initScanParams, which sets the mask type
 * and on-device quality checking. A successful parse fills certificatesInfo, which
 * startNextActivity either returns to the caller or forwards to the visitor info page.
 */
package com.jalriria.jt.ocr.pda.view.visitor_scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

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
import com.baidu.ocr.ui.camera.OCRVisitorCameraLayout;
import com.baidu.ocr.ui.camera.PermissionCallback;
import com.baidu.ocr.ui.crop.CropView;
import com.baidu.ocr.ui.crop.FrameOverlayView;
import com.baidu.ocr.ui.util.FileUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.export_ocr.model.CertificatesInfo;
import com.jalriria.jt.ocr.R;
import com.jalriria.jt.ocr.databinding.FragmentCameraScanIdcardBinding;
import com.jalriria.jt.ocr.model.ViewModelOcr;
import com.jalriria.library_base.base.kt.BaseLazyFragment;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.SoundPlayUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.model.VisitorAddress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Several fields below, such as outputFile, cropBitmap and certificatesInfo, are read or written
 * inside CameraThreadPool tasks as well as on the UI thread.
 */
@Deprecated
public class CameraScanIDCardFragment extends BaseLazyFragment {
    private CameraView cameraView;

    /**
     * Holds the latest failure hint: parse and recognition failures overwrite it, and the view
     * model's takeMsg also replaces it.
     */
    private String errorTipStr = "";
    private String errorTypeStr = "";
    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * fragment; worker tasks use it to post showTakePicture back after a write fails.
     */
    private Handler handler = new Handler();

    private boolean isScanSuccess = false;

    private OCRVisitorCameraLayout takePictureContainer;
    private OCRVisitorCameraLayout cropContainer;
    private OCRVisitorCameraLayout confirmResultContainer;

    private CropView cropView;
    private FrameOverlayView overlayView;
    private MaskView cropMaskView;
    private ImageView displayImageView;

    /**
     * Both native flags come from intent extras in initScanParams; the native quality model is
     * loaded only when native is enabled and not manual, and doClear releases it under the same
     * condition.
     */
    private boolean isNativeEnable;
    private boolean isNativeManual;

    /**
     * Request code matched in onRequestPermissionsResult to handle the camera permission asked for
     * by permissionCallback.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;

    /**
     * Given to the camera control, which calls it when camera access is missing; it asks the host
     * activity for the camera permission and returns false. A result with this code is handled in
     * onRequestPermissionsResult.
     */
    private PermissionCallback permissionCallback = () -> {
        ActivityCompat.requestPermissions(getHostActivity(), new String[]{Manifest.permission.CAMERA},
                PERMISSIONS_REQUEST_CAMERA);
        return false;
    };
    /**
     * Selects the recognition side: "IDCardFront" or "IDCardBack" start recognition, while any
     * other value, including "general", gets no mask and dealResult starts nothing.
     */
    private String contentType;
    /**
     * Null unless the intent carries outputFilePath; both capture paths write their JPEG to this
     * file.
     */
    private File outputFile;
    private Bitmap cropBitmap;
    private boolean isResume = false;
    private boolean isViewShown = false;
    /**
     * Set when the page becomes visible; the stay duration reported on hide is measured from it.
     */
    private long startTime = 0L;
    private boolean hasStarted = false;
    /**
     * Created in getRootView; initView and updateFlashMode read views from it, so getRootView has
     * to run first.
     */
    FragmentCameraScanIdcardBinding binding;
    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    private LinearLayout mAlbumSelectBtn;
    private LinearLayout lightButton;
    /**
     * Read from the activity intent in initData and passed on unchanged to the visitor info page.
     */
    public VisitorAddress visitorAddress;
    private ViewModelOcr viewModelOcr;

    /**
     * When true, a successful scan hands back only the card number to the caller instead of
     * opening the visitor info page.
     */
    private boolean isSingleGetNumber = false;

    private SoundPlayUtils soundPlay;

    /**
     * Inflates the binding and marks the view as created, which is what allows setUserVisibleHint
     * to send analytics events.
     */
    @Override
    public View getRootView() {
        binding = FragmentCameraScanIdcardBinding.inflate(getLayoutInflater());
        isViewShown = true;
        return binding.getRoot();
    }

    /**
     * Reports page analytics only after the view exists. On becoming visible it sends a
     * unique-visitor event at most once per calendar day, keyed by user id, plus a page-view event
     * every time; on hiding after a visible period it sends the stay duration in milliseconds.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true;
                // The stored value is the time in milliseconds of the last unique-visitor event;
                // the default "10000" parses to 10000 ms after the epoch, which is never today, so
                // a user's first visit logs the event.
                String scan_input_page = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id",
                        "") + "scan_input_page", "10000");

                if (!TextUtils.isEmpty(scan_input_page)) {

                    boolean today = DateUtils.isToday(Long.parseLong(scan_input_page));

                    if (!today) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("uv", "进入页面人数");
                        MobclickAgent.onEventObject(getHostActivity(), "scan_input_page", map);
                        // Stores the current time so that later visits on the same day skip the
                        // unique-visitor event.
                        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "scan_input_page", System.currentTimeMillis() + "");
                    }
                }

                startTime = System.currentTimeMillis();
                HashMap<String, Object> map = new HashMap<>();
                map.put("pv", "页面浏览量");
                MobclickAgent.onEventObject(getHostActivity(), "scan_input_page", map);
            } else if (hasStarted) {
                hasStarted = false;
                // Elapsed milliseconds as an int, e.g. 90000 for 90 seconds on screen; past
                // Integer.MAX_VALUE, about 24.8 days, the cast wraps.
                int stopTime = (int) (System.currentTimeMillis() - startTime);
                HashMap<String, String> map = new HashMap<>();
                map.put("time", "页面停留时长");
                MobclickAgent.onEventValue(getHostActivity(), "scan_input_time_page", map, stopTime);
            }
        }
    }

    /**
     * Binds the containers and their controls. This has to run before initData, because
     * initScanParams uses overlayView, cropMaskView, mAlbumSelectBtn and cameraView, and initData
     * observes the view model created here.
     */
    @Override
    public void initView() {
        takePictureContainer = binding.takePictureContainer.takePictureContainer;
        confirmResultContainer = binding.confirmResultContainer.confirmResultContainer;

        cameraView = binding.takePictureContainer.cameraView;
        // The camera control calls permissionCallback when it lacks camera access.
        cameraView.getCameraControl().setPermissionCallback(permissionCallback);
        // Frames captured automatically are delivered to autoTakePictureCallback.
        cameraView.setAutoPictureCallback(autoTakePictureCallback);

        lightButton = binding.takePictureContainer.llLight;
        lightButton.setOnClickListener(lightButtonOnClickListener);

        mAlbumSelectBtn = binding.takePictureContainer.llAlbum;
        mAlbumSelectBtn.setOnClickListener(albumButtonOnClickListener);

        displayImageView = binding.confirmResultContainer.displayImageView;
        // Confirm writes the displayed image and runs recognition; cancel clears the image and
        // returns to the camera.
        binding.confirmResultContainer.confirmButton.setOnClickListener(v -> doConfirmResult());
        binding.confirmResultContainer.cancelButton.setOnClickListener(v -> {
            displayImageView.setImageBitmap(null);
            showTakePicture();
        });

        cropView = binding.cropContainer.cropView;
        // Each press rotates the picked image by another 90 degrees before cropping.
        binding.cropContainer.rotateButton.setOnClickListener(v -> cropView.rotate(90));

        cropContainer = binding.cropContainer.cropContainer;
        overlayView = binding.cropContainer.overlayView;

        binding.cropContainer.confirmButton.setOnClickListener(cropConfirmButtonListener);
        binding.cropContainer.cancelButton.setOnClickListener(cropCancelButtonListener);

        cropMaskView = binding.cropContainer.cropMaskView;
        // Lays out all containers for the orientation current at creation time.
        Configuration mConfiguration = getResources().getConfiguration();
        setOrientation(mConfiguration);

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModelOcr = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(ViewModelOcr.class);

        soundPlay = new SoundPlayUtils();
    }


    /**
     * Reads the caller's extras, routes view model messages to toasts, the error hint and the
     * progress dialog, then configures scanning.
     */
    @Override
    public void initData() {
        visitorAddress = (VisitorAddress) requireActivity().getIntent().getSerializableExtra("visitorAddress");
        isSingleGetNumber = requireActivity().getIntent().getBooleanExtra("single_get_scan_number", false);
        viewModelOcr.tipMsg.observe(this, ToastUtils::showCustomToast);
        viewModelOcr.takeMsg.observe(this, s -> errorTipStr = s);
        // A requestMsg of false means a request is running and shows the dialog; true dismisses
        // it.
        viewModelOcr.requestMsg.observe(this, requestDone -> {
            if (requestDone) {
                dismissMyDialog();
            } else {
                showMyDialog();
            }
        });
        initScanParams();
    }

    @Override
    public void initObserve() {

    }


    /**
     * Needs certificatesInfo to have been set by parseIDCardResult. In single-number mode it
     * returns only the card number as scan_number with RESULT_OK; otherwise it routes to the
     * visitor info page with the parsed info and the visitor address. Both branches finish the
     * host activity.
     */
    private void startNextActivity() {
        if (isSingleGetNumber) {
            Intent intent = new Intent();
            intent.putExtra("scan_number", certificatesInfo.getNumber());
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        } else {
            DefaultUriRequest uriRequest = new DefaultUriRequest(requireContext(), "/visitor_input_visitor_info");
            uriRequest.putExtra("visitor_info", certificatesInfo);
            uriRequest.putExtra("visitorAddress", visitorAddress);
            startUri(uriRequest);
            requireActivity().finish();
        }
    }

    /**
     * Restarts the preview. showTakePicture and a canceled gallery pick also call it directly, so
     * it can run without a lifecycle resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        isScanSuccess = false;
        if (cameraView != null) {
            cameraView.start();
        }
    }

    /**
     * Stops the preview. It is also called directly before the gallery opens and after an
     * automatic capture.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    /**
     * Derives native mode and the mask from intent extras. Both native flags default to true, and
     * with no nativeToken and manual mode off, native scanning is turned off. For example,
     * contentType IDCardBack with nativeEnable true hides the album button, gives mask type 2, and
     * loads the native model only if nativeEnableManual is false.
     */
    public void initScanParams() {
        //设置输出路径
        String outputFilePath = getHostActivity().getIntent().getStringExtra("outputFilePath");

        //令牌
        String nativeToken = getHostActivity().getIntent().getStringExtra("nativeToken");

        isNativeEnable = getHostActivity().getIntent().getBooleanExtra("nativeEnable", true);
        isNativeManual = getHostActivity().getIntent().getBooleanExtra("nativeEnableManual", true);

        if (nativeToken == null && !isNativeManual) {
            isNativeEnable = false;
        }

        if (outputFilePath != null) {
            outputFile = new File(outputFilePath);
        }

        // A missing contentType defaults to the front side.
        contentType = getHostActivity().getIntent().getStringExtra("contentType");
        if (contentType == null) {
            contentType = "IDCardFront";
        }
        // 遮罩类型：1 身份证正面，2 身份证反面，0 无遮罩
        int maskType;
        switch (contentType) {
            case "IDCardFront":
                maskType = 1;
                overlayView.setVisibility(View.INVISIBLE);
                break;
            case "IDCardBack":
                maskType = 2;
                overlayView.setVisibility(View.INVISIBLE);
                if (isNativeEnable) {
                    mAlbumSelectBtn.setVisibility(View.INVISIBLE);
                }
                break;
            case "general":
            default:
                maskType = 0;
                cropMaskView.setVisibility(View.INVISIBLE);
                break;
        }
        // The native quality model is used only with ID-card masks, and only in automatic native
        // mode.
        if (maskType == 1 || maskType == 2) {
            if (isNativeEnable && !isNativeManual) {
                initNative(nativeToken);
            }
        }
        // The scan mode and mask type go to both the preview and the crop mask, so the crop frame
        // matches the frame shown while shooting.
        cameraView.setEnableScan(isNativeEnable);
        cameraView.setMaskType(maskType, getHostActivity());
        cropMaskView.setMaskType(maskType);
    }

    /**
     * Starts the native helper with the token and passes the status it reports to cameraView, or
     * drops it if the view is gone.
     */
    private void initNative(String nativeToken) {
        CameraNativeHelper.init(getHostActivity(),
                nativeToken, (status, msg) -> {
                    if (cameraView != null) {
                        cameraView.setInitNativeStatus(status);
                    }
                });
    }

    /**
     * Cleared at the start of each recognition and set only when every required field parses.
     */
    CertificatesInfo certificatesInfo = null;


    /**
     * Returns to the camera screen, restarts the preview and syncs the flash icon with the current
     * mode.
     */
    private void showTakePicture() {
        takePictureContainer.setVisibility(View.VISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        isResume = true;
        onResume();
        updateFlashMode();
    }

    /**
     * Shows the crop screen and hides the camera and confirm screens.
     */
    private void showCrop() {
        updateFlashMode();
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the on icon only in torch mode; any other mode shows the off icon.
     */
    private void updateFlashMode() {
        if (cameraView == null || cameraView.getCameraControl() == null) {
            return;
        }
        // 闪光灯模式：1 开启，0 关闭
        int mode = cameraView.getCameraControl().getFlashMode();
        if (mode == ICameraControl.FLASH_MODE_TORCH) {
            binding.takePictureContainer.ivLight.setImageResource(R.drawable.bd_ocr_light_on);
        } else {
            binding.takePictureContainer.ivLight.setImageResource(R.drawable.bd_ocr_light_off);
        }
    }

    /**
     * Stops the preview before the picker opens; it restarts in onActivityResult on cancel, or
     * through showTakePicture after a crop.
     */
    private View.OnClickListener albumButtonOnClickListener = v -> {
        onPause();
        isResume = false;
        checkStoragePermission();
    };

    /**
     * Toggles between off and torch; any mode other than off switches to off.
     */
    private View.OnClickListener lightButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null && cameraView.getCameraControl() != null) {
                if (cameraView.getCameraControl().getFlashMode() == ICameraControl.FLASH_MODE_OFF) {
                    cameraView.getCameraControl().setFlashMode(ICameraControl.FLASH_MODE_TORCH);
                } else {
                    cameraView.getCameraControl().setFlashMode(ICameraControl.FLASH_MODE_OFF);
                }
            }
            updateFlashMode();
        }
    };

    /**
     * Asks for all-files storage access and opens the gallery picker only when every requested
     * permission is granted; a partial grant only shows a toast.
     */
    private void checkStoragePermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限");
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            requireActivity().startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission was denied permanently, so the app's
                        // permission settings page is opened for granting it by hand.
                        if (never) {
                            ToastUtils.showCustomToast("储存权限被拒绝，请手动开启");
                            XXPermissions.startPermissionActivity(requireContext(), permissions);
                        } else {
                            ToastUtils.showCustomToast(getResources().getString(R.string.do_not_open_album));
                        }
                        return;
                    }
                });
    }

    /**
     * Drops the picked image and goes back to the camera.
     */
    private View.OnClickListener cropCancelButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.setFilePath(null);
            showTakePicture();
        }
    };

    /**
     * Crops with the card mask frame for mask types 1, 2 and 11, and with the free overlay frame
     * otherwise, then shows the result and hands it to writing and recognition.
     */
    private View.OnClickListener cropConfirmButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Rect rect = null;
            int maskerType = cropMaskView.getMaskType();
            if (maskerType == 1 || maskerType == 2
                    || maskerType == 11) {
                rect = cropMaskView.getFrameRect();
            } else {
                rect = overlayView.getFrameRect();
            }
            Bitmap bitmap = cropView.crop(rect);
            displayImageView.setImageBitmap(bitmap);
            cropAndConfirm();
        }
    };

    /**
     * Pauses the preview on the UI thread, then on a worker thread writes the frame to outputFile
     * as a quality-100 JPEG and recycles it. A write failure recycles the frame and posts a return
     * to the camera.
     */
    private CameraView.OnTakePictureCallback autoTakePictureCallback = new CameraView.OnTakePictureCallback() {
        @Override
        public void onPictureTaken(final Bitmap bitmap) {
            try {
                // Any exception from scheduling the pause is swallowed, and the write below still
                // runs.
                getHostActivity().runOnUiThread(() -> {
                    isResume = false;
                    onPause();
                });
            } catch (Exception e) {
            }
            CameraThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        FileOutputStream outputStream = new FileOutputStream(outputFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        // Recycled right after compressing, so the frame can't be used after this
                        // point.
                        bitmap.recycle();
                        outputStream.close();
                    } catch (IOException e) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        handler.post(() -> showTakePicture());
                        return;
                    }
                    // Recognition runs only when the file was written.
                    dealResult();
                }
            });
        }
    };

    /**
     * Syncs the flash icon, then saves and recognizes the cropped image.
     */
    private void cropAndConfirm() {
        updateFlashMode();
        doConfirmResult();
    }

    /**
     * On a worker thread, takes the bitmap shown in displayImageView, writes it to outputFile as a
     * quality-100 JPEG and starts recognition. The displayed drawable has to be a BitmapDrawable;
     * on a write failure it posts a return to the camera.
     */
    private void doConfirmResult() {
        CameraThreadPool.execute(() -> {
            try {
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                cropBitmap = drawable.getBitmap();
                cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            } catch (IOException e) {
                if (cropBitmap != null) {
                    cropBitmap = null;
                }
                handler.post(() -> showTakePicture());
                return;
            }
            dealResult();
        });
    }

    /**
     * Reads the image at the path FileUtil.getSaveFile gives for the host activity and picks the
     * side from contentType, front or back; other types start nothing. Any exception from starting
     * recognition is swallowed.
     */
    private void dealResult() {
        String filePath = FileUtil.getSaveFile(getHostActivity()).getAbsolutePath();
        if (!TextUtils.isEmpty(contentType)) {
            try {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", filePath);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Clears the previous result, then skips recognition when the host activity is null, destroyed
     * or finishing. Otherwise it turns on direction detection and sets image quality to 20. On
     * success it moves on if parsing passes, or returns to the camera with an error hint if it
     * fails; an SDK error also returns to the camera.
     */
    private void recIDCard(String idCardSide, String filePath) {
        certificatesInfo = null;
        // The labeled block lets the activity check leave without starting recognition.
        checkNull:
        {
            if (getHostActivity() == null || getHostActivity().isDestroyed() || getHostActivity().isFinishing()) {
                break checkNull;
            }
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));
            param.setIdCardSide(idCardSide);
            param.setDetectDirection(true);
            param.setImageQuality(20);
            OCR.getInstance(getHostActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    // A null result leads to neither branch, so the screen stays as it is.
                    if (result != null) {
                        boolean parseIDCardResult = parseIDCardResult(result);
                        if (parseIDCardResult) {
                            startNextActivity();
                        } else {
                            errorTipStr = ("身份证信息解析失败,请重新扫描");
                            showTakePicture();
                        }
                    }
                }

                @Override
                public void onError(OCRError error) {
                    errorTipStr = ("身份证信息解析失败,请重新扫描");
                    showTakePicture();
                }
            });
        }
    }

    /**
     * Checks fields in this order: number, birthday, name, gender, ethnic group. It stops at the
     * first missing one and sets a hint for that field. Number and name must also be non-empty,
     * while birthday, gender and ethnic group only need to exist. The ethnic group is required but
     * not copied; the result gets type 1 and the gender with surrounding whitespace trimmed.
     */
    private boolean parseIDCardResult(IDCardResult result) {
        // 返回null则识别失败
        if (result == null) {
            errorTipStr = ("身份证信息解析失败,请重新扫描");
            return false;
        }
        Word word = result.getIdNumber();
        // 返回null则识别失败
        if (word == null) {
            errorTipStr = ("身份证号解析失败,请重新扫描");
            return false;
        }
        mIdCardNumber = word.getWords();
        if (TextUtils.isEmpty(mIdCardNumber)) {
            errorTipStr = ("身份证号解析失败,请重新扫描");
            return false;
        }
        Word yearOfBirthdayWords = result.getBirthday();
        // 返回null则识别失败
        if (yearOfBirthdayWords == null) {
            errorTipStr = ("身份证生日解析失败,请重新扫描");
            return false;
        }
        Word name = result.getName();
        // 返回null则识别失败
        if (name == null) {
            errorTipStr = ("身份证姓名解析失败,请重新扫描");
            return false;
        }
        mIdCardName = name.getWords();
        if (TextUtils.isEmpty(mIdCardName)) {
            errorTipStr = ("身份证姓名解析失败,请重新扫描");
            return false;
        }
        Word gender = result.getGender();
        // 返回null则识别失败
        if (gender == null) {
            errorTipStr = ("身份证性别解析失败,请重新扫描");
            return false;
        }
        mIdCardGender = gender.getWords();
        Word nation = result.getEthnic();
        // 返回null则识别失败
        if (nation == null) {
            errorTipStr = ("身份证民族解析失败,请重新扫描");
            return false;
        }
        certificatesInfo = new CertificatesInfo();
        certificatesInfo.setBirthday(yearOfBirthdayWords.getWords());
        certificatesInfo.setName(mIdCardName);
        certificatesInfo.setType(1);
        certificatesInfo.setNumber(mIdCardNumber);
        certificatesInfo.setSex(mIdCardGender.trim());
        return true;
    }


    /**
     * Values from the last parse; name, number and gender are copied into certificatesInfo.
     */
    private String mIdCardName;
    private String mResourcesId;
    private String mIdCardNumber;
    private String mIdCardGender;
    private String mYearOfBirthday;

    /**
     * Path for older APIs: reads the DATA column of the first row, and falls back to the URI's own
     * path when the query throws or returns no cursor.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = getHostActivity().getContentResolver().query(contentUri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(index);
            cursor.close();
            return path;
        }

    }

    /**
     * Resolves a picked URI to a file path by provider. Media documents query images by the id
     * after the colon, e.g. "image:42" selects _ID=42. Download documents use the text after
     * "raw:" directly, or a numeric id under public downloads. Plain content URIs are queried as
     * they are, and anything else yields null.
     */
    @SuppressLint("NewApi")
    private String getRealPathFromURI_KITKAT(Uri contentUri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(getHostActivity(), contentUri)) {
            String wholeID = DocumentsContract.getDocumentId(contentUri);
            if ("com.android.providers.media.documents".equals(contentUri.getAuthority())) {
                String id = wholeID.split(":")[1];
                String sel = MediaStore.Images.Media._ID + "=" + id;
                filePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel);
            } else if ("com.android.providers.downloads.documents".equals(contentUri.getAuthority())) {
                if (wholeID.startsWith("raw:")) {
                    filePath = wholeID.substring(4);
                } else if (!TextUtils.isEmpty(wholeID) && TextUtils.isDigitsOnly(wholeID)) {
                    Uri contentUriDownloads = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(wholeID));
                    filePath = getImagePath(contentUriDownloads, null);
                }
            }
        } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            filePath = getImagePath(contentUri, null);
        }
        return filePath;
    }

    /**
     * Returns the DATA column of the first matching row, or null when there is no cursor or no
     * row.
     */
    private String getImagePath(Uri contentUri, String sel) {
        String path = null;
        Cursor cursor = getHostActivity().getContentResolver().query(contentUri, null, sel, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(nameIndex);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Portrait keeps the camera at 0 degrees. In any other orientation the layouts turn
     * horizontal, and the camera gets 90 for display rotations 0 and 90 and 270 otherwise. All
     * three containers share the same layout orientation.
     */
    private void setOrientation(Configuration newConfig) {
        int orientation = newConfig.orientation;
        int cameraViewOrientation = 0;
        int takePictureLayoutOrientation;
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            // 横屏
            takePictureLayoutOrientation = OCRVisitorCameraLayout.ORIENTATION_HORIZONTAL;

            Display display = getHostActivity().getWindowManager().getDefaultDisplay();
            int rotation = display.getRotation();
            switch (rotation) {
                case Surface.ROTATION_0:
                case Surface.ROTATION_90:
                    cameraViewOrientation = 90;
                    break;
                default:
                    cameraViewOrientation = 270;
                    break;
            }
        } else {
            // 竖屏
            takePictureLayoutOrientation = OCRVisitorCameraLayout.ORIENTATION_PORTRAIT;
            cameraViewOrientation = 0;
        }

        takePictureContainer.setOrientation(takePictureLayoutOrientation);
        cameraView.setOrientation(cameraViewOrientation);
        cropContainer.setOrientation(takePictureLayoutOrientation);
        confirmResultContainer.setOrientation(takePictureLayoutOrientation);
    }


    /**
     * For a gallery pick: on OK it resolves the path, loads it into the crop view and shows the
     * crop screen; on cancel it restarts the preview that the album button paused.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String realPath;
                // The KITKAT check selects the document-aware resolver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    realPath = getRealPathFromURI_KITKAT(uri);
                } else {
                    realPath = getRealPathFromURI(uri);
                }
                cropView.setFilePath(realPath);
                showCrop();
            } else {
                isResume = true;
                onResume();
            }
        }
    }

    /**
     * When the camera permission is granted, the control rechecks its permission; an empty or
     * denied result shows a toast asking the user to enable it in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null && cameraView.getCameraControl() != null) {
                    cameraView.getCameraControl().refreshPermission();
                }
            } else {
                ToastUtils.showCustomToast("缺少相机权限,请在设置中开启");
            }
        }
    }

    /**
     * Stops the autofocus timer and frees the native quality model under the same condition
     * initScanParams used to load it.
     */
    private void doClear() {
        CameraThreadPool.cancelAutoFocusTimer();
        if (isNativeEnable && !isNativeManual) {
            IDcardQualityProcess.getInstance().releaseModel();
        }
    }

    /**
     * Releases camera resources and stops any sound still playing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        doClear();
        if (soundPlay != null) {
            soundPlay.stopPlayFromRawFile();
        }
    }
}
