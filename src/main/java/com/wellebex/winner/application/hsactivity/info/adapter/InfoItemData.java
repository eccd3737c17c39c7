/*
 * Serializable record of an item's code and name with its creation and update times, held as longs
 * whose unit the class doesn't fix.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import java.io.Serializable;

public class InfoItemData implements Serializable {
	private String code;
	private String name;
	private long createTime;
	private long updateTime;
	
	public String getCode() {
		return code;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public void setName(String name) {
		this.name = name;
	}
	public long getCreateTime() {
		return createTime;
	}
	public long getUpdateTime() {
		return updateTime;
	}

}
