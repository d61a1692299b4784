package com.syvenex.tools;

import java.nio.ByteBuffer;

/**
 * Converts numbers to and from their big-endian bytes: 4 for an int, 8 for a long or a double.
 */
public class CJDeal {
	public static byte[] int2byte(int i) {
		return ByteBuffer.allocate(4).putInt(i).array();
	}

	public static byte[] long2bytes(long l) {
		return ByteBuffer.allocate(8).putLong(l).array();
	}

	public static byte[] double2bytes(double d) {
		return ByteBuffer.allocate(8).putDouble(d).array();
	}

	public static int byte2int(byte[] b) {
		return ByteBuffer.wrap(b).getInt();
	}

	public static long bytes2long(byte[] b) {
		return ByteBuffer.wrap(b).getLong();
	}

	public static double bytes2double(byte[] b) {
		return ByteBuffer.wrap(b).getDouble();
	}
}
