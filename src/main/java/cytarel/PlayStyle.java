/*
 * Two play styles as named constants: normal and legit.
 */
package cytarel;

public enum PlayStyle
{
	NORMAL,
	LEGIT,
}
