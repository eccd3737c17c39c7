package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * Request and reply packet for function 9131; setters write columns of the single business row,
 * and getters read reply columns.
 */
public class OptionTranferPacket extends OptionTradePacket {

	public static final int FUNCTION_ID = 9131;
	
    /**
     * Builds from received bytes, then forces the function id to 9131 whatever the bytes carried.
     */
    public OptionTranferPacket(byte[] b){
        super(b);
        setFunctionId(FUNCTION_ID);
    }
    
    public OptionTranferPacket(){
    	super(FUNCTION_ID);
    }
		
	/**
	 * <pre>
	 * 设置 委托数量
	 * </pre>
	 *
	 * @param entrustAmount 委托数量
	 */
	public void setEntrustAmount(String entrustAmount){
		// With no business dataset every setter silently does nothing, so values set before the
		// dataset exists are lost.
		if(mBizDataset != null){
			// Adds the column on each call; setters may run in any order, and repeated calls keep
			// overwriting the same cell.
			mBizDataset.addColumn("entrust_amount");
			// The first setter creates the only row; later setters reuse it, so this packet
			// carries one request record.
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			// Stores the text as given; an empty string or null is written unchanged rather than
			// being skipped.
			mBizDataset.updateString("entrust_amount", entrustAmount);
		}
	}

	/**
	 * <pre>
	 * 设置 委托方向
	 * 0:出库
	 * 1:入库
	 * E0:备兑标的证券
	 * E1:备兑标的证券解锁
	 * qq:备兑中彩例外出库
	 * q1:备兑中彩例外入库
	 * </pre>
	 *
	 * @param entrustBs 委托方向<br>
	 * 0:出库<br>
	 * 1:入库<br>
	 * E0:备兑标的证券<br>
	 * E1:备兑标的证券解锁<br>
	 * qq:备兑中彩例外出库<br>
	 * q1:备兑中彩例外入库<br>
	 */
	public void setEntrustBs(String entrustBs){
		// The direction codes are plain strings such as "E0" or "qq" and are not checked here.
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_bs");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs", entrustBs);
		}
	}

	/**
	 * <pre>
	 * 设置 交易请求所针对的交易市场,0-上海,1-深圳,7-b股上海,8-b股深圳
	 * </pre>
	 *
	 * @param exchangeType 交易请求所针对的交易市场,0-上海,1-深圳,7-b股上海,8-b股深圳
	 */
	@Override
	public void setExchangeType(String exchangeType){
		// Overrides the inherited setter so the market code goes into this packet's business row.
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
	 * 设置 资金账号
	 * </pre>
	 *
	 * @param fundAccountComm 资金账号
	 */
	public void setFundAccountComm(String fundAccountComm){
		if(mBizDataset != null){
			mBizDataset.addColumn("fund_account_comm");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account_comm", fundAccountComm);
		}
	}

	/**
	 * <pre>
	 * 设置 资金账号
	 * </pre>
	 *
	 * @param fundAccountOpt 资金账号
	 */
	public void setFundAccountOpt(String fundAccountOpt){
		if(mBizDataset != null){
			mBizDataset.addColumn("fund_account_opt");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account_opt", fundAccountOpt);
		}
	}

	/**
	 * <pre>
	 * 设置 期权合约账号
	 * </pre>
	 *
	 * @param optionAccount 期权合约账号
	 */
	public void setOptionAccount(String optionAccount){
		if(mBizDataset != null){
			mBizDataset.addColumn("option_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_account", optionAccount);
		}
	}

	/**
	 * <pre>
	 * 设置 席位号
	 * </pre>
	 *
	 * @param seatNo 席位号
	 */
	public void setSeatNo(String seatNo){
		if(mBizDataset != null){
			mBizDataset.addColumn("seat_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("seat_no", seatNo);
		}
	}

	/**
	 * <pre>
	 * 设置 期权合约信息的股票代码
	 * </pre>
	 *
	 * @param stockCode 期权合约信息的股票代码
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
	 * 获取 委托编号
	 * </pre>
	 *
	 * @return String 委托编号
	 */
	public String getEntrustNo(){
		// Returns an empty string when no dataset is present, so an empty result can mean either a
		// missing reply or an empty field.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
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
	 * 获取 初始日期
	 * </pre>
	 *
	 * @return String 初始日期
	 */
	public String getInitDate(){
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
}
