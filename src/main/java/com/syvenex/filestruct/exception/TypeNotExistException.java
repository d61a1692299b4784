/*
 * Checked exception that only carries an optional message up to Exception.
 */
package com.syvenex.filestruct.exception;

public class TypeNotExistException extends Exception {
    public TypeNotExistException() {
        super();
    }

    public TypeNotExistException(String e) {
        super(e);
    }
}
