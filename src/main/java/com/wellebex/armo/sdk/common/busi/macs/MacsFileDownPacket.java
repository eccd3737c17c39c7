package com.wellebex.armo.sdk.common.busi.macs;

/**
 * <p>Title: MacsFileDownPacket</p>
 * <p>Description: 项目管理文件下载包</p>
 */
public class MacsFileDownPacket extends MacsCommBiz {
	/**
	 * 请不要修改这个常量字段，该字段代表本类的功能号
	 */
	public static final int FUNCTION_ID = 303;
	
	/**
	 * Decodes a received buffer, then restamps the function number so the packet reports 303
	 * whatever the buffer held.
	 */
	public MacsFileDownPacket(byte[] pbtSrc) {
		super(pbtSrc);
		this.setFunctionId(MacsFileDownPacket.FUNCTION_ID);
	}
	
	/**
	 * 构造项目管理文件下载包
	 */
	public MacsFileDownPacket() {
		super(MacsFileDownPacket.FUNCTION_ID);
	}
	
	/**
	 * <p> 方法名: setRequestLength    </p>
	 * <p> 说 明: 请求的文件长度   </p>
	 */
	public void setRequestLength(long value) {
		// Writes nothing when no dataset exists, so the value is silently dropped.
		if(this.mBizDataset != null) {
			this.mBizDataset.addColumn("l_request_length");
			// Ensures a row exists before the update, since updateLong writes into the current
			// row.
			if(this.mBizDataset.getRowCount() == 0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("l_request_length", value);
		}
	}
	
	/**
	 * <p> 方法名: getFileName    </p>
	 * <p> 说 明: 获取文件名  </p>
	 */
	public String getFileName(){
		// Returns an empty string rather than null when there is no dataset.
		return (this.mBizDataset != null)?this.mBizDataset.getString("vc_file_name"):"";
	}
	
	/**
	 * <p> 方法名: setFileName    </p>
	 * <p> 说 明: 设置文件名    </p>
	 */
	public void setFileName(String value) {
		if(this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_file_name");
			if(this.mBizDataset.getRowCount() == 0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_file_name", value);
		}
	}
	
	/**
	 * <p> 方法名: getPositionStr    </p>
	 * <p> 说 明: 获取下载点     </p>
	 */
	public String getPositionStr(){
		return (this.mBizDataset != null)?this.mBizDataset.getString("vc_position_str"):"";
	}
	
	/**
	 * <p> 方法名: setPositionStr    </p>
	 * <p> 说 明: 设置下载点      </p>
	 */
	public void setPositionStr(String value){
		if(this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_position_str");
			if(this.mBizDataset.getRowCount() == 0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_position_str", value);
		}
	}
	
	/**
	 * <p> 方法名: getTotalLength    </p>
	 * <p> 说 明: 文件总长度   </p>
	 */
	public long getTotalLength(){
		// Returns 0 when there is no dataset, which cannot be told apart from an empty file.
		return (this.mBizDataset != null)?this.mBizDataset.getLong("l_total_length"):0;
	}
	
	/**
	 * <p> 方法名: getFileContent    </p>
	 * <p> 说 明: 获取文件内容   </p>
	 */
	public String getFileContent() {
		return (this.mBizDataset != null)?this.mBizDataset.getString("vc_file_content"):"";
	}
	
	/**
	 * <p> 方法名: getFileByteArray    </p>
	 * <p> 说 明: 获取文件内容字节数组   </p>
	 */
	public byte[] getFileByteArray() {
		// Reads the same column as getFileContent but as raw bytes; returns null, not an empty
		// array, when there is no dataset.
		return (this.mBizDataset != null)?this.mBizDataset.getByteArray("vc_file_content"):null;
	}
}
