/*
 * Base screen for fund trades; subclasses supply onMessage, onFundButtonClick and the
 * initContractSign submit step. setupView binds the code, name and NAV fields and the optional
 * dividend spinner, routes code input through AbstractFundCodeListener, starts the investor-type
 * query and, when configured, the risk and contract-sign checks. A fund query result goes to
 * showFundQuery, which reads its first row into the fund fields and pendingQuery and resumes a
 * waiting step through onFundInfoLoaded. clearFundInfo drops pendingQuery, and submitPending
 * closes progress before handing over to initContractSign.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public abstract class AbstractFundActivity extends TradeAbstractActivity {

	/**
	 * Shows the minimum investment. Only showFundQuery writes it, and only when a non-blank value
	 * is found, so otherwise the earlier text stays on screen.
	 */
	private TextView minInputText;
	//分红方式
	private Spinner bonusSpinner;
	protected String chargeType;							//收费类型
	protected String contractType;							//合同类型
	protected String endDate;								//终止日期
	protected String fundCompany;							//基金公司
	protected FundQuoteQuery fundQuery;						//基金信息查询结果
	protected String riskLevel;								//风险等级
	protected String riskLevelName;							//风险等级名称
	protected String ofundType;								//基金类型
	protected boolean awaitingQuery = false;				//是否等待基金信息结果返回
	protected EditText codeInput;							//基金代码
	protected TextView nameText;							//基金名称
	protected TextView navText;								//基金净值
	protected int investorType = 0;							//投资者类型，1、2时区分最小投资额
	protected String lastFundCode = "";						//最后决定的基金代码，非查询条件
	protected RiskCheckManager choiceHelper;				//风险检测管理器
	protected Button okButton;								//确定按钮
	protected TableRow minInputRow;							//最小投资额行
	protected FundContractSignController fundDetail;		//基金签约状态处理
	protected Handler messageHandler;
	protected int tradeType;								//交易类型：1认购 2申购
	/** 确认提交时所用的基金信息，代码变化时清空 */
	protected FundQuoteQuery pendingQuery;
	/** 已发出提交前的基金信息查询，应答到达后继续提交 */
	protected boolean requestSent = false;

	//Handler回调
	protected Handler activityHandler = new FundActivityHandler(this);
	
	// 监听合同签署状态
	private NetworkEventHandler networkListener = new SignStatusCallback(this);

	//查询基金签约是否必填
    private void checkContractSign(){
    	String fundcontract = WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().get("etcconvention_rights");
		// The sign-status query is sent only when the session has no etcconvention_rights value;
		// its reply goes to networkListener (SignStatusCallback).
		if (StringUtils.isEmpty((CharSequence) fundcontract)) {
			TradePacket pack = new TradePacket(28594);
			TradeRequests.sendPacketNoPage(pack, networkListener);
		}
	}
	
	private View.OnClickListener confirmClickListener = new ActivityClickListener(this);

	// 提交前查询基金信息的应答：记下后继续提交
	protected NetworkEventHandler detailListener = new FundDetailHandler(this);

	/**
	 * 确认后提交：由子类的签约检查或直接委托继续
	 */
	protected void submitPending() {
		// The progress dialog from the pre-submit query is closed before the flow continues.
		// initContractSign is empty in this class, so nothing is sent unless a subclass overrides
		// it.
		dismissProgressDialog();
		initContractSign();
	}

	/**
	 * 确认后的提交入口（合同签署检查、风险检查后委托），由子类实现
	 */
	protected void initContractSign() {
	}

	/**
	 * 清空输入，子类追加自己的输入框
	 */
	protected void clearInputs() {
		clearFundInfo();
	}

	/**
	 * 基金代码输入满6位时调用，子类据此查询与该基金相关的数据（如可赎回份额）
	 */
	protected void onFundSelected(String fundCode) {
	}

	protected void showMessageRes(int resId) {
		StringUtils.showToast(getString(resId));
	}

	/**
	 * <p>
	 * 是否开启内控风险控制
	 *
	 * @return true/false
	 */
	protected boolean isChoiceEnabled() {
		// While this returns false, setupView never creates choiceHelper, so it stays null.
		return false;
	}


	/**
	 * 返回报文处理
	 *
	 * @param msg
	 */
	protected abstract void onMessage(final Message msg);

	/**
	 * 按钮处理
	 *
	 * @param v
	 */
	protected abstract void onFundButtonClick(View v);

	/**
	 * 清空基金名称和基金净值
	 */
	protected void clearFundInfo() {
		nameText.setText("");
		navText.setText("");
		// pendingQuery is cleared together with the shown name and NAV. Until showFundQuery sets
		// it again, no submit can use the previous fund's data.
		pendingQuery = null;
	}
	
	protected boolean isCashDividend(){
		boolean showcash=false;
		String fund_dividend_flag = WinnerApplication.getInstance().getConfigManager().getConfig("fund_dividend_flag");
		// Only config "1" enables the cash option; "0" and "2" both give false.
		if (!fund_dividend_flag.equals("0")) {
			if(fund_dividend_flag.equals("1")){
				showcash=true;
			}else{
				showcash=false;
			}			
		}
		return showcash;
	}

	/**
	 * 获取到基金信息后输入金额
	 */
	protected void onFundInfoLoaded() {
	}

    public String getBonusType() {
        if (bonusSpinner==null){
            return "0";
        }
        // Spinner position 1 (现金分红) maps to "1". Position 0, any other position, or a layout
        // without the spinner gives "0".
        return bonusSpinner.getSelectedItemPosition() == 1 ? "1" : "0";
    }

	@Override
	public void setupView(Bundle savedInstanceState) {
		//=====成员变量赋值========//
		codeInput = (EditText) findViewById(R.id.fund_code);
		nameText = (EditText) findViewById(R.id.fund_name);
		navText = (EditText) findViewById(R.id.fund_nav);
		okButton = (Button) findViewById(R.id.fund_ok_button);
		bonusSpinner = (Spinner) findViewById(R.id.fund_bonus);
        // The spinner is optional in the layout. When present it gets the reinvest and cash
        // entries only if isCashDividend; otherwise its whole table row is hidden.
        if (bonusSpinner!=null){
            if (isCashDividend()){
						String[] arrays = new String[2];
						arrays[0] = this.getString(R.string.zaitouzi);
						arrays[1] = "现金分红";
						ArrayAdapter<String> adapter = new ArrayAdapter<String>(
								this, android.R.layout.simple_spinner_item, arrays);
						adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						bonusSpinner.setAdapter(adapter);
	        }else{
	        	//非现金分红，隐藏收益分配行
	        	findViewById(R.id.fund_bonus_table).setVisibility(View.GONE);
	        }
        }
		minInputRow = (TableRow) findViewById(R.id.fundMinInputRow);
		minInputText = (TextView) findViewById(R.id.fundMinInputTV);

		//=====基金代码初始化========//
		InputLimitWatcher limitWatcher = new InputLimitWatcher(10,6);
		limitWatcher.setListener(new AbstractFundCodeListener(this));
		codeInput.addTextChangedListener(limitWatcher);
		Intent intent = getIntent();
		String fundCode = intent.getStringExtra("fund_code");
		// The watcher is attached before this setText, so a code passed in the intent goes through
		// the same listener as typed input.
		if (fundCode != null) {
			codeInput.setText(fundCode);
		}
		//button初始化
		okButton.setOnClickListener(this.confirmClickListener);
		//风险检测初始化
		if (isChoiceEnabled()) {
			String isChoice = WinnerApplication.getInstance()
					.getStorage().getCurrentSession().getParams().get("is_choice");
			choiceHelper = new RiskCheckManager(this,messageHandler);
			// The risk check runs unless the session flag is exactly "true"; a missing flag also
			// triggers it.
			if (isChoice == null || !isChoice.equals("true")) {
				choiceHelper.checkRiskStatus();
			}
		}
		fundCompany = intent.getStringExtra("fund_company");

		// 发出投资者类型查询
		TradeRequests.queryMoneyMarket(0, this.activityHandler);
		//检查合同签署状态
			if (WinnerApplication.getInstance().getConfigManager().getConfig("trade_etc_contract_sign_type").equals("1")) {
							checkContractSign();
			}
	}



	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new SubmitOnceListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new IgnoreDialogListener(this);
	}



	/**
	 * 显示基金信息
	 *
	 * @param fundQuery
	 */
	protected void showFundQuery(FundQuoteQuery fundQuery) {
		this.fundQuery = fundQuery;
		//查询结果不为空
		if (fundQuery != null && fundQuery.getRowCount() > 0) {
			// Only row 0 is used. The cursor is set first so every getInfoByParam below reads that
			// row.
			fundQuery.setIndex(0);
			pendingQuery = fundQuery;
			// Records the input text as it is when the reply is shown, not the code the query was
			// sent with.
			lastFundCode = codeInput.getText().toString();
            nameText.setText(fundQuery.getInfoByParam("fund_name"));
            navText.setText(fundQuery.getInfoByParam("nav"));
			//输入投资者类型
			String mach_invest = null;
			String isFoundationInvestor = WinnerApplication.getInstance().getStorage().getCurrentSession().getFundInvestorFlag();
			// A minimum is picked only for investor type 1 or 2 with a non-null flag. Flag "0" or
			// blank reads person_invest, and any other flag reads mach_invest; for example, type 2
			// with flag "1" uses mach_invest.
			if ((investorType == 1 || investorType == 2) && isFoundationInvestor != null) {// 筛出个人与机构的最小投资额
				//判断是否是基金账户投资者
				if ("0".equals(isFoundationInvestor) || isFoundationInvestor.trim().length() <= 0) {//个人投资者
					mach_invest = fundQuery.getInfoByParam("person_invest");
				} else {//基金账户投资者
					mach_invest = fundQuery.getInfoByParam("mach_invest");
				}
			}
			//刷新最小投资额
			if (!TextUtils.isEmpty(mach_invest) && mach_invest.trim().length() > 0) {
				minInputText.setText(mach_invest);
			}
			fundCompany = fundQuery.getInfoByParam("fund_company");
			riskLevelName = fundQuery.getInfoByParam("fund_risklevel_name");
			chargeType = fundQuery.getInfoByParam("charge_type");
			endDate = fundQuery.getInfoByParam("end_date");
			riskLevel = fundQuery.getInfoByParam("fund_risklevel");
			contractType = fundQuery.getInfoByParam("contract_type");
			ofundType = fundQuery.getInfoByParam("ofund_type");
			// When awaitingQuery is set, onFundInfoLoaded runs once for this reply and the flag is
			// cleared, so later replies do not call it again.
			if (awaitingQuery) {
				onFundInfoLoaded();
				awaitingQuery = false;
			}
		} else {
			// An empty or null result only toasts. fundQuery is still replaced, while pendingQuery
			// and the shown fields keep their earlier values.
			showMessageRes(R.string.nullsuchfund);
		}
	}


	protected void onAmountChanged(String s) {
	}
}
