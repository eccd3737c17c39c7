/*
 * Runs when the quantity field is tapped. It restores the highlighted button's default background
 * and clears the selection, so a typed quantity leaves no button marked.
 */
package com.wellebex.winner.util;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 输入可买数量时，顶部按钮恢复默认背景
 * 
 */
class ClearSelectionListener implements View.OnClickListener {
    final LotCalculator owner;

    ClearSelectionListener(LotCalculator owner) {
        this.owner = owner;
        
    }

    @Override
    public void onClick(View v) {
        
        if (owner.selectedButton != null) {
            owner.selectedButton.setBackgroundResource(R.drawable.btn_quanchang);
        }
        owner.selectedButton = null;
    }
}
