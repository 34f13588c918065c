/*
 * Runs a driving-licence capture screen: camera preview or gallery pick, an optional crop step, a
 * confirm step, then OCR of the saved image and hand-off of the parsed fields. A shutter press
 * goes to takePictureCallback, which opens the crop screen or the confirm screen by mask type.
 * Confirming goes through doConfirmResult on the camera thread pool, then dealResult, recDriving
 * and parseDrivingResult, which fills certificatesInfo for startNextActivity. Three containers
 * share the screen, and the show methods switch between them while pausing or resuming the
 * preview. onResume and onPause start and stop the camera, and setUserVisibleHint sends page-view
 * and dwell-time analytics.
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
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraThreadPool;
import com.baidu.ocr.ui.camera.CameraView;
import com.baidu.ocr.ui.camera.ICameraControl;
import com.baidu.ocr.ui.camera.MaskView;
import com.baidu.ocr.ui.camera.OCRVisitorCameraLayout;
import com.baidu.ocr.ui.camera.PermissionCallback;
import com.baidu.ocr.ui.crop.CropView;
import com.baidu.ocr.ui.crop.FrameOverlayView;
import com.baidu.ocr.ui.util.FileUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.export_ocr.model.CertificatesInfo;
import com.jalriria.jt.ocr.R;
import com.jalriria.jt.ocr.databinding.FragmentCameraDriverScanBinding;
import com.jalriria.jt.ocr.model.ViewModelOcr;
import com.jalriria.jt.ocr.model.entity.DrivingLicenseResult;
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
import java.util.Map;

/**
 * Reads three host intent extras: outputFilePath, visitorAddress and single_get_scan_number. State
 * is spread over fields that the lifecycle callbacks, click listeners and the OCR callback all
 * share.
 */
@Deprecated
public class CameraDriverScanFragment extends BaseLazyFragment {
    /**
     * Assigned only in getRootView, so getRootView has to run before initView, which reads every
     * view through this binding.
     */
    FragmentCameraDriverScanBinding binding;
    // 相机权限请求
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    // 文件读写权限请求
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;
    // 本地图库请求码
    private static final int REQUEST_CODE_PICK_IMAGE = 101;
    // 自定义扫描控件
    private OCRVisitorCameraLayout takePictureContainer;
    /**
     * Holds displayImageView with its confirm and cancel buttons, and is made visible only by
     * showResultConfirm.
     */
    private OCRVisitorCameraLayout confirmResultContainer;
    /**
     * Gets the permission callback, the mask type and the orientation during setup, then is
     * started in onResume and stopped in onPause.
     */
    private CameraView cameraView;
    // 闪光灯按钮
    private LinearLayout lightButton;
    // 相册按钮
    private LinearLayout mAlbumSelectBtn;
    // 显示拍摄结果的控件
    private ImageView displayImageView;
    /**
     * Built from the outputFilePath extra and left null when that extra is absent. The shutter
     * handler passes it to takePicture, and doConfirmResult overwrites it with the confirmed JPEG.
     */
    private File outputFile;
    /**
     * Takes the latest text from the view model's takeMsg and the reason for the first failed
     * check in parseDrivingResult.
     */
    private String errorTipStr = "";
    private ViewModelOcr viewModelOcr;
    // 语音提示类
    private SoundPlayUtils soundPlay;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment. Work from the pool thread and the picture callback goes through it to reach the
     * views.
     */
    private Handler handler = new Handler();
    // 是否扫描到结果
    private boolean isScanSuccess = false;
    /**
     * The crop screen is still in use: showCrop makes it visible after a mask-type-0 or type-11
     * capture and after a gallery pick.
     */
    @Deprecated
    private OCRVisitorCameraLayout cropContainer;
    @Deprecated
    private FrameOverlayView overlayView;
    /**
     * Its mask type picks the branch in onPictureTaken and decides which frame rect the crop
     * confirm uses. initScanParams sets it to 0 and hides it.
     */
    @Deprecated
    private MaskView cropMaskView;
    @Deprecated
    private CropView cropView;
    /**
     * Set only in doConfirmResult, because the crop confirm listener uses a local variable with
     * the same name.
     */
    private Bitmap cropBitmap;
    private String errorTypeStr = "";
    /**
     * initScanParams sets it to "general", and dealResult goes on to recognition only while it is
     * non-empty.
     */
    private String contentType;
    /**
     * 相机权限被拒绝后，再次申请权限的回调函数
     */
    private PermissionCallback permissionCallback = () -> {
        // Asks again for CAMERA under request code 800, and onRequestPermissionsResult handles the
        // answer.
        ActivityCompat.requestPermissions(getHostActivity(),
                new String[]{Manifest.permission.CAMERA},
                PERMISSIONS_REQUEST_CAMERA);
        return false;
    };
    private boolean isFinish;
    public VisitorAddress visitorAddress;
    private boolean isResume = false;
    /**
     * Becomes true once the view is inflated. Before that, setUserVisibleHint ignores visibility
     * changes, so no analytics fire for a fragment that has no view.
     */
    private boolean isViewShown = false;
    /**
     * Holds the moment the page became visible, in milliseconds, and the hidden branch of
     * setUserVisibleHint subtracts it to get the dwell time.
     */
    private long startTime = 0L;
    /**
     * Pairs each visible event with one hidden event, so a duration is sent only after a matching
     * visible call.
     */
    private boolean hasStarted = false;
    /**
     * When true, the scan ends by returning the document number to the caller rather than opening
     * the visitor-info page.
     */
    private boolean isSingleGetNumber = false;

    @Nullable
    @Override
    public View getRootView() {
        binding =
                FragmentCameraDriverScanBinding.inflate(getLayoutInflater());
        // Marks the view as existing so that later setUserVisibleHint calls act on it.
        isViewShown = true;
        return binding.getRoot();
    }

    @Override
    public void initObserve() {

    }

    /**
     * Wires the views and listeners and builds the view model. initData depends on viewModelOcr,
     * cameraView and cropMaskView from this method, so it has to run afterwards.
     */
    @Override
    public void initView() {
        takePictureContainer = binding.takePictureContainer.takePictureContainer;
        confirmResultContainer = binding.confirmResultContainer.confirmResultContainer;

        //预览
        cameraView = binding.takePictureContainer.cameraView;
        cameraView.getCameraControl().setPermissionCallback(permissionCallback);
        // 闪光灯
        lightButton = binding.takePictureContainer.llLight;
        // 打开闪光灯
        lightButton.setOnClickListener(lightButtonOnClickListener);
        mAlbumSelectBtn = binding.takePictureContainer.llAlbum;
        mAlbumSelectBtn.setOnClickListener(albumButtonOnClickListener);
        // 显示拍摄图片
        displayImageView = binding.confirmResultContainer.displayImageView;

        binding.confirmResultContainer.confirmButton.setOnClickListener(
                 view -> doConfirmResult());
        binding.confirmResultContainer.cancelButton.setOnClickListener(
                 view -> {
                    displayImageView.setImageBitmap(null);
                    showTakePicture();
                }
        );

        cropView = binding.cropContainer.cropView;
        // Each press turns the crop image a further 90 degrees.
        binding.cropContainer.rotateButton.setOnClickListener(view -> cropView.rotate(90));

        cropContainer = binding.cropContainer.cropContainer;
        overlayView = binding.cropContainer.overlayView;

        binding.cropContainer.confirmButton.setOnClickListener(cropConfirmButtonListener);
        binding.cropContainer.cancelButton.setOnClickListener(cropCancelButtonListener);
        cropMaskView = binding.cropContainer.cropMaskView;
        // Captures into outputFile, and the result comes back through takePictureCallback.
        binding.takePictureContainer.ivTackPic.setOnClickListener(view -> {
            if (cameraView != null) {
                cameraView.takePicture
                        (outputFile, takePictureCallback);
            }
        });
        // Runs after all four layouts and cameraView are assigned, because setOrientation touches
        // each of them.
        setOrientation(getResources().getConfiguration());
        // Builds the model with the application-scoped factory, keyed to this fragment, so it
        // lasts until the fragment itself is destroyed.
        viewModelOcr = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(ViewModelOcr.class);
        soundPlay = new SoundPlayUtils();
    }

    @Override
    public void initData() {
        visitorAddress = (VisitorAddress) requireActivity().getIntent().getSerializableExtra("visitorAddress");
        isSingleGetNumber = requireActivity().getIntent().getBooleanExtra("single_get_scan_number", false);
        // The observers are bound to the fragment as lifecycle owner. requestMsg false shows the
        // progress dialog, and true dismisses it.
        viewModelOcr.tipMsg.observe(this, ToastUtils::showCustomToast);
        viewModelOcr.takeMsg.observe(this, data -> {
            errorTipStr = data;
        });
        viewModelOcr.requestMsg.observe(this, requestDone -> {
            if (requestDone) {
                dismissMyDialog();
            } else {
                showMyDialog();
            }
        });
        // Needs cameraView and cropMaskView from initView.
        initScanParams();
    }

    // 定义证件参数对象
    CertificatesInfo certificatesInfo = null;

    /**
     * Depends on certificatesInfo being non-null, which is true only after parseDrivingResult has
     * returned true.
     */
    private void startNextActivity() {
        if (isSingleGetNumber) {
            Intent intent = new Intent();
            // In single mode, the caller gets only the number under "scan_number", together with
            // RESULT_OK.
            intent.putExtra("scan_number", certificatesInfo.getNumber());
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        } else {
            // Otherwise the router opens the visitor-info page with the parsed certificate and the
            // address, and this activity finishes.
            startUri(new DefaultUriRequest(requireContext(), "/visitor_input_visitor_info")
                    .putExtra("visitor_info", certificatesInfo)
                    .putExtra("visitorAddress", visitorAddress));
            requireActivity().finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the scan flag and restarts the preview each time the fragment comes back to the
        // foreground.
        isScanSuccess = false;
        if (cameraView != null) {
            cameraView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera whenever the fragment pauses; the album button also calls this
        // directly.
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    /**
     * Takes the output path from the intent and sets mask type 0 on both the camera and the crop
     * mask, which sends captures through the crop screen.
     */
    public void initScanParams() {
        String outputFilePath = getHostActivity().getIntent().getStringExtra("outputFilePath");
        getHostActivity().getIntent().getStringExtra("nativeToken");
        if (outputFilePath != null) {
            outputFile = new File(outputFilePath);
        }
        contentType = "general";
        cropMaskView.setVisibility(View.INVISIBLE);
        cameraView.setMaskType(0, getHostActivity());
        cropMaskView.setMaskType(0);
    }

    /**
     * Each show method makes exactly one of the three containers visible. This one resumes the
     * preview, while showCrop and showResultConfirm pause it.
     */
    private void showTakePicture() {
        cameraView.getCameraControl().resume();
        updateFlashMode();
        takePictureContainer.setVisibility(View.VISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void showCrop() {
        cameraView.getCameraControl().pause();
        updateFlashMode();
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
    }

    private void showResultConfirm() {
        cameraView.getCameraControl().pause();
        updateFlashMode();
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps the light icon in step with the camera: "on" for torch, "off" for any other flash
     * mode.
     */
    private void updateFlashMode() {
        if (cameraView != null && cameraView.getCameraControl() != null) {
            if (cameraView.getCameraControl().getFlashMode() == ICameraControl.FLASH_MODE_TORCH) {
                binding.takePictureContainer.ivLight.setImageResource(R.drawable.bd_ocr_light_on);
            } else {
                binding.takePictureContainer.ivLight.setImageResource(R.drawable.bd_ocr_light_off);
            }
        }
    }

    // 闪光灯按钮点击事件处理 点击打开或者关闭闪光灯
    private View.OnClickListener lightButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cameraView != null && cameraView.getCameraControl() != null) {
                // Switches between only two states: OFF becomes TORCH, and any other mode becomes
                // OFF.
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
     * Does the same capture as the ivTackPic handler set in initView.
     */
    @Deprecated
    private final View.OnClickListener takeButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cameraView != null) {
                cameraView.takePicture(outputFile, takePictureCallback);
            }
        }
    };

    @SuppressLint("Recycle")
    private View.OnClickListener albumButtonOnClickListener = view -> {

        // Stops the camera before the gallery opens, because the preview is not paused otherwise
        // while the picker is up.
        onPause();


        isResume = false;

        checkStoragePermission();

    };

    private void checkStoragePermission() {
        // Asks for the manage-all-files permission through XXPermissions, and opens the picker
        // only when the grant is complete.
        XXPermissions.with(this)
                // 申请文件读写权限
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant gives a toast and opens no picker.
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限");
                            return;
                        }
                        Intent intentAlbum = new
                                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intentAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // Started on the activity with request code 101, so the pick result goes
                        // to the activity's result callback.
                        requireActivity().startActivityForResult(intentAlbum, REQUEST_CODE_PICK_IMAGE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens the system permission settings page, and any
                        // other denial just shows a toast.
                        if (never) {
                            ToastUtils.showCustomToast("储存权限被拒绝，请手动开启");
                            XXPermissions.startPermissionActivity(requireContext(), permissions);
                        } else {
                            ToastUtils.showCustomToast(getResources().getString(R.string.do_not_open_album));
                        }
                    }
                });
    }

    /**
     * 裁剪确认后调用, 暂停预览并识别
     */
    private void cropAndConfirm() {
        // Pauses the preview and refreshes the light icon before recognition, because here the
        // crop screen leads straight to recognition without passing through showResultConfirm.
        cameraView.getCameraControl().pause();
        updateFlashMode();
        doConfirmResult();
    }

    /**
     * 裁剪事件
     */
    private View.OnClickListener cropConfirmButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Rect rect;
            // Mask types 1, 2 and 11 take the frame from the mask view, and every other type takes
            // it from the overlay. With type 0, as set in initScanParams, the overlay frame is
            // used.
            if (cropMaskView.getMaskType() == 1
                    || cropMaskView.getMaskType() == 2
                    || cropMaskView.getMaskType() == 11) {
                rect = cropMaskView.getFrameRect();
            } else {
                rect = overlayView.getFrameRect();
            }
            // The cropped bitmap is put into displayImageView, which doConfirmResult reads back to
            // write the file.
            Bitmap cropBitmap = cropView.crop(rect);
            displayImageView.setImageBitmap(cropBitmap);
            cropAndConfirm();
        }
    };
    /**
     * 取消裁剪回调函数
     */
    private View.OnClickListener cropCancelButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clears the crop source before going back to the camera screen.
            cropView.setFilePath(null);
            showTakePicture();
        }
    };

    /**
     * 最终结果确定事件, 点击保存图片识别
     */
    private void doConfirmResult() {
        // Saving and recognition run on the camera thread pool. The bitmap shown in
        // displayImageView is written to outputFile as JPEG at quality 100, then dealResult runs
        // if the write succeeded.
        CameraThreadPool.execute(() -> {
            try {
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                // Expects a BitmapDrawable in displayImageView. That bitmap comes from the crop
                // confirm or, for unhandled mask types, from onPictureTaken.
                cropBitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // On a write error the bitmap is cleared and the camera shown again.
                if (cropBitmap != null) {
                    cropBitmap = null;
                }
                handler.post(() -> showTakePicture());
                return;
            }
            // Runs on the pool thread, so recognition starts off the UI thread.
            dealResult();
        });
    }

    // 处理拍照或者选择图片的结果并联网识别
    private void dealResult() {
        // Recognizes the file at FileUtil.getSaveFile for the host activity, and passes its
        // absolute path on.
        File file = FileUtil.getSaveFile(getHostActivity());
        String filePath = file.getAbsolutePath();
        // Any exception from recDriving is only printed, so the screen stays where it is.
        if (!TextUtils.isEmpty(contentType)) {
            try {
                recDriving(filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 识别驾驶证，解析成功后进入下一步
     */
    private void recDriving(String filePath) {
        // Clears any earlier certificate first, so startNextActivity cannot send stale data.
        certificatesInfo = null;
        // Does nothing when the host is finishing or destroyed, which avoids starting a request
        // that could no longer show its result.
        if (getHostActivity().isDestroyed() || getHostActivity().isFinishing()) {
            return;
        }

        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(filePath));
        OCR.getInstance(requireActivity())
                .recognizeDrivingLicense(
                        params,
                        new OnResultListener<OcrResponseResult>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onResult(OcrResponseResult result) {
                                // A null result gives no toast and no screen change.
                                if (result != null) {
                                    boolean parsed = parseDrivingResult(result);
                                    if (parsed) {
                                        // A successful parse ends the flow and finishes the
                                        // activity.
                                        startNextActivity();
                                    } else {
                                        ToastUtils.showCustomToast("驾驶证信息解析失败,请重新拍照");
                                        showTakePicture();
                                    }
                                }
                            }

                            @Override
                            public void onError(OCRError error) {
                                ToastUtils.showCustomToast("驾驶证信息解析失败,请重新拍照");
                                showTakePicture();
                            }
                        });
    }


    /**
     * 处理驾驶本拍照后的返回数据
     */
    private boolean parseDrivingResult(OcrResponseResult result) {
        // Returns true only after name, birthday, sex and number are all present. Each failure
        // sets errorTipStr and leaves certificatesInfo null.
        if (result == null) {
            errorTipStr = "驾驶证信息解析失败,请重新拍照";
            return false;
        }
        Gson gson = new Gson();
        // Gson maps the raw JSON response onto DrivingLicenseResult, and the licence fields sit
        // under words_result.
        DrivingLicenseResult drivingResult = gson.fromJson(result.getJsonRes(), DrivingLicenseResult.class);
        if (drivingResult == null) {
            errorTipStr = "驾驶证信息解析失败,请重新拍照";
            return false;
        }
        DrivingLicenseResult.DrivingLicenseInfo wordsResult = drivingResult.getWords_result();
        if (wordsResult == null) {
            errorTipStr = "驾驶证信息解析失败,请重新拍照";
            return false;
        }
        // The checks run in a fixed order: name, then birthday, then sex, then number. When
        // several fields are missing, the message names only the first; for example, a missing
        // birthday and number reports only the birthday.
        if (wordsResult.getName() == null) {
            errorTipStr = "姓名解析失败,请重新拍照";
            return false;
        }
        if (wordsResult.getBirthday() == null) {
            errorTipStr = "出生日期解析失败,请重新拍照";
            return false;
        }
        if (wordsResult.getSex() == null) {
            errorTipStr = "性别解析失败,请重新拍照";
            return false;
        }
        if (wordsResult.getNumber() == null) {
            errorTipStr = "证件号解析失败,请重新拍照";
            return false;
        }
        certificatesInfo = new CertificatesInfo();
        certificatesInfo.setBirthday(wordsResult.getBirthday().getWords());
        certificatesInfo.setName(wordsResult.getName().getWords());
        // Tags the certificate with type 2 and copies the words text of each of the four checked
        // fields.
        certificatesInfo.setType(2);
        certificatesInfo.setNumber(wordsResult.getNumber().getWords());
        certificatesInfo.setSex(wordsResult.getSex().getWords());
        return true;
    }

    /**
     * 获取文件的真实路径
     */
    private String getRealPathFromURI(Uri contentUri) {
        // A query that throws, or returns no cursor, falls back to the Uri's own path. Otherwise
        // the DATA column of the first row is returned.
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
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }

    /**
     * 图库选取时获取文件的真实路径
     */
    private String getRealPathFromURI_KITKAT(Uri uri) {
        // Resolves a picked image Uri to a file path. It covers media documents, download
        // documents and plain content Uris; any other Uri gives null.
        String path = null;
        if (DocumentsContract.isDocumentUri(getHostActivity(), uri)) {
            // 获取Document ID
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id such as "image:42" splits to "42", which gives the selection
                // "_id=42" against external images.
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A download document id is either a "raw:" path or a numeric row id; any other
                // form leaves the path null.
                if (documentId.startsWith("raw:")) {
                    // For "raw:/storage/x.jpg", dropping the 4-character prefix leaves
                    // "/storage/x.jpg".
                    path = documentId.substring(4);
                } else if (!TextUtils.isEmpty(documentId) && TextUtils.isDigitsOnly(documentId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    path = getImagePath(contentUri, null);
                }
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A non-document content Uri is queried directly, with no selection.
            path = getImagePath(uri, null);
        }
        return path;
    }

    /**
     * 图库选取时根据文件的Uri获取路径
     */
    private String getImagePath(Uri uri, String selection) {
        // Returns the DATA column of the first matching row, or null when there is no cursor or no
        // row.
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
     * 根据屏幕方向设置扫描控件方向
     */
    private void setOrientation(Configuration config) {
        //当前屏幕的方向
        int rotation = getHostActivity().getWindowManager().getDefaultDisplay().getRotation();
        // Landscape maps display rotation 0 and 90 to a camera rotation of 90, and 180 or 270 to
        // 270. Portrait always uses 0.
        int orientation;
        int cameraRotation;
        if (config.orientation != Configuration.ORIENTATION_PORTRAIT) {
            orientation = OCRVisitorCameraLayout.ORIENTATION_HORIZONTAL;
            if (rotation == Surface.ROTATION_0) {
                cameraRotation = 90;
            } else if (rotation == Surface.ROTATION_90) {
                cameraRotation = 90;
            } else {
                cameraRotation = 270;
            }
        } else {
            orientation = OCRVisitorCameraLayout.ORIENTATION_PORTRAIT;
            cameraRotation = 0;
        }
        // All three containers share one layout orientation, so switching screens keeps the layout
        // the same.
        takePictureContainer.setOrientation(orientation);
        cameraView.setOrientation(cameraRotation);
        cropContainer.setOrientation(orientation);
        confirmResultContainer.setOrientation(orientation);
    }

    /**
     * 拍照完成后的回调函数
     */
    private final CameraView.OnTakePictureCallback takePictureCallback = new CameraView.OnTakePictureCallback() {

        // Posted to the handler because the callback may arrive off the UI thread and the branch
        // below changes views.
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            handler.post( () -> {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        // With mask type 0, as set in initScanParams, the captured file opens in
                        // the crop screen.
                        if (cropMaskView.getMaskType() == 0) {
                            cropView.setFilePath(outputFile.getAbsolutePath());
                            showCrop();
                        } else if (cropMaskView.getMaskType() == 11) {
                            cropView.setFilePath(outputFile.getAbsolutePath());
                            cropMaskView.setVisibility(View.INVISIBLE);
                            overlayView.setVisibility(View.VISIBLE);
                            //银行卡的话比较宽 展示界面的时候会吧中间部分去掉 所以要处理一下 镂空部分和框一样宽
                            overlayView.setTypeWide();
                            showCrop();
                        } else {
                            // Other mask types skip cropping and show the captured bitmap for
                            // confirmation.
                            displayImageView.setImageBitmap(bitmap);
                            showResultConfirm();
                        }
                    }
            );
        }
    };

    /**
     * 相机权限回调
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request 800 is handled, and only its first grant result is checked. On a grant the
        // camera control re-checks its permission.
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

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On OK, the picked Uri is resolved to a path and the crop screen opens. On cancel, the
        // preview resumes.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();
                // API 19 and above use the document-aware resolver, and older versions use the
                // plain cursor lookup.
                if (Build.VERSION.SDK_INT >= 19) {
                    cropView.setFilePath(getRealPathFromURI_KITKAT(selectedImage));
                } else {
                    cropView.setFilePath(getRealPathFromURI(selectedImage));
                }
                showCrop();
            } else {
                cameraView.getCameraControl().resume();
            }
        }
    }

    /**
     * 相机生命周期销毁
     */
    private void doClear() {
        // Stops the pending autofocus timer in the shared camera thread pool.
        CameraThreadPool.cancelAutoFocusTimer();
    }

    @Override
    public void onDestroy() {
        // Also stops any sound still playing from the raw resource.
        super.onDestroy();
        doClear();

        if (soundPlay != null) {
            soundPlay.stopPlayFromRawFile();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Sends a page view on every visible call, a unique visitor at most once per day per user,
        // and the dwell time when the page is hidden.
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true;
                // UV统计
                String scan_driver_input_page = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "scan_driver_input_page", "10000");

                // The key is the user id followed by the page name. The default "10000" reads as
                // 10 000 ms after the epoch, which is never today, so the first visit always
                // counts.
                if (!TextUtils.isEmpty(scan_driver_input_page) && !DateUtils.isToday(Long.parseLong(scan_driver_input_page))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("uv", "进入页面人数");
                    MobclickAgent.onEventObject(getHostActivity(), "scan_driver_input_page", map);
                    // Saves the current time so that later visits on the same day skip the
                    // unique-visitor event.
                    SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "scan_driver_input_page", "" + System.currentTimeMillis());
                }

                startTime = System.currentTimeMillis();

                // PV统计
                Map<String, Object> map = new HashMap<>();
                map.put("pv", "页面浏览量");
                MobclickAgent.onEventObject(getHostActivity(), "scan_driver_input_page", map);
            } else if (hasStarted) {
                hasStarted = false;
                // Dwell time in milliseconds, cast to int; a 90-second stay sends 90000.
                int value = (int) (System.currentTimeMillis() - startTime);
                Map<String, String> map = new HashMap<>();
                map.put("time", "页面停留时长");
                MobclickAgent.onEventValue(getHostActivity(), "scan_driver_input_time_page", map, value);
            }
        }
    }
}
