// Stand-in name for kotlin.Deprecated as put on generated $serializer classes (used with no arguments).
package L3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteType {
}
