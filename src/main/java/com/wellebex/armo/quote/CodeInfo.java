/*
 * Holds a security's 16-bit type and its code, and converts them to and from an 8-byte record: two
 * type bytes, low byte first, then six code bytes. When MarketTypeUtils.MakeMarket gives 0x7000
 * for the type, the code is a 4-byte integer; otherwise it is zero-padded text. When DtkConfig
 * enables the code filter, the constructors taking bytes or a code and type, and both setters,
 * pass the code through CodeFilters; toByteArray converts text codes back before writing.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.quote.filter.CodeFilters;
import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.util.CommUtil;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.io.Serializable;

/**
 * 证券代码定义
 */
public class CodeInfo implements IQuoteRequest, Serializable {
	
	
	private static final long serialVersionUID = 1145134535151L;

	public static final int LENGTH = 8;

	/**
	 * 证券类型
	 */
	private int codeType;

	/**
	 * 证券代码
	 */
	private String code;

	public CodeInfo(){};
	
	/**
	 * 从"类型-代码"形式的字符串构造证券代码结构
	 * 
	 * @param sourceCode 源字符串
	 */
	public CodeInfo(String sourceCode){
		// The first dash-separated part goes to CommUtil.stringToInt with 0x1101 as its second
		// argument, and the second part becomes the code. Extra parts are ignored. With fewer than
		// two parts, the type stays 0 and the code stays null.
		if (sourceCode!=null) {
			String [] ayCode=sourceCode.split("-");
			if (ayCode!=null&&ayCode.length>=2) {
				
				code=ayCode[1];
				codeType=CommUtil.stringToInt(ayCode[0], 0x1101);
			}
		}
	}
	public CodeInfo(String code, int codeType) {

		this.code = code;
		this.codeType = codeType;
		if(DtkConfig.getInstance().isOpenCodeFilter())
		{
			this.code = CodeFilters.covertCodeFromHs(code, codeType);
		}
	}

	/**
	 * 从字节流中构造证券代码结构
	 * 
	 * @param content 字节流
	 */
	public CodeInfo(byte[] content) {
		this(content, 0);
	}

	/**
	 * 从字节流中构造证券代码结构
	 * 
	 * @param content 字节流
	 */
	public CodeInfo(byte[] content, int offset) {

		if (content == null)
			return;

		if (content.length < LENGTH + offset)
			return;
		
		// This adds the unsigned low byte to the signed high byte times 256, then masks the result
		// to 16 bits. Bytes 0x01,0x11 give 0x1101. Bytes 0x05,0xF0 give 5-4096, which masks to
		// 0xF005.
		this.codeType = (content[offset] & 0xFF) + content[offset+1] * 256;
		this.codeType = 0x0ffff & this.codeType;
		offset += 2;
		
		
		if(0x7000 == MarketTypeUtils.MakeMarket(codeType)){
			int optcd = ByteArrayUtil.byteArrayToInt(content, offset);
			this.code = String.valueOf(optcd);
		}else{
			this.code = new String(content, offset, 6);
			// The code is cut at the first NUL after position 0. So "600570" keeps all six bytes,
			// while "1234" followed by two zeros becomes "1234".
			int index = code.indexOf((char) 0);
			if (index > 0) {
				this.code = code.substring(0, index);
			}
		}
		
		if(DtkConfig.getInstance().isOpenCodeFilter())
		{
			this.code = CodeFilters.covertCodeFromHs(code, codeType);
		}
	}

	/**
	 * 获取证券类型
	 */
	public int getCodeType() {
		return codeType;
	}

	/**
	 * 设置证券类型
	 * 
	 * @param codeType 证券类型
	 */
	public void setCodeType(short codeType) {
		this.codeType = codeType;
		if(DtkConfig.getInstance().isOpenCodeFilter())
		{
			this.code = CodeFilters.covertCodeFromHs(code, codeType);
		}
	}

	/**
	 * 获取证券代码
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 设置证券代码
	 * 
	 * @param code 证券代码
	 */
	public void setCode(String code) {
		
		this.code = code;
		if(DtkConfig.getInstance().isOpenCodeFilter())
		{
			this.code = CodeFilters.covertCodeFromHs(code, codeType);
		}
	}

	/**
	 * 将证券代码结构以字节流的形式返回
	 */
	@Override
	public byte[] toByteArray() {

		// Bytes the code does not fill stay zero, and the byte constructor strips them when
		// reading. The encoded code must fit in six bytes, or arraycopy throws.
		byte[] retVal = new byte[LENGTH];
		int offset = 0;
		retVal[offset++] = (byte) (codeType & 0xFF);
		retVal[offset++] = (byte) ((codeType >> 8) & 0xFF);

		byte[] arCodeByte;
		
		if(0x7000 == MarketTypeUtils.MakeMarket(codeType)){
			arCodeByte = new byte[6];
			// The code must parse as an integer here. Its four bytes are followed by two zero
			// bytes to fill the six-byte slot.
			int cd = Integer.valueOf(code);
			byte[] codes = ByteArrayUtil.intToByteArray(cd);
			System.arraycopy(codes, 0, arCodeByte, 0, 4);
			arCodeByte[4] = 0;
			arCodeByte[5] = 0;
		}else{
			if(DtkConfig.getInstance().isOpenCodeFilter())
			{
				arCodeByte = CodeFilters.covertCodeToHs(code, codeType).getBytes();
			}
			else{
				arCodeByte = code.getBytes();
			}
		}

		System.arraycopy(arCodeByte, 0, retVal, offset, arCodeByte.length);

		return retVal;
	}

	/**
	 * 获取证券代码结构的长度(本方法永远返回常数8)
	 * 
	 * @return 证券代码结构的长度
	 */
	@Override
	public int getLength() {
		return LENGTH;
	}

	/**
	 * 数据的完整性检查,本方法目前是一个空实现
	 * 
	 */
	@Override
	public void check() {

	}

	/**
	 * 获取证券类型中定义的市场类型.
	 * 
	 * @return 市场类型
	 */
	public int getMarket() {
		// The 0xF000 mask keeps the top four bits, so type 0x1101 gives market 0x1000, while
		// getKind gives 0x01.
		return getMarket(0xF000);
	}
	/**
	 * 获取证券类型中定义的市场类型.
	 * @param marketDefine 市场定义，用于多数据源使用
	 * @return 市场类型
	 */
	public int getMarket(int marketDefine) {
		return codeType & marketDefine;
	}

	/**
	 * 将返回的低位BYTE用INT表示
	 * 
	 * @return 证券类型中定义的0000-0000 XXXX-XXXX类型
	 */
	public int getKind() {
		return  codeType & 0xFF;
	}

	@Override
	public int hashCode() {
		// Only the code feeds the hash; this agrees with equals because equal instances always
		// have equal codes.
		return ((code == null) ? 0 : code.hashCode()) + 31;
	}
	@Override
	public boolean equals(Object obj) {
		
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		if(getClass() != obj.getClass())
			return false;
		
		CodeInfo info = (CodeInfo)obj;
		
		// Two instances with null codes are equal whatever their types; otherwise both code and
		// type must match.
		if(code == null)
		{
			if(info.code != null)
			{
				return false;
			}
			
		}
		else if(!code.equals(info.code) || codeType!=info.getCodeType())
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Java picks this overload over equals(Object) when the argument is statically a CodeInfo. It
	 * needs a non-null argument and does not compare runtime classes.
	 */
	public boolean equals(CodeInfo obj)
	{
		if(code == null)
		{
			if(obj.getCode() != null)
			{
				return false;
			}
			
		}
		else if(!code.equals(obj.getCode()) || this.codeType!=obj.getCodeType())
		{
			return false;
		}
		
		return true;
	}
}
