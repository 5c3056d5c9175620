/*
 * Reads the state's lastUpdatedAt, giving null instead of throwing when the entity or its state is
 * null.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity

internal fun FinancialInfoStateWithDataEntity?.stateLastUpdatedAtOrNull(): Long? =
    this?.state?.lastUpdatedAt
