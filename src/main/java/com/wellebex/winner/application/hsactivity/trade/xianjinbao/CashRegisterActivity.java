/*
 * Collects a registration for a cash product. onBottomReached first lets getCodes build the
 * protocol links from configuration. It then binds the form, attaches the soft keyboard to the
 * amount field, starts a fund quote query and listens for product selection. The OK button runs
 * shouldHideHome, which validates the input and sends a CashProductRegPacket; replies go to
 * responseListener.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * 现金宝产品登记
 */
public class CashRegisterActivity extends AbstractActivity implements
		View.OnClickListener {

	Spinner productSpinner;
	// 产品代码下拉框的数据，由查询应答填充
	ArrayAdapter<String> statusAdapter;
	TextView nameView;
	/**
	 * Configured as comma-separated entries of the form title;link. For example, "A;x,B;y" gives
	 * two underlined views showing A and B, with tags x and y. Each entry needs a ';', since
	 * split(";")[1] is read unconditionally.
	 */
	private String protocolContent;
	private CheckBox protocolCheck;
	private EditText amountEdit;
	private Spinner statusSpinner;
	String fundCompany = null;
	ArrayAdapter<String> spinnerAdapter;
	FundQuoteQuery quoteQuery;
	private Button okButton;

	private NetworkEventHandler responseListener = new CashRegisterResultHandler(
			this);

	/**
	 * 加载协议书链接
	 */
	private void getCodes() {

		protocolContent = WinnerApplication.getInstance().getConfigManager().getConfig(
				"cash_register_protocol_content");
		// With no configured content, the whole protocol area is hidden.
		if (StringUtils.isEmpty((CharSequence) protocolContent)) {
			findViewById(R.id.cash_register_protocol).setVisibility(
					View.GONE);
		} else {
			LinearLayout linear = (LinearLayout) findViewById(R.id.cash_register_protocol_linear);
			String[] tmp = protocolContent.split(",");
			for (int i = 0; i < tmp.length; i++) {
				LayoutInflater flater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout view = (LinearLayout) flater.inflate(
						R.layout.cash_register_protocol_layout, null);
				TextView textView = (TextView) view
						.findViewById(R.id.cash_register_protocol_tv);
				textView.setText(tmp[i].split(";")[0]);
				// The part after ';' is kept as the view's tag rather than shown.
				textView.setTag(tmp[i].split(";")[1]);
				textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				textView
						.setOnClickListener(new CashRegisterLinkClickListener(this));
				linear.addView(view);
			}
		}
	}

	/**
	 * 初始化界面控件
	 */
	private void onBottomReached() {
		getCodes();
		productSpinner = (Spinner) this.findViewById(R.id.cash_register_code);
		amountEdit = (EditText) this.findViewById(R.id.cash_register_money);
		nameView = (TextView) this.findViewById(R.id.cash_register_name);
		statusSpinner = (Spinner) this.findViewById(R.id.cash_register_status);

		ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, new String[] { "正常", "停止" });
		statusAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statusSpinner.setAdapter(statusAdapter);

		okButton = (Button) this.findViewById(R.id.ok_btn);
		okButton.setOnClickListener(this);
		protocolCheck = (CheckBox) this.findViewById(R.id.cash_register_check);

		// 软键盘
		ScrollView sv = (ScrollView) findViewById(R.id.sv);

		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(sv);
		secondSoftKeyBoard.bindEditText(amountEdit);

		// The quote query goes out before the selection listener is attached below.
		TradeRequests.queryFundQuote((Handler) responseListener);

		productSpinner
				.setOnItemSelectedListener(new CashRegisterFundSelectedListener(
						this));
	}

	/**
	 * Same order as the redemption form: no selection returns silently, an empty code or amount
	 * shows a toast, and an unparseable amount goes to persistString. Last, the protocol box must
	 * be ticked; only then is progress shown and the packet sent.
	 */
	private void shouldHideHome() {

		if (productSpinner.getSelectedItem() == null) {
			return;
		}
		String code = productSpinner.getSelectedItem().toString();
		if (StringUtils.isEmpty((CharSequence) code)) {
			StringUtils.showToast("产品代码不能为空");
			return;
		}

		String amount = amountEdit.getText().toString();
		if (StringUtils.isEmpty((CharSequence) amount)) {
			StringUtils.showToast("预留金额不能为空");
			return;
		}

		try {
			Double.parseDouble(amount);
		} catch (Exception e) {
			persistString("预留金额输入错误");
			return;
		}
		if (!protocolCheck.isChecked()) {
			persistString("请查看并同意协议书内容");
			return;
		}
		showProgress();
		CashProductRegPacket packet = new CashProductRegPacket();
		packet.setFundCode(code);
		packet.setOfcashBalance(amount);
		// The status is the spinner position, 0 for 正常 and 1 for 停止, matching how
		// CashQueryActivity reads ofcash_status.
		packet.setOfcashStatus(String.valueOf(statusSpinner
				.getSelectedItemPosition()));
		packet.setFundCompany(fundCompany);
		packet.setStockAccount("");
		packet.setTransAccount("");

		TradeRequests.sendPacketNoPage(packet, responseListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok_btn:
			shouldHideHome();
			break;
		}
	}

	/**
	 * 重设表单数据
	 */
	void resetForm(boolean withReset) {
		amountEdit.setText("");
		// Position 0 is 正常.
		statusSpinner.setSelection(0);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// setContentView must come first, since onBottomReached looks up views in this layout.
		setContentView(R.layout.cash_register_activity);
		onBottomReached();

	}

}
