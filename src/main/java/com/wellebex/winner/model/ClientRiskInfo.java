/*
 * Mutable record of a client's risk level, note, end date, flag, corporate code and attached
 * records and matrix, with a shallow copy that clone also returns.
 */
package com.wellebex.winner.model;

import java.util.ArrayList;

public class ClientRiskInfo implements Cloneable {
	private int riskLevel;
	private ArrayList<AccountOption> records = null;
	private String[][] matrix = null;
	private String note;
	private String endDate;
	private boolean flagged;
	private String corpCode;
	
	public void setRiskLevel(int riskLevel) {
		this.riskLevel = riskLevel;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setRecords(ArrayList<AccountOption> records) {
		this.records = records;
	}
	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}
	public void setMatrix(String[][] matrix) {
		this.matrix = matrix;
	}
	public boolean isFlagged() {
		return flagged;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	public void setCorpCode(String corpCode) {
		this.corpCode = corpCode;
	}
	/**
	 * Delegates to copy, so clone and copy give the same shallow result.
	 */
	@Override
	public Object clone() {
		return copy();
	}
	public ArrayList<AccountOption> getRecords() {
		return records;
	}
	public String[][] getMatrix() {
		return matrix;
	}
	public String getCorpCode() {
		return corpCode;
	}
	public int getRiskLevel() {
		return riskLevel;
	}
	/**
	 * super.clone copies field references only, so the copy shares the same records list and
	 * matrix arrays with the original; the catch leaves null as the result.
	 */
	public ClientRiskInfo copy()
	{
		ClientRiskInfo clone = null;
		try { 
			clone = (ClientRiskInfo) super.clone();
        } catch (CloneNotSupportedException e) { 
            e.printStackTrace();
        }
        return clone;
	}

	/**
	 * The trade kind code, the same as the risk level.
	 */
	public int getValue() {
		return getRiskLevel();
	}

	/**
	 * Same result as getValue and getRiskLevel.
	 */
	public int getTypeCode() {
		return getRiskLevel();
	}
}
