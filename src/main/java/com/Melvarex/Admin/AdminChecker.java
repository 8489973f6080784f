package com.Melvarex.Admin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;

public class AdminChecker {

	private String name;

	private String filepath;

	private int code = 27;

	protected final int[] ADMIN_CODES = {-735509596, 387181839, -895740912};

	protected final int[] ADMIN_USERS = {-410302411, 78727457, 548413920};

	public AdminChecker(String name, String filepath) {
		this.name = name;
		this.filepath = filepath;
	}

	public AdminChecker(String name, int code) {
		this.name = name;
		this.code = code;
	}

	/**
	 * Generates a code from the file at filepath and the name.
	 * @return the generated code
	 */
	public int generateCode() {
		return getFileCode();
	}

	/**
	 * Checks if the User and Code are valid admin credentials.
	 * @return If is true admin.
	 */
	public boolean isTrueAdmin() {

		for (int adminCode : ADMIN_CODES) {
			for (int adminUser : ADMIN_USERS) {

				if (name.hashCode() != adminUser) {
					continue;
				}

				if (code != adminCode) {
					continue;
				}

				return true;
			}
		}

		return false;
	}

	/**
	 * Reads the file through a SHA digest and stores a code built from it and the name.
	 * Falls back to the name's hash if the file is missing or cannot be read.
	 * @return the generated code
	 */
	private int getFileCode() {
		try {

			if (!new File(filepath).exists()) {
				return name.hashCode();
			}

			InputStream fis = new FileInputStream(filepath);
			byte[] buffer = new byte[1024];
			MessageDigest complete = MessageDigest.getInstance("SHA");
			int numRead;

			do {
				numRead = fis.read(buffer);
				if (numRead > 0) {
					complete.update(buffer, 0, numRead);
				}
			} while (numRead != -1);

			fis.close();
			code = (Arrays.toString(complete.digest()) + name).hashCode();

			return code;
		} catch (Exception e) {
		}

		return name.hashCode();
	}
}
