/*
 * Account-opening form for the fund company shown as "[99]沪市TA". setupView sets the layout and
 * builds the spinners and the locked ID and phone fields. loadData then shows progress and sends
 * two queries whose replies both go to queryListener (AccountOpenCallback). The OK button opens a
 * confirmation summary whose positive button is handled by DismissAndProceedListener.
 * submitOpenAccount sends a FundPeripheryOpenAccount built from the form plus userInfo, again
 * replying to queryListener.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundPeripheryOpenAccount;
import com.wellebex.armo.sdk.common.busi.trade.otc.UserInfoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.List;

/**
 * 基金开户
 */
public class FundEtcContractAccountOpenActivity extends TradeAbstractActivity
		implements View.OnClickListener{

	private Spinner stockAccountSpinner;

	/**
	 * 证件类型
	 */
	private static final String cardTypes[] = { 
			"身份证", 					//0
			"外国护照 ",  					//1		
			"营业执照", 				 //2		
			"军官证", 				   //3		
			"社会保障号", 				//4		
			"解放军文职干部证", 		//C		
			"警官证", 					//D	
			"解放军士兵证", 			//E	
			"户口簿", 					//F	
			"港澳回乡通行证", 			//G	
			"台湾通行证及其他有效旅行证", //H	
			"本国护照", 				//J				
			"武警文职干部证", 			//K				
			"武警士兵证", 				//L				
			"社会团体", 				//M				
			"临时身份证", 				//N				
			"全国组织机构代码", 			//P				
			"海外客户编号", 			//Q				
			"境外身份证", 				//R			
			"港澳台居民身份证", 		//S				
			"其他有效证件" 				//X	
	};
	
	/**
	 * 证件类型的代码<code> cardTypeCodes [ cardTypeSpinner.getSelectedItemPosition() ]</code>
	 */
	final static String cardTypeCodes[] = { "0", "1 ", "2", "3", "4", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "X", };
	
	/**
	 * Sent as the fund company by submitOpenAccount. It matches the single "[99]沪市TA" entry in
	 * companySpinner, whose selection is only shown in the dialog and is never sent.
	 */
	static String fundCompanyCode  = "99";		//基金公司代码
	/**
	 * Its position indexes both cardTypes (labels) and cardTypeCodes (codes). The two arrays must
	 * keep the same order and length, 21 entries each.
	 */
	Spinner cardTypeSpinner;
	/**
	 *证件号
	 */
	EditText cardNoInput; 
	/**
	 *手机
	 */
	EditText mobileInput; 
	/**
	 *OK按钮
	 */
	Button okButton; 
	/**
	 * submitOpenAccount copies the client's address, name, type, zip code, email and mobile from
	 * this only when it is non-null; otherwise those packet fields are not set.
	 */
	UserInfoQuery userInfo;
	private Spinner companySpinner;
	private Spinner accountTypeSpinner;

	/**
	 * 处理返回信息
	 */
	private NetworkEventHandler queryListener = new AccountOpenCallback(this);	

	private void initViews(){ 
		
		companySpinner          = (Spinner) findViewById(R.id.account_open_company);					//基金公司
		stockAccountSpinner     = (Spinner) findViewById(R.id.account_open_stockaccount);			    //股东帐号
		accountTypeSpinner         = (Spinner)findViewById(R.id.account_open_type);							//签约类别
		cardTypeSpinner         = (Spinner) findViewById(R.id.account_open_card_type);				//证件类型
		cardNoInput 	        = (EditText) findViewById(R.id.account_open_card_no);					//证件号
		// The ID number and phone cannot be edited by the user; their text is shown in the
		// confirmation and sent exactly as it is.
		cardNoInput.setEnabled(false);
		mobileInput 	        = (EditText) findViewById(R.id.account_open_mobile);        			//手机号
		mobileInput.setEnabled(false);
		okButton  		        = (Button)   findViewById(R.id.ok_btn);									//开户按钮
		okButton.setOnClickListener(this);	
		
		ScrollView sc = (ScrollView) findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(sc);
		softKeyBoard.bindEditText(cardNoInput);
		softKeyBoard.bindEditText(mobileInput);
		
		//基金公司
		ArrayAdapter<String> companyAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, new String[]{"[99]沪市TA"}); // 基金公司
		companyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		companySpinner.setAdapter(companyAdapter);
		
		// Copies the session's accounts for exchange key "1". With no entries the spinner is empty
		// and getSelectedItem returns null, which both the confirm dialog and submitOpenAccount
		// check.
		List<String> list = WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountsByExchange().get("1");
		String[] listString = new String[list.size()];
		for (int i = 0; i < list.size(); i++){
			listString[i] = list.get(i);
		}
		
		ArrayAdapter<String> stockAccountAdapter  = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, listString);
		stockAccountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		stockAccountSpinner.setAdapter(stockAccountAdapter);
		
		//签约类别的数据由0和1代表首次开户，新增开户
		String accountTypes[] = {"首次开户","新增开户" };
		ArrayAdapter<String> accountTypeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, accountTypes);
		accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		accountTypeSpinner.setAdapter(accountTypeAdapter);
		//证件类型
		ArrayAdapter<String> cardTypeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, cardTypes);
		cardTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cardTypeSpinner.setAdapter(cardTypeAdapter);
		// Card type is fixed for the user. The code at its position is what gets submitted.
		cardTypeSpinner.setEnabled(false);
	}

	
	
	/**
	 * Nothing here dismisses the progress dialog; both replies arrive at queryListener.
	 */
	final void loadData() {
		this.showProgressDialog();
		TradeRequests.queryTrade7414(queryListener);	
		//查询用户信息
		queryUserInfo();
	}



	/**
	 * 查询用户信息
	 */
	private void queryUserInfo(){
		TradeRequests.sendPacketNoPage(new UserInfoQuery(), this.queryListener);
	}

	/**
	 * <p>
	 * 弹出对话框，进行开户确认
	 */
	private void showConfirmDialog() {
		// Company and account lines are added only when an item is selected. The remaining four
		// lines are appended in every case, reading the spinners and inputs directly.
		StringBuffer sb = new StringBuffer();
		if (companySpinner.getSelectedItem() != null) {
			sb.append("基金公司:");
			sb.append(companySpinner.getSelectedItem().toString());
			sb.append("\n");
		}
		if (stockAccountSpinner.getSelectedItem() != null) {
			sb.append("股东账号:");
			sb.append(stockAccountSpinner.getSelectedItem().toString());
			sb.append("\n");
		}


		   sb.append("申请类别:").append(accountTypeSpinner.getSelectedItem().toString()).append("\n")
		     .append("证件类别:").append(cardTypeSpinner.getSelectedItem().toString()).append("\n")
             .append("证件号码:").append(cardNoInput.getText().toString()).append("\n")
             .append("联系电话:").append(mobileInput.getText().toString()).append("\n");

		new AlertDialog.Builder(this).setTitle(R.string.tradeconfirm_dialog_title)
		.setMessage(sb.toString())
		.setPositiveButton("确定", new DismissAndProceedListener(this))
		.setNegativeButton("取消", new NoOpOpenAccountListener(this)).setIcon(android.R.drawable.ic_menu_agenda)
		.show();
	}

    final void submitOpenAccount(){
    	// Progress is shown before the packet is built, and the reply goes to queryListener like
    	// the initial queries.
    	showProgressDialog();
    	FundPeripheryOpenAccount pack = new FundPeripheryOpenAccount();
		// Sends the code for the spinner position, for example position 5 gives "C".
		pack.setIdKind(cardTypeCodes[cardTypeSpinner.getSelectedItemPosition()].trim());			//证件类别
		pack.setIdNo(cardNoInput.getText().toString());						//证件号码
		pack.setFundCompany(fundCompanyCode);									//基金公司
		// The same trimmed card code and ID number are sent a second time, in the contidtype and
		// contidno fields.
		pack.setContidtype(cardTypeCodes[cardTypeSpinner.getSelectedItemPosition()].trim());
		pack.setContidno(cardNoInput.getText().toString());			          //保留信息证件号码
		// The position becomes actionIn, so 首次开户 sends "0" and 新增开户 sends "1".
		pack.setActionIn(String.valueOf(accountTypeSpinner.getSelectedItemPosition()));	              //签约类别
		// Without a selected account the field is left out of the packet rather than sent empty.
		if (stockAccountSpinner.getSelectedItem() != null) {
			pack.setShstockAccount(stockAccountSpinner.getSelectedItem().toString());  //股东帐号
		}
		pack.setPhonecode(mobileInput.getText().toString());					//手机
		if(userInfo!=null){
			pack.setAddress(userInfo.getAddress());           //地址
			pack.setClientName(userInfo.getClientName());     //客户名称
			pack.setClientType(userInfo.getOrganProp());      //客户类别
			pack.setZipcode(userInfo.getZipcode());           //邮编
			pack.setEMail(userInfo.getEMail());       //邮箱
			pack.setContact(userInfo.getClientName());        //联系人
			pack.setMobiletelephone(userInfo.getMobiletelephone());    //移动电话
			pack.setContactMobile(userInfo.getMobiletelephone());      //联系人电话
			
		}
		TradeRequests.sendPacketNoPage(pack, this.queryListener);
    }


	
	@Override
	public void setupView(Bundle savedInstanceState) {
		// The layout must be set first so initViews can find its views, and loadData runs only
		// once those views exist.
		setContentView(R.layout.fund_etc_contract_account_open_activity);
		initViews();
		loadData();
	}

	@Override
	public void onClick(View v) {
		// Only ok_btn is handled; clicks from other views do nothing.
		switch (v.getId()) {
		case R.id.ok_btn:
			showConfirmDialog();
			break;
		}
	}

}
