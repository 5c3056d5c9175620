/*
 * Draws a single ErrorDialogKt.ErrorButton from a stored title, test tag and click handler
 * whenever it is invoked with a Composer.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogWrapper implements Function2 {
    public final String title;
    public final Function0<Unit> onOk;
    public final String testTag;

    public ErrorDialogWrapper(String title, Function0 onOk, String testTag, int changed) {
        this.title = title;
        this.onOk = onOk;
        this.testTag = testTag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value always comes from the constant 385 via RecomposeScopeImplKt.a, whatever
        // int invoke receives.
        ErrorDialogKt.ErrorButton(RecomposeScopeImplKt.a(385), composer, this.title, this.testTag, this.onOk);
        return Unit.a;
    }
}
