package cytarel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a check: its name, the letter of its kind (given as type, id or category) and what it
 * detects. Meter refuses a check without it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CheckInfo {
    /**
     * Only name is required; the other members default to empty strings.
     */
    String name();

    String type() default "";

    String id() default "";

    String category() default "";

    String description() default "";
}
