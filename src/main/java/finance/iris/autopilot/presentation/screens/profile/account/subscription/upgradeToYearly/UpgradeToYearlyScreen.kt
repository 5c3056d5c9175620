/*
 * Shows the upgrade-to-yearly screen and turns the model's events into navigation or an error
 * toast. State flows from the model into the content, and user actions flow back through
 * model::onProceedIntent. OnBack and NavigationComplete both end in the caller's onNavigationBack.
 * A change-card request opens the payment method list with the UPGRADE_TO_YEARLY_HOME redirection
 * and the event's paymentId as its key.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly

import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable.UpgradeToYearlyContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.image.BackgroundColorBlur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.helper.paymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.event.UpgradeToYearlyEvent
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.time.Duration.Companion.seconds

/**
 * Navigation is supplied by the caller as lambdas, so the screen only builds routes and hands them
 * to onNavigateTo.
 */
@Composable
fun UpgradeToYearlyScreen(
    model: UpgradeToYearlyViewModel,
    onNavigationBack: () -> Unit,
    onNavigateTo: (screen: ScreenRoute) -> Unit
) {
    // Reading state.value during composition, where the content is called, makes the screen
    // recompose whenever the model's state changes.
    val state = model.state.collectAsState()
    // Both locals are captured during composition so the event handler can use them without
    // reading CompositionLocals itself.
    val toastState = LocalToastState.current
    val resources = LocalResources.current

    model.event.launchEffectEvent {
        when (it) {
            UpgradeToYearlyEvent.OnBack -> onNavigationBack()
            // Completing navigation leaves the screen the same way an explicit back event does.
            UpgradeToYearlyEvent.NavigationComplete -> onNavigationBack()
            UpgradeToYearlyEvent.UpgradePlanError -> {
                // Writing a new config to the shared toast state is what shows the error, using
                // the error style for five seconds.
                toastState.value = ToastConfig(
                    title = resources.getString(R.string.til_upgrade_plan_error),
                    subtitle = resources.getString(R.string.desc_upgrade_plan_error),
                    toastStyle = ToastStyle.ERROR,
                    duration = 5.seconds,
                )
            }

            is UpgradeToYearlyEvent.NavigateToChangeCreditCards -> onNavigateTo(
                paymentMethodListRoute(
                    redirection = PaymentRedirection.UPGRADE_TO_YEARLY_HOME,
                    key = it.paymentId
                )
            )
        }
    }

    // The system back press and the content's own back control both use a
    // UpgradeToYearlyBackAction built from the same model, differing only in the second argument.
    BackHandler(onBack = UpgradeToYearlyBackAction(model, 0))
    AppPage(
        statusBarMode = SystemBarMode.OnDarkTransparent,
        bodyContent = {
            // Children are drawn in order, each above the last: a blurred background, a
            // half-transparent gradient, then the upgrade content.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // This is the bottom layer. Its color is built from a packed ULong through
                // Compose's Color(ULong) constructor.
                BackgroundColorBlur(Color(APColor.blurBackground.toULong()))
                // Dims the blur with black at 50% alpha. startColor takes the packed ULong from
                // .value rather than a Color.
                BoxAlphaGradientView(
                    modifier = Modifier.fillMaxSize(),
                    startColor = Color.Black.copy(alpha = 0.5f).value,
                    isReverse = true,
                )
                // This is the top layer. The content receives the current state snapshot and sends
                // its intents straight to model.onProceedIntent.
                UpgradeToYearlyContent(model::onProceedIntent, state.value, UpgradeToYearlyBackAction(model, 1))
            }
        }
    )
}
