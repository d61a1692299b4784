/*
 * Runs Test.main on a temporary file, captures what it prints, and checks the node listing before
 * and after an update, then the usage line when no arguments are given.
 */
package com.syvenex.filestruct.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.junit.jupiter.api.io.TempDir;

class ExampleTest {
	@TempDir
	File dir;

	String run(String... args) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			Test.main(args);
		} finally {
			// Restoring System.out in finally keeps later output visible even if main throws.
			System.setOut(out);
		}
		// Carriage returns are dropped so the expected strings need only newlines.
		return bytes.toString().replace("\r", "");
	}

	@org.junit.jupiter.api.Test
	void writesReadsAndUpdatesNodes() throws Throwable {
		String file = new File(dir, "nodes").getPath();
		assertEquals("node 0 at 0: 5\nnode 1 at 40: -3\nafter Update:\nnode 0 at 0: 6\n", run(file, "5", "-3"));
		assertEquals("usage: Test FILE NUMBER...\n", run());
	}
}
