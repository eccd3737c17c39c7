/*
 * A form view for one trade entry with three tabs labelled 登记, 修改 and 取消 (register, modify,
 * cancel). initFields looks up the widgets, builds the tabs, fills the shareholder-account
 * spinner, sends a code query and attaches input watchers. Checking a tab leads to onTabChecked,
 * which clears the inputs and shows, hides, enables or disables rows and fields for that tab.
 * getTextView and getSpinner give the base class the widget for each TradeField. isValid checks
 * the code and amount for the current tab before handing over to the superclass check.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BjhgAgencyEntrustView extends TradeEntrustMainView {
	RadioGroup tabGroup;
	private RadioButton selectedTab;
	private TextView codeNameView;
	public AutoCompleteTextView codeEdit;
	/**预留金额*/
	private EditText amountEdit;
	private TextView enableBalanceView;
	private Spinner accountSpinner;
	private TableRow stateRow;//实时状态
	private TableRow accountRow;//股东代码行
	private TableRow inputRow;//录入行
	private TextView stateView;

	public BjhgAgencyEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BjhgAgencyEntrustView(Context context) {
		super(context);
	}

	/**
	 * Holds the tab shown, as 0, 1 or 2 from each tab's tag; it starts at 0 to match the 登记 tab
	 * that initFields checks first.
	 */
	private int currentTab = 0;
	private RadioGroup.LayoutParams tabLayoutParams;

	void onTabChecked(CompoundButton btn) {
		selectedTab = (RadioButton) btn;
		// The tag must be an Integer; createTab receives the autoboxed ints 0, 1 and 2 from
		// initFields.
		int index = ((Integer) btn.getTag());
		// Because currentTab starts at 0, checking tab 0 before any other tab returns here, so the
		// layout's own row visibility stays as it is.
		if (currentTab == index) {
			// ignore when tab not change
			return;
		}
		// Tab 0 shows the account and input rows, tab 1 shows the state and input rows but hides
		// the account row, and tab 2 hides the account and input rows and locks both inputs.
		switch (index) {
		case 0:// 登记
			stateRow.setVisibility(View.GONE);
			// Each branch clears the code, name and amount before notifying listeners, so no
			// leftover input reaches the new tab.
			onViewInit();
			codeEdit.setEnabled(true);
			codeEdit.setFocusableInTouchMode(true);
			amountEdit.setEnabled(true);
			notifyEvent(TradeAction.VIEW_TAB_CHANGED);
			codeEdit.requestFocus();
			accountRow.setVisibility(View.VISIBLE);
			inputRow.setVisibility(View.VISIBLE);
			break;
		case 1:// 修改
			stateRow.setVisibility(View.VISIBLE);
			onViewInit();
			codeEdit.setEnabled(true);
			codeEdit.setFocusableInTouchMode(true);
			amountEdit.setEnabled(true);
			notifyEvent(TradeAction.VIEW_TAB_CHANGED);
			amountEdit.requestFocus();
			accountRow.setVisibility(View.GONE);
			inputRow.setVisibility(View.VISIBLE);
			break;
		case 2:// 取消
			stateRow.setVisibility(View.GONE);
			onViewInit();
			codeEdit.setEnabled(false);
			codeEdit.setFocusable(false);
			amountEdit.setEnabled(false);
			notifyEvent(TradeAction.VIEW_TAB_CHANGED);
			// The code and amount fields are disabled here, so focus goes to the balance view
			// instead.
			this.enableBalanceView.requestFocus();
			accountRow.setVisibility(View.GONE);
			inputRow.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		// Set only after the switch, so an index outside 0 to 2 is still recorded even though no
		// view changes.
		currentTab = index;
	}

	ArrayAdapter<String> accountAdapter;
	private CompoundButton.OnCheckedChangeListener tabCheckListener;
	
	@Override
	public boolean isValid() {
		// The checks run in order and only the first failure shows a toast; for example an empty
		// code on tab 1 reports the code and never looks at the amount.
		boolean isValid = false;
		if (StringUtils.isEmpty((CharSequence) codeEdit.getText().toString())) {
			StringUtils.showToast("股票代码不能为空!");
		} else if (currentTab != 2 && StringUtils.isEmpty((CharSequence) amountEdit.getText().toString())) {
			StringUtils.showToast("预留金额不能为空!");
		} else if (currentTab != 2 && !StringUtils.isEmpty((CharSequence) amountEdit.getText().toString())&& !isValidNumber(amountEdit)) {
			StringUtils.showToast("预留金额不合法，请重新输入");
		} else {
			isValid = super.isValid();
		}
		return isValid;
	}

	private NetworkEventHandler resultListener;
	
	private void initLayout() {
		// The watcher forwards typed codes to StockCodeInputWatcher, which receives this view.
		InputLimitWatcher watcher = new InputLimitWatcher(3, 6);
		watcher.setListener(new StockCodeInputWatcher(this));
		codeEdit.addTextChangedListener(watcher);
	}
	
	/**
	 * getSortedAccounts gives parallel rows: row 0 holds exchange types and row 1 holds account
	 * numbers at the same index. Each entry reads as exchange name, then "-", then the account.
	 */
	private void fillAccountSpinner() {
		CharSequence[][] workdpArr = WinnerApplication.getInstance().getTradeManager().getCurrentUser()
				.getSortedAccounts();
		// A null array or an empty first row shows a toast, and the spinner keeps whatever adapter
		// it had.
		if (workdpArr != null
				&& workdpArr[0].length != 0) {
			int len = workdpArr[0].length;
			String[] spinnerStr = new String[len];
			for (int i = 0; i < len; i++) {
				// For example, a row 0 entry whose exchange name is N and a row 1 entry of 123
				// give "N-123".
				spinnerStr[i] = (StringUtils.getExchangeTypeName(workdpArr[0][i])
						.toString()
						+ "-" + workdpArr[1][i]);
			}
			// This local adapter shadows the accountAdapter field, which this method leaves
			// unchanged.
			ArrayAdapter<CharSequence> accountAdapter = new ArrayAdapter<CharSequence>(getContext(), 
					R.layout.spinner_item_mktbuy, spinnerStr);
			accountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			accountSpinner.setAdapter(accountAdapter);
		} else {
			StringUtils.showToast("股东代码不存在!");
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.bjhg_agency_entrust_view;
	}

	protected RadioButton createTab(String text, Object tag, RadioGroup parent,
			CompoundButton.OnCheckedChangeListener listener) {
		RadioButton tab = new RadioButton(getContext());
		tab.setButtonDrawable(android.R.color.transparent);
		tab.setBackgroundResource(R.drawable.tabs_item_bg);
		tab.setTextColor(getResources().getColorStateList(
				R.color.color_list_trade_main_tab));
		tab.setGravity(Gravity.CENTER);
		tab.setText(text);
		tab.setTag(tag);
		tab.setOnCheckedChangeListener(listener);
		// One LayoutParams object, with width 0 and weight 1, is shared by every tab, so all tabs
		// in the group split its width equally.
		if (tabLayoutParams == null) {
			tabLayoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
			tabLayoutParams.weight = 1;
		}
		parent.addView(tab, tabLayoutParams);
		return tab;
	}

	@Override
	public TextView getTextView(TradeField tf) {
		// Fields with no matching widget return null.
		TextView tv = null;
		switch (tf) {
		case name:
			tv = codeNameView;
			break;
		case code:
			tv = codeEdit;
			break;
		case enable_balance:
			tv = enableBalanceView;
			break;
		case amount:
			tv = amountEdit;
			break;
		case viewtab:
			// Null until onTabChecked has run once.
			tv = selectedTab;
			break;
		case state:
			tv = stateView;
			break;
		default:
			break;
		}
		return tv;
	}

	@Override
	public Spinner getSpinner(TradeField tf) {
		Spinner spinner = null;
		switch (tf) {
		case stockaccount:
			spinner = accountSpinner;
			break;

		default:
			break;
		}
		return spinner;
	}

	@Override
	protected void initFields() {
		accountSpinner = (Spinner) findViewById(R.id.bjhg_agency_account_sp);
		codeEdit = (AutoCompleteTextView) findViewById(R.id.trade_code);
		codeNameView = (TextView) findViewById(R.id.bjhg_agency_code_name_tv);
		enableBalanceView = (TextView) findViewById(R.id.bjhg_agency_enable_balance_tv);
		stateRow = (TableRow) findViewById(R.id.bjhg_agency_state_tr);
		accountRow = (TableRow) findViewById(R.id.bjhg_agency_account_tr);
		inputRow = (TableRow) findViewById(R.id.bjhg_agency_input_tr);
		stateView = (TextView) findViewById(R.id.bjhg_agency_state_sp);
		List<String> list = new ArrayList<String>();
		list.add("0");
		list.add("1");
		amountEdit = (EditText) findViewById(R.id.bjhg_agency_remainder_money_ed);

		
		tabGroup = (RadioGroup) findViewById(R.id.trade_tabs);
		tabCheckListener = new EntrustTabListener(this);
		// Tab 0 is created and clicked before tabs 1 and 2 are added.
		createTab("登记", 0, tabGroup, tabCheckListener).performClick();
		createTab("修改", 1, tabGroup, tabCheckListener);
		createTab("取消", 2, tabGroup, tabCheckListener);
		
		fillAccountSpinner();
		
		addAmountWatcher(codeEdit, 3);
		registerEditText(amountEdit);
		
		this.resultListener = new AgencyCodeQueryHandler(this);
		// The code list is requested once here, and its reply is handled by
		// AgencyCodeQueryHandler.
		TradeRequests.sendPacketNoPage(new BjhgCodeQuery(), resultListener);
		
		// Suggestions appear after one character, in a dropdown a quarter of the screen tall.
		codeEdit.setThreshold(1);
		codeEdit.setDropDownHeight(SplashActivity.screenHeight / 4);
		initLayout();
	}

	@Override
	public void onViewInit() {
		// Clears all three inputs. onCodeChanged below keeps the code itself and clears only the
		// name and amount that depend on it.
		codeEdit.setText("");
		codeNameView.setText("");
		amountEdit.setText("");
	}

	@Override
	protected void onCodeChanged() {
		codeNameView.setText("");
		amountEdit.setText("");
	}
}
