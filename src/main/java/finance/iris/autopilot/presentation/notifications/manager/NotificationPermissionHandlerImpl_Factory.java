/*
 * Dagger factory for NotificationPermissionHandlerImpl; empty scope and qualifier metadata mark it
 * as an unscoped binding with no qualified dependencies.
 */
package finance.iris.autopilot.presentation.notifications.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionHandlerImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
