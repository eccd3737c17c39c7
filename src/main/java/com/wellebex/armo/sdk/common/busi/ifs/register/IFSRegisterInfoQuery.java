/*
 * Builds and reads the request packet for function number 831002, on top of IFSTradePacket. Both
 * constructors tie the packet to FUNCTION_ID: the no-argument one passes it to the superclass, and
 * the byte[] one lets the superclass take the buffer first and then sets it. Every setter writes
 * one named string column into the inherited mBizDataset, adding the column and, on an empty
 * dataset, a first row, and every getter reads that column back. Setters do nothing and getters
 * return an empty string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.ifs.register;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 查询开户资料信息
 * 
 */
public class IFSRegisterInfoQuery extends IFSTradePacket {

    /**
     * Function number for this packet type; both constructors apply it, so each instance is tied
     * to it however it is built.
     */
    public final static int FUNCTION_ID = 831002;  	//功能号

    /**
     * 构造函数
     * 
     * @param buffers
     *            初始化参数
     */
    public IFSRegisterInfoQuery(byte[] buffers) {
        // The superclass takes the raw bytes first; the function number is only applied once that
        // has finished.
        super(buffers);
        // Called after super(buffers), so this is the last function number set during
        // construction.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数：新建功能号的数据包
     */
    public IFSRegisterInfoQuery() {
        // A new, empty packet gets its function number through the superclass constructor instead
        // of a later setFunctionId call.
        super(FUNCTION_ID);
    }

    /**
     * 账户姓名
     * 
     * @param newAccountName
     *            新属性值
     */
    public void setAccountName(String newAccountName) {
        // With no business dataset the value is dropped silently: no exception is thrown, and the
        // caller gets no sign that the field was not stored.
        if (mBizDataset == null) {
            return;
        }
        // The column is registered before the row check and the write, so that updateString has a
        // named column to target.
        mBizDataset.addColumn("account_name");

        // Only an empty dataset gets a row. For example, calling setAccountName and then setIdNo
        // on a fresh dataset appends one row on the first call and none on the second, so repeated
        // setter calls do not grow the row count.
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("account_name", newAccountName);
    }

    /**
     * 账户姓名
     * 
     * @return 获取属性值：account_name
     */
    public String getAccountName() {
        // A null dataset yields an empty string instead of a NullPointerException; otherwise the
        // result is whatever getString returns for account_name.
        return mBizDataset != null ? mBizDataset.getString("account_name") : "";
    }

    /**
     * 客户编号
     * 
     * @param newClientId
     *            新属性值
     */
    @Override
    public void setClientId(String newClientId) {
        // This override of the IFSTradePacket setter keeps client_id in mBizDataset, using the
        // same null guard, column, row and write steps as setAccountName.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("client_id");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("client_id", newClientId);
    }

    /**
     * 客户编号
     * 
     * @return 获取属性值：client_id
     */
    @Override
    public String getClientId() {
        // Overrides the inherited getter so that client_id is read from mBizDataset, with an empty
        // string when there is no dataset.
        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    /**
     * 营业部客户名称
     * 
     * @param newClientName
     *            新属性值
     */
    public void setClientName(String newClientName) {
        if (mBizDataset == null) {
            return;
        }
        // Same order as every setter here: the column first, then a row only if the dataset has
        // none, then the value.
        mBizDataset.addColumn("client_name");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("client_name", newClientName);
    }

    /**
     * 营业部客户名称
     * 
     * @return 获取属性值：client_name
     */
    public String getClientName() {
        return mBizDataset != null ? mBizDataset.getString("client_name") : "";
    }

    /**
     * 统一开户标志
     * 
     * @param newCsdcOpenFlag
     *            新属性值
     */
    public void setCsdcOpenFlag(String newCsdcOpenFlag) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("csdc_open_flag");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("csdc_open_flag", newCsdcOpenFlag);
    }

    /**
     * 统一开户标志
     * 
     * @return 获取属性值：csdc_open_flag
     */
    public String getCsdcOpenFlag() {
        return mBizDataset != null ? mBizDataset.getString("csdc_open_flag") : "";
    }

    /**
     * 证件类别
     * 
     * @param newIdKind
     *            新属性值
     */
    public void setIdKind(String newIdKind) {
        // A null dataset also discards the identity-document type; nothing is buffered for a later
        // call.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("id_kind");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("id_kind", newIdKind);
    }

    /**
     * 证件类别
     * 
     * @return 获取属性值：id_kind
     */
    public String getIdKind() {
        return mBizDataset != null ? mBizDataset.getString("id_kind") : "";
    }

    /**
     * 证件号码
     * 
     * @param newIdNo
     *            新属性值
     */
    public void setIdNo(String newIdNo) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("id_no");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("id_no", newIdNo);
    }

    /**
     * 证件号码
     * 
     * @return 获取属性值：id_no
     */
    public String getIdNo() {
        return mBizDataset != null ? mBizDataset.getString("id_no") : "";
    }

    /**
     * 短信验证码
     * 
     * @param newMobileCode
     *            新属性值
     */
    @Override
    public void setMobileCode(String newMobileCode) {
        // Overridden so the value goes into the mobile_code column of mBizDataset, following the
        // same guard and row steps as the other setters.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("mobile_code");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("mobile_code", newMobileCode);
    }

    /**
     * 短信验证码
     * 
     * @return 获取属性值：mobile_code
     */
    public String getMobileCode() {
        // Unlike its setter, this getter carries no @Override; it reads mobile_code the same way
        // as every getter in the class.
        return mBizDataset != null ? mBizDataset.getString("mobile_code") : "";
    }

    /**
     * 手机号码
     * 
     * @param newMobileTel
     *            新属性值
     */
    public void setMobileTel(String newMobileTel) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("mobile_tel");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("mobile_tel", newMobileTel);
    }

    /**
     * 手机号码
     * 
     * @return 获取属性值：mobile_tel
     */
    public String getMobileTel() {
        return mBizDataset != null ? mBizDataset.getString("mobile_tel") : "";
    }

    /**
     * 操作站点
     * 
     * @param newOpStation
     *            新属性值
     */
    @Override
    public void setOpStation(String newOpStation) {
        // This override stores op_station in mBizDataset and is a silent no-op when the dataset is
        // null.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("op_station");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("op_station", newOpStation);
    }

    /**
     * 操作站点
     * 
     * @return 获取属性值：op_station
     */
    public String getOpStation() {
        return mBizDataset != null ? mBizDataset.getString("op_station") : "";
    }

    /**
     * 密码
     * 
     * @param newPassword
     *            新属性值
     */
    @Override
    public void setPassword(String newPassword) {
        // This override writes password through the same column and row path as every other field,
        // with no special handling of the value.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("password");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("password", newPassword);
    }

    /**
     * 密码
     * 
     * @return 获取属性值：password
     */
    public String getPassword() {
        return mBizDataset != null ? mBizDataset.getString("password") : "";
    }

    /**
     * QQ
     * 
     * @param newQq
     *            新属性值
     */
    public void setQq(String newQq) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("qq");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("qq", newQq);
    }

    /**
     * QQ
     * 
     * @return 获取属性值：qq
     */
    public String getQq() {
        return mBizDataset != null ? mBizDataset.getString("qq") : "";
    }

    /**
     * 开户编号
     * 
     * @param newRegcustId
     *            新属性值
     */
    public void setRegcustId(String newRegcustId) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("regcust_id");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        // The value is passed to updateString exactly as given; no trimming, format check or null
        // check is made first.
        mBizDataset.updateString("regcust_id", newRegcustId);
    }

    /**
     * 开户编号
     * 
     * @return 获取属性值：regcust_id
     */
    public String getRegcustId() {
        // Returns the stored regcust_id, or an empty string when there is no dataset to read.
        return mBizDataset != null ? mBizDataset.getString("regcust_id") : "";
    }
}
