/*
 * Looks up MeInfoAct's views in a source through a Finder and stores them in the activity's
 * fields. Clicks on the back icon, the save text and the six profile rows are routed to
 * onViewClicked. Each clickable view is also kept in a private field so that unbind can detach its
 * listener. unbind then clears every view field on the activity and drops the target; a second
 * unbind throws.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets a subclass of MeInfoAct use this binding as well.
 */
public class MeInfoAct_ViewBinding<T extends MeInfoAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  protected T target;

  /**
   * The eight private View fields hold only the views that get click listeners, so unbind can
   * remove them. Views without listeners are not kept here.
   */
  private View view2131362552;

  private View view2131362148;

  private View view2131362322;

  private View view2131362262;

  private View view2131362152;

  private View view2131362354;

  private View view2131362219;

  private View view2131363631;

  public MeInfoAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_back_activity_me_info, "field 'ivBackActivityMeInfo' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to the activity
    // field.
    target.ivBackActivityMeInfo = finder.castView(view, R.id.iv_back_activity_me_info, "field 'ivBackActivityMeInfo'", ImageView.class);
    view2131362552 = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept locally.
    target.ivAvatarActivityMeInfo = finder.findRequiredViewAsType(source, R.id.iv_avatar_activity_me_info, "field 'ivAvatarActivityMeInfo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_avatar_activity_me_info, "field 'itemAvatarActivityMeInfo' and method 'onViewClicked'");
    target.itemAvatarActivityMeInfo = finder.castView(view, R.id.item_avatar_activity_me_info, "field 'itemAvatarActivityMeInfo'", FrameLayout.class);
    view2131362148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickNameActivityMeInfo = finder.findRequiredViewAsType(source, R.id.tv_nick_name_activity_me_info, "field 'tvNickNameActivityMeInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_nick_name_activity_me_info, "field 'itemNickNameActivityMeInfo' and method 'onViewClicked'");
    target.itemNickNameActivityMeInfo = finder.castView(view, R.id.item_nick_name_activity_me_info, "field 'itemNickNameActivityMeInfo'", FrameLayout.class);
    view2131362322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGenderActivityMeInfo = finder.findRequiredViewAsType(source, R.id.tv_gender_activity_me_info, "field 'tvGenderActivityMeInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_gender_activity_me_info, "field 'itemGenderActivityMeInfo' and method 'onViewClicked'");
    target.itemGenderActivityMeInfo = finder.castView(view, R.id.item_gender_activity_me_info, "field 'itemGenderActivityMeInfo'", FrameLayout.class);
    view2131362262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthdayActivityMeInfo = finder.findRequiredViewAsType(source, R.id.tv_birthday_activity_me_info, "field 'tvBirthdayActivityMeInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_birthday_activity_me_info, "field 'itemBirthdayActivityMeInfo' and method 'onViewClicked'");
    target.itemBirthdayActivityMeInfo = finder.castView(view, R.id.item_birthday_activity_me_info, "field 'itemBirthdayActivityMeInfo'", FrameLayout.class);
    view2131362152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfessionActivityMeInfo = finder.findRequiredViewAsType(source, R.id.tv_profession_activity_me_info, "field 'tvProfessionActivityMeInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_profession_activity_me_info, "field 'itemProfessionActivityMeInfo' and method 'onViewClicked'");
    target.itemProfessionActivityMeInfo = finder.castView(view, R.id.item_profession_activity_me_info, "field 'itemProfessionActivityMeInfo'", FrameLayout.class);
    view2131362354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescriptionActivityMeInfo = finder.findRequiredViewAsType(source, R.id.tv_description_activity_me_info, "field 'tvDescriptionActivityMeInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_description_activity_me_info, "field 'itemDescriptionActivityMeInfo' and method 'onViewClicked'");
    target.itemDescriptionActivityMeInfo = finder.castView(view, R.id.item_description_activity_me_info, "field 'itemDescriptionActivityMeInfo'", FrameLayout.class);
    view2131362219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlActivityMeInfo = finder.findRequiredViewAsType(source, R.id.srl_activity_me_info, "field 'srlActivityMeInfo'", SmartRefreshLayout.class);
    // The save text has no field on the activity; it is looked up only to attach the click handler
    // and is stored just so unbind can detach it.
    view = finder.findRequiredView(source, R.id.tv_save_activity_me_info, "method 'onViewClicked'");
    view2131363631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is null once the first one finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields means the activity no longer holds its views after unbind.
    target.ivBackActivityMeInfo = null;
    target.ivAvatarActivityMeInfo = null;
    target.itemAvatarActivityMeInfo = null;
    target.tvNickNameActivityMeInfo = null;
    target.itemNickNameActivityMeInfo = null;
    target.tvGenderActivityMeInfo = null;
    target.itemGenderActivityMeInfo = null;
    target.tvBirthdayActivityMeInfo = null;
    target.itemBirthdayActivityMeInfo = null;
    target.tvProfessionActivityMeInfo = null;
    target.itemProfessionActivityMeInfo = null;
    target.tvDescriptionActivityMeInfo = null;
    target.itemDescriptionActivityMeInfo = null;
    target.srlActivityMeInfo = null;

    // Each listener captures target, so detaching them breaks the reference from the views back to
    // the activity.
    view2131362552.setOnClickListener(null);
    view2131362552 = null;
    view2131362148.setOnClickListener(null);
    view2131362148 = null;
    view2131362322.setOnClickListener(null);
    view2131362322 = null;
    view2131362262.setOnClickListener(null);
    view2131362262 = null;
    view2131362152.setOnClickListener(null);
    view2131362152 = null;
    view2131362354.setOnClickListener(null);
    view2131362354 = null;
    view2131362219.setOnClickListener(null);
    view2131362219 = null;
    view2131363631.setOnClickListener(null);
    view2131363631 = null;

    // Marks this binding as cleared, which makes any later unbind throw.
    this.target = null;
  }
}
