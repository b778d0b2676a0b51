package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's task list of a mob: the project's goals by priority (lower
 * first). Each tick a running goal that cannot continue is stopped; a goal that may start does,
 * unless a running goal of the same or a more urgent priority shares a mutex bit with it (a less
 * urgent one that does is stopped for it), or a control flag turns its bits off; then the running
 * goals are updated.
 */
public class EntityAITasks {
    private final List<Entry> entries = new ArrayList<>();
    private final List<Entry> running = new ArrayList<>();
    private int disabledBits;

    public void addTask(int priority, MutexHolder task) {
        entries.add(new Entry(priority, task));
        entries.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    /** Turns the mutex bits off (goals using them do not run) or on again. */
    public void setControlFlag(int bits, boolean disabled) {
        disabledBits = disabled ? disabledBits | bits : disabledBits & ~bits;
    }

    public void onUpdateTasks() {
        for (Entry entry : new ArrayList<>(running)) {
            if ((entry.task.getMutexBits() & disabledBits) != 0 || !entry.task.canContinue()) {
                stop(entry);
            }
        }
        for (Entry entry : entries) {
            if (!running.contains(entry) && (entry.task.getMutexBits() & disabledBits) == 0 && canRun(entry) && entry.task.canStart()) {
                new ArrayList<>(running).stream().filter(other -> (other.task.getMutexBits() & entry.task.getMutexBits()) != 0).forEach(this::stop);
                running.add(entry);
                entry.task.start();
            }
        }
        for (Entry entry : new ArrayList<>(running)) {
            entry.task.update();
        }
    }

    private boolean canRun(Entry entry) {
        return running.stream().noneMatch(other -> other.priority <= entry.priority && (other.task.getMutexBits() & entry.task.getMutexBits()) != 0);
    }

    private void stop(Entry entry) {
        if (running.remove(entry)) {
            entry.task.stop();
        }
    }

    private static class Entry {
        final int priority;
        final MutexHolder task;

        Entry(int priority, MutexHolder task) {
            this.priority = priority;
            this.task = task;
        }
    }
}
