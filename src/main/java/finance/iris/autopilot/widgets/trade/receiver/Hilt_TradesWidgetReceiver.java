/*
 * Injects dependencies into the concrete TradesWidgetReceiver on the first broadcast, before the
 * Glance receiver handles it. The volatile flag gives a lock-free fast path once injection is
 * done, and the lock makes concurrent first calls inject at most once.
 */
package finance.iris.autopilot.widgets.trade.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TradesWidgetReceiver extends GlanceAppWidgetReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        if (this.injected) {
            return;
        }
        synchronized (this.injectedLock) {
            // Checking again inside the lock stops a thread that passed the first check while
            // another was injecting.
            if (!this.injected) {
                ((TradesWidgetReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTradesWidgetReceiver((TradesWidgetReceiver) UnsafeCasts.unsafeCast(this));
                // The flag is set only after the injector returns, so if injection throws, the
                // next broadcast tries again.
                this.injected = true;
            }
        }
    }

    @CallSuper
    @Override // androidx.glance.appwidget.GlanceAppWidgetReceiver, android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Injection runs first so that whatever the injector sets on the receiver is in place
        // before the base class handles the intent.
        inject(context);
        super.onReceive(context, intent);
    }
}
