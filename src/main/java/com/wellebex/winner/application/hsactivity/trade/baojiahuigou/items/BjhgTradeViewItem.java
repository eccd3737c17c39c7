/*
 * Decides from one table row which single action its button offers: renew (1), change (2),
 * terminate (3) or withdraw (4). The inputs are can_postpone_flag, cancel_flag, entrust_type and a
 * cached buy flag for the row's stock code. When no single action applies, operationType stays 0
 * and a click opens a popup with one button per offered action. If that popup would reach the
 * bottom of the screen, the handler gets a what-101 message to shift the list, and
 * DismissOffsetListener sends the opposite shift when the popup closes. bindItem runs
 * buildButtonText before setButton, so every flag and the button visibility are settled before the
 * base view reads them.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.codecache.CodeQueryCache;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class BjhgTradeViewItem extends SixTradeButtonView {
    /**
     * 表格里的索引
     */
    public int index;
    /**
     * Target both for operation messages and for the what-101 shift messages.
     */
    protected Handler handler;
    protected PopupWindow popupWindow;
    /**
     * 0不可以操作
     * 1是续约
     * 2是变更
     * 3是终止
     * 4是撤单
     */
    public int operationType;
    /**
     * can_postpone_flag 字段值
     */
    protected String postponeFlag = "-1";
    /**
     * cancel_flag 字段值
     */
    protected String cancelFlag = "-1";
    /**
     * entrust_type 字段值
     */
    protected String entrustType = "-1";

    /**
     * Optional label overrides keyed by operation type; only key 3 is read, and a null map falls
     * back to the default text.
     */
    private Map<Integer, String> operationLabels = new HashMap<Integer, String>(5);
    private final View.OnClickListener buttonClickListener = new TradeClickListener(this);

    /**
     * Display height in pixels, read once in the constructor, used to tell whether the popup would
     * run past the screen bottom.
     */
    int screenHeight = 0;

    public BjhgTradeViewItem(Context context) {
        super(context);
        screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    /**
     * 创建按钮
     *
     * @param textId
     */
    private Button createButton(int textId) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.gravity = Gravity.CENTER;
        params.topMargin = 6;
        params.leftMargin = 2;
        params.rightMargin = 2;
        params.bottomMargin = 3;
        Button mButton = new Button(getContext());
        mButton.setText(textId);
        mButton.setId(textId);
        mButton.setTextColor(0xffffffff);
        mButton.setBackgroundResource(R.drawable.s_trade_operate);
        mButton.setLayoutParams(params);
        mButton.setOnClickListener(buttonClickListener);
        mButton.setSingleLine(true);
        return mButton;
    }

    void showPopupMenu(View parent) {
        // Only a real postpone value opens a popup; a row whose only action is withdraw already
        // has operationType 4 and never gets here.
        if (!"-1".equals(postponeFlag) && !StringUtils.isEmpty(postponeFlag.trim())) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
            params.setMargins(0, 0, 0, 0);
            linearLayout.setLayoutParams(params);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // contains() tests each digit, so a flag of "13" yields both a renew and a terminate
            // button.
            if (postponeFlag.contains("1")) {//续约
                linearLayout.addView(createButton(R.string.bjhg_xuyue_btn));
            }
            if (postponeFlag.contains("2")) {//变更
                linearLayout.addView(createButton(R.string.bjhg_change_btn));
            }
            if (postponeFlag.contains("3")) {//终止
                linearLayout.addView(createButton(R.string.bjhg_cancel_btn));
            }
            if ("1".equals(cancelFlag)) {//撤单
                linearLayout.addView(createButton(R.string.bjhg_chedan_btn));
            }

            popupWindow = new PopupWindow(
                    linearLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.s_background2));
            popupWindow.getBackground().setAlpha(245);
            int[] location = new int[2];
            // Get location of anchor view in window
            parent.getLocationInWindow(location);

            // 弹出框超出屏幕底部时，通知列表上移，关闭后再移回
            int height = screenHeight - location[1] - parent.getHeight() - StringUtils.dipToPx(70.0F);
            // Negative when the popup plus the dipToPx(70) reserve passes the screen bottom.
            // Example: screenHeight 1280, anchor y 1100, anchor height 80, reserve 140 gives 1280
            // - 1100 - 80 - 140 = -40.
            if (height < 0) {
                // arg1 carries the overflow as a positive amount (40 in the example); the dismiss
                // listener later sends the negative value, so the two shifts cancel.
                Message.obtain(handler, 101, -height, 0).sendToTarget();
                popupWindow.setOnDismissListener(
                        new DismissOffsetListener(this, height)
                );
            }

            // Opens at the anchor's right edge, just below it.
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,
                    location[0] + parent.getWidth(), location[1] + parent.getHeight());
        }
    }

    /**
     * Same message layout as the other item: the Bundle holds "index" and "operation_type".
     */
    void sendOperation(int operationType) {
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
     * Returns true for null as well as for empty or whitespace-only text.
     */
    private boolean isBlank(String s) {
        return s == null || StringUtils.isEmpty(s.trim());
    }

    /**
     * 取按钮显示文字
     */
    private String buildButtonText(TablePacket packet) {
        String buttonText = "操作";
        // These fields are overwritten on every bind, so a later popup uses this row's flags.
        postponeFlag = packet.getInfoByParam("can_postpone_flag");
        cancelFlag = packet.getInfoByParam("cancel_flag");
        entrustType = packet.getInfoByParam("entrust_type");
        //如果是撤单，就不显示操作按钮
        if (entrustType != null && (entrustType.equals("2") || entrustType.equals("撤单"))) {
            cancelButton.setVisibility(View.GONE);
            return buttonText = "";
        }
        // A non-numeric flag or "0" becomes "-1". A multi-digit value such as "13" stays, leaves
        // operationType at 0, and later shows the popup.
        if (isBlank(postponeFlag) || !StringUtils.isNumeric(postponeFlag) || "0".equals(postponeFlag))
            postponeFlag = "-1";
        if (isBlank(cancelFlag))
            cancelFlag = "-1";

        // Reset before the checks so the outcome depends only on this row.
        operationType = 0;

        // With no cancel option, only an exact "1", "2" or "3" sets a single action; a value such
        // as "13" keeps 0 and leads to the popup.
        if (("-1".equals(cancelFlag) || "0".equals(cancelFlag))) {
            if (!"-1".equals(postponeFlag)) {
                if ("1".equals(postponeFlag)) {
                    operationType = 1;
                    buttonText = "续约";
                } else if ("2".equals(postponeFlag)) {
                    operationType = 2;
                    buttonText = "变更";
                } else if ("3".equals(postponeFlag)) {
                    operationType = 3;
                    // A label for type 3 from setOperationLabels replaces the default text when it
                    // is non-empty.
                    if (operationLabels != null && !StringUtils.isEmpty(operationLabels.get(operationType))) {
                        buttonText = operationLabels.get(operationType);
                    } else {
                        buttonText = "终止";
                    }
                }
            }
        } else if ("1".equals(cancelFlag)) {
            if ("-1".equals(postponeFlag) || StringUtils.isEmpty(postponeFlag.trim())) {
                operationType = 4;
                buttonText = "撤单";
            }
        }

        // Hidden when the row offers nothing, or whenever the cached buy flag for the stock code
        // is "0". Example: postponeFlag "1", cancelFlag "0", buy flag "0" leaves operationType 1
        // but empties the text and hides the button.
        if (("-1".equals(postponeFlag) && ("-1".equals(cancelFlag) || "0".equals(cancelFlag)))
                || "0".equals(CodeQueryCache.getBuyFlag(packet.getInfoByParam("stock_code")))) {
            cancelButton.setVisibility(View.GONE);
            buttonText = "";
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
        return buttonText;
    }

    /**
     * @param packet  数据包
     * @param index   当前位置
     * @param tabCode 未使用
     * @param handler 处理者
     */
    public void bindItem(TablePacket packet, int index, String tabCode, Handler handler) {
        this.index = index;
        this.handler = handler;
        packet.setIndex(index);

        // buildButtonText runs first, so setButton sees the final text and visibility.
        super.setButton(packet, index, buildButtonText(packet), buttonClickListener);
    }

    /**
     * The new map is used from the next bind onward; null is accepted.
     */
    public void setOperationLabels(Map<Integer, String> operationLabels) {
        this.operationLabels = operationLabels;
    }

    @Override
    protected boolean isButtonVisible(TablePacket packet) {
        // Reports the visibility that buildButtonText set instead of reading the packet again.
        boolean hasVisible = cancelButton.getVisibility() == View.VISIBLE;
        return hasVisible;
    }
}
