/*
 * Base receiver that injects dependencies into the PortfoliosWidgetReceiver subclass once, on the
 * first broadcast, before handing the intent on to GlanceAppWidgetReceiver.
 */
package finance.iris.autopilot.widgets.portfolios.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PortfoliosWidgetReceiver extends GlanceAppWidgetReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        // Double-checked locking: the volatile flag skips the lock once injection is done, and the
        // recheck inside the lock keeps two concurrent broadcasts from both injecting.
        if (injected) {
            return;
        }
        synchronized (injectedLock) {
            if (!injected) {
                ((PortfoliosWidgetReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(
                        context)).injectPortfoliosWidgetReceiver(UnsafeCasts.<PortfoliosWidgetReceiver>unsafeCast(this));
                injected = true;
            }
        }
    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        // Injection runs before super.onReceive so the injected fields are set before widget
        // handling starts.
        inject(context);
        super.onReceive(context, intent);
    }
}
