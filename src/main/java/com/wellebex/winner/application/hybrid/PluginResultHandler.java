/*
 * Turns network replies carried in Messages into PluginResult objects and hands them to the owning
 * WinnerFramePlugin through success. The function id of each INetworkEvent decides how the body is
 * converted. Code-query rows become a JSON array, and quote-field replies are matched against the
 * code list stored for that event id. Other ids go through the plugin's buildResultJson. Each
 * branch uses the plugin's shared callbackId, callbackMap, requestCodes or lock, and callbackId is
 * cleared after every handled event, so the plugin must set it again before a later reply that has
 * no callbackMap entry.
 */
package com.wellebex.winner.application.hybrid;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.hybrid.api.PluginResult;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PluginResultHandler extends Handler {
    final WinnerFramePlugin plugin;

	PluginResultHandler(WinnerFramePlugin plugin) {
        super();
        this.plugin = plugin;
    }
	
	public void handleMessage(Message msg) {
		// Messages whose obj is null or not an INetworkEvent are ignored and leave callbackId
		// untouched.
		if (msg.obj != null && ((msg.obj instanceof INetworkEvent))) {
            INetworkEvent obj = (INetworkEvent) msg.obj;
            JSONObject retJson;
            PluginResult result;
            PluginResult pluginResult;
            
            switch (obj.getFunctionId()) {
            case MacsCodeQuery.FUNCTION_ID://代码查询结果
            	MacsCodeQuery packet = new MacsCodeQuery(obj.getMessageBody());
        		JSONArray retArry = new JSONArray();
        		try {
        			packet.beforeFirst();
        			// Each row becomes one object with stock_code, stock_name, stock_type and
        			// stock_py; with no rows the reply is an empty array.
        			while(packet.nextRow()){
        				JSONObject jsonOb = new JSONObject();
        				jsonOb.put("stock_code", packet.getStockCode());
        				jsonOb.put("stock_name", packet.getStockName());
        				jsonOb.put("stock_type", packet.getStockType());
        				jsonOb.put("stock_py", packet.getStockPy());
        				retArry.put(jsonOb);
        			}
        		} catch (JSONException e) {
        			// On a JSONException the rows built so far are still sent below.
        			e.printStackTrace();
        		}
        		pluginResult = new PluginResult(PluginResult.Status.OK, retArry);
                plugin.success(pluginResult, plugin.callbackId);
                break;

            case 403:
            	pluginResult = new PluginResult(PluginResult.Status.OK, plugin.buildResultJson(obj));
                plugin.success(pluginResult, plugin.callbackId);
                break;

            case QuoteFieldsPacket.FUNCTION_ID:{
            	List<CodeInfo> codes = null;
            	// Removing the entry under plugin.lock means each stored code list is consumed by
            	// at most one reply for its event id.
            	synchronized (plugin.lock) {
					codes = plugin.requestCodes.remove(obj.getEventId());
				}
            	QuoteFieldsPacket quoteFieldsPacket = new QuoteFieldsPacket(obj.getMessageBody());
                JSONArray array = new JSONArray();
                JSONObject baseObj = new JSONObject();
                try {
					for (CodeInfo codeInfo : codes) {
						// Requested codes the packet has no answer for are skipped, so data can
						// hold fewer entries than were requested.
						if(quoteFieldsPacket.setAnsCodeInfo(codeInfo)){
							JSONObject object = new JSONObject();
							object.put("code", quoteFieldsPacket.getCodeInfo().getCode());
							object.put("codeType", quoteFieldsPacket.getCodeInfo().getCodeType());
							object.put("codeName", quoteFieldsPacket.getStockName());
							int factor = 1;
							// Kind 0 in market 4096 has its money scaled by 100, so money 1234 is
							// sent as the string "123400"; other codes send money unchanged.
							if(codeInfo.getKind() == 0 && codeInfo.getMarket() == 4096){
								factor = 100;
							}
							object.put("totalAmount",factor*quoteFieldsPacket.getMoney()+"");
							//涨跌幅
							object.put("limitPercent",StringUtils.calculateChangePercent(quoteFieldsPacket.getNewPrice(), quoteFieldsPacket.getPreClosePrice()));
							//涨跌额
							object.put("limitPrice",StringUtils.calculateChangeAmount(codeInfo, quoteFieldsPacket.getNewPrice(), quoteFieldsPacket.getPreClosePrice()));
							//当前最新价
							object.put("currentPrice",quoteFieldsPacket.getNewPriceStr());
							array.put(object);
						}
					}
					// The reply has the shape {data: [...], extarArgs: stockListKey}, and on a
					// JSONException whatever was built so far is still sent.
					baseObj.put("data", array);
					baseObj.put("extarArgs", plugin.stockListKey);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				PluginResult pluginResult3 = new PluginResult(PluginResult.Status.OK, baseObj);
                plugin.success(pluginResult3, plugin.callbackId);
            	break;
            }
            default:
                String callbackId = plugin.callbackId;
                // A callback registered in callbackMap for this event id wins over the shared
                // callbackId and is removed so it is used once.
                if (plugin.callbackMap.containsKey(obj.getEventId())) {
                    callbackId = plugin.callbackMap.remove(obj.getEventId());
                }
                retJson = plugin.buildResultJson(obj);
                result = new PluginResult(PluginResult.Status.OK, retJson);
                plugin.success(result, callbackId);
                break;
            }
            // Runs after every branch, including the one that used a callbackMap entry.
            plugin.callbackId = null;
        }
	}
}
