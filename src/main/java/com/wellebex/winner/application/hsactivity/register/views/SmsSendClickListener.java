/*
 * Routes clicks from four send buttons to the owning SMS register view. Each button picks one of
 * the view's number arrays and passes elements 0 and 1 to sendSms. The button countdown starts
 * before sending.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class SmsSendClickListener implements View.OnClickListener {
    final SMSRegisterView owner;

    SmsSendClickListener(SMSRegisterView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clicks from any other view id are ignored.
            default:
                return;
            case R.id.yd_send_btn:
                // A null array makes the click do nothing: no countdown starts and no SMS is sent.
                // The same rule holds for the three buttons below.
                if (this.owner.mobileNumbers != null) {
                    this.owner.startButtonCountdown();
                    this.owner.sendSms(this.owner.mobileNumbers[0], this.owner.mobileNumbers[1]);
                }
                break;
            case R.id.lt_send_btn:
                if (this.owner.unicomNumbers != null) {
                    this.owner.startButtonCountdown();
                    this.owner.sendSms(this.owner.unicomNumbers[0], this.owner.unicomNumbers[1]);
                }
                break;
            case R.id.dx_send_btn:
                if (this.owner.telecomNumbers != null) {
                    this.owner.startButtonCountdown();
                    this.owner.sendSms(this.owner.telecomNumbers[0], this.owner.telecomNumbers[1]);
                }
                break;
            case R.id.all_send_btn:
                if (this.owner.allNumbers != null) {
                    this.owner.startButtonCountdown();
                    this.owner.sendSms(this.owner.allNumbers[0], this.owner.allNumbers[1]);
                }
                break;
        }
    }
}
