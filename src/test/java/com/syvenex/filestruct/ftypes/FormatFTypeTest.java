/*
 * Checks that FormatFType joins its named members' bytes in order, splits bytes back into members
 * on Init, and replaces a member by name while rejecting an unknown name.
 */
package com.syvenex.filestruct.ftypes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.syvenex.filestruct.Leaf;
import com.syvenex.filestruct.exception.NoSuchNameException;
import javafx.util.Pair;
import org.junit.jupiter.api.Test;

class FormatFTypeTest {
	static FormatFType named(Leaf a, Leaf b) {
		return new FormatFType(new Pair<>("a", a), new Pair<>("b", b));
	}

	@Test
	void packsNamedMembersBackToBackAndInitsThemAgain() throws Exception {
		FormatFType f = named(new Leaf((byte) 1, (byte) 2), new Leaf((byte) 3, (byte) 4, (byte) 5));
		assertEquals(5, f.getLength());
		byte[] bytes = f.toBytes();
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, bytes);

		Leaf a = new Leaf(new byte[2]), b = new Leaf(new byte[3]);
		// Init splits the five bytes by each member's current length: the first 2 go to a, the
		// remaining 3 to b.
		named(a, b).Init(bytes);
		assertArrayEquals(new byte[] {1, 2}, a.value);
		assertArrayEquals(new byte[] {3, 4, 5}, b.value);
	}

	@Test
	void setMemberByNameReplacesItAndRejectsUnknownNames() throws Throwable {
		FormatFType f = named(new Leaf((byte) 1), new Leaf((byte) 2));
		f.setMember("b", new Leaf((byte) 9));
		assertArrayEquals(new byte[] {1, 9}, f.toBytes());
		// Only a and b were named, so c is expected to raise NoSuchNameException.
		assertThrows(NoSuchNameException.class, () -> f.setMember("c", new Leaf((byte) 0)));
	}
}
