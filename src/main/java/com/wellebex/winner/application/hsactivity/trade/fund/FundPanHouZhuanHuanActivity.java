/*
 * Runs a fund conversion form: the user enters the fund code to convert out of, the fund code to
 * convert into and an amount, and a FundConvertPacket is sent through TradeRequests with replies
 * going to resultHandler. When the database manager enables the "1-21-5-13" setting, a
 * RiskCheckManager is built at creation and may check the risk status. In that case submission
 * goes to queryTradeRisk instead of sending directly. Otherwise sendConvertPacket runs at once
 * with an empty risk flag. fundCompany, chargeType, dividendMethod and fundRiskLevel are
 * package-private, so other classes in the package can fill them. This class only reads them when
 * it builds the packet.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundConvertPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 基金盘后转换处理
 */
public class FundPanHouZhuanHuanActivity extends TradeAbstractActivity {
	
	/**
	 * Handler given to RiskCheckManager; it is created first in onActivityCreate so it exists
	 * before the manager is built.
	 */
	protected Handler setupHandler;
	/**
	 * Set only when isRiskCheckEnabled() is true at creation; submitConvert reads it only under
	 * the same check.
	 */
	protected RiskCheckManager convertRequester;
	
	/**
	 * Package-private so collaborating handlers can fill it; sendConvertPacket copies it into the
	 * packet.
	 */
	String fundRiskLevel;
	String fundCompany;
	String chargeType;
	String dividendMethod;
	private String fundRiskLevelText = "";
	
	/** 转出代码 */
	private EditText outCodeEdit;
	/** 转入代码 */
	private EditText inCodeEdit;
	/** 可用金额 */
	TextView availableAmountView;
	/** 转换数量 */
	EditText amountEdit;
	/** 转换请求响应 */
	protected Handler resultHandler = new FundConvertHandler(this);
	/** 提交按钮 */
	private Button submitButton;
	/** 基金转换按钮监听器 */
	private View.OnClickListener clickListener = new SubmitButtonClickListener(this);
	
	@Override
	public void onActivityCreate(Bundle savedInstanceState) { 
		setupHandler = new CorpValidFlagHandler(this);
		// The layout must be inflated before initViews, whose findViewById calls return views only
		// from the current content view.
		setContentView(R.layout.trade_fund_panhouzhuanhuan_activity);
		initViews();		
		super.onActivityCreate(savedInstanceState);
		
		// 风险等级测评,获取是否风险等级测评按钮状态
		if (isRiskCheckEnabled()) {
			// The risk status check is skipped only when the session parameter is exactly "true";
			// a missing (null) or any other value triggers it.
			String choice = WinnerApplication.getInstance().getStorage().getSession().getParams().get("is_choice");
			convertRequester = new RiskCheckManager(this, setupHandler);
			if(choice == null || !choice.equals("true")){
				convertRequester.checkRiskStatus();
			}
		}
	}
	
	private void initViews() {
		outCodeEdit = (EditText) findViewById(R.id.outcode_et);
		inCodeEdit = (EditText) findViewById(R.id.incode_et);
		availableAmountView = (TextView) findViewById(R.id.availableamount_et);
		amountEdit = (EditText) findViewById(R.id.amount_et);
		// The available-amount view only displays a value, so it is made unable to take focus or
		// show a cursor.
		availableAmountView.setCursorVisible(false);
		availableAmountView.setFocusable(false);
		availableAmountView.setFocusableInTouchMode(false);
		amountEdit.addTextChangedListener(new DigitOnlyTextWatcher(this));
		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(clickListener);
		
		// 键盘
		ScrollView sv = (ScrollView)findViewById(R.id.sv);
		// One soft keyboard serves all three inputs, and the scroll view lets it move the form
		// when a bound field is being edited.
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(sv);
		softKeyBoard.bindEditText(outCodeEdit);
		softKeyBoard.bindEditText(inCodeEdit);
		softKeyBoard.bindEditText(amountEdit);
		
		// 设置输入数据的限制
		InputLimitWatcher inputWatcher = new InputLimitWatcher(1, 6);
		inputWatcher.setListener(new FundCodeInputListener(this));
		InputLimitWatcher completeWatcher = new InputLimitWatcher(1, 6);
		completeWatcher.setListener(new FundCodeCompleteListener(this));
		inCodeEdit.addTextChangedListener(completeWatcher);
		outCodeEdit.addTextChangedListener(inputWatcher);
	}
	
	/**
	 * Checks run in order: out code, in code, then amount. The first failure shows a message and
	 * stops, so nothing is sent. checkAmount shows its own toast when it returns false. Any
	 * exception it throws is caught here and replaced by a generic alert.
	 */
	final void checkAndSubmit() {
		if (StringUtils.isBlank(outCodeEdit.getText().toString())) {
			showAlertDialog("\u8f6c\u51fa\u4ee3\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01", this);
			return;
		}
		if (StringUtils.isBlank(inCodeEdit.getText().toString())) {
			showAlertDialog("\u8f6c\u5165\u4ee3\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01", this);
			return;
		}
		try {
			if (!checkAmount(amountEdit.getText().toString())) {
				return;
			}
		}catch (Exception e) {
			showAlertDialog("\u8bf7\u8f93\u5165\u8f6c\u6362\u6570\u91cf\uff01", this);
			return;
		}
		
		submitConvert();
	}
	
	private void submitConvert() {
		if(isRiskCheckEnabled()){
			// The in-fund code and its fund company go to the trade-risk query (7423).
			String corpValidFlg = inCodeEdit.getText().toString();
			// The third argument is passed as an empty string; the risk manager's reply then
			// drives the next step.
			this.convertRequester.queryTradeRisk(corpValidFlg,fundCompany,"");
		}else{
			sendConvertPacket("");
		}
	}
	
	/**
	 * 显示结果对话框
	 */
	public static void showResultDialog(String result, Context context) {
		// Static so it can be called with any Context; the OK button has no listener, so tapping
		// it only dismisses the dialog.
		AlertDialog.Builder dialog = new AlertDialog.Builder(context)
		.setIcon(android.R.drawable.ic_dialog_info)
		.setCancelable(true)
		.setTitle("\u4ea4\u6613\u7ed3\u679c")
		.setMessage(result);
		dialog.setPositiveButton(android.R.string.ok, null);
		dialog.create().show();
	}
	
	/**
	 * 显示提示对话框
	 */
	public static void showAlertDialog(String result, Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setCancelable(true)
		.setTitle("\u63d0\u793a")
		.setMessage(result);
		dialog.setPositiveButton(android.R.string.ok, null);
		dialog.create().show();
	}
	
	/**
	 * 发送基金转换数据包
	 */
	final void sendConvertPacket(String risk_flag) {
		// The progress dialog is shown before the packet is built, so it is already up while the
		// request is in flight.
		showProgressDialog();
		
		FundConvertPacket packet = new FundConvertPacket();
		// 转出基金代码
		packet.setFundCode(outCodeEdit.getText().toString());
		// 转入基金代码
		packet.setTransCode(inCodeEdit.getText().toString());
		// 基金转换份额
		packet.setTransAmount(amountEdit.getText().toString());
		// 基金公司
		packet.setFundCompany(fundCompany);
		// 基金收费方式
		packet.setChargeType(chargeType);
		// 分红方式
		packet.setInfoByParam("dividendmethod", dividendMethod);
		// 投资者风险提示检查标记
		packet.setInfoByParam("risk_flag", risk_flag);
		// Same setting as isRiskCheckEnabled; only then are the client and fund risk levels added
		// to the packet.
		if(WinnerApplication.getInstance().getDbManager()
				.isEnabled("1-21-5-13")){
			// 客户风险等级
			packet.setInfoByParam("client_risklevel", RiskCheckManager.getCorpValidFlag());		
			// 基金风险等级
			packet.setInfoByParam("fund_risklevel", fundRiskLevel);		
		}
		
		// The packet is sent without paging, and the reply is delivered to resultHandler.
		TradeRequests.sendPacketNoPage(packet, this.resultHandler);
	}
	
	
	
	/**
	 * 重置输入框
	 */
	protected void resetFields() {
		outCodeEdit.setText("");
		inCodeEdit.setText("");
		availableAmountView.setText("--");
		amountEdit.setText("");
	}
	
	/**
	 * 是否进行风险等级匹配的判断
	 * @return 开启风险等级匹配返回true，否则返回false
	 * */
	protected boolean isRiskCheckEnabled() {
		return WinnerApplication.getInstance().getDbManager().isEnabled("1-21-5-13");
	}
	
	/**
	 * 检查转换数量
	 * 
	 * @return 输入合法返回true，否则返回false
	 * */
	public boolean checkAmount(String amountString) {
		// Returns true only for a parsable number of at least 0.0001. Examples: "" gives
		// amountisnull; "0.00005" gives amountiszero; "-3" gives amountisnegative; "abc" throws
		// NumberFormatException and gives amountiserror; "12.5" passes.
		boolean b = false;
		int errorId = 0;
		if (StringUtils.isEmpty((CharSequence) amountString)) {
			errorId = R.string.amountisnull;
		} else {
			try {
				Double t = Double.parseDouble(amountString);
				// Values strictly between -0.0001 and 0.0001 count as zero, which avoids exact
				// floating-point equality.
				if (t > -0.0001 && t < 0.0001) {
					errorId = R.string.amountiszero;
				} else if (t <= -0.0001) {
					errorId = R.string.amountisnegative;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
				errorId = R.string.amountiserror;
			}
		}

		if (errorId != 0) {
			StringUtils.showToast(errorId);
		} else {
			b = true;
		}
		return b;
	}
	
	@Override
	public CharSequence getActivityTitle() {
		return "\u57fa\u91d1\u8f6c\u6362";
	}
	
	/**
	 * Starts at -1; getOkListener compares it against 5.
	 */
	private int dialogState = -1;
	@Override
	public DialogInterface.OnClickListener getOkListener() {
		DialogInterface.OnClickListener listener;
		// Only state 5 gets a listener that dismisses the dialog. Any other state is reset to -1
		// and gets a null listener, so the button just closes the dialog.
		if (5 == dialogState) {
			listener = new DismissDialogOnClickListener(this);
		} else {
			dialogState = -1;
			listener = null;
		}
		return listener;
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return null;
	}
	
}
