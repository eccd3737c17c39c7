package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <pre>
 * 功能：基金的委托查询
 * </pre>
 */
public class OTCCustomerEntrustQuery extends TradePacket {

	/**
	 * Fund order query, function 13006; results are paged using position strings and a requested
	 * count.
	 */
	public static final int FUNCTION_ID = 13006;
	
    public OTCCustomerEntrustQuery(byte[] b){
        super(b);
        setFunctionId(FUNCTION_ID);
    }
    
    public OTCCustomerEntrustQuery(){
    	super(FUNCTION_ID);
    }
		
	/**
	 * <pre>
	 * 设置 操作入口
	 * </pre>
	 *
	 * @param actionIn 操作入口
	 */
	public void setActionIn(String actionIn){
		// Every setter shares the same single row, so all query conditions end up in one request
		// record.
		if(mBizDataset != null){
			mBizDataset.addColumn("action_in");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("action_in", actionIn);
		}
	}

	/**
	 * <pre>
	 * 设置 交易市场
	 * 0:上海交易所,1:深圳交易所
	 * </pre>
	 *
	 * @param exchangeType 交易市场<br>
	 * 0:上海交易所,1:深圳交易所<br>
	 */
	@Override
	public void setExchangeType(String exchangeType){
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	 * <pre>
	 * 设置 定位委托
	 * </pre>
	 *
	 * @param locateEntrustNo 定位委托
	 */
	public void setLocateEntrustNo(String locateEntrustNo){
		if(mBizDataset != null){
			mBizDataset.addColumn("locate_entrust_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("locate_entrust_no", locateEntrustNo);
		}
	}

	/**
	 * <pre>
	 * 设置 定位串
	 * 按每种618的实际情况设置。<br>
	 * 定位串设置方法：<br>
	 * 本地存储从18001、18003、18012最后返回的数据集position_str字段、<br>
	 * 按当前查询的股东和基金代码定位返回的位置串（与18001的入参上送一致），<br>
	 * 当前查询方式与存储的上一次查询方式（是否同一当前查询方式、上一次查询方式的股东和基金代码、请求方式等）一致，<br>
	 * 且当前查询须返回定位串时，则取本地存储的上一次返回的离当前查询股东和基金代码所在位置的位置串返回（与18001超出例外的取位相同），<br>
	 * 或如无符合定位的取前面最近的一个位置串；<br>
	 * 否则取本地返回的第一笔对应的股东和基金代码所在位置的位置串。<br>
	 * 注：登录重置、修改密码重置、开户成功重置本地数据。<br>
	 * 此项必须与18001配套使用，否则将导致查询效率大幅降低。
	 * </pre>
	 *
	 * @param positionStr 定位串<br>
	 * 按每种618的实际情况设置。<br>
	 * 定位串设置方法：<br>
	 * 本地存储从18001、18003、18012最后返回的数据集position_str字段、<br>
	 * 按当前查询的股东和基金代码定位返回的位置串（与18001的入参上送一致），<br>
	 * 当前查询方式与存储的上一次查询方式（是否同一当前查询方式、上一次查询方式的股东和基金代码、请求方式等）一致，<br>
	 * 且当前查询须返回定位串时，则取本地存储的上一次返回的离当前查询股东和基金代码所在位置的位置串返回（与18001超出例外的取位相同），<br>
	 * 或如无符合定位的取前面最近的一个位置串；<br>
	 * 否则取本地返回的第一笔对应的股东和基金代码所在位置的位置串。<br>
	 * 注：登录重置、修改密码重置、开户成功重置本地数据。<br>
	 * 此项必须与18001配套使用，否则将导致查询效率大幅降低。<br>
	 */
	public void setPositionStr(String positionStr){
		// The position string must be the one returned by the previous page of the same query;
		// changing the query mode or account between pages makes the saved string invalid.
		if(mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * <pre>
	 * 设置 查询方式
	 * 0:按委托时间升序，1:按委托时间降序.
	 * </pre>
	 *
	 * @param queryMode 查询方式<br>
	 * 0:按委托时间升序，1:按委托时间降序.<br>
	 */
	public void setQueryMode(String queryMode){
		// "0" sorts by order time ascending and "1" descending; when this changes, the saved
		// position string should be reset.
		if(mBizDataset != null){
			mBizDataset.addColumn("query_mode");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_mode", queryMode);
		}
	}

	/**
	 * <pre>
	 * 设置 查询类别
	 * 可多选输入，如全部委托则只需选择一项，多选输入以“;”分割。<br>
	 * -1: 全部(包括成功失败)，0：已提交，1:厅堂确认(针对银行端委托功能)，2:已确认，4:撤单确认（针对银行端委托撤单功能），<br>
	 * 5:预撤单（支持非成功委托撤单功能）、6:已撤单，7:部分有效，8:无效，9:确认失败，<br>
	 * A:完全有效，B:部分成功，C:确认成功，E:撤单失败(支持非成功委托撤单功能)，<br>
	 * F:部分成交、G:全部成交，
	 * 注：J:待确认、K:待撤单。<br>
	 * 此输入将影响18001是否接收到入参location_str的效果。<br>
	 * 填入与上一次查询方式（是否是上一次查询方式、请求方式等）不一致，<br>
	 * 则按550上送的位置串和查询方式（实际支持范围按业务功能支持）执行。否则以定位的有效位置串执行。
	 * </pre>
	 *
	 * @param queryType 查询类别<br>
	 * 可多选输入，如全部委托则只需选择一项，多选输入以“;”分割。<br>
	 * -1: 全部(包括成功失败)，0：已提交，1:厅堂确认(针对银行端委托功能)，2:已确认，4:撤单确认（针对银行端委托撤单功能），<br>
	 * 5:预撤单（支持非成功委托撤单功能）、6:已撤单，7:部分有效，8:无效，9:确认失败，<br>
	 * A:完全有效，B:部分成功，C:确认成功，E:撤单失败(支持非成功委托撤单功能)，<br>
	 * F:部分成交、G:全部成交，<br>
	 * 注：J:待确认、K:待撤单。<br>
	 * 此输入将影响18001是否接收到入参location_str的效果。<br>
	 * 填入与上一次查询方式（是否是上一次查询方式、请求方式等）不一致，<br>
	 * 则按550上送的位置串和查询方式（实际支持范围按业务功能支持）执行。否则以定位的有效位置串执行。<br>
	 */
	public void setQueryType(String queryType){
		// Several types can be joined with ";", for example "2;6" for confirmed and cancelled;
		// "-1" alone means all.
		if(mBizDataset != null){
			mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", queryType);
		}
	}

	/**
	 * <pre>
	 * 设置 申报号
	 * 输入后台实际托管返回申报号,可以用此申报号直接查询。
	 * </pre>
	 *
	 * @param reportNo 申报号<br>
	 * 输入后台实际托管返回申报号,可以用此申报号直接查询。<br>
	 */
	public void setReportNo(String reportNo){
		// A report number allows a direct lookup of one order without paging.
		if(mBizDataset != null){
			mBizDataset.addColumn("report_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("report_no", reportNo);
		}
	}

	/**
	 * <pre>
	 * 设置 请求个数
	 * </pre>
	 *
	 * @param requestNum 请求个数
	 */
	public void setRequestNum(String requestNum){
		// The count is sent as a string and not checked; the page size is limited by the server.
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * <pre>
	 * 设置 查询方向
	 * </pre>
	 *
	 * @param sortDirection 查询方向
	 */
	public void setSortDirection(String sortDirection){
		if(mBizDataset != null){
			mBizDataset.addColumn("sort_direction");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("sort_direction", sortDirection);
		}
	}

	/**
	 * <pre>
	 * 设置 股东代码
	 * </pre>
	 *
	 * @param stockAccount 股东代码
	 */
	public void setStockAccount(String stockAccount){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * <pre>
	 * 设置 证券代码
	 * </pre>
	 *
	 * @param stockCode 证券代码
	 */
	public void setStockCode(String stockCode){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * <pre>
	 * 获取 委托批号
	 * </pre>
	 *
	 * @return String 委托批号
	 */
	public String getBatchNo(){
		return mBizDataset != null ? mBizDataset.getString("batch_no") : "";
	}

	/**
	 * <pre>
	 * 获取 成交数量
	 * </pre>
	 *
	 * @return String 成交数量
	 */
	public String getBusinessAmount(){
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}

	/**
	 * <pre>
	 * 获取 成交价格
	 * </pre>
	 *
	 * @return String 成交价格
	 */
	public String getBusinessPrice(){
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}

	/**
	 * <pre>
	 * 获取 撤销标志
	 * </pre>
	 *
	 * @return String 撤销标志
	 */
	public String getCancelFlag(){
		return mBizDataset != null ? mBizDataset.getString("cancel_flag") : "";
	}

	/**
	 * <pre>
	 * 获取 撤单说明
	 * </pre>
	 *
	 * @return String 撤单说明
	 */
	public String getCancelInfo(){
		return mBizDataset != null ? mBizDataset.getString("cancel_info") : "";
	}

	/**
	 * <pre>
	 * 获取 委托数量
	 * </pre>
	 *
	 * @return String 委托数量
	 */
	public String getEntrustAmount(){
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}

	/**
	 * <pre>
	 * 获取 委托日期
	 * </pre>
	 *
	 * @return String 委托日期
	 */
	public String getEntrustDate(){
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}

	/**
	 * <pre>
	 * 获取 委托编号
	 * </pre>
	 *
	 * @return String 委托编号
	 */
	public String getEntrustNo(){
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * <pre>
	 * 获取 委托价格
	 * </pre>
	 *
	 * @return String 委托价格
	 */
	public String getEntrustPrice(){
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}

	/**
	 * <pre>
	 * 获取 委托属性
	 * 详见本系统中“委托属性”的描述，11位主要属性字符串。
	 * </pre>
	 *
	 * @return String 委托属性
	 */
	public String getEntrustProp(){
		return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
	}

	/**
	 * <pre>
	 * 获取 委托状态
	 * J:待确认、K:待撤单、E:撤单失败、B:部分成功。
	 * </pre>
	 *
	 * @return String 委托状态
	 */
	public String getEntrustStatus(){
		// Status codes include letters such as J, K, E and B, so do not treat the value as
		// numeric.
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}

	/**
	 * <pre>
	 * 获取 委托时间
	 * </pre>
	 *
	 * @return String 委托时间
	 */
	public String getEntrustTime(){
		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}

	/**
	 * <pre>
	 * 获取 交易市场
	 * </pre>
	 *
	 * @return String 交易市场
	 */
	public String getExchangeType(){
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * <pre>
	 * 获取 资金账号
	 * </pre>
	 *
	 * @return String 资金账号
	 */
	@Override
	public String getFundAccount(){
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * <pre>
	 * 获取 初始日期
	 * </pre>
	 *
	 * @return String 初始日期
	 */
	public String getInitDate(){
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * <pre>
	 * 获取 定位串
	 * 将定位串保存至本地，在当前查询涉及的股东代码和基金代码查询时，需取存储的和请求方式一致的离当前查询股东和基金代码所在位置的位置串与当前查询的定位串一块上送返回，<br>
	 * 或如无符合定位的取前面最近的一个位置串；且仅用来取对当前股东和基金代码所在位置的查询。<br>
	 * 登录重置、修改密码重置、开户成功重置数据。
	 * </pre>
	 *
	 * @return String 定位串
	 */
	public String getPositionStr(){
		// Save this value for the next page request; it is reset after login, a password change or
		// a new account opening.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * <pre>
	 * 获取 申报号
	 * </pre>
	 *
	 * @return String 申报号
	 */
	public String getReportNo(){
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}

	/**
	 * <pre>
	 * 获取 申报时间
	 * </pre>
	 *
	 * @return String 申报时间
	 */
	public String getReportTime(){
		return mBizDataset != null ? mBizDataset.getString("report_time") : "";
	}

	/**
	 * <pre>
	 * 获取 股东代码
	 * </pre>
	 *
	 * @return String 股东代码
	 */
	public String getStockAccount(){
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}

	/**
	 * <pre>
	 * 获取 证券代码
	 * </pre>
	 *
	 * @return String 证券代码
	 */
	public String getStockCode(){
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

	/**
	 * <pre>
	 * 获取 证券名称
	 * </pre>
	 *
	 * @return String 证券名称
	 */
	public String getStockName(){
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}

}
