/*
 * Holds shared state for the position-approval flow: on start it resolves which pending-position
 * type to request, loads the hood-mode copy, then fetches new positions and stores them in
 * ApprovalSharedState. When markets are closed, the fetched positions are first filtered to
 * brokers that allow trading outside market hours. The same filtered list also drives the order
 * animation. Screens flip each position's isApprove flag and pick a selected position by
 * triggerKey, always reading the current newPositions list. Fetch failures land in the error field
 * until dismissError clears them.
 */
package finance.iris.autopilot.presentation.screens.approval.common

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.app.AppConfigurationState
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.utils.WarningPromptType
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.usecase.approval.GetNewPositionsUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseParentSharedViewModel
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInterface
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationInterface
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.AnimationItem
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.distinctBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory so the navigation arguments in ApprovalFlowGraph reach the
 * constructor alongside the injected use cases.
 */
@HiltViewModel(assistedFactory = ApprovalSharedViewModel.Factory::class)
class ApprovalSharedViewModel @AssistedInject constructor(
    @Assisted private val args: ApprovalFlowGraph,
    private val getNewPositionsUseCase: GetNewPositionsUseCase,
    private val appManagementDelegate: AppManagementDelegate,
    private val userEngagementRepository: UserEngagementRepository,
    private val getHoodModeCopyUseCase: GetHoodModeCopyUseCase
) : BaseParentSharedViewModel(), CongratsInterface, OrderAnimationInterface, AppManagementDelegate by appManagementDelegate {

    @AssistedFactory
    interface Factory {
        fun create(args: ApprovalFlowGraph): ApprovalSharedViewModel
    }

    companion object {
        /**
         * Passed as baseSeconds when the animation steps are built, so a value of 1.0 leaves the
         * step timing at its base length.
         */
        private const val SPEED_FACTOR = 1.0
    }

    /**
     * The initial approvalType is parsed from the flow-type argument and is null when no flow type
     * was passed; parentInitialization later reads it before it looks at the stored warnings.
     */
    private val _sharedState = MutableStateFlow(
        ApprovalSharedState(approvalType = args.approvalFlowType?.let { PendingPositionType.fromString(it) })
    )
    override val typeConfirmAction: TypeConfirmFlowAction
        get() = TypeConfirmFlowAction.APPROVAL_FLOW

    override val configurationState: StateFlow<AppConfigurationState>
        get() = appManagementDelegate.configurationState

    override val isLoadingState: Flow<Boolean> get() = _sharedState.map { it.isLoading }

    override val isFromOnboarding: Boolean get() = false

    /**
     * Declared as Nothing?, so this flow never supplies a subtitle.
     */
    override val subtitle: Nothing?
        get() = null

    /**
     * Typed Nothing?, so there is never a team key here.
     */
    override val teamKey: Nothing?
        get() = null

    override val errorState: Flow<AppError?>
        get() = _sharedState.map { it.error }

    val sharedState: StateFlow<ApprovalSharedState>
        get() = _sharedState.asStateFlow()

    private val _animationItems = MutableStateFlow(SharedOrderAnimation())
    override val animationItems: StateFlow<SharedOrderAnimation> get() = _animationItems.asStateFlow()

    init {
        executeInit()
    }

    /**
     * Rebuilds the list and sets isApprove to true only on entries whose triggerKey matches. If no
     * key matches, an equal list is stored again.
     */
    fun onApprovePosition(triggerKey: Int) {
        val updatedList = sharedState.value.newPositions.value.map {
            if (it.triggerKey == triggerKey) it.copy(isApprove = true)
            else it
        }
        _sharedState.update { it.copy(newPositions = ImmutableWrapper(updatedList)) }

    }
    /**
     * Mirrors onApprovePosition but sets isApprove to false. The entry stays in the list and is
     * marked denied.
     */
    fun onDeniedPosition(triggerKey: Int) {
        val updatedList = sharedState.value.newPositions.value.map {
            if (it.triggerKey == triggerKey) it.copy(isApprove = false)
            else it
        }
        _sharedState.update { it.copy(newPositions = ImmutableWrapper(updatedList)) }

    }

    /**
     * Stores a null-wrapped selection when no position carries the given triggerKey.
     */
    fun selectPosition(triggerKey: Int) {
        _sharedState.update {
            val positionSelected = sharedState.value.newPositions.value.firstOrNull { it.triggerKey == triggerKey }
            it.copy(positionSelected = ImmutableWrapper(positionSelected))
        }

    }
    /**
     * The work runs in a child launched on the given scope, so this function returns without
     * waiting for positions to load.
     */
    override suspend fun parentInitialization(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Without a flow type no request type is sent; otherwise the stored type or the first pending warning decides it
            val requestType = args.approvalFlowType?.let { _ ->
                val approvalType = _sharedState.value.approvalType ?: userEngagementRepository.getWarningsFromLocal().getOrElse { emptyList() }
                    .firstOrNull {
                    it.type == WarningPromptType.POSITIONS_TO_REVIEW || it.type == WarningPromptType.TRADES_QUEUED_WHILE_CLOSED
                }?.let {
                    // The warning's enum name is reused as the PendingPositionType string, which
                    // ties the two enums' names together.
                    PendingPositionType.fromString(it.type.name)
                }
                // Falls back to POSITIONS_TO_REVIEW when neither the stored type nor any matching
                // warning exists. A failed warnings read counts as an empty list.
                PendingPositionType.fromString(approvalType?.name ?: PendingPositionType.POSITIONS_TO_REVIEW.name)
            }

            // loadHoodMode suspends until its child finishes, so the copy is in state before the
            // positions request is sent.
            loadHoodMode()
            val parameters = GetNewPositionsUseCase.Parameters(
                forceUpdate = false,
                positionType = requestType
            )
            // forceUpdate is false on every load from here.
            getNewPositionsUseCase.invoke(parameters)
                .onSuccess { response ->
                    val filteredList = if (appManagementDelegate.configurationState.value.isMarketOpen) {
                        response.dataList
                    } else {
                        // Example: with markets closed, positions from two brokers where only one
                        // has outsideMarketHoursEnabled leave just that broker's positions.
                        response.dataList.filter { it.brokerName.outsideMarketHoursEnabled }
                    }
                    // The animation is built from the filtered list before deduplication, so
                    // entries with a repeated triggerKey each get their own animation item.
                    addAnimationItem(filteredList)
                    _sharedState.update { currentState ->
                        currentState.copy(newPositions = ImmutableWrapper(filteredList.distinctBy { it.triggerKey }))
                    }
                }.onFailure { e ->
                    _sharedState.update { it.copy(error = e.toAppError()) }
                }

        }
    }

    /**
     * Each position becomes one animation item showing its master portfolio's image and name, with
     * an empty title and no profit. Both the timed steps and the orders list are replaced on each
     * call.
     */
    private fun addAnimationItem(result: List<NewPosition>) {
        val listStrategies: List<AnimationItem> = result.map { entity: NewPosition ->
            AnimationItem(
                picture = entity.masterPortfolio.profileImage,
                symbol = entity.masterPortfolio.portfolioName,
                title = "",
                profit = null
            )
        }

        // The steps start at InitiatingAutopilot and use the current market-open flag and
        // APPROVAL_FLOW, so the sequence depends on market status at load time.
        _animationItems.update { animation ->
            animation.copy(
                animations = ImmutableWrapper(
                    TimedOrderAnimationStep.buildSteps(
                        initialStep = OrderAnimationStep.InitiatingAutopilot,
                        orders = listStrategies,
                        marketsOpen = appManagementDelegate.configurationState.value.isMarketOpen,
                        typeFlow = typeConfirmAction,
                        baseSeconds = SPEED_FACTOR
                    )
                ),
                orders = ImmutableWrapper(listStrategies)
            )
        }
    }

    /**
     * Forwarded explicitly to the delegate even though the class already delegates
     * AppManagementDelegate to it.
     */
    override fun dismissAppReviewPrompt() {

        appManagementDelegate.dismissAppReviewPrompt()
    }

    /**
     * Clears the error so the error flow emits null again.
     */
    override fun dismissError() {
        _sharedState.update { currentState ->
            currentState.copy(error = null)
        }
    }

    /**
     * The inner coroutineScope waits for its launched child. A failed fetch leaves hoodMode
     * unchanged and records no error.
     */
    private suspend fun loadHoodMode() = coroutineScope {
        launch {
            getHoodModeCopyUseCase(NoRequest()).onSuccess { result ->
                _sharedState.update { currentState ->
                    currentState.copy(hoodMode = ImmutableWrapper(result))
                }
            }
        }
    }

}
