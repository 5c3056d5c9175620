/*
 * Composes the order animation page from the view model's parent interface: it reads the shared
 * animation, error and confirm-action data, and waits until animation steps exist. It then
 * preloads order pictures, starts the view model's animation and turns the view model's events
 * into pager scrolls or navigation callbacks. OrderAnimationContent draws the page with two pager
 * states, one per animation step and one per carousel step. An error dialog is layered on top for
 * every action except add-funds.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import coil.Coil
import coil.request.ImageRequest
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.event.OrderAnimationEvent
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.math.roundToInt

@Composable
internal fun OrderAnimationScreen(
    viewModel: OrderAnimationViewModel,
    onNavigateToNextScreen: (isSubscribed: Boolean?) -> Unit,
    onNavigateError: () -> Unit,
) {

    val parent: OrderAnimationInterface = viewModel.parent
    // Starts from a default SharedOrderAnimation until the flow emits; the check below leaves the
    // screen blank for as long as its animations are null or empty.
    val animationItems by parent.animationItems.collectAsState(SharedOrderAnimation())
    val warning by parent.errorState.collectAsState(null)
    val typeConfirmFlowAction = parent.typeConfirmAction
    val showExitButton by viewModel.showExitButton.collectAsState()

    // Everything below, including the back handler, image preloading, event handling and
    // startAnimation, is composed only once at least one animation step exists.
    if (!animationItems.animations.value.isNullOrEmpty()) {
        val dots = animationItems.animations.value.orEmpty()

        // The page count is read lazily, so this pager follows the step list size as the shared
        // animation changes; it is the pager that NextScreenAnimation events move forward.
        val pagerState = rememberPagerState(
            pageCount = {
                animationItems.animations.value.orEmpty().size
            }
        )

        // There is one page per carousel step: the opening step and one per order, with orders
        // past the fifth sharing one page, so 3 orders give 4 pages and 8 orders give 7.
        val swipeState = rememberPagerState { animationItems.carouselAnimations().size }

        val context = LocalContext.current
        val density = LocalDensity.current.density
        val isSwipeVisible = remember {
            derivedStateOf {
                pagerState.currentPage in (2 until swipeState.pageCount)
            }
        }
        // Back navigation is swallowed while the animation is shown
        BackHandler { }
        // Preload the order images so they are ready when their page appears
        LaunchedEffect(animationItems) {
            for (order in animationItems.orders.value.orEmpty()) {
                // Orders without a picture are skipped; the 75 dp target is converted to pixels
                // here, so a density of 2.75 gives 206.25, rounded to a 206 px square.
                order.picture?.let { url ->
                    val sizePx = (75 * density).roundToInt()

                    val request = ImageRequest.Builder(context)
                        .data(url)
                        .size(sizePx, sizePx)
                        .build()

                    Coil.imageLoader(context).enqueue(request)
                }
            }
        }
        launchEffectEvent(viewModel.event) { event ->
            when (event) {
                OrderAnimationEvent.NavigateError -> onNavigateError()
                is OrderAnimationEvent.NavigateToNextScreen -> onNavigateToNextScreen(event.isSubscribed)
                is OrderAnimationEvent.NextScreenAnimation -> {
                    val nextPage = pagerState.currentPage + 1
                    // The scroll runs for 60% of the step's duration, so a 1000 ms step gives a
                    // 600 ms tween, and the page settles before the step's time is up.
                    pagerState.animateScrollToPage(
                        page = nextPage,
                        animationSpec = tween(
                            durationMillis = (event.timedOrderAnimationStep.duration.inWholeMilliseconds.toFloat() * 0.6f).toInt()
                        ),
                    )
                }
            }
        }

        // Because it is keyed on Unit, startAnimation runs once while this branch stays composed,
        // and recomposition does not restart it.
        LaunchedEffect(Unit){
            viewModel.startAnimation()
        }

        AppPage(
            modifier = Modifier.testTag("MagicMomentView"),
            containerColor = Color.Black,
            statusBarMode = SystemBarMode.OnDarkTransparent,
            navigationBarMode = SystemBarMode.OnDarkTransparent
        ) {
            OrderAnimationContent(
                dots,
                swipeState,
                pagerState,
                viewModel,
                typeConfirmFlowAction,
                viewModel.currentScreenIndex.collectAsState().value,
                animationItems,
                showExitButton,
            )
        }
        // The dialog is skipped for ADD_FUNDS; for every other action, dismissing it calls
        // onComplete on the view model.
        if (typeConfirmFlowAction != TypeConfirmFlowAction.ADD_FUNDS) {
            ErrorDialog(
                warning,
                "MagicMomentView"
            ) { viewModel.onComplete() }
        }

    }
}
