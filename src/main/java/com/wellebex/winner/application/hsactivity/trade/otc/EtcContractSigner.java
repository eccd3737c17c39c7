/*
 * Runs the gate before buying an OTC product: an optional risk-assessment prompt, signing the
 * electronic signature agreement, and ticking each electronic contract; it then reports to
 * OtcTradeListener. The constructor calls configure right away, which either shows the risk prompt
 * or calls proceed, so dialogs and requests can start during construction. Replies to every
 * request are handled by SignEventHandler, which may call checkContract, showContractIntro or
 * onContractChecked. The helper listener classes read and write this object's package-private
 * fields, so the dialogs, checkBoxes and flags are shared state; checkRiskLevel is a separate step
 * that ends in onRiskConfirmed.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.items.ActionDialog;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

/**
 *  开户前签署电子签名约定书、电子合同及风险测评的处理
 */
public class EtcContractSigner {
	
	/**
	 * Receives onContractChecked when the contract step finishes and onRiskConfirmed from
	 * checkRiskLevel.
	 */
	OtcTradeListener stepCallback;
	
	AbstractActivity activity;
	
	String productCode;
	
	/**
	 * "1" or "2" means a contract step is needed; with "2" and contractSigned, the contracts are
	 * shown and confirming skips the sign request. It is overwritten by configure and by query
	 * replies.
	 */
	String econtractFlag = "0";
	
	/**
	 * Semicolon-separated items; each non-empty item becomes one row with a checkbox, e.g. "a;;b"
	 * gives two rows.
	 */
	String contractContent = "";
	
	/**
	 * Set by SignEventHandler when its 28385 reply has rows.
	 */
	boolean contractSigned = false;
	
	private String productRiskLevel = "";
	
	//	开户之前是否需要显示风险测评对话框提示先进行测评
	private boolean riskAssessRequired = true;
	
	/**
	 * Field initializers run before this body, so eventHandler and the listener fields already
	 * exist when configure sends requests.
	 */
	public EtcContractSigner(AbstractActivity activity, OtcTradeListener listener, String productCode, String accountCode, String econtractFlag, String contractContent, String riskLevel) {
		this.activity = activity;
		this.stepCallback = listener;
		configure(productCode, accountCode, econtractFlag, contractContent, riskLevel);
	}
	
	/**
	 * One handler serves every request sent from here and tells replies apart by function id.
	 */
	NetworkEventHandler eventHandler = new SignEventHandler(this);
	
	ActionDialog contractDialog;
	
	/**
	 * 展示合同相关介绍文本
	 */
	final void showContractIntro(){
		contractDialog = new ActionDialog(activity);
		contractDialog.setTitle("电子合同相关介绍");
		LinearLayout layout = buildContractViews(contractCheckListener);
		
		contractDialog.setContentView(layout);
		contractDialog.setActionButton(DialogInterface.BUTTON_POSITIVE, "同意", contractAgreeListener);
		contractDialog.setActionButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
		
		// Resets every box so that each showing starts unticked.
		if (! contractDialog.isShowing()){
			if (checkBoxes != null){
				for(CheckBox cb:checkBoxes){
					cb.setChecked(false);
				}
			}
			
			contractDialog.show();
			// The confirm button starts disabled; ContractCheckListener enables it once all boxes
			// are ticked.
			contractDialog.getActionButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
		}
	}
	
	private LinearLayout buildContractViews(CompoundButton.OnCheckedChangeListener cl){
		LinearLayout lnrLayout = new LinearLayout(activity);
		lnrLayout.setOrientation(LinearLayout.VERTICAL);
		
		// Empty content gives an empty layout with no boxes, so confirm is never enabled.
		if (TextUtils.isEmpty(contractContent))
			return lnrLayout;
		
		String[] splits = contractContent.split(";");
		// The list is reused and cleared, so it holds only the boxes of the latest dialog.
		if (checkBoxes == null){
			checkBoxes = new ArrayList<CheckBox>(splits.length);
		}
		else{
			checkBoxes.clear();
		}
		
		for(String item : splits){
			if(TextUtils.isEmpty(item)){
				continue;
			}
			
			String[] segments = item.split("\\|");
			String url = productCode;
			
			View contractItem = activity.getLayoutInflater().inflate(R.layout.fund_etc_contract_item, null);
			TextView tvTitle = (TextView) contractItem.findViewById(R.id.tract_title);
			tvTitle.setText("电子合同文本");
			// The title and the read button both carry the raw item as their tag and share
			// viewClickListener.
			tvTitle.setTag(item);
			tvTitle.setOnClickListener(viewClickListener);
			Button read = (Button) contractItem.findViewById(R.id.tract_read);
			read.setTag(item);
			read.setOnClickListener(viewClickListener);
			CheckBox checkbox = (CheckBox) contractItem.findViewById(R.id.tract_agree);
			checkbox.setOnCheckedChangeListener(cl);
			
			lnrLayout.addView(contractItem);
			checkBoxes.add(checkbox);
		}
		
		return lnrLayout;
	}
	
	private View.OnClickListener viewClickListener = new ContractItemClickListener(this);
	
	/**
	 * Static, so it is shared by all instances and stays false for the rest of the process once a
	 * signing succeeds.
	 */
	static boolean needSign = true;
	
	ArrayList<CheckBox> checkBoxes;

	private void showRiskAssessDialog(){
		String message = "您的风险承受能力评测已经过期，请重新评测！";
		String title = "风险测评过期";
		// A corp_valid_flag of "2" switches the text from "expired" to "never assessed".
		if ("2".equals(AccountHelper.getAccountMap().get("corp_valid_flag"))){
			message = "您尚未进行风险承受能力评测，请先进行评测！";
			title = "风险测评提示";
		}
		
		AlertDialog.Builder builder  = new AlertDialog.Builder(activity);
		
		builder.setTitle(title)
		.setMessage(message)
		.setNegativeButton("否", null)
		.setPositiveButton("是", new ContractJumpListener(this))
		.show();
	}
	
	final void checkContract(){
		//	检查是否已经签署电子签名约定书
		String clauses = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getParams().get("client_rights");
		
		// Shows the sign dialog unless client_rights contains the configured agreement tag;
		// otherwise flags "1" and "2" show the contracts and any other flag finishes the step.
		if (StringUtils.isEmpty((CharSequence) clauses)
				|| !clauses.contains(WinnerApplication.getInstance().getParamConfig().getConfig(
				"etc_agreement_right_tag"))) {
			showSignDialog();
		}
		else{
			// econtractFlag must not be null here, because equals is called on it.
			if (econtractFlag.equals("1")
					|| econtractFlag.equals("2")){
				showContractIntro();
			}
			else{
				stepCallback.onContractChecked();
			}
		}
	}
	
	private CompoundButton.OnCheckedChangeListener contractCheckListener = new ContractCheckListener(this);
	
	private DialogInterface.OnClickListener contractAgreeListener = new ContractDialogClickListener(this);
	
	private Button submitButton;
	
	String accountCode;
	
	ActionDialog signDialog;
	
	private DialogInterface.OnClickListener signClickListener = new SignConfirmListener(this);
	
	/**
	 * 签署协议相关的处理
	 */
	private void showSignDialog() {
		signDialog = new ActionDialog(activity);

		signDialog.setTitle("电子签名约定书");

		
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		// With no configured agreement text the dialog has no checkbox, so the sign button stays
		// disabled.
		String agreementContent = WinnerApplication.getInstance().getParamConfig().getConfig("etc_agreement_doc_details");
		if (!TextUtils.isEmpty(agreementContent)) {
			if (TextUtils.isEmpty(agreementContent)) {
			} else {
				View protocol = activity.getLayoutInflater().inflate(
						R.layout.fund_etc_agreement_sign_activity, null);
				TextView name = (TextView) protocol.findViewById(R.id.agreement_text);
				name.setText(agreementContent);
				submitButton = (Button) protocol.findViewById(R.id.agreement_submit);
				submitButton.setVisibility(View.GONE);
				CheckBox checkBox = (CheckBox) protocol.findViewById(R.id.agreement_check);
				checkBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
				signDialog.getActionButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
				
				TextView hiddenTxv = (TextView) protocol.findViewById(R.id.agreement_status);
				hiddenTxv.setVisibility(View.GONE);
				hiddenTxv = (TextView) protocol.findViewById(R.id.textView1);
				hiddenTxv.setVisibility(View.GONE);
				
				layout.addView(protocol);
			}
		}

		signDialog.setContentView(layout);
		// A press on sign goes to SignConfirmListener, and the reply to its request comes back to
		// eventHandler.
		signDialog.setActionButton(AlertDialog.BUTTON_POSITIVE,
				"签署协议",
				signClickListener);
		signDialog.setActionButton(AlertDialog.BUTTON_NEGATIVE, "取消",
				(DialogInterface.OnClickListener) null);
		
		if (!signDialog.isShowing()) {
			signDialog.show();
			// Disabled after show; ticking the box enables it again while needSign is true.
			signDialog.getActionButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
		}
	}
	
	/**
	 * 查询产品的电子合同信息
	 */
	private void queryContract() {
		// SignEventHandler uses the reply to refresh econtractFlag and contractContent, and sends
		// the contract query if a contract is needed.
		TradeRequests.createFinanceBankCodeQuery(productCode, eventHandler, false);
	}
	
	public void proceed(){
		// With flag "1" or "2" the contract query goes out directly; otherwise the product is
		// queried first to learn the flag.
		if(!TextUtils.isEmpty(econtractFlag) && 
				( econtractFlag.equals("1")
				|| econtractFlag.equals("2")
				) ){
			//需要电子合同
			TradeRequests.queryOtcEtcContract("", productCode, accountCode, eventHandler);
		}else{
			queryContract();
		}
	}
	
	/**
	 * Calling this again reuses the object for another product and restarts from the risk prompt
	 * or proceed.
	 */
	public void configure(String productCode, String accountCode, String econtractFlag, String contractContent, String productRiskLevel){
		this.productCode = productCode;
		this.econtractFlag = econtractFlag;	
		this.contractContent = contractContent;
		this.accountCode = accountCode;
		this.productRiskLevel = productRiskLevel;
		
		//	需要风险测评时先提示进行测评
		if (riskAssessRequired && !AccountHelper.isCorpNotValid()){
			showRiskAssessDialog();
		}
		else{
			proceed();
		}
	}
	
	/**
	 * 根据风险级别决定是否可以继续购买
	 */
	public void checkRiskLevel(){
		UserSession session = WinnerApplication.getInstance().getTradeManager().getCurrentSession();
		String corpLevel = session.getCorpRiskLevel();
		// Levels are compared as integers: account 2 with product 3 asks for confirmation, while
		// equal levels or an empty value go straight to onRiskConfirmed. Non-numeric text throws
		// NumberFormatException.
		if(!TextUtils.isEmpty(corpLevel) && !TextUtils.isEmpty(productRiskLevel)
				&& Integer.valueOf(corpLevel).intValue() < Integer.valueOf(productRiskLevel).intValue()){
			String msg = "当前账户风险等级："+session.getCorpRisklevelName()+",产品风险等级大于账户风险等级，是否确定购买？";
			new AlertDialog.Builder(activity)
				.setTitle("风险提示")
				.setMessage(msg)
				.setPositiveButton(android.R.string.ok, new RiskConfirmListener(this))
				.setNegativeButton(android.R.string.cancel, null).show();
		}
		else{
			 stepCallback.onRiskConfirmed();
		}
	}
}
