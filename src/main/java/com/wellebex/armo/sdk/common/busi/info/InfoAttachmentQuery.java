/*
 * Builds the request for function number 730012, which fetches an attachment, by extending
 * InfoSubPacket. Callers set the two keys, atattch_no and index_no, and each is written as a
 * string column into mBizDataset. The other getters read attachment details such as path, size and
 * file names, which no setter here writes. Setters do nothing and getters return an empty string
 * when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 资讯附件下载请求包.<br>
 * 资讯附件下载
 *
 */
public class InfoAttachmentQuery extends InfoSubPacket {

    public final static int FUNCTION_ID = 730012;  	//功能号

    /**
     * 构造函数
     * @param buffers 初始化参数
     */
    public InfoAttachmentQuery(byte[] buffers) {
        super(buffers);
        // Applied after super(buffers) has taken the bytes, so it is the last function number set
        // during construction.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数：新建功能号的数据包
     */
    public InfoAttachmentQuery() {
        super(FUNCTION_ID);
    }

    /**
     * 附件编号
     * @param newAtattchNo 新属性值
     */
    public void setAtattchNo(String newAtattchNo) {
        // Without a dataset the attachment number is discarded silently.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("atattch_no");

        // A row is appended only when none exists, so setting both keys on an empty dataset leaves
        // it with one row.
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("atattch_no", newAtattchNo);
    }

    /**
     * 索引号
     * @param newIndexNo 新属性值
     */
    public void setIndexNo(String newIndexNo) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("index_no");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("index_no", newIndexNo);
    }

    /**
     * 附件扩展信息
     * @return 获取属性值：atattch_ext
     */
    public String getAtattchExt() {
        // Read-only here: atattch_ext, like atattch_path, atattch_size and the file names below,
        // has no setter in this class, and a null dataset gives an empty string.
        return mBizDataset != null ? mBizDataset.getString("atattch_ext") : "";
    }

    /**
     * 附件编号
     * @return 获取属性值：atattch_no
     */
    public String getAtattchNo() {
        return mBizDataset != null ? mBizDataset.getString("atattch_no") : "";
    }

    /**
     * 附件路径
     * @return 获取属性值：atattch_path
     */
    public String getAtattchPath() {
        return mBizDataset != null ? mBizDataset.getString("atattch_path") : "";
    }

    /**
     * 附件大小
     * @return 获取属性值：atattch_size
     */
    public String getAtattchSize() {
        return mBizDataset != null ? mBizDataset.getString("atattch_size") : "";
    }

    /**
     * 索引号
     * @return 获取属性值：index_no
     */
    public String getIndexNo() {
        return mBizDataset != null ? mBizDataset.getString("index_no") : "";
    }

    /**
     * 真实文件名
     * @return 获取属性值：real_file_name
     */
    public String getRealFileName() {
        return mBizDataset != null ? mBizDataset.getString("real_file_name") : "";
    }

    /**
     * 保存文件名
     * @return 获取属性值：save_file_name
     */
    public String getSaveFileName() {
        return mBizDataset != null ? mBizDataset.getString("save_file_name") : "";
    }

    /**
     * 发布日期
     * @return 获取属性值：send_date
     */
    public String getSendDate() {
        return mBizDataset != null ? mBizDataset.getString("send_date") : "";
    }
}
