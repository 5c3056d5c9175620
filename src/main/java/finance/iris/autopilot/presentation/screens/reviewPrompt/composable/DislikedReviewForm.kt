/*
 * Shows a modal bottom sheet with a text form and a close button, and reports the entered feedback
 * through `onSubmit`, with an empty string meaning the user dismissed it.
 * `DislikedReviewFormSheet` copies `surveyState.isVisible` into its own `showSheet` flag and
 * `sheetState`, and hosts `DislikedReviewForm` inside the sheet. It wraps the form's callback so
 * focus is cleared and 500 ms pass before the caller hears back. When the text is blank, it also
 * hides the sheet first. The two suspend helpers at the end run the same clear, wait and report
 * sequences.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.reviewPrompt.state.SurveyState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun DislikedReviewForm(
    visible: Boolean,
    onSubmit: (String) -> Unit,
) {
    // Remembered in the parent rather than inside the animated content, so the typed text outlives
    // whatever content `AnimatedContent` swaps out when `visible` changes.
    val userFormInput = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    // Give the sheet time to appear before focusing the input
    LaunchedEffect(Unit) {
        // Keyed on `Unit`, so this runs once each time the form enters composition, not on every
        // recomposition.
        delay(300)
        focusRequester.requestFocus()
    }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(dimensionResource(R.dimen.padding_medium))
                .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The close button reports an empty string, which the sheet's wrapper treats as blank
            // and takes down its hide path.
            IconButton(
                onClick = { onSubmit("") },
                content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
            )
        }

        // The content lambda built by `DislikedReviewFormContent` receives the target `visible`
        // value, and the old and new states cross-fade at the same time.
        AnimatedContent(
            targetState = visible,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            content = DislikedReviewFormContent(
                focusRequester,
                onSubmit,
                userFormInput,
            ),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DislikedReviewFormSheet(
    surveyState: SurveyState,
    onSubmit: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()

    // `showSheet` decides whether `ModalBottomSheet` is composed at all, while `sheetState` drives
    // its animation. With partial expansion skipped, `show()` goes straight to fully expanded.
    var showSheet by remember { mutableStateOf(false) }
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keep the sheet's visibility in sync with the survey state
    LaunchedEffect(surveyState.isVisible) {
        // The order matters in both branches. When showing, the flag is set first so the sheet
        // exists before `show()` animates it. When hiding, `hide()` suspends until the animation
        // ends, and only then is the sheet removed, so it slides out instead of vanishing. A new
        // `isVisible` value restarts this effect and cancels a pending show or hide.
        if (surveyState.isVisible != showSheet) {
            if (surveyState.isVisible) {
                showSheet = true
                sheetState.show()
            } else {
                sheetState.hide()
                showSheet = false
            }
        }
    }

    if (showSheet) {
        // Read during composition so the callbacks below can use it later from coroutines.
        val focusManager = LocalFocusManager.current

        // Swipe, scrim tap and back press all end here and report "" after the keyboard closes.
        ModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = {
                scope.launch {
                    focusManager.clearFocus()
                    delay(500)
                    onSubmit("")
                }
            },
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.5f),
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            dragHandle = null,
            content = {
                DislikedReviewForm(
                    visible = surveyState.isThankYouVisible,
                    onSubmit =
                        { feedback ->
                            scope.launch {
                                // For non-blank text the sheet stays up and closes only when the
                                // caller flips `surveyState.isVisible`. Blank text hides the sheet
                                // before reporting. In both cases the 500 ms pause follows
                                // `clearFocus()`, so the callback runs after focus has been
                                // cleared.
                                if (feedback.isNotBlank()) {
                                    focusManager.clearFocus()
                                    delay(500)
                                    onSubmit(feedback)
                                } else {
                                    sheetState.hide()
                                    focusManager.clearFocus()
                                    delay(500)
                                    onSubmit(feedback)
                                }
                            }
                        },
                )
            },
        )
    }
}

/**
 * Dismissal of the sheet from outside: clears the keyboard and, 500 ms later, reports empty
 * feedback.
 */
suspend fun submitFeedbackForm(
    focusManager: FocusManager,
    onSubmit: (String) -> Unit,
) {
    // Same sequence as the sheet's `onDismissRequest` lambda, packaged as a suspend function for
    // callers that already own a coroutine.
    focusManager.clearFocus()
    delay(500)
    onSubmit("")
}

/**
 * Blank text counts as a dismissal, so the sheet is hidden first; non-blank text leaves it open
 * until onSubmit runs. Both clear focus and wait 500 ms first.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun submitFeedbackText(
    text: String,
    sheetState: SheetState,
    focusManager: FocusManager,
    onSubmit: (String) -> Unit,
) {
    if (text.isNotBlank()) {
        focusManager.clearFocus()
        delay(500)
        onSubmit(text)
    } else {
        // `hide()` suspends until the sheet's hide animation completes, so focus is cleared only
        // once the sheet is down.
        sheetState.hide()
        focusManager.clearFocus()
        delay(500)
        onSubmit(text)
    }
}
