/*
 * Holds one row of a Macs sort answer, made of a code info, a caller-chosen list of field values,
 * and a sort value. The constructor lets the inner FieldBean parse the code info and the fields
 * named in selfDefinedFields from position onward. It then reads the sort value immediately after
 * them. getLength returns the row's total byte size. It rereads the protocol setting each time, so
 * that setting must not change between parsing a row and asking for its length.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.utils.QuoteFieldUtils;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;

/*
 * 数据结构
 * CODEINFO	代码
 * xx	自选字段
 * 4/8	排序值(64位协议下为8字节)
 */
/**
 * 单条Macs排序应答数据
 */
public class MacsSortData {
	
	//字段
	private FieldBean fieldBean;
	
	//排序值
	private long sortValue;
    
    //************************构造函数部分************************//
    
    public MacsSortData(byte[] data,int position, byte[] selfDefinedFields)throws Exception {
    	
    	//解析字段
    	this.fieldBean = new FieldBean(data, position, selfDefinedFields);
    	
    	//解析其他数据
    	int tempIndex = position + this.fieldBean.getLength();
    	
    	// The sort value sits right after the last field. Under the 64-bit protocol it takes 8
    	// bytes.
    	if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
    		this.sortValue = ByteArrayTool.byteArrayToLong(data, tempIndex);
    	}else{
    		// Otherwise it takes 4 bytes, and the int is widened into the long field.
    		this.sortValue = ByteArrayUtil.byteArrayToInt(data, tempIndex);
    	}
    }

	//************************数据处理封装区域************************//
    
    /**
     * 排序值
     */
	public long getSortValue() {
		return sortValue;
	}
	
	/**
	 * CodeInfo
	 */
	public CodeInfo getCodeInfo(){
		return this.fieldBean == null ? null : this.fieldBean.getCodeInfo();
	}
	
	/**
	 * 获取数据
	 */
	public FieldBean getFieldBean() {
		return fieldBean;
	}

	/**
	 * 获取请求字段列表的某个字段值，请根据对应的字段类型自行转型
	 * @param index 指定字段所在的字段列表,0表示第一个字段,1表示第二个字段，依此类推
	 */
	public Object getFieldData(int index) {
		// Index i refers to the value parsed for selfDefinedFields[i]. An out-of-range index gives
		// null.
		return this.fieldBean == null ? null : this.fieldBean.getFieldValue(index);
	}
	
	/**
	 * 设置请求字段列表的某个字段值，请根据对应的字段类型自行转型
	 * @param index 指定字段所在的字段列表,0表示第一个字段,1表示第二个字段，依此类推
	 * @param value 字段对应的数据类型
	 */
	public void setFieldData(int index, Object value) {
		if(this.fieldBean != null){
			this.fieldBean.setFieldValue(index, value);
		}
	}
	
	/**
	 * 获取请求字段列表的某个字段值
	 * @param index 指定字段所在的字段列表,0表示第一个字段,1表示第二个字段，依此类推
	 */
	public String getFieldDataToStr(int index) {
		Object obj = this.getFieldData(index);
		// A missing value gives null rather than the text "null".
		return obj != null ? obj.toString() : null;
	}
	
    public int getLength() {
    	if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
    		// Adds the sort value width to the bytes used by code info and fields. For example, an
    		// 8-byte code plus fields of 4 and 8 bytes gives 20, and a total of 28 under the
    		// 64-bit protocol.
    		return this.fieldBean == null ? 8 : 8 + this.fieldBean.getLength();
    	}else{
    		return this.fieldBean == null ? 4 : 4 + this.fieldBean.getLength();
    	}
	}
	
	/**
	 * 代码信息及自选字段对象
	 */
	public class FieldBean{
		
	    //代码信息
	    private CodeInfo codeInfo;
	    
        //字段列表
        private ArrayList<Object> fieldList;
        
        //字段部分占有字节数
        private int length = 0;
	    
	    /**
	     * position is a local copy, so advancing it here does not affect the caller's offset. The
	     * caller reads the sort value at position plus getLength instead.
	     */
	    public FieldBean(byte[] data,int position, byte[] fieldIDs) throws Exception{
	    	
	    	//重置数据占用字节数
	    	length = 0;
	    	
	    	//解析codeinfo部分
	    	codeInfo = new CodeInfo(data, position);
	    	
	    	// The code info is taken as a fixed 8 bytes before the fields start.
	    	position += 8;
	    	length += 8;
	    	
	    	//解析字段部分
	    	if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
	    		// Passes 2 under the 64-bit protocol and 1 otherwise to QuoteFieldUtils before any
	    		// getTagValue or getTagValueLength call. Each new FieldBean repeats this setup.
	    		QuoteFieldUtils.initInt64OrInt32QuoteFileMap((byte) 2);
	    	}else{
	    		QuoteFieldUtils.initInt64OrInt32QuoteFileMap((byte) 1);
	    	}
	    	
	    	// The list holds one entry per field id, in the same order, so list indexes line up
	    	// with fieldIDs.
	    	fieldList = new ArrayList<Object>(fieldIDs.length);
	    	
	    	int tempFieldValueLength;
	    	// Each field has its own length, so fields must be read in order. Both the value and
	    	// its length are read at the current position, and position then moves past that field
	    	// before the next one is read.
	    	for(int i = 0; i < fieldIDs.length; i ++){
	    		
	    		//提取字段值
	    		fieldList.add(QuoteFieldUtils.getTagValue(fieldIDs[i], data, position));
	    		
	    		//取字段长度
	    		tempFieldValueLength = QuoteFieldUtils.getTagValueLength(fieldIDs[i], data, position);
	    		
	    		//下标后移
	    		position += tempFieldValueLength;
	    		
	    		//记录长度
	    		length += tempFieldValueLength;
	    	}
	    }
	    
		public CodeInfo getCodeInfo() {
			return codeInfo;
		}

		public void setCodeInfo(CodeInfo codeInfo) {
			this.codeInfo = codeInfo;
		}
		
	    /**
	     * 获取字段列表
	     */
	    public ArrayList<Object> getFieldList() {
			return fieldList;
		}
	    
        /**
         * 获取请求字段列表的某个字段值
         * @param index 指定字段所在的字段列表,0表示第一个字段,1表示第二个字段，依此类推
         */
        public Object getFieldValue(int index) {
        	// An out-of-range or negative index returns null instead of throwing.
        	return this.fieldList != null && index >= 0 && index < this.fieldList.size() ?
        			this.fieldList.get(index) : null;
        }
        
        /**
         * 设置请求字段列表的某个字段值
         * @param index 指定字段所在的字段列表,0表示第一个字段,1表示第二个字段，依此类推
         * @param value 字段对应的数据类型
         */
        public void setFieldValue(int index, Object value) {
        	// Replaces an existing entry only. An out-of-range index is ignored and the list never
        	// grows.
        	if(this.fieldList != null && index >= 0 && index < this.fieldList.size()){
        		this.fieldList.set(index, value);
        	}
        }
        
	    /**
	     * 获取数据占用字节数
	     */
	    public int getLength() {
			return length;
		}
	}
}
