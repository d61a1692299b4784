/*
 * Checked exception that only carries an optional message up to Exception.
 */
package com.syvenex.filestruct.exception;

public class NameConflictException extends Exception {
    public NameConflictException() {
        super();
    }

    public NameConflictException(String e) {
        super(e);
    }
}
