package cytarel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a packet class: name, or value where name is not given. Direction and connection state
 * say where the packet belongs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PacketInfo {
    String name() default "";

    String value() default "";

    PacketDirection direction() default PacketDirection.SERVER;

    ConnectionState state() default ConnectionState.PLAY;
}
