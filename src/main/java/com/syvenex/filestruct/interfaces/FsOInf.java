/*
 * A value that fills itself from bytes, serializes back, reports its fixed byte length and learns
 * its owning FNote.
 */
package com.syvenex.filestruct.interfaces;

import com.syvenex.filestruct.exception.TypeNotMatchException;
import com.syvenex.filestruct.fs_struct.FNote;

public interface FsOInf {

	void Init(byte[] bytes) throws TypeNotMatchException;
	byte[] toBytes();
	int getLength();
	void setFNote(FNote fNote);

}
