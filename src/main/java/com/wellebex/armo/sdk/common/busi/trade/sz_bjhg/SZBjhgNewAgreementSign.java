/*
 * Builds a TradePacket request tagged with function id 28523, either empty or from raw packet
 * bytes. Each setter writes one string field into the packet's business dataset by adding the
 * named column, creating a row when the dataset has none, and then writing the value, so the
 * setters can be called in any order. The single getter reads the op_remark field back from that
 * dataset. When the dataset is null, setters do nothing and the getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 深圳报价回购协议签约（功能号28523）
 */
public class SZBjhgNewAgreementSign extends TradePacket{
	/**
	 * Both constructors stamp the packet with this id.
	 */
	public final static int FUNCTION_ID = 28523;
	
	/**
	 * Construct the TradePacket from the raw bytes of a packet
	 * @param b the byte array from which to construct the request
	 */
	public SZBjhgNewAgreementSign(byte[] b) {
		super(b);
		// The parent builds the packet from the bytes first, and the id is then set to 28523
		// afterwards.
		this.setFunctionId(FUNCTION_ID);
	}

	/** Creates a new empty request */
	public SZBjhgNewAgreementSign() {
		super(FUNCTION_ID);
			}

	/**
	 * 操作类型
	 * @param actionIn 	 
	 */ 
	public void setActionIn(String actionIn){
		// A null dataset makes this setter a silent no-op, and the value is dropped.
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("action_in");
			// Only the first setter call on an empty dataset appends a row, so the later setters,
			// such as setAgreementType or setStockCode, write into that same row rather than
			// adding new ones.
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("action_in", actionIn);
		}
	}

	/**
	 * 协议类型
	 * @param agreementType 	 
	 */ 
	public void setAgreementType(String agreementType){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("agreement_type");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("agreement_type", agreementType);
		}
	}

	/**
	 * 组合代码
	 * @param componentCode 	 
	 */
	public void setComponentCode(String componentCode){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("component_code");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("component_code", componentCode);
		}
	}

	/**
	 * 市场代码
	 * @param exchangeType 	 
	 */ 
	@Override
	public void setExchangeType(String exchangeType){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	 * 预留金额
	 * @param reserveBalance 	 
	 */
	public void setReserveBalance(String reserveBalance){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("reserve_balance");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("reserve_balance", reserveBalance);
		}
	}

	/**
	 * 股东账号
	 * @param stockAccount 	 
	 */ 
	public void setStockAccount(String stockAccount){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * 证券代码
	 * @param stockCode 	 
	 */ 
	public void setStockCode(String stockCode){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * 风险评测日期
	 * @param subRiskDate 	 
	 */
	public void setSubRiskDate(String subRiskDate){
		if(this.mBizDataset!=null){
			this.mBizDataset.addColumn("sub_risk_date");
			if(mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("sub_risk_date", subRiskDate);
		}
	}

	/**
	 * @return opRemark string 类型数据
	 * 描述：操作备注
	 */
	public String getOpRemark(){
		// Returns an empty string, not null, when there is no dataset.
		return (this.mBizDataset!=null)?this.mBizDataset.getString("op_remark"):""; 
				}

}
