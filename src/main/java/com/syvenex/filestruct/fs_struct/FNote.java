/*
 * Binds one node to its FNHead and a struct. Construction reads or writes the body right after the
 * header, and Update rewrites it in place when its bytes change. The header is handled first on
 * every path, so the file pointer sits at the body when read() or write() runs. The bytes field
 * caches the body last read or written, and Update compares against it.
 */
package com.syvenex.filestruct.fs_struct;

import com.syvenex.filestruct.exception.TypeNotMatchException;
import com.syvenex.filestruct.interfaces.FileDeal;
import com.syvenex.filestruct.interfaces.FsOInf;

import java.io.IOException;

public class FNote<Struct extends FsOInf> {
	FNHead fnHead;
	Struct struct;
	FileDeal fileDeal;
	/**
	 * Stays null when the constructor mode is neither R nor W, so Update needs one of those first.
	 */
	byte[] bytes;

	void read() throws IOException, TypeNotMatchException {
		// The body length comes from the header's size, so the header must already have been read.
		bytes = new byte[fnHead.size];
		fileDeal.read(bytes);
		struct.Init(bytes);
	}

	void write() throws IOException {
		bytes = struct.toBytes();
		fileDeal.write(bytes);

	}

	public FNote(FileDeal fileDeal, long pos,Struct fsOInf,String type) throws IOException, TypeNotMatchException {
		this.fileDeal = fileDeal;
		struct = fsOInf;
		struct.setFNote(this);
		synchronized (fileDeal) {
			// Reading the head here leaves the pointer at the body; for W mode the head must
			// already exist in the file.
			fnHead = new FNHead(fileDeal,pos);
			switch (type){
				case "R":
				case "r":
					read();
					break;
				case "W":
				case "w":
					write();
					break;
			}
		}
	}
	/**
	 * Expects the file pointer just past this head, as FNHead's writing constructor leaves it.
	 */
	public FNote(FileDeal fileDeal, FNHead fnHead,Struct fsOInf,String type) throws IOException, TypeNotMatchException {
		this.fileDeal = fileDeal;
		this.fnHead = fnHead;
		struct = fsOInf;
		struct.setFNote(this);
		synchronized (fileDeal) {
			switch (type){
				case "R":
				case "r":
					read();
					break;
				case "W":
				case "w":
					write();
					break;
			}
		}
	}
	void doUpdate() throws IOException {
		// fnHead.write() leaves the file pointer at the node's body.
		synchronized (fileDeal) {
			fnHead.write();
			write();
		}
	}

	/**
	 * Throws if the serialized length changed. Otherwise, if any byte differs, it writes the node
	 * again in place.
	 */
	public void Update() throws TypeNotMatchException, IOException {
		// Example: a stored 4-byte int 5 becoming 6 differs in one byte, so the cache is patched
		// and the node rewritten, while identical bytes never touch the file.
		byte[] bts = struct.toBytes();
		if (bts.length != bytes.length) {
			throw new TypeNotMatchException();
		}
		boolean isChanged = false;
		for (int i =0; i< bts.length; i ++) {
			if (bts[i] != bytes[i]) {
				bytes[i] = bts[i];
				isChanged = true;
			}
		}
		if (isChanged) {
			doUpdate();
		}
	}
}
