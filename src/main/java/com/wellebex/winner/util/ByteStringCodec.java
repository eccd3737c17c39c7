/*
 * Stateless static helpers for bytes and text; each method stands alone.
 */
package com.wellebex.winner.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * 字节与文本的编码：Base64 传输编码、下载文件名中的版本号、随应用打包的原始资源
 */
public class ByteStringCodec {

	/** 打开 res/raw 下的资源；没有时返回 null */
	public static InputStream openRawResource(Context context, int resId) {
		try {
			return context.getResources().openRawResource(resId);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
			// Returns null instead of throwing, so callers test for a missing resource.
			return null;
		}
	}

	/** Base64 解码（服务器以 Base64 传输的压缩数据） */
	public static byte[] decode(byte[] data) {
		return Base64.decode(data, Base64.DEFAULT);
	}

	/** 以 Base64 编码文本，用于放入页面参数；key 标明参数的用途 */
	public static String encode(String text, String key) {
		try {
			// NO_WRAP keeps the result on one line with no trailing newline.
			return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this fallback returns the plain text only
			// if that guarantee fails.
			return text;
		}
	}

	/** 版本号转为可用于文件名的形式："1.1.1.6" 变为 "1_1_1_6" */
	public static byte[] convert(byte[] data) {
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			// Only '.' bytes change; every other byte, and the array length, stays the same.
			out[i] = data[i] == '.' ? (byte) '_' : data[i];
		}
		return out;
	}
}
