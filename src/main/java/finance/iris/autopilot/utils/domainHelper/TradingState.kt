/*
 * Maps each trading state to two theme colors from APColor: a main state color and a content
 * color. Both use when expressions over TradingState, so each subtype must have a branch in each
 * function. Most problem states use the alert color in the first function and the alert content
 * color in the second, but several branches differ between the two. For new trades, a pending LPOA
 * status overrides the approval type in both functions. The two functions share no state and can
 * be called in any order.
 */
package finance.iris.autopilot.utils.domainHelper

import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Because the when is an expression, adding a TradingState subtype breaks compilation until it
 * gets a branch here.
 */
fun TradingState.getStateColor(): Color{
    return when(this){
        is TradingState.AccountTierNotSupported -> APColor.alertColor
        TradingState.ApprovalTradeToDelete -> APColor.reviewColor
        TradingState.BrokerIssueCantTrade -> APColor.alertColor
        is TradingState.BrokerShortCircuit -> APColor.alertColor
        is TradingState.BrokerageDisconnected -> APColor.alertColor
        is TradingState.ErrorSomethingWentWrong -> APColor.alertColor
        TradingState.MarketClosed -> APColor.neutralColor
        is TradingState.NewTradesAvailable -> if(this.lpoaStatus == LPOAStatus.PENDING) APColor.alertColor else when(this.approvalType){
            // With no pending LPOA, queued-while-closed trades share the review color with
            // positions to review, and reapproval uses the pending color.
            PendingPositionType.POSITIONS_TO_REVIEW -> APColor.reviewColor
            PendingPositionType.POSITIONS_TO_REAPPROVE -> APColor.pendingColor
            PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> APColor.reviewColor
        }
        TradingState.PDTRestriction -> APColor.neutralColor
        // Shows the pending color here, but getStateContentColor returns neutral for this state.
        TradingState.PortfolioIsCurrentlyTrading -> APColor.pendingColor
        is TradingState.PortfolioOutDated -> APColor.alertColor
        is TradingState.RequireActionInBroker -> APColor.alertColor
        TradingState.RequiredRIASigned -> APColor.alertColor
        is TradingState.UpToDate -> APColor.successColor
        TradingState.WaitingToTrade -> APColor.neutralColor
        is TradingState.IssueLPOA -> APColor.alertColor
        is TradingState.LPOAAgreement -> APColor.alertColor
        is TradingState.LPOAWaitingApproval -> APColor.pendingColor
    }
}


/**
 * This mostly mirrors getStateColor. BrokerShortCircuit uses shortCircuitColor, and LPOAAgreement
 * keeps the plain alert color. LPOAWaitingApproval takes the broker institution's button color and
 * falls back to the pending color when getInstitutionDisplay or its palette is null.
 */
fun TradingState.getStateContentColor(): Color{
    return when(this){
        is TradingState.AccountTierNotSupported -> APColor.alertContentColor
        TradingState.ApprovalTradeToDelete -> APColor.reviewColor
        TradingState.BrokerIssueCantTrade -> APColor.alertContentColor
        is TradingState.BrokerShortCircuit -> APColor.shortCircuitColor
        is TradingState.BrokerageDisconnected -> APColor.alertContentColor
        is TradingState.ErrorSomethingWentWrong -> APColor.alertContentColor
        TradingState.MarketClosed -> APColor.neutralColor
        is TradingState.NewTradesAvailable -> if(this.lpoaStatus == LPOAStatus.PENDING) APColor.alertColor else when(this.approvalType){
                // The pending LPOA case above uses alertColor rather than alertContentColor.
                PendingPositionType.POSITIONS_TO_REVIEW -> APColor.reviewColor
                PendingPositionType.POSITIONS_TO_REAPPROVE -> APColor.pendingColor
                PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> APColor.reviewColor
            }
        TradingState.PDTRestriction -> APColor.neutralColor
        // Differs from getStateColor, which returns the pending color for this state.
        TradingState.PortfolioIsCurrentlyTrading -> APColor.neutralColor
        is TradingState.PortfolioOutDated -> APColor.alertContentColor
        is TradingState.RequireActionInBroker -> APColor.alertContentColor
        TradingState.RequiredRIASigned -> APColor.alertContentColor
        is TradingState.UpToDate -> APColor.successColor
        TradingState.WaitingToTrade -> APColor.neutralColor
        is TradingState.IssueLPOA -> APColor.alertContentColor
        is TradingState.LPOAAgreement -> APColor.alertColor
        is TradingState.LPOAWaitingApproval -> this.brokerName.getInstitutionDisplay()?.palette?.buttonColor ?: APColor.pendingColor
    }
}
