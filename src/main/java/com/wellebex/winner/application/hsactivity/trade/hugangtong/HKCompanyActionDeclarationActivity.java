/*
 * Screen for filing corporate-action declarations on Hong Kong stocks. initData loads the layout,
 * reads the current session's first "G" account and wires the fields to a custom soft keyboard.
 * The spinner's twelve business types map to codes through getBusinessCode. The declare button and
 * the dialogs hand off to CompanyDeclarationClickListener, CompanyDeclarationHandler and
 * CompanyDeclarationDismissListener, which use validateInput, clearInputs, getBusinessCode and
 * mapExchangeCode.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * <公司行动申报>
 */
public class HKCompanyActionDeclarationActivity extends TradeAbstractActivity {

	/** 公司行动申报-公司行为代码 */
	EditText companyCodeEt;

	/** 公司行动申报-证券代码 */
	EditText securityCodeEt;

	/** 公司行动申报-申报数量 */
	EditText declarationCountEt;

	/**
	 * Its item position picks the business code returned by getBusinessCode.
	 */
	private Spinner businessTypeSpinner;

	/** 公司行动申报-申报 */
	Button declarationButton;

	/** 保存当前活动股东账号 */
	String stockAccount;

	/**
	 * The order of these twelve labels must match the case numbers in getBusinessCode: position 0
	 * is the first label and gives "0H63".
	 */
	private String[] businessTypeNames = new String[] { "公司收购申报业务",
			"公司收购撤销申报", "公司收购查询申报", "公司招股申报业务", "公司招股撤销申报", "公司招股查询申报",
			"供股行权申报业务", "供股行权撤销申报", "供股行权查询业务", "红利现金选择权申报", "红利现金选择权撤销申报",
			"红利现金选择权查询申报" };

	/** 申报监听器 */
	NetworkEventHandler inputListener = new CompanyDeclarationHandler(this);

	/** 初始化组件 */
	private void initViews() {
		// The soft keyboard is tied to the scroll view so it can scroll the focused field into
		// view, and each of the three inputs is bound to it.
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView((ScrollView) findViewById(R.id.sv));
		companyCodeEt = (EditText) findViewById(R.id.trade_hk_company_code_et);
		securityCodeEt = (EditText) findViewById(R.id.trade_hk_zhengquan_code_et);
		declarationCountEt = (EditText) findViewById(R.id.trade_hk_declaration_count_et);
		softKeyBoard.bindEditText(companyCodeEt);
		softKeyBoard.bindEditText(securityCodeEt);
		softKeyBoard.bindEditText(declarationCountEt);

		businessTypeSpinner = (Spinner) findViewById(R.id.business_type);
		// The spinner rows use a custom item layout, while the drop-down list uses the platform's
		// standard layout.
		ArrayAdapter adapter = new ArrayAdapter(this,
				R.layout.spinner_item_mktbuy, businessTypeNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		businessTypeSpinner.setAdapter(adapter);

		declarationButton = (Button) findViewById(R.id.declaration);
		// Button clicks go to CompanyDeclarationClickListener, which receives this activity.
		declarationButton
				.setOnClickListener(new CompanyDeclarationClickListener(this));
	}

	/**
	 * Checks the fields in order and reports only the first problem; for example, an empty company
	 * code hides an empty quantity until the code is filled. Trimmed blanks count as empty, and
	 * the zero check matches only the exact text "0".
	 */
	final boolean validateInput() {
		String s = "";
		if ("".equals(companyCodeEt.getText().toString().trim())) {
			s = "公司行为代码不能为空";
		} else if ("".equals(securityCodeEt.getText().toString().trim())) {
			s = "证券代码不能为空";
		} else if ("".equals(declarationCountEt.getText().toString().trim())) {
			s = "申报数量不能为空";
		} else if ("0".equals(declarationCountEt.getText().toString().trim())) {
			s = "申报数量不能为零";
		}

		// "".endsWith(s) is true only when s is empty, so this branch runs exactly when one of the
		// checks above set a message.
		if (!"".endsWith(s)) {
			// The warning dialog has no cancel button, and its OK button goes to
			// CompanyDeclarationDismissListener.
			showConfirmDialog("提示", s, new CompanyDeclarationDismissListener(
					this), false);
			return false;
		}

		return true;
	}

	/**
	 * 清除输入框中内容
	 */
	final void clearInputs() {
		companyCodeEt.setText("");
		securityCodeEt.setText("");
		declarationCountEt.setText("");
	}

	/**
	 * 获取对应的交易代码
	 */
	final String getBusinessCode() {
		// Returns the business code for the selected spinner position; a position outside 0 to 11,
		// such as no selection, gives an empty string.
		String s = "";
		// Codes run in groups of three per suffix, with leading digits 0, 1 and 2; for example,
		// position 4 gives "1H64".
		switch (businessTypeSpinner.getSelectedItemPosition()) {
		case 0:
			s = "0H63";
			break;
		case 1:
			s = "1H63";
			break;
		case 2:
			s = "2H63";
			break;
		case 3:
			s = "0H64";
			break;
		case 4:
			s = "1H64";
			break;
		case 5:
			s = "2H64";
			break;
		case 6:
			s = "0H65";
			break;
		case 7:
			s = "1H65";
			break;
		case 8:
			s = "2H65";
			break;
		case 9:
			s = "0H66";
			break;
		case 10:
			s = "1H66";
			break;
		case 11:
			s = "2H66";
			break;
		}
		return s;
	}

	/**
	 * Maps the digits '0', '1' and '2', the same digits that lead every code from getBusinessCode,
	 * to three-letter strings; any other character gives an empty string.
	 */
	String mapExchangeCode(char ch) {
		String s = "";
		switch (ch) {
		case '0':
			s = "HSB";
			break;
		case '1':
			s = "HCD";
			break;
		case '2':
			s = "HCX";
			break;
		}
		return s;
	}

	/**
	 * 对话框
	 */
	final void showConfirmDialog(String title, String message,
			DialogInterface.OnClickListener listener, boolean needCancel) {
		// With needCancel, a second button with a null listener is added, which only closes the
		// dialog.
		if (needCancel) {
			new AlertDialog.Builder(this).setTitle(title).setMessage(message)
					.setPositiveButton("确定", listener).setNegativeButton("取消",
							null).create().show();
		} else {
			new AlertDialog.Builder(this).setTitle(title).setMessage(message)
					.setPositiveButton("确定", listener).create().show();
		}
	}

	@Override
	public void initData(Bundle bundle) {

		// The layout must be set before super.initData and before initViews, which look up views
		// in it.
		setContentView(R.layout.trade_stock_hk_company_action_vote_layout);
		super.initData(bundle);
		// 取当前用户港股账号.
		stockAccount = WinnerApplication.getInstance().getStorage().getCurrentSession()
				.getAccountAt("G", 0);
		// With no "G" account in the session, stockAccount falls back to an empty string instead
		// of null.
		if (stockAccount == null) {
			stockAccount = "";
		}

		initViews();
	}
}
