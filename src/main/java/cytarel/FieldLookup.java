/*
 * Resolves a named field on the class a ReflectorClass supplies, anew on each getField call, and
 * makes it accessible; failures return null, silently for a missing class, with a warning for a
 * missing field, else with a stack trace.
 */
package cytarel;

import java.lang.reflect.Field;

public class FieldLookup implements ReflectFieldSource{

    private ReflectorClass reflectorClass = null;
    private String fieldName = null;

    public FieldLookup(ReflectorClass reflectorClass, String fieldName){
        this.reflectorClass = reflectorClass;
        this.fieldName = fieldName;
    }

    @Override
    public Field getField(){
        Class<?> clazz = reflectorClass.getTargetClass();
        if (clazz == null){
            return null;
        }

        try{
            // Only fields declared on this exact class match; inherited fields throw
            // NoSuchFieldException here.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e){
            Log.warn("(Reflector) Field not present: " + clazz.getName() + "." + fieldName);
            return null;
        } catch (SecurityException securityexception){
            securityexception.printStackTrace();
            return null;
        } catch (Throwable throwable){
            throwable.printStackTrace();
            return null;
        }
    }
}
