/*
 * Serializes datasets into one byte stream and back through DataOutputStream and DataInputStream,
 * so all numbers are big-endian. One getPacker makes an empty Packer that collects datasets for
 * Pack(); the other checks the header of received bytes and decodes them into new CommonDataset
 * objects. Both directions use the Packer's charset for every text field and the per-column type
 * codes to choose how each value is written and read.
 */
package com.wellebex.armo.t2sdk.common.share.event;

import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IPack;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据集打包服务。包格式：
 * 'T' '2' 'P' 版本(1字节)，数据集个数(int)；每个数据集：名称，列数(int)，每列(名称，类型1字节)，
 * 行数(int)，每行按列类型写值。文本为长度(int，-1表示null)加字节(按给定编码)，
 * 整数/长整数/浮点为定长大端，字节数组为长度加字节，字符串数组为个数加各文本。
 */
public class PackService {

	private static final byte[] MAGIC = { 'T', '2', 'P' };

	/**
	 * 新建一个打包器
	 *
	 * @param version 包版本
	 * @param charset 文本编码
	 */
	public static IPack getPacker(int version, String charset) {
		return new Packer(version, charset);
	}

	/**
	 * 由字节流解出一个打包器，不是数据集包时返回null
	 */
	public static IPack getPacker(byte[] data, String charset) {
		// Rejects anything that does not start with the three magic bytes; the fourth byte becomes
		// the version.
		if (!isPack(data)) {
			return null;
		}
		Packer p = new Packer(data[3], charset);
		try {
			p.read(data);
		} catch (IOException e) {
			return null;
		}
		return p;
	}

	/**
	 * 是否是数据集包
	 */
	public static boolean isPack(byte[] data) {
		// Eight bytes is the smallest package: three magic bytes, the version byte and a four-byte
		// dataset count of zero.
		return data != null && data.length >= 8 && data[0] == MAGIC[0] && data[1] == MAGIC[1]
				&& data[2] == MAGIC[2];
	}

	private static class Packer implements IPack {

		private int mVersion;

		private String mCharset;

		private List<IDataset> mDatasets = new ArrayList<IDataset>();

		Packer(int version, String charset) {
			mVersion = version;
			// A null charset means UTF-8; the same charset encodes and decodes every text field.
			mCharset = charset == null ? "UTF-8" : charset;
		}

		@Override
		public void addDataset(IDataset dataset) {
			if (dataset != null) {
				mDatasets.add(dataset);
			}
		}

		@Override
		public int getDatasetCount() {
			return mDatasets.size();
		}

		@Override
		public IDataset getDataset(int index) {
			if (index < 0 || index >= mDatasets.size()) {
				return null;
			}
			return mDatasets.get(index);
		}

		@Override
		public byte[] Pack() {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bos);
			try {
				out.write(MAGIC);
				out.writeByte(mVersion);
				out.writeInt(mDatasets.size());
				for (IDataset ds : mDatasets) {
					writeDataset(out, ds);
				}
				out.flush();
			} catch (IOException e) {
				// getBytes with an unsupported charset name throws UnsupportedEncodingException,
				// which is an IOException, so Pack then returns null.
				return null;
			}
			return bos.toByteArray();
		}

		private void writeDataset(DataOutputStream out, IDataset ds) throws IOException {
			writeText(out, ds.getDatasetName());
			int cols = ds.getColumnCount();
			out.writeInt(cols);
			// Types are read once from the column headers, so every row is written in the format
			// the header announced.
			char[] types = new char[cols];
			for (int c = 1; c <= cols; c++) {
				writeText(out, ds.getColumnName(c));
				types[c - 1] = ds.getColumnType(c);
				out.writeByte(types[c - 1]);
			}
			int rows = ds.getRowCount();
			out.writeInt(rows);
			// The caller's cursor is saved, moved to each row so the current-row getters read that
			// row, and then restored.
			int saved = ds.getIndex();
			for (int r = 0; r < rows; r++) {
				ds.setIndex(r);
				for (int c = 1; c <= cols; c++) {
					writeValue(out, ds, c, types[c - 1]);
				}
			}
			ds.setIndex(saved);
		}

		private void writeValue(DataOutputStream out, IDataset ds, int c, char type) throws IOException {
			switch (type) {
			case CommonDataset.TYPE_INT:
				// Numeric columns go through the typed getters, so text "12" in an int column is
				// written as 12 and a null as 0; only text, byte-array and string-array values
				// keep null, as length -1.
				out.writeInt(ds.getInt(c));
				break;
			case CommonDataset.TYPE_LONG:
				out.writeLong(ds.getLong(c));
				break;
			case CommonDataset.TYPE_DOUBLE:
				out.writeDouble(ds.getDouble(c));
				break;
			case CommonDataset.TYPE_BYTE_ARRAY: {
				byte[] b = ds.getByteArray(c);
				if (b == null) {
					out.writeInt(-1);
				} else {
					out.writeInt(b.length);
					out.write(b);
				}
				break;
			}
			case CommonDataset.TYPE_STRING_ARRAY: {
				// IDataset offers string arrays only by column name, so the column number is
				// turned back into a name first.
				String[] a = ds.getStringArray(ds.getColumnName(c));
				if (a == null) {
					out.writeInt(-1);
				} else {
					out.writeInt(a.length);
					for (String s : a) {
						writeText(out, s);
					}
				}
				break;
			}
			default:
				// For CommonDataset the raw value is checked so that null stays null on the wire;
				// getString alone would give an empty string.
				Object v = ds instanceof CommonDataset ? ((CommonDataset) ds).getValue(c) : ds.getString(c);
				writeText(out, v == null ? null : ds.getString(c));
				break;
			}
		}

		private void writeText(DataOutputStream out, String s) throws IOException {
			if (s == null) {
				out.writeInt(-1);
				return;
			}
			byte[] b = s.getBytes(mCharset);
			out.writeInt(b.length);
			out.write(b);
		}

		private String readText(DataInputStream in) throws IOException {
			int len = in.readInt();
			if (len < 0) {
				return null;
			}
			byte[] b = new byte[len];
			in.readFully(b);
			return new String(b, mCharset);
		}

		void read(byte[] data) throws IOException {
			// Offset 4 skips the magic bytes and the version, which getPacker has already used.
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, 4, data.length - 4));
			int count = in.readInt();
			for (int i = 0; i < count; i++) {
				CommonDataset ds = new CommonDataset();
				ds.setDatasetName(readText(in));
				int cols = in.readInt();
				char[] types = new char[cols];
				String[] names = new String[cols];
				for (int c = 0; c < cols; c++) {
					names[c] = readText(in);
					types[c] = (char) in.readUnsignedByte();
					ds.addColumn(names[c], types[c]);
				}
				int rows = in.readInt();
				for (int r = 0; r < rows; r++) {
					Object[] line = new Object[cols];
					for (int c = 0; c < cols; c++) {
						line[c] = readValue(in, types[c]);
					}
					ds.addRow(line);
				}
				// 解出的数据集游标在第一行
				ds.setIndex(rows > 0 ? 0 : -1);
				mDatasets.add(ds);
			}
		}

		/**
		 * Each type mirrors writeValue, and unknown codes are read as text, as in the writer's
		 * default branch.
		 */
		private Object readValue(DataInputStream in, char type) throws IOException {
			switch (type) {
			case CommonDataset.TYPE_INT:
				return Integer.valueOf(in.readInt());
			case CommonDataset.TYPE_LONG:
				return Long.valueOf(in.readLong());
			case CommonDataset.TYPE_DOUBLE:
				return Double.valueOf(in.readDouble());
			case CommonDataset.TYPE_BYTE_ARRAY: {
				int len = in.readInt();
				if (len < 0) {
					return null;
				}
				byte[] b = new byte[len];
				in.readFully(b);
				return b;
			}
			case CommonDataset.TYPE_STRING_ARRAY: {
				int n = in.readInt();
				if (n < 0) {
					return null;
				}
				String[] a = new String[n];
				for (int i = 0; i < n; i++) {
					a[i] = readText(in);
				}
				return a;
			}
			default:
				return readText(in);
			}
		}
	}
}
