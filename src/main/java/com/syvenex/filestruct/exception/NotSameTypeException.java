/*
 * Checked exception that only carries an optional message up to Exception.
 */
package com.syvenex.filestruct.exception;

public class NotSameTypeException extends Exception{
    public NotSameTypeException() {
        super();
    }

    public NotSameTypeException(String e) {
        super(e);
    }
}
