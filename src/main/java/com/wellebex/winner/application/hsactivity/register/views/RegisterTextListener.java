/*
 * Relays phone-field text changes from the input watcher to RegisterView.onPhoneChanged, turning
 * the CharSequence into a String.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

// 输入框监听者
class RegisterTextListener implements TextChangeListener {

	final RegisterView view;

	RegisterTextListener(RegisterView view) {
		this.view = view;
	}

	@Override
	public void onValueChanged(CharSequence value) {
		view.onPhoneChanged(value.toString());
	}
}
