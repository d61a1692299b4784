/*
 * Exercises FNHead and FNote on one temporary file opened in rw mode: a header written at a
 * position and read back, two-leaf nodes written one after another and read by position, and
 * Update either rewriting a body in place or refusing a changed length.
 */
package com.syvenex.filestruct.fs_struct;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.syvenex.filestruct.Leaf;
import com.syvenex.filestruct.exception.TypeNotMatchException;
import com.syvenex.filestruct.ftypes.FormatFType;
import com.syvenex.filestruct.plug.FileDealPlug;
import java.io.File;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FNoteTest {
	/**
	 * 4+8+4+8+8 = 32 header bytes; node() adds this to the body length, so node(0, 1, 2) with a
	 * 3-byte body returns 35.
	 */
	static final int HEAD = 4 + 8 + 4 + 8 + 8;

	@TempDir
	File dir;
	FileDealPlug fd;

	@BeforeEach
	void open() throws Exception {
		fd = new FileDealPlug(new File(dir, "f"), "rw");
	}

	@Test
	void headerReadsBackAllFields() throws Exception {
		// A negative right value and a type above 32 bits check that signs and full long width
		// survive the round trip.
		new FNHead(fd, 5, 12, 3, 100, -200, 7L << 40);
		FNHead h = new FNHead(fd, 5);
		assertEquals(12, h.size);
		assertEquals(3, h.dv);
		assertEquals(100, h.left);
		assertEquals(-200, h.right);
		assertEquals(7L << 40, h.type);
	}

	/** Writes a node of two members at pos and gives where the next one starts. */
	long node(long pos, int a, int b) throws Exception {
		FormatFType s = new FormatFType(new Leaf((byte) a), new Leaf((byte) b, (byte) b));
		new FNote<>(fd, new FNHead(fd, pos, s.getLength(), 0, 0, 0, 1), s, "W");
		return pos + HEAD + s.getLength();
	}

	byte[] readBody(long pos) throws Exception {
		Leaf a = new Leaf(new byte[1]), b = new Leaf(new byte[2]);
		// With mode R the leaves are filled from the body at pos, split by their lengths of 1 and
		// 2.
		new FNote<>(fd, pos, new FormatFType(a, b), "R");
		return new byte[] {a.value[0], b.value[0], b.value[1]};
	}

	@Test
	void nodesWrittenInARowReadBackByPosition() throws Exception {
		long second = node(0, 1, 2);
		node(second, 3, 4);
		assertArrayEquals(new byte[] {3, 4, 4}, readBody(second));
		assertArrayEquals(new byte[] {1, 2, 2}, readBody(0));
	}

	@Test
	void updateWritesTheChangedBodyInPlace() throws Throwable {
		long second = node(0, 1, 2);
		node(second, 3, 4);
		FormatFType s = new FormatFType(new Leaf(new byte[1]), new Leaf(new byte[2]));
		FNote<FormatFType> first = new FNote<>(fd, 0, s, "R");
		// Reading the second node moves the file position, so Update is checked to write at the
		// first node's own position.
		readBody(second);
		s.setMember(0, new Leaf((byte) 9));
		first.Update();
		assertArrayEquals(new byte[] {9, 2, 2}, readBody(0));
		assertArrayEquals(new byte[] {3, 4, 4}, readBody(second));
	}

	@Test
	void updateRejectsAChangedLength() throws Exception {
		Leaf leaf = new Leaf((byte) 1);
		FNote<Leaf> note = new FNote<>(fd, new FNHead(fd, 0, 1, 0, 0, 0, 0), leaf, "W");
		// The two-byte value no longer matches the header size of 1, so Update must throw.
		leaf.value = new byte[2];
		assertThrows(TypeNotMatchException.class, note::Update);
	}
}
