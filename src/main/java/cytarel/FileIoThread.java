/*
 * Runs one minimum-priority background thread, started when the class loads, that loops forever
 * over a synchronized task list, calling writeNext on each task and dropping it once it returns
 * false. addTask skips a task already queued; flushQueue blocks until removals catch up with
 * additions.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public class FileIoThread implements Runnable {

    private static final FileIoThread instance = new FileIoThread();

    private List<FileIoTask> queue = Collections.synchronizedList(Lists.newArrayList());

    private volatile long addCount;
    private volatile long removeCount;
    private volatile boolean isSaving;

    private FileIoThread() {
        Thread thread = new Thread(this, "File IO Thread");
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    public static FileIoThread getInstance() {
        return instance;
    }

    @Override
    public void run() {
        while (true) {
            processQueue();
        }
    }

    private void processQueue() {
        for (int i = 0; i < queue.size(); ++i) {
            FileIoTask task = queue.get(i);

            if (!task.writeNext()) {
                // Decrementing i makes the loop revisit this slot, which now holds the following
                // task.
                queue.remove(i--);
                removeCount++;
            }

            try {
                // Pauses 10 ms between tasks, but not while flushQueue is waiting.
                Thread.sleep(isSaving ? 0 : 10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (queue.isEmpty()) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void addTask(FileIoTask task) {
        if (!queue.contains(task)) {
            addCount++;
            queue.add(task);
        }
    }

    public void flushQueue() throws InterruptedException {
        isSaving = true;

        // Polls every 10 ms and returns once each added task has finished and been removed.
        while (addCount != removeCount) {
            Thread.sleep(10);
        }

        isSaving = false;
    }
}
