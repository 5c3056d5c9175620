package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.usecase.prompt.DismissPromptUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * PromptDelegateImpl - Impl√©mentation utilisant DataRefreshCoordinator pour une gestion unifi√©e.
 *
 * - Utilise DataRefreshCoordinator.refreshForPrompts() pour Group A + Group B
 * - Calcule le prompt depuis le refreshState StateFlow
 */
class PromptDelegateImpl @Inject constructor(
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    private val dismissPromptUseCase: DismissPromptUseCase,
    private val userEngagementRepository: UserEngagementRepository,
    private val promptBuilder: PromptBuilder,
    @E2ETestingStatus private val isE2ETesting: Boolean,
) : PromptDelegate, CoroutineScope {

    /**
     * promptState sharing and every launched intent share this single scope, so they run on the
     * injected dispatcher.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, throwable ->
            logD("PromptDelegate", "Prompt coroutine failed: $throwable")
        }
    )
    override val coroutineContext: CoroutineContext = scope.coroutineContext

    /**
     * Trigger pour forcer le recalcul apr√®s un dismissal imm√©diat
     */
    private val _lastDismissedAt = MutableStateFlow(0L)

    /**
     * Prompt actuellement affich√©. Peut √™tre modifi√© directement par des intents.
     */
    private val _currentPrompt = MutableStateFlow<UserPrompt?>(null)

    /**
     * Prompt avec priorit√©, calcul√© automatiquement depuis le RefreshState.
     *
     * - Si un prompt est actuellement affich√© ‚Üí l'afficher (interaction utilisateur)
     * - Sinon si refresh success + groupB disponible ‚Üí recalculer via getMostPriorityPrompt()
     * - Le repository retourne le prompt avec la plus haute priorit√©
     *
     * D√©clenche un refresh REGULAR au d√©marrage de la collecte.
     * _lastDismissedAt force une r√©√©valuation imm√©diate apr√®s dismissal.
     */
    override val promptState: StateFlow<UserPrompt?> =
        combine(
            _currentPrompt,
            dataRefreshCoordinator.refreshState,
            _lastDismissedAt
        ) { currentPrompt, refreshState, _ ->
            // D'abord v√©rifier si un prompt est actuellement affich√© (interaction utilisateur)
            if (currentPrompt != null) {
                // A prompt set directly by an intent outranks the computed one until it is
                // cleared.
                return@combine currentPrompt
            }

            // Any state other than Success yields null, so nothing shows while loading or after
            // failure.
            when (refreshState) {
                is DataRefreshCoordinator.RefreshState.Success -> {
                    val data = refreshState.data

                    // Si groupB est disponible, calculer automatiquement le meilleur prompt
                    if (data.groupB != null) {
                        // This suspends for the build plus 500 ms before the combined value can
                        // update.
                        computePromptFromData(data)
                    } else {
                        null
                    }
                }

                else -> null
            }
        }.onStart {
            // Trigger imm√©diat au premier subscriber
            // En mode E2E testing : pas de refresh
            if (!isE2ETesting) {
                // Runs each time upstream collection starts: once at the first subscriber, and
                // again when collection restarts after 5000 ms with no subscribers. The prompt
                // computed before then is dropped when collection stops, so it is not replayed.
                launch { onRefreshPrompt() }
            }
        }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(5000, 0),
                initialValue = null
            )

    // ========================================================================================
    // AUTRES COMMANDES
    // ========================================================================================

    override fun onProceedPromptIntent(intent: PromptIntent) {
        when (intent) {
            is PromptIntent.Dismiss -> {
                val type = intent.type
                // The clear and the timestamp bump wait until the dismiss use case returns, so the
                // next prompt is chosen after the dismissal is recorded.
                launch {
                    dismissPromptUseCase(DismissPromptUseCase.Params(typePrompt = type))
                    // Clear prompt actuellement affich√©
                    _currentPrompt.update { null }
                    // Trigger imm√©diat pour √©valuer si un autre prompt doit s'afficher
                    _lastDismissedAt.value = System.currentTimeMillis()
                }
            }

            // Checks the combined state rather than only the direct prompt, so a computed prompt
            // also blocks this one. The check and the update are separate steps.
            PromptIntent.ShowNotification -> {
                launch {
                    // Only show if no prompt is currently active
                    if (promptState.value == null && !isE2ETesting) {
                        _currentPrompt.update {
                            val type = UserPrompt.TypePrompt.NOTIFICATION_PERMISSION
                            UserPrompt(
                                key = type.generateKey(null),
                                typePrompt = type,
                                removeAfter = type.duration,
                                showImmediately = type.isShowImmediately()
                            )
                        }
                    }
                }
            }

            is PromptIntent.ShowUpgradeToYearly -> {
                launch {
                    // Only show if no prompt is currently active
                    if (promptState.value == null && !isE2ETesting) {
                        _currentPrompt.update {
                            val type = UserPrompt.TypePrompt.UPGRADE_TO_YEARLY
                            UserPrompt(
                                key = type.generateKey("0"),
                                typePrompt = type,
                                removeAfter = type.duration,
                                showImmediately = type.isShowImmediately()
                            )
                        }
                    }
                }
            }

            // In E2E testing no refresh is started, so the computed prompt only changes when
            // refresh state or intents change it.
            PromptIntent.RefreshPrompt -> {
                if (!isE2ETesting) launch { onRefreshPrompt() }
            }

            PromptIntent.CleanBackStack -> {
                // Cleared synchronously, unlike Dismiss, and without a timestamp bump. Combine
                // still re-runs, because the direct prompt changed.
                _currentPrompt.update { null }
            }
        }
    }

    // ========================================================================================
    // M√âTHODES PRIV√âES
    // ========================================================================================

    /**
     * Calcule le prompt priorit√© √† partir des donn√©es du refresh.
     *
     * Algorithme:
     * 1. Construire les prompts depuis Group A/B
     * 2. Le repository.getMostPriorityPrompt() choisit le prompt avec la plus haute priorit√©
     */
    private suspend fun computePromptFromData(data: DataRefreshCoordinator.RefreshData): UserPrompt? {
        val groupA = data.groupA
        // Re-checked here because the caller's null check does not narrow this parameter.
        val groupB = data.groupB ?: return null

        // √âTAPE 1: Construire tous les prompts depuis Group A et Group B
        promptBuilder.buildPrompts(
            user = groupA.user,
            portfolios = groupA.slavePortfolios,
            groupBData = groupB
        )

        // D√©lai de 500 ms avant de lire le prompt prioritaire
        delay(500)

        // √âTAPE 2: Laisser le repository choisir le meilleur prompt
        val mostPriorityPrompt = userEngagementRepository.getMostPriorityPrompt()
        // The builder's return value is not used; the repository decides which prompt wins.
        logD("PromptDelegate", "Most priority prompt: $mostPriorityPrompt")

        return mostPriorityPrompt
    }

    /**
     * D√©clenche un refresh de donn√©es via coordinator pour les prompts.
     */
    private suspend fun onRefreshPrompt() {
        logD("PromptDelegate", "Refreshing prompts via coordinator")
        // Suspends until the coordinator's refresh call returns, then bumps the timestamp so
        // combine runs again. Two bumps in the same millisecond are equal values, so the second
        // triggers no re-run.
        dataRefreshCoordinator.refreshForPrompts(RefreshStrategy.REGULAR)

        // marquer ce refresh comme source de changement
        // En mettant _lastDismissedAt √† jour, combine() r√©√©value et calcule le bon prompt.
        _lastDismissedAt.value = System.currentTimeMillis()
    }
}
