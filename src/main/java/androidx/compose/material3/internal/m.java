/*
 * Restart lambda that re-invokes a composable taking a color, a text style and content. Id 0 calls
 * ProvideContentColorTextStyleKt.a and every other id calls TextFieldImplKt.b. Both pass the
 * composer given to invoke and the captured changed mask e with its lowest bit set, run through
 * RecomposeScopeImplKt.a. The integer argument is only checked for null.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
    public final int a;
    public final long b;
    public final TextStyle c;
    public final Function2 d;
    public final int e;

    public m(long color, TextStyle textStyle, Function2 content, int changed, int id) {
        this.a = id;
        this.b = color;
        this.c = textStyle;
        this.d = content;
        this.e = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int id = this.a;
        Integer number = (Integer) changedObject;
        switch (id) {
            case 0:
                number.intValue();
                ProvideContentColorTextStyleKt.a(this.b, this.c, this.d, composer, RecomposeScopeImplKt.a(this.e | 1));
                return Unit.a;
            default:
                number.getClass();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                TextFieldImplKt.b(this.b, this.c, this.d, composer, updatedChanged);
                return Unit.a;
        }
    }
}
