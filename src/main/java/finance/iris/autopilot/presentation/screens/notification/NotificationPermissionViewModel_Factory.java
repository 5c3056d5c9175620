/*
 * Dagger factory that the object graph uses as its provider of NotificationPermissionViewModel
 * instances, calling get() each time it needs one.
 */
package finance.iris.autopilot.presentation.screens.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  @Override
  public NotificationPermissionViewModel get() {
    throw null;
  }
}
