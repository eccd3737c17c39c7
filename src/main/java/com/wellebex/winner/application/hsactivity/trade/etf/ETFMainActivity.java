/*
 * Shared base for the ETF entrust screens. Each subclass builds its request in buildPacket;
 * onBeforeSubmit shows that packet in a confirm dialog only when the input is valid, and
 * onRefreshData resends the stored query packet. The ETF code type that some requests carry is
 * looked up from the function id the screen was launched with.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.activity.EntrustActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;

import java.util.HashMap;

/**
 * ETF委托界面基类
 * 
 */
public abstract class ETFMainActivity extends EntrustActivity {
	// 功能编号 -> ETF代码类型
	private static HashMap<String, String> codeMap =new HashMap<String, String>();
	static{
		// Ten listed ids map to three types: the listed ids under 1-21-13-1 give "1", those under
		// 1-21-13-3 give "2", and those under 1-21-13-2 give "3".
		codeMap.put("1-21-13-1-2", "1");
		codeMap.put("1-21-13-1-3", "1");
		codeMap.put("1-21-13-1-4", "1");
		codeMap.put("1-21-13-3-2", "2");
		codeMap.put("1-21-13-3-1", "2");
		codeMap.put("1-21-13-2-5", "3");
		codeMap.put("1-21-13-2-6", "3");
		codeMap.put("1-21-13-2-3", "3");
		codeMap.put("1-21-13-2-1", "3");
		codeMap.put("1-21-13-2-2", "3");
	}
	/**
	 * Set from the activity_id intent extra in onCreate; it is null when the extra is absent.
	 */
	protected String activityId;
	// 刷新时重发的查询包，子类设置；为空时不刷新
	protected TablePacket packet;
	public abstract TablePacket buildPacket();

	/**
	 * 委托应答中的委托号
	 */
	protected String getEntrustNo(INetworkEvent event) {
		// The reply body is always parsed as an EntrustConfirmPacket, whatever packet type was
		// sent.
		return new EntrustConfirmPacket(event.getMessageBody()).getEntrustNo();
	}
	
	protected String getEtfCodeType(){
		// HashMap.get returns null for an unknown or null id; for example "1-21-13-3-1" yields
		// "2", while "1-21-13-2-7" yields null.
		return codeMap.get(activityId);
	}
	@Override
	protected void onRefreshData() {
		if (packet != null) {
			// The third argument follows whether the account is of credit type.
			TradeRequests.sendTablePacket(packet, null, AccountHelper.isCreditType());
		}
	}

	@Override
	protected void onBeforeSubmit() {
		// Invalid input stops here, before any packet is built or any dialog is shown.
		if (isInputValid()) {
			showConfirmDialog(buildPacket());
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activityId stays null until this line, so getEtfCodeType returns null for anything that
		// runs before it.
		activityId = getIntent().getStringExtra("activity_id");
	}
}
