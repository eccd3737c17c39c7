/*
 * Sets up the action button for one table row from that row's flags. Clicks go through one
 * TiQianGouHuiClickListener shared by the row button and any popup buttons. The listener either
 * sends the fixed operationType or shows a popup with up to three buttons and maps the pressed one
 * to an operation. Each chosen operation reaches the handler as a Message whose Bundle holds the
 * row index and the operation_type. bindItem must run first, because it sets index, handler and
 * operationType, which the listener and sendOperation read later.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.util.StringUtils;

/**
 * 提前购回Item
 */
public class BjhgTiQianGouHuiViewItem extends SixTradeButtonView {
    /**
     * 表格里的索引
     */
    public int index;

    /**
     * Taken from the appterm_day column in bindItem.
     */
    protected String appointDay;
    /**
     * 可否立即购回
     */
    protected String advanceBuyFlag;
    /**
     * 可否预约购回
     */
    protected String apptermFlag;
    /**
     * Value of prev_status; "4" adds the cancel-appointment button to the popup.
     */
    protected String prevStatus;
    /**
     * Receives the operation messages; while it is null, sendOperation posts nothing.
     */
    protected Handler handler;
    /**
     * Most recent popup; the click listener dismisses it on any later click.
     */
    protected PopupWindow popupWindow;
    /**
     * 1 when immediate buy-back is allowed, so a click sends 1 at once; 0 makes the listener
     * decide by button id or open the popup.
     */
    public int operationType;
    /**
     * One instance serves the row button and every popup button, so state lives in this item, not
     * in the listener.
     */
    private final View.OnClickListener buttonClickListener = new TiQianGouHuiClickListener(this);

    public BjhgTiQianGouHuiViewItem(Context context) {
        super(context);
    }

    /**
     * 创建按钮
     *
     * @param textId
     */
    private Button createButton(int textId) {
        // Weight 1 lets the popup buttons share the row width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.gravity = Gravity.CENTER;
        params.topMargin = 6;
        params.leftMargin = 2;
        params.rightMargin = 2;
        params.bottomMargin = 3;
        Button mButton = new Button(getContext());
        mButton.setPadding(1, 6, 1, 6);
        mButton.setText(textId);
        // The string resource id doubles as the view id, so the listener can switch on getId() to
        // tell which action was pressed.
        mButton.setId(textId);
        mButton.setTextColor(0xffffffff);
        mButton.setBackgroundResource(R.drawable.s_trade_operate);
        mButton.setLayoutParams(params);
        mButton.setSingleLine(true);
        mButton.setOnClickListener(buttonClickListener);
        return mButton;
    }

    void showPopupMenu(View parent) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
        params.setMargins(0, 0, 0, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Stays false when no flag matches; then no popup is built and the click has no visible
        // effect.
        boolean flag = false;
        if ("1".equals(advanceBuyFlag)) {//可立即购回
            linearLayout.addView(createButton(R.string.bjhg_lijigouhui_btn));
            flag = true;
        }
        if ("1".equals(apptermFlag)) {//可预约购回
            linearLayout.addView(createButton(R.string.bjhg_yuyuegouhui_btn));
            flag = true;
        }
        if ("4".equals(prevStatus)) {//可取消预约
            linearLayout.addView(createButton(R.string.bjhg_quxiaoyuyue_btn));
            flag = true;
        }

        if (flag) {
            popupWindow = new PopupWindow(
                    linearLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.s_background2));
            // 245 of 255 leaves the popup background nearly opaque.
            popupWindow.getBackground().setAlpha(245);
            int[] location = new int[2];
            // Get location of anchor view in window
            parent.getLocationInWindow(location);

            // Placed just under the anchor's left edge: an anchor at window position (40, 300)
            // with height 50 opens the popup at (40, 350).
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,
                    location[0], location[1] + parent.getHeight());
        }
    }

    /**
     * A new Message is built per call; the receiver finds the row through the "index" entry.
     */
    final void sendOperation(int operationType) {
        if (handler != null) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            bundle.putInt("operation_type", operationType);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }


    /**
     * 绑定正式数据
     *
     * @param packet  数据包
     * @param index   当前位置
     * @param tabCode 未使用
     * @param handler 处理者
     */
    public void bindItem(TablePacket packet, int index, String tabCode, Handler handler) {
        // The index and handler are stored before any click can happen, since sendOperation reads
        // both.
        this.index = index;
        this.handler = handler;
        // The packet is moved to this row before the getInfoByParam reads below.
        packet.setIndex(index);

        advanceBuyFlag = packet.getInfoByParam("advance_buy_flag");
        apptermFlag = packet.getInfoByParam("appterm_flag");
        prevStatus = packet.getInfoByParam("prev_status");
        appointDay = packet.getInfoByParam("appterm_day");
        // An empty flag becomes "-1", so it fails the "1" test and the row takes the popup path.
        if (StringUtils.isEmpty(advanceBuyFlag)) {
            advanceBuyFlag = "-1";
        }

        String buttonText = "";
        // Reset on every bind so a value left by an earlier row cannot make a click send 1.
        operationType = 0;
        // Visibility is restored here because the else branch hides the button, and a later bind
        // of the same view would otherwise keep it hidden.
        cancelButton.setVisibility(View.VISIBLE);

        //如果可立即购回，按钮里显示“立即\n购回”
        if ("1".equals(advanceBuyFlag)) {
            buttonText = "立即\n购回";
            operationType = 1;
            // With operationType 1, a click on this button sends operation 1 without a popup.
            super.setButton(packet, index, buttonText, buttonClickListener);
        }
        //若不可立即购回，按钮显示为“操作”
        else {
            cancelButton.setVisibility(View.GONE);
            buttonText = "操作";
            // With operationType 0 the shared listener opens the popup menu.
            super.setButton(packet, index, buttonText, buttonClickListener);
        }
    }
}
