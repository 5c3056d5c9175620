/*
 * Lifecycle observer that forwards each event, with its owner and the held activity, to a static
 * ComponentActivity hook chosen by tag a: 0 calls a, and any other value calls j.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class g implements LifecycleEventObserver {
    public final ComponentActivity b;

    public final int a;
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {

        switch (a){
            case 0:
                ComponentActivity.a(this.b, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.j(this.b, lifecycleOwner, event);
                return;
        }
    }

    public g (final ComponentActivity activity, final int classId) {
        this.a = classId;
        this.b = activity;
    }
}
