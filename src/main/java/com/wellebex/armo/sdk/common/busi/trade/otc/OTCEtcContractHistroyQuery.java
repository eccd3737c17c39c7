/*
 * Builds the request for an electronic-contract history query and reads its reply fields, all
 * through the inherited mBizDataset. Both constructors leave the packet's function number at
 * FUNCTION_ID: one starts empty and the other starts from a byte buffer. Each setter adds its
 * column and, when the dataset has no rows yet, appends one, so a run of setters in any order
 * fills a single request row. Each getter reads one named column and yields an empty string when
 * there is no dataset, so callers never get null from that branch.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* OTCEtcContractHistroyQuery 的业务包
*
* 电子合同历史查询
*/
public class OTCEtcContractHistroyQuery extends TradePacket
{
    /** 功能号 */
    public static final int FUNCTION_ID = 28387;
    /**
    * 构造器，请求序列化后的字节数据
    * @param buf 需要序列化的字节数据
    */
    public OTCEtcContractHistroyQuery(byte[] buf)
    {
        // The buffer goes to the superclass first and the function number is set only afterwards,
        // so this class's FUNCTION_ID is the value in place once construction ends.
        super(buf);
        setFunctionId(FUNCTION_ID);
    }
    /**
    * 构造器
    */
    public OTCEtcContractHistroyQuery()
    {
        // Here the function number is handed straight to the superclass, so no setFunctionId call
        // follows as it does in the buffer constructor.
        super(FUNCTION_ID);
    }
    /**
    * 设置起始日期
    * @param beginDate
    */
    public void setBeginDate(String beginDate)
    {
        // With no dataset the call returns without storing anything and without raising an error,
        // so the value is silently dropped.
        if(mBizDataset != null){
            // The column is declared before the row is touched, so updateString below has a
            // begin_date column to write to.
            mBizDataset.addColumn("begin_date");
            // Only an empty dataset gets a new row. Calling setBeginDate and then setEndDate on a
            // fresh packet appends one row on the first call (count 0 to 1) and none on the
            // second, so both values land in the same request.
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("begin_date", beginDate);
        }
    }
    /**
    * 设置结束日期
    * @param endDate
    */
    public void setEndDate(String endDate)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("end_date");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // Uses the same column-then-row-then-value order as setBeginDate; end_date is the
            // column name the request carries.
            mBizDataset.updateString("end_date", endDate);
        }
    }
    /**
    * 设置定位串
    * @param positionStr
    */
    public void setPositionStr(String positionStr)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("position_str");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // getPositionStr below reads position_str too, so one column name serves both the
            // request and the reply.
            mBizDataset.updateString("position_str", positionStr);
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
    * 设置产品类型
    * @param prodType
    */
    public void setProdType(String prodType)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("prod_type");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("prod_type", prodType);
        }
    }
    /**
    * 设置请求数
    * @param requestNum
    */
    public void setRequestNum(String requestNum)
    {
        if(mBizDataset != null){
            mBizDataset.addColumn("request_num");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The count is passed as a String, not a number, and no parsing or range check happens
            // here.
            mBizDataset.updateString("request_num", requestNum);
        }
    }
    /**
    * 获取营业部代码
    * @return 营业部代码
    */
    public String getBranchNo()
    {
        // Every getter follows this pattern: a null dataset gives "", otherwise getString's result
        // for the column is returned as is.
        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }
    /**
    * 获取客户代码
    * @return 客户代码
    */
    @Override
    public String getClientId()
    {
        // Overrides the TradePacket version so the client id comes from the client_id column of
        // this packet's dataset.
        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }
    /**
    * 获取客户名称
    * @return 客户名称
    */
    public String getClientName()
    {
        return mBizDataset != null ? mBizDataset.getString("client_name") : "";
    }
    /**
    * 获取客户类别
    * @return 客户类别
    */
    public String getClientType()
    {
        return mBizDataset != null ? mBizDataset.getString("client_type") : "";
    }
    /**
    * 获取电子合同签订日期
    * @return 电子合同签订日期
    */
    public String getEcontractDate()
    {
        return mBizDataset != null ? mBizDataset.getString("econtract_date") : "";
    }
    /**
    * 获取电子合同编号
    * @return 电子合同编号
    */
    public String getEcontractId()
    {
        return mBizDataset != null ? mBizDataset.getString("econtract_id") : "";
    }
    /**
    * 获取电子合同签署状态
    * @return 电子合同签署状态
    */
    public String getEcontractStatus()
    {
        return mBizDataset != null ? mBizDataset.getString("econtract_status") : "";
    }
    /**
    * 获取电子合同签订时刻
    * @return 电子合同签订时刻
    */
    public String getEcontractTime()
    {
        return mBizDataset != null ? mBizDataset.getString("econtract_time") : "";
    }
    /**
    * 获取资金帐号
    * @return 资金帐号
    */
    @Override
    public String getFundAccount()
    {
        // Also an override: it reads fund_account from this packet's dataset instead of using the
        // inherited getter.
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }
    /**
    * 获取证件类型
    * @return 证件类型
    */
    public String getIdKind()
    {
        return mBizDataset != null ? mBizDataset.getString("id_kind") : "";
    }
    /**
    * 获取证件号码
    * @return 证件号码
    */
    public String getIdNo()
    {
        return mBizDataset != null ? mBizDataset.getString("id_no") : "";
    }
    /**
    * 获取初始日期
    * @return 初始日期
    */
    public String getInitDate()
    {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }
    /**
    * 获取操作委托渠道
    * @return 操作委托渠道
    */
    public String getOpEntrustWay()
    {
        return mBizDataset != null ? mBizDataset.getString("op_entrust_way") : "";
    }
    /**
    * 获取定位串
    * @return 定位串
    */
    public String getPositionStr()
    {
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }
    /**
    * 获取产品账号
    * @return 产品账号
    */
    public String getProdAccount()
    {
        return mBizDataset != null ? mBizDataset.getString("prod_account") : "";
    }
    /**
    * 获取产品代码
    * @return 产品代码
    */
    public String getProdCode()
    {
        return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
    }
    /**
    * 获取产品TA编号
    * @return 产品TA编号
    */
    public String getProdtaNo()
    {
        return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
    }
    /**
    * 获取备注
    * @return 备注
    */
    public String getRemark()
    {
        // This is the last reply field read here; remark has no setter in this class, so this
        // packet only reads it.
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
    }
}
