/*
 * Holds lower snake case string keys for events in this package.
 */
package com.jalriria.export_ocr;

public class OcrEventConstants {

    public static final String NFC_AUTHORIZATION_REQUESTED_SUCCESS = "nfc_authorization_requested_success";

    public static final String RESOURCE_ID = "resource_id";

    /**
     * Any code sending or receiving this event must use the same string for the two sides to
     * match.
     */
    public static final String GET_ID_CARD_NUMBER ="get_id_card_number";//获取身份证号码


}
