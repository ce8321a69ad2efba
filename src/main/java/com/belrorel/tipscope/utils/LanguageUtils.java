package com.belrorel.tipscope.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;

import java.util.Locale;

/**
 * The app's language: the one the user chose is stored, and applied to the app and to each screen
 * as it opens. Until a language is chosen, the system's language is used.
 */
public class LanguageUtils {

    public enum Language {
        Chinese(Locale.SIMPLIFIED_CHINESE),
        Japanese(Locale.JAPANESE),
        English(Locale.ENGLISH);

        private final Locale locale;

        Language(Locale locale) {
            this.locale = locale;
        }

        public Locale getLocale() {
            return locale;
        }
    }

    public interface LanguageChangeCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * The chosen locale, or the system's when none was chosen.
     */
    public static Locale getLocale(Context context) {
        String tag = new SharePreferenceManager(context).getLanguage();
        if (TextUtils.isEmpty(tag)) {
            return Resources.getSystem().getConfiguration().locale;
        }
        return Locale.forLanguageTag(tag);
    }

    /**
     * The locale the context's resources use now.
     */
    public static Locale getCurrentLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    public static boolean isChinese(Context context) {
        return "zh".equals(getCurrentLocale(context).getLanguage());
    }

    /**
     * Makes the context's resources, and the default locale, use the given locale.
     */
    public static void updateLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Stores the language and applies it to the app and this screen; the other open screens are
     * recreated so they show it too.
     */
    public static void doLanguageChange(Activity activity, Language language, LanguageChangeCallback callback) {
        try {
            new SharePreferenceManager(activity).setLanguage(language.getLocale().toLanguageTag());
            updateLocale(activity.getApplicationContext(), language.getLocale());
            updateLocale(activity, language.getLocale());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail();
            return;
        }
        ActivityManager.getInstance().recreateAllOtherActivity(activity, callback::onSuccess);
    }
}
