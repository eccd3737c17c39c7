/*
 * Handles network replies for the fund account-opening screen. It skips messages that carry no
 * event, dismisses progress, shows a toast for failed events, then branches on function id. A
 * company query fills the department spinner, and an open-account answer shows a success or an
 * error dialog. A user info query fills the form only when exactly one row comes back. Results are
 * kept on the activity in companyQuery and userInfo, and UI work is posted with runOnUiThread.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.util.StringUtils;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundCompanyQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccountPakcet;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.net.TradeNetwork;

class FundOpenAccountHandler extends Handler {
    final FundOpenAccountActivity activity;

    FundOpenAccountHandler(FundOpenAccountActivity fundopenaccountactivity)
    {
        super();
        activity = fundopenaccountactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        // Messages without an INetworkEvent leave the progress dialog open.
        if(!(message.obj instanceof INetworkEvent))
            return;
        activity.dismissProgressDialog();
        INetworkEvent inetworkevent = (INetworkEvent)message.obj;
        byte abyte0[] = inetworkevent.getMessageBody();
        if(!TradeNetwork.isEventSuccess(inetworkevent)) {
            StringUtils.showToast(inetworkevent.getErrorInfo());
            return;
        }
        switch (inetworkevent.getFunctionId())
        {
        case FundCompanyQuery.FUNCTION_ID:
            activity.companyQuery = new FundCompanyQuery(abyte0);
            // An empty result is dropped: companyQuery becomes null and the spinner keeps its
            // previous adapter.
            if (activity.companyQuery.getRowCount() == 0)
            {
                activity.companyQuery = null;
                return;
            }
            activity.companyQuery.beforeFirst();
            // The array is sized by the row count and filled in cursor order, one exchange name
            // per row, so spinner position k matches row k.
            java.lang.CharSequence acharsequence[] = new CharSequence[activity.companyQuery.getRowCount()];
            int k=0;
            while (activity.companyQuery.nextRow() )
            {
                acharsequence[k] = activity.companyQuery.getExchangeName();
                k=k+1;
            }
			
			// The adapter is built here and attached to the spinner on the UI thread by
			// SetAdapterRunnable.
			ArrayAdapter<CharSequence> spinnerAdapter = new ArrayAdapter<CharSequence>(activity,
							android.R.layout.simple_spinner_item, acharsequence);
			spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			activity.runOnUiThread(new SetAdapterRunnable(this, spinnerAdapter));
			break;
        case FundOpenAccountPakcet.FUNCTION_ID:
            FundOpenAccountPakcet fundopenaccountpakcet = new FundOpenAccountPakcet(abyte0);
            // An error number of "0" means success and leads to a dialog that finishes the
            // activity; any other value saves the error text for ShowDialogRunnable.
            if(fundopenaccountpakcet.getErrorNum().equals("0"))
            {
                activity.runOnUiThread(new ShowSuccessDialogRunnable(this));
            } else
            {
                activity.defaultMessage = fundopenaccountpakcet.getErrorInfo();
                activity.runOnUiThread(new ShowDialogRunnable(this));
            }
            break;
        case QueryUserInfo.FUNCTION_ID:
            activity.userInfo = new QueryUserInfo(abyte0);
            // A nonzero error number or a missing answer object shows the error text and clears
            // userInfo.
            if(!activity.userInfo.getErrorNum().equals("0") || activity.userInfo.getAnsDataObj() == null)
            {
                StringUtils.showToast(activity.userInfo.getErrorInfo());
                activity.userInfo = null;
                return;
            }
            activity.userInfo.beforeFirst();
            // Zero rows or more than one row clear userInfo and leave the form untouched.
            if(activity.userInfo.getRowCount() == 1)
            {
                String s1 = activity.userInfo.getClientName();
                String s = activity.userInfo.getIDNum();
                String s3 = activity.userInfo.getZipCode();
                String s2 = activity.userInfo.getMobilePhone();
                String s4 = activity.userInfo.getPhoneCode();
                activity.runOnUiThread(new FillUserInfoRunnable(this, s1, s, s3, s2, s4));
                break;
            } else
            {
                activity.userInfo = null;
            }
            break;
        default:
			break;
        }
    }
}
