/*
 * Captures every argument of a PageHeaderKt.HeaderTitle call so the call can be replayed later as
 * a Compose (Composer, Integer) function. Each invoke re-runs HeaderTitle under the given Composer
 * with the same scope, text, width, three paddings and callback.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoxConstraintsPageHeader implements Function2 {
    public final BoxWithConstraintsScope scope;
    public final String text;
    public final Dp width;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final Function1 onAction;
    public final int changedFlags;

    public BoxConstraintsPageHeader(BoxWithConstraintsScope boxWithConstraintsScope, String str, Dp dp, float f, float f2, float f3, Function1 function1, int i) {
        this.scope = boxWithConstraintsScope;
        this.text = str;
        this.width = dp;
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.onAction = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the captured mask, Compose's force bit, is ORed in before the adjustment, so
        // the replay is reported as forced. The incoming Integer is only unboxed, which throws on
        // null.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PageHeaderKt.HeaderTitle(this.scope, this.text, this.width, this.startPadding, this.topPadding, this.endPadding, this.onAction, composer, a);
        return Unit.INSTANCE;
    }
}
