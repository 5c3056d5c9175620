/*
 * Hosts the browser engine's UI from a WebViewBuilderDelegate. When interaction is off, it lays a
 * full-size box over the page that swallows taps. Nothing is drawn until the delegate's
 * browserEngine flow emits a non-null engine. With interaction off and the overlay shown, the page
 * is drawn at half alpha under a half-alpha dim colour. With interaction off and no overlay, the
 * blocker is invisible but still catches taps. With interaction on, no blocker exists and alpha
 * stays 1.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.renderEngineUi
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun WebViewInstitutionConnect(
    viewBuilderDelegate: WebViewBuilderDelegate,
    modifier: Modifier,
    shouldWebViewInteractionEnable: Boolean,
    shouldOverlayShow: Boolean,
) {
    val browserEngine by viewBuilderDelegate.browserEngine.collectAsState()

    // The value is 0.5 only when shouldOverlayShow is true and shouldWebViewInteractionEnable is
    // false; every other combination gives 1. The remember keys rebuild the derived state when
    // either flag changes.
    val dimOverlayAlpha by remember(shouldWebViewInteractionEnable, shouldOverlayShow) {
        derivedStateOf { if (shouldOverlayShow && !shouldWebViewInteractionEnable) 0.5f else 1f }
    }
    // The container modifier is taken once, on first composition
    val containerModifier = remember { modifier }
    // The page modifier is rebuilt only when the alpha flips between 1 and 0.5.
    val webViewModifier = remember(dimOverlayAlpha) {
        Modifier
            .fillMaxSize()
            .alpha(dimOverlayAlpha)
    }
    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.TopStart
    ) {
        browserEngine?.let {
            renderEngineUi(it, webViewModifier)
        }
        if (!shouldWebViewInteractionEnable) {
            // The blocker is declared after the engine UI in the Box, so it draws on top and
            // receives touches first. Its clickable has no indication, so taps are consumed
            // silently without a ripple.
            Box(
                modifier = remember(shouldOverlayShow) {
                    Modifier
                        .fillMaxSize()
                        .then(
                            if (shouldOverlayShow
                            ) {
                                Modifier.background(APColor.dimOverlay.copy(alpha = 0.5f), RectangleShape)
                            } else {
                                Modifier
                            }
                        )
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) {
                            // NO-OP
                        }
                }
            )
        }
    }
}
