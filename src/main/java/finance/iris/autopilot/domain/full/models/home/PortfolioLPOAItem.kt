/*
 * Pairs a nullable portfolio status with a broker and two integer keys, and the account tier
 * defaults to NONE when omitted.
 */
package finance.iris.autopilot.domain.full.models.home

import finance.iris.autopilot.domain.full.models.broker.BrokerName

data class PortfolioLPOAItem(
	val portfolioLPOAStatus: PortfolioLPOAStatus?,
	val brokerName: BrokerName,
	val slavePortfolioKey: Int,
	val autopilotSettingsKey: Int,
	val accountTier: AccountTier = AccountTier.NONE
)
