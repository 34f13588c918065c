/*
 * Wraps the view tree of the seaweed_item_wave_analysis_bottom_10_content layout, a wave analysis
 * bottom 10 content item, so callers reach its icons, containers, radio controls, labels and
 * divider views through typed final fields instead of repeated id lookups. Control runs from
 * either inflate overload, which builds the tree from the layout resource, into bind, which
 * resolves every required child id in a fixed order and passes the results to the private
 * constructor. An instance holds no state beyond these references, so it is usable as soon as bind
 * returns. If any child is absent, no instance is created and a NullPointerException names the
 * first id that failed.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

/**
 * 波次分析 - 下10 - 内容View
 */
public final class SeaweedItemWaveAnalysisBottom10ContentBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind casts the view it receives to ConstraintLayout before
     * storing it, so this is also the object getRoot hands back to callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field that follows, this is assigned exactly once in the constructor and
     * never reassigned; bind builds an instance only after checking each lookup for null, so
     * callers may use these references without null checks.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    /**
     * The icon, layout, text and tvContent fields carrying a two-digit suffix, such as icon21
     * through icon24, map to ids written with an extra underscore segment, for example
     * R.id.icon_2_1, following how bind looks each one up.
     */
    @NonNull
    public final ImageView icon21;

    @NonNull
    public final ImageView icon22;

    @NonNull
    public final ImageView icon23;

    @NonNull
    public final ImageView icon24;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ConstraintLayout layout1;

    /**
     * Bound from R.id.layout_1_content; layout2Content is bound the same way from
     * R.id.layout_2_content.
     */
    @NonNull
    public final ConstraintLayout layout1Content;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout21;

    @NonNull
    public final ConstraintLayout layout22;

    @NonNull
    public final ConstraintLayout layout23;

    @NonNull
    public final ConstraintLayout layout24;

    @NonNull
    public final ConstraintLayout layout2Content;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final ConstraintLayout layout5;

    @NonNull
    public final ConstraintLayout layout6;

    /**
     * Bound from R.id.rb_1 and typed as RadioButton, so a view with that id that is not a
     * RadioButton fails when bind assigns it; rb2 mirrors this for R.id.rb_2.
     */
    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    /**
     * Radio container bound from R.id.rg_state; it is resolved separately from rb1 and rb2, so
     * this class does not itself link the buttons to the group.
     */
    @NonNull
    public final RadioGroup rgState;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text21;

    @NonNull
    public final TextView text22;

    @NonNull
    public final TextView text23;

    @NonNull
    public final TextView text24;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    /**
     * Bound from R.id.text_title, the only TextView here without a numeric suffix.
     */
    @NonNull
    public final TextView textTitle;

    /**
     * The tvContent fields map to ids without an underscore before the first digit, e.g.
     * R.id.tv_content1 and R.id.tv_content2_1, unlike the text_ and icon_ families.
     */
    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent21;

    @NonNull
    public final TextView tvContent22;

    @NonNull
    public final TextView tvContent23;

    @NonNull
    public final TextView tvContent24;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvContent4;

    @NonNull
    public final TextView tvContent5;

    @NonNull
    public final TextView tvContent6;

    /**
     * Plain View references bound from R.id.view_line1, view_line2 and view_line2_1; they are held
     * as the base View type, so any widget class with those ids satisfies the lookup.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine21;

    private SeaweedItemWaveAnalysisBottom10ContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon21,
            @NonNull ImageView icon22, @NonNull ImageView icon23, @NonNull ImageView icon24,
            @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
            @NonNull ImageView icon6, @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layout1Content, @NonNull ConstraintLayout layout2,
            @NonNull ConstraintLayout layout21, @NonNull ConstraintLayout layout22,
            @NonNull ConstraintLayout layout23, @NonNull ConstraintLayout layout24,
            @NonNull ConstraintLayout layout2Content, @NonNull ConstraintLayout layout3,
            @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layout5,
            @NonNull ConstraintLayout layout6, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
            @NonNull RadioGroup rgState, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text21, @NonNull TextView text22, @NonNull TextView text23,
            @NonNull TextView text24, @NonNull TextView text3, @NonNull TextView text4,
            @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView textTitle,
            @NonNull TextView tvContent1, @NonNull TextView tvContent2,
            @NonNull TextView tvContent21, @NonNull TextView tvContent22,
            @NonNull TextView tvContent23, @NonNull TextView tvContent24,
            @NonNull TextView tvContent3, @NonNull TextView tvContent4,
            @NonNull TextView tvContent5, @NonNull TextView tvContent6, @NonNull View viewLine1,
            @NonNull View viewLine2, @NonNull View viewLine21) {
        // Plain reference copies with no view work, so construction cannot fail once bind has
        // found every child.
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon21 = icon21;
        this.icon22 = icon22;
        this.icon23 = icon23;
        this.icon24 = icon24;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.layout1 = layout1;
        this.layout1Content = layout1Content;
        this.layout2 = layout2;
        this.layout21 = layout21;
        this.layout22 = layout22;
        this.layout23 = layout23;
        this.layout24 = layout24;
        this.layout2Content = layout2Content;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rgState = rgState;
        this.text1 = text1;
        this.text2 = text2;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        this.text24 = text24;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.textTitle = textTitle;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent21 = tvContent21;
        this.tvContent22 = tvContent22;
        this.tvContent23 = tvContent23;
        this.tvContent24 = tvContent24;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvContent6 = tvContent6;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine21 = viewLine21;
    }

    /**
     * Satisfies ViewBinding; the same root instance is returned on every call, which is the view a
     * caller adds to a hierarchy or returns from a fragment or adapter.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload passing no parent and false; with a null parent LayoutInflater ignores
     * the root element's layout_ attributes, so the caller must attach the view to a container and
     * supply layout params later.
     */
    @NonNull
    public static SeaweedItemWaveAnalysisBottom10ContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true requires a non-null parent, because the root is added to it directly below;
     * passing a parent with false still lets the inflater build layout params for the root without
     * attaching it.
     */
    @NonNull
    public static SeaweedItemWaveAnalysisBottom10ContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false so that inflate returns the layout's own root
        // rather than the parent; bind needs that root to cast it to ConstraintLayout and search
        // it.
        View root = inflater.inflate(R.layout.seaweed_item_wave_analysis_bottom_10_content, parent, false);
        // Attaching is done here by hand, before binding, so the returned binding wraps the same
        // root whether or not the caller asked for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so a layout edit that drops a required id surfaces
        // here at inflation time rather than later on first use of a field.
        return bind(root);
    }

    /**
     * Resolves each required child of an already inflated view tree, for example one inflated
     * elsewhere or recycled, and returns a binding only if all are present; the root must be a
     * ConstraintLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static SeaweedItemWaveAnalysisBottom10ContentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is declared outside the labeled block so that
        // its last value is still readable after a break, which is how the error message names the
        // failing view.
        int id;
        // Labeled block used as a single exit for failure: each check breaks out of it, skipping
        // the constructor call and falling through to the throw; reaching the return inside means
        // every lookup succeeded.
        missingId: {
            // Setting id before each lookup keeps it in step with the view being searched; if
            // icon_1 is found but icon_2 is not, id still equals R.id.icon_2 at the break, so the
            // exception reports icon_2.
            id = R.id.icon_1;
            // ViewBindings.findChildViewById searches the views under rootView for the id and
            // returns null when absent; the generic return type is inferred from the declared
            // local type, so a wrongly typed view fails at this assignment.
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_2_1;
            ImageView icon21 = ViewBindings.findChildViewById(rootView, id);
            if (icon21 == null) {
                break missingId;
            }

            id = R.id.icon_2_2;
            ImageView icon22 = ViewBindings.findChildViewById(rootView, id);
            if (icon22 == null) {
                break missingId;
            }

            id = R.id.icon_2_3;
            ImageView icon23 = ViewBindings.findChildViewById(rootView, id);
            if (icon23 == null) {
                break missingId;
            }

            id = R.id.icon_2_4;
            ImageView icon24 = ViewBindings.findChildViewById(rootView, id);
            if (icon24 == null) {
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

            // Containers are checked after the icons; because checks stop at the first absent id,
            // only the earliest missing view in this fixed order is reported, even if several are
            // missing.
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

            id = R.id.layout_2_1;
            ConstraintLayout layout21 = ViewBindings.findChildViewById(rootView, id);
            if (layout21 == null) {
                break missingId;
            }

            id = R.id.layout_2_2;
            ConstraintLayout layout22 = ViewBindings.findChildViewById(rootView, id);
            if (layout22 == null) {
                break missingId;
            }

            id = R.id.layout_2_3;
            ConstraintLayout layout23 = ViewBindings.findChildViewById(rootView, id);
            if (layout23 == null) {
                break missingId;
            }

            id = R.id.layout_2_4;
            ConstraintLayout layout24 = ViewBindings.findChildViewById(rootView, id);
            if (layout24 == null) {
                break missingId;
            }

            id = R.id.layout_2_content;
            ConstraintLayout layout2Content = ViewBindings.findChildViewById(rootView, id);
            if (layout2Content == null) {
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

            // The radio buttons and their group are required like every other child; no lookup
            // here is optional, so all ids must exist in the layout.
            id = R.id.rb_1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rg_state;
            RadioGroup rgState = ViewBindings.findChildViewById(rootView, id);
            if (rgState == null) {
                break missingId;
            }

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

            id = R.id.text_2_1;
            TextView text21 = ViewBindings.findChildViewById(rootView, id);
            if (text21 == null) {
                break missingId;
            }

            id = R.id.text_2_2;
            TextView text22 = ViewBindings.findChildViewById(rootView, id);
            if (text22 == null) {
                break missingId;
            }

            id = R.id.text_2_3;
            TextView text23 = ViewBindings.findChildViewById(rootView, id);
            if (text23 == null) {
                break missingId;
            }

            id = R.id.text_2_4;
            TextView text24 = ViewBindings.findChildViewById(rootView, id);
            if (text24 == null) {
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

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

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

            id = R.id.tv_content2_1;
            TextView tvContent21 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent21 == null) {
                break missingId;
            }

            id = R.id.tv_content2_2;
            TextView tvContent22 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent22 == null) {
                break missingId;
            }

            id = R.id.tv_content2_3;
            TextView tvContent23 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent23 == null) {
                break missingId;
            }

            id = R.id.tv_content2_4;
            TextView tvContent24 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent24 == null) {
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

            // Plain View lookups accept any view type with the matching id, so only absence, not
            // type, can fail these three.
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

            id = R.id.view_line2_1;
            View viewLine21 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine21 == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the arguments are listed in the
            // constructor's parameter order, grouped by widget type.
            return new SeaweedItemWaveAnalysisBottom10ContentBinding((ConstraintLayout) rootView,
                    icon1, icon2, icon21, icon22, icon23, icon24, icon3, icon4, icon5, icon6,
                    layout1, layout1Content, layout2, layout21, layout22, layout23, layout24,
                    layout2Content, layout3, layout4, layout5, layout6, rb1, rb2, rgState, text1,
                    text2, text21, text22, text23, text24, text3, text4, text5, text6, textTitle,
                    tvContent1, tvContent2, tvContent21, tvContent22, tvContent23, tvContent24,
                    tvContent3, tvContent4, tvContent5, tvContent6, viewLine1, viewLine2,
                    viewLine21);
        }
        // Runs only after a break; getResourceName converts the numeric id back to its
        // package:type/entry name, such as one ending in id/icon_2, so the message identifies the
        // view by its layout name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though no null was dereferenced, so callers of
        // inflate or bind see this type when the layout and the binding disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
