package com.alravo.core.dash;

import Z3.k_2;

import java.io.StringWriter;

public abstract class ExceptionHelper {

  public static StringWriter createWriter(Exception e, String paramName) {
    k_2.e(e, paramName);
    return new StringWriter();
  }

  public static StringWriter prepare(Exception e, String paramName) {
    return createWriter(e, paramName);
  }

}
