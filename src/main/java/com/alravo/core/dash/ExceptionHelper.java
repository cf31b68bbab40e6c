/*
 * Creates an empty StringWriter after Kotlin's null-parameter check, which throws on a null
 * exception and names paramName; prepare just delegates.
 */
package com.alravo.core.dash;

import kotlin.jvm.internal.Intrinsics;

import java.io.StringWriter;

public abstract class ExceptionHelper {

  public static StringWriter createWriter(Exception e, String paramName) {
    Intrinsics.checkNotNullParameter(e, paramName);
    return new StringWriter();
  }

  public static StringWriter prepare(Exception e, String paramName) {
    return createWriter(e, paramName);
  }

}
