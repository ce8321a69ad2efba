package com.belrorel.tipscope.ui.activity.push;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族Push消息接受通道
 */

public class PushReceiver extends MeizuPushReceiver {
}
