/*
 * Re-runs DialogLayout.Content with the composer given to invoke and with the captured changed
 * mask b, its lowest bit set, passed through RecomposeScopeImplKt.a. The integer argument is
 * unboxed and then ignored.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {
    public final DialogLayout a;
    public final int b;

    public k(DialogLayout dialogLayout, int changed) {
        this.a = dialogLayout;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int layoutConstant = DialogLayout.a;
        this.a.Content(composer, RecomposeScopeImplKt.a(this.b | 1));
        return Unit.a;
    }
}
