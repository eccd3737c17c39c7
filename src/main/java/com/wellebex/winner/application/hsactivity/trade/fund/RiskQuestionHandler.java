/*
 * Network callback for the risk questionnaire that branches on function id. A question query loads
 * the questions into the activity and then redraws them. A set-risk answer and a risk level query
 * both save client_risklevel and client_risklevel_name into the user session, then post a result
 * dialog or a toast. Other ids only dismiss progress.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundRiskLevelPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundRiskQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSetRiskPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.util.NetworkEventHandler;

class RiskQuestionHandler  extends NetworkEventHandler {
    final FundRiskQuestionActivity activity;

    RiskQuestionHandler(FundRiskQuestionActivity fundriskquestionactivity)
    {
        super();
        activity = fundriskquestionactivity;
    }

    @Override
    public void onRequestEnd()
    {
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Message message)
    {
        INetworkEvent inetworkevent = (INetworkEvent)message.obj;
        activity.dismissProgressDialog();
        if(inetworkevent.getFunctionId() == FundRiskQuery.FUNCTION_ID)
        {
            FundRiskQuery fundriskquery1 = new FundRiskQuery(inetworkevent.getMessageBody());
            // The data is loaded on the callback thread and only the drawing is posted, so
            // renderQuestions always runs after initQuestionData.
            activity.initQuestionData(fundriskquery1);
            activity.runOnUiThread(new RiskRefreshRunnable(this));
        } else
        if(inetworkevent.getFunctionId() == FundSetRiskPacket.FUNCTION_ID)
        {
            FundSetRiskPacket fundsetriskpacket = new FundSetRiskPacket(inetworkevent.getMessageBody());
            String s = fundsetriskpacket.getClientRisklevelName();
            String s1 = fundsetriskpacket.getClientRisklevel();
            // The dialog text is a fixed prefix followed by the level name.
            String s2 = "\u60A8\u7684\u98CE\u9669\u7B49\u7EA7\u4E3A" + s;
            UserSession usersession = WinnerApplication.getInstance().getStorage().getUserSession();
            // Both keys are written together, so the level code and its name always come from the
            // same reply.
            usersession.putParam("client_risklevel", s1);
            usersession.putParam("client_risklevel_name", s);
            activity.runOnUiThread(new RiskResultDialogRunnable(this, s2));
        } else
        if(inetworkevent.getFunctionId() == FundRiskLevelPacket.FUNCTION_ID)
        {
            FundRiskLevelPacket fundrisklevelpacket = new FundRiskLevelPacket(inetworkevent.getMessageBody());
            UserSession usersession1 = WinnerApplication.getInstance().getStorage().getUserSession();
            // Unlike the set-risk branch, these values are read straight from named fields of the
            // reply.
            usersession1.putParam("client_risklevel", fundrisklevelpacket.getInfoByParam("client_risklevel"));
            usersession1.putParam("client_risklevel_name", fundrisklevelpacket.getInfoByParam("client_risklevel_name"));
            activity.runOnUiThread(new RiskLevelToastRunnable(this));
        }
    }

    @Override
    protected void showErrorInfo(INetworkEvent inetworkevent)
    {
        super.showErrorInfo(inetworkevent);
    }

}
