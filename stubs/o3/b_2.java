// Stand-in name for com.google.gson.annotations.SerializedName. Gson itself reads only its own
// annotation, so a Gson that should honour this one needs a FieldNamingStrategy that reads it.
package o3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    String value();

    String[] alternate() default {};
}
