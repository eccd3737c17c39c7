/*
 * Dialog whose showAndWait blocks its caller: it shows the dialog, then runs a nested message loop
 * with Looper.loop on the calling thread. It returns result only after that loop is ended by a
 * RuntimeException, which runLoop swallows. The plain show() does nothing, so showAndWait is the
 * only way to display it, and the constructor makes it non-cancellable.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * 阻塞式对话框，showAndWait在对话框结束后返回结果。
 */
public abstract class BlockingAlertDialog extends AlertDialog {

	private boolean dismissed = false;
	Object result = null;
	Handler handler;

	public BlockingAlertDialog(Context context) {
		super(context);
		setCancelable(false);
	}

	private void runLoop() {
		// The flag is false at first and after every dismiss(), so such a showing calls
		// super.dismiss() and sets the flag first.
		if (!dismissed) {
			dismissed = true;
			super.dismiss();
		}
		handler = new DialogHandler(this);
		super.show();

		try {
			Looper.getMainLooper();
			Looper.loop();
		} catch (RuntimeException re) {
			// 退出嵌套的消息循环
		}
	}

	public Object showAndWait() {
		runLoop();
		return result;
	}

	@Override
	public void show() {
	}

	@Override
	public void dismiss() {
		dismissed = false;
		super.dismiss();
	}

	protected abstract Object createResult(int buttonIndex);

	private DialogInterface.OnClickListener buttonListener = new ChoiceDialogClickListener(this);

	/**
	 * Each call adds at most one button, chosen by matching the argument against the
	 * DialogInterface button constants; any other value adds nothing.
	 */
	public void setButtons(int buttonCount) {
		switch (buttonCount) {
		case DialogInterface.BUTTON_POSITIVE:
			setButton(DialogInterface.BUTTON_POSITIVE, "确定", buttonListener);
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			setButton(DialogInterface.BUTTON_NEGATIVE, "返回", buttonListener);
			break;
		case DialogInterface.BUTTON_NEUTRAL:
			setButton(DialogInterface.BUTTON_NEUTRAL, "取消", buttonListener);
			break;
		default:
			break;
		}
	}
}
