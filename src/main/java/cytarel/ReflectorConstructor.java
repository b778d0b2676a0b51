/*
 * Looks up and caches a declared constructor of the class that reflectorClass resolves, matching
 * the given parameter types. The lookup runs eagerly from the constructor, and later calls reuse
 * its result, so a constructor found once stays accessible and a miss stays null.
 */
package cytarel;

import java.lang.reflect.Constructor;

public class ReflectorConstructor {
	private ReflectorClass reflectorClass = null;
	private Class[] parameterTypes = null;
	// set once the lookup has been attempted, so it only runs once
	private boolean checked = false;
	private Constructor constructor = null;

	public ReflectorConstructor(ReflectorClass reflectorClass,
			Class[] parameterTypes) {
		this.reflectorClass = reflectorClass;
		this.parameterTypes = parameterTypes;
		getConstructor();
	}

	public Constructor getConstructor() {
		if(this.checked)
			return this.constructor;
		else {
			this.checked = true;
			Class oclass = this.reflectorClass.getTargetClass();
			if(oclass == null) {
				// Checked is already set here, so a target class that was missing is never looked
				// up again.
				return null;
			} else {
				try {
					this.constructor = findConstructor(oclass,
							this.parameterTypes);
					if(this.constructor == null)
						Log.warn("(Reflector) Constructor not present: "
								+ oclass.getName() + ", params: "
								+ Log.describeTypes(this.parameterTypes));

					if(this.constructor != null)
						this.constructor.setAccessible(true);
				} catch (Throwable throwable) {
					throwable.printStackTrace();
				}

				return this.constructor;
			}
		}
	}

	private static Constructor findConstructor(Class cls,
			Class[] parameterTypes) {
		for(Constructor constructor : cls.getDeclaredConstructors()) {
			Class[] aclass1 = constructor.getParameterTypes();
			// The first declared constructor that matches wins, and getDeclaredConstructors gives
			// no order.
			if(Reflector.matchParameterTypes(parameterTypes, aclass1))
				return constructor;
		}

		return null;
	}

	public boolean isPresent() {
		return this.checked ? this.constructor != null : getConstructor() != null;
	}

	public void invalidate() {
		// This marks the constructor as absent for good, because setting checked stops any new
		// lookup.
		this.checked = true;
		this.constructor = null;
	}
}
