/*
 * Dagger factory through which RecurringInvestmentsRepositoryImpl is requested from the dependency
 * graph via get(); its scope and qualifier annotations carry no values.
 */
package finance.iris.autopilot.data.repository.repositories.recurringInvestment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurringInvestmentsRepositoryImpl_Factory implements Factory<RecurringInvestmentsRepositoryImpl> {
  @Override
  public RecurringInvestmentsRepositoryImpl get() {
    throw null;
  }
}
