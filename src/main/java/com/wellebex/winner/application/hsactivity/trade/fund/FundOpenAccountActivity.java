/*
 * Collects a fund account-opening form and submits it. initData binds the views, fills the
 * spinners with fixed option lists, and sends the fund company and user info queries to handler.
 * companyQuery and userInfo are not assigned in this file, but submitOpenAccount needs both. The
 * OK button's OpenAccountClickListener leads to submitOpenAccount, which copies the profile fields
 * and form choices into a FundOpenAccountPakcet and sends it through the same handler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundCompanyQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccountPakcet;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;

/**
 * 基金开户：查询用户信息和基金公司，再提交开户请求
 */
public class FundOpenAccountActivity extends TradeAbstractActivity {
	/**
	 * This handler receives the replies of all three requests sent here: the company list, the
	 * user info and the open-account submission.
	 */
	private Handler handler = new FundOpenAccountHandler(this);
	EditText clientNumberEt;
	EditText postCodeEt;
	private EditText faxEt;
	EditText cellPhoneEt;
	EditText telEt;
	EditText idNumberEt;
	/**
	 * Its selected position is used as the row index into companyQuery when submitting.
	 */
	Spinner departmentSpinner;
	FundCompanyQuery companyQuery;
	QueryUserInfo userInfo;

	private Spinner idTypeSpinner;
	private Spinner occupationSpinner;
	private Spinner sexSpinner;
	private Spinner incomeSpinner;
	private Spinner educationSpinner;
	private Spinner statement1Spinner;// 客户报表1
	private Spinner statement2Spinner;
	private Button okButton;

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.trade_fund_openaccount_activity);
		bindViews();
		initSpinners();
		setupSoftKeyBoard();
	}

	/**
	 * 绑定各种界面控件
	 */
	private void bindViews() {
		departmentSpinner = (Spinner) findViewById(R.id.register_department_spinner);
		clientNumberEt = (EditText) findViewById(R.id.client_number_et);
		idTypeSpinner = (Spinner) findViewById(R.id.id_type_spinner);
		idNumberEt = (EditText) findViewById(R.id.id_number_et);
		postCodeEt = (EditText) findViewById(R.id.post_code_et);
		faxEt = (EditText) findViewById(R.id.fax_number_et);
		cellPhoneEt = (EditText) findViewById(R.id.cell_number_et);
		telEt = (EditText) findViewById(R.id.tel_number_et);
		occupationSpinner = (Spinner) findViewById(R.id.client_occupation_spinner);
		sexSpinner = (Spinner) findViewById(R.id.client_sex_spinner);
		incomeSpinner = (Spinner) findViewById(R.id.client_earning_spinner);
		educationSpinner = (Spinner) findViewById(R.id.client_education_spinner);

		statement1Spinner = (Spinner) findViewById(R.id.client_statement1_spinner);
		statement2Spinner = (Spinner) findViewById(R.id.client_statement2_spinner);
		okButton = (Button) findViewById(R.id.fund_ok_button);
		okButton.setOnClickListener(new OpenAccountClickListener(this));
	}

	private void initSpinners() {
		showProgress();
		// Both queries go out before the spinner adapters are built, with progress shown. Their
		// replies arrive later through handler.
		TradeRequests.queryFundCompanyAll(handler);
		TradeRequests.queryUserInfo(handler);

		// The order matters: submit sends position + 1 as vocation, so the first item becomes "1"
		// and the last becomes "8".
		String[] occ = new String[] { "政府部门", "教科文", "金融", "商贸", "房产地", "制造业", "自由职业", "其他" };
		ArrayAdapter<CharSequence> occupationAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, occ);
		occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		occupationSpinner.setAdapter(occupationAdapter);

		// Sex is sent as the raw position, "0" or "1".
		String[] sb = new String[] { "男", "女" };
		ArrayAdapter<CharSequence> sexAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, sb);
		sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sexSpinner.setAdapter(sexAdapter);

		// Income is sent as the raw position, "0" through "7".
		String[] ate = new String[] { "500以下", "500-1000", "1000-2000", "2000-3000", "3000-4000", "4000-5000", "5000-10000",
				"10000以上" };
		ArrayAdapter<CharSequence> incomeAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, ate);
		incomeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		incomeSpinner.setAdapter(incomeAdapter);

		// Education is sent as position + 1, "1" through "4".
		String[] edu = new String[] { "初中及以下", "高中/中专", "大专到本科", "硕士及以上" };
		ArrayAdapter<CharSequence> educationAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, edu);
		educationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		educationSpinner.setAdapter(educationAdapter);

		// statementflag is sent as position + 1, "1" through "5".
		String[] st = new String[] { "不寄送", "按月", "按季", "半年", "一年" };
		ArrayAdapter<CharSequence> statementAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, st);
		statementAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statement1Spinner.setAdapter(statementAdapter);

		// JJSHFS is sent as the raw position, "0" or "1".
		String[] sh = new String[] { "取消", "顺延" };
		ArrayAdapter<CharSequence> largeRedemptionAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, sh);
		largeRedemptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statement2Spinner.setAdapter(largeRedemptionAdapter);

		String[] type = new String[] { "身份证", "护照", "军官证", "士兵证", "回乡证", "户口本", "外国护照", "其他" };
		ArrayAdapter<CharSequence> idTypeAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, type);
		idTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		idTypeSpinner.setAdapter(idTypeAdapter);
	}

	private void setupSoftKeyBoard() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);

		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.setScrollView(sv);
		secondSoftKeyBoard.bindEditText(clientNumberEt);
		secondSoftKeyBoard.bindEditText(postCodeEt);
		secondSoftKeyBoard.bindEditText(faxEt);
		secondSoftKeyBoard.bindEditText(cellPhoneEt);
		secondSoftKeyBoard.bindEditText(telEt);
	}

	/**
	 * 1. 获取各种数据来源,其中userInfo,companyQuery在查询时就已经接受 2. 检测期望设置数据是否有错误 3.
	 * 对数据进行打包的系列操作。 打包成一个FundOpenAccountPakcet对象，发送给服务器。
	 */
	final void submitOpenAccount() {
		FundOpenAccountPakcet req = new FundOpenAccountPakcet();
		// Cleared so dialog 3 shows only this attempt's message.
		defaultMessage = null;
		// 1.检测userInfo
		if (userInfo == null) {
			defaultMessage = "无用户信息,请重新开户！";
			showDialog(3);
		} else if (companyQuery == null) {
			defaultMessage = "无基金公司信息,请重新开户！";
			showDialog(3);
		} else {
			// 2.将从主站获取到的数据设置到请求中
			String address = userInfo.getAddress();
			String city = userInfo.getCity();
			String clientName = userInfo.getClientName();
			String clientStatus = userInfo.getClientStatus();
			String clientType = userInfo.getClientType();
			String email = userInfo.getEmail();
			String idKind = userInfo.getIDKind();
			String idno = userInfo.getIDNum();
			String mobileTelephone = userInfo.getMobilePhone();
			String nationality = userInfo.getNationality();
			String openDate = userInfo.getOpenDate();
			String phoneCode = userInfo.getPhoneCode();
			String province = userInfo.getProvince();
			String remark = userInfo.getRemark();
			String section = userInfo.getSection();
			String sessionNum = userInfo.getSessionNum();
			String userData = userInfo.getUserData();

			// The profile's mobile number goes into the mobile code, while the form's cell phone
			// field is sent separately as mobiletelephone.
			req.setMobileCode(mobileTelephone);
			req.setSessionNum(sessionNum);
			req.setUserData(userData);
			req.setInfoByParam("address", address);
			req.setInfoByParam("city", city);
			req.setInfoByParam("client_name", clientName);
			req.setInfoByParam("client_status", clientStatus);
			req.setInfoByParam("client_type", clientType);
			req.setInfoByParam("e_mail", email);
			// id_kind and id_no are taken from the user info profile.
			req.setInfoByParam("id_kind", idKind);
			req.setInfoByParam("id_no", idno);
			req.setInfoByParam("nationality", nationality);
			req.setInfoByParam("open_date", openDate);
			req.setInfoByParam("phonecode", phoneCode);
			req.setInfoByParam("province", province);
			req.setInfoByParam("remark", remark);
			req.setInfoByParam("section", section);

			// Per AdapterView, no selection gives position -1, which is passed to
			// companyQuery.setIndex unchanged.
			int index = departmentSpinner.getSelectedItemPosition();
			companyQuery.setIndex(index);
			String company = companyQuery.getFundCompany();
			req.setFundCompany(company);
			// 3.检测界面输入的数据
			if(postCodeEt.getText().length()==0){
				defaultMessage = "邮政编码不能为空！";
				showDialog(3);
				return ;
			}
			req.setInfoByParam("zipcode", postCodeEt.getText().toString());
			req.setInfoByParam("fax", faxEt.getText().toString());
			req.setInfoByParam("mobiletelephone", cellPhoneEt.getText().toString());
			req.setInfoByParam("home_tel", telEt.getText().toString());
			req.setInfoByParam("vocation", String.valueOf(occupationSpinner.getSelectedItemPosition() + 1));
			req.setInfoByParam("sex", String.valueOf(sexSpinner.getSelectedItemPosition()));
			req.setInfoByParam("income", String.valueOf(incomeSpinner.getSelectedItemPosition()));
			req.setInfoByParam("edu_level", String.valueOf(educationSpinner.getSelectedItemPosition() + 1));
			req.setInfoByParam("statementflag", String.valueOf(statement1Spinner.getSelectedItemPosition() + 1));
			req.setInfoByParam("JJSHFS", String.valueOf(statement2Spinner.getSelectedItemPosition()));
			// 4.发送请求
			showProgress();
			TradeRequests.sendFundOpenAccount(req, handler);// 发送开户请求
		}
	}

	@Override
	public CharSequence getTitleText() {
		return getResources().getString(R.string.ft_kaihu);
	}

}
