/*
 * Effect callback that, each time it is invoked, registers the held ComposeBackHandler with the
 * held dispatcher through a(...). It then returns a disposal object built from that same
 * dispatcher and handler. Tag 0 expects a DisposableEffectScope and returns the onDispose object.
 * Any other tag expects a LifecycleStartStopEffectScope and also hands that scope to the
 * onStopOrDispose object.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        ComposeBackHandler composeBackHandler;
        switch(a){
            case 0:
                // The cast only checks the argument type; this branch does not use the scope after
                // that.
                final DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                final BackHandlerDispatcherCompat backHandlerDispatcherCompat = this.b;
                final ComposeBackHandler composeBackHandler2 = this.c;
                backHandlerDispatcherCompat.a(composeBackHandler2);
                return new BackHandlerKt$BackHandler$lambda$4$0$$inlined$onDispose$1(backHandlerDispatcherCompat, composeBackHandler2);
            default:
                // Unlike tag 0, the scope is passed on to the returned object, so that object
                // holds the scope as well as the dispatcher and handler.
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) obj;
                final BackHandlerDispatcherCompat backHandlerDispatcherCompat2 = this.b;
                composeBackHandler = this.c;
                backHandlerDispatcherCompat2.a(composeBackHandler);
                return new BackHandlerKt$BackHandler$lambda$6$0$$inlined$onStopOrDispose$1(lifecycleStartStopEffectScope, backHandlerDispatcherCompat2, composeBackHandler);
        }

    }

    public final BackHandlerDispatcherCompat b;

    public final ComposeBackHandler c;

    public final int a;

    public e(final BackHandlerDispatcherCompat dispatcher, final ComposeBackHandler handler, final int classId) {
        this.a = classId;
        this.b = dispatcher;
        this.c = handler;
    }
}
