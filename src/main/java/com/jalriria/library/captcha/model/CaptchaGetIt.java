/*
 * Holds the captcha image data: a model key, the Base64 original image and the Base64 jigsaw
 * piece. Getters return "" in place of null, so callers can decode or compare without null checks,
 * while setters store values as given, including null.
 */
package com.jalriria.library.captcha.model;

public class CaptchaGetIt {
    private String modelKey;
    /**
     * base64Str 原图
     */
    private String originalImageBase64;
    /**
     * base64Str 拼图块
     */
    private String jigsawImageBase64;

    public String getOriginalImageBase64() {
        return originalImageBase64 == null ? "" : originalImageBase64;
    }

    public void setOriginalImageBase64(String originalImageBase64) {
        this.originalImageBase64 = originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return jigsawImageBase64 == null ? "" : jigsawImageBase64;
    }

    public void setJigsawImageBase64(String jigsawImageBase64) {
        this.jigsawImageBase64 = jigsawImageBase64;
    }

    public String getModelKey() {
        return modelKey == null ? "" : modelKey;
    }

    public void setModelKey(String modelKey) {
        this.modelKey = modelKey;
    }
}
