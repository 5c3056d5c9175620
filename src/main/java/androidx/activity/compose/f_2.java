/*
 * Function0 that applies an enabled flag and a new callback to a back handler, then returns Unit.
 * Tag 0 treats the handler as ComposeBackHandler: it sets its OnBackPressedCallback enabled,
 * passes the same flag to b.i, and stores the Function0 in c. Any other tag treats the handler as
 * ComposePredictiveBackHandler, passes the flag to f, and stores the Function2 in d.
 */
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function0 {
    public final BackHandlerCompat c;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(a){
            case 0:
                ComposeBackHandler composeBackHandler = (ComposeBackHandler)this.c;
                Function0 function0= (Function0)  this.d;
                OnBackPressedCallback callback = composeBackHandler.a;
                callback.setEnabled(this.b);
                // Field b's i receives the same flag as the callback, so both get one enabled
                // value per invoke.
                composeBackHandler.b.i(this.b);
                composeBackHandler.c = function0;
                break;
            default:
                ComposePredictiveBackHandler composePredictiveBackHandler = (ComposePredictiveBackHandler)this.c;
                Function2 function1=(Function2) this.d;
                composePredictiveBackHandler.f( this.b);
                composePredictiveBackHandler.d = function1;
        }

        return Unit.INSTANCE;
    }

    public final Function d;

    public final boolean b;

    public final int a;

    public f_2(final BackHandlerCompat handler, final boolean enabled, final Function function, final int classId) {
        this.a = classId;
        this.c = handler;
        this.b = enabled;
        this.d = function;
    }
}
