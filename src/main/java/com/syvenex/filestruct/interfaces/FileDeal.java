/*
 * Random-access file contract used by FNHead and FNote: one position that seek sets and each read
 * or write advances, plus typed int, long and double transfers.
 */
package com.syvenex.filestruct.interfaces;

import java.io.IOException;

public interface FileDeal {
	void write(byte[]bytes) throws IOException;
	void read(byte[] bytes) throws IOException;
	void seek(long pos) throws IOException;
	void skipBytes(int num) throws IOException;
	void write(long val) throws IOException;
	void write(int val) throws IOException;
	void write(double val) throws IOException;
	long readLong() throws IOException;
	int readInt() throws IOException;
	double readDouble() throws IOException;
	long length() throws IOException;
	void close() throws IOException;

}
