package com.jalriria.widget_base.expandabletextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most maxLines lines. Longer text ends in "...展开" on the last line; tapping
 * "展开" shows it all, followed by "收起" to fold it again.
 * <p>
 * The width used for the line breaks comes from initWidth, because rows in a list are bound before
 * they are measured. Call initWidth and setMaxLines before setOriginalText.
 * Taps elsewhere on the text are left to the parent, such as a list row's click listener.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";

    private static final String EXPAND = "展开";

    private static final String COLLAPSE = "收起";

    private static final int ACTION_COLOR = Color.parseColor("#4070FF");

    private int mWidth;

    /**
     * No initial value: TextView's constructor may already have set it from android:maxLines.
     * 0 means no limit.
     */
    private int mCollapsedLines;

    private CharSequence mOriginalText = "";

    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The width the text is laid out in, padding included.
     */
    public void initWidth(int width) {
        mWidth = width;
    }

    /**
     * Lines shown while folded. The view itself never cuts lines, so the unfolded text shows in
     * full.
     */
    @Override
    public void setMaxLines(int maxLines) {
        mCollapsedLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
    }

    @Override
    public int getMaxLines() {
        return mCollapsedLines;
    }

    /**
     * Shows the text folded.
     */
    public void setOriginalText(CharSequence text) {
        mOriginalText = text == null ? "" : text;
        mExpanded = false;
        showText();
    }

    private void showText() {
        int width = mWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(mOriginalText);
            return;
        }
        Layout layout = makeLayout(mOriginalText, width);
        if (mCollapsedLines <= 0 || layout.getLineCount() <= mCollapsedLines) {
            setText(mOriginalText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mExpanded) {
            builder.append(mOriginalText).append(COLLAPSE);
        } else {
            // Cuts the last shown line back until the line plus "...展开" fits on it.
            int lineStart = layout.getLineStart(mCollapsedLines - 1);
            int end = layout.getLineEnd(mCollapsedLines - 1);
            TextPaint paint = getPaint();
            float actionWidth = paint.measureText(ELLIPSIS + EXPAND);
            while (end > lineStart && (mOriginalText.charAt(end - 1) == '\n'
                    || paint.measureText(mOriginalText, lineStart, end) + actionWidth > width)) {
                end--;
            }
            builder.append(mOriginalText.subSequence(0, end)).append(ELLIPSIS).append(EXPAND);
        }
        int actionLength = mExpanded ? COLLAPSE.length() : EXPAND.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mExpanded = !mExpanded;
                showText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ACTION_COLOR);
            }
        }, builder.length() - actionLength, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }

    private Layout makeLayout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    /**
     * Handles a tap only when it lands on "展开" or "收起".
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        if (span == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        return true;
    }

    private ClickableSpan spanAt(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return null;
        }
        Layout layout = getLayout();
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
