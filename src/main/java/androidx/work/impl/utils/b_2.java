/*
 * Hands out scheduler job ids from a counter persisted under next_job_scheduler_id. Each call
 * returns the stored value and saves its successor.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;

public final class b_2 implements Callable {
    public final IdGenerator a;
    public final int b;

    public b_2(IdGenerator idGenerator, int maxId) {
        this.a = idGenerator;
        this.b = maxId;
    }

    @Override
    public final Object call() {
        int i;
        int next;
        int i2 = 0;
        WorkDatabase workDatabase = this.a.a;
        Long stored = workDatabase.f().c("next_job_scheduler_id");
        if (stored != null) {
            i = (int) stored.longValue();
        } else {
            i = 0;
        }
        // Wrapping to 0 keeps the increment from overflowing int.
        if (i == Integer.MAX_VALUE) {
            next = 0;
        } else {
            next = i + 1;
        }
        workDatabase.f().b(new Preference("next_job_scheduler_id", Long.valueOf(next)));
        // An id outside [0, b] resets the stored counter and yields 0.
        if (i >= 0 && i <= this.b) {
            i2 = i;
        } else {
            // Stores 1 because this call hands out 0. For example, stored 12 with b 10 first saves
            // 13, then 1, and returns 0; a missing counter reads as 0, saves 1 and returns 0.
            workDatabase.f().b(new Preference("next_job_scheduler_id", Long.valueOf(1)));
        }
        return Integer.valueOf(i2);
    }
}
