package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * <p>
 * 其他-委托确认接口（物理接口：1004，其他-委托确认）
 * </p>
 */
public class OtherEntrustConfirmPacket extends OtherTradeMarketPacket {


    /**
     * <p>
     * 功能代码：其他-委托确认接口。
     * </p>
     */
    public static final int FUNCTION_ID = 1004;

    /**
     * <p>
     * 构造函数，通过收到的数据报文构造对象，业务上可直接使用该对象访问数据。初始化为功能号1004。
     * </p>
     *
     * @param src 接收到的网络原始数据报文。
     */
    public OtherEntrustConfirmPacket(byte[] src) {
        // Setting the id after super(src) keeps a received confirmation packet labelled 1004 even
        // if the bytes carry another id.
        super(src);
        this.setFunctionId(FUNCTION_ID);
    }

    /**
     * <p>
     * 构造函数，构造要发送的对象，业务上通过设置对象数据来构成数据包。初始化为功能号1004。
     * </p>
     */
    public OtherEntrustConfirmPacket() {
        // Setters need the dataset the parent builds from this id; without it they silently store
        // nothing.
        super(FUNCTION_ID);
    }


    /**
     * <p>
     * 设置营业部代码属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：营业部代码。
     * </p>
     */
    public void setBranchNo(String branchNo) {
        // Every setter shares one pattern: skip when there is no dataset, add the column, create
        // the first row only when none exists, then write into the current row.
        if (mBizDataset != null) {
            mBizDataset.addColumn("branch_no");
            // Only the first field set adds a row, so all order fields end up in one row and one
            // order is sent per packet.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("branch_no", branchNo);
        }
    }

    /**
     * <p>
     * 设置客户代码属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：客户代码。
     * </p>
     */
    public void setClientId(String clientId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("client_id", clientId);
        }
    }

    /**
     * <p>
     * 设置前端版本号属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：前端版本号。
     * </p>
     */
    public void setClientVer(String clientVer) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_ver");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("client_ver", clientVer);
        }
    }

    /**
     * <p>
     * 设置合约代码属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：合约代码。
     * </p>
     */
    public void setContractCode(String contractCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("contract_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("contract_code", contractCode);
        }
    }

    /**
     * <p>
     * 设置CPU序列号属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：CPU序列号。
     * </p>
     */
    public void setCpuid(String cpuid) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("cpuid");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("cpuid", cpuid);
        }
    }

    /**
     * <p>
     * 设置硬盘序列号属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：硬盘序列号。
     * </p>
     */
    public void setDiskSerialId(String diskSerialId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("disk_serial_id");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("disk_serial_id", diskSerialId);
        }
    }

    /**
     * <p>
     * 设置委托金额属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：委托金额。
     * </p>
     */
    public void setEntrustAmount(String entrustAmount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_amount");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // Amount and price are passed as strings, so number formatting and precision are left
            // to the caller and are not validated here.
            mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }

    /**
     * <p>
     * 设置委托方向属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：委托方向 <br>
     * 买 卖。
     * </p>
     */
    public void setEntrustBs(String entrustBs) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_bs");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // entrust_bs takes the buy or sell code as a string; no value is checked against the
            // allowed codes.
            mBizDataset.updateString("entrust_bs", entrustBs);
        }
    }

    /**
     * <p>
     * 设置二次验证标志属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：二次验证标志。
     * </p>
     */
    public void setEntrustSafety(String entrustSafety) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_safety");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_safety", entrustSafety);
        }
    }

    /**
     * <p>
     * 设置委托方式属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：委托方式 <br>
     * 0 -网上委托 1 -终端委托 2 -电话委托 3 －刷卡委托 4 －主站委托 <br>
     * 5 -其他委托 6 -Cats委托更新 7 -自动委托更新 8 -磁盘故障更新 <br>
     * 9 -系统内部操作委托
     * </p>
     */
    public void setEntrustWay(String entrustWay) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_way");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_way", entrustWay);
        }
    }

    /**
     * <p>
     * 设置资金账号属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：资金账号。
     * </p>
     */
    public void setFundAccount(String fundAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    /**
     * <p>
     * 设置委托价格属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：委托价格。
     * </p>
     */
    public void setFutuEntrustPrice(String futuEntrustPrice) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("futu_entrust_price");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The price is stored unchanged; this class does not check it against the contract's
            // price step.
            mBizDataset.updateString("futu_entrust_price", futuEntrustPrice);
        }
    }

    /**
     * <p>
     * 设置交易所类型属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：交易所类型 <br>
     * 1 一套期货
     * </p>
     */
    public void setFutuExchType(String futuExchType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("futu_exch_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("futu_exch_type", futuExchType);
        }
    }

    /**
     * <p>
     * 设置期货账户属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：期货账户。
     * </p>
     */
    public void setFuturesAccount(String futuresAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("futures_account");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("futures_account", futuresAccount);
        }
    }

    /**
     * <p>
     * 设置期货方向属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：期货方向 <br>
     * 0 多 1 空
     * </p>
     */
    public void setFuturesDirection(String futuresDirection) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("futures_direction");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // futures_direction uses 0 for long and 1 for short according to the field notes;
            // other values are not rejected here.
            mBizDataset.updateString("futures_direction", futuresDirection);
        }
    }

    /**
     * <p>
     * 设置套保标志属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：套保标志 <br>
     * 1 套保 2 套利
     * </p>
     */
    public void setHedgeType(String hedgeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("hedge_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // hedge_type uses 1 for hedge and 2 for arbitrage according to the field notes;
            // nothing here enforces this.
            mBizDataset.updateString("hedge_type", hedgeType);
        }
    }

    /**
     * <p>
     * 设置MAC地址属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：MAC地址。
     * </p>
     */
    public void setMacAddr(String macAddr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mac_addr");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("mac_addr", macAddr);
        }
    }

    /**
     * <p>
     * 设置手机号码属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：手机号码。
     * </p>
     */
    public void setMobileCode(String mobileCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mobile_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("mobile_code", mobileCode);
        }
    }

    /**
     * <p>
     * 设置站点属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：站点。
     * </p>
     */
    public void setOpStation(String opStation) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("op_station", opStation);
        }
    }

    /**
     * <p>
     * 设置密码属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：密码。
     * </p>
     */
    public void setPassword(String password) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The password is written as given, and the setter applies no masking or encoding.
            mBizDataset.updateString("password", password);
        }
    }

    /**
     * <p>
     * 设置二次验证信息属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：二次验证信息。
     * </p>
     */
    public void setSafetyInfo(String safetyInfo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("safety_info");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("safety_info", safetyInfo);
        }
    }

    /**
     * <p>
     * 设置席位号属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：席位号。
     * </p>
     */
    public void setSeatNo(String seatNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("seat_no");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("seat_no", seatNo);
        }
    }

    /**
     * <p>
     * 设置本地编号属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：本地编号。
     * </p>
     */
    public void setSessionNo(String sessionNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("session_no");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("session_no", sessionNo);
        }
    }

    /**
     * <p>
     * 设置用户数据属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：用户数据。
     * </p>
     */
    public void setUserData(String userData) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("user_data");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("user_data", userData);
        }
    }

    /**
     * <p>
     * 设置程序版本属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：程序版本。
     * </p>
     */
    public void setVersion(String version) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("version");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * <p>
     * 获得委托号属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：委托号。
     * </p>
     */
    public String getEntrustNo() {
        // With no dataset this returns an empty string, which looks the same as a reply that
        // carries no entrust number.
        return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * <p>
     * 获得错误信息属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：错误信息。
     * </p>
     */
    @Override
    public String getErrorInfo() {
        // This overrides the parent's getErrorInfo to read error_info from the business dataset,
        // so an error reported only outside that dataset does not show up here.
        return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
    }

    /**
     * <p>
     * 获得错误号属性。
     * </p>
     * <p>
     * <p>
     * 属性字段描述：错误号。
     * </p>
     */
    public String getErrorNo() {
        // error_no comes back as a string, and an empty string can mean either no dataset or no
        // error number in the reply.
        return (mBizDataset != null) ? mBizDataset.getString("error_no") : "";
    }

}
