/*
 * TextView that colors each substring matching colorRegex by wrapping it in a span whose draw
 * state sets the stored color. Every setText call goes through the BufferType override, which
 * builds the styled SpannableStringBuilder and passes it on to the superclass. With an empty regex
 * the text is copied into a span builder with no spans.
 */
package com.jalriria.library.captcha.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiyStyleTextView extends AppCompatTextView {
    private String colorRegex = "";
    private int color = 0;

    /**
     * Parallel lists: entry i holds the start offset and the text of the i-th regex match, and
     * both are cleared before each new scan.
     */
    private ArrayList<Integer> indexArr = new ArrayList<>();
    private ArrayList<String> strArr = new ArrayList<>();


    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private DiyStyleTextView setColorRegex(String regex, int color) {
        this.colorRegex = regex;
        this.color = color;
        return DiyStyleTextView.this;
    }

    /**
     * With setT false it only returns the styled text; the override relies on this and applies the
     * result itself.
     */
    private CharSequence setText(CharSequence source, Boolean setT) {
        if (TextUtils.isEmpty(source)) {
            if (setT) {
                super.setText(source);
            }
            return source;
        }
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(source);
        //循环遍历筛选出匹配正则表达式部分，设置字体样式
        if (!TextUtils.isEmpty(colorRegex)) {
            // If the superclass constructor calls setText, subclass fields are not yet set, so
            // colorRegex is null, and TextUtils.isEmpty treats null as empty, so this block is
            // skipped.
            indexArr.clear();
            strArr.clear();
            Pattern pattern = Pattern.compile(colorRegex);
            Matcher matcher = pattern.matcher(source);
            while (matcher.find()) {
                String group = matcher.group();
                strArr.add(group);
                indexArr.add(matcher.start());
            }

            // With regex "\\d+" on "code 123", the match "123" starts at 5, so the span covers 5
            // to 8; EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside it.
            for (int i = 0; i < indexArr.size(); i++) {
                int start = indexArr.get(i);
                String key = strArr.get(i);
                spannableStr.setSpan(new TextViewClickSpan(key), start, start + (key.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (setT) {
            super.setText(spannableStr);
        }
        return spannableStr;
    }

    @Override
    public void setText(CharSequence source, TextView.BufferType type) {
        super.setText(setText(source, false), type);
    }

    /**
     * 匹配部分的着色样式，点击不做处理
     */
    private class TextViewClickSpan extends ClickableSpan {

        public TextViewClickSpan(String clickStr) {
            super();
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            // color is read from the outer view at draw time, so a changed color shows on the next
            // redraw.
            super.updateDrawState(ds);
            //设置样式
            ds.setColor(color);
        }

        @Override
        public void onClick(View widget) {

        }
    }
}
