package com.syvenex.filestruct;

import com.syvenex.filestruct.fs_struct.FNote;
import com.syvenex.filestruct.interfaces.FsOInf;

/**
 * A caller's leaf value for the tests: its bytes as they are.
 */
public class Leaf implements FsOInf {
	public byte[] value;

	public Leaf(byte... value) {
		this.value = value;
	}

	@Override
	public void Init(byte[] bytes) {
		value = bytes.clone();
	}

	@Override
	public byte[] toBytes() {
		return value.clone();
	}

	@Override
	public int getLength() {
		return value.length;
	}

	@Override
	public void setFNote(FNote fNote) {
	}
}
