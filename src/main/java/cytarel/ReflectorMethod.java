package cytarel;

import java.lang.reflect.Method;

/**
 * A method of an optional class, looked up once when it is made: the first of its name, or of
 * its name and parameter types when they are given; among the public ones, or among those the
 * class declares when private ones are allowed. An absent one is logged and stays absent.
 */
public class ReflectorMethod {
    private final ReflectorClass reflectorClass;
    private final String targetMethodName;
    private final Class[] targetMethodParameterTypes;
    private final boolean allowPrivate;
    private boolean checked;
    private Method targetMethod;

    public ReflectorMethod(ReflectorClass reflectorClass, String targetMethodName) {
        this(reflectorClass, targetMethodName, null, false);
    }

    public ReflectorMethod(ReflectorClass reflectorClass, String targetMethodName, Class[] targetMethodParameterTypes) {
        this(reflectorClass, targetMethodName, targetMethodParameterTypes, false);
    }

    public ReflectorMethod(ReflectorClass reflectorClass, String targetMethodName, Class[] targetMethodParameterTypes, boolean allowPrivate) {
        this.reflectorClass = reflectorClass;
        this.targetMethodName = targetMethodName;
        this.targetMethodParameterTypes = targetMethodParameterTypes;
        this.allowPrivate = allowPrivate;
        // Resolved eagerly, so the log line for an absent method appears at class load.
        getTargetMethod();
    }

    public Method getTargetMethod() {
        if (checked) {
            return targetMethod;
        }
        // Set first, so a failure below is final and later calls return the cached result.
        checked = true;
        Class cls = reflectorClass.getTargetClass();
        if (cls == null) {
            // An absent class gives null with no log line from here.
            return null;
        }
        try {
            // getMethods includes inherited public methods; getDeclaredMethods only this class's
            // own, of any access.
            for (Method method : allowPrivate ? cls.getDeclaredMethods() : cls.getMethods()) {
                if (method.getName().equals(targetMethodName) && (targetMethodParameterTypes == null
                        || Reflector.matchParameterTypes(targetMethodParameterTypes, method.getParameterTypes()))) {
                    targetMethod = method;
                    // If this throws, targetMethod is already set, so the method still counts as
                    // present.
                    targetMethod.setAccessible(true);
                    // The first match wins, and method order is unspecified, so overloads need
                    // parameter types to pick one.
                    break;
                }
            }
            if (targetMethod == null) {
                Log.warn("(Reflector) Method not present: " + cls.getName() + "." + targetMethodName + ", params: " + Log.describeTypes(targetMethodParameterTypes));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return targetMethod;
    }

    public boolean exists() {
        return getTargetMethod() != null;
    }
}
