/*
 * Dagger factory for InvestorUpdateRepositoryImpl. The dependency graph asks for the repository
 * through get(), and the factory holds no fields or providers.
 */
package finance.iris.autopilot.data.repository.repositories.investorUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestorUpdateRepositoryImpl_Factory implements Factory<InvestorUpdateRepositoryImpl> {
  @Override
  public InvestorUpdateRepositoryImpl get() {
    throw null;
  }
}
