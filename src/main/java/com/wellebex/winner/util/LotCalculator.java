/*
 * Fills a quantity field from an amount field when one of the bound quick buttons is pressed, and
 * tracks which button is highlighted. bindButton maps button ids to positive values and attaches
 * ButtonSelectListener, which calls computeLots. bindAmountView and bindQuantityView must both run
 * before any click, since computeLots reads the one and writes the other.
 */
package com.wellebex.winner.util;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 交易页面的全仓按钮功能实现
 * 
 */
public class LotCalculator {
    /**
     * Maps button ids to their bound values. SparseIntArray returns 0 for unknown ids, which
     * ButtonSelectListener treats as unbound.
     */
    SparseIntArray buttonValues = new SparseIntArray();
    private int unitMultiplier = 1;
    /**
     * 点击全仓按钮时，改变背景
     */
    Button selectedButton;
    private View.OnClickListener buttonClickListener = new ButtonSelectListener(this);

    // 根据输入的金额与价格计算可买的数量
    void computeLots(final int price) {
        
        final String amountStr = amountView.getText().toString();
        if (!"--".equals(amountStr) && amountStr != null && !StringUtils.isInvalidNumber(amountStr) && StringUtils.isNumber(amountStr)) {
            float amount = Float.parseFloat(amountStr);
            // The amount is truncated to a long and divided by unitMultiplier times price, then
            // the lots are scaled back to units. Example: amount '10000.5', unitMultiplier 100 and
            // price 2 give 10000 / 200 = 50 lots, shown as '5000'. An amount of 150 gives 0, shown
            // as '0'.
            long maxLots = Float.valueOf(amount).longValue() / (unitMultiplier * price);
            if (maxLots > 0) {
                quantityView.setText(String.valueOf(maxLots * unitMultiplier));
            } else {
                quantityView.setText("0");
            }
        }
    }

    /**
    * 顶部按钮选中恢复默认状态
    * Reset the button to its initial UI state
    */
    public void reset() {

        if (quantityView != null) {
            quantityView.setText("");
        }
        if (selectedButton != null) {
            selectedButton.setBackgroundResource(R.drawable.btn_quanchang);
            selectedButton = null;
        }
    }

    /**
     * 设置候选的合约单位
     */
    public void setMultiplier(int multiplier) {
        
        this.unitMultiplier = multiplier;
    }

    /**
     * 绑定左边的选择按钮
     * 
     * @param view 按钮所在的视图
     * @param resourceId 按钮控件id
     * @param multiplier 买入比例
     */
    public void bindButton(View view, int resourceId, int multiplier) {
        
        // Values of zero or less are ignored, so that button gets no listener.
        if (multiplier > 0) {
            ((Button) (view.findViewById(resourceId)))
                    .setOnClickListener(buttonClickListener);
            buttonValues.put(resourceId, multiplier);
        }
    }

    /**
     * 计算可买数量时一定要绑定金额编辑框
     * 
     * @param e 金额编辑框
     */
    private TextView amountView;

    public void bindAmountView(TextView e) {
        
        amountView = e;
        if (amountView != null) {
            amountView.addTextChangedListener(new AmountWatcher(this));
        }
    }

    // 数量编辑框也必须要绑定，从而控制全仓按钮的状态
    private TextView quantityView;

    public void bindQuantityView(TextView e) {
        
        quantityView = e;
        quantityView.setOnClickListener(new ClearSelectionListener(this));
        quantityView.addTextChangedListener(new QuantityWatcher(this));
    }
}
