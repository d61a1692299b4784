/*
 * Fixed-layout node header at a file position, stored as size, left, dv, right and type in that
 * order. The constructor without field values reads them, and the other one writes them. Each
 * transfer seeks to pos under the FileDeal lock, so the file pointer ends just past the header,
 * where FNote's body follows.
 */
package com.syvenex.filestruct.fs_struct;

import com.syvenex.filestruct.interfaces.FileDeal;

import java.io.IOException;

public class FNHead {
	/**
	 * FNote reads exactly this many body bytes after the header.
	 */
	public int size;
	public int dv;
	public long left;
	public long right;
	public long type;
	FileDeal fileDeal;
	long pos;

	public FNHead(FileDeal fileDeal,long pos) throws IOException {
		this.fileDeal = fileDeal;
		this.pos = pos;
		read();
	}

	public FNHead(FileDeal fileDeal, long pos, int size, int dv, long left, long right, long type) throws IOException {
		this.size = size;
		this.dv = dv ;
		this.left = left;
		this.right = right ;
		this.type = type;
		this.fileDeal = fileDeal;
		this.pos = pos;
		write();
	}

	public void write() throws IOException {
		synchronized (fileDeal) {
			fileDeal.seek(pos);
			fileDeal.write(size);
			fileDeal.write(left);
			fileDeal.write(dv);
			fileDeal.write(right);
			fileDeal.write(type);
		}
	}

	public long getPos(){
		return pos;
	}

	/**
	 * The read order must mirror write() field by field, or the values shift into the wrong
	 * fields.
	 */
	public void read() throws IOException {
		synchronized (fileDeal) {
			fileDeal.seek(pos);
			size = fileDeal.readInt();
			left = fileDeal.readLong();
			dv = fileDeal.readInt();
			right = fileDeal.readLong();
			type = fileDeal.readLong();
		}
	}
}
