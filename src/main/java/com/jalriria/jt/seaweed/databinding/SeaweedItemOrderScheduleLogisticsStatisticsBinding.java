/*
 * Binds the layout seaweed_item_order_schedule_logistics_statistics, whose root is a
 * ConstraintLayout, to forty-nine typed view fields. The two inflate methods inflate the layout
 * and pass its root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind resolves each id in a fixed sequence and stops at the first absent view, throwing a
 * NullPointerException that names it. Otherwise it hands every reference to the private
 * constructor, so a returned binding never carries a null field. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemOrderScheduleLogisticsStatisticsBinding implements ViewBinding {
    /**
     * Returned by getRoot; kept private so callers reach the root only through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Icons numbered 1 to 8, whose layout ids are spelled icon_1 to icon_8; bind maps each id onto
     * the field with the underscore dropped.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final ImageView icon8;

    /**
     * layout1 to layout8 cover all eight numbers. layout1Content is an additional container that
     * exists only for number 1 and has no counterpart for the others.
     */
    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout1Content;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final ConstraintLayout layout5;

    @NonNull
    public final ConstraintLayout layout6;

    @NonNull
    public final ConstraintLayout layout7;

    @NonNull
    public final ConstraintLayout layout8;

    /**
     * Progress bars exist only for items 1, 3, 5 and 7, and so do textItemNDes and tvItemNPercent.
     * Code that picks these fields by number must skip 2, 4, 6 and 8.
     */
    @NonNull
    public final ProgressBar pbItem1;

    @NonNull
    public final ProgressBar pbItem3;

    @NonNull
    public final ProgressBar pbItem5;

    @NonNull
    public final ProgressBar pbItem7;

    /**
     * Like the icons and layouts, text1 to text8 and tvContent1 to tvContent8 cover every number
     * from 1 to 8.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    @NonNull
    public final TextView textItem1Des;

    @NonNull
    public final TextView textItem3Des;

    @NonNull
    public final TextView textItem5Des;

    @NonNull
    public final TextView textItem7Des;

    /**
     * The id text_title is also resolved by the sendout statistics binding. Each binding searches
     * only under its own root, so the shared id does not make one binding pick up the other's
     * view.
     */
    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvContent4;

    @NonNull
    public final TextView tvContent5;

    @NonNull
    public final TextView tvContent6;

    @NonNull
    public final TextView tvContent7;

    @NonNull
    public final TextView tvContent8;

    @NonNull
    public final TextView tvItem1Percent;

    @NonNull
    public final TextView tvItem3Percent;

    @NonNull
    public final TextView tvItem5Percent;

    @NonNull
    public final TextView tvItem7Percent;

    /**
     * Typed only as View, so bind accepts any view class for view_line1 to view_line3.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * The parameter order matches the order of the lookups in bind and the argument list at its
     * end. Adding or removing a view means changing its field, this parameter, its assignment, its
     * lookup and that argument together, or the positional call in bind passes references into the
     * wrong fields.
     */
    private SeaweedItemOrderScheduleLogisticsStatisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
            @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView icon8,
            @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout1Content,
            @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
            @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layout5,
            @NonNull ConstraintLayout layout6, @NonNull ConstraintLayout layout7,
            @NonNull ConstraintLayout layout8, @NonNull ProgressBar pbItem1, @NonNull ProgressBar pbItem3,
            @NonNull ProgressBar pbItem5, @NonNull ProgressBar pbItem7, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
            @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
            @NonNull TextView textItem1Des, @NonNull TextView textItem3Des, @NonNull TextView textItem5Des,
            @NonNull TextView textItem7Des, @NonNull TextView textTitle, @NonNull TextView tvContent1,
            @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
            @NonNull TextView tvContent5, @NonNull TextView tvContent6, @NonNull TextView tvContent7,
            @NonNull TextView tvContent8, @NonNull TextView tvItem1Percent, @NonNull TextView tvItem3Percent,
            @NonNull TextView tvItem5Percent, @NonNull TextView tvItem7Percent, @NonNull View viewLine1,
            @NonNull View viewLine2, @NonNull View viewLine3) {
        // Plain assignments with no checks, because bind has already rejected every null before
        // calling this.
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.layout1 = layout1;
        this.layout1Content = layout1Content;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.pbItem1 = pbItem1;
        this.pbItem3 = pbItem3;
        this.pbItem5 = pbItem5;
        this.pbItem7 = pbItem7;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.textItem1Des = textItem1Des;
        this.textItem3Des = textItem3Des;
        this.textItem5Des = textItem5Des;
        this.textItem7Des = textItem7Des;
        this.textTitle = textTitle;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvContent6 = tvContent6;
        this.tvContent7 = tvContent7;
        this.tvContent8 = tvContent8;
        this.tvItem1Percent = tvItem1Percent;
        this.tvItem3Percent = tvItem3Percent;
        this.tvItem5Percent = tvItem5Percent;
        this.tvItem7Percent = tvItem7Percent;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeaweedItemOrderScheduleLogisticsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is nothing to derive layout params from and nothing to attach
        // to. The root's layout_ attributes are therefore not turned into params until some parent
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeaweedItemOrderScheduleLogisticsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but does not attach. An attaching inflate
        // would return parent instead of the layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.seaweed_item_order_schedule_logistics_statistics, parent, false);
        if (attachToParent) {
            // Appends the root as the last child of parent; requires a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        // bind receives the inflated root rather than parent, so every lookup stays inside this
        // layout's own tree.
        return bind(root);
    }

    @NonNull
    public static SeaweedItemOrderScheduleLogisticsStatisticsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, skipping
        // the remaining lookups. Because they run in constructor order, only the first absent id
        // in that order is reported, even when several views are missing.
        missingId: {
            id = R.id.icon_1;
            // findChildViewById is generic, and its result is cast to the variable's declared
            // type. A view under icon_1 that is not an ImageView therefore fails with
            // ClassCastException, not with the missing-view error.
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon_4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.icon_5;
            ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.icon_6;
            ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.icon_7;
            ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) {
                break missingId;
            }

            id = R.id.icon_8;
            ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
            if (icon8 == null) {
                break missingId;
            }

            // layout_1 is resolved before layout_1_content, so a tree that has layout_1_content
            // but lacks layout_1 reports layout_1.
            id = R.id.layout_1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_1_content;
            ConstraintLayout layout1Content = ViewBindings.findChildViewById(rootView, id);
            if (layout1Content == null) {
                break missingId;
            }

            id = R.id.layout_2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_3;
            ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout_4;
            ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout_5;
            ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.layout_6;
            ConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
            if (layout6 == null) {
                break missingId;
            }

            id = R.id.layout_7;
            ConstraintLayout layout7 = ViewBindings.findChildViewById(rootView, id);
            if (layout7 == null) {
                break missingId;
            }

            id = R.id.layout_8;
            ConstraintLayout layout8 = ViewBindings.findChildViewById(rootView, id);
            if (layout8 == null) {
                break missingId;
            }

            // Only the odd-numbered progress bars are looked up, pb_item1, pb_item3, pb_item5 and
            // pb_item7, matching the four ProgressBar fields.
            id = R.id.pb_item1;
            ProgressBar pbItem1 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem1 == null) {
                break missingId;
            }

            id = R.id.pb_item3;
            ProgressBar pbItem3 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem3 == null) {
                break missingId;
            }

            id = R.id.pb_item5;
            ProgressBar pbItem5 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem5 == null) {
                break missingId;
            }

            id = R.id.pb_item7;
            ProgressBar pbItem7 = ViewBindings.findChildViewById(rootView, id);
            if (pbItem7 == null) {
                break missingId;
            }

            // These ids place an underscore before the digit (text_1), while tv_content1, pb_item1
            // and tv_item1_percent do not. The field names drop underscores either way, so the
            // spelling in each R.id reference must match the layout exactly.
            id = R.id.text_1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text_4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text_5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text_6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text_7;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text_8;
            TextView text8 = ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }

            // Description texts follow the same odd-only numbering as the progress bars.
            id = R.id.text_item1_des;
            TextView textItem1Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem1Des == null) {
                break missingId;
            }

            id = R.id.text_item3_des;
            TextView textItem3Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem3Des == null) {
                break missingId;
            }

            id = R.id.text_item5_des;
            TextView textItem5Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem5Des == null) {
                break missingId;
            }

            id = R.id.text_item7_des;
            TextView textItem7Des = ViewBindings.findChildViewById(rootView, id);
            if (textItem7Des == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // tv_content1 to tv_content3 are also ids in the 7-day marker binding. Each lookup
            // here searches under this layout's root only.
            id = R.id.tv_content1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_content4;
            TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent4 == null) {
                break missingId;
            }

            id = R.id.tv_content5;
            TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent5 == null) {
                break missingId;
            }

            id = R.id.tv_content6;
            TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent6 == null) {
                break missingId;
            }

            id = R.id.tv_content7;
            TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent7 == null) {
                break missingId;
            }

            id = R.id.tv_content8;
            TextView tvContent8 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent8 == null) {
                break missingId;
            }

            // Percent texts again exist only for items 1, 3, 5 and 7.
            id = R.id.tv_item1_percent;
            TextView tvItem1Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1Percent == null) {
                break missingId;
            }

            id = R.id.tv_item3_percent;
            TextView tvItem3Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3Percent == null) {
                break missingId;
            }

            id = R.id.tv_item5_percent;
            TextView tvItem5Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem5Percent == null) {
                break missingId;
            }

            id = R.id.tv_item7_percent;
            TextView tvItem7Percent = ViewBindings.findChildViewById(rootView, id);
            if (tvItem7Percent == null) {
                break missingId;
            }

            // Because the variable is typed View, any view class found under view_line1 to
            // view_line3 is accepted.
            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only when all forty-nine lookups succeeded. The cast requires the root to be
            // a ConstraintLayout, so binding a view whose root is of another type fails here with
            // ClassCastException.
            return new SeaweedItemOrderScheduleLogisticsStatisticsBinding((ConstraintLayout) rootView, icon1, icon2,
                    icon3, icon4, icon5, icon6, icon7, icon8, layout1, layout1Content, layout2, layout3, layout4,
                    layout5, layout6, layout7, layout8, pbItem1, pbItem3, pbItem5, pbItem7, text1, text2, text3,
                    text4, text5, text6, text7, text8, textItem1Des, textItem3Des, textItem5Des, textItem7Des,
                    textTitle, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6, tvContent7,
                    tvContent8, tvItem1Percent, tvItem3Percent, tvItem5Percent, tvItem7Percent, viewLine1, viewLine2,
                    viewLine3);
        }
        // id still holds the id that caused the break, and getResourceName turns it into the
        // package:id/name form. For example, a tree lacking only view_line3 yields a message
        // ending in id/view_line3.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
