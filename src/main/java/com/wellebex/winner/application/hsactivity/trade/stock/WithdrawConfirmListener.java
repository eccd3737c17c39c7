/*
 * Sends the cancel request for the order picked in STWithdrawActivity. The row saved in statusFlag
 * is selected again and its entrust number checked, then the packet type is chosen from
 * businessType and the account kind the DbManager reports; every request reports back to
 * activity.dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.margin.MarginCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCNormalEntrustCalcle;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonYJEntrustCancelPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CancelEntrustPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

class WithdrawConfirmListener implements DialogInterface.OnClickListener
{
	
	STWithdrawActivity activity;
	
	WithdrawConfirmListener(STWithdrawActivity activity)
	{
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only BUTTON1, the same value as BUTTON_POSITIVE, acts; any other button lets the dialog
		// close without a request.
		if (which == DialogInterface.BUTTON1) {
			// the row tapped: drawing the list's rows moves the shared cursor
			activity.tradeQuery.setIndex(activity.statusFlag);
			String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
			// A missing or blank entrust number stops here with a message, before any progress is
			// shown.
			if (entrustNo == null || entrustNo.trim().length() <= 0) {
				activity.showMessage("数据错误！缺少委托号");
				return;
			}			
			// businessType 1 picks a packet by account kind in this order: OTC account or trade,
			// then futures, then carbon, then plain stock; an account matching several takes the
			// first.
			if (activity.businessType == 1) {
				
				activity.showProgress();
				if (WinnerApplication.getInstance().getDbManager()
						.isOtcAccount()
						|| WinnerApplication.getInstance().getDbManager()
								.isOtcTrade()) {
					OTCNormalEntrustCalcle pack = new OTCNormalEntrustCalcle();
					String exchangeType = activity.tradeQuery
							.getInfoByParam("exchange_type");
					pack.setExchangeType(exchangeType);
					pack.setEntrustNo(entrustNo);
					TradeRequests.sendPacketNoPage(pack, activity.dataListener);
				} else if (WinnerApplication.getInstance().getDbManager()
						.isFutuAccount()) {
					OtherCancelEntrustPacket pack = new OtherCancelEntrustPacket();
					// The futures packet takes futu_exch_type rather than exchange_type, and no
					// stock account.
					pack.setFutuExchType(activity.tradeQuery.getInfoByParam("futu_exch_type"));
					pack.setEntrustNo(entrustNo);
					TradeRequests.sendPacketNoPage(pack, activity.dataListener);

				} else {
					//如果是炭交所的用户，则执行撤单动作
					if (WinnerApplication.getInstance().getDbManager()
							.isCarbonAccount()) {
						
						CarbonYJEntrustCancelPacket pack= new CarbonYJEntrustCancelPacket();
						// The carbon packet carries only the batch flag and the entrust number,
						// with no exchange type or stock account.
						pack.setBatchFlag("0");
						pack.setEntrustNo(entrustNo);
						
						TradeRequests.sendPacketNoPage(pack, activity.dataListener);
					}
					
					else {

						CancelEntrustPacket pack = new CancelEntrustPacket();
						String exchangeType = activity.tradeQuery
								.getInfoByParam("exchange_type");
						pack.setStockAccount(activity.tradeQuery.getInfoByParam("stock_account"));
						pack.setExchangeType(exchangeType);
						pack.setEntrustNo(entrustNo);

						// The plain stock and margin cancels use their own send calls instead of
						// sendPacketNoPage.
						TradeRequests.sendCancelEntrust(pack, activity.dataListener);
					}
				}
			} else if (activity.businessType == 3) {
				activity.showProgress();
				MarginCancelEntrustPacket pack = new MarginCancelEntrustPacket();
				String exchangeType = activity.tradeQuery.getInfoByParam("exchange_type");
				pack.setStockAccount(activity.tradeQuery.getInfoByParam("stock_account"));
				pack.setExchangeType(exchangeType);
				pack.setEntrustNo(entrustNo);
				
				TradeRequests.sendMarginCancelEntrust(pack, activity.dataListener);
			}
			
		}
	}

}
