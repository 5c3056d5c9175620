/*
 * Declares a Dagger Factory typed to InsufficientBuyingPowerViewModel, with empty scope and
 * qualifier metadata, so its binding carries neither a scope nor a qualifier.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsufficientBuyingPowerViewModel_Factory implements Factory<InsufficientBuyingPowerViewModel> {
  @Override
  public InsufficientBuyingPowerViewModel get() {
    throw null;
  }
}
