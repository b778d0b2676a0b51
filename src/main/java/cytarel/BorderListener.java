/*
 * Callbacks that report changes to a FogSettings object, each passing the settings along with a
 * new density, range, color, mode, start or end value.
 */
package cytarel;

public interface BorderListener {
     void setDensity(FogSettings fogSettings, double density);

     void setDensityOverTime(FogSettings fogSettings, double oldDensity, double newDensity, long duration);

     void setRange(FogSettings fogSettings, double start, double end);

     void setColor(FogSettings fogSettings, int color);

     void setMode(FogSettings fogSettings, int mode);

     void setStart(FogSettings fogSettings, double start);

     void setEnd(FogSettings fogSettings, double end);

}
