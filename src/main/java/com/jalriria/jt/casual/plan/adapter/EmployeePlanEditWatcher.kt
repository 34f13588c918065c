/*
 * Turns TextWatcher into one callback that gets the full text after every edit; the before-change
 * and during-change hooks do nothing.
 */
package com.jalriria.jt.casual.plan.adapter

import android.text.Editable
import android.text.TextWatcher

class EmployeePlanEditWatcher(private val editTextDidChanged: (newText: String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        editTextDidChanged.invoke(s.toString())
    }

}
