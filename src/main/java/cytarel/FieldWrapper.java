/*
 * Hands back a Field fixed at construction, unchanged, through the ReflectFieldSource interface.
 */
package cytarel;

import java.lang.reflect.Field;

public class FieldWrapper implements ReflectFieldSource{
    
    private Field field;
    
    public FieldWrapper(Field field){
        this.field = field;
    }
    
    @Override
    public Field getField(){
        return field;
    }
}
