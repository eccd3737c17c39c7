/*
 * Lists signed cash products that can be cancelled and asks for confirmation before cancelling.
 * The 7439 status list is filtered in onQueryResponse before display. Confirming the dialog goes
 * to ConfirmUnsignListener, and a 7437 reply removes the row in deleteRow.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class FundEtcContractUnSignActivity extends TradeListActivity<SixTradeButtonView> {
   /**
    * Row removed after a successful 7437 reply, then reset to -1.
    */
   int deleteRow;
   private View.OnClickListener buttonListener;

   final void showCancelDialog() {
      String title = "解约协议";
      String msg = WinnerApplication.getInstance().getParamConfig().getConfig("econtract_cancel_prompt");
      // An empty prompt config falls back to a built-in title and message.
      if(StringUtils.isEmpty((CharSequence) msg)) {
         msg = "确认进行合同解约？";
         title = "合同解约";
      }

      (new AlertDialog.Builder(this)).setTitle(title).setMessage(msg).setNegativeButton("取消", new DismissListener(this)).setPositiveButton("确定", new ConfirmUnsignListener(this)).create().show();
   }

   public String checkListView() {
      return "解约";
   }

   protected boolean isSimpleMode() {
      this.showProgress();
      TradeRequests.queryFundTrade7439(true, this.dataListener);
      return true;
   }

   public View.OnClickListener getButtonClickListener() {
      // Built on first use and reused afterwards.
      if(this.buttonListener == null) {
         this.buttonListener = new UnsignItemClickListener(this);
      }

      return this.buttonListener;
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      this.queryMode = 7439;
      this.emptyMessage = "当前您没有已签署基金！";
      this.setContentView(R.layout.trade_withdraw_activity);
      super.initData(savedInstanceState);
      this.tradeTitle = "1-21-15-6";
      this.useButtonView = true;
   }

   protected void onQueryResponse(byte[] data, int functionID) {
      this.tradeQuery = new TradeQuery(data);
      this.tradeQuery.setFunctionId(functionID);

      // keep only cash products whose status allows cancelling
      for(int i = this.tradeQuery.getRowCount() - 1; i >= 0; --i) {
         this.tradeQuery.setIndex(i);
         String etcType = this.tradeQuery.getInfoByParam("ofund_type");
         if(!TextUtils.isEmpty(etcType) && !etcType.equals("m")) {
            this.tradeQuery.deleteRow(i);
         } else {
            String fundStatus = this.tradeQuery.getInfoByParam("ofcash_status");
            if(!TextUtils.isEmpty(fundStatus) && !fundStatus.equals("0")) {
               this.tradeQuery.deleteRow(i);
            }
         }
      }

      this.onQueryResult(this.tradeQuery);
   }

   protected void onDataReceived(byte[] data, int functionID) {
      if(functionID == 7437) {
         StringUtils.showToast("解约成功！");
         // Uses the deleteRow set before the request; resetting it to -1 afterwards marks that no
         // cancel is pending.
         this.tradeQuery.deleteRow(this.deleteRow);
         this.onQueryResult(this.tradeQuery);
         this.deleteRow = -1;
      }

   }
}
