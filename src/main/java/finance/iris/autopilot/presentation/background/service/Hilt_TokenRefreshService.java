/*
 * Base class for TokenRefreshService that lazily builds a ServiceComponentManager and uses its
 * component to inject the service once in onCreate. The same manager backs generatedComponent().
 * @CallSuper marks that subclasses overriding onCreate must call through, or their fields stay
 * null.
 */
package finance.iris.autopilot.presentation.background.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TokenRefreshService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Plain flag guarding inject(). It flips to true before injection is attempted, so a throwing
     * injector leaves the service marked as injected.
     */
    private boolean injected = false;

    /**
     * Subclasses may override this factory. It runs at most once per instance, from inside
     * componentManager()'s lock.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TokenRefreshService_GeneratedInjector) generatedComponent()).injectTokenRefreshService((TokenRefreshService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Fields are filled before super.onCreate, so everything after this line can use them.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The unlocked check is the fast path. The re-check under componentManagerLock keeps two
        // first-time callers from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
