/*
 * Renders the broker search screen and routes every user action into the view model as an intent.
 * It then turns the view model's one-off events into navigation calls or toasts. Screen state and
 * search text come from two separate view-model flows collected as Compose state, so the UI
 * redraws when either changes. Events come from a third flow and are handled one at a time by
 * kind. The bottom sheet, notification permission helper, back handler and page content all report
 * back through proceedIntent, so the view model decides what happens next.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable.DontSeeBrokerageComponent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable.DontSeeBrokerageModal
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.event.DontSeeBrokerageEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.intent.DontSeeBrokerageIntent
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.seconds

@Composable
fun DontSeeBrokerageScreen(
    model: DontSeeBrokerageViewModel = hiltViewModel<DontSeeBrokerageViewModel>(),
) {
    // The current focus manager is passed to the search component so it can clear or move focus
    // from there.
    val contentState: FocusManager = LocalFocusManager.current
    val toastController = LocalToastState.current
    // This holds Resources, not a Context, and is used only to look up the permission-denied toast
    // strings.
    val context = LocalResources.current
    // The search text is collected apart from the main state and is passed to the component
    // alongside it.
    val textSearch by model.textSearch.collectAsState()

    val state by model.state.collectAsState()
    val navigation = LocalGraphScopedViewModel.current

    val actions: Flow<DontSeeBrokerageEvent> =
        model.events

    // Events are one-off actions kept apart from the rendered state; each branch below handles one
    // event kind.
    actions.launchEffectEvent {
        when (it) {
            is DontSeeBrokerageEvent.NavigateToCreateSpecificBroker -> {
                // The promoted broker's name becomes the argument of the single-broker account
                // route, with the skip button turned on.
                navigation.navigateToInstitution(
                    CreateSpecificBrokerageAccountArgs(
                        brokerName = it.promotedBroker.brokerName,
                        enableSkipButton = true
                    ),
                    false
                )
            }

            // Opens the general create-brokerage route, with no broker preselected.
            DontSeeBrokerageEvent.NavigateToCreateBrokerAccount -> {
                navigation.navigateToInstitution(
                    CreateBrokerageRoute,
                    false
                )
            }

            DontSeeBrokerageEvent.NavigateBack -> {
                navigation.canGoBack()
            }
            DontSeeBrokerageEvent.PermissionDenied -> {
                // These strings are looked up only when the event arrives. The toast lasts five
                // seconds, the same as toasts that arrive through ShowToast.
                toastController.value = ToastConfig(
                    title =  context.getString(R.string.til_permission_denied),
                    subtitle =  context.getString(R.string.desc_permission_denied),
                    toastStyle = ToastStyle.ERROR,
                    duration = 5.seconds,
                )
            }

            is DontSeeBrokerageEvent.ShowToast -> {
                // Title, message and style come directly from the view model; only the duration is
                // fixed here.
                toastController.value = ToastConfig(
                    title = it.title,
                    subtitle = it.message,
                    toastStyle = it.style,
                    duration = 5.seconds,
                )
            }

            is DontSeeBrokerageEvent.NavigateToInternationWishList -> {
                // The feature key from the event is passed unchanged into the international
                // wait-list route.
                navigation.navigateTo(
                    InternationalWaitListRoute(
                        featureKey = it.featureKey
                    ),
                    false
                )
            }
        }
    }

    // Both outcomes go back to the view model: allowing sends PermissionApproved, and denying
    // sends PermissionDenied rather than showing the toast here.
    NotificationPermissionHelper(
        enabled = state.isPermissionVisible,
        permissionDenied = {
            model.proceedIntent(DontSeeBrokerageIntent.PermissionDenied)
        },
        permissionApproved = {
            model.proceedIntent(DontSeeBrokerageIntent.PermissionApproved)
        },
    )

    // The sheet shows state.selectBroker and gets isLoadingBottomSheet as its flag. Each of its
    // three callbacks maps to exactly one intent.
    DontSeeBrokerageModal(
        broker = state.selectBroker,
        flag = state.isLoadingBottomSheet,
        onDismiss = {
            model.proceedIntent(DontSeeBrokerageIntent.DismissBottomSheet)
        },
        onRequestPermission = {
            model.proceedIntent(DontSeeBrokerageIntent.RequestNotification)
        },
        onNavigateCreateBroker = {
            model.proceedIntent(DontSeeBrokerageIntent.NavigateCreateBrokerage)
        },
    )

    // The system back action is turned into an intent, so the view model's NavigateBack event
    // decides what happens instead of the default back behaviour.
    BackHandler {
        model.proceedIntent(DontSeeBrokerageIntent.NavigateBack)
    }

    // The page is tagged with the FindYourBroker screen name.
    AppPage(
        screenName = ScreenName.FindYourBroker(),
    ) {
        // The component gets the whole state plus the separately collected search text. Text
        // changes, focus changes and broker taps each become their own intent.
        DontSeeBrokerageComponent(
            screen = state,
            focusManager = contentState,
            onSearchTextChange = {
                model.proceedIntent(DontSeeBrokerageIntent.UpdateSearchText(it))
            },
            onSearchFocusChange = {
                model.proceedIntent(DontSeeBrokerageIntent.UpdateSearchFocus(it))
            },
            onSelectBroker = { broker: FeatureBroker ->
                model.proceedIntent(DontSeeBrokerageIntent.SelectBroker(broker))
            },
            textSearch = textSearch
        )
    }
}
