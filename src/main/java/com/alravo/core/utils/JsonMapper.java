package com.alravo.core.utils;

/** The same round trip as {@link GsonUtils}, under the name the SDP converter uses. */
public final class JsonMapper extends GsonUtils {
}
