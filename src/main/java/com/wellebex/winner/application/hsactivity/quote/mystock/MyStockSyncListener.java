/*
 * Dialog button handler that uploads the locally stored stock codes under the group name given at
 * construction. Stored entries are parsed with StringUtils.parseCodeInfo and unparsable ones are
 * dropped. The returned request id is stored in the activity's selectedIndex before progress is
 * shown.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class MyStockSyncListener implements DialogInterface.OnClickListener{

    final String groupName;
    final MyStockActivity activity;
    
    MyStockSyncListener(MyStockActivity activity, String groupName){
        this.activity = activity;
        this.groupName = groupName;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        String[] codes = activity.getWinnerApplication().getRuntimeConfig().getMyStockCodes();
        List<CodeInfo> parsedCodes = new ArrayList<CodeInfo>();
        for (String code : codes) {
            CodeInfo codeInfo = StringUtils.parseCodeInfo(code);
            if (codeInfo != null) {
                parsedCodes.add(codeInfo);
            }
        }
        // The lock is the same handler object that receives the reply, so the id is written under
        // the handler's monitor.
        synchronized (activity.handler) {
            activity.selectedIndex = TradeRequests.requestUploadMyStock(parsedCodes,groupName, activity.handler);
        }
        activity.showProgress();
    }

}
