/*
 * Lists reservations that can be cancelled and submits a cancellation for the selected row. The
 * list's button goes through PreOrderItemClickListener, and showCancelConfirmDialog asks for
 * confirmation. cancelReservation then builds a BjhgReservationAheadCommitPacket from the row at
 * pageIndex, taking the pre-date from the row itself. Its reply reaches onDataReceived, which
 * reports success and reloads the list with a BjhgLargeAheadCancelQuery.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgLargeAheadCancelQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgReservationAheadCommitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 提前预约撤销
 */
public class TiQianGouHuiYuYueCheXiaoChaXunActivity extends TradeAbstractListActivity{
    /**
     * Row position in the list; cancelReservation points the query cursor here before reading row
     * fields.
     */
    int pageIndex;
   

	private View.OnClickListener buttonClickListener;

	final void showCancelConfirmDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("撤销预约")
               .setMessage("您确定要进行撤销预约操作吗？")
               .setPositiveButton("确定", new PreOrderCancelConfirmListener(this))
               .setNegativeButton("取消", null)
               .setIcon(android.R.drawable.ic_menu_agenda)
               .create();
     dialog.show();
	}
	
	 
	/**
	 * type goes straight into the packet's pre-type; unlike commitReservation, the date is not
	 * passed in but read from the row's pre_date.
	 */
	void cancelReservation(String type) {
		showProgress();

		BjhgReservationAheadCommitPacket packet = new BjhgReservationAheadCommitPacket();
		// the row tapped: drawing the list's rows moves the shared cursor
		tradeQuery.setIndex(pageIndex);
		packet.setSerialNo(tradeQuery.getInfoByParam("serial_no"));
		String initDate = tradeQuery.getInfoByParam("entrust_date");
		if (StringUtils.isEmpty((CharSequence) initDate)) {
			initDate = tradeQuery.getInfoByParam("init_date");
		}
		// Dashes removed, so yyyy-MM-dd becomes yyyyMMdd; an empty or null value stays as it is.
		initDate = StringUtils.isEmpty((CharSequence) initDate)?initDate:initDate.replace("-", "");
		packet.setEntrustDate(initDate);

		packet.setExchangeType(tradeQuery.getInfoByParam("exchange_type"));
		packet.setStockAccount(tradeQuery.getInfoByParam("stock_account"));
		packet.setQrpPreType(type);
		packet.setPreDate(tradeQuery.getInfoByParam("pre_date"));
		TradeRequests.sendPacketNoPage(packet, dataListener);
	}

	 

	@Override
	public String checkListView() {
		return "撤销";
	}
	@Override
	protected boolean isSimpleMode() {
		BjhgLargeAheadCancelQuery req = new BjhgLargeAheadCancelQuery();
		// Reloads the cancellable list; the reply arrives through dataListener.
		TradeRequests.sendTablePacket(req, dataListener, true);
		return true;
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		if (this.buttonClickListener == null) {
			this.buttonClickListener = new PreOrderItemClickListener(this);
		}
		return this.buttonClickListener;
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
		useButtonView = true;
		// Assigned before super.initData, so the values are in place when the base setup runs.
		queryMode = 28352;
		tradeTitle ="1-21-11-4";
		super.initData(savedInstanceState);
	}

	@Override
	protected void onDataReceived(byte[] data, int functionId) {
		// Cancellations are sent with the commit packet, so their replies carry its function id;
		// on that id the list reloads.
		if (BjhgReservationAheadCommitPacket.FUNCTION_ID == functionId){
			showMessage("撤销提交成功！");
			isSimpleMode();
		}
		
	}
 

}
