/*
 * Thrown by FNote.Update when a struct's serialized length has changed.
 */
package com.syvenex.filestruct.exception;

public class TypeNotMatchException extends Exception {
    public TypeNotMatchException() {
        super();
    }

    public TypeNotMatchException(String e) {
        super(e);
    }
}
