package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.util.StringUtils;

public class SecuritiesWithdraw extends AbstractTradeView implements
		TradeBusinessCallback {

	public SecuritiesWithdraw(AbstractTradePage table) {
		super(table);
	}

	@Override
	public TradeOptionAdapter onCreateOptionAdapter() {
		return null;
	}

	@Override
	public String getWithdrawConfirmMsg() {
		return null;
	}

	@Override
	public int getWithdrawFunctionId() {
		// 10414 is the withdraw request id; handleOtherEvent checks the same id, so the two must
		// stay in step.
		return 10414;
	}

	@Override
	public TablePacket onCreatePacket() {
		return null;
	}

	@Override
	public void handleOtherEvent(INetworkEvent event) {
		if (10414 == event
				.getFunctionId()) {
			// Only the 10414 reply produces a message; other replies are silent.
			StringUtils.showToast(getContext(), "撤单委托成功！");
		}
	}

	@Override
	public void onSubmit(int position) {
	}
}
