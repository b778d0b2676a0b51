/*
 * Declares an empty public class with no fields or behavior.
 */
package cytarel;

public class ModuleIndex
{
}
