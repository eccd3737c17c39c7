package com.wellebex.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server (stubs/, not the broker's server): one table of rows loaded from a small
 * tab-separated data file on the class path (com/wellebex/standin/data/NAME.tsv).
 * <p>
 * File format: lines starting with '#' are comments; the first other line names the columns,
 * each as {@code name} or {@code name|title|short title} (the titles are what a paged trade
 * query shows: title in the detail view, short title in the list); every later line is one row.
 * Rows are mutable (orders change them); all methods are synchronized on the table.
 */
public class DataTable {

	private final String mName;

	private final List<String> mColumns = new ArrayList<String>();

	private final Map<String, String> mTitles = new LinkedHashMap<String, String>();

	private final Map<String, String> mShortTitles = new LinkedHashMap<String, String>();

	private final List<Map<String, String>> mRows = new ArrayList<Map<String, String>>();

	public DataTable(String name, String... columns) {
		mName = name;
		for (String c : columns) {
			addColumn(c);
		}
	}

	/**
	 * Loads com/wellebex/standin/data/NAME.tsv; a missing file gives an empty table.
	 */
	public static DataTable load(String name) {
		DataTable t = new DataTable(name);
		InputStream in = DataTable.class.getResourceAsStream("data/" + name + ".tsv");
		if (in == null) {
			return t;
		}
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			boolean header = true;
			while ((line = r.readLine()) != null) {
				if (line.trim().length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] cells = line.split("\t", -1);
				if (header) {
					for (String c : cells) {
						t.addColumn(c.trim());
					}
					header = false;
				} else {
					Map<String, String> row = new LinkedHashMap<String, String>();
					for (int i = 0; i < t.mColumns.size(); i++) {
						row.put(t.mColumns.get(i), i < cells.length ? cells[i] : "");
					}
					t.mRows.add(row);
				}
			}
			r.close();
		} catch (IOException e) {
			throw new RuntimeException("cannot read data file " + name, e);
		}
		return t;
	}

	private void addColumn(String spec) {
		String[] p = spec.split("\\|", -1);
		String name = p[0];
		if (!mColumns.contains(name)) {
			mColumns.add(name);
		}
		if (p.length > 1) {
			mTitles.put(name, p[1]);
		}
		if (p.length > 2) {
			mShortTitles.put(name, p[2]);
		}
	}

	public String getName() {
		return mName;
	}

	public synchronized List<String> columns() {
		return new ArrayList<String>(mColumns);
	}

	/**
	 * Detail title of a column ("" when none).
	 */
	public synchronized String title(String column) {
		String s = mTitles.get(column);
		return s == null ? "" : s;
	}

	/**
	 * List (short) title of a column ("" when none).
	 */
	public synchronized String shortTitle(String column) {
		String s = mShortTitles.get(column);
		return s == null ? "" : s;
	}

	/**
	 * Copies of all rows.
	 */
	public synchronized List<Map<String, String>> rows() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : mRows) {
			list.add(new LinkedHashMap<String, String>(row));
		}
		return list;
	}

	/**
	 * Copies of the rows whose columns equal every given non-empty value (columns the table does
	 * not have are ignored).
	 */
	public synchronized List<Map<String, String>> select(Map<String, String> match) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : mRows) {
			if (matches(row, match)) {
				list.add(new LinkedHashMap<String, String>(row));
			}
		}
		return list;
	}

	/**
	 * The first matching row (a copy), or null. A lookup by an empty value of the first column, the
	 * table's key (a code or number), names no row and finds none.
	 */
	public synchronized Map<String, String> find(Map<String, String> match) {
		if (match != null && !mColumns.isEmpty() && "".equals(match.get(mColumns.get(0)))) {
			return null;
		}
		List<Map<String, String>> list = select(match);
		return list.isEmpty() ? null : list.get(0);
	}

	private boolean matches(Map<String, String> row, Map<String, String> match) {
		if (match == null) {
			return true;
		}
		for (Map.Entry<String, String> e : match.entrySet()) {
			String v = e.getValue();
			if (v == null || v.length() == 0 || !mColumns.contains(e.getKey())) {
				continue;
			}
			if (!v.equals(row.get(e.getKey()))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Appends a row; values for unknown columns are ignored, missing columns are "".
	 */
	public synchronized Map<String, String> add(Map<String, String> values) {
		Map<String, String> row = new LinkedHashMap<String, String>();
		for (String c : mColumns) {
			String v = values.get(c);
			row.put(c, v == null ? "" : v);
		}
		mRows.add(row);
		return new LinkedHashMap<String, String>(row);
	}

	/**
	 * Sets the given columns on every matching row.
	 *
	 * @return the number of rows changed
	 */
	public synchronized int update(Map<String, String> match, Map<String, String> values) {
		int n = 0;
		for (Map<String, String> row : mRows) {
			if (matches(row, match)) {
				for (Map.Entry<String, String> e : values.entrySet()) {
					if (mColumns.contains(e.getKey())) {
						row.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
					}
				}
				n++;
			}
		}
		return n;
	}

	/**
	 * Removes every matching row.
	 *
	 * @return the number of rows removed
	 */
	public synchronized int remove(Map<String, String> match) {
		int n = 0;
		for (int i = mRows.size() - 1; i >= 0; i--) {
			if (matches(mRows.get(i), match)) {
				mRows.remove(i);
				n++;
			}
		}
		return n;
	}
}
