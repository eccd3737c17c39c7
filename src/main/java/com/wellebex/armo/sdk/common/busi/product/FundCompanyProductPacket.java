/*
 * Queries the details of a fund or advisory company, identified by function 720008. The only
 * request field is the product kind, which setProdKind writes into the inherited mBizDataset,
 * appending a first row if the dataset is empty. Every getter reads one string column of the reply
 * from that same dataset and returns an empty string when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 基金公司详细信息查询(代码、首页链接、EMAIL、负责人、地址)
 **/
public class FundCompanyProductPacket extends ProductPacket{
	/**
	 * Function identifier placed on the packet by both constructors.
	 */
	public static final int FUNCTION_ID = 720008; 

	/*
	 * 构造函数
	 */
	public FundCompanyProductPacket(byte[] srcBuf){
		super(srcBuf);
		// Set after the superclass has processed srcBuf, so this class's id replaces any id
		// assigned during that step.
		setFunctionId(FUNCTION_ID);
	}
		
	/*
	 * 构造函数
	 */
	public FundCompanyProductPacket(){
		// Creates a packet carrying only the function id, to be filled through setProdKind.
		super(FUNCTION_ID);
	}
	/**
	 * 产品种类
	 */
	public void setProdKind(String value) { 
		// A null dataset makes this call a no-op, so the product kind is lost without any error.
		if(mBizDataset != null){
			mBizDataset.addColumn("prod_kind"); 
			// Appends a row only when the dataset has none, so repeated calls update the existing
			// row instead of adding rows.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_kind",value); 
		}
	}

	/**
	 * 住所
	 */
	public String getAddress() { 
		// Every getter returns a string, including numeric-looking fields such as the registered
		// capital, and gives an empty string when mBizDataset is null.
		return mBizDataset != null ? mBizDataset.getString("address") : "";  
	}
	/**
	 * 代码简称
	 */
	public String getAdvisorAbbrname() { 
		return mBizDataset != null ? mBizDataset.getString("advisor_abbrname") : "";  
	}
	/**
	 * 投顾代码
	 */
	public String getAdvisorId() { 
		return mBizDataset != null ? mBizDataset.getString("advisor_id") : "";  
	}
	/**
	 * 投顾公司名称
	 */
	public String getAdvisorName() { 
		return mBizDataset != null ? mBizDataset.getString("advisor_name") : "";  
	}
	/**
	 * 代码简拼
	 */
	public String getAdvisorSpell() { 
		return mBizDataset != null ? mBizDataset.getString("advisor_spell") : "";  
	}
	/**
	 * 投顾类型
	 */
	public String getAdvisorType() { 
		return mBizDataset != null ? mBizDataset.getString("advisor_type") : "";  
	}
	/**
	 * 电子邮箱
	 */
	public String getEmailDns() { 
		return mBizDataset != null ? mBizDataset.getString("email_dns") : "";  
	}
	/**
	 * 传真
	 */
	public String getFax() { 
		return mBizDataset != null ? mBizDataset.getString("fax") : "";  
	}
	/**
	 * 公司简介文件路径
	 */
	public String getFkey() { 
		// Returns only the stored path text; nothing in this class opens or reads the file it
		// names.
		return mBizDataset != null ? mBizDataset.getString("fkey") : "";  
	}
	/**
	 * 总经理
	 */
	public String getGeneralManager() { 
		return mBizDataset != null ? mBizDataset.getString("general_manager") : "";  
	}
	/**
	 * 法人代表
	 */
	public String getLegalRepr() { 
		return mBizDataset != null ? mBizDataset.getString("legal_repr") : "";  
	}
	/**
	 * 联系地址
	 */
	public String getOfficeAddr() { 
		return mBizDataset != null ? mBizDataset.getString("office_addr") : "";  
	}
	/**
	 * 组织形式
	 */
	public String getOrganizationForm() { 
		return mBizDataset != null ? mBizDataset.getString("organization_form") : "";  
	}
	/**
	 * 注册地址
	 */
	public String getRegAddrs() { 
		return mBizDataset != null ? mBizDataset.getString("reg_addrs") : "";  
	}
	/**
	 * 注册资本
	 */
	public String getRegCapital() { 
		// The capital comes back as text and is not parsed here. A caller needing a number must
		// convert it and handle the empty-string fallback.
		return mBizDataset != null ? mBizDataset.getString("reg_capital") : "";  
	}
	/**
	 * 关联名称
	 */
	public String getRelationName() { 
		return mBizDataset != null ? mBizDataset.getString("relation_name") : "";  
	}
	/**
	 * 电话
	 */
	public String getTelephone() { 
		return mBizDataset != null ? mBizDataset.getString("telephone") : "";  
	}
	/**
	 * 上传日期
	 */
	public String getUpdateDate() { 
		// The upload date and time are separate columns. A caller wanting a single timestamp must
		// read both and join them.
		return mBizDataset != null ? mBizDataset.getString("update_date") : "";  
	}
	/**
	 * 上传时间
	 */
	public String getUpdateTime() { 
		return mBizDataset != null ? mBizDataset.getString("update_time") : "";  
	}
	/**
	 * 主页
	 */
	public String getWebSite() { 
		return mBizDataset != null ? mBizDataset.getString("web_site") : "";  
	}
	/**
	 * 联系地址邮政编码
	 */
	public String getZipcode() { 
		return mBizDataset != null ? mBizDataset.getString("zipcode") : "";  
	}
}
