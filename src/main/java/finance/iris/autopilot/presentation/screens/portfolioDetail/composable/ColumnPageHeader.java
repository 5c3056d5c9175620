/*
 * Holds the arguments of a PageHeaderKt.HeaderColumn call and replays that call when invoked with
 * a Composer. No changed mask is stored; each replay uses a fixed one.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColumnPageHeader implements Function2 {
    public final String title;
    public final Function2 content;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final ColumnScope scope;

    public ColumnPageHeader(String str, Function2 function2, float f, float f2, float f3, ColumnScope columnScope, int i) {
        this.title = str;
        this.content = function2;
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.scope = columnScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is a constant with bit 0 set rather than a captured value, so every replay
        // hands HeaderColumn the same flags.
        int a = RecomposeScopeImplKt.updateChangedFlags(196609);
        PageHeaderKt.HeaderColumn(this.title, this.content, this.startPadding, this.topPadding, this.endPadding, this.scope, composer, a);
        return Unit.INSTANCE;
    }
}
