/*
 * Turns the portfolio's current trading state into a UI reaction: it either sends a one-shot event
 * on the delegate's event channel, launches a support action, or updates the mutable UI state to
 * pick a bottom sheet or flag. It does nothing if there is no trading state. The broker name and
 * team key come from the slave portfolio snapshot read at the start. The emitUiEvent flag changes
 * most branches: navigation-only states do nothing when it is false, while most sheet states still
 * set their sheet and then call markStateAsDismissed.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun handleTradingState(self: PortfolioDetailDelegateImpl, emitUiEvent: Boolean) {
    // With no trading state there is nothing to react to, so the function returns before reading
    // anything else.
    val tradingState = self.portfolioUiState.value.tradingState ?: return
    val slavePortfolioUiState = self.portfolioUiState.value.slavePortfolio.value
    // Both values are null when there is no slave portfolio; the LPOA branches then fall back to
    // BrokerName.UNKNOWN__ and an empty team key.
    val brokerName = slavePortfolioUiState?.slavePortfolio?.brokerName
    val activeTeamKey = slavePortfolioUiState?.teamKey

    when (tradingState) {
        is TradingState.LPOAAgreement -> {
            // This navigation is sent whether or not emitUiEvent is true, unlike the other
            // navigation branches.
            self.eventChannel.send(
                PortfolioDetailUiEvent.NavigateToLPOAAgreement(
                    portfolioKey = tradingState.portfolioKey,
                    teamKey = activeTeamKey.orEmpty(),
                    brokerName = brokerName ?: BrokerName.UNKNOWN__
                )
            )
        }

        is TradingState.NewTradesAvailable -> {
            if (!emitUiEvent) return

            // A pending LPOA takes precedence over the approval type. For example, PENDING with
            // POSITIONS_TO_REVIEW still opens the LPOA agreement and returns without looking at
            // positions.
            if (tradingState.lpoaStatus == LPOAStatus.PENDING) {
                self.eventChannel.send(
                    PortfolioDetailUiEvent.NavigateToLPOAAgreement(
                        portfolioKey = tradingState.portfolioKey,
                        teamKey = activeTeamKey.orEmpty(),
                        brokerName = brokerName ?: BrokerName.UNKNOWN__
                    )
                )
                return
            }

            when (tradingState.approvalType) {
                PendingPositionType.POSITIONS_TO_REVIEW -> {
                    val isMarketOpen =
                        self.appManagementDelegate.configurationState.value.isMarketOpen

                    // Either a broker that allows trading outside market hours or an open market
                    // leads to the initial trades. A closed market with a null broker name or the
                    // flag off shows the approval modal instead.
                    if (brokerName?.outsideMarketHoursEnabled == true || isMarketOpen) {
                        self.eventChannel.send(PortfolioDetailUiEvent.NavigateToInitialTrades)
                    } else {
                        self.eventChannel.send(PortfolioDetailUiEvent.ShowApprovalFlowModal)
                    }
                }

                // Reapproval goes straight to the remaining trades and does not check market
                // hours.
                PendingPositionType.POSITIONS_TO_REAPPROVE -> {
                    self.eventChannel.send(PortfolioDetailUiEvent.NavigateToRemainingTrades)
                }

                PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> {

                    val isMarketOpen =
                        self.appManagementDelegate.configurationState.value.isMarketOpen

                    // This uses the same open-market rule as the review case, but when the market
                    // is closed it opens the trades queue rather than a modal.
                    if (brokerName?.outsideMarketHoursEnabled == true || isMarketOpen)
                        self.eventChannel.send(PortfolioDetailUiEvent.NavigateToInitialTrades)
                    else
                        self.eventChannel.send(PortfolioDetailUiEvent.NavigateToTradesQueue)
                }
            }
        }

        is TradingState.AccountTierNotSupported -> {
            if (!emitUiEvent) return

            self.eventChannel.send(
                PortfolioDetailUiEvent.NavigateToAccountTierNotSupported(
                    brokerName = tradingState.brokerName,
                    accountTier = tradingState.accountTier
                )
            )
        }

        is TradingState.BrokerShortCircuit -> {
            if (!emitUiEvent) {
                return
            }

            // The sheet is chosen through UI state rather than an event. Its copy gets the
            // broker's display title, or "Brokerage" when the broker has no institution display.
            self.mutableUiState.update { uiState ->
                uiState.copy(
                    tradingBottomSheetType = TradingStateModalType.BrokerageRestrictingTrades(
                        brokerName = tradingState.brokerName,
                        shortCircuitModalCopy = uiState.shortCircuitModalCopy.setBroker(
                            brokerName = tradingState.brokerName.getInstitutionDisplay()?.title
                                ?: "Brokerage"
                        )
                    )
                )
            }
        }

        is TradingState.IssueLPOA -> {
            // This runs in the delegate's scope whether or not emitUiEvent is true, so
            // handleTradingState does not wait for the support action.
            self.scope.launch { self.contactWithSupportPressed() }
        }

        is TradingState.PortfolioOutDated -> {
            // The sheet type is set even when emitUiEvent is false.
            self.mutableUiState.update { uiState ->
                uiState.copy(
                    tradingBottomSheetType = TradingStateModalType.PortfolioOutToDate(
                        teamKey = tradingState.teamKey,
                        requireSubscription = tradingState.requireSubscription
                    )
                )
            }

            // When UI events are off, the state is recorded as dismissed right after its sheet is
            // set. The next four sheet branches follow the same pattern.
            if (!emitUiEvent) {
                self.markStateAsDismissed(tradingState)
            }
        }

        is TradingState.BrokerageDisconnected -> {
            self.mutableUiState.update { uiState ->
                uiState.copy(
                    tradingBottomSheetType = TradingStateModalType.BrokerageDisconnected(
                        brokerName = tradingState.brokerName
                    )
                )
            }

            if (!emitUiEvent) {
                self.markStateAsDismissed(tradingState)
            }
        }

        is TradingState.RequireActionInBroker -> {
            // Unlike the neighbouring sheet branches, this one sends an event, and it does so even
            // when emitUiEvent is false before marking the state dismissed.
            self.eventChannel.send(
                PortfolioDetailUiEvent.OpenBrokerageRequireInfoSheet(
                    broker = tradingState.brokerName
                )
            )

            if (!emitUiEvent) {
                self.markStateAsDismissed(tradingState)
            }
        }

        TradingState.RequiredRIASigned -> {
            self.mutableUiState.update { uiState ->
                uiState.copy(
                    tradingBottomSheetType = TradingStateModalType.OpenRiaAgreement
                )
            }

            if (!emitUiEvent) {
                self.markStateAsDismissed(tradingState)
            }
        }

        TradingState.BrokerIssueCantTrade -> {
            // This re-reads the broker name instead of using the one captured at the top, which it
            // shadows here, and falls back to BrokerName.UNKNOWN__.
            val brokerName =
                self.portfolioUiState.value.slavePortfolio.value?.slavePortfolio?.brokerName
                    ?: BrokerName.UNKNOWN__
            self.mutableUiState.update { uiState ->
                uiState.copy(
                    tradingBottomSheetType = TradingStateModalType.BrokerageAccountIssue(
                        brokerName = brokerName
                    )
                )
            }

            if (!emitUiEvent) {
                self.markStateAsDismissed(tradingState)
            }
        }

        is TradingState.ErrorSomethingWentWrong -> {
            self.mutableUiState.update { uiState ->
                uiState.copy(
                    tradingBottomSheetType = TradingStateModalType.SomethingWentWrong
                )
            }

            if (!emitUiEvent) {
                self.markStateAsDismissed(tradingState)
            }
        }

        TradingState.PDTRestriction -> {
            if (!emitUiEvent) return

            // Only the visibility flag is set here, and nothing is marked as dismissed.
            self.mutableUiState.update { uiState -> uiState.copy(isPDTRestrictionSheetVisible = true) }
        }

        is TradingState.UpToDate -> {
            // The paywall check runs first. The team key comes from the state, then from the slave
            // portfolio, and is otherwise empty.
            if (emitUiEvent && tradingState.requireSubscription) {
                val teamKey = tradingState.teamKey
                    ?: self.portfolioUiState.value.slavePortfolio.value?.teamKey.orEmpty()

                self.eventChannel.send(
                    PortfolioDetailUiEvent.NavigateToPaywall(
                        teamId = teamKey,
                        type = PricingFlowSource.LandingPortfolioBanner
                    )
                )

                return
            }

            // Without UI events, an up-to-date portfolio needs no further action.
            if (!emitUiEvent) {
                return
            }

            // The story key is the autopilot settings key, which is empty when there is no slave
            // portfolio.
            val storyKey = slavePortfolioUiState?.autoPilotSettingsKey.orEmpty()

            val storyStatus = self.portfolioStoriesState.value
                .getStoryStatus(storyKey)

            // The autopilot settings press is dispatched only when a story exists for that key,
            // meaning any status other than NO_EXIST.
            if (storyStatus != StoryState.NO_EXIST) {
                self.portfolioStoriesIntent(PortfolioStoriesIntent.PressedAutopilotSettings(storyKey))
            }
        }

        else -> Unit
    }
}
