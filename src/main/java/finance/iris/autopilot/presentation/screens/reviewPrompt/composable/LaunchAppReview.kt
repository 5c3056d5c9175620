package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.UserDidSeeReviewPromptEvent
import finance.iris.autopilot.utils.launchInAppReview

/**
 * Shows the review prompt when shouldPrompt is true. onFinished runs right away after an in-app
 * review, a skip, or when there is no activity. After a store fallback it runs once the app is
 * back in the foreground.
 */
@Composable
internal fun LaunchAppReview(
    shouldPrompt: Boolean,
    fallbackToStore: Boolean,
    onFinished: () -> Unit,
) {
    val activity = LocalActivity.current
    // `LaunchedEffect` keys on `shouldPrompt`, `activity` and `fallbackToStore`, not on `onFinished`,
    // so its callback captures the lambda passed on first composition. Reading `onFinished` through
    // `rememberUpdatedState` keeps that call site on the latest callback (`remember` would freeze
    // it at first composition instead).
    val currentOnFinished by rememberUpdatedState(onFinished)
    // rememberSaveable keeps the flag across activity recreation while the user is away in the
    // store, so the return to the app still finishes the flow.
    val showStoreFallback = rememberSaveable { mutableStateOf(false) }

    // A change to activity or fallbackToStore while shouldPrompt is true runs the prompt again.
    LaunchedEffect(shouldPrompt, activity, fallbackToStore) {
        if (!shouldPrompt) return@LaunchedEffect

        if (activity == null) {
            logE("launchInAppReview", "Activity is empty")
            currentOnFinished()
            return@LaunchedEffect
        }

        when (activity.launchInAppReview(fallbackToStore)) {
            ReviewPromptOutcome.InAppReview -> {
                trackReviewPromptShown("in_app_review")
                currentOnFinished()
            }

            ReviewPromptOutcome.PlayStoreFallback -> {
                trackReviewPromptShown("play_store_fallback")
                // onFinished is deferred here. AwaitForegroundReturn calls it when the user comes
                // back from the store.
                showStoreFallback.value = true
            }

            ReviewPromptOutcome.Skipped -> {
                currentOnFinished()
            }
        }
    }

    if (showStoreFallback.value) {
        // Clearing the flag removes AwaitForegroundReturn from the composition, which disposes its
        // observer so later starts do not call onFinished again.
        AwaitForegroundReturn(onFinished = { showStoreFallback.value = false; currentOnFinished() })
    }
}

/**
 * Calls [onFinished] once the app comes back to the foreground, and removes its lifecycle
 * observer when this leaves the composition.
 */
@Composable
private fun AwaitForegroundReturn(onFinished: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // `DisposableEffect` keys on `lifecycleOwner`, not on `onFinished`, so its observer captures
    // the lambda passed on first composition. Reading `onFinished` through `rememberUpdatedState`
    // keeps that call site on the latest callback (`remember` would freeze it at first
    // composition instead).
    val currentOnFinished by rememberUpdatedState(onFinished)
    // Only a start that follows a stop counts as a return, so the start replayed to a newly
    // added observer is ignored. Saved so a recreated activity still finishes the flow.
    val leftApp = rememberSaveable { mutableStateOf(false) }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                leftApp.value = true
            } else if (event == Lifecycle.Event.ON_START && leftApp.value) {
                currentOnFinished()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Reports that the review prompt was shown, tagged with the given outcome.
 */
private fun trackReviewPromptShown(outcome: String) {
    val analyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
    // Sends a name such as "review_prompt_screen:in_app_review". A skipped prompt is never
    // tracked.
    analyticsClient.track(UserDidSeeReviewPromptEvent("review_prompt_screen:$outcome"))
}
