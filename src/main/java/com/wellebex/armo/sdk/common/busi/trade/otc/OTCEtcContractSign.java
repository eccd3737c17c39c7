/*
 * Builds the electronic-contract signing request: the setters write product, date, remark and
 * risk-flag values into the inherited mBizDataset, and getSerialNo reads the single reply field.
 * Both constructors leave FUNCTION_ID as the function number. Every setter declares its column,
 * appends a row only while the dataset is empty, then writes the value, so all fields end up in
 * one row in whatever order they are set. With no dataset, a setter stores nothing.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* OTCEtcContractSign 的业务包
*
* 电子合同签署
*/
public class OTCEtcContractSign extends TradePacket
{
    /** 功能号 */
    public static final int FUNCTION_ID = 28384;
    /**
    * 构造器，请求序列化后的字节数据
    * @param buf 需要序列化的字节数据
    */
    public OTCEtcContractSign(byte[] buf)
    {
        // The superclass takes the buffer first, then setFunctionId fixes the function number to
        // this class's value.
        super(buf);
        setFunctionId(FUNCTION_ID);
    }
    /**
    * 构造器
    */
    public OTCEtcContractSign()
    {
        super(FUNCTION_ID);
    }
    /**
    * 设置有效日期
    * @param validDate
    */
    public void setValidDate(String validDate)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("valid_date");
            // For example, calling setValidDate and then setProdCode on a fresh packet: the first
            // call sees 0 rows and appends one, and the second sees 1 and reuses it.
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("valid_date", validDate);
        }
    }
    /**
    * 设置协议签署日期
    * @param agreementSigndate
    */
    public void setAgreementSigndate(String agreementSigndate)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("agreement_signdate");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("agreement_signdate", agreementSigndate);
        }
    }
    /**
    * 设置产品账号
    * @param prodAccount
    */
    public void setProdAccount(String prodAccount)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("prod_account");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("prod_account", prodAccount);
        }
    }
    /**
    * 设置产品代码
    * @param prodCode
    */
    public void setProdCode(String prodCode)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("prod_code");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("prod_code", prodCode);
        }
    }
    /**
    * 设置产品TA编号
    * @param prodtaNo
    */
    public void setProdtaNo(String prodtaNo)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("prodta_no");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("prodta_no", prodtaNo);
        }
    }
    /**
    * 设置备注
    * @param remark
    */
    public void setRemark(String remark)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("remark");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("remark", remark);
        }
    }
    /**
    * 设置产品子风险标志
    * @param subRiskFlag
    */
    public void setSubRiskFlag(String subRiskFlag)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("sub_risk_flag");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // This setter writes sub_risk_flag, a column name that OTCEtcContractQuery reads.
            mBizDataset.updateString("sub_risk_flag", subRiskFlag);
        }
    }
    /**
    * 获取电子合同顺序编号
    * @return 电子合同顺序编号
    */
    public String getSerialNo()
    {
        // Returns "" when no dataset exists; otherwise it reads serial_no through getString
        // without conversion.
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }
}
