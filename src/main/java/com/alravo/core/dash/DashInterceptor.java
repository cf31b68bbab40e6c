/*
 * Abstract Interceptor subtype for the dash package, adding no members.
 */
package com.alravo.core.dash;

import com.alravo.core.abs.Interceptor;

public abstract class DashInterceptor extends Interceptor {
}
