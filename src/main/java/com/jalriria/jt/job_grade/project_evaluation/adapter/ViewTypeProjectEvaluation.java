/*
 * Binds a list of post rows into a RecyclerView item layout. For each row, bindViewHolder builds
 * the department-post title and renders the duty and requirement HTML. It fills four score slots
 * by type, sorts the rank ranges by name to show a first-to-last level span, and adds one salary
 * chip per rank. It also sets a click handler that opens a detail dialog. Every field is reset
 * before it is filled, because holders are reused across positions. The sort reorders, in place,
 * whichever list getRankRangeList returns.
 */
package com.jalriria.jt.job_grade.project_evaluation.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.job_grade.project_evaluation.model.bean.ProjectEvaluationInfoBean;
import com.jalriria.jt.job_grade.project_evaluation.model.bean.ProjectEvaluationListResult;
import com.jalriria.jt.job_grade.project_evaluation.view.ProjectEvaluationActivity;
import com.jalriria.jt.job_grade.project_evaluation.view.ProjectEvaluationItemInfoDialog;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/***  工种岗位评级适配器*/

public class ViewTypeProjectEvaluation implements ItemViewType {
    private final Context mContext;
    /**
     * The caller's list is kept as is, not copied, so getItemCount and bindViewHolder always read
     * its current contents. It must not be null, because getItemCount calls size on it.
     */
    private final List<ProjectEvaluationListResult.RowsBean> mData;

    public ViewTypeProjectEvaluation(Context context, List<ProjectEvaluationListResult.RowsBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_project_evaluation;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        ProjectEvaluationListResult.RowsBean bean = mData.get(position);
        // A null row is skipped without binding anything.
        if (bean == null) return;
        // Joins the two names with a hyphen, so a department Sales and a post Clerk show as
        // Sales-Clerk.
        itemHolder.tv_post.setText(bean.getDepartmentName() + "-" + bean.getPostName());
        //岗位职责
        itemHolder.tv_job_responsibilities_content.setText("");
        // The text is cleared just before this check, so an empty duty leaves the field blank
        // instead of keeping a reused holder's earlier text.
        if (!TextUtils.isEmpty(bean.getDutyExplain())) {
            // The overload that takes FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemHolder.tv_job_responsibilities_content.setText(Html.fromHtml(bean.getDutyExplain(),Html.FROM_HTML_MODE_COMPACT));
            } else {
                itemHolder.tv_job_responsibilities_content.setText(Html.fromHtml(bean.getDutyExplain()));
            }
        }
        //岗位要求
        itemHolder.tv_job_requirements_content.setText("");
        if (!TextUtils.isEmpty(bean.getRequirements())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemHolder.tv_job_requirements_content.setText(Html.fromHtml(bean.getRequirements(),Html.FROM_HTML_MODE_COMPACT));
            } else {
                itemHolder.tv_job_requirements_content.setText(Html.fromHtml(bean.getRequirements()));
            }
        }
        //四个评分 1：学历 2：工作经验 3：技能水平 4：工作能力
        List<ProjectEvaluationListResult.RowsBean.ListBean> list = bean.getList();
        // Each slot defaults to a dash and stays one if the list has no entry of its type. Types
        // other than 1 to 4 are ignored, and if two entries share a type the later one wins. For
        // example, type 2 with score 5 shows 工作经验5分.
        itemHolder.tv_education.setText("-");
        itemHolder.tv_work_experience.setText("-");
        itemHolder.tv_skill_level.setText("-");
        itemHolder.tv_competence.setText("-");
        if (list != null && !list.isEmpty()) {
            for (ProjectEvaluationListResult.RowsBean.ListBean listBean : list) {
                int type = listBean.getType();
                if (type == 1) {
                    itemHolder.tv_education.setText("学历" + listBean.getScore() + "分");
                } else if (type == 2) {
                    itemHolder.tv_work_experience.setText("工作经验" + listBean.getScore() + "分");
                } else if (type == 3) {
                    itemHolder.tv_skill_level.setText("技能水平" + listBean.getScore() + "分");
                } else if (type == 4) {
                    itemHolder.tv_competence.setText("工作能力" + listBean.getScore() + "分");
                }
            }
        }

        // Old chips are removed and the level is cleared before rebuilding, since the holder may
        // still carry another row's chips.
        itemHolder.ll_container.removeAllViews();
        itemHolder.tv_post_level.setText("");
        List<ProjectEvaluationListResult.RowsBean.RankRangeListBean> rankRangeList = bean.getRankRangeList();
        if (rankRangeList != null && !rankRangeList.isEmpty()) {
            // The comparator orders by rank name as plain strings, so the order is lexical. Names
            // A2, A10 and B1 sort as A10, A2, B1, and the level then reads A10-B1.
            Collections.sort(rankRangeList, new RankRangeListComparator());
            // Two or more ranks show the first and last names after sorting. A single rank shows
            // only its own name.
            if (rankRangeList.size() >= 2) {
                itemHolder.tv_post_level.setText(rankRangeList.get(0).getRankName() + "-" + rankRangeList.get(rankRangeList.size() - 1).getRankName());
            } else {
                itemHolder.tv_post_level.setText(rankRangeList.get(0).getRankName());
            }
            //工资
            for (ProjectEvaluationListResult.RowsBean.RankRangeListBean rankBean : rankRangeList) {
                // Builds one chip per rank in code: 36dp high, with 10dp start and 4dp end padding
                // and a 10dp start margin. Chips are added in sorted order, so they follow the
                // same order as the level text.
                TextView textView = new TextView(mContext);
                textView.setHeight(UIUtil.dip2px(mContext, 36));
                textView.setPadding(UIUtil.dip2px(mContext, 10), 0, UIUtil.dip2px(mContext, 4), 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(UIUtil.dip2px(mContext, 10));
                textView.setLayoutParams(layoutParams);
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_rectangle_line_e4e4e4));
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_35373B));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Shows the rank name with its salary range. Both bounds pass through
                // FormatUtils.formatSingleBit before the k suffix is added.
                textView.setText(rankBean.getRankName() + "（" + FormatUtils.formatSingleBit(rankBean.getMinSalary()) + "k-" + FormatUtils.formatSingleBit(rankBean.getMaxSalary()) + "k）");
                itemHolder.ll_container.addView(textView);
            }
        }
        //条目点击
        itemHolder.itemView.setOnClickListener(v -> {
            // A tap for which NoDoubleClickUtils.isDoubleClick returns true opens nothing.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ProjectEvaluationInfoBean projectEvaluationInfoBean = new ProjectEvaluationInfoBean();
            projectEvaluationInfoBean.setTitle(bean.getPostName());
            // The dialog receives the texts as displayed, with the HTML already rendered to plain
            // text and trimmed, not the raw fields.
            projectEvaluationInfoBean.setResponsibilities(itemHolder.tv_job_responsibilities_content.getText().toString().trim());
            projectEvaluationInfoBean.setRequirements(itemHolder.tv_job_requirements_content.getText().toString().trim());
            ProjectEvaluationItemInfoDialog projectEvaluationItemInfoDialog = new ProjectEvaluationItemInfoDialog(projectEvaluationInfoBean);
            // The cast requires the adapter to be created with a ProjectEvaluationActivity as its
            // context. Any other context throws ClassCastException on tap.
            projectEvaluationItemInfoDialog.show(((ProjectEvaluationActivity) mContext).getSupportFragmentManager(),"ProjectEvaluationItemInfoDialog");
        });
    }

    /**
     * Finds the nine views once per inflated item, so each bind reuses them instead of searching
     * the view tree again.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_post;
        private final TextView tv_post_level;
        private final TextView tv_education;
        private final TextView tv_work_experience;
        private final TextView tv_skill_level;
        private final TextView tv_competence;
        private final TextView tv_job_responsibilities_content;
        private final TextView tv_job_requirements_content;
        private final LinearLayout ll_container;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_post = itemView.findViewById(R.id.tv_post);
            tv_post_level = itemView.findViewById(R.id.tv_post_level);
            tv_education = itemView.findViewById(R.id.tv_education);
            tv_work_experience = itemView.findViewById(R.id.tv_work_experience);
            tv_skill_level = itemView.findViewById(R.id.tv_skill_level);
            tv_competence = itemView.findViewById(R.id.tv_competence);
            tv_job_responsibilities_content = itemView.findViewById(R.id.tv_job_responsibilities_content);
            tv_job_requirements_content = itemView.findViewById(R.id.tv_job_requirements_content);
            ll_container = itemView.findViewById(R.id.ll_container);

        }




    }
    /**对象比较*/
    private class RankRangeListComparator implements Comparator<ProjectEvaluationListResult.RowsBean.RankRangeListBean>{
        @Override
        public int compare(ProjectEvaluationListResult.RowsBean.RankRangeListBean o1, ProjectEvaluationListResult.RowsBean.RankRangeListBean o2) {
            // Uses String.compareTo, which is case-sensitive and compares character by character,
            // so uppercase names sort before lowercase ones.
            return o1.getRankName().compareTo(o2.getRankName());
        }
    }

}
