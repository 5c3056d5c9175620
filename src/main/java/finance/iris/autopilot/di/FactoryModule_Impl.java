/*
 * Dagger-generated implementation of FactoryModule, which creates the institution refresh use case
 * from a broker name and an int supplied by the caller at call time.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.background.service.InstitutionRefreshUsingWebViewUseCase;

@DaggerGenerated
public final class FactoryModule_Impl implements FactoryModule {
  @Override
  public final InstitutionRefreshUsingWebViewUseCase createInstitutionRefreshUseCase(BrokerName brokerName,
      int i) {
    throw null;
  }
}
