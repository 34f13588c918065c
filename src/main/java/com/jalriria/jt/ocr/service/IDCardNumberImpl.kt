/*
 * Saves, reads and removes a single ID card number in SPUtils under one shared key, and the getter
 * returns an empty string when nothing is stored.
 */
package com.jalriria.jt.ocr.service

import com.jalriria.export_ocr.service.IDCardNumber
import com.jalriria.library_base.utils.SPUtils

class IDCardNumberImpl : IDCardNumber {
    override fun getIDCardNumber(): String {
        return SPUtils.getString("saveidcardnumber", "")
    }

    override fun setIDCardNumber(number: String) {
        SPUtils.putString("saveidcardnumber", number)
    }

    override fun removeIDCardNumber() {
        SPUtils.removeLabel("saveidcardnumber")
    }

}
