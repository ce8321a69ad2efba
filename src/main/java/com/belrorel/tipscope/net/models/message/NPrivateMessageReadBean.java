package com.belrorel.tipscope.net.models.message;

/**
 * 获取已读私信列表模型
 * The same shape as the unread list.
 */
public class NPrivateMessageReadBean extends NPrivateMessageUnreadBean {
}
