/*
 * Named property with typed allowed values and a name for each value.
 */
package cytarel;

import java.util.Collection;

public interface Property<T extends Comparable<T>> {
	String getName();

	Collection<T> getAllowedValues();

	Class<T> getValueClass();

	String getName(T value);
}
