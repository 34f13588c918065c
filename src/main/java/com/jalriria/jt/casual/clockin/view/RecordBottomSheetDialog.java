/*
 * Shows one worker's clock records in a bottom sheet, under a title that includes the worker's
 * name. Before building the list, initView marks the first record of each month-day so that
 * BottomSheetRecord shows a date header only on that row. This changes the record objects passed
 * in. The sheet is fixed at 500dp tall, drawn on a transparent container, and dismisses itself
 * when dragged to the hidden state.
 */
package com.jalriria.jt.casual.clockin.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.assign.model.entity.AssignListBean;
import com.jalriria.jt.casual.clockin.adapter.BottomSheetRecord;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.TimeUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordBottomSheetDialog extends BottomSheetDialog {


    private final List<AssignListBean.AcquisitionListDtosBean> beanList;
    private final String name;

    /**
     * All setup runs in the constructor, so the dialog can be shown as soon as it is created. The
     * list must not be null, because its size is read immediately.
     */
    public RecordBottomSheetDialog(Context context, List<AssignListBean.AcquisitionListDtosBean> list, String name) {
        super(context);
        this.beanList = list;
        this.name = name;
        initView();
    }

    private void initView() {
        List<AssignListBean.AcquisitionListDtosBean> copyList = new ArrayList<>(beanList.size());
        copyList.addAll(beanList);
        List<String> monthDayList = new ArrayList<>();
        // copyList holds the same beans, so the inner search always stops at a match, at the
        // latest on the bean itself. Only a month-day not yet in monthDayList gets flagged. For
        // example, records on days A, A and B flag the first and third records.
        for (int i = 0; i < beanList.size(); i++) {

            AssignListBean.AcquisitionListDtosBean bean = beanList.get(i);
            String monthDay = TimeUtils.getMonthDayMill(bean.getWorkDate());
            for (int j = 0; j < copyList.size(); j++) {
                if (monthDay.equals(TimeUtils.getMonthDayMill(copyList.get(j).getWorkDate()))) {
                    if (!monthDayList.contains(monthDay)) {
                        monthDayList.add(monthDay);
                        bean.setShowMonthDay(true);
                        bean.setMonthDay(monthDay);
                    }
                    break;
                }
            }
        }
        // The copy was only needed for the scan above.
        copyList.clear();

        View view = View.inflate(getContext(), R.layout.casual_record_bottomsheet, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView tvTitle = view.findViewById(R.id.tv_title_time);
        // The worker's name is filled into the string resource for the title.
        tvTitle.setText(getContext().getString(R.string.casual_user_clock_in_record, name));
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        BottomSheetRecord bottomSheetRecord = new BottomSheetRecord(getContext(), beanList);
        List<ItemViewType> bottomSheetRecordList = new ArrayList<>();
        bottomSheetRecordList.add(bottomSheetRecord);

        recyclerView.setAdapter(new BaseAdapter(getContext(), bottomSheetRecordList));

        setContentView(view);
        // design_bottom_sheet is the Material container that holds the content. Clearing its
        // background lets the layout's own background show.
        getWindow()
                .findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The height is set after setContentView, because the view only has layout params once it
        // is attached to its parent.
        layoutParams.height = UIUtil.dip2px(getContext(), 500);
        view.setLayoutParams(layoutParams);
        // The parent of the content view is the bottom-sheet container that carries the behaviour.
        final BottomSheetBehavior from = BottomSheetBehavior.from((View) view.getParent());
//设置滑动监听
        from.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                //状态改变时回调
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    RecordBottomSheetDialog.this.dismiss();
                    from.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                //拖动过程的回调 ，返回滑动的偏移量
            }
        });
    }
}
