/*
 * Closed set of trading-state modal variants, so a `when` over it can be exhaustive. Variants that
 * need a broker name, team key or copy carry it as data, and None stands for no modal.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.entity

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.remoteConfig.ShortCircuitModalCopy

sealed class TradingStateModalType {
  data class RequireActionInBroker(
    val brokerName: BrokerName,
  ) : TradingStateModalType()
  data object None : TradingStateModalType()
  object OpenRiaAgreement : TradingStateModalType()
  object SomethingWentWrong : TradingStateModalType()
  data class BrokerageAccountIssue(val brokerName: BrokerName) : TradingStateModalType()
  data class BrokerageDisconnected(val brokerName: BrokerName) : TradingStateModalType()
  data class PortfolioOutToDate(
    val teamKey: Int,
    val requireSubscription: Boolean,
  ) : TradingStateModalType()

  /**
   * Pairs the broker name with the modal copy from remote config.
   */
  data class BrokerageRestrictingTrades(
    val brokerName: BrokerName,
    val shortCircuitModalCopy: ShortCircuitModalCopy,
  ) : TradingStateModalType()
}
