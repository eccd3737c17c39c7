package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.content.DialogInterface;

class ReservedInfoDialogListener implements DialogInterface.OnClickListener {
      final ReservedInfoHandler handler;
    
      ReservedInfoDialogListener(ReservedInfoHandler handler) {
        this.handler = handler;
      }
    
      @Override
      public void onClick(DialogInterface dialog, int which) {
          // The screen shows the new message and clears the input only after the user closes the
          // success dialog.
          handler.activity.currentMessageText.setText(handler.activity.reservedInfo);
          handler.activity.modifyMessageInput.setText("");
      }
 }
