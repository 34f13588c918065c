/*
 * Normalises the amount after every edit and writes back only when the text changed; setText
 * re-enters afterTextChanged, and the loop ends once a pass leaves the text as it is.
 */
package com.jalriria.jt.center.blitem.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to money form: at most two decimals, "." typed first becomes "0.", and no
 * leading zeros before another digit.
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String money = text;
        int dot = money.indexOf('.');
        // Cuts after two decimals: ".123" becomes ".12", which the next step turns into "0.12".
        if (dot >= 0 && money.length() - dot - 1 > 2) {
            money = money.substring(0, dot + 3);
        }
        if (money.startsWith(".")) {
            money = "0" + money;
        }
        // Drops one leading zero per pass: "005" becomes "05" here and "5" on the re-entered pass,
        // while "0.5" is kept because its second char is the dot.
        if (money.length() > 1 && money.startsWith("0") && money.charAt(1) != '.') {
            money = money.substring(1);
        }
        if (!money.equals(text)) {
            editText.setText(money);
            // The cursor goes to the end after a rewrite, even when the edit was in the middle.
            editText.setSelection(money.length());
        }
    }
}
