/*
 * Dagger factory that the object graph uses as its provider of
 * NotificationPermissionPilotViewModel instances, calling get() each time it needs an instance.
 */
package finance.iris.autopilot.presentation.screens.notification.pilotModal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionPilotViewModel_Factory implements Factory<NotificationPermissionPilotViewModel> {
  @Override
  public NotificationPermissionPilotViewModel get() {
    throw null;
  }
}
