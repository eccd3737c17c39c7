/*
 * Builds a transfer request between a bank and a futures account, carrying the account, currency,
 * bank code, both passwords, amount, serial numbers, direction and signature data. The class
 * defines only setters and no getters of its own. Each setter adds its column, appends the single
 * row if the dataset is empty, and then writes the value, so setters can run in any order. With a
 * null mBizDataset every setter does nothing.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/** 银证转账 <br>
 *  send:<br>
 * money_type 货币代码<br>
 * bank_no 银行代码<br>
 * fund_password 密码<br>
 * futures_account 期货账户<br>
 * bank_password 银行取款密码<br>
 * occur_balance 金额<br>
 * order_no 流水号<br>
 * request_id 序列号<br>
 * transfer_direction 转账方向<br>
 * attached_sign 签名数据<br>
 */
public class OtherBankTransferPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number that both constructors give to the packet.
	 */
	public static final int FUNCTION_ID = 1011;
	public OtherBankTransferPacket(byte[] buf)
	{
		// The parent constructor takes the buffer first, and the id is set after it returns, so
		// the packet carries FUNCTION_ID once construction ends.
		super(buf);
		setFunctionId(FUNCTION_ID);
	}
	public OtherBankTransferPacket()
	{
		super(FUNCTION_ID);
	}
	//common：签名数据
	public void setAttachedSign(String attachedSign){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("attached_sign");
          // Whichever setter runs first appends the row; later ones see a row count of at least 1
          // and write into the existing data, so no setter adds a second row.
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("attached_sign", attachedSign);
       }
    }
	//common：银行代码
	public void setBankNo(String bankNo){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("bank_no");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("bank_no", bankNo);
       }
    }
	//common：银行取款密码
	public void setBankPassword(String bankPassword){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("bank_password");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("bank_password", bankPassword);
       }
    }
	//common：密码
	public void setFundPassword(String fundPassword){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("fund_password");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("fund_password", fundPassword);
       }
    }
	//common：期货账户
	public void setFuturesAccount(String futuresAccount){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("futures_account");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("futures_account", futuresAccount);
       }
    }
	//common：货币代码
	public void setMoneyType(String moneyType){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("money_type");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("money_type", moneyType);
       }
    }
	//common：金额
	public void setOccurBalance(String occurBalance){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("occur_balance");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          // The amount is passed in as a string and stored as given; this class does no numeric
          // check or formatting on it.
          mBizDataset.updateString("occur_balance", occurBalance);
       }
    }
	//common：流水号
	public void setOrderNo(String orderNo){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("order_no");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("order_no", orderNo);
       }
    }
	//common：序列号
	public void setRequestId(String requestId){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("request_id");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("request_id", requestId);
       }
    }
	//common：转账方向
	public void setTransferDirection(String transferDirection){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("transfer_direction");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          // transfer_direction is stored as the caller's string, and this class checks no allowed
          // values for it.
          mBizDataset.updateString("transfer_direction", transferDirection);
       }
    }
}
