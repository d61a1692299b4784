/*
 * Thrown by FormatFType.setMember when no member has that name; extends Throwable.
 */
package com.syvenex.filestruct.exception;

public class NoSuchNameException  extends Throwable{


}
