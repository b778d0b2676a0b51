package cytarel;

/**
 * A number between min and max, moved in steps of increment.
 */
public class NumberSetting extends Setting<NumberSetting> {
    private double value;
    private final double min, max, increment;

    public NumberSetting(String name, double defaultValue, double min, double max, double increment) {
        super(name);
        this.min = min;
        this.max = max;
        this.increment = increment;
        this.value = defaultValue;
    }

    public double getValue() {
        return value;
    }

    /** Rounds to the nearest step from min and keeps the result within min and max. */
    public void setValue(double value) {
        if (increment > 0) {
            value = min + Math.round((value - min) / increment) * increment;
        }
        this.value = Math.max(min, Math.min(max, value));
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    @Override
    public String getValueString() {
        return String.valueOf(value);
    }

    @Override
    public void setValueString(String value) {
        setValue(Double.parseDouble(value));
    }
}
