/*
 * Base class for the messaging service that creates its Hilt component manager lazily and injects
 * fields once, from onCreate, before FirebaseMessagingService's own onCreate runs.
 */
package finance.iris.autopilot.presentation.notifications;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseMessagingServiceImpl extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock mean only one
    // ServiceComponentManager is created, even if several threads race on the first call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The injected flag makes later calls do nothing, so calling inject again does not run the
    // injector a second time.
    if (!injected) {
      injected = true;
      ((FirebaseMessagingServiceImpl_GeneratedInjector) generatedComponent()).injectFirebaseMessagingServiceImpl(UnsafeCasts.<FirebaseMessagingServiceImpl>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the fields are set before the parent's creation
    // logic runs; @CallSuper requires overriders to keep calling this method.
    inject();
    super.onCreate();
  }
}
