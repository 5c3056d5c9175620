/*
 * Base class for BootReceiver that fills its injected fields from the application component the
 * first time a broadcast arrives. Subclasses must call super.onReceive, which @CallSuper flags, so
 * that injection happens before they use those fields.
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
public abstract class Hilt_BootReceiver extends BroadcastReceiver {
    /**
     * Volatile so that the unlocked fast-path check sees a true written by another thread.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking. The outer test skips the lock once injection is done, and the
        // inner test stops two concurrent broadcasts from injecting twice.
        if (!this.injected) {
            synchronized (this.injectLock) {
                if (!this.injected) {
                    ((BootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootReceiver((BootReceiver) UnsafeCasts.unsafeCast(this));
                    // Set only after the injector call returns, so if the component lookup throws,
                    // the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
