/*
 * Holds one shared default Limit, built from 18, for other code.
 */
package app.constants;

import util.Limit;

public abstract class AppConstants {

	/**
	 * Created once at class load; every reader shares this instance.
	 */
	public static final Limit defaultLimit = new Limit(18);
}
