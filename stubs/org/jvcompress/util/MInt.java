// Stand-in for org.jvcompress.util.MInt (not served under this name): a mutable int passed to
// MiniLZO, holding the output buffer's size on the way in and the decompressed length on the way out.
package org.jvcompress.util;

public class MInt {
	public int v;

	public MInt() {
	}

	public MInt(int v) {
		this.v = v;
	}
}
