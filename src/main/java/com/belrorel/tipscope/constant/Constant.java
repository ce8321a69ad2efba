package com.belrorel.tipscope.constant;

import android.content.Context;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

/**
 * App-wide constants: the distribution channels (IApp.getCurrentChannel indexes them, 0 is the
 * default), the display texts of the gender and profession codes the server uses, and the tips
 * shown after an action that gains experience.
 */
public class Constant {

    public static final String[] CHANNELS = {
            "official", "huawei", "xiaomi", "oppo", "vivo", "meizu", "tencent", "baidu"
    };

    /**
     * Indexed by the server's gender code: 0 male, 1 female.
     */
    public static String[] GetNetSex() {
        return new String[]{
                IApp.getResString(R.string.text_male),
                IApp.getResString(R.string.text_female)
        };
    }

    /**
     * Indexed by the server's profession code 0 to 6.
     */
    public static String[] GetNetProfession() {
        return new String[]{
                IApp.getResString(R.string.text_profession_0),
                IApp.getResString(R.string.text_profession_1),
                IApp.getResString(R.string.text_profession_2),
                IApp.getResString(R.string.text_profession_3),
                IApp.getResString(R.string.text_profession_4),
                IApp.getResString(R.string.text_profession_5),
                IApp.getResString(R.string.text_profession_6)
        };
    }

    public static String getLikeExpTip(Context context, int exp) {
        return getExpTip(context, R.string.text_like_success, exp);
    }

    public static String getCommentExpTip(Context context, int exp) {
        return getExpTip(context, R.string.text_comment_success, exp);
    }

    public static String getShareExpTip(Context context, int exp) {
        return getExpTip(context, R.string.text_share_success, exp);
    }

    public static String getLearnExpTip(Context context, int exp) {
        return getExpTip(context, R.string.text_learn_complete, exp);
    }

    /**
     * The action's text alone when no experience was gained, else followed by "+exp".
     */
    private static String getExpTip(Context context, int actionResId, int exp) {
        String action = context.getString(actionResId);
        if (exp <= 0) {
            return action;
        }
        return context.getString(R.string.text_exp_gained, action, exp);
    }
}
