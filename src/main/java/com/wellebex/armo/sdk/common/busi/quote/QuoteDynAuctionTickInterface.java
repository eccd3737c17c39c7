package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;

/**
 * 动态竞价信息查询接口
 * 
 */
public interface QuoteDynAuctionTickInterface {
	/**
	 * 获取返回的成交明细条数
	 */
	int getDataSize();

	/**
	 * 此处放具体股票代码相关信息的初始化
	 * 
	 * @param codeInfo
	 */
	boolean setAnsCodeInfo(CodeInfo codeInfo);

	/**
	 * 获取当前动态竞价的所属日期
	 * 
	 * @return
	 */
	long getDate();

	/**
	 * 获取当前动态竞价的所属时间
	 * 
	 * @return
	 */
	long getTime();

	/**
	 * 获取当前动态竞价的价格
	 * 
	 * @return
	 */
	float getPrice();
}
