/*
 * Extension functions give each TradingState an identifier, a message, a help-request text, an
 * importance flag and a deletion-aware replacement. Each function is independent and uses a when
 * over the subtypes, with a default for states it does not list.
 */
package finance.iris.autopilot.domain.full.models.utils

/**
 * Broker and team states append their key, so BrokerShortCircuit for a broker whose name is X
 * gives "BrokerShortCircuit_X". Unlisted states give null.
 */
val TradingState.id: String? get() = when (this) {
    TradingState.BrokerIssueCantTrade -> "BrokerIssueCantTrade"
    is TradingState.BrokerShortCircuit -> "BrokerShortCircuit_${this.brokerName.name}"
    is TradingState.BrokerageDisconnected -> "BrokerageDisconnected_${this.brokerName.name}"
    is TradingState.ErrorSomethingWentWrong -> "ErrorSomethingWentWrong"
    is TradingState.PortfolioOutDated -> "PortfolioOutDated_${this.teamKey}"
    is TradingState.RequireActionInBroker -> "RequireActionInBroker_${this.brokerName.name}"
    TradingState.RequiredRIASigned -> "RequiredRIASigned"


    else -> null
}

/**
 * PortfolioOutDated gives null when a subscription is required and otherwise gives text with its
 * team key. Unlisted states give null.
 */
fun TradingState.getMessage(): String? = when (this) {
    TradingState.BrokerIssueCantTrade -> "Broker Issue Can't Trade"
    is TradingState.BrokerShortCircuit -> "ShortCircuit ${this.brokerName.name}"
    is TradingState.BrokerageDisconnected -> "Broker Disconnected ${this.brokerName.name}"
    is TradingState.ErrorSomethingWentWrong -> this.message
    is TradingState.RequireActionInBroker -> "Require Action In Broker ${this.brokerName.name}"
    is TradingState.PortfolioOutDated -> if (this.requireSubscription) null else {
        "Mobile: Portfolio Out Dated " +
                "${this.teamKey}" +
                " -> Seems like the user is already subscribed"
    }

    else -> null
}

/**
 * Only IssueLPOA gets specific text, and every other state shares one generic request.
 */
fun TradingState.getIntercomMessage(): String? = when (this) {
    is TradingState.IssueLPOA -> "Need help with my LPOA."
    else -> "My portfolio needs attention by an Autopilot rep."
}

fun TradingState.isImportantError(): Boolean = when (this) {
    TradingState.BrokerIssueCantTrade,
    is TradingState.BrokerShortCircuit,
    is TradingState.BrokerageDisconnected,
    is TradingState.ErrorSomethingWentWrong,
    is TradingState.RequireActionInBroker,
    is TradingState.LPOAAgreement,
    is TradingState.IssueLPOA,
    is TradingState.NewTradesAvailable,
    TradingState.RequiredRIASigned -> true

    else -> false
}

/**
 * Replaces NewTradesAvailable with ApprovalTradeToDelete only while deletion is in progress. Any
 * other state or flag returns the receiver unchanged.
 */
fun TradingState.validateDeletion(isDeletionInProgress: Boolean): TradingState {
    return if (isDeletionInProgress && this is TradingState.NewTradesAvailable) TradingState.ApprovalTradeToDelete
    else this
}
