/*
 * Contract exposing a name, label, path and description for each implementation.
 */
package cytarel;

public interface Provider
{
	String getName();

	String getLabel();

	Path getPath();

	String getDescription();
}
