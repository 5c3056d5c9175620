/*
 * Re-runs TiltMotionImageKt.SweepPathClip with the captured path, width, height, sweep progress,
 * sweep width and colour whenever it is invoked with a Composer and an Integer.
 */
package finance.iris.autopilot.presentation.common.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TiltMotionPathContent implements Function2 {

    public final Path path;

    public final float width;
    public final float height;

    /**
     * Forwarded as given with no clamping here, so the caller is responsible for its range.
     */
    public final float sweepProgress;

    public final float sweepWidth;

    public final long color;
    public final int changed;

    public TiltMotionPathContent(Path path, float width, float height, float sweepProgress, float sweepWidth, long color, int changed) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.sweepProgress = sweepProgress;
        this.sweepWidth = sweepWidth;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed mask gets its lowest bit set before updateChangedFlags, so a changed
        // of 4 becomes 5. The Integer argument is only unboxed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TiltMotionImageKt.SweepPathClip(this.path, this.width, this.height, this.sweepProgress, this.sweepWidth, this.color, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
