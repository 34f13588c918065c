package com.jalriria.crm;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.lang.reflect.Method;

import static com.jalriria.jt.login.EntrySteps.settle;

/** Steps the field visit tests share: choosing in an option wheel, and finding views on a screen. */
final class CrmSteps {

    private CrmSteps() {
    }

    /** Turns the option wheel that shows on the screen to the item and confirms it, as a person does. */
    static void choose(Activity activity, int item) throws Exception {
        View root = activity.getWindow().getDecorView();
        WheelView wheel = (WheelView) find(root, v -> v instanceof WheelView && v.isShown());
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheel, item, true);
        find(root, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText()) && v.isShown()).performClick();
        settle(300);
    }

    interface Match {
        boolean test(View view);
    }

    /** The last view under root that matches, or null. */
    static View find(View root, Match match) {
        View found = match.test(root) ? root : null;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = find(group.getChildAt(i), match);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    /** The shown view with this id (a screen of pages holds one per page). */
    static View shown(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), v -> v.getId() == id && v.isShown());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
