package com.wellebex.armo.t2sdk.common.share.dataset;

import com.wellebex.armo.t2sdk.common.share.event.field.FieldValue;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用数据集：列有名称和类型(见TablePacket.DS_*)，每行是一组值。
 * 行号从0开始(getIndex/setIndex/deleteRow)，列号从1开始(getColumnName/getString(int))。
 * 游标在beforeFirst()之后为-1，此时按列读值读的是第一行。
 */
public class CommonDataset implements IDataset {

	/**
	 * Column type codes that PackService writes as one byte each; the code selects the binary form
	 * of a value.
	 */
	public static final char TYPE_STRING = 'S';
	public static final char TYPE_INT = 'I';
	public static final char TYPE_LONG = 'L';
	public static final char TYPE_DOUBLE = 'D';
	public static final char TYPE_BYTE_ARRAY = 'R';
	public static final char TYPE_STRING_ARRAY = 'A';

	private String mName = "";

	/**
	 * The position of a name plus one is its column number; addColumn keeps names unique, ignoring
	 * case.
	 */
	private List<String> mColumnNames = new ArrayList<String>();

	private List<Character> mColumnTypes = new ArrayList<Character>();

	/**
	 * Each row array has exactly getColumnCount() slots, and null marks an unset value.
	 */
	private List<Object[]> mRows = new ArrayList<Object[]>();

	/**
	 * A 0-based row, or -1 before the first row; currentRow still reads row 0 at -1.
	 */
	private int mIndex = -1;

	public CommonDataset() {
	}

	@Override
	public String getDatasetName() {
		return mName;
	}

	@Override
	public void setDatasetName(String name) {
		mName = name == null ? "" : name;
	}

	@Override
	public int getColumnCount() {
		return mColumnNames.size();
	}

	@Override
	public String getColumnName(int column) {
		if (column < 1 || column > mColumnNames.size()) {
			return null;
		}
		return mColumnNames.get(column - 1);
	}

	@Override
	public char getColumnType(int column) {
		if (column < 1 || column > mColumnTypes.size()) {
			return 'N';
		}
		return mColumnTypes.get(column - 1);
	}

	@Override
	public int findColumn(String columnName) {
		if (columnName == null) {
			return 0;
		}
		// An exact match is tried first, then a case-insensitive scan; with a column fund_code,
		// "FUND_CODE" misses indexOf and returns 1.
		int i = mColumnNames.indexOf(columnName);
		if (i < 0) {
			// 列名不区分大小写
			for (int k = 0; k < mColumnNames.size(); k++) {
				if (columnName.equalsIgnoreCase(mColumnNames.get(k))) {
					return k + 1;
				}
			}
			return 0;
		}
		return i + 1;
	}

	@Override
	public void addColumn(String columnName) {
		addColumn(columnName, TYPE_STRING);
	}

	@Override
	public void addColumn(String columnName, char type) {
		// A null name or one already present in any case is ignored, so the first type given for a
		// name stays.
		if (columnName == null || findColumn(columnName) > 0) {
			return;
		}
		mColumnNames.add(columnName);
		mColumnTypes.add(type);
		// 已有的行补一个空值
		for (int i = 0; i < mRows.size(); i++) {
			Object[] old = mRows.get(i);
			Object[] row = new Object[mColumnNames.size()];
			System.arraycopy(old, 0, row, 0, old.length);
			mRows.set(i, row);
		}
	}

	@Override
	public int getRowCount() {
		return mRows.size();
	}

	@Override
	public void beforeFirst() {
		mIndex = -1;
	}

	@Override
	public boolean hasNext() {
		return mIndex + 1 < mRows.size();
	}

	@Override
	public void next() {
		// The cursor stops at the row count, one past the last row, where reads find no current
		// row.
		if (mIndex < mRows.size()) {
			mIndex++;
		}
	}

	@Override
	public int getIndex() {
		return mIndex;
	}

	@Override
	public void setIndex(int index) {
		// There is no range check: a negative value reads row 0, and one at or beyond the row
		// count reads nothing.
		mIndex = index;
	}

	@Override
	public void appendRow() {
		mRows.add(new Object[mColumnNames.size()]);
		// Unlike addRow, this moves the cursor so that following updates fill the new row.
		mIndex = mRows.size() - 1;
	}

	/**
	 * 追加一行值(按列序)，游标不动
	 */
	public void addRow(Object[] line) {
		Object[] row = new Object[mColumnNames.size()];
		if (line != null) {
			// Extra values are dropped; with 3 columns, {"a"} gives {"a", null, null}.
			System.arraycopy(line, 0, row, 0, Math.min(line.length, row.length));
		}
		mRows.add(row);
	}

	/**
	 * 在第index行(从0开始)前插入一行字段值(按列序)，游标不动
	 */
	public void addRow(List<FieldValue> columns, int index) {
		Object[] row = new Object[mColumnNames.size()];
		if (columns != null) {
			for (int i = 0; i < columns.size() && i < row.length; i++) {
				FieldValue v = columns.get(i);
				row[i] = v == null ? null : v.getValue();
			}
		}
		// An index outside 0..getRowCount() appends the row at the end.
		if (index < 0 || index > mRows.size()) {
			index = mRows.size();
		}
		mRows.add(index, row);
	}

	/**
	 * 当前行的值(按列序)
	 */
	public Object[] getCurrentLine() {
		Object[] row = currentRow();
		if (row == null) {
			return null;
		}
		Object[] copy = new Object[row.length];
		System.arraycopy(row, 0, copy, 0, row.length);
		return copy;
	}

	private Object[] currentRow() {
		if (mRows.size() == 0) {
			return null;
		}
		// A cursor past the end, reached through next or setIndex, yields null.
		int i = mIndex < 0 ? 0 : mIndex;
		if (i >= mRows.size()) {
			return null;
		}
		return mRows.get(i);
	}

	/**
	 * 当前行某列(从1开始)的原值
	 */
	public Object getValue(int column) {
		Object[] row = currentRow();
		if (row == null || column < 1 || column > row.length) {
			return null;
		}
		return row[column - 1];
	}

	public Object getValue(String columnName) {
		return getValue(findColumn(columnName));
	}

	private static String toText(Object v) {
		if (v == null) {
			return null;
		}
		if (v instanceof String) {
			return (String) v;
		}
		if (v instanceof byte[]) {
			return new String((byte[]) v);
		}
		if (v instanceof String[]) {
			StringBuilder sb = new StringBuilder();
			String[] a = (String[]) v;
			for (int i = 0; i < a.length; i++) {
				if (i > 0) {
					sb.append(',');
				}
				sb.append(a[i] == null ? "" : a[i]);
			}
			return sb.toString();
		}
		if (v instanceof Double) {
			double d = (Double) v;
			// Whole doubles below 1e15 in magnitude print without a fraction, so 12.0 becomes
			// "12"; 12.5 and NaN fall through to String.valueOf.
			if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
				return String.valueOf((long) d);
			}
		}
		return String.valueOf(v);
	}

	private static double toDouble(Object v) {
		if (v == null) {
			return 0;
		}
		if (v instanceof Number) {
			return ((Number) v).doubleValue();
		}
		// Text is trimmed and parsed; unparsable text such as "abc" or an empty string gives 0.
		try {
			return Double.parseDouble(toText(v).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static long toLong(Object v) {
		if (v == null) {
			return 0;
		}
		if (v instanceof Number) {
			return ((Number) v).longValue();
		}
		String s = toText(v).trim();
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) toDouble(s);
		}
	}

	/**
	 * 没有该列或没有记录时返回""
	 */
	@Override
	public String getString(String columnName) {
		return getString(findColumn(columnName));
	}

	@Override
	public String getString(int column) {
		// An unknown name (findColumn returns 0) or a missing row comes back as "", not null.
		if (column < 1 || column > mColumnNames.size()) {
			return "";
		}
		String s = toText(getValue(column));
		return s == null ? "" : s;
	}

	@Override
	public String getString(int row, int column) {
		// Here the row is 1-based and ignores the cursor; getString(1, 1) reads the first row's
		// first column.
		if (row < 1 || row > mRows.size() || column < 1 || column > mColumnNames.size()) {
			return "";
		}
		String s = toText(mRows.get(row - 1)[column - 1]);
		return s == null ? "" : s;
	}

	@Override
	public int getInt(String columnName) {
		// Goes through toLong and then narrows, so 12.9 gives 12 and larger values wrap in the
		// cast.
		return (int) toLong(getValue(columnName));
	}

	@Override
	public int getInt(int column) {
		return (int) toLong(getValue(column));
	}

	@Override
	public long getLong(String columnName) {
		return toLong(getValue(columnName));
	}

	@Override
	public long getLong(int column) {
		return toLong(getValue(column));
	}

	@Override
	public double getDouble(String columnName) {
		return toDouble(getValue(columnName));
	}

	@Override
	public double getDouble(int column) {
		return toDouble(getValue(column));
	}

	@Override
	public byte[] getByteArray(String columnName) {
		return getByteArray(findColumn(columnName));
	}

	@Override
	public byte[] getByteArray(int column) {
		Object v = getValue(column);
		// Other values become the default-charset bytes of their text, so Integer 42 gives the
		// bytes of "42".
		if (v == null || v instanceof byte[]) {
			return (byte[]) v;
		}
		return toText(v).getBytes();
	}

	@Override
	public String[] getStringArray(String columnName) {
		Object v = getValue(columnName);
		if (v == null || v instanceof String[]) {
			return (String[]) v;
		}
		// A plain value is split on commas, so "a,b" gives {"a", "b"}.
		return toText(v).split(",");
	}

	/**
	 * 改当前行某列的值，没有该列或没有当前行时不改
	 */
	private void update(String columnName, Object value) {
		int col = findColumn(columnName);
		Object[] row = currentRow();
		if (col > 0 && row != null) {
			row[col - 1] = value;
		}
	}

	@Override
	public void updateString(String columnName, String value) {
		update(columnName, value);
	}

	@Override
	public void updateString(int column, String value) {
		Object[] row = currentRow();
		if (column > 0 && row != null && column <= row.length) {
			row[column - 1] = value;
		}
	}

	@Override
	public void updateInt(String columnName, int value) {
		update(columnName, Integer.valueOf(value));
	}

	@Override
	public void updateLong(String columnName, long value) {
		update(columnName, Long.valueOf(value));
	}

	@Override
	public void updateDouble(String columnName, double value) {
		update(columnName, Double.valueOf(value));
	}

	@Override
	public void updateByteArray(String columnName, byte[] value) {
		update(columnName, value);
	}

	@Override
	public void updateStringArray(String columnName, String[] value) {
		update(columnName, value);
	}

	@Override
	public void insertString(String columnName, String value) {
		addColumn(columnName, TYPE_STRING);
		// A row is added only when the dataset is empty; otherwise the current row gets the value,
		// which is row 0 at -1.
		if (mRows.size() == 0) {
			appendRow();
		}
		updateString(columnName, value);
	}

	@Override
	public void insertInt(String columnName, int value) {
		addColumn(columnName, TYPE_INT);
		if (mRows.size() == 0) {
			appendRow();
		}
		updateInt(columnName, value);
	}

	@Override
	public boolean deleteRow(int index) {
		// A cursor past the new end moves to the last row, or to -1 once no rows remain; later
		// rows shift up under it.
		if (index < 0 || index >= mRows.size()) {
			return false;
		}
		mRows.remove(index);
		if (mIndex >= mRows.size()) {
			mIndex = mRows.size() - 1;
		}
		return true;
	}

	@Override
	public void clear() {
		mRows.clear();
		mIndex = -1;
	}

	@Override
	public void clearAll() {
		mColumnNames.clear();
		mColumnTypes.clear();
		mRows.clear();
		mIndex = -1;
	}
}
