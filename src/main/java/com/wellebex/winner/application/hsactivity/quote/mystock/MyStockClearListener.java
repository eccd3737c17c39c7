/*
 * Dialog button handler that uploads the locally stored stock codes under the user's telephone
 * number. Each stored entry is parsed with StringUtils.parseCodeInfo, and entries that fail to
 * parse are skipped. The upload request id is kept in the activity's selectedIndex. An empty local
 * list also shows the message that the server's stocks were cleared.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class MyStockClearListener implements DialogInterface.OnClickListener{

    final MyStockActivity activity;
    
    MyStockClearListener(MyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        // 首先上传本地自选股
        String[] localStocks = activity.getWinnerApplication().getRuntimeConfig().getMyStockCodes();
        List<CodeInfo> parsedCodes = new ArrayList<CodeInfo>();
        // A null code array is handled like an empty one, so an empty list is uploaded.
        if (localStocks != null) {
            for (String code : localStocks) {
                CodeInfo codeInfo = StringUtils.parseCodeInfo(code);
                if (codeInfo != null) {
                    parsedCodes.add(codeInfo);
                }
            }
        }
        // The request id is written while holding the same handler object that receives the reply.
        synchronized (activity.handler) {
            activity.selectedIndex = TradeRequests.requestUploadMyStock(parsedCodes,
                    activity.getWinnerApplication().getRuntimeConfig().getUserTelephone(), activity.handler);
        }
        activity.showProgress();
        // Counts as empty when the array is null, has zero length, or holds a single empty entry.
        if(localStocks==null||localStocks.length==0||(localStocks.length==1&&localStocks[0].equals(""))){
            activity.persistString("服务器自选股被清空！");
        }
    }

}
