/*
 * Dagger factory for PushNotificationHandler; its qualifier metadata records an
 * ApplicationContext-qualified dependency, so the handler is given the application Context.
 */
package finance.iris.autopilot.presentation.notifications.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PushNotificationHandler_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
