/*
 * Two route goals as named constants: fastest path or least points.
 */
package cytarel;

public enum RouteType
{
	FASTEST_PATH,
	LEAST_POINTS,
}
