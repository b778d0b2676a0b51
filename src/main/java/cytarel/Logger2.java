/*
 * Logging contract with info, warn and error messages, an integer level and flushing.
 */
package cytarel;

public interface Logger2 {
    void info(String info);

    void warn(String info);

    void error(String info);

    void setLevel(int level);

    void flush();
}
