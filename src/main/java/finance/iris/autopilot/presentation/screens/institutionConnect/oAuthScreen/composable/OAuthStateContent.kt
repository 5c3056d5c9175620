/*
 * Draws the status overlay of the OAuth connect screen from a single OAuthState: nothing while
 * Idle, and otherwise a full-screen white panel with a tinted circle icon, a title and error
 * actions. The icon and the title each cross-fade between states through their own
 * AnimatedContent, while the error actions fade in only for the two error states. When the state
 * reaches Complete, the composable waits one second and then calls finishedAnimation. Colours come
 * from the palette of the broker returned by currentInstitution.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthState
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.toInstitutionPalette
import kotlinx.coroutines.delay

/**
 * Takes every action as a callback and the broker as a lambda, which is read each time the palette
 * or a part needs it.
 */
@Composable
fun ShowStateContent(
    state: OAuthState,
    finishedAnimation: () -> Unit,
    onClickTryAgain: () -> Unit,
    onClickContactSupport: () -> Unit,
    currentInstitution: () -> BrokerName,
    finishConnectingAccount: () -> Unit,
) {
    // Keyed on state, so the effect restarts on every change. If the state leaves Complete within
    // the second, the delay is cancelled and finishedAnimation is not called; entering Complete
    // again starts a fresh one-second wait.
    LaunchedEffect(key1 = state) {
        if (state == OAuthState.Complete) {
            // Wait 1 second before finish
            delay(1000)
            finishedAnimation.invoke()
        }
    }
    // Recomputes the palette on each call instead of caching it, so it follows whatever broker
    // currentInstitution returns at that moment.
    val institutionPalette: () -> InstitutionPalette = { currentInstitution().toInstitutionPalette() }
    // Idle emits nothing at all.
    if (state != OAuthState.Idle) {
        // The circle tint is the broker's button colour at 16% alpha; animateColorAsState animates
        // toward the new value when the broker, and so the colour, changes.
        val color = animateColorAsState(
            targetValue = institutionPalette().buttonColor.copy(alpha = 0.16f),
        )
        // Full-screen white panel; its bottom padding keeps the bottom-aligned error actions clear
        // of the edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, shape = RectangleShape)
                .padding(bottom = dimensionResource(R.dimen.padding_extra_large)),
        ) {
            // Centred, then lifted 40dp above the centre.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .offset(y = (-40).dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 18dp of padding on each side of the 40dp icon makes the tinted circle 76dp
                // across.
                Box(
                    modifier = Modifier
                        .background(
                            color.value,
                            shape = CircleShape,
                        )
                        .padding(18.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Cross-fades the icon when the state changes. The four branches below all
                    // pass the target state to ShowStateContentPart, and any other value renders
                    // nothing.
                    AnimatedContent(
                        targetState = state,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(40.dp),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                    ) { targetState ->
                        when (targetState) {
                            OAuthState.Loading -> {
                                ShowStateContentPart(
                                    state = targetState,
                                    institutionPalette = institutionPalette,
                                    currentInstitution = currentInstitution,
                                )
                            }
                            OAuthState.Complete -> {
                                ShowStateContentPart(
                                    state = targetState,
                                    institutionPalette = institutionPalette,
                                    currentInstitution = currentInstitution,
                                )
                            }
                            OAuthState.Error -> {
                                ShowStateContentPart(
                                    state = targetState,
                                    institutionPalette = institutionPalette,
                                    currentInstitution = currentInstitution,
                                )
                            }
                            OAuthState.ErrorCodeNoRecoverYet -> {
                                ShowStateContentPart(
                                    state = targetState,
                                    institutionPalette = institutionPalette,
                                    currentInstitution = currentInstitution,
                                )
                            }
                            else -> {}
                        }
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
                // Title below the icon, cross-faded the same way, with the same four states handed
                // to ShowStateContentTitle.
                AnimatedContent(
                    targetState = state,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                ) { targetState ->
                    when (targetState) {
                        OAuthState.Loading -> {
                            ShowStateContentTitle(
                                state = targetState,
                                currentInstitution = currentInstitution,
                            )
                        }
                        OAuthState.Complete -> {
                            ShowStateContentTitle(
                                state = targetState,
                                currentInstitution = currentInstitution,
                            )
                        }
                        OAuthState.Error -> {
                            ShowStateContentTitle(
                                state = targetState,
                                currentInstitution = currentInstitution,
                            )
                        }
                        OAuthState.ErrorCodeNoRecoverYet -> {
                            ShowStateContentTitle(
                                state = targetState,
                                currentInstitution = currentInstitution,
                            )
                        }
                        else -> {}
                    }
                }
            }

            // Error actions appear only for Error and ErrorCodeNoRecoverYet and fade in over 600
            // ms. ExitTransition.None removes them at once when the state moves to Loading or
            // Complete.
            AnimatedVisibility(
                visible = state == OAuthState.Error || state == OAuthState.ErrorCodeNoRecoverYet,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(animationSpec = tween(600)),
                exit = ExitTransition.None,
            ) {
                ShowStateErrorActions(
                    state = state,
                    currentInstitution = currentInstitution,
                    onClickTryAgain = onClickTryAgain,
                    finishConnectingAccount = finishConnectingAccount,
                    onClickContactSupport = onClickContactSupport,
                )
            }
        }
    }
}
