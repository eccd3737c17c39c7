/*
 * Builds the request for function number 730010, a lighter information query whose getters include
 * no summary column. Setters write filter values, such as dates, index number, paging start and
 * limit, service number, stock code and title, as string columns in the inherited mBizDataset,
 * appending a first row only when the dataset is empty. Getters read columns back; author,
 * atattch_num, file_path, keyword, send_date, send_time and source have no setter here. A null
 * mBizDataset turns setters into no-ops and getters into empty strings.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 简版资讯前端查询（不返回资讯摘要）.<br>
 * 简版资讯前端查询.查询接口
 *
 */
public class InfoSimpleIndexQuery extends InfoSubPacket {

    public final static int FUNCTION_ID = 730010;  	//功能号

    /**
     * 构造函数
     * @param buffers 初始化参数
     */
    public InfoSimpleIndexQuery(byte[] buffers) {
        super(buffers);
        // Called after super(buffers), so it is the last function number applied during
        // construction.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数：新建功能号的数据包
     */
    public InfoSimpleIndexQuery() {
        // A new packet gets FUNCTION_ID through the superclass constructor.
        super(FUNCTION_ID);
    }

    /**
     * 有效开始日期
     * @param newBeginDate 新属性值
     */
    public void setBeginDate(String newBeginDate) {
        // The begin date is dropped silently when there is no dataset.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("begin_date");

        // Example: on an empty dataset, setBeginDate appends the one row, and setEndDate
        // afterwards sees a row count of 1 and appends nothing.
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("begin_date", newBeginDate);
    }

    /**
     * 有效结束日期
     * @param newEndDate 新属性值
     */
    public void setEndDate(String newEndDate) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("end_date");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("end_date", newEndDate);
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
     * 返回结果集数上限
     * @param newLimit 新属性值
     */
    public void setLimit(String newLimit) {
        // The limit is written as the string given, without parsing it or checking its range.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("limit");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("limit", newLimit);
    }

    /**
     * 业务编号
     * @param newServiceNo 新属性值
     */
    public void setServiceNo(String newServiceNo) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("service_no");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("service_no", newServiceNo);
    }

    /**
     * 起始记录号
     * @param newStart 新属性值
     */
    public void setStart(String newStart) {
        // The start value is stored unparsed, just like the limit.
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("start");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("start", newStart);
    }

    /**
     * 股票代码
     * @param newStockCode 新属性值
     */
    public void setStockCode(String newStockCode) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("stock_code");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("stock_code", newStockCode);
    }

    /**
     * 标题
     * @param newTitle 新属性值
     */
    public void setTitle(String newTitle) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("title");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("title", newTitle);
    }

    /**
     * 附件数目
     * @return 获取属性值：atattch_num
     */
    public String getAtattchNum() {
        // atattch_num has no setter here; it can only be read, and it is empty when there is no
        // dataset.
        return mBizDataset != null ? mBizDataset.getString("atattch_num") : "";
    }

    /**
     * 作者
     * @return 获取属性值：author
     */
    public String getAuthor() {
        return mBizDataset != null ? mBizDataset.getString("author") : "";
    }

    /**
     * 文件路径
     * @return 获取属性值：file_path
     */
    public String getFilePath() {
        return mBizDataset != null ? mBizDataset.getString("file_path") : "";
    }

    /**
     * 索引号
     * @return 获取属性值：index_no
     */
    public String getIndexNo() {
        return mBizDataset != null ? mBizDataset.getString("index_no") : "";
    }

    /**
     * 关键字
     * @return 获取属性值：keyword
     */
    public String getKeyword() {
        return mBizDataset != null ? mBizDataset.getString("keyword") : "";
    }

    /**
     * 发布日期
     * @return 获取属性值：send_date
     */
    public String getSendDate() {
        return mBizDataset != null ? mBizDataset.getString("send_date") : "";
    }

    /**
     * 发布时间
     * @return 获取属性值：send_time
     */
    public String getSendTime() {
        return mBizDataset != null ? mBizDataset.getString("send_time") : "";
    }

    /**
     * 业务编号
     * @return 获取属性值：service_no
     */
    public String getServiceNo() {
        return mBizDataset != null ? mBizDataset.getString("service_no") : "";
    }

    /**
     * 来源
     * @return 获取属性值：source
     */
    public String getSource() {
        return mBizDataset != null ? mBizDataset.getString("source") : "";
    }

    /**
     * 股票代码
     * @return 获取属性值：stock_code
     */
    public String getStockCode() {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * 标题
     * @return 获取属性值：title
     */
    public String getTitle() {
        // Reads back the title column, whether set through setTitle or already held by the
        // dataset, or an empty string when mBizDataset is null.
        return mBizDataset != null ? mBizDataset.getString("title") : "";
    }
}
