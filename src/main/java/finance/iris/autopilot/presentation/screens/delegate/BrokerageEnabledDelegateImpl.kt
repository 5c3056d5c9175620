/*
 * Loads the brokers the user can connect to and publishes them, split into installed and
 * not-installed apps, through one state flow. Both initializers mark loading and call the
 * enabled-institutions use case on the injected dispatcher; on success updateStateWithBrokerages
 * filters, sorts, partitions and attaches the referral link, and on failure they clear loading and
 * store the mapped error. updateBrokerageInstalled re-partitions the already sorted list without
 * calling the use case again, and falls back to a full initialize when that list is empty.
 * redirectToCreateBrokerage runs one of two caller-supplied flows depending on a remote flag.
 */
package finance.iris.autopilot.presentation.screens.delegate

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUnsupportedBrokerCreationV2EnabledUseCase
import finance.iris.autopilot.presentation.screens.delegate.state.BrokerageEnabledDelegateState
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.filterAndSortBrokers
import finance.iris.autopilot.utils.isPackageInstalled

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

internal class BrokerageEnabledDelegateImpl @Inject constructor(
    @param:IoDispatcher dispatcher: CoroutineDispatcher,
    private val getEnabledInstitutionsUseCase: GetEnabledInstitutionsUseCase,
    @param:ApplicationContext private val context: Context,
    private val isUnsupportedBrokerCreationV2EnabledUseCase: IsUnsupportedBrokerCreationV2EnabledUseCase,
    private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    @param:E2ETestingStatus private val isTesting: Boolean
) : BrokerageEnabledDelegate, CoroutineScope {
    /**
     * Every launch in the class runs in this scope, because coroutineContext below returns its
     * context.
     */
    private val scope = CoroutineScope(dispatcher)
    /**
     * The only mutable state; all writes go through update with copy, so launches that overlap
     * each apply their change to the latest value.
     */
    private val mutableState = MutableStateFlow(BrokerageEnabledDelegateState())
    override val brokerageDelegateState: StateFlow<BrokerageEnabledDelegateState> = mutableState.asStateFlow()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * brokeragesEnabled keeps the raw list while brokerageSorted keeps the filtered list plus any
     * test extras, and the installed split is always taken from the latter. A failed referral-link
     * lookup becomes null instead of failing the whole update.
     */
    private suspend fun updateStateWithBrokerages(brokeragesEnabled: List<BrokerName>) {
        val filteredBrokers = filterAndSortBrokers(context, brokeragesEnabled)
        // Only for testing: puts extra brokers in front of the enabled ones
        val finalFilteredEnabledBrokers = if (isTesting) {
            (listOf(
                BrokerName.YODA,
                BrokerName.FIDELITY,
                BrokerName.ALPACA,
                BrokerName.SCHWAB,
                BrokerName.ETORO,
                BrokerName.IBKR
            ) + filteredBrokers).distinct()
        } else filteredBrokers
        // partition keeps the sorted order in both halves: for [FIDELITY, SCHWAB] with only
        // SCHWAB's package installed, installed is [SCHWAB] and non-installed is [FIDELITY].
        val (brokeragesInstalled, brokeragesNonInstalled) = partitionByInstalled(
            finalFilteredEnabledBrokers
        )
        val promotedBroker: PromotedBroker? = getBrokerReferralLinkUseCase(NoRequest()).getOrNull()
        mutableState.update { oldState ->
            oldState.copy(
                brokeragesEnabled = ImmutableWrapper(brokeragesEnabled),
                brokerageSorted = ImmutableWrapper(finalFilteredEnabledBrokers),
                brokerageInstalled = ImmutableWrapper(brokeragesInstalled),
                brokerageNonInstalled = ImmutableWrapper(brokeragesNonInstalled),
                isLoading = false,
                error = null,
                referralLink = promotedBroker,
            )
        }
    }

    private fun partitionByInstalled(brokers: List<BrokerName>): Pair<List<BrokerName>, List<BrokerName>> {
        return brokers.partition {
            val packageName = it.packageData.packageName
            // A broker with a null or empty package name counts as not installed, and the device
            // is not queried for it.
            !packageName.isNullOrEmpty() && context.isPackageInstalled(packageName)
        }
    }

    override fun dismissErrorFromBrokerageDelegate() {
        mutableState.update { oldstate ->
            oldstate.copy(error = null)
        }
    }

    override fun initializeBrokerageEnabledDelegate() {
        launch {
            mutableState.update { oldstate ->
                oldstate.copy(
                    isLoading = true,
                    error = null
                )
            }
            // Always passes ForceUpdate(false); the silent variant forwards the caller's flag
            // instead.
            getEnabledInstitutionsUseCase(
                ForceUpdate(
                    false
                )
            ).onSuccess { brokerages ->
                updateStateWithBrokerages(brokeragesEnabled = brokerages.dataList)
            }.onFailure {
                mutableState.update { oldstate ->
                    oldstate.copy(isLoading = false, error = it.toAppError())
                }
            }
        }
    }

    override fun redirectToCreateBrokerage(
        oldFlow: suspend () -> Unit,
        newFlow: suspend () -> Unit
    ) {
        this.launch {
            val result = isUnsupportedBrokerCreationV2EnabledUseCase(NoRequest()).getOrNull()
            // A failed lookup (null) and a false success flag both take the old flow.
            if (result?.success == true) {
                newFlow()
            } else oldFlow()
        }
    }

    override fun silenceInitializeBrokerageEnabledDelegate(forceUpdate: Boolean) {
        launch {
            // The loading flag is raised only when no list has been loaded yet, so a refresh over
            // existing data stays silent; a failure still sets isLoading false and records the
            // error.
            if (mutableState.value.brokeragesEnabled.value.isEmpty()) {
                mutableState.update { oldstate ->
                    oldstate.copy(
                        isLoading = true,
                        error = null
                    )
                }
            }
            getEnabledInstitutionsUseCase(
                ForceUpdate(
                    forceUpdate
                )
            ).onSuccess { brokerages ->
                updateStateWithBrokerages(brokeragesEnabled = brokerages.dataList)
            }.onFailure {
                mutableState.update { oldstate ->
                    oldstate.copy(isLoading = false, error = it.toAppError())
                }
            }
        }
    }

    override fun updateBrokerageInstalled() {
        val state = mutableState.value
        // An empty sorted list is treated as not loaded, including when loading succeeded but
        // filtering left nothing, so the use case is called again. The non-empty branch runs
        // synchronously on the caller's thread.
        if (state.brokerageSorted.value.isNotEmpty()) {
            val (brokeragesInstalled, brokeragesNonInstalled) = partitionByInstalled(
                state.brokerageSorted.value
            )
            mutableState.update { oldState ->
                oldState.copy(
                    brokerageInstalled = ImmutableWrapper(brokeragesInstalled),
                    brokerageNonInstalled = ImmutableWrapper(brokeragesNonInstalled)
                )
            }
        } else {
            initializeBrokerageEnabledDelegate()
        }
    }
}
