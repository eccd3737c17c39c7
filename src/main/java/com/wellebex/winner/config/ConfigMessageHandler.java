/*
 * Dispatches configuration network events delivered as Handler messages. Quote-init replies are
 * only logged. Parameter-update and version-query replies go to ParamManager.handleNetworkEvent. A
 * file download whose name matches the stored trade-function config is saved, and the
 * application's data manager is then rebuilt.
 */
package com.wellebex.winner.config;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsFileDownPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsParamUpdatePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryVersionPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.LogHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

class ConfigMessageHandler extends Handler {

	final ParamManager manager;
	
	ConfigMessageHandler(ParamManager manager){
		this.manager = manager;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Messages whose obj is not an INetworkEvent are ignored; instanceof is already false for
		// null.
		if (msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			if (event.getFunctionId() == QuoteSimpleInitPacket.FUNCTION_ID) {
				QuoteSimpleInitPacket ret = new QuoteSimpleInitPacket(event
						.getMessageBody());
				List<?> marketList = ret.getSecuMarketList();
				LogHelper.log("初始化 市场数量", marketList.size() + "");
			}
			if (event.getFunctionId() == MacsParamUpdatePacket.FUNCTION_ID|| MacsQueryVersionPacket.FUNCTION_ID == event.getFunctionId()) {
				manager.handleNetworkEvent(event);				
			}else if(event.getFunctionId() == MacsFileDownPacket.FUNCTION_ID){
				MacsFileDownPacket rpk = new MacsFileDownPacket(
						event.getMessageBody());
				ConfigManager sp = ConfigManager.getInstance(manager.context);
				// The download only counts when its file name equals the value stored under
				// url_trade_function_config, and empty content leaves the stored config unchanged.
				if(rpk.getFileName().equals(sp.getString("url_trade_function_config"))){
					String configValue = rpk.getFileContent();
					if(!StringUtils.isEmpty(configValue)){
						sp.getValue("url_trade_function_config");					
						manager.saveValue(sp, "trade_config_str", configValue, "");
						// The data manager is cleared and rebuilt only after saveValue has been
						// called with the new content.
						WinnerApplication.getInstance().dataManager=null;
						WinnerApplication.getInstance().initDataManager();
					}
				}
			}
		}
	}

}
