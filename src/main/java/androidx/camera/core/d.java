package androidx.camera.core;

// Runs the wrapped task after raising the current thread's priority.
public final class d implements Runnable {
    public final int a;
    public final Runnable b;

    public d(Runnable runnable, int i) {
        this.a = i;
        this.b = runnable;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The new priority stays on this thread after b returns. Lower values are more
                // urgent, so case 0 is less urgent than the other case.
                android.os.Process.setThreadPriority(-3);
                this.b.run();
                return;
            default:
                android.os.Process.setThreadPriority(-16);
                this.b.run();
                return;
        }
    }
}
