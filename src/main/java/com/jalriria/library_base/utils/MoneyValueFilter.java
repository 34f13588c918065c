package com.jalriria.library_base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.Log;

/**
 * 金额输入
 */
public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";

    // 小数点后的数字的位数
    private int digits = 2;


    /**
     * 只允许输入非负小数，默认保留两位小数
     */
    public MoneyValueFilter() {
        // Digits and a decimal point only, no minus sign. The number of fraction digits defaults
        // to 2.
        super(false, true);
    }

    public MoneyValueFilter(int digits) {
        super(false, true);
        this.digits = digits;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // If the parent filter rewrites the input, the rest of the method works on that rewritten
        // text.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;

        Log.e("---", "---source=" + source);
        Log.e("---", "---start=" + start);
        Log.e("---", "---end=" + end);

        Log.e("---", "---dest=" + dest);
        Log.e("---", "---dstart=" + dstart);
        Log.e("---", "---dend=" + dend);


        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }


        //首位输入小数点时补0
        if (source.toString().equals(".") && dstart == 0)
            return "0.";

        //数字0不能连续输入两个以上0 或者输入028

        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            if (dstart == 0)
                return source;
            else if (dstart == 1)
                return "." + source.toString();
            else
                return "";
        }


        int dlen = dest.length();
        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen - (i + 1) + len <= digits) ? new SpannableStringBuilder(source, start, end) : "";
            }
        }

        // Inserting a dot: the digits after it, from the source and from dest past dend, must fit
        // in digits.
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen - dend) + (end - (i + 1)) > digits)
                    return "";
                else
                    break;
            }
        }
        // if the dot is after the inserted part,
        // nothing can break
        return new SpannableStringBuilder(source, start, end);

    }


}
