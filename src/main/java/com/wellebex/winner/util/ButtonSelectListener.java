/*
 * Click handler shared by every bound quick-quantity button of one LotCalculator. It restores the
 * previously highlighted button, and for a button with a non-zero stored value it fills the
 * quantity through computeLots and highlights that button.
 */
package com.wellebex.winner.util;

import android.view.View;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 处理全仓按钮点击
 */
class ButtonSelectListener implements View.OnClickListener {
    final LotCalculator owner;


    ButtonSelectListener(LotCalculator owner) {
        this.owner = owner;
        }

    @Override
    public void onClick(View v) {
        
        if (owner.selectedButton != null && owner.selectedButton != v) {
            owner.selectedButton.setBackgroundResource(R.drawable.btn_quanchang);
        }
        if (owner.buttonValues.get(v.getId()) != 0) {
            owner.computeLots(owner.buttonValues.get(v.getId()));
            owner.selectedButton = (Button) v;
            owner.selectedButton.setBackgroundResource(R.drawable.btn_quanchang_h);
        }
    }

}
