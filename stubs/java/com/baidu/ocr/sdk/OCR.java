// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not served (vendor recogniser). Recognition
// cannot be had here, so the picture file given to recognizeIDCard / recognizeDrivingLicense stands for
// the photo: a small UTF-8 text file of name=value lines (blank lines and '#' lines skipped), or an image
// holding a QR code of such text (what the camera stand-in, ui.camera.CameraView, draws for a text
// scene, so the words survive the callers re-encoding the bitmap). The answer comes on the main
// thread, where the callers update their screens: at once when asked from it, else posted to it (the
// camera screens ask from their picture thread); onError(OCRError) when the file cannot be read or
// holds no name=value line.
//   ID card:          name, gender, ethnic, birthday (yyyyMMdd), address, idNumber
//   driving licence:  name, gender, nationality, birthday, number -> words_result "姓名", "性别",
//                     "国籍", "出生日期", "证号" of the JSON answer (getJsonRes); other keys go as named.
// initAccessTokenWithAkSk answers at once with a token (also getLicense).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class OCR {

    private static final Map<String, String> DRIVING_LABELS = new HashMap<>();

    static {
        DRIVING_LABELS.put("name", "姓名");
        DRIVING_LABELS.put("gender", "性别");
        DRIVING_LABELS.put("nationality", "国籍");
        DRIVING_LABELS.put("birthday", "出生日期");
        DRIVING_LABELS.put("number", "证号");
    }

    private static OCR sInstance;

    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        accessToken = new AccessToken("local-" + ak);
        listener.onResult(accessToken);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /** The licence for the local quality model: the access token (null before initAccessTokenWithAkSk). */
    public String getLicense() {
        return accessToken == null ? null : accessToken.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        try {
            Map<String, String> words = PictureWords.read(params.getImageFile());
            IDCardResult result = new IDCardResult(params.getIdCardSide(), words);
            result.setJsonRes(json(words, null));
            onMain(() -> listener.onResult(result));
        } catch (OCRError error) {
            onMain(() -> listener.onError(error));
        }
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        try {
            Map<String, String> words = PictureWords.read(params.getImageFile());
            OcrResponseResult result = new OcrResponseResult();
            result.setJsonRes(json(words, DRIVING_LABELS));
            onMain(() -> listener.onResult(result));
        } catch (OCRError error) {
            onMain(() -> listener.onError(error));
        }
    }

    private static void onMain(Runnable answer) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            answer.run();
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }

    /** {"words_result_num": n, "words_result": {label: {"words": value}}}. */
    private static String json(Map<String, String> words, Map<String, String> labels) {
        try {
            JSONObject result = new JSONObject();
            for (Map.Entry<String, String> entry : words.entrySet()) {
                String label = labels == null ? null : labels.get(entry.getKey());
                result.put(label == null ? entry.getKey() : label, new JSONObject().put("words", entry.getValue()));
            }
            return new JSONObject().put("words_result_num", words.size()).put("words_result", result).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
