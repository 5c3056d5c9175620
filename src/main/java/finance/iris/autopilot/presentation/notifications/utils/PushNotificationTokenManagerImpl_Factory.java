/*
 * Dagger factory for PushNotificationTokenManagerImpl; the qualifier metadata records a dependency
 * qualified with ApplicationContext, so it receives the application Context.
 */
package finance.iris.autopilot.presentation.notifications.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PushNotificationTokenManagerImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
