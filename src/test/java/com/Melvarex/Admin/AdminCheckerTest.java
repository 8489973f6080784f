/*
 * Tests AdminChecker with temporary files whose paths serve as keys. admin() puts alice's name
 * hash and code 5 in the first slot of ADMIN_USERS and ADMIN_CODES, so each isTrueAdmin result
 * turns on the name and code under test.
 */
package com.Melvarex.Admin;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class AdminCheckerTest {

	/**
	 * Job 1: the code depends on the file and the name, and falls back to the name's hash.
	 */
	@Test
	public void generateCode() throws Exception {
		String key = key("hello");
		int code = new AdminChecker("alice", key).generateCode();
		assertEquals(code, new AdminChecker("alice", key).generateCode());
		assertNotEquals(code, new AdminChecker("bob", key).generateCode());
		assertNotEquals(code, new AdminChecker("alice", key("different content")).generateCode());
		// Appending a suffix names a file that does not exist, and then the code is expected to be
		// the name's hashCode.
		assertEquals("alice".hashCode(), new AdminChecker("alice", key + "-missing").generateCode());
	}

	/**
	 * Job 2: only the matching name and code pass, and generateCode() stores the code checked.
	 */
	@Test
	public void isTrueAdmin() throws Exception {
		assertTrue(admin(new AdminChecker("alice", 5)).isTrueAdmin());
		assertFalse(admin(new AdminChecker("bob", 5)).isTrueAdmin());
		assertFalse(admin(new AdminChecker("alice", 6)).isTrueAdmin());
		String key = key("hello");
		AdminChecker generated = admin(new AdminChecker("alice", key));
		generated.ADMIN_CODES[0] = new AdminChecker("alice", key).generateCode();
		// The seeded code matches the generated one, yet the check fails until generateCode runs
		// on this same instance.
		assertFalse(generated.isTrueAdmin());
		generated.generateCode();
		assertTrue(generated.isTrueAdmin());
	}

	private static AdminChecker admin(AdminChecker checker) {
		checker.ADMIN_USERS[0] = "alice".hashCode();
		checker.ADMIN_CODES[0] = 5;
		return checker;
	}

	private static String key(String content) throws Exception {
		File file = File.createTempFile("key", null);
		file.deleteOnExit();
		// Files.writeString returns the path it wrote, so the key is the temp file's path as text.
		return Files.writeString(file.toPath(), content).toString();
	}
}
