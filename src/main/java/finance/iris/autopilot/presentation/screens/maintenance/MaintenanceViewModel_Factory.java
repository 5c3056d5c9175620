/*
 * Declares the Dagger Factory for the maintenance view model, marked as generated and carrying
 * empty scope and qualifier metadata.
 */
package finance.iris.autopilot.presentation.screens.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
