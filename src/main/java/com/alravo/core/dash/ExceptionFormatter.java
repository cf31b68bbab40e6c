/*
 * Prints an exception's stack trace into the given writer and returns everything the writer holds,
 * including earlier content.
 */
package com.alravo.core.dash;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class ExceptionFormatter {

  public static String format(StringWriter sw, Exception e) {
    e.printStackTrace(new PrintWriter(sw));
    String exceptionAsString = sw.toString();
    return exceptionAsString;
  }

}
