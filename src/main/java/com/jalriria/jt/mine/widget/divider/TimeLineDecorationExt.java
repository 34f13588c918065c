/*
 * Replaces the parent's fixed first-position highlight with a position the caller sets; until
 * showPosition is called, no dot uses the highlight colour.
 */
package com.jalriria.jt.mine.widget.divider;

import android.content.Context;

/**
 * 同 TimeLineDecoration，选中色的点由 showPosition 指定（流程节点中最新的一步，即最后一项）。
 */
public class TimeLineDecorationExt extends TimeLineDecoration {

    /**
     * -1 表示没有选中项
     */
    private int selectPosition = -1;

    public TimeLineDecorationExt(Context context) {
        super(context);
    }

    /**
     * 下一次绘制时生效
     */
    public void showPosition(int position) {
        this.selectPosition = position;
    }

    @Override
    protected boolean isSelect(int position) {
        return position == selectPosition;
    }
}
