/*
 * Builds a query over bank transfer records and reads the records it returns. On the request side,
 * setters cover filters (bank code, fund account, start and end dates, query direction, entrust
 * number, position string, request_num). They also cover branch, client, device, session, safety
 * and version fields like those the account packet sends. Each setter writes one string column
 * into the single row of the inherited mBizDataset, creating the column and, if the dataset is
 * empty, the row. On the reply side, getters read each record's number, bank, branch, account,
 * currency, amount, time, bank status, error number, cancel info, source flag and position string.
 * Every getter returns an empty string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/** 银证转账流水查询 <br>
 *  send:<br>
 * bank_no 银行代码<br>
 * fund_account 资金帐号<br>
 * start_date 开始日期<br>
 * end_date 结束日期<br>
 * query_direction 查询方向<br>
 * entrust_no 委托序号<br>
 *  <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;recv: <br>
 *  entrust_no<br>
 *  bank_no<br>
 *  bank_name<br>
 *  branch_no<br>
 *  fund_account<br>
 *  money_type<br>
 *  money_name<br>
 *  occur_balance<br>
 *  entrust_time<br>
 *  bank_entrust_status<br>
 *  bank_entrust_status_name<br>
 *  bank_error_no<br>
 *  cancel_info<br>
 *  futu_source_flag<br>
 *  position_str<br>
 */
public class OtherBankTransferSerialQuery extends OtherTradeMarketPacket
{
	/**
	 * Function number that both constructors stamp onto the packet.
	 */
	public static final int FUNCTION_ID = 1012;
	/**
	 * Wraps a received buffer. setFunctionId runs after the parent constructor returns, so the id
	 * ends as FUNCTION_ID whatever the parent set.
	 */
	public OtherBankTransferSerialQuery(byte[] buf)
	{
		super(buf);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * Starts an empty request, passing FUNCTION_ID to the parent constructor.
	 */
	public OtherBankTransferSerialQuery()
	{
		super(FUNCTION_ID);
	}
	/**
	 * The setters cover many more columns than the send list in the class comment, which names
	 * only bank_no, fund_account, start_date, end_date, query_direction and entrust_no. action_in
	 * is one of those extra columns and is written the same way.
	 */
	public void setActionIn(String actionIn){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("action_in");
          // Checking for zero rows before appending means the first setter called creates the only
          // request row and every later setter writes into it. If the check were removed, each
          // setter would append its own row and the fields would end up spread across rows.
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("action_in", actionIn);
       }
    }
	//common：银行代码
	public void setBankNo(String bankNo){
       // bank_no is also read back by getBankNo; the setter and the getter use the same column
       // name, so they address one column.
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("bank_no");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("bank_no", bankNo);
       }
    }
	//common：银行密码
	public void setBankPassword(String bankPassword){
       // bank_password is stored exactly as passed in, like every other field here.
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("bank_password");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("bank_password", bankPassword);
       }
    }
	//common：分支机构
	public void setBranchNo(String branchNo){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("branch_no");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("branch_no", branchNo);
       }
    }
	//common：客户编号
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
	//common：客户端版本号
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
	//common：cpuid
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
	//common：硬盘序列号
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
	//common：结束日期
	public void setEndDate(String endDate){
       // Dates are stored as the caller's strings; this class checks neither their format nor
       // their order against start_date.
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("end_date");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("end_date", endDate);
       }
    }
	//common：委托序号
	public void setEntrustNo(String entrustNo){
       // entrust_no is both a request filter and a per-record reply field, and getEntrustNo reads
       // it through the same column name.
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("entrust_no");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("entrust_no", entrustNo);
       }
    }
	/**
	 * entrust_safety, like mobile_code, request_num and safety_info below, follows the same
	 * add-column, append-if-empty, write steps as the filter setters.
	 */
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
	//common：委托方式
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
	//common：资金帐号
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
	//common：网卡地址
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
	//common：站点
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
	//common：密码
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
	//common：定位串
	public void setPositionStr(String positionStr){
       // position_str is likewise written here and read by getPositionStr from the same column.
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("position_str");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("position_str", positionStr);
       }
    }
	//common：查询方向
	public void setQueryDirection(String queryDirection){
       // query_direction is stored as given, and this class checks no allowed values for it.
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("query_direction");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("query_direction", queryDirection);
       }
    }
	/**
	 * request_num is stored as a string rather than a number, so no range check applies here.
	 */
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
	//common：会话流水号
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
	//common：开始日期
	public void setStartDate(String startDate){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("start_date");
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("start_date", startDate);
       }
    }
	//common：透传数据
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
	//common：版本号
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
 
	/**银行方委托状态标志
	*/
	public String getBankEntrustStatus(){
		 // Each getter returns an empty string when mBizDataset is null. Otherwise it returns the
		 // string getString yields for that column, with no check here that a row or column
		 // exists.
		 return mBizDataset != null ? mBizDataset.getString("bank_entrust_status"):"";
	} 
 
	/**银行方委托状态名称
	*/
	public String getBankEntrustStatusName(){
		 return mBizDataset != null ? mBizDataset.getString("bank_entrust_status_name"):"";
	} 
 
	/**银行方返回错误号
	*/
	public String getBankErrorNo(){
		 // The bank's error number is returned as a raw string and is not parsed into a number.
		 return mBizDataset != null ? mBizDataset.getString("bank_error_no"):"";
	} 
 
	/**银行名称
	*/
	public String getBankName(){
		 return mBizDataset != null ? mBizDataset.getString("bank_name"):"";
	} 
 
	/**银行代码
	*/
	public String getBankNo(){
		 return mBizDataset != null ? mBizDataset.getString("bank_no"):"";
	} 
 
	/**资金帐号所属机构
	*/
	public String getBranchNo(){
		 // Reads the same branch_no column that setBranchNo writes.
		 return mBizDataset != null ? mBizDataset.getString("branch_no"):"";
	} 
 
	/**委托撤销信息
	*/
	public String getCancelInfo(){
		 return mBizDataset != null ? mBizDataset.getString("cancel_info"):"";
	} 
 
	/**委托序号
	*/
	public String getEntrustNo(){
		 // Reads the same entrust_no column that setEntrustNo writes.
		 return mBizDataset != null ? mBizDataset.getString("entrust_no"):"";
	} 
 
	/**委托时间  
	*/
	public String getEntrustTime(){
		 return mBizDataset != null ? mBizDataset.getString("entrust_time"):"";
	} 
 
	/**资金帐号
	*/
	public String getFundAccount(){
		 // Reads the same fund_account column that setFundAccount writes.
		 return mBizDataset != null ? mBizDataset.getString("fund_account"):"";
	} 
 
	/**期货公司发起标志
	*/
	public String getFutuSourceFlag(){
		 return mBizDataset != null ? mBizDataset.getString("futu_source_flag"):"";
	} 
 
	/**币种名称
	*/
	public String getMoneyName(){
		 return mBizDataset != null ? mBizDataset.getString("money_name"):"";
	} 
 
	/**货币代码
	*/
	public String getMoneyType(){
		 return mBizDataset != null ? mBizDataset.getString("money_type"):"";
	} 
 
	/**金额
	*/
	public String getOccurBalance(){
		 // The amount comes back as the dataset's string, with no numeric parsing.
		 return mBizDataset != null ? mBizDataset.getString("occur_balance"):"";
	} 
 
	/**定位串
	*/
	public String getPositionStr(){
		 // Reads the column that setPositionStr writes, under the same name.
		 return mBizDataset != null ? mBizDataset.getString("position_str"):"";
	} 
}
