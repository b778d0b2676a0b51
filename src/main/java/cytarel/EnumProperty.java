/*
 * Property over EnumFacing values whose create overloads chain from no filter, to a predicate, to
 * an explicit collection, ending in the protected constructor.
 */
package cytarel;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Collection;

public class EnumProperty extends PropertyEnum<EnumFacing> {
	protected EnumProperty(String name, Collection<EnumFacing> values) {
		super(name, EnumFacing.class, values);
	}

	public static EnumProperty create(String name) {
		// alwaysTrue keeps every EnumFacing constant.
		return create(name, Predicates.alwaysTrue());
	}

	public static EnumProperty create(String name, Predicate<EnumFacing> filter) {
		// Collections2.filter gives a filtered view of a fresh copy of EnumFacing.values().
		return create(name, Collections2.filter(Lists.newArrayList(EnumFacing.values()), filter));
	}

	public static EnumProperty create(String name, Collection<EnumFacing> values) {
		return new EnumProperty(name, values);
	}
}
