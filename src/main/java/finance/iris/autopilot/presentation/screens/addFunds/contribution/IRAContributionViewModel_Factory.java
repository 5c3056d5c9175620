/*
 * Dagger factory type for IRAContributionViewModel, implementing Factory<IRAContributionViewModel>
 * with empty scope and qualifier metadata, so the binding is unscoped and unqualified.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IRAContributionViewModel_Factory implements Factory<IRAContributionViewModel> {
  @Override
  public IRAContributionViewModel get() {
    throw null;
  }
}
