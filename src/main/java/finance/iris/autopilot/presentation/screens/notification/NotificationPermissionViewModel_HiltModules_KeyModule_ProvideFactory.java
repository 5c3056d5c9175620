/*
 * Dagger factory for the key-set entry of NotificationPermissionViewModel. Its get() delegates to
 * KeyModule.provide() and boxes the constant true that it returns.
 */
package finance.iris.autopilot.presentation.screens.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return NotificationPermissionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first initialized; the factory it creates is not
      // assigned to any field.
      new NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
