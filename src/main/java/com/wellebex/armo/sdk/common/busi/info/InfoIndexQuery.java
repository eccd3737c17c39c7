/*
 * Builds the request for function number 730011, a history search over information items, and
 * reads its result fields through the inherited mBizDataset. Filter setters, such as title,
 * keyword, stock code, the date range and the start and limit paging values, each add their named
 * string column, append a first row when the dataset is empty, and then write the value. The
 * getters read columns back; several of them, such as summary, info_group and the effect times,
 * have no setter here. A null mBizDataset makes setters do nothing and getters return an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 资讯索引请求包.<br>
 * 历史资讯查询
 *
 */
public class InfoIndexQuery extends InfoSubPacket {

    public final static int FUNCTION_ID = 730011;  	//功能号

    /**
     * 构造函数
     * @param buffers 初始化参数
     */
    public InfoIndexQuery(byte[] buffers) {
        super(buffers);
        // Set after the superclass has handled the buffer, so construction ends with this class's
        // function number applied.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数：新建功能号的数据包
     */
    public InfoIndexQuery() {
        // A fresh packet gets FUNCTION_ID straight from the superclass constructor.
        super(FUNCTION_ID);
    }

    /**
     * 需要的作者
     * @param newAuthor 新属性值
     */
    public void setAuthor(String newAuthor) {
        // A null dataset drops the author filter without any error.
        if (mBizDataset == null) {
            return;
        }
        // The column must exist before updateString writes author into it.
        mBizDataset.addColumn("author");

        // Example: on an empty dataset, setAuthor appends the row, and a later setTitle finds a
        // row count of 1 and appends nothing.
        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("author", newAuthor);
    }

    /**
     * 有效开始日期
     * @param newBeginDate 新属性值
     */
    public void setBeginDate(String newBeginDate) {
        if (mBizDataset == null) {
            return;
        }
        // Dates are passed through as strings; no format check, and no check of order against
        // end_date, is made here.
        mBizDataset.addColumn("begin_date");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("begin_date", newBeginDate);
    }

    /**
     * 终端客户编号
     * @param newClientId 新属性值
     */
    public void setClientId(String newClientId) {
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
     * 关键字
     * @param newKeyword 新属性值
     */
    public void setKeyword(String newKeyword) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("keyword");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("keyword", newKeyword);
    }

    /**
     * 返回结果集数上限
     * @param newLimit 新属性值
     */
    public void setLimit(String newLimit) {
        // The limit is kept as a string and is not checked for being a number, its sign or its
        // range before being written.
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
     * 重要级别
     * @param newRating 新属性值
     */
    public void setRating(String newRating) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("rating");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("rating", newRating);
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
     * 来源
     * @param newSource 新属性值
     */
    public void setSource(String newSource) {
        if (mBizDataset == null) {
            return;
        }
        mBizDataset.addColumn("source");

        if (mBizDataset.getRowCount() == 0) {
            mBizDataset.appendRow();
        }
        mBizDataset.updateString("source", newSource);
    }

    /**
     * 起始记录号
     * @param newStart 新属性值
     */
    public void setStart(String newStart) {
        // Like setLimit, the start value is neither parsed nor range-checked.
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
        // Only read here: atattch_num has no setter, and it returns an empty string when there is
        // no dataset.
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
     * 营业部代码-发布
     * @return 获取属性值：branch_no_send
     */
    public String getBranchNoSend() {
        // branch_no_send is likewise read-only in this class.
        return mBizDataset != null ? mBizDataset.getString("branch_no_send") : "";
    }

    /**
     * 终端客户编号
     * @return 获取属性值：client_id
     */
    public String getClientId() {
        // Reads back the client_id written by setClientId, or an empty string without a dataset.
        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    /**
     * 生效开始时间
     * @return 获取属性值：effect_begin_time
     */
    public String getEffectBeginTime() {
        // The effect begin and end times have no setters here; only their stored values can be
        // read.
        return mBizDataset != null ? mBizDataset.getString("effect_begin_time") : "";
    }

    /**
     * 生效结束时间
     * @return 获取属性值：effect_end_time
     */
    public String getEffectEndTime() {
        return mBizDataset != null ? mBizDataset.getString("effect_end_time") : "";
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
     * 资讯分组
     * @return 获取属性值：info_group
     */
    public String getInfoGroup() {
        return mBizDataset != null ? mBizDataset.getString("info_group") : "";
    }

    /**
     * 关键字
     * @return 获取属性值：keyword
     */
    public String getKeyword() {
        return mBizDataset != null ? mBizDataset.getString("keyword") : "";
    }

    /**
     * 重要级别
     * @return 获取属性值：rating
     */
    public String getRating() {
        return mBizDataset != null ? mBizDataset.getString("rating") : "";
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
     * 摘要
     * @return 获取属性值：summary
     */
    public String getSummary() {
        // summary is read-only in this class; no setter writes it.
        return mBizDataset != null ? mBizDataset.getString("summary") : "";
    }

    /**
     * 标题
     * @return 获取属性值：title
     */
    public String getTitle() {
        // Returns the title column, which setTitle can also fill, or an empty string when
        // mBizDataset is null.
        return mBizDataset != null ? mBizDataset.getString("title") : "";
    }
}
