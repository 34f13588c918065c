/*
 * Wraps one inflated warehouse-screen layout and gives typed, non-null access to its charts,
 * containers, item rows, radio controls and text views. Callers get an instance either from
 * inflate, which builds the view tree from the layout resource and then hands it to bind, or by
 * calling bind directly on a tree they already have. bind looks up every required child by id in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that id.
 * Only after every lookup succeeds does it call the private constructor, so a finished binding
 * never holds a null reference.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.TodaySendOutView;

/**
 * Immutable holder: every field is final and is set exactly once in the private constructor. The
 * only way to create an instance is bind, either directly or through inflate, so each public field
 * refers to a view inside the tree returned by getRoot.
 */
public final class SeaweedItemWarehouseScreenBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the supplied
     * root to ConstraintLayout, so this is never any other layout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Chart widgets from the MPAndroidChart library: two line charts and one bar chart. The
     * binding only holds them; data, axes and styling must be set by the caller.
     */
    @NonNull
    public final LineChart chartLine7SendoutPercent;

    @NonNull
    public final LineChart chartLineOneHourSendout;

    @NonNull
    public final BarChart chartNoSendOutRank;

    /**
     * Two ConstraintLayout sections inside the root. They are nested containers, separate from
     * rootView, and are found by id like any other child.
     */
    @NonNull
    public final ConstraintLayout clNoSendOut;

    @NonNull
    public final ConstraintLayout clUnfinishedContent;

    /**
     * ImageView paired with tvEstimateUseTime further down; the binding keeps them as separate
     * fields with nothing linking them.
     */
    @NonNull
    public final ImageView ivEstimateUseTime;

    /**
     * Start of five numbered item rows. Each index from 1 to 5 has an ImageView here, a
     * ProgressBar (pbItemN), a TextView tvItemN, tvItemNNum and tvItemNPercent, and a description
     * TextView textItemNDes; code filling row N should use the fields with the same digit.
     */
    @NonNull
    public final ImageView ivItem1;

    @NonNull
    public final ImageView ivItem2;

    @NonNull
    public final ImageView ivItem3;

    @NonNull
    public final ImageView ivItem4;

    @NonNull
    public final ImageView ivItem5;

    @NonNull
    public final ImageView ivNoSendOutNum;

    /**
     * The four line fields are typed as plain View, so only View methods are available on them
     * without a cast; lineVertica2 is spelled as it stands in the layout id line_vertica2.
     */
    @NonNull
    public final View lineHorizontal;

    @NonNull
    public final View lineHorizontal2;

    @NonNull
    public final View lineVertica2;

    @NonNull
    public final View lineVertical;

    /**
     * Progress bars for item rows 1 to 5. Their range and progress come from the layout and from
     * whatever code sets them, not from this class.
     */
    @NonNull
    public final ProgressBar pbItem1;

    @NonNull
    public final ProgressBar pbItem2;

    @NonNull
    public final ProgressBar pbItem3;

    @NonNull
    public final ProgressBar pbItem4;

    @NonNull
    public final ProgressBar pbItem5;

    /**
     * Radio buttons held as separate fields. Which RadioGroup each button sits in is decided by
     * the layout; the binding does not link buttons to groups.
     */
    @NonNull
    public final RadioButton rb7SendOutPercent;

    @NonNull
    public final RadioButton rbHourSendOut;

    @NonNull
    public final RadioButton rbNoSendOutGoodsOwner;

    @NonNull
    public final RadioButton rbUnfinishedD;

    @NonNull
    public final RadioButton rbUnfinishedJ;

    /**
     * The two RadioGroups are looked up by their own ids, independently of the buttons. A
     * checked-change listener set on a group sees only the buttons that the layout places inside
     * it.
     */
    @NonNull
    public final RadioGroup rgCenterTwo;

    @NonNull
    public final RadioGroup rgTopThree;

    /**
     * Description and title TextViews. textDes1 to textDes3 are numbered apart from the five item
     * rows and have no field tying them to a row.
     */
    @NonNull
    public final TextView textDes1;

    @NonNull
    public final TextView textDes2;

    @NonNull
    public final TextView textDes3;

    @NonNull
    public final TextView textItem1Des;

    @NonNull
    public final TextView textItem2Des;

    @NonNull
    public final TextView textItem3Des;

    @NonNull
    public final TextView textItem4Des;

    @NonNull
    public final TextView textItem5Des;

    @NonNull
    public final TextView textTitle1;

    /**
     * Custom TodaySendOutView from the app's widget package. bind assigns the found view to this
     * type, so a view with this id that is a different class fails with a ClassCastException
     * rather than a null check.
     */
    @NonNull
    public final TodaySendOutView todaySendView;

    @NonNull
    public final TextView tvEstimateUseTime;

    /**
     * The tvItemN, tvItemNNum and tvItemNPercent fields repeat in groups of three for N from 1 to
     * 5, following the row pattern noted at ivItem1.
     */
    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem1Num;

    @NonNull
    public final TextView tvItem1Percent;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem2Num;

    @NonNull
    public final TextView tvItem2Percent;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvItem3Num;

    @NonNull
    public final TextView tvItem3Percent;

    @NonNull
    public final TextView tvItem4;

    @NonNull
    public final TextView tvItem4Num;

    @NonNull
    public final TextView tvItem4Percent;

    @NonNull
    public final TextView tvItem5;

    @NonNull
    public final TextView tvItem5Num;

    @NonNull
    public final TextView tvItem5Percent;

    /**
     * TextViews paired by name with clNoSendOut and ivNoSendOutNum; they are filled by caller
     * code, not by this class.
     */
    @NonNull
    public final TextView tvNoSendOutNum;

    @NonNull
    public final TextView tvNoSendOutPercent;

    /**
     * Two plain Views looked up last in bind. They are typed as View, like the line fields.
     */
    @NonNull
    public final View viewLeftPoint;

    @NonNull
    public final View viewRightPoint;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. Many parameters share a type, so passing two of them in the wrong order would still
     * compile and would bind views to the wrong fields.
     */
    private SeaweedItemWarehouseScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineChart chartLine7SendoutPercent, @NonNull LineChart chartLineOneHourSendout,
            @NonNull BarChart chartNoSendOutRank, @NonNull ConstraintLayout clNoSendOut,
            @NonNull ConstraintLayout clUnfinishedContent, @NonNull ImageView ivEstimateUseTime,
            @NonNull ImageView ivItem1, @NonNull ImageView ivItem2, @NonNull ImageView ivItem3,
            @NonNull ImageView ivItem4, @NonNull ImageView ivItem5,
            @NonNull ImageView ivNoSendOutNum, @NonNull View lineHorizontal,
            @NonNull View lineHorizontal2, @NonNull View lineVertica2, @NonNull View lineVertical,
            @NonNull ProgressBar pbItem1, @NonNull ProgressBar pbItem2,
            @NonNull ProgressBar pbItem3, @NonNull ProgressBar pbItem4,
            @NonNull ProgressBar pbItem5, @NonNull RadioButton rb7SendOutPercent,
            @NonNull RadioButton rbHourSendOut, @NonNull RadioButton rbNoSendOutGoodsOwner,
            @NonNull RadioButton rbUnfinishedD, @NonNull RadioButton rbUnfinishedJ,
            @NonNull RadioGroup rgCenterTwo, @NonNull RadioGroup rgTopThree,
            @NonNull TextView textDes1, @NonNull TextView textDes2, @NonNull TextView textDes3,
            @NonNull TextView textItem1Des, @NonNull TextView textItem2Des,
            @NonNull TextView textItem3Des, @NonNull TextView textItem4Des,
            @NonNull TextView textItem5Des, @NonNull TextView textTitle1,
            @NonNull TodaySendOutView todaySendView, @NonNull TextView tvEstimateUseTime,
            @NonNull TextView tvItem1, @NonNull TextView tvItem1Num, @NonNull TextView tvItem1Percent,
            @NonNull TextView tvItem2, @NonNull TextView tvItem2Num, @NonNull TextView tvItem2Percent,
            @NonNull TextView tvItem3, @NonNull TextView tvItem3Num, @NonNull TextView tvItem3Percent,
            @NonNull TextView tvItem4, @NonNull TextView tvItem4Num, @NonNull TextView tvItem4Percent,
            @NonNull TextView tvItem5, @NonNull TextView tvItem5Num, @NonNull TextView tvItem5Percent,
            @NonNull TextView tvNoSendOutNum, @NonNull TextView tvNoSendOutPercent,
            @NonNull View viewLeftPoint, @NonNull View viewRightPoint) {
        // Each assignment copies the reference unchanged; nothing is cloned or wrapped, so the
        // fields and the tree under getRoot share the same view objects.
        this.rootView = rootView;
        this.chartLine7SendoutPercent = chartLine7SendoutPercent;
        this.chartLineOneHourSendout = chartLineOneHourSendout;
        this.chartNoSendOutRank = chartNoSendOutRank;
        this.clNoSendOut = clNoSendOut;
        this.clUnfinishedContent = clUnfinishedContent;
        this.ivEstimateUseTime = ivEstimateUseTime;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivItem4 = ivItem4;
        this.ivItem5 = ivItem5;
        this.ivNoSendOutNum = ivNoSendOutNum;
        this.lineHorizontal = lineHorizontal;
        this.lineHorizontal2 = lineHorizontal2;
        this.lineVertica2 = lineVertica2;
        this.lineVertical = lineVertical;
        this.pbItem1 = pbItem1;
        this.pbItem2 = pbItem2;
        this.pbItem3 = pbItem3;
        this.pbItem4 = pbItem4;
        this.pbItem5 = pbItem5;
        this.rb7SendOutPercent = rb7SendOutPercent;
        this.rbHourSendOut = rbHourSendOut;
        this.rbNoSendOutGoodsOwner = rbNoSendOutGoodsOwner;
        this.rbUnfinishedD = rbUnfinishedD;
        this.rbUnfinishedJ = rbUnfinishedJ;
        this.rgCenterTwo = rgCenterTwo;
        this.rgTopThree = rgTopThree;
        this.textDes1 = textDes1;
        this.textDes2 = textDes2;
        this.textDes3 = textDes3;
        this.textItem1Des = textItem1Des;
        this.textItem2Des = textItem2Des;
        this.textItem3Des = textItem3Des;
        this.textItem4Des = textItem4Des;
        this.textItem5Des = textItem5Des;
        this.textTitle1 = textTitle1;
        this.todaySendView = todaySendView;
        this.tvEstimateUseTime = tvEstimateUseTime;
        this.tvItem1 = tvItem1;
        this.tvItem1Num = tvItem1Num;
        this.tvItem1Percent = tvItem1Percent;
        this.tvItem2 = tvItem2;
        this.tvItem2Num = tvItem2Num;
        this.tvItem2Percent = tvItem2Percent;
        this.tvItem3 = tvItem3;
        this.tvItem3Num = tvItem3Num;
        this.tvItem3Percent = tvItem3Percent;
        this.tvItem4 = tvItem4;
        this.tvItem4Num = tvItem4Num;
        this.tvItem4Percent = tvItem4Percent;
        this.tvItem5 = tvItem5;
        this.tvItem5Num = tvItem5Num;
        this.tvItem5Percent = tvItem5Percent;
        this.tvNoSendOutNum = tvNoSendOutNum;
        this.tvNoSendOutPercent = tvNoSendOutPercent;
        this.viewLeftPoint = viewLeftPoint;
        this.viewRightPoint = viewRightPoint;
    }

    /**
     * Returns the ConstraintLayout that bind received. That is the view a caller adds to a
     * container, or returns from a fragment's view callback, when it did not attach during
     * inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and without attaching, so the result
     * stands alone until the caller adds getRoot to a container.
     */
    @NonNull
    public static SeaweedItemWarehouseScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no LayoutParams from the root element's
        // layout_ attributes. Whatever container the root is later added to then applies its own
        // default params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the warehouse-screen layout and binds it. If attachToParent is true, parent must be
     * non-null, because the code calls parent.addView without a null check.
     */
    @NonNull
    public static SeaweedItemWarehouseScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build LayoutParams for the root from the parent's
        // type, and passing false keeps it from attaching here. Attaching is done separately below
        // so that the returned view is always the layout's own root and not the parent, which is
        // what bind needs to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.seaweed_item_warehouse_screen, parent, false);
        // Adding the view happens before bind, so if bind then throws for a missing id, the partly
        // usable root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same id checks as for a tree the caller supplies, so both inflate
        // overloads and a direct bind call go through one validation path.
        return bind(root);
    }

    /**
     * Binds an existing view tree whose root must be a ConstraintLayout containing every required
     * id. It returns a new binding on success and throws a NullPointerException naming the first
     * missing id otherwise; it does not inflate or attach anything.
     */
    @NonNull
    public static SeaweedItemWarehouseScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labeled block: any failed lookup runs break missingId, which jumps past the return to
        // the throw at the end of the method. The label and the later String variable share a
        // name, which Java allows because labels have their own namespace.
        missingId: {
            // Lookups run in a fixed order, and only the first missing id is reported. If both
            // iv_item3 and pb_item1 were absent, the exception would name only iv_item3, because
            // that lookup comes earlier.
            id = R.id.chart_line_7_sendout_percent;
            // ViewBindings.findChildViewById searches the root's children and their subtrees, not
            // the root itself. It returns null when nothing matches, and the generic result is
            // assigned to LineChart, so a match of another class throws ClassCastException.
            LineChart chartLine7SendoutPercent = ViewBindings.findChildViewById(rootView, id);
            if (chartLine7SendoutPercent == null) {
                break missingId;
            }

            id = R.id.chart_line_one_hour_sendout;
            LineChart chartLineOneHourSendout = ViewBindings.findChildViewById(rootView, id);
            if (chartLineOneHourSendout == null) {
                break missingId;
            }

            id = R.id.chart_no_send_out_rank;
            BarChart chartNoSendOutRank = ViewBindings.findChildViewById(rootView, id);
            if (chartNoSendOutRank == null) {
                break missingId;
            }

            id = R.id.cl_no_send_out;
            ConstraintLayout clNoSendOut = ViewBindings.findChildViewById(rootView, id);
            if (clNoSendOut == null) {
                break missingId;
            }

            id = R.id.cl_unfinished_content;
            ConstraintLayout clUnfinishedContent = ViewBindings.findChildViewById(rootView, id);
            if (clUnfinishedContent == null) {
                break missingId;
            }

            id = R.id.iv_estimate_use_time;
            ImageView ivEstimateUseTime = ViewBindings.findChildViewById(rootView, id);
            if (ivEstimateUseTime == null) {
                break missingId;
            }

            // From here to iv_item5 the five item images are checked in index order. A missing
            // iv_item4 leaves id set to R.id.iv_item4 at the break, and that id is what the error
            // message reports.
            id = R.id.iv_item1;
            ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem1 == null) {
                break missingId;
            }

            id = R.id.iv_item2;
            ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem2 == null) {
                break missingId;
            }

            id = R.id.iv_item3;
            ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem3 == null) {
                break missingId;
            }

            id = R.id.iv_item4;
            ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem4 == null) {
                break missingId;
            }

            id = R.id.iv_item5;
            ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem5 == null) {
                break missingId;
            }

            id = R.id.iv_no_send_out_num;
            ImageView ivNoSendOutNum = ViewBindings.findChildViewById(rootView, id);
            if (ivNoSendOutNum == null) {
                break missingId;
            }

            id = R.id.line_horizontal;
            View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (lineHorizontal == null) {
                break missingId;
            }

            id = R.id.line_horizontal2;
            View lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
            if (lineHorizontal2 == null) {
                break missingId;
            }

            id = R.id.line_vertica2;
            View lineVertica2 = ViewBindings.findChildViewById(rootView, id);
            if (lineVertica2 == null) {
                break missingId;
            }

            id = R.id.line_vertical;
            View lineVertical = ViewBindings.findChildViewById(rootView, id);
            if (lineVertical == null) {
                break missingId;
            }

            // The progress-bar lookups follow the images. A layout change that renames pb_item1 to
            // pb_item01 without changing this code makes every bind fail here with that old id in
            // the message.
            id = R.id.pb_item1;
            ProgressBar pbItem1 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem1 == null) {
                break missingId;
            }

            id = R.id.pb_item2;
            ProgressBar pbItem2 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem2 == null) {
                break missingId;
            }

            id = R.id.pb_item3;
            ProgressBar pbItem3 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem3 == null) {
                break missingId;
            }

            id = R.id.pb_item4;
            ProgressBar pbItem4 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem4 == null) {
                break missingId;
            }

            id = R.id.pb_item5;
            ProgressBar pbItem5 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem5 == null) {
                break missingId;
            }

            // Radio buttons are looked up directly under the root tree, not inside their groups. A
            // button moved to a different group is still found as long as its id stays the same.
            id = R.id.rb_7_send_out_percent;
            RadioButton rb7SendOutPercent = ViewBindings.findChildViewById(rootView, id);
            if (rb7SendOutPercent == null) {
                break missingId;
            }

            id = R.id.rb_hour_send_out;
            RadioButton rbHourSendOut = ViewBindings.findChildViewById(rootView, id);
            if (rbHourSendOut == null) {
                break missingId;
            }

            id = R.id.rb_no_send_out_goods_owner;
            RadioButton rbNoSendOutGoodsOwner = ViewBindings.findChildViewById(rootView, id);
            if (rbNoSendOutGoodsOwner == null) {
                break missingId;
            }

            id = R.id.rb_unfinished_d;
            RadioButton rbUnfinishedD = ViewBindings.findChildViewById(rootView, id);
            if (rbUnfinishedD == null) {
                break missingId;
            }

            id = R.id.rb_unfinished_j;
            RadioButton rbUnfinishedJ = ViewBindings.findChildViewById(rootView, id);
            if (rbUnfinishedJ == null) {
                break missingId;
            }

            id = R.id.rg_center_two;
            RadioGroup rgCenterTwo = ViewBindings.findChildViewById(rootView, id);
            if (rgCenterTwo == null) {
                break missingId;
            }

            id = R.id.rg_top_three;
            RadioGroup rgTopThree = ViewBindings.findChildViewById(rootView, id);
            if (rgTopThree == null) {
                break missingId;
            }

            id = R.id.text_des1;
            TextView textDes1 = ViewBindings.findChildViewById(rootView, id);
            if (textDes1 == null) {
                break missingId;
            }

            id = R.id.text_des2;
            TextView textDes2 = ViewBindings.findChildViewById(rootView, id);
            if (textDes2 == null) {
                break missingId;
            }

            id = R.id.text_des3;
            TextView textDes3 = ViewBindings.findChildViewById(rootView, id);
            if (textDes3 == null) {
                break missingId;
            }

            id = R.id.text_item1_des;
            TextView textItem1Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem1Des == null) {
                break missingId;
            }

            id = R.id.text_item2_des;
            TextView textItem2Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem2Des == null) {
                break missingId;
            }

            id = R.id.text_item3_des;
            TextView textItem3Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem3Des == null) {
                break missingId;
            }

            id = R.id.text_item4_des;
            TextView textItem4Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem4Des == null) {
                break missingId;
            }

            id = R.id.text_item5_des;
            TextView textItem5Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem5Des == null) {
                break missingId;
            }

            id = R.id.text_title1;
            TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textTitle1 == null) {
                break missingId;
            }

            // This lookup assigns the result to TodaySendOutView. A layout that puts a plain View
            // under today_send_view passes the null check but fails with a ClassCastException, not
            // with the missing-id message.
            id = R.id.today_send_view;
            TodaySendOutView todaySendView = ViewBindings.findChildViewById(rootView, id);
            if (todaySendView == null) {
                break missingId;
            }

            id = R.id.tv_estimate_use_time;
            TextView tvEstimateUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateUseTime == null) {
                break missingId;
            }

            // Each of the five item rows is checked as tvItemN, then tvItemNNum, then
            // tvItemNPercent before the next row starts, so a missing tv_item2_num is reported
            // before anything in rows 3 to 5 is looked at.
            id = R.id.tv_item1;
            TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tv_item1_num;
            TextView tvItem1Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1Num == null) {
                break missingId;
            }

            id = R.id.tv_item1_percent;
            TextView tvItem1Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1Percent == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tv_item2_num;
            TextView tvItem2Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2Num == null) {
                break missingId;
            }

            id = R.id.tv_item2_percent;
            TextView tvItem2Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2Percent == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tv_item3_num;
            TextView tvItem3Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3Num == null) {
                break missingId;
            }

            id = R.id.tv_item3_percent;
            TextView tvItem3Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3Percent == null) {
                break missingId;
            }

            id = R.id.tv_item4;
            TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4 == null) {
                break missingId;
            }

            id = R.id.tv_item4_num;
            TextView tvItem4Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4Num == null) {
                break missingId;
            }

            id = R.id.tv_item4_percent;
            TextView tvItem4Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4Percent == null) {
                break missingId;
            }

            id = R.id.tv_item5;
            TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem5 == null) {
                break missingId;
            }

            id = R.id.tv_item5_num;
            TextView tvItem5Num = ViewBindings.findChildViewById(rootView, id);
            if (tvItem5Num == null) {
                break missingId;
            }

            id = R.id.tv_item5_percent;
            TextView tvItem5Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem5Percent == null) {
                break missingId;
            }

            id = R.id.tv_no_send_out_num;
            TextView tvNoSendOutNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSendOutNum == null) {
                break missingId;
            }

            id = R.id.tv_no_send_out_percent;
            TextView tvNoSendOutPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSendOutPercent == null) {
                break missingId;
            }

            id = R.id.view_left_point;
            View viewLeftPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftPoint == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every earlier check found its view, so
            // each constructor argument is non-null.
            id = R.id.view_right_point;
            View viewRightPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewRightPoint == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only now, after all lookups. A root of another
            // type passes every child check and then fails here with ClassCastException, not with
            // the missing-id message.
            return new SeaweedItemWarehouseScreenBinding((ConstraintLayout) rootView,
                    chartLine7SendoutPercent, chartLineOneHourSendout, chartNoSendOutRank,
                    clNoSendOut, clUnfinishedContent, ivEstimateUseTime, ivItem1, ivItem2, ivItem3,
                    ivItem4, ivItem5, ivNoSendOutNum, lineHorizontal, lineHorizontal2, lineVertica2,
                    lineVertical, pbItem1, pbItem2, pbItem3, pbItem4, pbItem5, rb7SendOutPercent,
                    rbHourSendOut, rbNoSendOutGoodsOwner, rbUnfinishedD, rbUnfinishedJ, rgCenterTwo,
                    rgTopThree, textDes1, textDes2, textDes3, textItem1Des, textItem2Des,
                    textItem3Des, textItem4Des, textItem5Des, textTitle1, todaySendView,
                    tvEstimateUseTime, tvItem1, tvItem1Num, tvItem1Percent, tvItem2, tvItem2Num,
                    tvItem2Percent, tvItem3, tvItem3Num, tvItem3Percent, tvItem4, tvItem4Num,
                    tvItem4Percent, tvItem5, tvItem5Num, tvItem5Percent, tvNoSendOutNum,
                    tvNoSendOutPercent, viewLeftPoint, viewRightPoint);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into the package:type/entry form, for example one ending in id/tv_item5_percent when
        // that lookup failed. If the id were unknown to these resources, this call would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown, not returned, so a caller must catch it to survive a
        // mismatched layout. The message is the fixed prefix followed by the resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
