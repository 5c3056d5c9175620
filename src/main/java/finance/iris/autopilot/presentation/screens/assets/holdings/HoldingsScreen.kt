/*
 * Renders the holdings page from the view model's state and reacts to one-off events the model
 * emits. State is collected once and read through state.value, so each change recomposes the page,
 * the error dialog and both bottom sheets. Events handle back navigation, the restriction route
 * and the blacklist confirmation sheet. User actions never change state here; they go back to the
 * model as HoldingsIntent values through onProceedIntent, and the model's new state decides what
 * is shown.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.navigation.route.InstructionalRestrictionRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.HoldingBottomSheet
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.HoldingsContent
import finance.iris.autopilot.presentation.screens.assets.holdings.event.HoldingsEvent
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent
import finance.iris.autopilot.presentation.screens.home.composable.HoldingDisplayTypeBottomSheet
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun HoldingsScreen(
    navigateBack: () -> Unit,
    model: HoldingsViewModel
) {
    val navigator = LocalGraphScopedViewModel.current
    // collectAsState turns the model's state stream into Compose state, so each later read of
    // state.value recomposes when the model publishes a new value.
    val state = model.state.collectAsState()
    val resources = LocalResources.current
    // Shared modal holder: assigning a new BottomModalConfig to its value is how this screen asks
    // for the confirmation sheet.
    val config = LocalBottomModalConfig.current
    // Events carry one-off actions (navigation, opening a sheet) that are kept out of the
    // persistent screen state.
    model.event.launchEffectEvent { event ->
        when (event) {
            HoldingsEvent.NavigateBack -> navigateBack.invoke()
            is HoldingsEvent.NavigateToInstructionalRestriction -> {
                with (event.restriction) {
                    // A null asset yields empty assetKey and symbol through orEmpty; the broker
                    // travels as its enum ordinal and the reason as its enum name, and false is
                    // passed as navigateTo2's second argument.
                    navigator.navigateTo2(InstructionalRestrictionRoute(event.broker.ordinal, restrictionType = reason.name, assetKey = asset?.assetKey.orEmpty(), portfolioKey = portfolioKey, symbol = asset?.symbol.orEmpty()), false)
                }
            }
            is HoldingsEvent.RemoveFromBlacklist -> {
                val asset = event.asset
                // Confirm sends ConfirmRemoveBlacklist for the same asset; the Cancel action is
                // empty, so cancelling sends no intent to the model.
                config.value = BottomModalConfig(modalStyle = ModalStyle.ConfirmationSheet(
                    title = resources.getString(R.string.remove_blacklist_title, asset.symbol),
                    subtitle = resources.getString(R.string.remove_blacklist_info, asset.symbol),
                    actionButtons = listOf(
                        ActionButton(title = resources.getString(R.string.confirm_remove), style = ButtonStyle.Regular, action = {
                            model.onProceedIntent(HoldingsIntent.ConfirmRemoveBlacklist(event.asset))
                        }),
                        ActionButton(title = "Cancel", style = ButtonStyle.StrokedBorder, action = {})
                    ),
                    spaceBetweenContent = 32.dp
                ))
            }
        }
    }
    // Shows state.error; dismissing it sends DismissError so the model can clear the error.
    ErrorDialog(state.value.error, "HoldingsView") {
        model.onProceedIntent(HoldingsIntent.DismissError)
    }
    AppPage(
        screenName = ScreenName.Holdings(),
        pageTitle = AppPageTitle.TextTitle(state.value.title + " Holdings"),
        topBarContent = {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        fabContent = {
            IconButton(onClick = { model.onProceedIntent(HoldingsIntent.ShowHoldingDisplayBottomSheet) }) {
                Icon(Icons.Outlined.Tune, contentDescription = null)
            }
        }
    ) {
        // The content gets the whole state and the model's intent handler, so its interactions
        // follow the same intent path.
        HoldingsContent(state.value, model::onProceedIntent)
    }
    // Visibility and the current display type both come from state; dismissing and choosing a type
    // are reported back as intents.
    HoldingDisplayTypeBottomSheet(
        showSheet = state.value.isHoldingDisplayBottomSheetVisible,
        currentHoldingType = state.value.holdingDisplayType,
        dismiss = { model.onProceedIntent(HoldingsIntent.HideHoldingDisplayBottomSheet) },
        updateHolding = { model.onProceedIntent(HoldingsIntent.UpdateHoldingDisplayType(it)) }
    )
    // Gets the full state and the same intent handler as the page content.
    HoldingBottomSheet(state.value, model::onProceedIntent)
}
