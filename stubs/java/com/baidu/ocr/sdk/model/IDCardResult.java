// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not served (vendor recogniser): see OCR.java.
package com.baidu.ocr.sdk.model;

import java.util.Map;

/** The words read for each ID-card field (null when the picture has none for it). */
public class IDCardResult extends OcrResponseResult {

    private final String idCardSide;
    private final Map<String, String> fields;

    public IDCardResult(String idCardSide, Map<String, String> fields) {
        this.idCardSide = idCardSide;
        this.fields = fields;
    }

    private Word word(String key) {
        String value = fields.get(key);
        return value == null ? null : new Word(value);
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return word("name");
    }

    public Word getGender() {
        return word("gender");
    }

    public Word getEthnic() {
        return word("ethnic");
    }

    public Word getBirthday() {
        return word("birthday");
    }

    public Word getAddress() {
        return word("address");
    }

    public Word getIdNumber() {
        return word("idNumber");
    }
}
