/*
 * Renders one page of roster entries, one row per bean, each with a name, a status label and an
 * optional department/job line. The label and line depend on the entry's binding value and on the
 * "roster_display" preference read at construction. Tapping the status forwards the raw binding,
 * name and id to OnBindRosterListener. getDepartmentNameStr reduces a comma-separated department
 * path to its last segment.
 */
package com.jalriria.page.corner.view_type;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.page.corner.R;
import com.jalriria.page.corner.model.entity.RosterListResult;

import java.util.List;

/**
 * 花名册类型
 */
public class ViewTypeRosterList implements ItemViewType {

    private final List<RosterListResult.RosterListBean> listResults;
    private final OnBindRosterListener listener;
    private final int type;
    /**
     * Snapshot of the preference taken at construction; the fragment builds a new item for each
     * page, so each page sees the value current at that time.
     */
    private final String rosterName;

    public ViewTypeRosterList(List<RosterListResult.RosterListBean> listResults, int type, OnBindRosterListener listener) {
        this.listResults = listResults;
        this.type = type;
        this.listener = listener;
        rosterName = SPUtils.getString("roster_display", "");
    }

    @Override
    public int getItemCount() {
        return listResults.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.corner_view_type_roster_list;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CornerRosterListViewHolder(view);
    }

    /**
     * 渲染数据
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list are ignored, leaving the holder as it was.
        if (position < 0 || position >= listResults.size()) return;
        CornerRosterListViewHolder thisHolder = (CornerRosterListViewHolder) holder;
        RosterListResult.RosterListBean listBean = listResults.get(position);
        // Set first for every row; bound rows overwrite it later with the real name appended.
        thisHolder.tvRosterName.setText(listBean.getScientificName());

        //显示花名册绑定（待绑定，绑定）
        int binding = listBean.getBinding();

        //只有待绑定才有去绑定页面
        if (binding == 0 && TextUtils.isEmpty(rosterName)) {
            //去绑定
            thisHolder.tvRosterStatus.setText("去绑定");
            // Each branch sets visibility explicitly, because recycled holders may still show the
            // line from a previous row.
            thisHolder.tvRosterDepartJob.setVisibility(View.GONE);
            thisHolder.tvRosterStatus.setTextColor(Color.parseColor("#3276FF"));
        } else {
            //详情
            thisHolder.tvRosterStatus.setText("花名详情");
            //这里添加判断是否待绑定
            if (binding == 0) {
                // An unbound row whose user already has a display name shows "花名详情" but no
                // department line.
                thisHolder.tvRosterDepartJob.setVisibility(View.GONE);
            } else {
                thisHolder.tvRosterDepartJob.setVisibility(View.VISIBLE);
                //设置实名信息
                String realName = TextUtils.isEmpty(listBean.getRealname())
                        ? ""
                        : "（" + listBean.getRealname() + "）";
                // Example: scientific name "A" with real name "B" gives "A（B）"; an empty real name
                // leaves "A".
                thisHolder.tvRosterName.setText(listBean.getScientificName().concat(realName));
                //设置员工部门信息
                String employeePositionName = TextUtils.isEmpty(listBean.getEmployeePositionName())
                        ? ""
                        : listBean.getEmployeePositionName();
                String departInfo = getDepartmentNameStr(listBean.getDepartName());
                // The " - " separator appears only when both parts are non-empty; otherwise the
                // two are concatenated, giving whichever part exists or "".
                if (!TextUtils.isEmpty(departInfo) && !TextUtils.isEmpty(employeePositionName)) {
                    thisHolder.tvRosterDepartJob.setText(departInfo.concat(" - ").concat(employeePositionName));
                } else {
                    thisHolder.tvRosterDepartJob.setText(departInfo.concat(employeePositionName));
                }
            }
            thisHolder.tvRosterStatus.setTextColor(Color.parseColor("#9AA0AB"));
        }
        // Passes the raw binding, not the shown label, so the fragment re-checks the preference
        // itself.
        thisHolder.tvRosterStatus.setOnClickListener(v -> listener.onBindListener(listBean.getBinding(), listBean.getScientificName(), listBean.getId()));
    }

    /**
     * Examples: "" gives "", "Sales" gives "Sales", "HQ,East,Sales" gives "Sales". A last segment
     * of 12 or more characters gets a trailing "\n".
     */
    private String getDepartmentNameStr(String departName) {
        if (TextUtils.isEmpty(departName)) {
            return "";
        } else if (!departName.contains(",")) {
            return departName;
        } else {
            String[] split = departName.split(",");
            //最后一段长度不少于12时，在末尾拼接换行
            if (split[split.length - 1].length() >= 12) {
                return split[split.length - 1].concat("\n");
            } else {
                return split[split.length - 1];
            }
        }
    }

    public static class CornerRosterListViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRosterName;
        private final TextView tvRosterStatus;
        private final TextView tvRosterDepartJob;

        CornerRosterListViewHolder(View itemView) {
            super(itemView);
            tvRosterName = itemView.findViewById(R.id.tv_roster_name);
            tvRosterStatus = itemView.findViewById(R.id.tv_roster_status);
            tvRosterDepartJob = itemView.findViewById(R.id.tv_roster_depart_job);
        }
    }

    public interface OnBindRosterListener {
        /**
         * The rosterName argument receives the entry's scientific name.
         */
        void onBindListener(int binding, String rosterName, String rosterId);
    }
}
