package com.belrorel.tipscope.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFm_ViewBinder implements ViewBinder<MessageFm> {


	@Override
	public Unbinder bind(Finder finder, MessageFm target, Object source) {
		return new MessageFm_ViewBinding<>(target, finder, source);
	}

}
