/* Stand-in for the push SDK (com.eno.*), which no registry serves: a record set as the push server
 * sends it (named fields, rows of text values) with a cursor over the records. */
package com.eno.utils;

import java.util.ArrayList;
import java.util.List;

public class TCRS {

	/** One field (column) of the record set. */
	public static class Field {
		public final String fieldName;
		public final String fieldType = "string";
		public final String FieldDesc;

		Field(String name) {
			fieldName = name;
			FieldDesc = name;
		}
	}

	private final List<Field> fields = new ArrayList<Field>();
	private final List<String[]> rows;
	private int cursor = 0;

	public TCRS(String[] fieldNames, List<String[]> rows) {
		for (String name : fieldNames) {
			fields.add(new Field(name));
		}
		this.rows = new ArrayList<String[]>(rows);
	}

	public int getFields() {
		return fields.size();
	}

	public Field getField(int i) {
		return fields.get(i);
	}

	public int getRecordCount() {
		return rows.size();
	}

	public void moveFirst() {
		cursor = 0;
	}

	public void moveNext() {
		cursor++;
	}

	public boolean IsEof() {
		return cursor >= rows.size();
	}

	/** Value of field j in the current record ("" when the record is shorter). */
	public String toString(int j) {
		String[] row = rows.get(cursor);
		return j < row.length && row[j] != null ? row[j] : "";
	}

	/** Value of the named field in the current record, or null when there is no such field. */
	public String toString(String fieldName) {
		for (int j = 0; j < fields.size(); j++) {
			if (fields.get(j).fieldName.equals(fieldName)) {
				return toString(j);
			}
		}
		return null;
	}
}
