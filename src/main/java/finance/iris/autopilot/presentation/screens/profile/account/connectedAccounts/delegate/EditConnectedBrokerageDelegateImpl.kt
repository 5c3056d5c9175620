/*
 * Holds the edit-brokerage screen state in a MutableStateFlow and turns each intent into either a
 * state change or a one-off event. onProceedIntent is the single entry point. Most intents update
 * the state synchronously with copy, while the first option launches a coroutine on the injected
 * IO dispatcher that reads cached portfolios before choosing which modal to open. State is
 * published through a stateIn-shared StateFlow and events through a flow over a channel.
 * ShowModalOptions has to run before an option press, because it stores the portfolio keys that
 * the press filters on.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event.EditBrokerageEventDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class EditConnectedBrokerageDelegateImpl @Inject constructor(
    getSlavePortfolioFromCache: GetSlavePortfolioFromCacheUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : CoroutineScope, EditConnectedBrokerageDelegate {

    private val scope = CoroutineScope(dispatcher)
    /**
     * Exposes the private scope's context, which makes this class a CoroutineScope, so
     * stateIn(scope = this) and the bare launch calls run on the IO dispatcher.
     */
    override val coroutineContext get() = scope.coroutineContext

    private val slavePortfolioUseCase: GetSlavePortfolioFromCacheUseCase =
        getSlavePortfolioFromCache

    private val mutableState: MutableStateFlow<EditBrokerageStateDelegate> =
        MutableStateFlow(value = EditBrokerageStateDelegate())
    /**
     * Carries one-off events, such as the request to connect another broker, apart from the state
     * so they are not kept as a current value.
     */
    private val eventChannel =
        CustomChannel<EditBrokerageEventDelegate>(null)

    /**
     * WhileSubscribed(10000) keeps the sharing active for 10 seconds after the last collector
     * leaves; before the first emission, observers see a fresh default state.
     */
    private val state = mutableState.stateIn(
        scope = this,
        started = SharingStarted.WhileSubscribed(10000),
        initialValue = EditBrokerageStateDelegate()
    )

    /**
     * With receiveAsFlow each event is consumed once, by a single collector.
     */
    private val events = eventChannel.channel.receiveAsFlow()

    override val editBrokerageState = state
    override val editBrokerageEvent = events

    override fun onProceedIntent(intent: EditBrokerageIntentDelegate) {
        when (intent) {
            // Resets every field to its default, including selections, loaded portfolios and modal
            // flags.
            EditBrokerageIntentDelegate.CleanState -> mutableState.update { EditBrokerageStateDelegate() }

            EditBrokerageIntentDelegate.DismissDialogConfirmDelete -> mutableState.update {
                it.copy(
                    isConfirmingDeleting = false,
                )
            }

            is EditBrokerageIntentDelegate.PressedOption -> {
                // Branches on enum position, not on value: ordinal 0 runs the disconnect check,
                // ordinal 1 emits ConnectAnotherBroker, and any other ordinal throws
                // NoWhenBranchMatchedException, so reordering the enum constants changes
                // behaviour.
                when (intent.option.ordinal) {
                    0 -> {
                        launch {
                            // These are the keys stored by ShowModalOptions; each is a pair whose
                            // first value is matched against slavePortfolioKey.
                            val selectedPortfolios = mutableState.value.portfolioKeys.value
                            // A failed or empty cache lookup yields an empty list, which leads to
                            // the disconnect modal below.
                            val portfolios =
                                slavePortfolioUseCase(NoRequest()).getOrNull()
                                    ?.slaveAutoPilotPortfolios ?: listOf()
                            // Example: keys whose firsts are A and C, checked against cached
                            // portfolios A and B, give [A]; keys with only C give an empty list.
                            val selectedList =
                                portfolios.filter {
                                    selectedPortfolios.any { portfolio -> portfolio.first == it.slavePortfolioKey }
                                }
                            // When no cached portfolio matches, the disconnect modal opens;
                            // otherwise the matches are stored and the unable-to-edit modal shows
                            // them.
                            if (selectedList.isEmpty()) {
                                mutableState.update {
                                    it.copy(isDisconnectModalVisible = true)
                                }
                            } else {
                                mutableState.update {
                                    it.copy(
                                        isUnableToEditBrokerageVisible = true,
                                        slavePortfolios = ImmutableWrapper(selectedList)
                                    )
                                }
                            }
                        }
                    }

                    1 -> launch {
                        // The send runs inside a coroutine because send can suspend until the
                        // event is taken.
                        eventChannel.send(EditBrokerageEventDelegate.ConnectAnotherBroker)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is EditBrokerageIntentDelegate.SelectPortfolioToDisconnect -> {
                val portfolioToSelect = intent.portfolioEntry
                val selectedPortfolios = mutableState.value.portfolioSelected.value
                // Toggle the entry: remove it when already selected, add it otherwise
                val newList =
                    if (selectedPortfolios.contains(portfolioToSelect)) {
                        // Minus drops only the first equal entry: with [A, B], selecting B gives
                        // [A], and selecting C gives [A, B, C].
                        selectedPortfolios - portfolioToSelect
                    } else {
                        selectedPortfolios + portfolioToSelect
                    }
                mutableState.update { it.copy(portfolioSelected = ImmutableWrapper(newList)) }
            }

            is EditBrokerageIntentDelegate.ShowModalOptions -> {
                // The options and the portfolio keys are replaced together, so a later option
                // press filters against the keys from this call.
                mutableState.update {
                    it.copy(
                        optionsModal = ImmutableWrapper(intent.options),
                        portfolioKeys = ImmutableWrapper(intent.portfolioEntries)
                    )
                }
            }

            EditBrokerageIntentDelegate.StartLoading -> mutableState.update { it.copy(isLoading = true) }
            EditBrokerageIntentDelegate.StopLoading -> mutableState.update { it.copy(isLoading = false) }
            EditBrokerageIntentDelegate.ShowDialogConfirmDelete -> mutableState.update {
                it.copy(
                    isConfirmingDeleting = true
                )
            }

            EditBrokerageIntentDelegate.DismissModalOptions -> {
                // Clears the options but leaves portfolioKeys as they were.
                mutableState.update { it.copy(optionsModal = ImmutableWrapper(listOf())) }
            }

            // Clears both flags that the ordinal-0 path can set, whichever of the two was shown.
            EditBrokerageIntentDelegate.DismissDisconnectPortfolioModal -> mutableState.update {
                it.copy(
                    isDisconnectModalVisible = false,
                    isUnableToEditBrokerageVisible = false
                )
            }
        }
    }
}
