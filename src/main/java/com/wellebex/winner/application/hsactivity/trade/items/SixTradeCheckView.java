/*
 * Builds a list row that shows up to six values plus a check box, reusing SixTradeView to fill and
 * colour the text. bindPacket sets the box's visibility, state and listener for the row and then
 * calls SixTradeView.bindData. setChecked and toggleCheck change the state afterwards and fire
 * whichever listener the last bind attached.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;

/**
 * 包含若干汉字以及一个复选框的表格显示控件
 */
public class SixTradeCheckView extends SixTradeView {

    /**
     * Read and changed through bindPacket, setChecked and toggleCheck.
     */
    protected CheckBox checkBox;

    public SixTradeCheckView(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The line containers are never looked up for this layout, so firstLinear, secondLinear
        // and thirdLinear stay null in this row type.
        inflater.inflate(R.layout.multi_bank_list_check, this, true);
        valueViews[0] = (TextView) findViewById(R.id.tv0);
        valueViews[1] = (TextView) findViewById(R.id.tv1);
        valueViews[2] = (TextView) findViewById(R.id.tv2);
        valueViews[3] = (TextView) findViewById(R.id.tv3);
        valueViews[4] = (TextView) findViewById(R.id.tv4);
        valueViews[5] = (TextView) findViewById(R.id.tv5);
        checkBox = (CheckBox) findViewById(R.id.selectBtn);
    }

    /**
     * 设置复选框的选中状态、监听器以及是否可见
     */
    @Override
    public void bindPacket(TablePacket data, int _index, boolean checked,
                          CompoundButton.OnCheckedChangeListener listener, boolean checkVisible) {
        // Hides or shows the box on every bind, so a recycled row takes the visibility of its new row.
        if (!checkVisible) {
            // INVISIBLE rather than GONE keeps the box's space in the row.
            checkBox.setVisibility(View.INVISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        // Detaches the previous row's listener before setting the state, so restoring a recycled
        // view's checked value does not fire a change event for the wrong row.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);
        // The tag carries the row index so a listener shared by many rows can tell which one
        // changed.
        checkBox.setTag(_index);
        checkBox.setOnCheckedChangeListener(listener);
        super.bindData(data, _index);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void toggleCheck() {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
