/*
 * A Dagger-generated factory builds InstitutionRefreshUsingWebViewUseCase from a broker name and
 * an attempt count given at call time.
 */
package finance.iris.autopilot.di

import dagger.assisted.AssistedFactory
import dagger.hilt.android.scopes.ServiceScoped
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.background.service.InstitutionRefreshUsingWebViewUseCase

@AssistedFactory
@ServiceScoped
interface FactoryModule {
    /**
     * Dagger supplies every other constructor dependency.
     */
    fun createInstitutionRefreshUseCase(
        brokerName: BrokerName,
        attempt: Int
    ): InstitutionRefreshUsingWebViewUseCase
}
