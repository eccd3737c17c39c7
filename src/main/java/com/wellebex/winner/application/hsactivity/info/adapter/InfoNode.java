/*
 * Serializable tree node for an info menu entry: a service tag and title set at construction, an
 * optional summary, lock flag and branch number, and a list of child nodes that
 * InfoExpandListAdapter shows as its groups.
 */
package com.wellebex.winner.application.hsactivity.info.adapter;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoNode implements Serializable {

	private String service;

	private String extra;

	private String title;

	private String summary;
	
	/**
	 * Lock flag and branch number start empty rather than null.
	 */
	private String lockFlag = "";

	private ArrayList<InfoNode> children;

	private String branchNo = "";

	public String getBranchNo() {
		return branchNo;
	}

	public void setBranchNo(String branchNo) {
		this.branchNo = branchNo;
	}

	public InfoNode(String service, String title) {
		this.service = service;
		this.title = title;
	}

	public void setChildren(ArrayList<InfoNode> children) {
		this.children = children;
	}

	public String getLockFlag() {
		return lockFlag;
	}

	public void setLockFlag(String lockFlag) {
		this.lockFlag = lockFlag;
	}

	public String getService() {
		return service;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getTitle() {
		return title;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public ArrayList<InfoNode> getChildren() {
		// Created on first access, so this never returns null and callers may add children to the
		// list it returns.
		if (children == null) {
			children = new ArrayList<InfoNode>();
		}
		return children;
	}

	public String getSummary() {
		return summary;
	}
}
