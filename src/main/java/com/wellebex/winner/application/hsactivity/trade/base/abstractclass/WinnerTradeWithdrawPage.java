/*
 * Order withdrawal page whose behaviour comes from a TradeBusinessCallback built by reflection
 * from the route's page class: it supplies the packet, the confirm text, the submit on
 * confirmation, the option adapter and the handling of other events. A reply with the withdraw
 * function id refreshes the page after the logic has handled it.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.items.CancelOptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.TradeRouteInfo;

public class WinnerTradeWithdrawPage extends AbstractTradeOptionActivity {

	@Override
	protected TablePacket createPacket(){
		if (logic != null)
			return logic.onCreatePacket();
		else
			return null;
	}

	private TradeBusinessCallback logic;
	
	@Override
	protected void initLogic() {
		RouteInfo routeInfo = getRouteInfo();
		if (routeInfo instanceof TradeRouteInfo){
			Class<TradeBusinessCallback> logicClass = TradeBusinessCallback.class;
			Class srcClass = ((TradeRouteInfo)routeInfo).getPageClass();
			if (logicClass.isAssignableFrom(srcClass)){
				try {
					// Needs a public constructor taking exactly AbstractTradePage; otherwise logic
					// stays null and the defaults below apply.
					this.logic = (TradeBusinessCallback) srcClass.getConstructor(AbstractTradePage.class).newInstance(this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 撤单返回functionId
	 */
	protected int getWithdrawFunctionId(){
		// Without logic this is -1, so only an event with function id -1 would trigger the
		// refresh.
		if (logic != null)
			return logic.getWithdrawFunctionId();
		else
			return -1;
	}

	/**
	 * Only the position reaches onSubmit; the category is ignored.
	 */
	@Override
	protected void onOptionConfirmed(int postion, int category) {
		if (logic != null){
			logic.onSubmit(postion);
		}
	}
	
	@Override
	protected String getConfirmMessage(int postion, int category) {
		String message = null;
		if (logic != null){
			message = logic.getWithdrawConfirmMsg();
		}
		if (message == null){
			message = "确认撤单?";
		}
		return message;
	}

	@Override
	protected void handleOtherEvent(INetworkEvent event) {
		if (logic != null){
			logic.handleOtherEvent(event);
		}
		if (event.getFunctionId() == getWithdrawFunctionId()){
			refreshPage();
		}
	}
	
	@Override
	protected TradeOptionAdapter createOptionAdapter() {
		// When the logic supplies an adapter, its factory runs twice and the second result is
		// used.
		if (logic != null && logic.onCreateOptionAdapter() != null)
			return logic.onCreateOptionAdapter();
		return new CancelOptionAdapter(this);
	}
	
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}
}
