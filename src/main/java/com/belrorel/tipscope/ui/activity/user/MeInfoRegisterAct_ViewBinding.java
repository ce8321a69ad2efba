/*
 * Connects MeInfoRegisterAct's form layout to its nine view fields and sends clicks on six of them
 * to onViewClicked: skip, avatar, the nickname, gender and birthday rows, and save. The three
 * labels that only show values are just looked up and stored. For each clickable view the
 * constructor finds it, casts it onto the target, keeps it in a private field and gives it a
 * debouncing listener. unbind reverses all of this and may run only once, after the constructor.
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

public class MeInfoRegisterAct_ViewBinding<T extends MeInfoRegisterAct> implements Unbinder {
  protected T target;

  /**
   * These six fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are nulled. Each one holds the view found just before it is assigned.
   */
  private View view2131231410;

  private View view2131231411;

  private View view2131231412;

  private View view2131231414;

  private View view2131231416;

  private View view2131231418;

  public MeInfoRegisterAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the layout has no view with this
    // id. Each id used here must therefore exist in the layout, or binding fails when the screen
    // binds.
    view = finder.findRequiredView(source, R.id.tv_skip_activity_me_info_register, "field 'tvSkipActivityMeInfoRegister' and method 'onViewClicked'");
    target.tvSkipActivityMeInfoRegister = finder.castView(view, R.id.tv_skip_activity_me_info_register, "field 'tvSkipActivityMeInfoRegister'", TextView.class);
    view2131231410 = view;
    // Each clickable view gets its own debouncing listener that calls the same onViewClicked. That
    // method tells the views apart by id, so a new clickable view also needs a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar_activity_me_info_register, "field 'ivAvatarActivityMeInfoRegister' and method 'onViewClicked'");
    target.ivAvatarActivityMeInfoRegister = finder.castView(view, R.id.iv_avatar_activity_me_info_register, "field 'ivAvatarActivityMeInfoRegister'", ImageView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels have no listener, so findRequiredViewAsType looks them up and casts them in one
    // step.
    target.tvNickNameActivityMeInfoRegister = finder.findRequiredViewAsType(source, R.id.tv_nick_name_activity_me_info_register, "field 'tvNickNameActivityMeInfoRegister'", TextView.class);
    // The whole nickname row takes the click, not just the label inside it, which opens the input
    // dialog when the row is tapped.
    view = finder.findRequiredView(source, R.id.item_nick_name_activity_me_info_register, "field 'itemNickNameActivityMeInfoRegister' and method 'onViewClicked'");
    target.itemNickNameActivityMeInfoRegister = finder.castView(view, R.id.item_nick_name_activity_me_info_register, "field 'itemNickNameActivityMeInfoRegister'", FrameLayout.class);
    view2131231412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGenderActivityMeInfoRegister = finder.findRequiredViewAsType(source, R.id.tv_gender_activity_me_info_register, "field 'tvGenderActivityMeInfoRegister'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_gender_activity_me_info_register, "field 'itemGenderActivityMeInfoRegister' and method 'onViewClicked'");
    target.itemGenderActivityMeInfoRegister = finder.castView(view, R.id.item_gender_activity_me_info_register, "field 'itemGenderActivityMeInfoRegister'", FrameLayout.class);
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthdayActivityMeInfoRegister = finder.findRequiredViewAsType(source, R.id.tv_birthday_activity_me_info_register, "field 'tvBirthdayActivityMeInfoRegister'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_birthday_activity_me_info_register, "field 'itemBirthdayActivityMeInfoRegister' and method 'onViewClicked'");
    target.itemBirthdayActivityMeInfoRegister = finder.castView(view, R.id.item_birthday_activity_me_info_register, "field 'itemBirthdayActivityMeInfoRegister'", FrameLayout.class);
    view2131231416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save uses the same path as the other clickable views; onViewClicked sends userEdit to the
    // presenter when it sees this id.
    view = finder.findRequiredView(source, R.id.tv_save_activity_me_info_register, "field 'tvSaveActivityMeInfoRegister' and method 'onViewClicked'");
    target.tvSaveActivityMeInfoRegister = finder.castView(view, R.id.tv_save_activity_me_info_register, "field 'tvSaveActivityMeInfoRegister'", TextView.class);
    view2131231418 = view;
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
    // The first unbind nulls target at its end, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all nine view fields; any later use of them in the activity would then throw a
    // NullPointerException.
    target.tvSkipActivityMeInfoRegister = null;
    target.ivAvatarActivityMeInfoRegister = null;
    target.tvNickNameActivityMeInfoRegister = null;
    target.itemNickNameActivityMeInfoRegister = null;
    target.tvGenderActivityMeInfoRegister = null;
    target.itemGenderActivityMeInfoRegister = null;
    target.tvBirthdayActivityMeInfoRegister = null;
    target.itemBirthdayActivityMeInfoRegister = null;
    target.tvSaveActivityMeInfoRegister = null;

    // Each listener is removed before its field is cleared, so none of the six views keeps a
    // reference to the activity through its anonymous listener.
    view2131231410.setOnClickListener(null);
    view2131231410 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231412.setOnClickListener(null);
    view2131231412 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131231416.setOnClickListener(null);
    view2131231416 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;

    // Clearing target last is what makes a second unbind call throw at the check above.
    this.target = null;
  }
}
