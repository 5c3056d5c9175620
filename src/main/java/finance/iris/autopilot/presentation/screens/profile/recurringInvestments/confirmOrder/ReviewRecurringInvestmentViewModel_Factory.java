/*
 * Factory through which the dependency graph obtains a ReviewRecurringInvestmentViewModel. The
 * empty scope and qualifier metadata mark that binding as unscoped and unqualified.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewRecurringInvestmentViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
