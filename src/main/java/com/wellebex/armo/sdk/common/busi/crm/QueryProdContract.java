/*
 * Builds the request for function 729004 and reads its reply, a contract record for a product.
 * Callers set the product code and kind, which go into a single request row. Once the reply bytes
 * pass through the byte-array constructor, the getters read contract and product fields by the
 * names in Key. Every getter returns an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.crm;

import com.wellebex.armo.sdk.common.busi.message.MsgSubPacket;

/**
 * 适当性产品查询产品对应的合同书
 * 
 *
 */
public class QueryProdContract extends MsgSubPacket {
  
    /**
     * The function number sent with the request; both constructors give the packet this number.
     */
    public static final int FUNCTION_ID = 729004;
    
    /**
     * 构造函数
     */
    public QueryProdContract() {
        super(FUNCTION_ID);
    }

    /**
     * 构造函数，带应答字节流
     */
    public QueryProdContract(byte[] dtaBuffer) {
        super(dtaBuffer);
        // The byte-array constructor receives no function id, so the id is set here after super
        // has consumed the reply bytes.
        setFunctionId(FUNCTION_ID);
    }
    
    /**
     * 设置产品代码
     * 
     *@param prodCode 产品
     */
    public void setProdCode(String prodCode)
    {
        if (mBizDataset != null)
        {
            // The column is added first so the value has a column to go into. A row is appended
            // only when the dataset is empty, so calling both setters, or one setter twice, adds
            // no extra rows.
            mBizDataset.addColumn(Key.PROD_CODE);
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            
            mBizDataset.updateString(Key.PROD_CODE, prodCode);
        }
    }
    
    /**
     * 设置产品种类
     * 
     *@param prodKind 产品种类
     */
    public void setProdKind(String prodKind)
    {
        if (mBizDataset != null)
        {
            // Same sequence as setProdCode: the column, then at most one new row, then the value.
            mBizDataset.addColumn(Key.PROD_KIND);
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            
            mBizDataset.updateString(Key.PROD_KIND, prodKind);
        }
    }
    
    
    
    /**
     * 合同书内容
     * 
     * @return 合同书内容
     */
    public String getContractAttach() {
        // Reads contract_attach from the dataset; with no dataset the result is "" rather than
        // null.
        return mBizDataset != null ? mBizDataset.getString(Key.CONTRACT_ATTACH) : "";
    }
    
    /**
     * 合同书id
     * 
     * @return 合同书id
     */
    public String getContractId() {
        return mBizDataset != null ? mBizDataset.getString(Key.CONTRACT_ID) : "";
    }
    
    /**
     * 合同种类
     * 
     * @return 合同种类
     */
    public String getContractKind() {
        return mBizDataset != null ? mBizDataset.getString(Key.CONTRACT_KIND) : "";
    }
    
    /**
     * 合同名称
     * 
     * @return 合同名称
     */
    public String getContractName() {
        return mBizDataset != null ? mBizDataset.getString(Key.CONTRACT_NAME) : "";
    }
    
    /**
     * 合同编码
     * 
     * @return 合同编码
     */
    public String getContractNo() {
        return mBizDataset != null ? mBizDataset.getString(Key.CONTRACT_NO) : "";
    }
    
    /**
     * 合同模板地址
     * 
     * @return 合同模板地址
     */
    public String getContractUrl() {
        return mBizDataset != null ? mBizDataset.getString(Key.CONTRACT_URL) : "";
    }
    
    /**
     * 合同版本
     * 
     * @return 合同版本
     */
    public String getContractVer() {
        return mBizDataset != null ? mBizDataset.getString(Key.CONTRACT_VER) : "";
    }
    
    /**
     * 产品代码
     * 
     * @return 产品代码
     */
    public String getProdCode() {
        // Reads the same prod_code key that setProdCode writes, this time from the reply.
        return mBizDataset != null ? mBizDataset.getString(Key.PROD_CODE) : "";
    }
    
    /**
     * 产品id
     * 
     * @return 产品id
     */
    public String getProdId() {
        return mBizDataset != null ? mBizDataset.getString(Key.PROD_ID) : "";
    }
    
    /**
     * 产品种类
     * 
     * @return 产品种类
     */
    public String getProdKind() {
        return mBizDataset != null ? mBizDataset.getString(Key.PROD_KIND) : "";
    }
    
    /**
     * 更新日期
     * 
     * @return 更新日期
     */
    public String getUpdateDate() {
        return mBizDataset != null ? mBizDataset.getString(Key.UPDATE_DATE) : "";
    }
    
    /**
     * 更新时间
     * 
     * @return 更新时间
     */
    public String getUpdateTime() {
        return mBizDataset != null ? mBizDataset.getString(Key.UPDATE_TIME) : "";
    }
    
    /**
     * 定义常量
     * 
     *
     */
    public static class Key {
        /**
         * Column names used both to write the request fields and to read the reply fields.
         */
        public static final String CONTRACT_ATTACH = "contract_attach";
        public static final String CONTRACT_ID = "contract_id";
        public static final String CONTRACT_KIND = "contract_kind";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String CONTRACT_NO = "contract_no";
        public static final String CONTRACT_URL = "contract_url";
        public static final String CONTRACT_VER = "contract_ver";
        public static final String PROD_CODE = "prod_code";
        public static final String PROD_ID = "prod_id";
        public static final String PROD_KIND = "prod_kind";
        public static final String UPDATE_DATE = "update_date";
        public static final String UPDATE_TIME = "update_time";
    }
}
