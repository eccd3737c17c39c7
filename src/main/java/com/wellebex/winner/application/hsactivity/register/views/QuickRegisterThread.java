/*
 * Posted with a delay by QuickRegisterView.sendSms; each run sends one one-tap registration
 * request through loadSendNumbers.
 */
package com.wellebex.winner.application.hsactivity.register.views;

// 延时发送一键注册请求的线程
class QuickRegisterThread extends Thread {

	final QuickRegisterView view;

	QuickRegisterThread(QuickRegisterView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.loadSendNumbers();
	}
}
