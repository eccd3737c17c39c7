/*
 * Forwards clicks on the get-verify-code button to the owning view's verify-code request; any
 * other id returns early.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class VerifyCodeClickListener implements View.OnClickListener
{
  final VerifyCodeRegisterView owner;

  VerifyCodeClickListener(VerifyCodeRegisterView view)
  {
    owner = view;
  }

  @Override
  public void onClick(View view)
  {
    switch (view.getId())
    {
    default:
      return;
    // This case is empty, so control leaves the switch and reaches the request below.
    case R.id.register_get_verify:
    }
    owner.requestVerifyCode();
  }
}
