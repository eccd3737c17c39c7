/*
 * Fetches the detail of one information item, identified by function 730010. A request carries a
 * service number and a stock code, written by setters into the inherited mBizDataset, which gains
 * a first row on the first call. The getters read the article's fields back from that dataset.
 * They return an empty string, or 0 for the two numeric fields, when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 信息详细浏览
 **/
public class InfoProductPacket extends ProductPacket{
	/**
	 * Function identifier set on the packet by both constructors.
	 */
	public static final int FUNCTION_ID = 730010; 

	/*
	 * 构造函数
	 */
	public InfoProductPacket(byte[] srcBuf){
		super(srcBuf);
		setFunctionId(FUNCTION_ID);
	}
		
	/*
	 * 构造函数
	 */
	public InfoProductPacket(){
		super(FUNCTION_ID);
	}
	/**
	 * 逻辑流水号
	 */
	public void setServiceNo(long value) { 
		// Sent as a long and read back by getServiceNo from the same column, so a value written
		// here can be read back unchanged from this packet.
		if(mBizDataset != null){
			mBizDataset.addColumn("service_no"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("service_no",value); 
		}
	}
	/**
	 * 十位代码
	 */
	public void setStockCode(String value) { 
		// Sent as a string, so a code with leading zeros keeps them.
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code",value); 
		}
	}

	/**
	 * 附件数
	 */
	public long getAtattchNum() { 
		// Returns 0 both when there is no dataset and when the item has no attachments, so a 0
		// alone does not show which case applies.
		return mBizDataset != null ? mBizDataset.getLong("atattch_num") : 0;  
	}
	/**
	 * 作者
	 */
	public String getAuthor() { 
		return mBizDataset != null ? mBizDataset.getString("author") : "";  
	}
	/**
	 * 资讯相对路径
	 */
	public String getFilePath() { 
		// Returns a relative path as text; nothing here resolves it against a base location or
		// reads the file.
		return mBizDataset != null ? mBizDataset.getString("file_path") : "";  
	}
	/**
	 * 资讯序号
	 */
	public String getIndexNo() { 
		return mBizDataset != null ? mBizDataset.getString("index_no") : "";  
	}
	/**
	 * 关键词
	 */
	public String getKeyword() { 
		return mBizDataset != null ? mBizDataset.getString("keyword") : "";  
	}
	/**
	 * 发布日期
	 */
	public String getSendDate() { 
		return mBizDataset != null ? mBizDataset.getString("send_date") : "";  
	}
	/**
	 * 发布时间
	 */
	public String getSendTime() { 
		return mBizDataset != null ? mBizDataset.getString("send_time") : "";  
	}
	/**
	 * 逻辑流水号
	 */
	public long getServiceNo() { 
		// Reads the same column that setServiceNo writes. A packet built and filled locally
		// therefore returns the value set, or 0 when there is no dataset.
		return mBizDataset != null ? mBizDataset.getLong("service_no") : 0;  
	}
	/**
	 * 文章来源
	 */
	public String getSource() { 
		return mBizDataset != null ? mBizDataset.getString("source") : "";  
	}
	/**
	 * 十位代码
	 */
	public String getStockCode() { 
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";  
	}
	/**
	 * 标题
	 */
	public String getTitle() { 
		return mBizDataset != null ? mBizDataset.getString("title") : "";  
	}
}
