// Stand-in for org.jvcompress.lzo.MiniLZO (not served under this name): hands LZO1X work on to the
// served org.anarres.lzo:lzo-core package.
package org.jvcompress.lzo;

import org.anarres.lzo.LzoAlgorithm;
import org.anarres.lzo.LzoConstraint;
import org.anarres.lzo.LzoLibrary;
import org.anarres.lzo.lzo_uintp;
import org.jvcompress.util.MInt;

public final class MiniLZO {

	private MiniLZO() {
	}

	/**
	 * Decompresses inLen bytes of LZO1X data from in into out, never writing past outLen.v;
	 * outLen.v is set to the decompressed length. Returns the LZO result code (0 = ok).
	 */
	public static int lzo1x_decompress_safe(byte[] in, int inLen, byte[] out, MInt outLen) {
		lzo_uintp len = new lzo_uintp(outLen.v);
		int ret = LzoLibrary.getInstance().newDecompressor(LzoAlgorithm.LZO1X, LzoConstraint.SAFETY)
				.decompress(in, 0, inLen, out, 0, len);
		outLen.v = len.value;
		return ret;
	}
}
