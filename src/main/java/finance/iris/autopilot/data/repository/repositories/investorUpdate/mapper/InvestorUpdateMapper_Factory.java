/*
 * Dagger factory for InvestorUpdateMapper. Through get(), the dependency graph obtains the mapper,
 * and this factory keeps no state or providers.
 */
package finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestorUpdateMapper_Factory implements Factory<InvestorUpdateMapper> {
  @Override
  public InvestorUpdateMapper get() {
    throw null;
  }
}
