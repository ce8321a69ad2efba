package com.belrorel.tipscope.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks of the login, register and tag screens.
 */
public class ReUtils {
    /** 11 digits starting with 1 and a second digit from 3 to 9: a mainland mobile number. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6 digits: the SMS verification code. */
    private static final Pattern VERIFY_CODE = Pattern.compile("^\\d{6}$");
    /** Visible ASCII only: letters, digits and punctuation, no spaces or other characters. */
    private static final Pattern LEGAL_CHARACTERS = Pattern.compile("^[\\x21-\\x7E]+$");
    private static final Pattern ONLY_CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]+$");

    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isVerifyCode(String code) {
        return !TextUtils.isEmpty(code) && VERIFY_CODE.matcher(code).matches();
    }

    public static boolean notContainIllegalCharacter(String text) {
        return !TextUtils.isEmpty(text) && LEGAL_CHARACTERS.matcher(text).matches();
    }

    public static boolean isOnlyChinese(String text) {
        return !TextUtils.isEmpty(text) && ONLY_CHINESE.matcher(text).matches();
    }
}
