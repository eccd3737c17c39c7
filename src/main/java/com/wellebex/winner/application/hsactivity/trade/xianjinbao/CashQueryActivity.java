/*
 * Lists the registered cash products and lets the user modify or cancel one. isSimpleMode sends
 * the registration query that fills the list. onDataReceived calls isSimpleMode again after each
 * modify reply (id 7471) or cancel reply (id 7476), so the list reloads whether the reply reports
 * success or an error. showOperatePopup places a modify button and a cancel button beside a row.
 * showModifyDialog and showCancelDialog pass the confirmation to listener classes built with this
 * activity, which share selectedIndex, tradeQuery, popupWindow and handler.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductCancelPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductInfoEditPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 现金宝产品查询
 */
public class CashQueryActivity extends TradeListActivity<SixTradeButtonView> {

	/**
	 * Returned by getButtonClickListener as the click handler for the list's buttons.
	 */
	private final View.OnClickListener operateClickListener = new CashQueryItemClickListener(
			this);

	/**
	 * Display height in pixels, read in initData. Until then it stays 0, which would make every
	 * popup look short of space.
	 */
	private int screenHeight = 0;
	/**
	 * Message code for the scroll request that showOperatePopup posts to handler, with the pixel
	 * distance carried in arg1.
	 */
	private final int popupMessageWhat = 101;
	PopupWindow popupWindow;
	final Handler handler = new CashQueryScrollHandler(this);

	/**
	 * 点击的行，修改、注销确认时据此重新选中(列表绘制行时会移动游标)
	 */
	int selectedIndex;

	/**
	 * Prefills the edit layout from the current row of tradeQuery and shows it inside a dialog.
	 * The layout's own OK button is hidden and the code field is disabled, so only the amount and
	 * status can change. The edited views go to CashQueryEditConfirmListener.
	 */
	final void showModifyDialog() {

		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory.inflate(
				R.layout.cash_query_activity, null);

		final EditText moneyEdit = (EditText) textEntryView
				.findViewById(R.id.cash_register_money);
		final EditText codeEdit = (EditText) textEntryView
				.findViewById(R.id.cash_register_code);
		final TextView nameView = (TextView) textEntryView
				.findViewById(R.id.cash_register_name);
		final Spinner statusSpinner = (Spinner) textEntryView
				.findViewById(R.id.cash_register_status);
		ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, new String[] { "正常", "停止" });
		statusAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statusSpinner.setAdapter(statusAdapter);
		View bt = textEntryView.findViewById(R.id.ok_btn);
		bt.setVisibility(View.GONE);
		codeEdit.setEnabled(false);

		codeEdit.setText(this.tradeQuery.getInfoByParam("fund_code"));
		moneyEdit.setText(this.tradeQuery.getInfoByParam("ofcash_balance"));
		nameView.setText(this.tradeQuery.getInfoByParam("fund_name"));
		// Status "0" selects 正常 and "1" selects 停止, the same position-as-status mapping
		// CashRegisterActivity sends. Any other value leaves the spinner on its first entry.
		String state = this.tradeQuery.getInfoByParam("ofcash_status");
		if ("0".equals(state)) {
			statusSpinner.setSelection(0);
		} else if ("1".equals(state)) {
			statusSpinner.setSelection(1);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("是否进行修改？");
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setView(textEntryView);
		builder.setPositiveButton("确定", new CashQueryEditConfirmListener(
				this, moneyEdit, statusSpinner));
		builder.setNegativeButton("取消", new CashQueryDialogDismissListener(this));
		builder.show();

	}

	/**
	 * Asks for confirmation before cancelling. The cancel reply is handled in onDataReceived under
	 * id 7476.
	 */
	final void showCancelDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("是否进行注销？");
		builder.setMessage("分红日前解约当季只能享受活期利率，请谨慎操作。");
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setPositiveButton("确定", new CashProductCancelListener(
				this));
		builder.setNegativeButton("取消", new CashQueryDialogCancelListener(this));
		builder.show();
	}

	/**
	 * Builds a horizontal row of the modify and cancel buttons and shows it as a focusable popup
	 * at the right edge of view, just below it.
	 */
	void showOperatePopup(View view) {
		LinearLayout linear = new LinearLayout(this);
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT, (float) 1);
		linearParams.setMargins(0, 0, 0, 0);
		linear.setLayoutParams(linearParams);
		linear.setGravity(Gravity.CENTER_HORIZONTAL);
		linear.setOrientation(LinearLayout.HORIZONTAL);

		Button modifyButton = createOperateButton(R.string.xjb_cash_query_opera_modify);
		Button cancelButton = createOperateButton(R.string.xjb_cash_query_opera_cancel);

		linear.addView(modifyButton);
		linear.addView(cancelButton);

		popupWindow = new PopupWindow(linear, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);
		Drawable drawable = getResources().getDrawable(
				R.drawable.s_background2);
		popupWindow.setBackgroundDrawable(drawable);
		popupWindow.getBackground().setAlpha(245);

		int[] location = new int[2];
		view.getLocationInWindow(location);
		// 弹出框下方空间不足时，通知列表上移
		int offset = screenHeight - location[1] - view.getHeight()
				- StringUtils.dipToPixel(70.0F);
		if (offset < 0) {
			Message.obtain(handler, popupMessageWhat, -offset, 0)
					.sendToTarget();
			// The popup gets a dismiss listener only when a shift was requested, and that listener
			// receives the negative offset.
			popupWindow
					.setOnDismissListener(new CashQueryPopupDismissListener(
							this, offset));
		}
		// Window coordinates from getLocationInWindow: x is the row's right edge and y is its
		// bottom edge.
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0]
				+ view.getWidth() - 0, location[1] + view.getHeight());
	}

	/**
	 * The string resource id doubles as the view id, so the single shared buttonClickListener can
	 * tell modify from cancel by getId().
	 */
	private Button createOperateButton(int ResId) {

		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				(float) 1);
		linearParams.gravity = Gravity.CENTER;
		linearParams.topMargin = 6;
		linearParams.leftMargin = 2;
		linearParams.rightMargin = 2;
		linearParams.bottomMargin = 3;

		Button button = new Button(this);
		button.setText(ResId);
		button.setId(ResId);
		button.setTextColor(Color.WHITE);
		button.setBackgroundResource(R.drawable.s_trade_operate);
		button.setLayoutParams(linearParams);

		button.setOnClickListener(buttonClickListener);
		button.setSingleLine(true);
		return button;
	}

	private final View.OnClickListener buttonClickListener = new CashQueryOperationClickListener(this);

	@Override
	public String checkListView() {
		return "操作";
	}

	/**
	 * Besides returning true, sends the registration query with its table result going to
	 * dataListener. onDataReceived reuses it to reload after every modify or cancel reply.
	 */
	@Override
	protected boolean isSimpleMode() {
		TradeRequests.sendTablePacket(new CashProductRegQuery(),
				dataListener, true);
		return true;
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		return operateClickListener;
	}

	@Override
	public void initData(Bundle extras) {
		queryMode = 7470;
		useButtonView = true;
		setContentView(R.layout.trade_withdraw_activity);
		super.initData(extras);
		WindowManager manager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		screenHeight = display.getHeight();
	}

	/**
	 * Progress is dismissed for every reply, but only ids 7476 and 7471 are handled. An error
	 * number of "0" means success; any other value shows the server's error text.
	 */
	@Override
	protected void onDataReceived(byte[] result, int id) {
		dismissProgress();
		if (id == 7476) {
			CashProductCancelPacket packet = new CashProductCancelPacket(result);
			if (!"0".equals(packet.getErrorNum()))
				StringUtils.showMessage(this, "注销失败,错误信息："
						+ packet.getErrorInfo());
			else
				StringUtils.showMessage(this, "注销成功");
			isSimpleMode();
		} else if (id == 7471) {
			CashProductInfoEditPacket packet = new CashProductInfoEditPacket(
					result);
			if (!"0".equals(packet.getErrorNum()))
				StringUtils.showMessage(this, "修改失败,错误信息："
						+ packet.getErrorInfo());
			else
				StringUtils.showMessage(this, "修改成功");
			isSimpleMode();
		}
	}

}
