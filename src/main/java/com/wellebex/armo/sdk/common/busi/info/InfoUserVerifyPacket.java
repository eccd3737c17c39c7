/*
 * Builds the user verification packet for function number 710106 on top of InfoSubPacket. Its four
 * setters write app_client_id, the experience number and password, and parent_service_no as string
 * columns of the inherited mBizDataset, appending a first row only when the dataset is empty. Its
 * getters read lock_flag, the service name and number, and parent_service_no. Only
 * parent_service_no has both a setter and a getter. A null mBizDataset makes the setters silent
 * no-ops and makes the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 用户验证返回信息
 *
 */
public class InfoUserVerifyPacket extends InfoSubPacket {

    public final static int FUNCTION_ID = 710106;  	//功能号

    /**
     * 构造函数
     * @param buffers 初始化参数
     */
    public InfoUserVerifyPacket(byte[] buffers) {
        super(buffers);
        // Applied after the superclass has taken the buffer, so this function number is the last
        // one set during construction.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数：新建功能号的数据包
     */
    public InfoUserVerifyPacket() {
        super(FUNCTION_ID);
    }

    /**
     * 终端客户编号
     * @param newAppClientId 新属性值
     */
    public void setAppClientId(String newAppClientId) {
        // With no dataset the client id is discarded without error.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("app_client_id");

        // Only the first setter call on an empty dataset appends a row; later calls reuse the
        // existing row count.
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("app_client_id", newAppClientId);
    }

    /**
     * 体验码
     * @param newExperienceNo 新属性值
     */
    public void setExperienceNo(String newExperienceNo) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("experience_no");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("experience_no", newExperienceNo);
    }

    /**
     * 体验密码
     * @param newExperiencePwd 新属性值
     */
    public void setExperiencePwd(String newExperiencePwd) {
        if (mBizDataset == null) {
            return;
        }
        // The experience password goes through the same column and row steps as every other field,
        // with the value written as given.
        mBizDataset.addColumn("experience_pwd");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("experience_pwd", newExperiencePwd);
    }

    /**
     * 服务编号
     * @param newParentServiceNo 新属性值
     */
    public void setParentServiceNo(String newParentServiceNo) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("parent_service_no");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("parent_service_no", newParentServiceNo);
    }

    /**
     * 锁止标志
     * @return 获取属性值：lock_flag
     */
    public String getLockFlag() {
        // lock_flag has no setter in this class and returns an empty string when there is no
        // dataset.
        return mBizDataset != null ? mBizDataset.getString("lock_flag") : "";
    }

    /**
     * 服务编号
     * @return 获取属性值：parent_service_no
     */
    public String getParentServiceNo() {
        // The one field written and read here; it returns whatever setParentServiceNo stored, or
        // an empty string without a dataset.
        return mBizDataset != null ? mBizDataset.getString("parent_service_no") : "";
    }

    /**
     * 服务名称
     * @return 获取属性值：service_name
     */
    public String getServiceName() {
        return mBizDataset != null ? mBizDataset.getString("service_name") : "";
    }

    /**
     * 服务编号
     * @return 获取属性值：service_no
     */
    public String getServiceNo() {
        return mBizDataset != null ? mBizDataset.getString("service_no") : "";
    }
}
