package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <pre>
 * 功能：外币汇率查询
 * </pre>
 */
public class ExchangeRateQuery extends TradePacket {

	/**
	 * Currency rate query, function 28368, built on the general trade packet instead of the option
	 * packet.
	 */
	public static final int FUNCTION_ID = 28368;
	
    public ExchangeRateQuery(byte[] b){
        super(b);
        setFunctionId(FUNCTION_ID);
    }
    
    public ExchangeRateQuery(){
    	super(FUNCTION_ID);
    }
		
	/**
	 * <pre>
	 * 设置 营业部编号
	 * 会自动根据登陆帐号填写,这里不必另外指定此值,此变量使用范围为39。
	 * </pre>
	 *
	 * @param branchNo 营业部编号<br>
	 * 会自动根据登陆帐号填写,这里不必另外指定此值,此变量使用范围为39。<br>
	 */
	@Override
	public void setBranchNo(String branchNo){
		// Overrides the inherited setter and writes straight into the business row; the base
		// class's automatic value only applies if this method is not called.
		if(mBizDataset != null){
			mBizDataset.addColumn("branch_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branchNo);
		}
	}

	/**
	 * <pre>
	 * 设置 客户号
	 * </pre>
	 *
	 * @param clientId 客户号
	 */
	@Override
	public void setClientId(String clientId){
		if(mBizDataset != null){
			mBizDataset.addColumn("client_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", clientId);
		}
	}

	/**
	 * <pre>
	 * 设置 资金账号
	 * 填入客户的资金帐号
	 * </pre>
	 *
	 * @param fundAccount 资金账号<br>
	 * 填入客户的资金帐号<br>
	 */
	@Override
	public void setFundAccount(String fundAccount){
		if(mBizDataset != null){
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}
	}

	/**
	 * <pre>
	 * 设置 身份类别
	 * </pre>
	 *
	 * @param identityType 身份类别
	 */
	public void setIdentityType(String identityType){
		if(mBizDataset != null){
			mBizDataset.addColumn("identity_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("identity_type", identityType);
		}
	}

	/**
	 * <pre>
	 * 设置 币种代码
	 * 默认为"0",其余可填常用币种：<br>
	 * "0":人民币 "1":美元 "2":日元 "3":港币 "300":港元<br>
	 * "4":马克 "5":法国法郎 "6":加拿大元 "7":新加坡元 "8":瑞士法郎<br>
	 * "9":欧元 "10":澳元 "C":新西兰元<br>
	 * 注：<br>
	 * 	可以为空。为空时为默认币种。
	 * </pre>
	 *
	 * @param moneyType 币种代码<br>
	 * 默认为"0",其余可填常用币种：<br>
	 * "0":人民币 "1":美元 "2":日元 "3":港币 "300":港元<br>
	 * "4":马克 "5":法国法郎 "6":加拿大元 "7":新加坡元 "8":瑞士法郎<br>
	 * "9":欧元 "10":澳元 "C":新西兰元<br>
	 * 注：<br>
	 * 	可以为空。为空时为默认币种。<br>
	 */
	public void setMoneyType(String moneyType){
		// Codes are strings, so "3" and "300" are different currencies and "C" is valid; an empty
		// value selects the default currency "0".
		if(mBizDataset != null){
			mBizDataset.addColumn("money_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type", moneyType);
		}
	}

	/**
	 * <pre>
	 * 设置 被兑换币种
	 * 默认为"0",其余可填常用币种：<br>
	 * "0":人民币 "1":美元 "2":日元 "3":港币 "300":港元<br>
	 * "4":马克 "5":法国法郎 "6":加拿大元 "7":新加坡元 "8":瑞士法郎<br>
	 * "9":欧元 "10":澳元 "C":新西兰元<br>
	 * 注：<br>
	 * 	可以为空。为空时为默认币种。
	 * </pre>
	 *
	 * @param moneyTypeQ 被兑换币种<br>
	 * 默认为"0",其余可填常用币种：<br>
	 * "0":人民币 "1":美元 "2":日元 "3":港币 "300":港元<br>
	 * "4":马克 "5":法国法郎 "6":加拿大元 "7":新加坡元 "8":瑞士法郎<br>
	 * "9":欧元 "10":澳元 "C":新西兰元<br>
	 * 注：<br>
	 * 	可以为空。为空时为默认币种。<br>
	 */
	public void setMoneyTypeQ(String moneyTypeQ){
		if(mBizDataset != null){
			mBizDataset.addColumn("money_type_q");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type_q", moneyTypeQ);
		}
	}

	/**
	 * <pre>
	 * 设置 操作分支
	 * </pre>
	 *
	 * @param opBranchNo 操作分支
	 */
	public void setOpBranchNo(String opBranchNo){
		if(mBizDataset != null){
			mBizDataset.addColumn("op_branch_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_branch_no", opBranchNo);
		}
	}

	/**
	 * <pre>
	 * 设置 委托方式
	 * </pre>
	 *
	 * @param opEntrustWay 委托方式
	 */
	@Override
	public void setOpEntrustWay(String opEntrustWay){
		if(mBizDataset != null){
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}

	/**
	 * <pre>
	 * 设置 操作站点
	 * </pre>
	 *
	 * @param opStation 操作站点
	 */
	@Override
	public void setOpStation(String opStation){
		if(mBizDataset != null){
			mBizDataset.addColumn("op_station");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", opStation);
		}
	}

	/**
	 * <pre>
	 * 设置 请求参数
	 * 以char1为分隔符。
	 * 输入"|O|||0|1|2| 表示请求场外货币基金PLUSS、美元现汇帐户、日元的当前单位净值<br>
	 * 	"|O||||||| 表示请求所有场外货币PLUS基金的当前单位净值<br>
	 * 	"|O||||0|1|| 表示请求人民币帐户对美元和日元单位净值<br>
	 * 	"|A||||||| 表示请求场外货币基金MMF的七日年化收益率
	 * </pre>
	 *
	 * @param password 请求参数<br>
	 * 以char1为分隔符。<br>
	 * 输入"|O|||0|1|2| 表示请求场外货币基金PLUSS、美元现汇帐户、日元的当前单位净值<br>
	 * 	"|O||||||| 表示请求所有场外货币PLUS基金的当前单位净值<br>
	 * 	"|O||||0|1|| 表示请求人民币帐户对美元和日元单位净值<br>
	 * 	"|A||||||| 表示请求场外货币基金MMF的七日年化收益率<br>
	 */
	@Override
	public void setPassword(String password){
		// Column name and value type follow the parent's password setter so the server reads the
		// request parameters from the same field.
		if(mBizDataset != null){
			mBizDataset.addColumn("password");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}

	/**
	 * <pre>
	 * 设置 密码类别
	 * 请求外币基金的单位净值时此值固定为“W”，请求场外货币收益率时此值固定为“A”
	 * </pre>
	 *
	 * @param passwordType 密码类别<br>
	 * 请求外币基金的单位净值时此值固定为“W”，请求场外货币收益率时此值固定为“A”<br>
	 */
	public void setPasswordType(String passwordType){
		// Must match the parameter string: "W" for foreign fund net values, "A" for money-fund
		// yields.
		if(mBizDataset != null){
			mBizDataset.addColumn("password_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password_type", passwordType);
		}
	}

	/**
	 * <pre>
	 * 设置 用户令牌
	 * </pre>
	 *
	 * @param userToken 用户令牌
	 */
	public void setUserToken(String userToken){
		if(mBizDataset != null){
			mBizDataset.addColumn("user_token");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("user_token", userToken);
		}
	}

	/**
	 * <pre>
	 * 获取 汇率
	 * 输入第一个币种到第二个币种的转换比例（从A币种到B币种）
	 * </pre>
	 *
	 * @return String 汇率
	 */
	public String getExchangeRate(){
		// The rate is returned as text and converts from the first currency to the second; callers
		// parse it themselves.
		return mBizDataset != null ? mBizDataset.getString("exchange_rate") : "";
	}

	/**
	 * <pre>
	 * 获取 币种代码
	 * 注：<br>
	 * 	可以为空。为空时为默认币种。
	 * </pre>
	 *
	 * @return String 币种代码
	 */
	public String getMoneyType(){
		// Read from the reply; it may be empty, and empty means the default currency.
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * <pre>
	 * 获取 被兑换币种
	 * 注：<br>
	 * 	可以为空。为空时为默认币种。
	 * </pre>
	 *
	 * @return String 被兑换币种
	 */
	public String getMoneyTypeQ(){
		return mBizDataset != null ? mBizDataset.getString("money_type_q") : "";
	}

}
