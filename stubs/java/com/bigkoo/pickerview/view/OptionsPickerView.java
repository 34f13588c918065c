// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: up to three option wheels.
// setPicker links them (the second list depends on the first choice, the third on both);
// setNPicker keeps them apart. Wheels without a list are hidden. Confirm (or returnData) passes
// the chosen positions to onOptionsSelect.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private final int[] selected = new int[3];
    private boolean linked;
    private List<? extends T> items1;
    private List<? extends List<? extends T>> linked2;
    private List<? extends List<? extends List<? extends T>>> linked3;
    private List<? extends T> items2;
    private List<? extends T> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initTop();
        wheels = addWheels(3);
        selected[0] = options.option1;
        selected[1] = options.option2;
        selected[2] = options.option3;
        for (int i = 0; i < 3; i++) {
            int column = i;
            style(wheels[i]);
            wheels[i].setOnItemSelectedListener(index -> onWheel(column, index));
        }
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
            List<? extends List<? extends List<? extends T>>> options3) {
        linked = true;
        items1 = options1;
        linked2 = options2;
        linked3 = options3;
        fill(0);
    }

    public void setNPicker(List<? extends T> options1, List<? extends T> options2, List<? extends T> options3) {
        linked = false;
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        fill(0);
    }

    private void onWheel(int column, int index) {
        selected[column] = index;
        if (linked) {
            // When the first or second wheel turns, this stub always puts the wheels after it back
            // on their first item. The library's default (when it is not told to restore items)
            // keeps their position instead, cut to the new list's last index.
            for (int i = column + 1; i < 3; i++) {
                selected[i] = 0;
            }
        }
        fill(column + 1);
    }

    /** Fills the wheels from the given column on with their lists and chosen positions. */
    private void fill(int from) {
        for (int i = from; i < 3; i++) {
            List<? extends T> items = itemsOf(i);
            wheels[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
            if (items == null) {
                selected[i] = 0;
                continue;
            }
            selected[i] = Math.max(0, Math.min(selected[i], items.size() - 1));
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(selected[i]);
        }
    }

    private List<? extends T> itemsOf(int column) {
        if (column == 0) {
            return items1;
        }
        if (!linked) {
            return column == 1 ? items2 : items3;
        }
        if (column == 1) {
            return linked2 == null || selected[0] >= linked2.size() ? null : linked2.get(selected[0]);
        }
        if (linked3 == null || selected[0] >= linked3.size()) {
            return null;
        }
        List<? extends List<? extends T>> level = linked3.get(selected[0]);
        return level == null || selected[1] >= level.size() ? null : level.get(selected[1]);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], content);
        }
    }
}
