package com.jalriria.jt.ocr.repository;

import java.io.File;

/**
 * OCR data operations. All methods return void, so callers get no result from the call itself.
 */
public interface IOcrDataSource {
    /**
     * 上传文件
     *
     * @param file
     * @param fileName
     * @param apiType
     */
    void upload(File file, String fileName, int apiType, String imageType);

    /**
     * 二维码流
     *
     * @param apiType
     */
    void qrStream(int apiType);

    /**
     * 查询身份证信息
     *
     * @param idCardNo idCardNo
     */
    void checkIDCard(String idCardNo, int apiType, String imageType, String fileUrl);
}
