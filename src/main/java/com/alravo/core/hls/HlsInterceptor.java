/*
 * Adds no members to Interceptor; it exists only as an abstract subtype.
 */
package com.alravo.core.hls;

import com.alravo.core.abs.Interceptor;

public abstract class HlsInterceptor extends Interceptor {
}
