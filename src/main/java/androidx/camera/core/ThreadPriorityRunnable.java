package androidx.camera.core;

// Runs the wrapped task after raising the current thread's priority.
public final class ThreadPriorityRunnable implements Runnable {
    public final int variant;
    public final Runnable task;

    public ThreadPriorityRunnable(Runnable task, int variant) {
        this.variant = variant;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // The new priority stays on this thread after task returns. Lower values are more
                // urgent, so case 0 is less urgent than the other case.
                android.os.Process.setThreadPriority(-3);
                this.task.run();
                return;
            default:
                android.os.Process.setThreadPriority(-16);
                this.task.run();
                return;
        }
    }
}
