/*
 * Reads the app-private file initcrc.cfg whole and parses it into a list of per-type records. The
 * file holds a 4-byte record count, then fixed 6-byte records of a 2-byte type and a 4-byte value.
 * Each record becomes a map with keys "type" and "date". Any exception, such as a missing file,
 * yields null instead of a list.
 */
package com.wellebex.armo.sdk.common.busi.quote.utils;

import android.content.Context;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 初始化字典工具类
 *
 */
public class InitDataUtil  {
	
	/**
	 * 获取初始化文件对应的crc所在list
	 */
	public static List<Map<String, Integer>> getCrc(Context mContext){
		List<Map<String, Integer>> mclist;
		try {
			FileInputStream mIn = mContext.openFileInput("initcrc.cfg");
			mclist = new ArrayList<Map<String, Integer>>();
			byte[] mByte = new byte[mIn.available()];
			mIn.read(mByte);
			int begin = 0;
			// With a count of 3, records start at offsets 4, 10 and 16, and the last one ends at
			// byte 21.
			int len = ByteArrayUtil.byteArrayToInt(mByte, begin);
			begin += 4;
			for (int i = 0; i < len; i++) {
				short m_nType = ByteArrayUtil.byteArrayToShort(mByte, begin);
				begin += 2;
				int m_lCRC = ByteArrayUtil.byteArrayToInt(mByte, begin);
				begin += 4;
				Map<String, Integer> tmp = new HashMap<String, Integer>();
				tmp.put("type", (int)m_nType);
				tmp.put("date", m_lCRC);
				mclist.add(tmp);
			}
			return mclist;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
