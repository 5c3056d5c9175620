/*
 * Fallback that, when called, runs the Runnable stored in the dispatcher's field a. The field is
 * read on each call, so a later change is seen, and when it is null nothing runs.
 */
package androidx.activity;

import androidx.navigationevent.OnBackCompletedFallback;

public final class m implements OnBackCompletedFallback {
    @Override // androidx.navigationevent.OnBackCompletedFallback
    public final void a() {
        Runnable runnable = this.a.a;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final OnBackPressedDispatcher a;

    public m(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
    }
}
