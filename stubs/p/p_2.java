// Stand-in name for the Function2 handed to SwitchLambda's one-argument constructor (kind 18: it
// is called with each animation's target state and converted value).
package p;

import kotlin.jvm.functions.Function2;

public abstract class p_2 implements Function2<Object, Object, Object> {
}
