/*
 * Records the current wall-clock time in lastShownTime and then clears errorState to null. Both
 * switch branches do exactly this, so classId does not change the effect.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetTimestampAction implements Function0 {
    public final int classId;
    public final MutableLongState lastShownTime;
    public final MutableState errorState;

    public ResetTimestampAction(MutableLongState lastShownTime, MutableState errorState, int classId) {
        this.classId = classId;
        this.lastShownTime = lastShownTime;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Example: if the clock reads 5000 ms, lastShownTime becomes 5000. errorState is
                // set to null only after the timestamp is written.
                long currentTimeMillis = System.currentTimeMillis();
                this.lastShownTime.setLongValue(currentTimeMillis);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                this.lastShownTime.setLongValue(currentTimeMillis);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
