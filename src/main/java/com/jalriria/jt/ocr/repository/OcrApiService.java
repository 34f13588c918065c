/*
 * Retrofit interface for the OCR backend. It has one multipart upload to a caller-given URL and
 * four JSON POST calls: a QR image, an ID number check, an NFC permission query and an NFC
 * permission request. Each of the four picks its operation through the api query parameter on a
 * path relative to the Retrofit base URL. Every method returns a Call wrapping BaseResult that has
 * not been executed yet.
 */
package com.jalriria.jt.ocr.repository;

import com.jalriria.jt.ocr.model.entity.CheckCardResult;
import com.jalriria.jt.ocr.model.entity.FileUploadResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface OcrApiService {

    /**
     * 上传文件
     *
     * @param url             url
     * @param file            file
     * @param partMap         partMap
     * @return
     */
    @Multipart
    @POST
    Call<BaseResult<FileUploadResult>> upload(@Url String url, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap);


    /**
     * 二维码流
     *
     * @param params
     * @return
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.binding.getSharedImage")
    Call<BaseResult<String>> qrStream(@Body Map<String, Object> params);


    /**
     * 身份证号查询
     *
     * @param params
     * @return
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.worker.checkByIdNumber")
    Call<BaseResult<CheckCardResult>> checkIDCard(@Body Map<String, Object> params);


    /**
     * nfc权限查询
     *
     * @param params
     * @return
     */
    @POST("edi/jingtian/in?api=jt.tw.nfc.querystatus")
    Call<BaseResult<Integer>> nfcAuthorizationStatus(@Body Map<String, Object> params);

    /**
     * 申请nfc权限
     *
     * @param params
     * @return
     */
    @POST("edi/jingtian/in?api=jt.tw.nfc.add")
    Call<BaseResult<Boolean>> requestNfcAuthorization(@Body Map<String, Object> params);

}
