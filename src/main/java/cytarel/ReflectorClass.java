/*
 * Wraps a class named by string for reflective access, loading it once, either at construction or
 * on first use, and caching the outcome even when loading fails. It passes itself to the field and
 * method accessors it creates.
 */
package cytarel;

public class ReflectorClass
{
	private String	className	= null;
	/**
	 * Marks that a lookup was attempted, not that it succeeded; targetClass may still be null.
	 */
	private boolean	resolved	= false;
	private Class	targetClass	= null;

	public ReflectorClass(final String pTargetClassName)
	{
		this(pTargetClassName, false);
	}

	public ReflectorClass(final String pTargetClassName, boolean pLazyResolve)
	{
		className = pTargetClassName;
		// With lazy resolve, loading is deferred to the first getTargetClass call.
		if (!pLazyResolve)
		{
			//get class
			getTargetClass();
		}
	}

	public ReflectorClass(final Class pTargetClass)
	{
		targetClass = pTargetClass;
		// pTargetClass must be non-null, since getName is called on it directly.
		className = targetClass.getName();
		resolved = true;
	}

	public Class getTargetClass()
	{
		if (resolved) return targetClass;
		// Set before loading, so a missing class is not retried; later calls just return null.
		resolved = true;
		try
		{
			targetClass = Class.forName(className);
		} catch (ClassNotFoundException e)
		{
			Log.log("(Reflector) Class not present: " + className);
		} catch (Throwable e)
		{
			e.printStackTrace();
		}
		return targetClass;
	}

	// Whether the target class could be loaded
	public boolean exists()
	{
		return getTargetClass() != null;
	}

	public String getName()
	{
		return className;
	}

	public boolean isInstance(Object o)
	{
		// A class that failed to load matches nothing instead of throwing.
		return getTargetClass() == null ? false : getTargetClass().isInstance(o);
	}

	// Creates a field accessor bound to this class
	public ReflectorField makeField(final String pTargetFieldName)
	{
		return new ReflectorField(this, pTargetFieldName);
	}

	public ReflectorMethod makeMethod(final String pTargetFunctionName)
	{
		return new ReflectorMethod(this, pTargetFunctionName);
	}

	public ReflectorMethod makeMethod(final String pTargetMethodName, Class[] pParameterTypes)
	{
		return new ReflectorMethod(this, pTargetMethodName, pParameterTypes);
	}

	public ReflectorMethod makeMethod(final String pTargetMethodName, Class[] pParameterTypes, boolean pAllowPrivateFields)
	{
		return new ReflectorMethod(this, pTargetMethodName, pParameterTypes, pAllowPrivateFields);
	}


}
