/*
 * Checks that FileDealPlug writes ints, longs, doubles and byte arrays back to back and reads them
 * in the same order after seeking to 0, and that opening a missing file read-only fails.
 */
package com.syvenex.filestruct.plug;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileDealPlugTest {
	@TempDir
	File dir;

	@Test
	void valuesWrittenInARowReadBackInOrder() throws IOException {
		FileDealPlug fd = new FileDealPlug(new File(dir, "f"), "rw");
		fd.write(Integer.MIN_VALUE);
		fd.write(-7);
		fd.write(Long.MAX_VALUE);
		fd.write(-2.5);
		fd.write(new byte[] {1, 2, 3});
		// Each value adds its fixed width: 4+4+8+8+3 gives 27 bytes.
		assertEquals(4 + 4 + 8 + 8 + 3, fd.length());

		fd.seek(0);
		assertEquals(Integer.MIN_VALUE, fd.readInt());
		assertEquals(-7, fd.readInt());
		assertEquals(Long.MAX_VALUE, fd.readLong());
		assertEquals(-2.5, fd.readDouble());
		byte[] bytes = new byte[3];
		fd.read(bytes);
		assertArrayEquals(new byte[] {1, 2, 3}, bytes);

		fd.close();
		// Once closed, any read is expected to throw IOException.
		assertThrows(IOException.class, fd::readInt);
	}

	@Test
	void readModeOnAMissingFileThrows() {
		assertThrows(FileNotFoundException.class, () -> new FileDealPlug(new File(dir, "none"), "r"));
	}
}
