/*
 * Draws a search row: a SearchField that fills the space left in the row, then an optional cancel
 * button that slides in from the right. The caller owns the text, focus and visibility state; the
 * composable remembers only the default FocusRequester and the shared-content state. Focus changes
 * are passed straight to onChangeFocus. When both transition scopes are given, the field also
 * morphs between screens as a shared element.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.textfield.SearchField

/**
 * flags is passed to SearchField as its hint resource. horizontalPadding, when non-null, is
 * chained onto the field as a width modifier rather than as padding.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AnimatedSearchBar(
    value: String,
    onValueChange: (String) -> Unit,
    onChangeFocus: (FocusState) -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    @StringRes flags: Int = R.string.search,
    horizontalPadding: Dp?,
    content: @Composable (Modifier) -> Unit = {},
    sharedTransitionScope: SharedTransitionScope? = null,
    animatedContentScope: AnimatedContentScope? = null,
    isVisible: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(dampingRatio = 1f, stiffness = 1500f),
    enterDuration: Int = 200,
    exitDuration: Int = 150
) {
    // fieldPadding is the field's inner horizontal padding. dismissPadding is the gap before the
    // cancel button.
    val fieldPadding = dimensionResource(R.dimen.padding_medium)
    val verticalPadding = 4.dp
    val dismissPadding = dimensionResource(R.dimen.padding_medium)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all width the button leaves free, so the field narrows while
        // the button animates in. This chain is appended after any sharedBounds modifier, so the
        // shared transition wraps the focus listener and sizing.
        val searchModifier =
            Modifier
                .onFocusChanged { focusState ->
                    onChangeFocus(focusState)
                }.weight(1f)
                .then(horizontalPadding?.let { Modifier.width(it) } ?: Modifier)
        SearchField(
            value,
            onValueChange,
            modifier =
                // The search bar morphs between screens when both transition scopes are provided
                (
                    if (sharedTransitionScope != null && animatedContentScope != null) {
                        // sharedBounds needs both scopes. The key "search_bar" must match the key
                        // used on the other screen or no morph happens. scaleToBounds with
                        // FillWidth and TopCenter scales the content to the changing bounds'
                        // width, anchored at the top.
                        with(sharedTransitionScope) {
                            Modifier.sharedBounds(
                                rememberSharedContentState(key = "search_bar"),
                                animatedVisibilityScope = animatedContentScope,
                                enter = fadeIn(animationSpec = tween(durationMillis = 300)),
                                exit = fadeOut(animationSpec = tween(durationMillis = 300)),
                                resizeMode =
                                    SharedTransitionScope.ResizeMode.scaleToBounds(
                                        ContentScale.FillWidth,
                                        Alignment.TopCenter,
                                    ),
                            )
                        }
                    } else {
                        // Without both scopes the field gets no transition and appears in place.
                        Modifier
                    }
                ).then(searchModifier),
            focusRequester = focusRequester,
            hint = flags,
            innerContent = content,
            contentPadding = PaddingValues(horizontal = fieldPadding, vertical = verticalPadding),
        )
        // The button is composed only when onDismiss is non-null. isVisible then only animates it
        // in or out.
        if (onDismiss != null) {
            AnimatedVisibility(
                visible = isVisible,
                enter =
                    slideInHorizontally(animationSpec = animationSpec) { fullWidth -> fullWidth } +
                        fadeIn(animationSpec = tween(enterDuration)),
                exit =
                    slideOutHorizontally(animationSpec = animationSpec) { fullWidth -> fullWidth } +
                        fadeOut(animationSpec = tween(exitDuration)),
            ) {
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.padding(start = dismissPadding),
                ) {
                    // The label comes from the Android framework's cancel string, not from an app
                    // resource.
                    Text(text = stringResource(android.R.string.cancel))
                }
            }
        }
    }
}
