/*
 * Base class for TokenRefreshReceiver that injects its fields from the application component on
 * the first onReceive call. Later calls only read the flag. Subclasses have to call
 * super.onReceive, as @CallSuper marks, or their fields stay unset.
 */
package finance.iris.autopilot.presentation.background.broadcaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_TokenRefreshReceiver extends BroadcastReceiver {
    /**
     * Volatile so that a thread reading it outside the lock sees another thread's completed
     * injection.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        // The first test avoids locking on every broadcast. The second test, made under
        // injectLock, keeps two threads that both saw false from injecting twice.
        if (!this.injected) {
            synchronized (this.injectLock) {
                if (!this.injected) {
                    ((TokenRefreshReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTokenRefreshReceiver((TokenRefreshReceiver) UnsafeCasts.unsafeCast(this));
                    // Written after injection succeeds, so a failed attempt leaves the flag false
                    // and a later broadcast retries.
                    this.injected = true;
                }
            }
        }
    }
}
