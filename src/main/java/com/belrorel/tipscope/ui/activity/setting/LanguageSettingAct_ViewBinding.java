/*
 * Binds the language-setting screen's views into LanguageSettingAct and wires its clickable views
 * to onViewClicked. The constructor looks up every view in source through the Finder and stores
 * each one in the matching target field. It also keeps the four clickable views in its own view
 * fields so their listeners can be removed later. unbind reverses this: it nulls the target's view
 * fields, detaches the listeners and drops the target, so it can succeed only once after
 * construction.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class LanguageSettingAct_ViewBinding<T extends LanguageSettingAct> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener set on it; each of these view fields pairs
   * with one clickable view found in the constructor.
   */
  private View view2131362549;

  private View view2131362406;

  private View view2131362235;

  private View view2131362291;

  public LanguageSettingAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws an exception that names the quoted
    // field and method, so a layout without this view stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.iv_back_activity_language_setting, "field 'ivBackActivityLanguageSetting' and method 'onViewClicked'");
    target.ivBackActivityLanguageSetting = finder.castView(view, R.id.iv_back_activity_language_setting, "field 'ivBackActivityLanguageSetting'", ImageView.class);
    view2131362549 = view;
    // The debouncing listener passes the tapped view to onViewClicked, so one handler can tell the
    // four clickable views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tick images are only bound as fields, with no listener, so they need no stored view
    // field and unbind just nulls them.
    target.ivTickSimpleChineseActivityLanguageSetting = finder.findRequiredViewAsType(source, R.id.iv_tick_simple_chinese_activity_language_setting, "field 'ivTickSimpleChineseActivityLanguageSetting'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_simple_chinese_activity_language_setting, "field 'itemSimpleChineseActivityLanguageSetting' and method 'onViewClicked'");
    target.itemSimpleChineseActivityLanguageSetting = finder.castView(view, R.id.item_simple_chinese_activity_language_setting, "field 'itemSimpleChineseActivityLanguageSetting'", RelativeLayout.class);
    view2131362406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTickEnglishActivityLanguageSetting = finder.findRequiredViewAsType(source, R.id.iv_tick_english_activity_language_setting, "field 'ivTickEnglishActivityLanguageSetting'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_english_activity_language_setting, "field 'itemEnglishActivityLanguageSetting' and method 'onViewClicked'");
    target.itemEnglishActivityLanguageSetting = finder.castView(view, R.id.item_english_activity_language_setting, "field 'itemEnglishActivityLanguageSetting'", RelativeLayout.class);
    view2131362235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTickJapaneseActivityLanguageSetting = finder.findRequiredViewAsType(source, R.id.iv_tick_japanese_activity_language_setting, "field 'ivTickJapaneseActivityLanguageSetting'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_japanese_activity_language_setting, "field 'itemJapaneseActivityLanguageSetting' and method 'onViewClicked'");
    target.itemJapaneseActivityLanguageSetting = finder.castView(view, R.id.item_japanese_activity_language_setting, "field 'itemJapaneseActivityLanguageSetting'", RelativeLayout.class);
    view2131362291 = view;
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
    // A second call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityLanguageSetting = null;
    target.ivTickSimpleChineseActivityLanguageSetting = null;
    target.itemSimpleChineseActivityLanguageSetting = null;
    target.ivTickEnglishActivityLanguageSetting = null;
    target.itemEnglishActivityLanguageSetting = null;
    target.ivTickJapaneseActivityLanguageSetting = null;
    target.itemJapaneseActivityLanguageSetting = null;

    // Removing the listeners matters because each anonymous listener captures target, so the views
    // would otherwise still reach the activity.
    view2131362549.setOnClickListener(null);
    view2131362549 = null;
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131362235.setOnClickListener(null);
    view2131362235 = null;
    view2131362291.setOnClickListener(null);
    view2131362291 = null;

    this.target = null;
  }
}
