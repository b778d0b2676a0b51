/*
 * Boolean property allowing true and false, naming each value by its toString form, "true" or
 * "false".
 */
package cytarel;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

public class BooleanProperty extends AbstractProperty<Boolean> {
	private final ImmutableSet<Boolean> VALUES = ImmutableSet.of(true, false);

	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	@Override
	public Collection<Boolean> getAllowedValues() {
		return VALUES;
	}

	/**
	 * Public factory that just calls the protected constructor.
	 */
	public static BooleanProperty create(String name) {
		return new BooleanProperty(name);
	}

	@Override
	public String getName(Boolean value) {
		// A null value throws NullPointerException here.
		return value.toString();
	}
}
