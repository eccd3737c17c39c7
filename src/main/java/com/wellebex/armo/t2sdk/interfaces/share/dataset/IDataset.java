/*
 * Contract for a table that is read and written through a movable row cursor. Typed getters
 * convert between stored forms, update methods change the current row, and insert methods may also
 * add the column and a first row. CommonDataset implements it, and PackService serializes datasets
 * through it.
 */
package com.wellebex.armo.t2sdk.interfaces.share.dataset;

/**
 * T2数据集接口：按列名或列号(从1开始)读写当前行，行游标从beforeFirst()之后的-1开始
 */
public interface IDataset {

	/**
	 * 数据集名称
	 */
	public String getDatasetName();

	public void setDatasetName(String name);

	/**
	 * 列数
	 */
	public int getColumnCount();

	/**
	 * 列名，列号从1开始
	 */
	public String getColumnName(int column);

	/**
	 * 列类型，取值见TablePacket.DS_*
	 */
	public char getColumnType(int column);

	/**
	 * 按列名找列号(从1开始)，找不到返回0
	 */
	public int findColumn(String columnName);

	/**
	 * 增加字符串列，已有同名列时不再增加
	 */
	public void addColumn(String columnName);

	/**
	 * 增加指定类型的列，已有同名列时不再增加
	 */
	public void addColumn(String columnName, char type);

	/**
	 * 记录条数
	 */
	public int getRowCount();

	/**
	 * 游标移到第一条记录之前
	 */
	public void beforeFirst();

	/**
	 * 是否还有下一行
	 */
	public boolean hasNext();

	/**
	 * 游标移到下一行
	 */
	public void next();

	/**
	 * 当前行号，从0开始
	 */
	public int getIndex();

	/**
	 * CommonDataset applies no range check here; PackService sets each row in turn and then
	 * restores the old value.
	 */
	public void setIndex(int index);

	/**
	 * 追加一空行，游标移到该行
	 */
	public void appendRow();

	/**
	 * In CommonDataset a missing column or row gives "", never null.
	 */
	public String getString(String columnName);

	public String getString(int column);

	/**
	 * 取指定行(从1开始)指定列(从1开始)的值
	 */
	public String getString(int row, int column);

	/**
	 * In CommonDataset, numeric getters parse text values and give 0 when the column, the row or a
	 * number is missing.
	 */
	public int getInt(String columnName);

	public int getInt(int column);

	public long getLong(String columnName);

	public long getLong(int column);

	public double getDouble(String columnName);

	public double getDouble(int column);

	public byte[] getByteArray(String columnName);

	public byte[] getByteArray(int column);

	/**
	 * Only the by-name form exists, so PackService looks up the column name before calling it.
	 */
	public String[] getStringArray(String columnName);

	public void updateString(String columnName, String value);

	/**
	 * 改当前行指定列(从1开始)的值
	 */
	public void updateString(int column, String value);

	public void updateInt(String columnName, int value);

	public void updateLong(String columnName, long value);

	public void updateDouble(String columnName, double value);

	public void updateByteArray(String columnName, byte[] value);

	public void updateStringArray(String columnName, String[] value);

	/**
	 * 写入字符串值：没有该列时加列，没有行时加行
	 */
	public void insertString(String columnName, String value);

	public void insertInt(String columnName, int value);

	/**
	 * 删除记录，行号从0开始
	 */
	public boolean deleteRow(int index);

	/**
	 * 清除全部记录，保留列
	 */
	public void clear();

	/**
	 * 清除全部列和记录
	 */
	public void clearAll();
}
