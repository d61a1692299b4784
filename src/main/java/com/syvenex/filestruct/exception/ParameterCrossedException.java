/*
 * Checked exception that only carries an optional message up to its Exception parent.
 */
package com.syvenex.filestruct.exception;

public class ParameterCrossedException extends Exception {
    public ParameterCrossedException() {
        super();
    }

    public ParameterCrossedException(String e) {
        super(e);
    }
}
