package cytarel;

import java.lang.reflect.Field;

/**
 * A field of an optional class, looked up once through FieldLookup when it is made; an absent
 * one stays absent.
 */
public class ReflectorField {
    private final ReflectFieldSource fieldSource;
    private boolean checked;
    private Field targetField;

    public ReflectorField(ReflectorClass reflectorClass, String targetFieldName) {
        this.fieldSource = new FieldLookup(reflectorClass, targetFieldName);
        // Resolved eagerly, so an absent field is found out when this object is made.
        getTargetField();
    }

    public Field getTargetField() {
        if (!checked) {
            // Set before the lookup, so a lookup that throws or finds nothing never runs again.
            checked = true;
            targetField = fieldSource.getField();
        }
        return targetField;
    }

    public boolean isPresent() {
        return getTargetField() != null;
    }
}
