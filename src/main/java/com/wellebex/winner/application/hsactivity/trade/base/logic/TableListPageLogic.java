package com.wellebex.winner.application.hsactivity.trade.base.logic;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.items.SixInfoForthAdapter;

/**
 * 四列查询界面（WinnerTradeTableListPage）的业务接口
 */
public interface TableListPageLogic {

	/** 列表查询包 */
	TablePacket onCreatePacket();

	/** 列表适配器，返回null使用默认适配器 */
	SixInfoForthAdapter onCreateOptionAdapter();

	/** 列表行点击 */
	void OnItemClickListener(int index);

	/** 列表查询以外的应答 */
	void handleOtherEvent(INetworkEvent event);

	/** 列表查询应答的功能号 */
	int getListViewFunctionId();
}
