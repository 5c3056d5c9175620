/*
 * Base class for SplashInitializationService that creates its ServiceComponentManager lazily and
 * injects the service's fields from that manager's component in onCreate. generatedComponent() and
 * inject() share the one manager. Subclasses must call super.onCreate, which @CallSuper flags, or
 * injection never runs.
 */
package finance.iris.autopilot.presentation.background.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashInitializationService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Not volatile and not locked, unlike the manager. It is set to true before the injector call,
     * so an exception thrown during injection is not retried by a second inject().
     */
    private boolean injected = false;

    /**
     * Overridable hook. componentManager() calls it at most once per instance, under the lock.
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
            ((SplashInitializationService_GeneratedInjector) generatedComponent()).injectSplashInitializationService((SplashInitializationService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are already set when the platform's
        // creation step continues.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on the volatile field. Concurrent first calls create only one
        // manager, and later calls return without locking.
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
