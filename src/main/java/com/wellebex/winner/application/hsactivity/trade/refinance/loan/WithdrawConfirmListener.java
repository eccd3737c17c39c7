package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.refinance_loan.RefinanceLoanWithdraw;
import com.wellebex.winner.net.TradeRequests;

class WithdrawConfirmListener implements  DialogInterface.OnClickListener {
    final LoanWithdrawActivity activity;

    WithdrawConfirmListener(LoanWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than positive does nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {

            // the row tapped (WithdrawItemClickListener's selectedIndex): drawing the list's rows moves the shared cursor
            activity.tradeQuery.setIndex(activity.selectedIndex);
            String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
            // A null or blank entrust number sends no request and shows an error instead. The
            // withdraw is keyed by entrust number together with allot_no from the same row.
            if (entrustNo != null && entrustNo.trim().length() > 0) {// 撤单
                activity.showProgress();
                RefinanceLoanWithdraw packet = new RefinanceLoanWithdraw();
                packet.setEntrustNo(entrustNo);
                packet.setAllotNo(activity.tradeQuery.getInfoByParam("allot_no"));
                // The reply comes back to the activity's dataListener, whose success branch
                // deletes selectedIndex and re-queries.
                TradeRequests.sendPacketNoPage(packet, activity.dataListener);

            } else {
                activity.persistString("数据错误！缺少委托号");
            }
        }
    }
}
