/*
 * Declares an annotation that tags a type with a required name and an optional category, which
 * defaults to NONE.
 */
package cytarel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps these values readable through reflection while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoryInfo {
    String name();

    Category category() default Category.NONE;

    enum Category {
        NONE,
        CLIENT,
        SERVER,
        CONNECTION,
        SPECIFIC;
    }
}
