package com.alravo.core.abs;

/** Base type of the HLS and DASH interceptors; it declares nothing. */
public abstract class Interceptor {
}
