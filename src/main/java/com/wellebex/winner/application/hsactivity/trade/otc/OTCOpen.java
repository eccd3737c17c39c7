/*
 * Base for an OTC account-opening page: it shows a spinner of products whose code does not match
 * any fund company already returned, and submits the chosen code. onCreateEntrustViews inflates
 * the page, sends the fund-company query and calls queryCodes. The two results can arrive in
 * either order, and the list is filled only once both fundCompanyQuery and codesPacket are set, by
 * whichever of handleEvent or setCodesPacket comes last. Subclasses provide queryCodes and
 * onSubmitOpen and hand in product rows through setCodesPacket; showSuccess queries the companies
 * again so the list is rebuilt.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundCompanyQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 基金开户的抽象类
 * 
 */
public abstract class OTCOpen extends EntrustBusiness implements
		EntrustBusinessCallback {

	public OTCOpen(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	/**
	 * 该公司是否已经开户
	 */
	private boolean hasOpen(String fundCompany) {
		// A null code counts as opened, so it is never listed.
		if (fundCompany == null)
			return true;
		if (fundCompanyQuery == null)
			return false;
		// Rewinds first because each call scans the whole shared result from the start.
		fundCompanyQuery.beforeFirst();
		while (fundCompanyQuery.nextRow()) {
			if (fundCompany.equals(fundCompanyQuery
					.getFundCompany())) {

				return true;
			}
		}
		return false;
	}

	/**
	 * 产品代码
	 */
	private final String productCodeKey = "prodta_no";

	/**
	 * 产品名称
	 */
	private final String productNameKey = "prod_name";

	/**
	 * Rows backing the spinner, index-aligned with its positions; getEntrustConfirmMsg and
	 * onSubmit read the code from them.
	 */
	private List<HashMap<String, String>> codeList;

	private Spinner codeSpinner;
	private TablePacket codesPacket;

	/**
	 * 初始化产品代码的下拉列表，只列出尚未开户的产品
	 */
	private void initSecuCodeSpinner() {
		// Both results are needed; the later of the two arrivals calls this again.
		if (fundCompanyQuery == null || codesPacket == null)
			return;

		// Reused and cleared, so a rebuild after showSuccess replaces the old rows.
		if (codeList == null) {
			codeList = new ArrayList<HashMap<String, String>>();
		} else {
			codeList.clear();
		}

		codesPacket.beforeFirst();
		while (codesPacket.nextRow()) {
			String fundCompanyCode = codesPacket
					.getInfoByParam(productCodeKey);
			// A product whose prodta_no equals a returned fund company code is skipped as already
			// opened.
			if (fundCompanyCode == null || hasOpen(fundCompanyCode)) {
				continue;
			}
			HashMap<String, String> item = new HashMap<String, String>(2);
			item.put(productCodeKey, fundCompanyCode);
			item.put(productNameKey, codesPacket
					.getInfoByParam(productNameKey));
			codeList.add(item);
		}

		// Only prod_name is displayed; the code stays in the map for submission.
		SimpleAdapter adapter = new SimpleAdapter(getContext(), codeList,
				android.R.layout.simple_spinner_item,
				new String[] { productNameKey },
				new int[] { android.R.id.text1 });
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		codeSpinner.setAdapter(adapter);
	}

	/**
	 * 基金公司查询的返回
	 */
	private FundCompanyQuery fundCompanyQuery;

	@Override
	public String getEntrustConfirmMsg() {
		StringBuilder strBuilder = new StringBuilder();

		int pos = codeSpinner.getSelectedItemPosition();
		// The bounds check covers an empty list or no selection (position -1), and in those cases
		// no confirm message is given.
		HashMap<String, String> product = (codeList == null || pos < 0 || pos >= codeList
				.size()) ? null : codeList.get(pos);
		if (product == null) {
			return null;
		}
		String code = product.get(productCodeKey);
		strBuilder.append(getEntrustPage().getText(R.string.product_code))
				.append(":").append(code);
		return strBuilder.toString();
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// 基金公司的返回
		if (event.getFunctionId() == FundCompanyQuery.FUNCTION_ID) {
			// Each reply replaces the previous result and rebuilds the list.
			fundCompanyQuery = new FundCompanyQuery(event.getMessageBody());
			initSecuCodeSpinner();
		}
	}

	@Override
	public View onCreateEntrustViews() {
		LayoutInflater factory = LayoutInflater.from(getContext());
		View contentView = factory.inflate(
				R.layout.otc_securities_open_activity, null);
		codeSpinner = (Spinner) contentView
				.findViewById(R.id.trade_otc_codes);
		getEntrustPage().setSubmitText((CharSequence) "开户");
		// Both queries go out together, so their replies may arrive in either order.
		TradeRequests.queryFundCompanyAll(getHandler());
		queryCodes();
		return contentView;
	}

	@Override
	public void onSubmit() {
		int pos = codeSpinner.getSelectedItemPosition();
		HashMap<String, String> product = (codeList == null || pos < 0 || pos >= codeList
				.size()) ? null : codeList.get(pos);
		// With nothing selected, submit does nothing.
		if (product != null) {
			String code = product.get(productCodeKey);
			onSubmitOpen(code);
		}

	}

	/**
	 * 查询产品代码
	 */
	protected abstract void queryCodes();

	/**
	 * 开户的业务实现
	 * 
	 * @param secuCode
	 *            产品代码
	 */
	protected abstract void onSubmitOpen(String secuCode);

	/**
	 * 设置产品数据
	 */
	protected final void setCodesPacket(TablePacket codePacket) {
		// Stores the product rows and rebuilds the list, which happens only if the company result
		// has already arrived.
		codesPacket = codePacket;
		initSecuCodeSpinner();
	}

	protected final void showSuccess(String entrustNo) {
		StringUtils.showMessage(getContext(), "委托成功，委托号："
				+ entrustNo);
		// Querying the companies again triggers handleEvent, which rebuilds the list.
		TradeRequests.queryFundCompanyAll(getHandler());
	}

}
