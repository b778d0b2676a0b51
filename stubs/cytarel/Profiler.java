package cytarel;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stands in for the host game's profiler: it keeps the stack of open section names.
 */
public class Profiler {
    private final Deque<String> sections = new ArrayDeque<>();

    /**
     * This always pushes; the host game's profiler does nothing while profiling is off.
     */
    public void startSection(String name) {
        sections.push(name);
    }

    public void endSection() {
        sections.pop();
    }

    public void endStartSection(String name) {
        endSection();
        startSection(name);
    }
}
