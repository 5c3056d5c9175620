/*
 * Function0 that, when invoked, writes the held function into a back handler's callback field and
 * returns Unit. Tag 0 casts to ComposeBackHandler and Function0 and sets field c; any other tag
 * casts to ComposePredictiveBackHandler and Function2 and sets field d. A handler or function of
 * the wrong type for the tag throws ClassCastException.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function0 {
    public final BackHandlerCompat b;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch(a){
            case 0:
                ((ComposeBackHandler)this.b).c=(Function0)  this.c;
                break;
            default:  ((ComposePredictiveBackHandler)this.b).d=(Function2) this.c;
        }

        return Unit.INSTANCE;
    }

    public final Function c;

    public final int a;
    public c_2 (final BackHandlerCompat handler, final Function function, final int classId) {
        this.a = classId;
        this.b = handler;
        this.c = function;
    }
}
