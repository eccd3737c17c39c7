/*
 * Forwards clicks on the activation button to its RegisterView, whose submitRegister may be the
 * base version or a subclass override that also requires a verification code.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

// 激活代理方法
class ActivationClickListener implements View.OnClickListener {

	final RegisterView view;

	ActivationClickListener(RegisterView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (R.id.activation == v.getId()) {
			view.submitRegister();
		}
	}
}
