/*
 * Turns network replies for my-stock uploads and downloads into progress, message and dialog
 * updates on the activity. An INetworkEvent with a nonzero return code hides the progress and
 * shows its error info. An upload reply is handled only when it matches the activity's
 * selectedIndex or has event id 0: it reports success through persistString, or stores a failure
 * text in defaultMessage and shows dialog 3 on the UI thread. A successful download rebuilds the
 * stored my-stock string from the packet rows, then reloads the list and requests fresh data.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsDownloadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsUploadMyStockPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class MyStockHandler extends Handler {
    final MyStockActivity activity;

    MyStockHandler(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Messages with a null obj do nothing at all, not even hiding the progress.
        if (message.obj != null) {
            if (message.obj instanceof INetworkEvent) {
                INetworkEvent iEvent = (INetworkEvent) message.obj;
                if (iEvent.getReturnCode() != 0) {
                    this.activity.dismissProgress();
                    StringUtils.showMessage(iEvent.getErrorInfo());
                    return;
                }
                int functionId = iEvent.getFunctionId();
                switch (functionId) {
                    case MacsUploadMyStockPacket.FUNCTION_ID:
                        // Upload replies with any other event id skip straight to the progress
                        // dismissal after the switch.
                        if (this.activity.selectedIndex == iEvent.getEventId() || iEvent.getEventId() == 0) {
                            this.activity.dismissProgress();
                            String populationNo = iEvent.getErrorNo();
                            // Error number "0" means success; any other value is a failure, and
                            // the error info is appended to the failure text.
                            if (populationNo.equals("0")) {
                                this.activity.persistString("上传成功！");
                                break;
                            }
                            this.activity.defaultMessage = "上传失败." + iEvent.getErrorInfo();
                            this.activity.runOnUiThread(new ErrorDialogRunnable(this));
                        }
                        break;
                    case MacsDownloadMyStockPacket.FUNCTION_ID:
                        this.activity.dismissProgress();
                        String value = iEvent.getErrorNo();
                        if (value.equals("0")) {
                            // On a failed download, dialog 3 is shown directly here rather than
                            // through ErrorDialogRunnable.
                            MacsDownloadMyStockPacket myStockPacket = new MacsDownloadMyStockPacket(iEvent.getMessageBody());
                            myStockPacket.beforeFirst();
                            String myStock = "";
                            // Each row adds exchange type, a dash, code and a comma; for example
                            // rows (1, 600000) and (2, 000001) build "1-600000,2-000001," before
                            // the trailing comma is cut.
                            while (myStockPacket.nextRow()) {
                                myStock = myStock + myStockPacket.getExchangeType() + "-" + myStockPacket.getCode() + ",";
                            }
                            // A packet with no rows leaves myStock empty, so setMyStocks receives
                            // an empty string.
                            if (myStock.length() > 0 && myStock.endsWith(",")) {
                                myStock = myStock.substring(0, myStock.length() - 1);
                            }
                            // The config is updated before loadSelfStocks and requestData so that
                            // both work from the downloaded list.
                            this.activity.getWinnerApplication().getMyStockConfig().setMyStocks(myStock);
                            this.activity.persistString("下载自选完成!");
                            this.activity.loadSelfStocks();
                            this.activity.requestData();
                            break;
                        }
                        this.activity.defaultMessage = "下载自选失败。" + iEvent.getErrorInfo();
                        this.activity.showDialog(3);
                        break;
                    default:
                        break;
                }
            }
            // Reached for every non-null obj, including handled replies and objects that are not
            // events, so dismissProgress may run twice for one reply.
            this.activity.dismissProgress();
        }
    }
}
