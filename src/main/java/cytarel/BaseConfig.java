package cytarel;

/**
 * A page of options besides the modules. It is kept with the modules under its class's name, so
 * configs save and load its options and the set and get commands reach them.
 */
public class BaseConfig extends Module {
}
