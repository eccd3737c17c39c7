package com.wellebex.standin;

import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;
import com.wellebex.armo.t2sdk.common.share.event.PackService;
import com.wellebex.armo.t2sdk.interfaces.share.event.IPack;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server (stubs/, not the broker's server): one request as the client sent it,
 * decoded with the app's own event and packet code.
 */
public class Request {

	private final CommonEvent mEvent;

	private final Session mSession;

	private CommonDataset mParams;

	Request(CommonEvent event, Session session) {
		mEvent = event;
		mSession = session;
		IPack p = PackService.getPacker(event.getMessageBody(), "UTF8");
		if (p != null && p.getDatasetCount() > 0) {
			mParams = (CommonDataset) p.getDataset(0);
		}
	}

	/** the decoded event (T2 attributes) */
	public CommonEvent event() {
		return mEvent;
	}

	/** the client's connection (state kept per connection, e.g. the logged-in account) */
	public Session session() {
		return mSession;
	}

	public int functionId() {
		return mEvent.getIntegerAttributeValue(CommonEvent.TAG_FUNCTION_ID);
	}

	public int subSystemNo() {
		return mEvent.getSubSystemNo();
	}

	/** a paged trade query: the answer carries the two title rows first */
	public boolean isTradeQuery() {
		return mEvent.isCustomTradeQuery();
	}

	/** the raw message body (the packet's bytes, e.g. a quote request) */
	public byte[] body() {
		return mEvent.getMessageBody();
	}

	/** the request dataset of a table packet, or null */
	public CommonDataset params() {
		return mParams;
	}

	/** a field of the request dataset's first row ("" when absent) */
	public String param(String name) {
		if (mParams == null || mParams.getRowCount() == 0) {
			return "";
		}
		mParams.setIndex(0);
		return mParams.getString(name);
	}

	/** all fields of the request dataset's first row */
	public Map<String, String> paramMap() {
		Map<String, String> m = new LinkedHashMap<String, String>();
		if (mParams != null && mParams.getRowCount() > 0) {
			mParams.setIndex(0);
			for (int c = 1; c <= mParams.getColumnCount(); c++) {
				m.put(mParams.getColumnName(c), mParams.getString(c));
			}
		}
		return m;
	}
}
