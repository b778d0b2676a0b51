/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cytarel;

public class Placeholder {}
