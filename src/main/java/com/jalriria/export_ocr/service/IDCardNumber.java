/*
 * Declares storage for an ID card number string that can be set, read back and removed.
 */
package com.jalriria.export_ocr.service;

public interface IDCardNumber {

    void setIDCardNumber(String idCardNumber);

    String getIDCardNumber();

    void removeIDCardNumber();
}
