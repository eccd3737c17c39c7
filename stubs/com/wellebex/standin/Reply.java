package com.wellebex.standin;

import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;
import com.wellebex.armo.t2sdk.common.share.event.PackService;
import com.wellebex.armo.t2sdk.interfaces.share.event.IPack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server (stubs/, not the broker's server): the answer a handler builds.
 * Rows become the answer's dataset (packed with the app's PackService); a paged trade query gets
 * the title rows first. error(...) makes a failed answer; body(...) sends raw bytes instead
 * (quote packets); none() sends nothing.
 */
public class Reply {

	private final List<String> mColumns = new ArrayList<String>();

	private final Map<String, String> mTitles = new LinkedHashMap<String, String>();

	private final Map<String, String> mShortTitles = new LinkedHashMap<String, String>();

	private final List<Map<String, String>> mRows = new ArrayList<Map<String, String>>();

	private String mErrorNo;

	private String mErrorInfo;

	private byte[] mBody;

	private boolean mNone;

	private final Map<String, Object> mAttributes = new LinkedHashMap<String, Object>();

	/**
	 * Adds rows with the table's columns and titles.
	 */
	public Reply rows(DataTable table, List<Map<String, String>> rows) {
		for (String c : table.columns()) {
			column(c, table.title(c), table.shortTitle(c));
		}
		for (Map<String, String> r : rows) {
			row(r);
		}
		return this;
	}

	/**
	 * Declares a column with its detail and list titles (for paged trade queries).
	 */
	public Reply column(String name, String title, String shortTitle) {
		if (!mColumns.contains(name)) {
			mColumns.add(name);
		}
		if (title != null && title.length() > 0) {
			mTitles.put(name, title);
		}
		if (shortTitle != null && shortTitle.length() > 0) {
			mShortTitles.put(name, shortTitle);
		}
		return this;
	}

	/**
	 * Adds one row; new keys become new columns.
	 */
	public Reply row(Map<String, String> values) {
		for (String k : values.keySet()) {
			if (!mColumns.contains(k)) {
				mColumns.add(k);
			}
		}
		mRows.add(new LinkedHashMap<String, String>(values));
		return this;
	}

	/**
	 * Adds one row from name/value pairs: row("a", "1", "b", "2").
	 */
	public Reply row(String... namesAndValues) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			m.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return row(m);
	}

	/**
	 * A failed answer: return code -1, the error number and text on the event and in the dataset
	 * (error_no / error_info).
	 */
	public Reply error(String errorNo, String errorInfo) {
		mErrorNo = errorNo;
		mErrorInfo = errorInfo;
		return this;
	}

	/**
	 * Raw answer body instead of a dataset.
	 */
	public Reply body(byte[] body) {
		mBody = body;
		return this;
	}

	/**
	 * Sends no answer at all.
	 */
	public Reply none() {
		mNone = true;
		return this;
	}

	/**
	 * Sets a T2 attribute on the answer event (string, String[] or byte[] value).
	 */
	public Reply attribute(String tag, Object value) {
		mAttributes.put(tag, value);
		return this;
	}

	boolean isNone() {
		return mNone;
	}

	/**
	 * Builds the answer event for the request.
	 */
	CommonEvent toEvent(Request request) {
		CommonEvent req = request.event();
		CommonEvent ans = new CommonEvent();
		ans.setEventType(CommonEvent.EVENT_TYPE_ANSWER);
		ans.setIntegerAttributeValue(CommonEvent.TAG_PACKET_ID, req.getEventId());
		ans.setIntegerAttributeValue(CommonEvent.TAG_FUNCTION_ID, request.functionId());
		ans.setSubSystemNo(req.getSubSystemNo());
		if (req.getSystemNo() != 0) {
			ans.setSystemNo(req.getSystemNo());
		}
		if (req.getSenderId() != 0) {
			ans.setSenderId(req.getSenderId());
		}
		if (mErrorNo != null) {
			ans.setReturnCode(-1);
			ans.setErrorCode(mErrorNo, mErrorInfo);
			row("error_no", mErrorNo, "error_info", mErrorInfo == null ? "" : mErrorInfo);
		} else {
			ans.setReturnCode(0);
			ans.setErrorCode("0", "");
		}
		for (Map.Entry<String, Object> e : mAttributes.entrySet()) {
			Object v = e.getValue();
			if (v instanceof String[]) {
				ans.setStringArrayAttributeValue(e.getKey(), (String[]) v);
			} else if (v instanceof byte[]) {
				ans.setByteArrayAttributeValue(e.getKey(), (byte[]) v);
			} else {
				ans.setStringAttributeValue(e.getKey(), String.valueOf(v));
			}
		}
		if (mBody != null) {
			ans.setMsgBody(mBody);
		} else {
			ans.setMsgBody(packRows(request.isTradeQuery() && mErrorNo == null));
		}
		return ans;
	}

	private byte[] packRows(boolean withTitles) {
		CommonDataset ds = new CommonDataset();
		for (String c : mColumns) {
			ds.addColumn(c);
		}
		if (withTitles) {
			ds.appendRow();
			for (String c : mColumns) {
				ds.updateString(c, mTitles.containsKey(c) ? mTitles.get(c) : "");
			}
			ds.appendRow();
			for (String c : mColumns) {
				ds.updateString(c, mShortTitles.containsKey(c) ? mShortTitles.get(c) : "");
			}
		}
		for (Map<String, String> r : mRows) {
			ds.appendRow();
			for (Map.Entry<String, String> e : r.entrySet()) {
				ds.updateString(e.getKey(), e.getValue());
			}
		}
		IPack p = PackService.getPacker(2, "UTF8");
		p.addDataset(ds);
		return p.Pack();
	}
}
