// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui), not served (vendor camera UI): unit conversion.
package com.baidu.ocr.ui.util;

import android.content.Context;
import android.util.TypedValue;

public class DimensionUtil {

    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
