/*
 * Shows a vote declaration form of six fields, all bound to a MySoftKeyBoard tied to the scroll
 * view. initData sets the layout before the inherited set-up, reads the first session account for
 * "G" into accountNo, then looks up the views. The declare button's click goes to
 * VoteClickListener. validateInput reports the first problem in a one-button dialog, and
 * clearInputs empties every field.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.util.NetworkEventHandler;

public class HKVoteDeclarationActivity extends TradeAbstractActivity {
	EditText stockCodeEdit;
	EditText announcementIdEdit;
	EditText motionIdEdit;
	EditText prosCountEdit;
	EditText oppositionCountEdit;
	EditText abstainCountEdit;
	Button declareButton;
	/**
	 * Never null after initData: a missing account becomes the empty string.
	 */
	String accountNo;

	/**
	 * Created with this activity when the activity is constructed.
	 */
	NetworkEventHandler networkCallback = new VoteDeclarationHandler(this);

	private void initViews() {
		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView((ScrollView) findViewById(R.id.sv));
		stockCodeEdit = (EditText) findViewById(R.id.trade_hk_zhengquan_code_et);
		announcementIdEdit = (EditText) findViewById(R.id.trade_hk_announcement_id_et);
		motionIdEdit = (EditText) findViewById(R.id.trade_hk_motion_id_et);
		prosCountEdit = (EditText) findViewById(R.id.trade_hk_pros_count_et);
		oppositionCountEdit = (EditText) findViewById(R.id.trade_hk_opposition_count_et);
		abstainCountEdit = (EditText) findViewById(R.id.trade_hk_abstaining_count_et);
		secondSoftKeyBoard.bindEditText(stockCodeEdit);
		secondSoftKeyBoard.bindEditText(announcementIdEdit);
		secondSoftKeyBoard.bindEditText(motionIdEdit);
		secondSoftKeyBoard.bindEditText(prosCountEdit);
		secondSoftKeyBoard.bindEditText(oppositionCountEdit);
		secondSoftKeyBoard.bindEditText(abstainCountEdit);
		declareButton = (Button) findViewById(R.id.declaration);
		declareButton.setOnClickListener(new VoteClickListener(this));

	}

	final boolean validateInput() {
		boolean isValidated = true;
		String msg = "";
		// Checks run in order and the first failure wins: code, announcement id, motion id, then
		// the three counts together.
		if ("".equals(stockCodeEdit.getText().toString().trim()))
			msg = "证券代码不能为空";
		else if ("".equals(announcementIdEdit.getText().toString().trim()))
			msg = "公告编号不能为空";
		else if ("".equals(motionIdEdit.getText().toString().trim()))
			msg = "议案编号不能为空";
		else if (("".equals(prosCountEdit.getText().toString().trim()) || "0"
				.equals(prosCountEdit.getText().toString().trim()))
				&& ("".equals(oppositionCountEdit.getText().toString().trim()) || "0"
						.equals(oppositionCountEdit.getText().toString().trim()))
				&& ("".equals(abstainCountEdit.getText().toString().trim()) || "0"
						.equals(abstainCountEdit.getText().toString().trim())))
			msg = "数量不能都为空或零";
		// The form passes only when no message was set. Counts fail only when all three are empty
		// or "0"; e.g. pros "" with opposition "3" passes, while "0", "" and "0" shows "数量不能都为空或零"
		// in a one-button dialog.
		if ("".endsWith(msg))
			isValidated = true;
		else {
			showConfirmDialog("提示", msg, new VoteDismissListener(this), false);
			isValidated = false;
		}
		return isValidated;
	}

	final void clearInputs() {
		stockCodeEdit.setText("");
		announcementIdEdit.setText("");
		motionIdEdit.setText("");
		prosCountEdit.setText("");
		oppositionCountEdit.setText("");
		abstainCountEdit.setText("");
	}

	final void showConfirmDialog(String title, String msg,
			DialogInterface.OnClickListener listener, boolean isTwoBtn) {
		// The two-button form adds a cancel button with no listener, which just closes the dialog.
		// Both forms call listener on confirm.
		if (isTwoBtn){
			new AlertDialog.Builder(HKVoteDeclarationActivity.this)
					.setTitle(title).setMessage(msg)
					.setPositiveButton("确定", listener)
					.setNegativeButton("取消", null).create().show();
		}else{
			new AlertDialog.Builder(HKVoteDeclarationActivity.this)
			.setTitle(title).setMessage(msg)
			.setPositiveButton("确定", listener)
			.create().show();
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The layout is set before super.initData, and the views are looked up only after both.
		setContentView(R.layout.trade_stock_hk_vote_declaration_layout);
		super.initData(savedInstanceState);
		accountNo = WinnerApplication.getInstance().getStorage().getCurrentSession()
				.getAccountAt("G", 0);
		if (accountNo == null)
			accountNo = "";
		initViews();
	}
}
