/*
 * Checked exception that only carries an optional message up to Exception.
 */
package com.syvenex.filestruct.exception;

public class FileStructFormatException extends Exception{
	public FileStructFormatException() {
		super();
	}

	public FileStructFormatException(String e) {
		super(e);
	}
}
