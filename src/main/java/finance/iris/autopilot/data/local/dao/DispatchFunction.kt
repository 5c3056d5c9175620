package finance.iris.autopilot.data.local.dao

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import composables.ErrorItemContent
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.data.local.entities.user.UserFriendEntity
import finance.iris.autopilot.data.local.entities.utils.ListWarningEntity
import finance.iris.autopilot.data.local.entities.utils.PromptEntity
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import finance.iris.autopilot.infrastructure.otherServices.remoteStorage.FirebaseRemoteStorageService
import finance.iris.autopilot.presentation.common.typewriter.helper.TypedItem
import finance.iris.autopilot.presentation.common.typewriter.helper.TypewriterConfiguration
import finance.iris.autopilot.presentation.modifiers.`LifecycleKt$ComposableLifecycle$lambda$0$0$$inlined$onDispose$1` as ComposableLifecycleDisposable
import finance.iris.autopilot.presentation.navigation.common.handleDeletePortfolioResult
import finance.iris.autopilot.presentation.navigation.common.navigateFromAllocation
import finance.iris.autopilot.presentation.navigation.helper.pricingRoute
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.CongratsRoute
import finance.iris.autopilot.presentation.navigation.route.ShareableCongratsRoute
import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.intent.CongratsUIntent
import finance.iris.autopilot.presentation.screens.allocationHistory.list.composable.`ComposableSingletons$TradeUpdatesContentKt` as TradeUpdatesSingletons
import finance.iris.autopilot.presentation.screens.allocationHistory.list.composable.`TradeUpdatesContentKt$TradeUpdatesContent$lambda$4$1$0$0$$inlined$itemsIndexed$default$2` as TradeUpdatesContentType
import finance.iris.autopilot.presentation.screens.allocationHistory.list.composable.`TradeUpdatesContentKt$TradeUpdatesContent$lambda$4$1$0$0$$inlined$itemsIndexed$default$3` as TradeUpdatesItemContent
import finance.iris.autopilot.presentation.screens.allocationHistory.list.state.TradeUpdatesUiState
import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.`ReApproveTradesContentKt$ReApproveTradesContent$lambda$0$2$0$$inlined$items$default$1` as ReApproveTradesDefaultContentType
import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.`ReApproveTradesContentKt$ReApproveTradesContent$lambda$0$2$0$$inlined$items$default$3` as ReApproveTradesContentType
import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.`ReApproveTradesContentKt$ReApproveTradesContent$lambda$0$2$0$$inlined$items$default$4` as ReApproveTradesItemContent
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ReApproveTradesState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.FieldState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.SignInSingleState
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.`ComposableSingletons$CreateBrokerageContentKt` as CreateBrokerageSingletons
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.`CreateBrokerageContentKt$CreateBrokerageContent$lambda$0$0$0$0$$inlined$items$default$1` as CreateBrokerageDefaultContentType
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.`CreateBrokerageContentKt$CreateBrokerageContent$lambda$0$0$0$0$$inlined$items$default$3` as CreateBrokerageContentType
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.`CreateBrokerageContentKt$CreateBrokerageContent$lambda$0$0$0$0$$inlined$items$default$4` as CreateBrokerageItemContent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState
import finance.iris.autopilot.presentation.screens.delegate.DeeplinkHandlerImpl
import finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.state.PlacesDelegateState
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.FilterButtonAnimationPhase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.composable.`TopPerformingContentKt$TopPerformingContent$lambda$1$1$0$$inlined$itemsIndexed$default$2` as TopPerformingContentType
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.composable.`TopPerformingContentKt$TopPerformingContent$lambda$1$1$0$$inlined$itemsIndexed$default$3` as TopPerformingItemContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.state.TopPerformingUiState
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.investorUpdate.list.composable.`ComposableSingletons$InvestorUpdateListContentKt` as InvestorUpdateSingletons
import finance.iris.autopilot.presentation.screens.investorUpdate.list.composable.`InvestorUpdateListContentKt$InvestorUpdateListContent$lambda$4$1$0$0$$inlined$itemsIndexed$default$2` as InvestorUpdateContentType
import finance.iris.autopilot.presentation.screens.investorUpdate.list.composable.`InvestorUpdateListContentKt$InvestorUpdateListContent$lambda$4$1$0$0$$inlined$itemsIndexed$default$3` as InvestorUpdateItemContent
import finance.iris.autopilot.presentation.screens.investorUpdate.list.state.InvestorUpdateListUiState
import finance.iris.autopilot.presentation.screens.kyc.address.composable.`AddressComponentContentKt$AddressComponentContent$lambda$0$0$0$$inlined$items$default$1` as AddressDefaultContentType
import finance.iris.autopilot.presentation.screens.kyc.address.composable.`AddressComponentContentKt$AddressComponentContent$lambda$0$0$0$$inlined$items$default$3` as AddressContentType
import finance.iris.autopilot.presentation.screens.kyc.address.composable.`AddressComponentContentKt$AddressComponentContent$lambda$0$0$0$$inlined$items$default$4` as AddressItemContent
import finance.iris.autopilot.presentation.screens.kyc.address.composable.`ComposableSingletons$AddressComponentContentKt` as AddressSingletons
import finance.iris.autopilot.presentation.screens.kyc.form.entity.ProgressState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.Store
import java.io.File

/**
 * Single function object whose behaviour is selected by [kind]; [first] and [second]
 * are the values captured for that behaviour.
 */
class DispatchFunction(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val `_this$`: UserEngagementDao_Impl = first as UserEngagementDao_Impl
                val _tmpEntity: PromptEntity = second as PromptEntity
                val _cmd: SQLiteConnection = input as SQLiteConnection
                `_this$`.__updateAdapterOfPromptEntity.handle(_cmd, _tmpEntity)
                return Unit
            }
            1 -> {
                val `_this$`: UserEngagementDao_Impl = first as UserEngagementDao_Impl
                val _tmpEntity: ListWarningEntity = second as ListWarningEntity
                val _cmd: SQLiteConnection = input as SQLiteConnection
                `_this$`.__insertAdapterOfListWarningEntity.insert(_cmd, _tmpEntity)
                return Unit
            }
            2 -> {
                val id: String = first as String
                val `_this$`: UserFriendDao_Impl = second as UserFriendDao_Impl
                val _cmd: SQLiteConnection = input as SQLiteConnection
                val _stmt: SQLiteStatement = _cmd.prepare("SELECT * FROM UserFriendEntity WHERE id = ?")
                try {
                    _stmt.bindText(1, id)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                    val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                    val _columnIndexOfContactValue: Int = getColumnIndexOrThrow(_stmt, "contactValue")
                    val _columnIndexOfPilotsCount: Int = getColumnIndexOrThrow(_stmt, "pilotsCount")
                    val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _columnIndexOfMasterPortfolioKeys: Int = getColumnIndexOrThrow(_stmt, "masterPortfolioKeys")
                    val _result: UserFriendEntity?
                    if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpFirstName: String?
                        if (_stmt.isNull(_columnIndexOfFirstName)) {
                            _tmpFirstName = null
                        } else {
                            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                        }
                        val _tmpLastName: String?
                        if (_stmt.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                        }
                        val _tmpContactValue: String?
                        if (_stmt.isNull(_columnIndexOfContactValue)) {
                            _tmpContactValue = null
                        } else {
                            _tmpContactValue = _stmt.getText(_columnIndexOfContactValue)
                        }
                        val _tmpPilotsCount: Int?
                        if (_stmt.isNull(_columnIndexOfPilotsCount)) {
                            _tmpPilotsCount = null
                        } else {
                            _tmpPilotsCount = _stmt.getLong(_columnIndexOfPilotsCount).toInt()
                        }
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfMasterPortfolioKeys)
                        val _tmpMasterPortfolioKeys: List<Int>
                        _tmpMasterPortfolioKeys = `_this$`.__intListConverter.toIntList(_tmp)
                        _result = UserFriendEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpContactValue, _tmpPilotsCount, _tmpLastUpdatedAt, _tmpMasterPortfolioKeys)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                val `_this$`: UserFriendDao_Impl = first as UserFriendDao_Impl
                val friends: List<UserFriendEntity> = second as List<UserFriendEntity>
                val _cmd: SQLiteConnection = input as SQLiteConnection
                `_this$`.__insertAdapterOfUserFriendEntity.insert(_cmd, friends)
                return Unit
            }
            4 -> {
                val f: File = first as File
                val callback: (Any?) -> Unit = second as (Any?) -> Unit
                val uploaded: Boolean = input as Boolean
                return FirebaseRemoteStorageService.onUploadResult(f, callback, uploaded)
            }
            5 -> {
                val state: SheetState = first as SheetState
                val isSheetOpening: MutableState<Boolean> = second as MutableState<Boolean>
                if (!state.e()) {
                    isSheetOpening.value = false
                }
                return Unit
            }
            6 -> {
                val haptic: HapticFeedbackManager = first as HapticFeedbackManager
                val config: TypewriterConfiguration = second as TypewriterConfiguration
                val item: TypedItem = input as TypedItem
                val useLightest = config.useLightestHaptic
                when (item.charType.ordinal) {
                    0, 1, 2 -> {
                        if (useLightest) {
                            haptic.performTick()
                        } else {
                            haptic.performClick()
                        }
                    }
                    3 -> {
                        if (useLightest) {
                            haptic.performTick()
                        } else {
                            val pauseDuration = (item.delay * 0.5f).toLong()
                            haptic.vibrateFor(80, pauseDuration)
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val lifecycleOwner: LifecycleOwner = first as LifecycleOwner
                val onEvent: (Any?, Any?) -> Unit = second as (Any?, Any?) -> Unit
                val observer = androidx.compose.material3.internal.d(onEvent, 4)
                lifecycleOwner.lifecycle.a(observer)
                return ComposableLifecycleDisposable(lifecycleOwner, observer)
            }
            8 -> {
                val viewModel: AllocationSharedViewModel = first as AllocationSharedViewModel
                val childNavigator: ChildNavigator = second as ChildNavigator
                val enabled: Boolean = input as Boolean
                when (viewModel.typeConfirmAction.ordinal) {
                    0, 1 -> {
                        val status: LPOAStatus? = viewModel.lpoaStatus.value?.lpoaStatus
                        if (status == LPOAStatus.PENDING) {
                            val financialInfo: FinancialInfo? = viewModel.sharedState.value.financialInfo
                            // Falls back to Robinhood when no broker is known yet
                            val brokerName: BrokerName = financialInfo?.brokerName ?: BrokerName.ROBINHOOD
                            childNavigator.navigate(TradesPendingAgreementRoute(brokerName), false)
                        } else if (enabled) {
                            childNavigator.navigate(ShareableCongratsRoute, false)
                        } else {
                            val teamKey = viewModel.teamKey.orEmpty()
                            childNavigator.navigate(
                                pricingRoute(
                                    teamKey,
                                    if (viewModel.isFromOnboarding) PricingFlowSource.InitiatePortfolioOnboarding
                                    else PricingFlowSource.SelectPilotInitiatePilot
                                ),
                                false
                            )
                        }
                    }
                    2, 3 -> childNavigator.navigate(CongratsRoute, false)
                    4 -> navigateFromAllocation(viewModel, childNavigator)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            9 -> {
                val viewModel: DeletePortfolioSharedViewModel = first as DeletePortfolioSharedViewModel
                val childNavigator: ChildNavigator = second as ChildNavigator
                val it: Boolean = input as Boolean
                handleDeletePortfolioResult(viewModel, childNavigator, it)
                return Unit
            }
            10 -> {
                val context: Context = first as Context
                val viewModel: CongratsInitiatePortfolioViewModel = second as CongratsInitiatePortfolioViewModel
                val intent: CongratsUIntent = input as CongratsUIntent
                HapticFeedbackManager(context).performFeedback()
                viewModel.onProceedIntent(intent)
                return Unit
            }
            11 -> {
                val pulse: Animatable<*, *> = first as Animatable<*, *>
                val alpha: State<*> = second as State<*>
                val it: GraphicsLayerScope = input as GraphicsLayerScope
                it.H0((pulse.d() as Number).toFloat())
                it.Y((alpha.value as Number).toFloat())
                it.S0((alpha.value as Number).toFloat())
                return Unit
            }
            12 -> {
                val state: TradeUpdatesUiState = first as TradeUpdatesUiState
                val onEvent: (Any?) -> Unit = second as (Any?) -> Unit
                val scope: LazyListScope = input as LazyListScope
                val tradeUpdates: ImmutableWrapper<*> = state.tradeUpdates
                val isLoading = state.isLoading
                val e: AppError? = state.error
                val updates = tradeUpdates.value as List<*>
                scope.items(
                    updates.size,
                    null,
                    TradeUpdatesContentType(updates),
                    ComposableLambdaImpl(TradeUpdatesItemContent(updates, state, onEvent), true, 2039820996)
                )
                if (state.isLoadingMore) {
                    scope.items(2, itemContent = TradeUpdatesSingletons.loadingMoreItem)
                } else if (isLoading && (tradeUpdates.value as List<*>).isEmpty()) {
                    scope.items(3, itemContent = TradeUpdatesSingletons.loadingItem)
                } else if (e != null && (tradeUpdates.value as List<*>).isEmpty() && !isLoading) {
                    scope.item(content = ComposableLambdaImpl(ErrorItemContent(onEvent, 4), true, -1760388860))
                } else if (e != null) {
                    scope.item(content = ComposableLambdaImpl(ErrorItemContent(onEvent, 5), true, -1767769181))
                }
                return Unit
            }
            13 -> {
                val state: ReApproveTradesState = first as ReApproveTradesState
                val onEvent: (Any?) -> Unit = second as (Any?) -> Unit
                val scope: LazyListScope = input as LazyListScope
                val positions: List<NewPosition> = state.positions.value
                val defaultContentType = ReApproveTradesDefaultContentType.INSTANCE
                scope.items(
                    positions.size,
                    null,
                    ReApproveTradesContentType(defaultContentType, positions),
                    ComposableLambdaImpl(ReApproveTradesItemContent(positions, onEvent), true, 802480018)
                )
                return Unit
            }
            14 -> {
                val field: FieldState<SignInSingleState> = first as FieldState<SignInSingleState>
                val mutableTextFieldValue: MutableState<TextFieldValue> = second as MutableState<TextFieldValue>
                val it: TextFieldValue = input as TextFieldValue
                mutableTextFieldValue.value = it
                val text = it.annotatedString.text
                val stateFlow = field.state
                do {
                    val oldState = stateFlow.value
                    val newState = oldState.copy(fieldValue = text, state = SignInSingleState.State.Idle)
                } while (!stateFlow.compareAndSet(oldState, newState))
                return Unit
            }
            15 -> {
                val annotatedText: AnnotatedString = first as AnnotatedString
                val resendEnabled: () -> Unit = second as () -> Unit
                val offset: Int = input as Int
                if (annotatedText.d(offset, offset, "resend").firstOrNull() != null) {
                    resendEnabled.invoke()
                }
                return Unit
            }
            16 -> {
                val uiState: CreateBrokerageUiState = first as CreateBrokerageUiState
                val onEvent: (Any?) -> Unit = second as (Any?) -> Unit
                val scope: LazyListScope = input as LazyListScope
                if (uiState.isPromotedBrokerListed) {
                    val header = androidx.compose.foundation.contextmenu.g(onEvent, 17, uiState)
                    scope.item(content = ComposableLambdaImpl(header, true, 722865474))
                    scope.item(content = CreateBrokerageSingletons.promotedBrokerFooter)
                }
                val items: List<BrokerName> = uiState.filteredBrokers
                val defaultContentType = CreateBrokerageDefaultContentType.INSTANCE
                scope.items(
                    items.size,
                    null,
                    CreateBrokerageContentType(defaultContentType, items),
                    ComposableLambdaImpl(CreateBrokerageItemContent(items, onEvent, uiState), true, 802480018)
                )
                return Unit
            }
            17 -> {
                val deeplinkHandler: DeeplinkHandlerImpl = first as DeeplinkHandlerImpl
                val deeplink: String = second as String
                return deeplinkHandler.interceptDeeplink(deeplink)
            }
            18 -> {
                val delegate: SubscriptionDelegateImpl = first as SubscriptionDelegateImpl
                val it: Throwable = second as Throwable
                val stateFlow = delegate.subscriptionStateFlow
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(error = it.toAppError())))
                return Unit
            }
            19 -> {
                val phase: FilterButtonAnimationPhase = first as FilterButtonAnimationPhase
                val onAnimationEnd: () -> Unit = second as () -> Unit
                if ((input as Float) == 1.0f && phase == FilterButtonAnimationPhase.IN_PROGRESS) {
                    onAnimationEnd.invoke()
                }
                return Unit
            }
            20 -> {
                val onFeatureClick: () -> Unit = first as () -> Unit
                val shouldFireClick: MutableState<Boolean> = second as MutableState<Boolean>
                if ((input as Float) == 1.0f && shouldFireClick.value) {
                    onFeatureClick.invoke()
                }
                return Unit
            }
            21 -> {
                val uiState: MutableState<TopPerformingUiState> = first as MutableState<TopPerformingUiState>
                val viewModel: TopPerformingViewModel = second as TopPerformingViewModel
                val scope: LazyListScope = input as LazyListScope
                val sortedPortfolios: List<MainPortfolio> = uiState.value.sortedPortfolios
                scope.items(
                    sortedPortfolios.size,
                    null,
                    TopPerformingContentType(sortedPortfolios),
                    ComposableLambdaImpl(TopPerformingItemContent(sortedPortfolios, viewModel, uiState), true, 2039820996)
                )
                return Unit
            }
            22 -> {
                val viewModel: HomeViewModel = first as HomeViewModel
                val activePortfolio: State<PortfolioUIState?> = second as State<PortfolioUIState?>
                val action: PortfolioAction = input as PortfolioAction
                if (action == PortfolioAction.More) {
                    viewModel.onProceedIntent(HomeIntent.ShowPortfolioActions(true))
                } else {
                    val pilotKey = activePortfolio.value?.autoPilotSettingsKey.orEmpty()
                    viewModel.onProceedIntent(HomeIntent.PortfolioActionSelected(pilotKey, action))
                }
                return Unit
            }
            23 -> {
                val onIntent: (PortfolioUiIntent) -> Unit = first as (PortfolioUiIntent) -> Unit
                val investorUpdate: Content = second as Content
                onIntent(PortfolioUiIntent.PressedInvestorUpdate(investorUpdate.contentKey))
                return Unit
            }
            24 -> {
                val viewModel: LPOAAgreementViewModel = first as LPOAAgreementViewModel
                val context: Context = second as Context
                val url: String = input as String
                viewModel.ensureAgreementEngine(context, url)
                return Unit
            }
            25 -> {
                val initial: InstitutionConnectStep.Initial = first as InstitutionConnectStep.Initial
                val store: Store<InstitutionConnectIntent, InstitutionConnectStep> = second as Store<InstitutionConnectIntent, InstitutionConnectStep>
                val it: String = input as String
                when (initial.loginMethod.ordinal) {
                    0 -> store.onProceedIntent(InstitutionConnectIntent.UpdateUsername(it))
                    1 -> store.onProceedIntent(InstitutionConnectIntent.UpdateEmail(it))
                    2 -> store.onProceedIntent(InstitutionConnectIntent.UpdatePhone(it))
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            26 -> {
                return InstitutionConnectViewModel.updateStepForLoginMethod(
                    first as InstitutionConnectIntent.SelectLoginMethod,
                    second as InstitutionConnectViewModel,
                    input as InstitutionConnectStep
                )
            }
            27 -> {
                val state: InvestorUpdateListUiState = first as InvestorUpdateListUiState
                val onEvent: (Any?) -> Unit = second as (Any?) -> Unit
                val scope: LazyListScope = input as LazyListScope
                val investorUpdates: ImmutableWrapper<*> = state.investorUpdates
                val isLoading = state.isLoading
                val error: AppError? = state.error
                val updates = investorUpdates.value as List<*>
                scope.items(
                    updates.size,
                    null,
                    InvestorUpdateContentType(updates),
                    ComposableLambdaImpl(InvestorUpdateItemContent(updates, onEvent), true, 2039820996)
                )
                if (state.isLoadingMore) {
                    scope.items(2, itemContent = InvestorUpdateSingletons.loadingMoreItem)
                } else if (isLoading && (investorUpdates.value as List<*>).isEmpty()) {
                    scope.items(3, itemContent = InvestorUpdateSingletons.loadingItem)
                } else if (error != null && (investorUpdates.value as List<*>).isEmpty() && !isLoading) {
                    scope.item(content = ComposableLambdaImpl(ErrorItemContent(onEvent, 16), true, -947341726))
                } else if (error != null) {
                    scope.item(content = ComposableLambdaImpl(ErrorItemContent(onEvent, 17), true, -928914973))
                }
                return Unit
            }
            28 -> {
                val state: PlacesDelegateState = first as PlacesDelegateState
                val onItemClick: (Any?) -> Unit = second as (Any?) -> Unit
                val scope: LazyListScope = input as LazyListScope
                if (state.error != null) {
                    scope.item(content = AddressSingletons.errorItem)
                } else {
                    val items: List<PredictionPlace> = state.items
                    val defaultContentType = AddressDefaultContentType.INSTANCE
                    scope.items(
                        items.size,
                        null,
                        AddressContentType(defaultContentType, items),
                        ComposableLambdaImpl(AddressItemContent(items, onItemClick), true, 802480018)
                    )
                }
                return Unit
            }
            else -> {
                val progressState: ProgressState = first as ProgressState
                val onAnimationEnd: () -> Unit = second as () -> Unit
                val it: Float = input as Float
                if (progressState == ProgressState.Selected && it == 1.0f) {
                    onAnimationEnd.invoke()
                }
                return Unit
            }
        }
    }
}
