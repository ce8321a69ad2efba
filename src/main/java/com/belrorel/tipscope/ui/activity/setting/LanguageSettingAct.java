/*
 * Lets the user choose Chinese, Japanese or English as the app language and marks the current
 * choice with a tick. initView maps the language code of the current locale to a
 * LanguageUtils.Language, stores it in currentLanguage and shows the matching tick. A tap on a
 * language row goes through LanguageChangeController. It either asks LanguageUtils to switch or
 * reports that the language is already active. On success the callback updates currentLanguage and
 * the ticks before a success message appears. On failure only a failure message appears and the
 * state is kept.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.utils.LanguageUtils;

import java.util.Locale;

/**
 * 描述: 选择语言系统
 */
public class LanguageSettingAct extends BaseMvpAct implements ComContract.View {

    /**
     * Package-visible view fields that initView and changeLanguageShow dereference, so they have
     * to be bound before initView runs.
     */
    ImageView ivBackActivityLanguageSetting;
    RelativeLayout itemSimpleChineseActivityLanguageSetting;
    RelativeLayout itemJapaneseActivityLanguageSetting;
    RelativeLayout itemEnglishActivityLanguageSetting;
    ImageView ivTickSimpleChineseActivityLanguageSetting;
    ImageView ivTickJapaneseActivityLanguageSetting;
    ImageView ivTickEnglishActivityLanguageSetting;

    /**
     * Created in initView, which therefore has to run before any language row can be tapped.
     */
    private LanguageChangeController controller;
    /**
     * Null until initView recognises the locale, and it stays null for any language other than zh,
     * ja or en. A null value differs from every choice, so the first tap then always attempts a
     * switch.
     */
    private LanguageUtils.Language currentLanguage;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_language_setting;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initInject() {
        DaggerComComponent
                .builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        controller = new LanguageChangeController(this);
        // Only the language part of the locale is compared, so zh_TW and zh_CN both select Chinese
        // and en_GB selects English.
        Locale currentLocale = LanguageUtils.getCurrentLocale(this);
        if (currentLocale != null) {
            switch (currentLocale.getLanguage()) {
                case "zh":
                    currentLanguage = LanguageUtils.Language.Chinese;
                    changeLanguageShow(currentLanguage);
                    break;
                case "ja":
                    currentLanguage = LanguageUtils.Language.Japanese;
                    changeLanguageShow(currentLanguage);
                    break;
                case "en":
                    currentLanguage = LanguageUtils.Language.English;
                    changeLanguageShow(currentLanguage);
                    break;
                // For an unlisted language such as "fr", neither currentLanguage nor the ticks
                // change, so the ticks keep the visibility the layout gives them.
                default:
                    break;
            }
        } else {
            // With no locale at all, all three ticks are hidden and currentLanguage stays null.
            ivTickSimpleChineseActivityLanguageSetting.setVisibility(View.GONE);
            ivTickJapaneseActivityLanguageSetting.setVisibility(View.GONE);
            ivTickEnglishActivityLanguageSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Makes exactly one tick visible for a known language; the default case leaves all three
     * unchanged.
     */
    private void changeLanguageShow(LanguageUtils.Language currentLanguage) {
        switch (currentLanguage) {
            case Chinese:
                ivTickSimpleChineseActivityLanguageSetting.setVisibility(View.VISIBLE);
                ivTickJapaneseActivityLanguageSetting.setVisibility(View.GONE);
                ivTickEnglishActivityLanguageSetting.setVisibility(View.GONE);
                break;
            case Japanese:
                ivTickSimpleChineseActivityLanguageSetting.setVisibility(View.GONE);
                ivTickJapaneseActivityLanguageSetting.setVisibility(View.VISIBLE);
                ivTickEnglishActivityLanguageSetting.setVisibility(View.GONE);
                break;
            case English:
                ivTickSimpleChineseActivityLanguageSetting.setVisibility(View.GONE);
                ivTickJapaneseActivityLanguageSetting.setVisibility(View.GONE);
                ivTickEnglishActivityLanguageSetting.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void actionSuccess(Object result, int actionCode) {

    }

    @Override
    public void actionError(String errorMessage, int actionCode) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_language_setting:
                onBackPressed();
                break;
            case R.id.item_simple_chinese_activity_language_setting:
                // The lambda parameter shadows the field, hence the explicit this.currentLanguage.
                // It runs only after LanguageUtils reports success, and the other two rows follow
                // the same pattern.
                controller.changeLanguage(
                        currentLanguage,
                        LanguageUtils.Language.Chinese,
                        currentLanguage -> {
                            this.currentLanguage = currentLanguage;
                            changeLanguageShow(currentLanguage);
                        });
                break;
            case R.id.item_japanese_activity_language_setting:
                controller.changeLanguage(
                        currentLanguage,
                        LanguageUtils.Language.Japanese,
                        currentLanguage -> {
                            this.currentLanguage = currentLanguage;
                            changeLanguageShow(currentLanguage);
                        });
                break;
            case R.id.item_english_activity_language_setting:
                controller.changeLanguage(
                        currentLanguage,
                        LanguageUtils.Language.English,
                        currentLanguage -> {
                            this.currentLanguage = currentLanguage;
                            changeLanguageShow(currentLanguage);
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity that LanguageUtils needs and nine message strings, and picks the message
     * that matches the outcome of a change.
     */
    private class LanguageChangeController {
        private Activity activity;

        public LanguageChangeController(Activity activity) {
            this.activity = activity;
        }

        /**
         * These strings are read once, when initView constructs the controller, from the resources
         * in effect at that moment.
         */
        private String MESSAGE_SUCCESS_CHINESE = IApp.getResString(R.string.text_change_chinese_success);
        private String MESSAGE_SUCCESS_ENGLISH = IApp.getResString(R.string.text_change_english_success);
        private String MESSAGE_SUCCESS_JAPANESE = IApp.getResString(R.string.text_change_japanese_success);
        private String MESSAGE_FAIL_CHINESE = IApp.getResString(R.string.text_change_chinese_fail);
        private String MESSAGE_FAIL_ENGLISH = IApp.getResString(R.string.text_change_english_fail);
        private String MESSAGE_FAIL_JAPANESE = IApp.getResString(R.string.text_change_japanese_fail);

        private String MESSAGE_SAME_CHINESE = IApp.getResString(R.string.text_is_chinese_now);
        private String MESSAGE_SAME_ENGLISH = IApp.getResString(R.string.text_is_english_now);
        private String MESSAGE_SAME_JAPANESE = IApp.getResString(R.string.text_is_japanese_now);

        /**
         * Languages are compared by enum identity. For stored English and chosen Japanese they
         * differ, so doLanguageChange runs, and on success the callback gets Japanese before the
         * Japanese success message shows. For stored and chosen Japanese, no change is attempted
         * and the already-Japanese message shows.
         */
        public void changeLanguage(LanguageUtils.Language oldLanguage,
                                   LanguageUtils.Language languageWantToChange,
                                   ChangeLanguageCallback callback) {
            if (oldLanguage != languageWantToChange) {
                LanguageUtils.doLanguageChange(activity, languageWantToChange, new LanguageUtils.LanguageChangeCallback() {
                    @Override
                    public void onSuccess() {
                        // The caller's state and ticks are updated before the message, so the new
                        // tick is already visible when the message appears.
                        callback.onSuccess(languageWantToChange);
                        switch (languageWantToChange) {
                            case Chinese:
                                showMessage(MESSAGE_SUCCESS_CHINESE);
                                break;
                            case Japanese:
                                showMessage(MESSAGE_SUCCESS_JAPANESE);
                                break;
                            case English:
                                showMessage(MESSAGE_SUCCESS_ENGLISH);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFail() {
                        switch (languageWantToChange) {
                            case Chinese:
                                showMessage(MESSAGE_FAIL_CHINESE);
                                break;
                            case Japanese:
                                showMessage(MESSAGE_FAIL_JAPANESE);
                                break;
                            case English:
                                showMessage(MESSAGE_FAIL_ENGLISH);
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else {
                switch (languageWantToChange) {
                    case Chinese:
                        showMessage(MESSAGE_SAME_CHINESE);
                        break;
                    case Japanese:
                        showMessage(MESSAGE_SAME_JAPANESE);
                        break;
                    case English:
                        showMessage(MESSAGE_SAME_ENGLISH);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Hands the newly applied language back to the activity, and changeLanguage calls it only
     * after a successful switch.
     */
    private interface ChangeLanguageCallback {
        void onSuccess(LanguageUtils.Language newLanguage);
    }
}
