/*
 * Sends a friend-recommendation request when its button is clicked. The typed phone number must be
 * 11 characters long after trimming. The packet then carries that number and the user's own stored
 * telephone, and it goes out through TradeNetwork with the activity's handler receiving the reply.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.view.View;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.customer.CustomerRecommendPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.DetailViewFactory;
import com.wellebex.winner.util.StringUtils;

class RecommendClickListener implements View.OnClickListener {
    final FriendRecommendActivity activity;
    final EditText               phoneInput;

    RecommendClickListener(FriendRecommendActivity aActivity, EditText aPhoneInput) {
        activity = aActivity;
        phoneInput = aPhoneInput;
    }

    @Override
    public void onClick(View v) {
        String phone = phoneInput.getText().toString();
        // For example, "138 0000 0000" has 13 characters and only gets an error message, while
        // eleven plain digits pass.
        if (null != phone && 11 == phone.trim().length()) {
            DetailViewFactory.startFadeAnimation(v, 1, false);
            CustomerRecommendPacket customerRecommend = new CustomerRecommendPacket();
            customerRecommend.setActionIn(1L);
            customerRecommend.setMobileTel(phoneInput.getText().toString());

            // The second number is the current user's own telephone, read from the settings under
            // user_telephone.
            customerRecommend.setMobileTel2(WinnerApplication.getInstance()
                    .getSettingsManager().getValue("user_telephone"));
            activity.friendName = phoneInput.getText().toString();
            // The reply is handled by the activity's handler, which can read friendName set just
            // above.
            TradeNetwork.sendBizPacket(customerRecommend, activity.handler);
        } else {
            StringUtils.showMessage(activity, "请输入正确的电话号码");
        }
    }
}
