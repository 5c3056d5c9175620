/*
 * Builds a full-screen page shell with Compose. AppPage starts analytics and device-security
 * effects keyed on the screen name and applies system bar styling. It then pads for the system
 * bars and stacks an optional transparent top bar above a body that takes the remaining height,
 * with an optional fading strip drawn over the top of the body. AppPageTopBar fills the app bar's
 * title, navigation and action slots, and AppPageTitleContent draws either a text title or a
 * composable title.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.systemController.ModernSystemUiEffect
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passing only statusBarMode styles both bars, because navigationBarMode defaults to it.
 * showTopBar and showBottomBar add only the inset padding. The top bar itself appears whenever
 * pageTitle, topBarContent or fabContent is non-null.
 */
@Composable
fun AppPage(
    modifier: Modifier = Modifier,
    screenName: ScreenName? = null,
    statusBarMode: SystemBarMode? = SystemBarMode.OnLightTransparent,
    navigationBarMode: SystemBarMode? = statusBarMode,
    showTopBar: Boolean = true,
    showBottomBar: Boolean = true,
    pageTitle: AppPageTitle? = null,
    topBarContent: @Composable (() -> Unit)? = null,
    showFab: Boolean = false,
    fabContent: (@Composable RowScope.() -> Unit)? = null,
    containerColor: Color = Color.Unspecified,
    bodyContent: @Composable () -> Unit,
) {
    // Each effect restarts only when its key changes. Analytics is keyed on the ScreenName object,
    // while the security check is keyed on its analyticsValue string.
    AppPageAnalyticsEffect(screenName)
    AppPageSecurityEffect(screenName?.analyticsValue)

    ModernSystemUiEffect(statusBarMode, navigationBarMode)

    screenName?.analyticsValue

    // The background is set before any padding, so the container color also fills the areas behind
    // the status and navigation bars.
    var currentModifier = modifier
        .background(containerColor, RectangleShape)
        .fillMaxSize()
        .then(Modifier)

    // When this is false, nothing on the page offsets content from the status bar, because the top
    // bar's own insets are zeroed.
    if (showTopBar) {
        currentModifier = currentModifier.statusBarsPadding()
    }
    if (showBottomBar) {
        currentModifier = currentModifier.navigationBarsPadding()
    }

    Box(
        modifier = currentModifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fabContent alone is enough to show the bar, since it fills the actions slot. showFab
            // does not gate it.
            if (pageTitle != null || topBarContent != null || fabContent != null) {
                AppPageTopBar(pageTitle, topBarContent, fabContent)
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), // Take all available vertical space
                contentAlignment = Alignment.TopStart
            ) {
                bodyContent()

                // Drawn after bodyContent, so it sits on top of the body's upper edge. It fades
                // from the container color to the same color at zero alpha, over a height taken
                // from the padding_medium dimension.
                if (showFab) {
                    BoxAlphaGradientView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        startColor = containerColor.value,
                        endColor = containerColor.copy(alpha = 0f).value,
                        heightOfShadow = dimensionResource(id = R.dimen.padding_medium).value,
                        isReverse = false
                    )
                }
            }
        }
    }
}

@Composable
fun AppPageAnalyticsEffect(screenName: ScreenName?) {
    LaunchedEffect(screenName) {
        // The screen is tracked off the main thread, and a null screenName skips tracking. The
        // cast requires the locator to return an AnalyticsClientImpl, or it throws.
        launch(Dispatchers.IO) {
            screenName?.let {
                val analyticsClient = MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl
                analyticsClient.trackScreen(screenName)
            }
        }
    }
}

@Composable
fun AppPageSecurityEffect(screenName: String?) {
    // The checker is read from the composition local during composition and captured by the
    // effect.
    val securityChecker = LocalSecurityChecker.current
    LaunchedEffect(screenName) {
        launch(Dispatchers.IO) {
            // The check also runs when the name is null, and then the reason text reads "From
            // Screen null".
            if (securityChecker.isDeviceCompromised()) {
                securityChecker.terminateWithReason("From Screen $screenName")
            }
        }
    }
}

@Composable
fun AppPageTitleContent(title: AppPageTitle?) {
    when (title) {
        is AppPageTitle.TextTitle -> {
            Text(
                text = title.title,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Medium,
            )
        }

        is AppPageTitle.ComposableTitle -> {
            title.title()
        }

        // With no title, the title slot stays empty.
        null -> Unit
    }
}

@Composable
fun AppPageTopBar(
    pageTitle: AppPageTitle?,
    topBarContent: @Composable (() -> Unit)?,
    fabContent: (@Composable RowScope.() -> Unit)?,
) {
    // A transparent bar lets the page's containerColor show through behind it.
    val topAppBarColors =
        TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)

    TopAppBar(
        title = {
            AppPageTitleContent(pageTitle)
        },
        navigationIcon = {
            topBarContent?.let { it() }
        },
        actions = {
            fabContent?.let { it() }
        },
        // Insets are already applied by the page container
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = topAppBarColors
    )
}
