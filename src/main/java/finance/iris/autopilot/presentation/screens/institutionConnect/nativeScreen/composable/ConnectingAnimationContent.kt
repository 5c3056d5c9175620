/*
 * Shows a progress view inside a bottom sheet while an institution connection runs; the file opts
 * in to the experimental Material3 API that ModalBottomSheet needs. ConnectingAnimationModal hosts
 * ConnectingAnimationContent. That content reads the current AnimationLoadingStep from the
 * provider and turns it into a headline, a choice of whether LoadingDots follow it, and the icon
 * passed to WavesAnimation. The step is the content's only input: the caller moves progress
 * forward by changing what the provider returns, and closes the sheet through the SheetState it
 * owns. LoadingDots runs its own endless loop, separate from the step.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.WavesAnimation
import finance.iris.autopilot.presentation.common.screen.KeepScreenOn
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AnimationLoadingStep
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Draws, top to bottom, a headline row for the current step, a fixed security note, a spacer and
 * the waves animation. The provider is called separately at each of its three uses, so every
 * mapping reads the step that is current during this composition.
 */
@Composable
fun ConnectingAnimationContent(animationStateProvider: () -> AnimationLoadingStep) {
    Column(
        modifier = Modifier
            .background(APColor.paletteN, RectangleShape)
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_extra_large),
                vertical = dimensionResource(id = R.dimen.padding_extra_big),
            )
            .fillMaxSize(1f),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_12)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This when has no else branch, so every AnimationLoadingStep is listed by hand. A new
            // step will not compile until it gets a label here and an icon in the WavesAnimation
            // mapping below.
            Text(
                text = stringResource(
                    id = when (animationStateProvider()) {
                        AnimationLoadingStep.CONNECTED -> R.string.lbl_animation_connect_broker
                        AnimationLoadingStep.VERIFY_CODE -> R.string.lbl_animation_verify_code
                        AnimationLoadingStep.CAPTCHA -> R.string.lbl_animation_verify_captcha
                        AnimationLoadingStep.BIRTHDAY -> R.string.lbl_animation_verify_birthday
                        AnimationLoadingStep.ANSWER -> R.string.lbl_animation_verify_answer
                        AnimationLoadingStep.VERIFY -> R.string.lbl_animation_verify
                        AnimationLoadingStep.FINALIZING -> R.string.lbl_animation_finalizing
                        AnimationLoadingStep.LOGIN_SUCCESS, AnimationLoadingStep.SUCCESS_LOGIN -> R.string.lbl_animation_login_success
                        // INITIAL, CLOSE and FINISH have no text of their own and reuse the
                        // CONNECTED label.
                        AnimationLoadingStep.INITIAL, AnimationLoadingStep.CLOSE, AnimationLoadingStep.FINISH -> R.string.lbl_animation_connect_broker

                        AnimationLoadingStep.VALIDATING_INFORMATION -> R.string.lbl_animation_validating_information
                        AnimationLoadingStep.VALIDATING_BANK_INFO -> R.string.lbl_animation_validating_bank_information
                        AnimationLoadingStep.VALIDATING_PHOTO -> R.string.lbl_animation_validating_photo
                    }
                ),
                style = APFont.headlineSmall.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                ),
            )
            // Animated dots follow the headline while work is pending. For LOGIN_SUCCESS,
            // SUCCESS_LOGIN and VALIDATING_INFORMATION the empty branch leaves the headline alone
            // in the row.
            when (animationStateProvider()) {
                AnimationLoadingStep.INITIAL, AnimationLoadingStep.CLOSE, AnimationLoadingStep.FINISH,
                AnimationLoadingStep.CONNECTED,
                AnimationLoadingStep.VERIFY_CODE,
                AnimationLoadingStep.CAPTCHA,
                AnimationLoadingStep.BIRTHDAY,
                AnimationLoadingStep.ANSWER,
                AnimationLoadingStep.VERIFY,
                AnimationLoadingStep.FINALIZING,
                AnimationLoadingStep.VALIDATING_BANK_INFO,
                AnimationLoadingStep.VALIDATING_PHOTO,
                    -> {
                    LoadingDots()
                }

                AnimationLoadingStep.LOGIN_SUCCESS, AnimationLoadingStep.SUCCESS_LOGIN,
                AnimationLoadingStep.VALIDATING_INFORMATION,
                    -> {
                }
            }
        }
        // This note is the same for every step, and the column's spacedBy gap places it below the
        // headline row.
        Text(
            text = stringResource(id = R.string.lbl_animation_lvl_security),
            style = APFont.bodyMedium.copy(
                color = APColor.paletteK,
                fontWeight = FontWeight.Light
            ),
        )
        // A Spacer has no size of its own, so padding on all sides makes it twice padding_12 tall.
        // That adds to the column's spacedBy gaps on each side of it.
        Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_12)))
        WavesAnimation(
            Modifier
                .fillMaxSize(1f)
                .width(288.dp),
            when (animationStateProvider()) {
                // The lock icon covers connection and the start and end states, and every
                // verification step uses the shield. The remaining steps each name their icon, and
                // VALIDATING_INFORMATION and VALIDATING_PHOTO share the key icon.
                AnimationLoadingStep.INITIAL, AnimationLoadingStep.CLOSE, AnimationLoadingStep.FINISH,
                AnimationLoadingStep.CONNECTED -> R.drawable.ic_circle_lock
                AnimationLoadingStep.VERIFY_CODE,
                AnimationLoadingStep.CAPTCHA,
                AnimationLoadingStep.BIRTHDAY,
                AnimationLoadingStep.ANSWER,
                AnimationLoadingStep.VERIFY,
                    -> R.drawable.ic_square_shield

                AnimationLoadingStep.FINALIZING -> R.drawable.ic_square_clip
                AnimationLoadingStep.LOGIN_SUCCESS, AnimationLoadingStep.SUCCESS_LOGIN -> R.drawable.ic_square_check
                AnimationLoadingStep.VALIDATING_INFORMATION -> R.drawable.ic_square_key
                AnimationLoadingStep.VALIDATING_BANK_INFO -> R.drawable.ic_square_network
                AnimationLoadingStep.VALIDATING_PHOTO -> R.drawable.ic_square_key
            }
        )
    }
}

/**
 * Wraps the step content in a bottom sheet whose visibility is driven entirely by the caller's
 * modalState.
 */
@Composable
fun ConnectingAnimationModal(modalState: SheetState, animationStateProvider: () -> AnimationLoadingStep) {
    KeepScreenOn()
    // Gestures, back press and outside clicks are all disabled, and onDismissRequest does nothing,
    // so the user cannot close the sheet. Only code acting on modalState can hide it.
    ModalBottomSheet(
        onDismissRequest = {},
        modifier = Modifier.testTag("connectingAnimationContentModal"),
        sheetState = modalState,
        sheetGesturesEnabled = false,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = false, shouldDismissOnClickOutside = false
        ),
        content = {
            ConnectingAnimationContent(animationStateProvider)
        }
    )
}

/**
 * Three dots appear one at a time, stay lit together, then drop away right to left, on a loop that
 * repeats every 1750 ms.
 */
@Composable
fun LoadingDots() {
    val transition = rememberInfiniteTransition(label = "")
    val state by transition.animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Trace: state climbs 0→1→2→3 over the first 750 ms, holds at 3 until 1500 ms,
                // then falls back to 0 by 1750. Restart then begins again from 0, which matches
                // the final keyframe, so there is no jump.
                durationMillis = 1750
                0f at 0
                1f at 250 // 0 to 1 in 250 ms
                2f at 500
                3f at 750
                3f at 1500
                0f at 1750
            },
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    // Kept without a key, so recompositions on every animation frame reuse one TextStyle instead
    // of copying it again.
    val style = remember {
        APFont.headlineSmall.copy(
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
    // Alpha of each of the three dots for the current animated value
    val dots = remember(state) {
        // A dot is lit once state reaches its position. The third needs exactly 3f, so it shows
        // only during the 750–1500 ms hold. At 375 ms state is 1.5, giving [1, 0, 0]. On the way
        // down at 1600 ms state is 1.8, also [1, 0, 0].
        listOf(
            if (state in 1f..3f) 1f else 0f,
            if (state in 2f..3f) 1f else 0f,
            if (state in 3f..3f) 1f else 0f,
        )
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Hidden dots use alpha 0 rather than being left out, so they keep their space and the
        // row's width stays fixed as dots appear.
        for (dotAlpha in dots) {
            Text(".", modifier = Modifier.alpha(dotAlpha), style = style)
        }
    }
}
