package com.syvenex.filestruct.Test;

/**
 * Entry point with an empty body, so running this class does nothing.
 */
public class Test {
	public static void main(String [] args) {
	}
}
