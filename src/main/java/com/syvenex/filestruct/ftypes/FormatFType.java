/*
 * Composite struct that lays its members end to end in declaration order, so its byte length is
 * the sum of the member lengths, fixed at construction. Init splits a body into member-sized
 * slices, and toBytes joins the members' outputs. Members can be replaced by index or by name.
 */
package com.syvenex.filestruct.ftypes;

import com.syvenex.filestruct.exception.NoSuchNameException;
import com.syvenex.filestruct.exception.TypeNotMatchException;
import com.syvenex.filestruct.fs_struct.FNote;
import com.syvenex.filestruct.interfaces.FsOInf;

import javafx.util.Pair;

public class FormatFType implements FsOInf {
	FsOInf[] members;
	String[] name;
	int length=0;
	FNote fn;
	public FormatFType(FsOInf... types) {
		members = new FsOInf[types.length];
		name = new String[members.length];
		for (int i = 0; i < types.length; i++) {
			members[i] = types[i];
			length += types[i].getLength();
			// Unnamed members get member_0, member_1 and so on, so setMember by name also works on
			// them.
			name[i] = "member_"+i;
		}
	}
	public FormatFType(Pair<String, FsOInf>... ml) {
		members = new FsOInf[ml.length];
		name = new String[members.length];
		for (int i = 0; i < ml.length; i++) {
			members[i] =ml[i].getValue();
			length += members[i].getLength();
			name[i] = ml[i].getKey() ;
		}
	}

	@Override
	public void Init(byte[] bytes) throws TypeNotMatchException {
		int pos= 0;
		for (int i = 0; i < members.length; i++) {
			// Example: members of 4 and 4 bytes take bytes 0-3 and 4-7, since pos carries on
			// across members.
			byte[] bt = new byte[members[i].getLength()];
			for (int j = 0; j < bt.length; ) {
				bt[j ++]= bytes[pos ++];
			}
			members[i].Init(bt);
		}
	}

	@Override
	public byte[] toBytes() {
		byte[] bytes = new byte[length];
		int pos = 0;
		// Members are serialized as currently held, so a member put in by setMember is written on
		// the next toBytes.
		for (FsOInf fsOInf :members){
			byte[] bt = fsOInf.toBytes();
			for (int i= 0; i< bt.length;) {
				bytes[pos ++ ] = bt[i ++];
			}
		}
		return bytes;
	}

	public void setMember(int i,FsOInf fsOInf) {
		members[i] = fsOInf;
	}
	public void setMember(String str,FsOInf fsOInf) throws NoSuchNameException {
		int res = -1;
		// Linear search; with duplicate names the lowest index wins.
		for (int i =0; i< name.length; i++) {
			if (name[i].equals(str)) {
				res = i;
				break;
			}
		}
		if (res == -1) throw new NoSuchNameException();
		members[res] = fsOInf;
	}
	/**
	 * Returns the length summed at construction; setMember does not change it.
	 */
	@Override
	public int getLength() {
		return length;
	}

	@Override
	public void setFNote(FNote fNote) {
		fn = fNote;
	}
}
