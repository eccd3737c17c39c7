/*
 * Turns network replies for the stock-editing screen into activity state. Each message must carry
 * an INetworkEvent. If its event id equals the request id stored in counter, progress is closed,
 * and a nonzero return code stops handling after persisting the error text. Quote replies rebuild
 * the parallel codes and names lists and the adapter, then post EditMyStockRefreshRunnable to bind
 * them. Upload and download replies report success or failure, and a successful download stores
 * the new stock list and calls initList.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsDownloadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsUploadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class EditMyStockResultHandler extends Handler{
    
    final EditMyStockActivity activity;
    
    EditMyStockResultHandler(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    public void handleMessage(Message message) {
        // Messages whose obj is null or not a network event are dropped without any feedback.
        if (message.obj == null || !(message.obj instanceof INetworkEvent)) {
            return;
        }
        INetworkEvent networkEvent = (INetworkEvent)message.obj;
        // Replies to other requests skip this block, so their return code is not examined here and
        // they go straight to the per-function handling.
        if(activity.counter==networkEvent.getEventId()){
            activity.dismissProgress();
            if(networkEvent.getReturnCode()!=0){
                activity.persistString(networkEvent.getErrorInfo());
                return;
            }
        }
        switch (networkEvent.getFunctionId()) {
            // Codes without a quote are still listed, named "--", so names and codes line up.
            case QuoteFieldsPacket.FUNCTION_ID: {
                QuoteFieldsPacket packet = new QuoteFieldsPacket(networkEvent.getMessageBody());
                ArrayList<String> names = new ArrayList<String>();
                ArrayList<String> codes = new ArrayList<String>();
                // Row order follows the runtime config's stored codes, not the packet. When
                // setAnsCodeInfo returns true the packet's stock name is used, otherwise "--".
                String[] codeInfor = activity.getWinnerApplication().getRuntimeConfig().getMyStockCodes();
                List<CodeInfo> myStock = activity.parseCodeInfos(codeInfor);
                for (CodeInfo codeInfo : myStock) {
                    if (packet.setAnsCodeInfo(codeInfo)) {
                        names.add(packet.getStockName());
                        codes.add(codeInfo.getCode());
                    } else {
                        names.add("--");
                        codes.add(codeInfo.getCode());
                    }
                }
                activity.codes = codes;
                activity.names = names;
                // The adapter receives the same list objects just assigned to activity.codes and
                // activity.names.
                activity.adapter = new MyStockListAdapter(activity,
                        activity.codes, activity.names);
                // Binding is handed to runOnUiThread so the list view is only touched on the UI
                // thread.
                activity.runOnUiThread(new EditMyStockRefreshRunnable(this));
                break;
            }
            // 上传
            case MacsUploadMyStockPacket.FUNCTION_ID: {
                // Upload replies belonging to another request are ignored, except that an event id
                // of 0 is always accepted.
                if(activity.counter!=networkEvent.getEventId()&&networkEvent.getEventId()!=0){
                    return;
                }
                activity.dismissProgress();
                MacsUploadMyStockPacket macsUploadMyStockPacket = new MacsUploadMyStockPacket(
                        networkEvent.getMessageBody());
                if (macsUploadMyStockPacket.getErrorNo() == 0) {
                    activity.persistString( "上传成功！");
                    activity.unusedStates.clear();
                } else {
                    String error = networkEvent.getErrorInfo();
                    StringUtils.showMessage(activity, "上传失败."
                            + (error == null ? "" : error));
                }
                break;
            }
            // 下载
            case MacsDownloadMyStockPacket.FUNCTION_ID: {
                activity.dismissProgress();
                MacsDownloadMyStockPacket macsDownloadMyStockPacket = new MacsDownloadMyStockPacket(
                        networkEvent.getMessageBody());
                if (macsDownloadMyStockPacket.getErrorNo() == 0) {
                    // Rows are read from the start: beforeFirst, then nextRow advances until it
                    // returns false.
                    macsDownloadMyStockPacket.beforeFirst();
                    String downloadCodeList = "";
                    while (macsDownloadMyStockPacket.nextRow()) {
                        // Each row appends exchange type, "-", code and a comma. For example, rows
                        // (1, "100") and (2, "200") build "1-100,2-200,", and the trailing comma
                        // is cut below to give "1-100,2-200".
                        downloadCodeList += macsDownloadMyStockPacket
                                .getExchangeType()
                                + "-"
                                + macsDownloadMyStockPacket
                                .getCode() + ",";
                    }
                    // With no rows the string stays empty and an empty string is passed to
                    // setMyStocks.
                    if (downloadCodeList.length() > 0
                            && downloadCodeList.endsWith(",")) {
                        downloadCodeList = downloadCodeList
                                .substring(0,
                                        downloadCodeList.length() - 1);
                    }
                    activity.getWinnerApplication().getRuntimeConfig().setMyStocks(
                            downloadCodeList);
                    activity.persistString("下载自选完成!");
                    activity.unusedStates.clear();
                    // initList runs only after the downloaded list has been stored in the runtime
                    // config.
                    activity.initList();
                } else {
                    String error = networkEvent.getErrorInfo();
                    StringUtils.showMessage(activity, "下载自选失败."
                            + (error == null ? "" : error));
                }
                break;
            }
        }
    }

}
