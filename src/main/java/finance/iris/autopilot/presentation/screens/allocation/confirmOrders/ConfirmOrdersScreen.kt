/*
 * Builds the order confirmation screen of the allocation flow from two state streams: the view
 * model's own uiState and the sharedState of its parent AllocationSharedViewModel.
 * ConfirmOrdersScreen lays out a swipe-up submit view under a header row of back and refresh
 * buttons, then adds the confirmation sheet, an error dialog and an all-previews sheet. Each user
 * action becomes a ConfirmOrderIntent sent through viewModel.onProceedIntent. The view model
 * answers either by changing uiState, which recomposes the sheets, or by emitting a one-shot
 * ConfirmOrderUiEvent that ConfirmOrdersEventHandler turns into navigation, a modal or another
 * intent.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.common.screen.SwipeUpToSubmitView
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.navigation.route.InstructionalRestrictionRoute
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.AllPreviewsModalBottomSheet
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.CustomBottomSheet
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.event.ConfirmOrderUiEvent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent.ConfirmOrderIntent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrdersUiState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmationBottomSheetType
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.AssetBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getRestrictionMessage
import finance.iris.autopilot.utils.domainHelper.getRestrictionTitle
import finance.iris.autopilot.utils.domainHelper.isRiskHigherThan
import finance.iris.autopilot.utils.domainHelper.toRiskLabel
import kotlinx.coroutines.flow.Flow

/**
 * Composes the whole screen for one allocationState, and the modifier parameter is not applied to
 * any child. The screen's own state and the shared allocation state are both collected, so a
 * change in either one recomposes the screen.
 */
@Composable
fun ConfirmOrdersScreen(
    viewModel: ConfirmOrdersViewModel,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    allocationState: AllocationState
) {
    // The cast requires viewModel.parent to be an AllocationSharedViewModel. Any other parent type
    // throws a ClassCastException during composition.
    val allocationSharedUiState by (viewModel.parent as AllocationSharedViewModel).sharedState.collectAsState()

    val uiState by viewModel.uiState.collectAsState()
    // Despite its name, this value is handed to the content as bottomPadding, using its raw float
    // value of 80.
    val topPadding = 80.dp
    // The system back gesture is intercepted and sent to the same onNavigateBack callback that the
    // header's back icon uses.
    BackHandler {
        onNavigateBack.invoke()
    }
    // The trailing lambda is the handler's onIntent, so intents that come from event-driven UI
    // reach the view model the same way as direct taps. One example is the confirm button of the
    // blacklist removal modal.
    ConfirmOrdersEventHandler(
        flow = viewModel.event,
        onNavigateBack = onNavigateBack
    ) {
        viewModel.onProceedIntent(it)
    }
    // These two strings only label the analytics screen name below. When financial info or the
    // amount is missing, they go through the project's orEmpty helpers.
    val name = allocationSharedUiState.financialInfo?.brokerName?.name.orEmpty()
    val amount = allocationSharedUiState.amount.orEmpty().toString()
    // Picks the swipe-up screen name from allocationState. Initial maps to InitialSwipeUp and Add
    // maps to AddMoneySwipeUp, while every other state falls to SubtractMoneySwipeUp.
    val screen = when (allocationState) {
        AllocationState.Initial -> ScreenName.InitialSwipeUp(brokerName = name, pendingAmount = amount)
        AllocationState.Add -> ScreenName.AddMoneySwipeUp(brokerName = name, pendingAmount = amount)
        else -> ScreenName.SubtractMoneySwipeUp(brokerName = name, pendingAmount = amount)
    }
    // The Box stacks the header row above the swipe content, so the back and refresh buttons float
    // over it rather than pushing it down.
    Box(modifier = Modifier) {
        // A completed swipe sends SubmitOrders. The shared state and the enabled flag are wrapped
        // with rememberUpdatedState, so the content reads the latest values. Enabled is false
        // whenever uiState.isLoading is true.
        SwipeUpToSubmitView(modifier = Modifier,

            onSubmit = { viewModel.onProceedIntent(ConfirmOrderIntent.SubmitOrders) },
            name = screen,
            content = {
                ConfirmOrdersContentLambda(
                    state = rememberUpdatedState(allocationSharedUiState),
                    enabled = rememberUpdatedState(!uiState.isLoading),
                    bottomPadding = topPadding.value,
                    viewModel = viewModel,
                )
            }
        )

        // zIndex 2f keeps the header above the swipe content drawn in the same Box.
        // statusBarsPadding keeps it clear of the system status bar.
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(start = 4.dp, top = 8.dp).zIndex(2f),
            horizontalArrangement = Arrangement.Start
        ) {
            BackIconButton(
                onClick = { onNavigateBack.invoke() },
                enabled = true,
                tint = APColor.iconPrimary,
                modifier = Modifier,
            )
            // The weighted spacer takes all remaining width, which pushes the refresh button to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The alpha fades between 0 and 1 with refreshButtonVisible, but the button stays in
            // the layout. It is clickable only when it is visible and no refresh is running. For
            // example, if visible is true and isPullToRefresh is true, enabled is false, so
            // repeated taps during a reload send nothing.
            RefreshButton(isRefreshing = uiState.isPullToRefresh,
                modifier = Modifier.alpha(
                    animateFloatAsState(
                        targetValue = if (uiState.refreshButtonVisible) 1f else 0f, label = "alpha"
                    ).value
                ),
                onClick = {
                    viewModel.onProceedIntent(ConfirmOrderIntent.ReloadPreviewOrder)
                }, enabled = uiState.refreshButtonVisible && !uiState.isPullToRefresh)

        }
    }
    // The sheet receives both states: state drives which sheet is shown, and state2 supplies
    // broker details for its text.
    ConfirmOrdersSheet(
        state = uiState,
        state2 = allocationSharedUiState,
        onIntent = {
            viewModel.onProceedIntent(it)
        }
    )
    // The screen's own error takes precedence over the shared error. The shared error is used only
    // when uiState.error is null.
    val error = uiState.error ?: allocationSharedUiState.error
    // This follows the same three-way split as the swipe-up screen name, but yields plain view
    // titles for the error dialog.
    val screenTitle = when (allocationState) {
        AllocationState.Initial -> "InitialSwipeUpView"
        AllocationState.Add -> "AddMoneySwipeUpView"
        else -> "SubtractMoneySwipeUpView"
    }
    ErrorDialog(
        error = error, screenName = screenTitle, onDismiss = {
            viewModel.onProceedIntent(ConfirmOrderIntent.DismissError)
        }
    )

    // Previews are looked up in the map under typeSectionSheet, and the Orders key is used when
    // that is null. A missing preview or a missing key gives an empty list. The sheet is visible
    // whenever typeSectionSheet is non-null, and tapping an item hides it just like dismissing it.
    val dataPreviwData = allocationSharedUiState.previewOrder.value
    AllPreviewsModalBottomSheet(
        visible = uiState.typeSectionSheet != null,
        selectedPreview = when (uiState.typeSectionSheet) {
            // The Orders section and the hidden state get the generic orders title. Every other
            // section gets the restricted positions title.
            ConfirmOrderSectionType.Orders, null -> stringResource(R.string.orders)
            else -> stringResource(R.string.lbl_restricted_positions)
        },
        onDismissed = { viewModel.onProceedIntent(ConfirmOrderIntent.HideAllOrders) }, previews = if (dataPreviwData != null) dataPreviwData.data[uiState.typeSectionSheet
            ?: ConfirmOrderSectionType.Orders] ?: emptyList() else emptyList(),
        brokerName = allocationSharedUiState.financialInfo?.brokerName,
        onClickItem = {
            viewModel.onProceedIntent(ConfirmOrderIntent.HideAllOrders)
        },
        enabled = allocationSharedUiState.isRestrictedPositionEnabled
    )

}

/**
 * Draws a pill-shaped refresh control. clickableIf comes first in the modifier chain, so the
 * clickable area also covers the outer bottom and end padding, not just the visible pill.
 * animateContentSize smooths any size change of the row.
 */
@Composable
fun RefreshButton(
    isRefreshing: Boolean, modifier: Modifier, onClick: () -> Unit, enabled: Boolean
) {
    Row(
        modifier = modifier.clickableIf(onClick = onClick, enabled = enabled)
            .padding(
                bottom = dimensionResource(R.dimen.padding_small),
                end = dimensionResource(R.dimen.padding_large)
            )
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = Color.Black.copy(0.05f),
                shape = CircleShape
            )
            .background(
                color = APColor.surface, shape = CircleShape
            )
            .padding(vertical = dimensionResource(R.dimen.padding_12))
            .animateContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The infinite transition runs whenever the button is composed and turns 0 to 360 degrees
        // every 1000 ms, with linear easing and a restart each cycle. The icon uses this value
        // only while isRefreshing is true.
        val infiniteTransition = rememberInfiniteTransition(label = "rotation")
        val rotation = infiniteTransition.animateFloat(
            initialValue = 0f, targetValue = 360f, animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ), label = "rotation"
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
        Text(
            "Refresh",
            style = APFont.labelSmall.copy(color = APColor.textPrimary, fontWeight = FontWeight.Medium)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
        Icon(
            painter = painterResource(id = R.drawable.ic_circular_arrow),
            contentDescription = "Refresh",
            modifier = Modifier.padding(start = 8.dp).zIndex(2f).rotate(
                if (isRefreshing) rotation.value
                else animateFloatAsState(
                    targetValue = 0f, label = "rotation"
                ).value
            )
        )
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.padding_12)))
    }
}

/**
 * Turns one-shot view model events into UI side effects. The bottom modal holder, the resources
 * and the graph-scoped navigator are read from composition locals when this composes, and
 * launchEffectEvent hands each event from the flow to the when below.
 */
@Composable
fun ConfirmOrdersEventHandler(
    flow: Flow<ConfirmOrderUiEvent>,
    onNavigateBack: () -> Unit,
    onIntent: (ConfirmOrderIntent) -> Unit
) {
    val bottomModal = LocalBottomModalConfig.current
    val resources = LocalResources.current
    val navigator = LocalGraphScopedViewModel.current
    flow.launchEffectEvent {
        when (it) {
            // NavigateBack reuses the screen's onNavigateBack callback, so it behaves the same as
            // the system back gesture.
            ConfirmOrderUiEvent.NavigateBack -> {
                onNavigateBack.invoke()
            }

            is ConfirmOrderUiEvent.RemoveFromBlacklist ->
                bottomModal.value = BottomModalConfig(
                    ModalStyle.ConfirmationSheet(
                        title = resources.getString(R.string.remove_blacklist_title, it.asset.symbol),
                        subtitle = resources.getString(R.string.remove_blacklist_info, it.asset.symbol),
                        actionButtons = listOf<ActionButton>(
                            ActionButton(
                                resources.getString(R.string.confirm_remove), ButtonStyle.Regular
                            ) {
                                // The modal sets bottomModal.value with a confirmation sheet whose
                                // title and subtitle are formatted with the asset symbol. Confirm
                                // sends ConfirmRemoveBlacklist with the event's asset, while the
                                // Cancel button's action is an empty lambda.
                                onIntent.invoke(
                                    ConfirmOrderIntent.ConfirmRemoveBlacklist(it.asset)
                                )
                            }, ActionButton("Cancel", ButtonStyle.StrokedBorder) {

                            }),
                        spaceBetweenContent = 32.dp
                    )
                )

            is ConfirmOrderUiEvent.NavigateToInstructionalRestriction -> {
                // The route carries the broker as its enum ordinal and the restriction reason as
                // its enum name. When the restriction has no asset, the symbol and asset key go
                // through orEmpty.
                navigator.navigateTo(
                    InstructionalRestrictionRoute(
                        ordinalBroker = it.broker.ordinal,
                        restrictionType = it.restriction.reason.name,
                        portfolioKey = it.restriction.portfolioKey,
                        symbol = it.restriction.asset?.symbol.orEmpty(),
                        assetKey = it.restriction.asset?.assetKey.orEmpty()
                    ),
                    false
                )
            }

            ConfirmOrderUiEvent.NavigateToOrderAnimation -> {
                // Logs the navigation under the ConfirmOrdersScreen tag before it opens the order
                // animation route.
                logE(
                    "ConfirmOrdersScreen",
                    "NavigateToOrderAnimation"
                )
                navigator.navigateTo(OrderAnimationRoute, false)
            }
        }
    }
}

/**
 * Maps uiState.typeBottomSheet to a BottomSheetConfig and renders it with CustomBottomSheet. The
 * only exception is AssetInformation, which draws its own sheet and returns early. The else branch
 * gives an empty config, so a None sheet still composes CustomBottomSheet, but with visible set to
 * false.
 */
@Composable
fun ConfirmOrdersSheet(
    state: ConfirmOrdersUiState,
    state2: AllocationSharedState,
    onIntent: (ConfirmOrderIntent) -> Unit
) {
    val bottomSheet = state.typeBottomSheet
    val config = when (bottomSheet) {
        is ConfirmationBottomSheetType.Restricted -> {
            // The title comes from the restriction itself, and the description combines the broker
            // name from the shared state with that restriction.
            val title = bottomSheet.restricted.getRestrictionTitle()
            val description = getRestrictionMessage(
                state2.financialInfo?.brokerName,
                portfolioRestriction = bottomSheet.restricted
            )
            // Continue only dismisses the sheet, while the second button sends
            // PressedRemoveRestriction with the same restriction. Its label uses the institution
            // display title, and falls back to "your brokerage" when the broker or its title is
            // null.
            BottomSheetConfig(
                title = title, description = description, subHeader = SubHeaderConfig(
                    description = "Restricted Position", color = APColor.alertRed, icon = R.drawable.ic_blocked
                ), buttons = listOf(
                    ButtonConfig(
                        text = stringResource(R.string.til_continue_restricted_positions),
                        style = ButtonStyle.Regular,
                        enableBorder = false,
                        testTag = "continue",
                    ) {
                        onIntent.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet)
                    },
                    ButtonConfig(
                        text = stringResource(
                            R.string.til_remove_restricted_positions,
                            state2.financialInfo?.brokerName?.getInstitutionDisplay()?.title
                                ?: "your brokerage"
                        ),
                        style = ButtonStyle.StrokedBorder,
                        enableBorder = true,
                        testTag = "removeFromRestriction",
                    ) {
                        onIntent.invoke(ConfirmOrderIntent.PressedRemoveRestriction(bottomSheet.restricted))
                    }
                )
            )
        }

        is ConfirmationBottomSheetType.RiskToleranceMismatch -> {
            val portfolioRiskTolerance =
                bottomSheet.mismatchRiskTolerance.riskTolerancePortfolio
            val userRiskTolerance = bottomSheet.mismatchRiskTolerance.riskToleranceUser
            // userIsLower holds the result of
            // userRiskTolerance.isRiskHigherThan(portfolioRiskTolerance). That single flag selects
            // the title wording, the description resource and the sub header resource together, so
            // the three always agree.
            val userIsLower = userRiskTolerance.isRiskHigherThan(portfolioRiskTolerance)

            // When the flag is true, the title reads "more conservative" and the description uses
            // the lowest text. Otherwise the title shows the portfolio's risk label and the
            // description uses the highest text. The description is always formatted with the
            // user's tolerance title and followed by a period, and the one Confirm button sends
            // AcceptRiskLevelSheet.
            BottomSheetConfig(
                title = stringResource(
                    R.string.til_risk_score_alert, if (userIsLower) {
                        "more conservative"
                    } else {
                        portfolioRiskTolerance.toRiskLabel()
                    }
                ), description = stringResource(
                    if (userIsLower) {
                        R.string.desc_risk_score_alert_lowest
                    } else {
                        R.string.desc_risk_score_alert_highest
                    },
                    RiskToleranceKycFormPage.title(userRiskTolerance)
                ) + ".", subHeader = SubHeaderConfig(
                    description = stringResource(
                        if (userIsLower) {
                            R.string.lbl_portfolio_lower_risk
                        } else {
                            R.string.lbl_portfolio_higher_risk
                        }
                    ), color = APColor.infoBlue, icon = R.drawable.info_blue
                ), buttons = listOf(
                    ButtonConfig(
                        text = stringResource(R.string.lbl_confirm),
                        style = ButtonStyle.Regular,
                        enableBorder = false,
                        testTag = "confirmRiskToleranceMismatch",
                        onClick = {
                            onIntent.invoke(ConfirmOrderIntent.AcceptRiskLevelSheet)
                        })
                )
            )
        }

        is ConfirmationBottomSheetType.Blacklist -> BottomSheetConfig(
            title = "${bottomSheet.asset.symbol} is on your Blacklist",
            description = "This stock is on your blacklist, so we've removed it from this portfolio and updated the allocation for all other holdings.",
            subHeader = SubHeaderConfig(
                description = "Stock Blacklisted",
                color = APColor.alertRed,
                icon = R.drawable.ic_blocked
            ),
            buttons = listOf(
                ButtonConfig(
                    text = stringResource(R.string.got_it),
                    style = ButtonStyle.Regular,
                    enableBorder = false,
                    testTag = "gotIt",
                    onClick = { onIntent.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet) }
                ),
                ButtonConfig(
                    text = stringResource(R.string.lbl_remove_blacklist_title),
                    style = ButtonStyle.StrokedBorder,
                    enableBorder = true,
                    testTag = "removeFromBlacklist",
                    onClick = { onIntent.invoke(ConfirmOrderIntent.PressedRemoveFromBlackList(bottomSheet.asset)) }
                )
            )
        )

        is ConfirmationBottomSheetType.Explanation -> BottomSheetConfig(
            title = "What are Restricted Positions?",
            description = "These are stocks that Autopilot is unable to trade for you, either because they are on your blacklist, or because your brokerage is blocking you from trading them.",
            subHeader = null,
            buttons = listOf(
                ButtonConfig(
                    text = stringResource(R.string.got_it),
                    style = ButtonStyle.Regular,
                    enableBorder = false,
                    testTag = "gotIt",
                    onClick = { onIntent.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet) }
                )
            )
        )


        is ConfirmationBottomSheetType.AssetInformation -> { 
            // The blacklist action sends AddBlacklist first and then
            // DismissConfirmationBottomSheet, so the asset is queued for blacklisting before the
            // sheet state is cleared.
            AssetBottomSheet(
                asset = bottomSheet.asset, onDismissed = { onIntent.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet) },
                pressedBlackListItem = {
                    onIntent.invoke(ConfirmOrderIntent.AddBlacklist(bottomSheet.asset))
                    onIntent.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet)
                })
            // The early return skips CustomBottomSheet, so only the asset sheet is composed for
            // this case. Because this branch never produces a config, its type is Nothing.
            return
        }

        else -> BottomSheetConfig(
            title = "", description = "", subHeader = null, buttons = emptyList()
        )
    }
    // Copying the property into a local val lets the compiler smart-cast it to non-null inside the
    // lambda below.
    val subHeader = config.subHeader
    // The sub header row is only shown when the sheet defines one
    val subHeaderContent: (@Composable RowScope.() -> Unit)? = if (subHeader == null) null else {
        {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = subHeader.icon),
                    contentDescription = null,
                    tint = subHeader.color
                )
                Text(subHeader.description, color = subHeader.color)
            }
        }
    }
    // The footer draws one Button per config entry, using only its text and onClick. Dismissing
    // the sheet always sends DismissConfirmationBottomSheet, whichever sheet is showing.
    CustomBottomSheet(
        title = config.title,
        description = config.description,
        footer = {
            config.buttons.forEach { button ->
                Button(onClick = button.onClick) {
                    Text(button.text)
                }
            }
        },
        actions = subHeaderContent,
        visible = bottomSheet != ConfirmationBottomSheetType.None,
        onDismiss = { onIntent.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet) }
    )
}
