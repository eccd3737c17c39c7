/*
 * Builds the account packet and reads its reply. The no-argument constructor starts an outgoing
 * request tagged with FUNCTION_ID; the byte-array constructor wraps received data and then tags it
 * with the same id. Each setter writes one string field (branch, client, fund account, station,
 * password, device, session and version details) into the inherited mBizDataset, creating the
 * column and, on the first call, the single row. Each getter reads one reply field by column name.
 * Setters can run in any order, because whichever runs first creates the row and the rest reuse
 * it. When mBizDataset is null, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/** 登入 报文<br>
 * <br>
 *  send:<br>
 * branch_no 分支机构<br>
 * client_id 客户编号<br>
 * fund_account 资金帐号<br>
 * op_station 站点<br>
 * password 密码<br>
 * cpuid cpuid<br>
 * mac_addr 网卡地址<br>
 * disk_serial_id 硬盘序列号<br>
 * client_ver 客户端版本号<br>
 * session_no 会话流水号<br>
 * entrust_safety 交易安全登录<br>
 * safety_info 安全信息<br>
 * mobile_code 手机客户端代码<br>
 * entrust_way 委托方式 <br>
 * user_data 透传数据<br>
 * request_num request_num<br>
 * position_str 定位串<br>
 * version 版本号<br>
 *  <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;recv: <br>
 *  futuaccount_status<br>
 *  futuaccount_status_name<br>
 *  futu_exch_type<br>
 *  futures_account<br>
 *  main_flag<br>
 *  position_str<br>
 *  seat_no<br>
 */
public class OtherAccountPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number that both constructors stamp onto the packet, so an instance built from
	 * bytes and one built from scratch carry the same id.
	 */
	public static final int FUNCTION_ID = 1500;
	/**
	 * Wraps a received buffer. The parent constructor handles buf first, and the function id is
	 * set only after it returns, so the last id this constructor writes is always FUNCTION_ID.
	 */
	public OtherAccountPacket(byte[] buf)
	{
		super(buf);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * Starts an empty outgoing packet. Here the id is handed to the parent constructor instead of
	 * being set afterwards.
	 */
	public OtherAccountPacket()
	{
		super(FUNCTION_ID);
	}
	/**
	 * Writes branch_no into the one-row request dataset. Every setter below follows the same three
	 * steps with its own column name: add the column, append a row only if none exists, then write
	 * the string. addColumn runs on each call, even when the column was added before.
	 */
	public void setBranchNo(String branchNo){
       // With no dataset the call is silently ignored, and the caller gets no error or return
       // value to show that the value was dropped.
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("branch_no");
          // Appending only on an empty dataset keeps the request to one row. For example,
          // setBranchNo on an empty dataset appends row 1; a later setClientId then sees a row
          // count of 1, skips the append, and writes into that same row.
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("branch_no", branchNo);
       }
    }
	public void setClientId(String clientId){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("client_id");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("client_id", clientId);
       }
    }
	public void setClientVer(String clientVer){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("client_ver");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("client_ver", clientVer);
       }
    }
	public void setCpuid(String cpuid){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("cpuid");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("cpuid", cpuid);
       }
    }
	public void setDiskSerialId(String diskSerialId){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("disk_serial_id");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("disk_serial_id", diskSerialId);
       }
    }
	public void setEntrustSafety(String entrustSafety){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("entrust_safety");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("entrust_safety", entrustSafety);
       }
    }
	public void setEntrustWay(String entrustWay){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("entrust_way");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("entrust_way", entrustWay);
       }
    }
	public void setFundAccount(String fundAccount){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("fund_account");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("fund_account", fundAccount);
       }
    }
	public void setMacAddr(String macAddr){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("mac_addr");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("mac_addr", macAddr);
       }
    }
	public void setMobileCode(String mobileCode){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("mobile_code");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("mobile_code", mobileCode);
       }
    }
	public void setOpStation(String opStation){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("op_station");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("op_station", opStation);
       }
    }
	public void setPassword(String password){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("password");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("password", password);
       }
    }
	/**
	 * position_str is written here and read back by getPositionStr under the same column name, so
	 * one column serves both the send and the recv lists in the class comment.
	 */
	public void setPositionStr(String positionStr){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("position_str");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("position_str", positionStr);
       }
    }
	public void setRequestNum(String requestNum){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("request_num");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("request_num", requestNum);
       }
    }
	public void setSafetyInfo(String safetyInfo){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("safety_info");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("safety_info", safetyInfo);
       }
    }
	public void setSessionNo(String sessionNo){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("session_no");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("session_no", sessionNo);
       }
    }
	public void setUserData(String userData){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("user_data");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("user_data", userData);
       }
    }
	public void setVersion(String version){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("version");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("version", version);
       }
    }
 
	/**期货账户状态
	*/
	public String getFutuaccountStatus(){
		 // Each getter below returns an empty string rather than null when mBizDataset is null.
		 // Otherwise it returns whatever getString yields for that column name, with no check here
		 // that the column or a row exists.
		 return mBizDataset != null ? mBizDataset.getString("futuaccount_status"):"";
	} 
 
	/**期货账户状态描述
	*/
	public String getFutuaccountStatusName(){
		 return mBizDataset != null ? mBizDataset.getString("futuaccount_status_name"):"";
	} 
 
	/**期货交易所类型
	*/
	public String getFutuExchType(){
		 return mBizDataset != null ? mBizDataset.getString("futu_exch_type"):"";
	} 
 
	/**期货资金帐号
	*/
	public String getFuturesAccount(){
		 return mBizDataset != null ? mBizDataset.getString("futures_account"):"";
	} 
 
	/**主帐户标志
	*/
	public String getMainFlag(){
		 return mBizDataset != null ? mBizDataset.getString("main_flag"):"";
	} 
 
	/**定位串
	*/
	public String getPositionStr(){
		 return mBizDataset != null ? mBizDataset.getString("position_str"):"";
	} 
 
	/**席位号
	*/
	public String getSeatNo(){
		 return mBizDataset != null ? mBizDataset.getString("seat_no"):"";
	} 
}
