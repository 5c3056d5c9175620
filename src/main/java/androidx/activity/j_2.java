/*
 * Runnable whose work depends on tag a. Tag 0 runs and then clears the executor's pending
 * Runnable, and tag 1 calls ComponentDialog.b on the held dialog. Any other tag, while holding
 * lock c, runs the reporter's callback b and then a(), but only if d is false.
 */
package androidx.activity;

import kotlin.Unit;

public final class j_2 implements Runnable {
    public final Object b;

    public final int a;

    public j_2(final Object target, final int classId) {
        this.a = classId;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (a){
            case 0: {
                ComponentActivity.ReportFullyDrawnExecutorImpl executor = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.b;
                Runnable pending = executor.b;
                if (pending != null) {
                    pending.run();
                    // The field is cleared only after the Runnable returns, so a second run finds
                    // null and does nothing; if run throws, the field stays set.
                    executor.b = null;
                }
                return;
            }
            case 1:
                ComponentDialog.b((ComponentDialog) this.b);
                return;
            default: {
                FullyDrawnReporter reporter = (FullyDrawnReporter) this.b;
                synchronized (reporter.c) {
                    if (!reporter.d) {
                        reporter.b.invoke();
                        reporter.a();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
        }
    }


}
