/*
 * Composable lambda that draws one Material icon from a drawable chosen by pointingDown, with the
 * go_back string as its description and the stored color as tint.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChevronIconContent implements Function2 {
    public final boolean pointingDown;
    public final long tint;

    public ChevronIconContent(long tint, boolean pointingDown) {
        this.pointingDown = pointingDown;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // With changed = 2 the composer is asked with 0 and false; when it answers false, nothing
        // is drawn and the group is skipped.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // true selects ic_down_chevron and false ic_left_chevron; the description text is the
            // same in both cases.
            IconKt.a(PainterResources_androidKt.a(this.pointingDown ? finance.iris.autopilot.R.drawable.ic_down_chevron
                    : finance.iris.autopilot.R.drawable.ic_left_chevron, composer, 0),
                    StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.go_back), null, tint,
                    composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
