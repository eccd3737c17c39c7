package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 登录短信验证码生成
 */
public class TradeLoginSmsGeneratePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28013;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TradeLoginSmsGeneratePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TradeLoginSmsGeneratePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证件号码
	 */
	public void setIdNo(String idNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("id_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("id_no", idNo);
		}
	}

	/**
	 * 设置证件类别
	 */
	public void setIdKind(String idKind) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("id_kind");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("id_kind", idKind);
		}
	}

	/**
	 * 设置手机号码
	 */
	public void setMobiletelephone(String mobiletelephone) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobiletelephone");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobiletelephone", mobiletelephone);
		}
	}

	/**
	 * 设置验证码类别
	 */
	public void setAuthCodeType(String authCodeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("auth_code_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("auth_code_type", authCodeType);
		}
	}

	/**
	 * 设置安全方式
	 */
	public void setEntrustSafety(String entrustSafety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrustSafety);
		}
	}
}
