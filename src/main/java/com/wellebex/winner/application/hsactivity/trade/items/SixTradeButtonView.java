/*
 * Builds a trade list row that shows up to six values plus a button, reusing SixTradeView for text
 * and colour. A caller binds a row through setButton, which points the packet at the row and asks
 * isButtonVisible whether the row qualifies. It then wires or hides the button and its parent
 * strip, and only after that hands the packet to SixTradeView.bindData.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;

/**
 * 包含若干汉字以及一个按钮的表格显示控件
 */
public class SixTradeButtonView extends SixTradeView {

    /**
     * Assigned in initViews, which SixTradeView's constructor calls before this class's field
     * initializers run, so this field must not get an initializer or it would be reset afterwards.
     */
    public Button cancelButton;

    public SixTradeButtonView(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.trade_sixinfo_list_item_button, this, true);
        firstLinear = (LinearLayout) findViewById(R.id.sixinfo_firstlinear);
        secondLinear = (LinearLayout) findViewById(R.id.sixinfo_secondlinear);
        thirdLinear = (LinearLayout) findViewById(R.id.sixinfo_thirdlinear);
        valueViews[0] = (TextView) findViewById(R.id.tv0);
        valueViews[1] = (TextView) findViewById(R.id.tv1);
        valueViews[2] = (TextView) findViewById(R.id.tv2);
        valueViews[3] = (TextView) findViewById(R.id.tv3);
        valueViews[4] = (TextView) findViewById(R.id.tv4);
        valueViews[5] = (TextView) findViewById(R.id.tv5);
        cancelButton = (Button) findViewById(R.id.cancelBtn);
    }

    /**
     * 设置一个按钮，监听器，以及按钮的文本
     */
    public void setButton(TablePacket data, int _index, String buttonText, OnClickListener listener) {
        // Moves the packet to this row before isButtonVisible reads position_str, so the check
        // sees this row's data.
        data.setIndex(_index);
        if (isButtonVisible(data)) {
            cancelButton.setText(buttonText);
            cancelButton.setTag(_index);
            cancelButton.setOnClickListener(listener);
            // The cast requires the button's direct parent in the layout to be a LinearLayout. The
            // strip gets the same tag and listener, so a tap on it reports the same row index as
            // the button.
            LinearLayout parent = (LinearLayout) cancelButton.getParent();
            parent.setTag(_index);
            parent.setOnClickListener(listener);
            // The hide branch below both disables and removes the button, so a disabled button is
            // one an earlier bind hid. Re-enabling it is paired with showing it again.
            if (!cancelButton.isEnabled()) {
                cancelButton.setEnabled(true);
                cancelButton.setVisibility(View.VISIBLE);
            }
        } else {
            cancelButton.setEnabled(false);
            cancelButton.setVisibility(View.GONE);
            // setOnClickListener(null) leaves the strip clickable, so a tap would not reach the row
            LinearLayout parent = (LinearLayout) cancelButton.getParent();
            parent.setOnClickListener(null);
            parent.setClickable(false);
        }
        super.bindData(data, _index);
    }

    /**
     * 默认的判断是否该显示按钮。
     * 当配置要求position_str时，如果一条持仓记录没有position_str信息就不显示按钮。
     */
    protected boolean isButtonVisible(TablePacket data) {
        return !WinnerApplication.getInstance().getDbManager().isPositionStrRequired()
                || !"".equals(data.getInfoByParam("position_str").trim());
    }
}
