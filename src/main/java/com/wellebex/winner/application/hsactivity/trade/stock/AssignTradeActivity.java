/*
 * Shows the screen for registering designated trading: initData inflates the layout and wires the
 * OK button to a click listener, and showConfirmDialog disables that button before asking for
 * confirmation, with separate listeners for confirm and cancel.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/**
 * 指定交易
 */
public class AssignTradeActivity extends TradeAbstractActivity {

	Button okButton;
	Handler handler = new AssignTradeHandler(this);

	/**
	 * 确认指定对话框
	 */
	final void showConfirmDialog() {
		String info = "交易代码：" + "799999" + "\n" + "交易名称：" + "登记指定";

		// The button stays disabled from this point unless other code re-enables it, so a second
		// tap cannot open another dialog meanwhile.
		okButton.setEnabled(false);
		AlertDialog.Builder builder = new AlertDialog.Builder(AssignTradeActivity.this).setTitle("确认委托").setMessage(info)
				.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setPositiveButton(android.R.string.ok, new AssignTradeConfirmListener(this));

		builder.setNegativeButton(android.R.string.cancel, new AssignTradeDialogListener(this));

		builder.show();
	}

	/**
	 * 界面填充数据
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		this.setContentView(R.layout.assign_trade_layout);

		// okButton is only assigned here, so showConfirmDialog must not run before initData.
		okButton = (Button) findViewById(R.id.ok_button);
		okButton.setOnClickListener(new AssignTradeClickListener(this));

	}

}
