/*
 * Wraps the electronic-contract query: the setters place paging and product filters into the
 * inherited mBizDataset, and the getters read contract and client fields back from it. Both
 * constructors end with FUNCTION_ID as the function number, either passed to the superclass
 * directly or set after the superclass has taken a byte buffer. The setters share one rule:
 * declare the column, append a row only when none exists, then write the value, which keeps every
 * filter in one row. The getters return "" when the dataset is absent and otherwise hand back
 * getString's result unchanged.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* OTCEtcContractQuery 的业务包
*
* 电子合同查询包
*/
public class OTCEtcContractQuery extends TradePacket
{
    /** 功能号 */
    public static final int FUNCTION_ID = 28385;
    /**
    * 构造器，请求序列化后的字节数据
    * @param buf 需要序列化的字节数据
    */
    public OTCEtcContractQuery(byte[] buf)
    {
        // The byte buffer is given to the superclass before anything else; setFunctionId then
        // runs, so the packet ends up with this class's function number.
        super(buf);
        setFunctionId(FUNCTION_ID);
    }
    /**
    * 构造器
    */
    public OTCEtcContractQuery()
    {
        super(FUNCTION_ID);
    }
    /**
    * 设置定位串
    * @param positionStr
    */
    public void setPositionStr(String positionStr)
    {
        // A packet without a dataset ignores the call entirely: nothing is stored and no exception
        // is raised.
        if(mBizDataset != null){
            mBizDataset.addColumn("position_str");
            // The row-count check keeps setters from piling up rows. On a new packet,
            // setPositionStr appends row one, and a later setProdCode finds a count of 1 and
            // writes into the existing row.
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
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
            // request_num is stored as text, and this class puts no limit on its value.
            mBizDataset.updateString("request_num", requestNum);
        }
    }
    /**
    * 获取营业部代码
    * @return 营业部代码
    */
    public String getBranchNo()
    {
        // Reading the reply starts here; like every getter below, it turns a missing dataset into
        // an empty string instead of null.
        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }
    /**
    * 获取客户代码
    * @return 客户代码
    */
    @Override
    public String getClientId()
    {
        // This override replaces the inherited getter, so the value comes from the client_id
        // column.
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
        // As with getClientId, the inherited fund-account getter is replaced by a lookup of
        // fund_account.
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
    * 获取管理人核对状态
    * @return 管理人核对状态
    */
    public String getManagerCheckStatus()
    {
        // manager_check_status, ofrisk_flag, sub_risk_flag and trustee_check_status are read here
        // but not by OTCEtcContractHistroyQuery, which otherwise reads the same fields.
        return mBizDataset != null ? mBizDataset.getString("manager_check_status") : "";
    }
    /**
    * 获取产品风险标志
    * @return 产品风险标志
    */
    public String getOfriskFlag()
    {
        return mBizDataset != null ? mBizDataset.getString("ofrisk_flag") : "";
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
        // Reads the same position_str column name that setPositionStr declares.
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
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
    }
    /**
    * 获取产品子风险标志
    * @return 产品子风险标志
    */
    public String getSubRiskFlag()
    {
        return mBizDataset != null ? mBizDataset.getString("sub_risk_flag") : "";
    }
    /**
    * 获取托管人核对状态
    * @return 托管人核对状态
    */
    public String getTrusteeCheckStatus()
    {
        // This is the last getter; like the rest it does no conversion, so callers get status
        // values as raw strings.
        return mBizDataset != null ? mBizDataset.getString("trustee_check_status") : "";
    }
}
