/*
 * Dagger Factory for DisclaimerViewModel; empty scope and qualifier metadata mean the binding is
 * unscoped and has no qualified dependencies.
 */
package finance.iris.autopilot.presentation.common.disclaimerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DisclaimerViewModel_Factory implements Factory<DisclaimerViewModel> {
  @Override
  public DisclaimerViewModel get() {
    throw null;
  }
}
