package com.syvenex.filestruct.Test;

import com.syvenex.filestruct.exception.NoSuchNameException;
import com.syvenex.filestruct.fs_struct.FNHead;
import com.syvenex.filestruct.fs_struct.FNote;
import com.syvenex.filestruct.ftypes.FormatFType;
import com.syvenex.filestruct.interfaces.FsOInf;
import com.syvenex.filestruct.plug.FileDealPlug;
import com.syvenex.tools.CJDeal;

import java.io.File;

import javafx.util.Pair;

/**
 * Example: writes each number given after the file path as one node, reads every node back,
 * then changes the first node's value with Update and reads that node back once more.
 */
public class Test {
	// size, left, dv, right and type, as FNHead writes them.
	static final int HEAD = 4 + 8 + 4 + 8 + 8;

	/**
	 * The caller's leaf value: one int in 4 bytes.
	 */
	static class IntF implements FsOInf {
		int value;

		IntF(int value) {
			this.value = value;
		}

		@Override
		public void Init(byte[] bytes) {
			value = CJDeal.byte2int(bytes);
		}

		@Override
		public byte[] toBytes() {
			return CJDeal.int2byte(value);
		}

		@Override
		public int getLength() {
			return 4;
		}

		@Override
		public void setFNote(FNote fNote) {
		}
	}

	static FormatFType node(IntF index, IntF value) {
		return new FormatFType(new Pair<>("index", index), new Pair<>("value", value));
	}

	static void print(FileDealPlug fd, long pos) throws Exception {
		IntF index = new IntF(0), value = new IntF(0);
		new FNote<>(fd, pos, node(index, value), "R");
		System.out.println("node " + index.value + " at " + pos + ": " + value.value);
	}

	public static void main(String [] args) throws Exception, NoSuchNameException {
		if (args.length < 2) {
			System.out.println("usage: Test FILE NUMBER...");
			return;
		}
		FileDealPlug fd = new FileDealPlug(new File(args[0]), "rw");
		long[] pos = new long[args.length - 1];
		for (int i = 0; i < pos.length; i++) {
			FormatFType body = node(new IntF(i), new IntF(Integer.parseInt(args[i + 1])));
			pos[i] = i == 0 ? 0 : pos[i - 1] + HEAD + body.getLength();
			new FNote<>(fd, new FNHead(fd, pos[i], body.getLength(), 0, 0, 0, 0), body, "W");
		}
		for (long p : pos) {
			print(fd, p);
		}
		IntF value = new IntF(0);
		FormatFType body = node(new IntF(0), value);
		FNote<FormatFType> first = new FNote<>(fd, pos[0], body, "R");
		body.setMember("value", new IntF(value.value + 1));
		first.Update();
		System.out.println("after Update:");
		print(fd, pos[0]);
		fd.close();
	}
}
