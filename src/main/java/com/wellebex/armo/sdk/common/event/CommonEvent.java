/*
 * Holds one T2 event as an ordered map of tagged attributes, plus an optional business packet and
 * dataset collection, and converts it to and from the tagged byte format. Typed getters and
 * setters all share the same map and store numbers as decimal text, so an attribute set as an int
 * can also be read as a string. pack first copies the business packet, function number and
 * datasets into attributes and then writes every attribute in map order; unpack parses attributes
 * back into the map and rebuilds the datasets. Most named accessors are thin wrappers over fixed
 * tags.
 */
package com.wellebex.armo.sdk.common.event;

import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.common.share.dataset.DatasetService;
import com.wellebex.armo.t2sdk.common.share.event.PackService;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDatasets;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.armo.t2sdk.interfaces.share.event.IPack;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * T2事件的实现：请求、应答和推送都用它。
 * <p>
 * 打包格式(T2Protocol的4字节长度头之后)：属性依次排列，每个属性以标签开头，
 * 文本属性为 标签 '=' 值 0；字节数组属性为 标签 '#' 十进制长度 0 字节；
 * 字符串数组属性为 标签 '[' 十进制个数 0，然后每项 值 0(null项为 1 0)。文本都是UTF-8。
 * 业务包的字节流放在消息体属性里，数据集用PackService打包后放在数据集属性里。
 */
public class CommonEvent implements INetworkEvent, IEvent {

	/** 发送者 */
	public static final String TAG_SENDER_ID = "1";
	/** 系统号 */
	public static final String TAG_SYSTEM_NO = "2";
	/** 事件类型：0请求 1应答 2心跳请求 3心跳应答 */
	public static final String TAG_EVENT_TYPE = "3";
	/** 子系统号 */
	public static final String TAG_SUB_SYSTEM_NO = "4";
	/** 功能号 */
	public static final String TAG_FUNCTION_ID = "5";
	/** 优先级 */
	public static final String TAG_PRIORITY = "6";
	/** 包号(事件ID) */
	public static final String TAG_PACKET_ID = "11";
	/** 超时(毫秒) */
	public static final String TAG_TIMEOUT = "12";
	/** 安全校验方式 */
	public static final String TAG_SAFE_TYPE = "13";
	/** 令牌 */
	public static final String TAG_TOKEN = "14";
	/** 编码 */
	public static final String TAG_CHARSET = "15";
	/** 分页查询标记(交易查询，应答带标题行) */
	public static final String TAG_TRADE_QUERY = "16";
	/** 自主订阅的订阅号 */
	public static final String TAG_SUB_FUNCTION_NO = "17";
	/** 返回码 */
	public static final String TAG_RETURN_CODE = "18";
	/** 错误号 */
	public static final String TAG_ERROR_NO = "19";
	/** 错误信息 */
	public static final String TAG_ERROR_INFO = "20";
	/** 消息体 */
	public static final String TAG_MSG_BODY = "21";
	/** 消息体编码 */
	public static final String TAG_MSG_BODY_CHARSET = "22";
	/** 数据集 */
	public static final String TAG_DATASETS = "23";
	/** 订阅类型(SUBS_TYPE_QUOTE/SUBS_TYPE_INFO) */
	public static final String TAG_SUBS_TYPE = "subs_type";
	/** 订阅的市场ID(推送类型) */
	public static final String TAG_SUBS_MARKID = "subs_markid";
	/** 订阅的代码列表 */
	public static final String TAG_SUBS_MARKSET = "subs_markset";
	/** 扩展字段的前缀 */
	public static final String TAG_NV_PREFIX = "nv.";

	/**
	 * Used for tags, text values, decimal counts and the dataset packer, so both ends must agree
	 * on UTF-8.
	 */
	private static final String WIRE_CHARSET = "UTF-8";

	/**
	 * Insertion-ordered, so pack writes attributes in the order they were first set; putting an
	 * existing tag again keeps its original position.
	 */
	private Map<String, Object> mAttrs = new LinkedHashMap<String, Object>();

	/**
	 * When set, its bytes replace the message-body attribute on every pack.
	 */
	private IBizPacket mBizPacket;

	/**
	 * Filled by addDataset, setIDatasets or unpack; pack serialises it into the dataset attribute
	 * only when it holds at least one dataset.
	 */
	private IDatasets mDatasets;

	/**
	 * 由setFunctionId设置的功能号，没有设置时为null
	 */
	private Integer mFunctionId;

	public CommonEvent() {
	}

	///////////////////////////////////////////////////////////////////////////
	// 属性
	///////////////////////////////////////////////////////////////////////////

	@Override
	public int getIntegerAttributeValue(String tag) {
		// The narrowing cast wraps values outside int range, e.g. a stored "4294967297" reads as
		// 1.
		return (int) getLongAttributeValue(tag);
	}

	@Override
	public void setIntegerAttributeValue(String tag, int value) {
		// Stored as decimal text, e.g. 28012 becomes "28012", so pack writes it as a '='
		// attribute.
		mAttrs.put(tag, String.valueOf(value));
	}

	/**
	 * Returns 0 for a missing tag, an array or byte value, or text that is not a whole number
	 * after trimming; e.g. " 42 " gives 42 and "4.2" gives 0.
	 */
	@Override
	public long getLongAttributeValue(String tag) {
		Object v = mAttrs.get(tag);
		if (v instanceof String) {
			try {
				return Long.parseLong(((String) v).trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}
		return 0;
	}

	@Override
	public void setLongAttributeValue(String tag, long value) {
		mAttrs.put(tag, String.valueOf(value));
	}

	/**
	 * A string array yields its first item; an empty array, a byte value or a missing tag yields
	 * null.
	 */
	@Override
	public String getStringAttributeValue(String tag) {
		Object v = mAttrs.get(tag);
		if (v instanceof String) {
			return (String) v;
		}
		if (v instanceof String[]) {
			String[] a = (String[]) v;
			return a.length > 0 ? a[0] : null;
		}
		return null;
	}

	/**
	 * A null value removes the tag, so pack does not write it at all; the array and byte setters
	 * behave the same way.
	 */
	@Override
	public void setStringAttributeValue(String tag, String value) {
		if (value == null) {
			mAttrs.remove(tag);
		} else {
			mAttrs.put(tag, value);
		}
	}

	/**
	 * A single text value is wrapped as a one-item array, so scalar and array attributes can be
	 * read alike.
	 */
	@Override
	public String[] getStringArrayAttributeValue(String tag) {
		Object v = mAttrs.get(tag);
		if (v instanceof String[]) {
			return (String[]) v;
		}
		if (v instanceof String) {
			return new String[] { (String) v };
		}
		return null;
	}

	@Override
	public void setStringArrayAttributeValue(String tag, String[] value) {
		if (value == null) {
			mAttrs.remove(tag);
		} else {
			mAttrs.put(tag, value);
		}
	}

	/**
	 * Only byte values count; a text attribute returns null, not its bytes.
	 */
	@Override
	public byte[] getByteArrayAttributeValue(String tag) {
		Object v = mAttrs.get(tag);
		if (v instanceof byte[]) {
			return (byte[]) v;
		}
		return null;
	}

	@Override
	public void setByteArrayAttributeValue(String tag, byte[] value) {
		if (value == null) {
			mAttrs.remove(tag);
		} else {
			mAttrs.put(tag, value);
		}
	}

	public boolean hasAttribute(String tag) {
		return mAttrs.containsKey(tag);
	}

	///////////////////////////////////////////////////////////////////////////
	// 打包/解包
	///////////////////////////////////////////////////////////////////////////

	@Override
	public byte[] pack() throws Exception {
		// The business packet's current bytes overwrite any body set earlier through setMsgBody,
		// so the sent body matches the packet at send time.
		if (mBizPacket != null) {
			byte[] body = mBizPacket.pack();
			setByteArrayAttributeValue(TAG_MSG_BODY, body);
		}
		// The function number stays in a field until this point; writing it here keeps attribute
		// "5" in step with setFunctionId, and a value received from the wire is overwritten only
		// on repack.
		if (mFunctionId != null) {
			setIntegerAttributeValue(TAG_FUNCTION_ID, mFunctionId.intValue());
		}
		// With no datasets the dataset attribute is left as it was.
		if (mDatasets != null && mDatasets.getDatasetCount() > 0) {
			IPack p = PackService.getPacker(2, WIRE_CHARSET);
			for (int i = 0; i < mDatasets.getDatasetCount(); i++) {
				p.addDataset(mDatasets.getDataset(i));
			}
			setByteArrayAttributeValue(TAG_DATASETS, p.Pack());
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Worked example: tag "5" with value "240" becomes the bytes 5 = 2 4 0 followed by a zero
		// byte, and a 3-byte body under tag "21" becomes 2 1 # 3, a zero byte, then the 3 raw
		// bytes.
		for (Map.Entry<String, Object> e : mAttrs.entrySet()) {
			Object v = e.getValue();
			out.write(e.getKey().getBytes(WIRE_CHARSET));
			if (v instanceof byte[]) {
				byte[] b = (byte[]) v;
				out.write('#');
				out.write(String.valueOf(b.length).getBytes(WIRE_CHARSET));
				out.write(0);
				out.write(b);
			} else if (v instanceof String[]) {
				String[] a = (String[]) v;
				out.write('[');
				out.write(String.valueOf(a.length).getBytes(WIRE_CHARSET));
				out.write(0);
				// Each item ends with a zero byte, and a null item is the single byte 1; e.g.
				// {"a", null} under tag x gives x [ 2 0 a 0 1 0.
				for (String s : a) {
					if (s == null) {
						out.write(1);
					} else {
						out.write(s.getBytes(WIRE_CHARSET));
					}
					out.write(0);
				}
			} else {
				// Other values are written through String.valueOf, so a value containing a zero
				// byte would end early when read back.
				out.write('=');
				out.write(String.valueOf(v).getBytes(WIRE_CHARSET));
				out.write(0);
			}
		}
		return out.toByteArray();
	}

	/**
	 * Adds parsed attributes to the existing map without clearing it, so a tag already present is
	 * overwritten and the others stay. Returns false on a truncated or malformed buffer, possibly
	 * after some attributes have already been stored.
	 */
	@Override
	public boolean unpack(byte[] buf, int length) {
		if (buf == null) {
			return false;
		}
		// A non-positive or oversized length means the whole buffer is parsed; e.g. length 0 with
		// a 50-byte buffer parses all 50 bytes.
		int end = (length <= 0 || length > buf.length) ? buf.length : length;
		int pos = 0;
		try {
			while (pos < end) {
				int tagStart = pos;
				// A tag ends at its first '=', '#' or '[' byte, so tags must not contain those
				// characters.
				while (pos < end && buf[pos] != '=' && buf[pos] != '#' && buf[pos] != '[') {
					pos++;
				}
				if (pos >= end) {
					return false;
				}
				String tag = new String(buf, tagStart, pos - tagStart, WIRE_CHARSET);
				byte kind = buf[pos++];
				// For '=' this zero ends the value; for '#' and '[' it ends the decimal length or
				// count.
				int zero = indexOfZero(buf, pos, end);
				if (zero < 0) {
					return false;
				}
				String text = new String(buf, pos, zero - pos, WIRE_CHARSET);
				pos = zero + 1;
				if (kind == '=') {
					mAttrs.put(tag, text);
				} else if (kind == '#') {
					int len = Integer.parseInt(text);
					// Rejects a length that runs past end; e.g. at pos 10 with end 12, a declared
					// length of 5 fails.
					if (len < 0 || pos + len > end) {
						return false;
					}
					byte[] b = new byte[len];
					System.arraycopy(buf, pos, b, 0, len);
					pos += len;
					mAttrs.put(tag, b);
				} else {
					int n = Integer.parseInt(text);
					String[] a = new String[n];
					for (int i = 0; i < n; i++) {
						zero = indexOfZero(buf, pos, end);
						if (zero < 0) {
							return false;
						}
						// A one-byte item equal to 1 is the null marker written by pack, so a
						// string made only of that character also reads back as null.
						if (zero - pos == 1 && buf[pos] == 1) {
							a[i] = null;
						} else {
							a[i] = new String(buf, pos, zero - pos, WIRE_CHARSET);
						}
						pos = zero + 1;
					}
					mAttrs.put(tag, a);
				}
			}
		} catch (UnsupportedEncodingException e) {
			return false;
		} catch (NumberFormatException e) {
			return false;
		}
		// Datasets are rebuilt only after all attributes are read. The raw attribute is kept, and
		// if the packer returns null the event gets an empty dataset collection.
		byte[] ds = getByteArrayAttributeValue(TAG_DATASETS);
		if (ds != null) {
			IPack p = PackService.getPacker(ds, WIRE_CHARSET);
			mDatasets = DatasetService.getDefaultInstance().getDatasets();
			if (p != null) {
				for (int i = 0; i < p.getDatasetCount(); i++) {
					mDatasets.putDataset(p.getDataset(i));
				}
			}
		}
		return true;
	}

	/**
	 * Returns the index of the first zero byte in [from, end), or -1 when there is none.
	 */
	private static int indexOfZero(byte[] buf, int from, int end) {
		for (int i = from; i < end; i++) {
			if (buf[i] == 0) {
				return i;
			}
		}
		return -1;
	}

	///////////////////////////////////////////////////////////////////////////
	// 事件信息
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void setEventType(int eventType) {
		setIntegerAttributeValue(TAG_EVENT_TYPE, eventType);
	}

	@Override
	public int getEventType() {
		return getIntegerAttributeValue(TAG_EVENT_TYPE);
	}

	/**
	 * Only the event type changes; other tags such as the packet ID stay, so the reply carries the
	 * request's ID.
	 */
	@Override
	public void changeToresponse() {
		setEventType(EVENT_TYPE_ANSWER);
	}

	@Override
	public void setReturnCode(int returnCode) {
		setIntegerAttributeValue(TAG_RETURN_CODE, returnCode);
	}

	@Override
	public int getReturnCode() {
		return getIntegerAttributeValue(TAG_RETURN_CODE);
	}

	@Override
	public void setErrorCode(String errorNo, String errorInfo) {
		setStringAttributeValue(TAG_ERROR_NO, errorNo);
		setStringAttributeValue(TAG_ERROR_INFO, errorInfo);
	}

	/**
	 * 没有错误号时为"0"
	 */
	@Override
	public String getErrorNo() {
		String s = getStringAttributeValue(TAG_ERROR_NO);
		return s == null ? "0" : s;
	}

	/**
	 * Missing info reads as an empty string rather than null.
	 */
	@Override
	public String getErrorInfo() {
		String s = getStringAttributeValue(TAG_ERROR_INFO);
		return s == null ? "" : s;
	}

	@Override
	public void setSenderId(int senderid) {
		setIntegerAttributeValue(TAG_SENDER_ID, senderid);
	}

	@Override
	public int getSenderId() {
		return getIntegerAttributeValue(TAG_SENDER_ID);
	}

	@Override
	public void setPriority(int priority) {
		setIntegerAttributeValue(TAG_PRIORITY, priority);
	}

	/**
	 * Reads the packet ID given by EventFactory or received from the wire; 0 when absent.
	 */
	@Override
	public int getEventId() {
		return getIntegerAttributeValue(TAG_PACKET_ID);
	}

	@Override
	public void setMsgBody(byte[] msgBody) {
		setByteArrayAttributeValue(TAG_MSG_BODY, msgBody);
	}

	@Override
	public void setMsgBodyCharset(String charset) {
		setStringAttributeValue(TAG_MSG_BODY_CHARSET, charset);
	}

	/**
	 * Before pack has run, the body attribute may be absent, so the business packet is packed on
	 * demand; the result is not stored.
	 */
	@Override
	public byte[] getMessageBody() {
		byte[] b = getByteArrayAttributeValue(TAG_MSG_BODY);
		if (b == null && mBizPacket != null) {
			b = mBizPacket.pack();
		}
		return b;
	}

	@Override
	public String getMsgBodyCharset() {
		return getStringAttributeValue(TAG_MSG_BODY_CHARSET);
	}

	@Override
	public void setIDatasets(IDatasets di) {
		mDatasets = di;
	}

	/**
	 * 事件的数据集；事件本身没有数据集而消息体是数据集包时，取消息体中的数据集
	 */
	@Override
	public IDatasets getIDatasets() {
		// When the event's own datasets are absent or empty, the body is tried as a dataset pack.
		// A parsed body replaces the collection; otherwise an absent collection becomes an empty
		// one and an existing empty one is kept, so the result is never null.
		if (mDatasets == null || mDatasets.getDatasetCount() == 0) {
			byte[] body = getByteArrayAttributeValue(TAG_MSG_BODY);
			IPack p = PackService.getPacker(body, WIRE_CHARSET);
			IDatasets ds = DatasetService.getDefaultInstance().getDatasets();
			if (p != null) {
				for (int i = 0; i < p.getDatasetCount(); i++) {
					ds.putDataset(p.getDataset(i));
				}
				mDatasets = ds;
			} else if (mDatasets == null) {
				mDatasets = ds;
			}
		}
		return mDatasets;
	}

	@Override
	public void addDataset(IDataset dataset) {
		// The collection is created lazily on the first add.
		if (mDatasets == null) {
			mDatasets = DatasetService.getDefaultInstance().getDatasets();
		}
		mDatasets.putDataset(dataset);
	}

	/**
	 * 设置事件的功能号，打包时写入功能号属性"5"。
	 * 收到的事件改了功能号(如推送统一改为101)后，属性"5"仍是线路上来的原值
	 */
	@Override
	public void setFunctionId(int functionId) {
		mFunctionId = Integer.valueOf(functionId);
	}

	/**
	 * 事件的功能号：设置过的值，否则是属性"5"
	 */
	@Override
	public int getFunctionId() {
		return mFunctionId != null ? mFunctionId.intValue() : getIntegerAttributeValue(TAG_FUNCTION_ID);
	}

	@Override
	public void setSystemNo(int systemNo) {
		setIntegerAttributeValue(TAG_SYSTEM_NO, systemNo);
	}

	@Override
	public int getSystemNo() {
		return getIntegerAttributeValue(TAG_SYSTEM_NO);
	}

	@Override
	public void setSubSystemNo(int subSystemNo) {
		setIntegerAttributeValue(TAG_SUB_SYSTEM_NO, subSystemNo);
	}

	@Override
	public int getSubSystemNo() {
		return getIntegerAttributeValue(TAG_SUB_SYSTEM_NO);
	}

	@Override
	public void setEventTimeOut(int timeout) {
		setIntegerAttributeValue(TAG_TIMEOUT, timeout);
	}

	@Override
	public int getEventTimeOut() {
		return getIntegerAttributeValue(TAG_TIMEOUT);
	}

	/**
	 * Byte attributes appear only as their length, e.g. a 120-byte body shows as 120, which keeps
	 * binary data out of the text.
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = new JSONObject();
		Iterator<Map.Entry<String, Object>> it = mAttrs.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> e = it.next();
			Object v = e.getValue();
			if (v instanceof String[]) {
				org.json.JSONArray a = new org.json.JSONArray();
				for (String s : (String[]) v) {
					a.put(s == null ? JSONObject.NULL : s);
				}
				json.put(e.getKey(), a);
			} else if (v instanceof byte[]) {
				json.put(e.getKey(), ((byte[]) v).length);
			} else {
				json.put(e.getKey(), v);
			}
		}
		return json;
	}

	@Override
	public void setSafeType(int safeType) {
		setIntegerAttributeValue(TAG_SAFE_TYPE, safeType);
	}

	@Override
	public int getSafeType() {
		return getIntegerAttributeValue(TAG_SAFE_TYPE);
	}

	@Override
	public void setToken(String token) {
		setStringAttributeValue(TAG_TOKEN, token);
	}

	@Override
	public String getToken() {
		return getStringAttributeValue(TAG_TOKEN);
	}

	/**
	 * 取业务包；应答事件没有业务包
	 */
	@Override
	public IBizPacket getBizPacket() {
		return mBizPacket;
	}

	/**
	 * 设置业务包，同时取其子系统号和功能号；打包时消息体取业务包的字节流
	 */
	@Override
	public void setBizPacket(IBizPacket ibizpacket) {
		mBizPacket = ibizpacket;
		if (ibizpacket != null) {
			// A system number of 0 from the packet leaves the event's current one in place, while
			// the sub-system and function numbers are always taken from the packet.
			if (ibizpacket.getSystemNo() != 0) {
				setSystemNo(ibizpacket.getSystemNo());
			}
			setSubSystemNo(ibizpacket.getSubSystemNo());
			setFunctionId(ibizpacket.getFunctionId());
		}
	}

	/**
	 * Reads the attribute named by the MARKID constant, which setResveredData fills when given
	 * that name as its type.
	 */
	@Override
	public String getMarkID() {
		return getStringAttributeValue(MARKID);
	}

	/**
	 * Both subscribe methods write the same three tags, so a later call replaces the earlier
	 * subscription; a null markId or markset removes that tag.
	 */
	@Override
	public void setInfoSubscribe(String markId, String markset) {
		setStringAttributeValue(TAG_SUBS_TYPE, SUBS_TYPE_INFO);
		setStringAttributeValue(TAG_SUBS_MARKID, markId);
		setStringAttributeValue(TAG_SUBS_MARKSET, markset);
	}

	@Override
	public void setQuoteSubscribe(String markId, String markset) {
		setStringAttributeValue(TAG_SUBS_TYPE, SUBS_TYPE_QUOTE);
		setStringAttributeValue(TAG_SUBS_MARKID, markId);
		setStringAttributeValue(TAG_SUBS_MARKSET, markset);
	}

	/**
	 * 保留数据：按类型存放，如 markid
	 */
	@Override
	public void setResveredData(String type, String stocklist) {
		setStringAttributeValue(type, stocklist);
	}

	@Override
	public void setCharset(String charset) {
		setStringAttributeValue(TAG_CHARSET, charset);
	}

	@Override
	public void setCustomTradeQueryTag(boolean customtrade_tag) {
		// Stored as 1 or 0 so that isCustomTradeQuery can compare it numerically.
		setIntegerAttributeValue(TAG_TRADE_QUERY, customtrade_tag ? 1 : 0);
	}

	/**
	 * 是否是分页交易查询(应答带标题行)
	 */
	public boolean isCustomTradeQuery() {
		return getIntegerAttributeValue(TAG_TRADE_QUERY) == 1;
	}

	@Override
	public void setCustonSubFunctionNo(String subFunctionNo) {
		setStringAttributeValue(TAG_SUB_FUNCTION_NO, subFunctionNo);
	}

	/**
	 * Extension values live under "nv." plus the name, e.g. tag "abc" becomes attribute "nv.abc",
	 * which keeps them apart from the numbered tags.
	 */
	@Override
	public String getTradeNvValue(String tag) {
		return getStringAttributeValue(TAG_NV_PREFIX + tag);
	}

	@Override
	public void addTradeNvData(String tag, String value) {
		setStringAttributeValue(TAG_NV_PREFIX + tag, value);
	}

	/**
	 * Falls back to the default Object form when building the JSON fails.
	 */
	@Override
	public String toString() {
		try {
			return toJSON().toString();
		} catch (JSONException e) {
			return super.toString();
		}
	}
}
