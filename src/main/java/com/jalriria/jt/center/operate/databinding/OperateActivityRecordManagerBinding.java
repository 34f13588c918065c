/*
 * Binds the views of one inflated layout resource to typed fields, so callers reach them without
 * repeated id lookups. The inflate overloads build the view tree from
 * R.layout.operate_activity_record_manager and pass its root to bind. bind finds each required
 * child, casts the root to ConstraintLayout and calls the private constructor. An instance
 * therefore exists only when all twelve children were found; otherwise bind throws before any
 * object is built. All fields are final and set once.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class OperateActivityRecordManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the ViewBinding method callers use to
   * place the tree on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final ImageView btnCreateRecord;

  @NonNull
  public final TextView btnMyExclude;

  @NonNull
  public final TextView btnMyRecord;

  @NonNull
  public final TextView btnMyWait;

  @NonNull
  public final HorizontalScrollView hsvTabLayout;

  @NonNull
  public final FrameLayout layoutAll;

  @NonNull
  public final FrameLayout layoutMyExclude;

  @NonNull
  public final FrameLayout layoutMyRecord;

  @NonNull
  public final FrameLayout layoutMyWait;

  @NonNull
  public final FrameLayout tabRecordContainer;

  /**
   * This library widget is found by id like the platform views; findChildViewById is generic, so a
   * view of another class under this id fails with ClassCastException at the assignment rather
   * than returning null.
   */
  @NonNull
  public final BaseTitleView titleRecordManager;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * it.
   */
  private OperateActivityRecordManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAll, @NonNull ImageView btnCreateRecord,
      @NonNull TextView btnMyExclude, @NonNull TextView btnMyRecord, @NonNull TextView btnMyWait,
      @NonNull HorizontalScrollView hsvTabLayout, @NonNull FrameLayout layoutAll,
      @NonNull FrameLayout layoutMyExclude, @NonNull FrameLayout layoutMyRecord,
      @NonNull FrameLayout layoutMyWait, @NonNull FrameLayout tabRecordContainer,
      @NonNull BaseTitleView titleRecordManager) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCreateRecord = btnCreateRecord;
    this.btnMyExclude = btnMyExclude;
    this.btnMyRecord = btnMyRecord;
    this.btnMyWait = btnMyWait;
    this.hsvTabLayout = hsvTabLayout;
    this.layoutAll = layoutAll;
    this.layoutMyExclude = layoutMyExclude;
    this.layoutMyRecord = layoutMyRecord;
    this.layoutMyWait = layoutMyWait;
    this.tabRecordContainer = tabRecordContainer;
    this.titleRecordManager = titleRecordManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and no parent is available to turn its
   * layout_ attributes into LayoutParams; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OperateActivityRecordManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static OperateActivityRecordManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the inflater build matching
    // LayoutParams without attaching, so the view is added at most once, below.
    View root = inflater.inflate(R.layout.operate_activity_record_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root that contains these ids, including one inflated elsewhere, but the root
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static OperateActivityRecordManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the failed id; e.g. if btn_all is found but btn_create_record is not, id is
    // R.id.btn_create_record when the message is built.
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_create_record;
      ImageView btnCreateRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRecord == null) {
        break missingId;
      }

      id = R.id.btn_my_exclude;
      TextView btnMyExclude = ViewBindings.findChildViewById(rootView, id);
      if (btnMyExclude == null) {
        break missingId;
      }

      id = R.id.btn_my_record;
      TextView btnMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnMyRecord == null) {
        break missingId;
      }

      id = R.id.btn_my_wait;
      TextView btnMyWait = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWait == null) {
        break missingId;
      }

      id = R.id.hsv_tab_layout;
      HorizontalScrollView hsvTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_all;
      FrameLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_my_exclude;
      FrameLayout layoutMyExclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyExclude == null) {
        break missingId;
      }

      id = R.id.layout_my_record;
      FrameLayout layoutMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRecord == null) {
        break missingId;
      }

      id = R.id.layout_my_wait;
      FrameLayout layoutMyWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyWait == null) {
        break missingId;
      }

      id = R.id.tab_record_container;
      FrameLayout tabRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabRecordContainer == null) {
        break missingId;
      }

      id = R.id.title_record_manager;
      BaseTitleView titleRecordManager = ViewBindings.findChildViewById(rootView, id);
      if (titleRecordManager == null) {
        break missingId;
      }

      return new OperateActivityRecordManagerBinding((ConstraintLayout) rootView, btnAll,
          btnCreateRecord, btnMyExclude, btnMyRecord, btnMyWait, hsvTabLayout, layoutAll,
          layoutMyExclude, layoutMyRecord, layoutMyWait, tabRecordContainer, titleRecordManager);
    }
    // getResourceName gives the package:id/entry form, so the message shows the id's name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
