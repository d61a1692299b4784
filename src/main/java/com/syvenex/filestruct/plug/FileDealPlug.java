/*
 * FileDeal backed by one RandomAccessFile. Byte arrays pass straight through, and numbers are
 * converted to and from bytes by CJDeal before they reach the file. The file pointer is the
 * RandomAccessFile's own, so FNHead and FNote depend on where each call leaves it.
 */
package com.syvenex.filestruct.plug;

import com.syvenex.filestruct.interfaces.FileDeal;
import com.syvenex.tools.CJDeal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDealPlug implements FileDeal {
	RandomAccessFile raf;

	/**
	 * The mode goes to RandomAccessFile unchanged; for example, rw allows reads and writes and
	 * creates the file if it is absent.
	 */
	public FileDealPlug(File file, String mode) throws FileNotFoundException {
		raf = new RandomAccessFile(file, mode);
	}

	@Override
	public void write(byte[] v) throws IOException {
		raf.write(v);
	}

	@Override
	public void read(byte[] b) throws IOException {
		raf.read(b);
	}

	@Override
	public void seek(long pos) throws IOException {
		raf.seek(pos);
	}

	@Override
	public void skipBytes(int step) throws IOException {
		raf.skipBytes(step);
	}

	@Override
	public void write(long l) throws IOException {
		raf.write(CJDeal.long2bytes(l));
	}

	@Override
	public void write(int i) throws IOException {
		raf.write(CJDeal.int2byte(i));
	}

	@Override
	public void write(double d) throws IOException {
		raf.write(CJDeal.double2bytes(d));
	}

	@Override
	public long readLong() throws IOException {
		// Reads 8 bytes for a long and converts them with CJDeal.
		byte[] inp = new byte[8];
		raf.read(inp);
		return CJDeal.bytes2long(inp);
	}

	@Override
	public int readInt() throws IOException {
		// Reads 4 bytes, so each int header field takes 4 bytes on read.
		byte[] inp = new byte[4];
		raf.read(inp);
		return CJDeal.byte2int(inp);
	}

	@Override
	public double readDouble() throws IOException {
		byte[] inp= new byte[8];
		raf.read(inp);
		return CJDeal.bytes2double(inp);
	}

	@Override
	public long length() throws IOException {
		return raf.length();
	}

	@Override
	public void close() throws IOException {
		raf.close();
	}
}
