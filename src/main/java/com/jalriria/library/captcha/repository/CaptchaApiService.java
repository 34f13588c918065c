package com.jalriria.library.captcha.repository;

import com.jalriria.library.captcha.model.CaptchaGetIt;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 滑块拼图验证码
 */
public interface CaptchaApiService {

    /**
     * 获取拼图：原图、拼图块（base64）和本次验证的 modelKey
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.captcha.get")
    Call<BaseResult<CaptchaGetIt>> getCaptcha(@Body Map<String, Object> params);

    /**
     * 校验拼图位置；带手机号时校验通过后向该手机号下发短信验证码
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.captcha.check")
    Call<BaseResult<Object>> checkCaptcha(@Body Map<String, Object> params);
}
