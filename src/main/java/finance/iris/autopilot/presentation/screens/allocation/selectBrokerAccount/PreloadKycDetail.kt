/*
 * Starts preloading KYC detail info for an institution, passing only its institutionKey to the
 * default-key preload.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.domain.full.models.broker.Institution

public suspend fun SelectBrokerAccountViewModel.preloadKycDetail(institution: Institution) {
    preloadKycDetailInfoByDefaultKey(institution.institutionKey)
}
