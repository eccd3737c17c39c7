/*
 * Adds margin-trading rows to the market order form: a repayment spinner, a contract-number
 * spinner and a need-amount row, all hidden at start. queryRepaymentInfo sends a TradeQuery with
 * function 720, or 706 when queryType is "rq". onOtherEvent routes either reply to
 * handleStockQuery, which fills contractNoAdapter with serial_no values and posts
 * MarginEntrustAdapterTask to apply it. setMarginEnabled controls visibility and gates the
 * margin-only methods. setupCodeWatcher must run after margin is enabled for the repayment adapter
 * to exist.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;

public class TradeMarginEntrustView extends TradeMarketEntrustView {
	private Spinner repaymentSpinner;// 卖券还款
	private TextView repaymentLabel;
	private ArrayAdapter<String> repaymentAdapter;

	Spinner contractNoSpinner;
	private TextView contractNoLabel;// 合约号
	TableRow needAmountRow;
	private TextView needAmountLabel;
	private TextView needAmountView;
	private TableRow repaymentRow;
	private TableRow contractNoRow;
	ArrayAdapter<String> contractNoAdapter;
	private boolean marginEnabled;

	String queryType;
	TradeActionListener callback;
	String tradeTypeTag;

	public TradeMarginEntrustView(Context context, AttributeSet attrs,
			int defaultStyle) {
		super(context, attrs, defaultStyle);
	}

	public TradeMarginEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView(Context context) {
		inflate(context, R.layout.trade_margin_entrust_view, this);
		initViews();

		repaymentRow = (TableRow) findViewById(R.id.repayment_row);
		repaymentLabel = (TextView) findViewById(R.id.repayment_label);
		repaymentSpinner = (Spinner) findViewById(R.id.repayment_sp);

		contractNoRow = (TableRow) findViewById(R.id.contract_no_row);
		contractNoLabel = (TextView) findViewById(R.id.contract_no_label);
		contractNoSpinner = (Spinner) findViewById(R.id.contract_no_sp);
		// Starts disabled, so isInputValid skips the contract check and isContractNoDisabled
		// reports true until something enables it.
		contractNoSpinner.setEnabled(false);
		contractNoSpinner.setPrompt("选择合约号");

		needAmountRow = (TableRow) findViewById(R.id.needamount_tablerow);
		needAmountLabel = (TextView) findViewById(R.id.needamountlabel);
		needAmountView = (TextView) findViewById(R.id.needlamount);

		// 默认不可见
		setMarginEnabled(false);
		// With the line above, this hides every margin row; because marginEnabled is now false,
		// the following setupCodeWatcher call creates no repayment adapter.
		setNeedAmountVisible(false);

		// 卖券还款下拉框及监听器
		setupCodeWatcher();

	}

	protected void handleStockQuery(INetworkEvent event) {
		TablePacket containNoPacket = new TablePacket(event.getMessageBody());
		// An empty reply changes nothing, leaving any earlier adapter in place.
		if (containNoPacket.getRowCount() > 0) {
			contractNoAdapter = new ArrayAdapter<String>(getContext(),
					android.R.layout.simple_spinner_item);
			contractNoAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			for (int i = 0; i < containNoPacket.getRowCount(); i++) {
				containNoPacket.setIndex(i);
				contractNoAdapter.add(containNoPacket
						.getInfoByParam("serial_no"));
			}

			// The adapter is built here and handed over through View.post, which runs the task on
			// the UI thread.
			post(new MarginEntrustAdapterTask(this, containNoPacket));
		}
	}

	public void setCallback(TradeActionListener callback) {
		this.callback = callback;
	}

	@Override
	public void clearInput(boolean _reload) {
		super.clearInput(_reload);

		// needAmountView is blanked only while the contract spinner is hidden or disabled.
		if (isContractNoDisabled()) {
			needAmountView.setText("");
		}
	}

	@Override
	protected void onOtherEvent(INetworkEvent event) {
		// Functions 706 and 720 match the two ids queryRepaymentInfo can send.
		if (706 == event.getFunctionId()
				|| 720 == event.getFunctionId()) {
			handleStockQuery(event);
		}
	}

	public void setMarginEnabled(boolean enabled) {
		marginEnabled = enabled;
		if (enabled) {
			repaymentRow.setVisibility(View.VISIBLE);
			contractNoRow.setVisibility(View.VISIBLE);
		} else {
			repaymentRow.setVisibility(View.GONE);
			contractNoRow.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置需要融资数量一行是否显示。
	 * 
	 * @param enabled 是否显示
	 */
	public void setNeedAmountVisible(boolean enabled) {
		if (enabled) {
			needAmountRow.setVisibility(View.VISIBLE);
		} else {
			needAmountRow.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean isInputValid() {
		if (super.isInputValid()) {
			// A contract number is required only when the spinner is both shown and enabled and
			// nothing is selected; otherwise a valid base result passes.
			if (contractNoSpinner.isShown() && contractNoSpinner.isEnabled()
					&& contractNoSpinner.getSelectedItem() == null) {
				showToast("合约号不能为空！");
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	public void setNeedAmountLabelText(String label) {
		needAmountLabel.setText(label);
	}

	/**
	 * 需要融资额添加数据
	 * 
	 * @param needAmount 需要融资额
	 */
	public void setNeedAmount(String needAmount) {
		needAmountView.setText(needAmount);
	}

	public void addContractNo(String contractNo) {
		if (marginEnabled) {
			// repaymentAdapter is null unless setupCodeWatcher ran while margin was enabled.
			repaymentAdapter.add(contractNo);
		}
	}

	/**
	 * 填入查询的交易事，用来区分使用哪种查询（信用账户融劵、融资）
	 * 
	 * @param type 查询类型
	 */
	public void setQueryType(String type) {
		queryType = type;
	}

	public String getContractNo() {
		if (marginEnabled) {
			// May be null when margin is on but the spinner has no selection.
			return (String) contractNoSpinner.getSelectedItem();
		} else {
			return "";
		}
	}

	public void setupCodeWatcher() {
		if (marginEnabled) {
			repaymentAdapter = new ArrayAdapter<String>(getContext(),
					android.R.layout.simple_spinner_item);
			repaymentAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			repaymentSpinner.setAdapter(repaymentAdapter);
			repaymentSpinner
					.setOnItemSelectedListener(new MarginEntrustSpinnerListener(
							this));
		}
	}

	/**
	 * 查询卖券还款/担保证券化款合约号
	 */
	public boolean queryRepaymentInfo() {
		if (marginEnabled) {
			// Defaults to 720; only queryType "rq" switches to 706.
			int functionId = 720;

			if ("rq".equals(queryType)) {
				functionId = 706;
			}

			TradeQuery packet = new TradeQuery(112, functionId);
			packet.setInfoByParam("query_type", "0");

			TradeRequests.sendTablePacket(packet, requestListener, false);
		}

		// Returns true even when margin is off and nothing is sent.
		return true;
	}

	public boolean isContractNoDisabled() {
		return !contractNoSpinner.isShown() || !contractNoSpinner.isEnabled();
	}
}
