/*
 * Builds a full-height search screen as a column: an optional label above, a row holding the
 * search bar (with a back control when onBack is given), and the caller's content filling the
 * rest. The isActive, label and onBack inputs decide whether label-and-back mode is on. That mode
 * switches the label on and off, and it changes both the row padding and the bar's horizontal
 * padding. The shared-transition and animated-content scopes, the focus requester and the index
 * are only passed through to AnimatedSearchBar.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun SearchPage(
    value: String,
    label: String?,
    isActive: Boolean,
    onBack: (() -> Unit)?,
    onValueChange: (String) -> Unit,
    onSearch: (() -> Unit)?,
    onChangeFocus: (Boolean) -> Unit,
    hideContent: Boolean,
    focusRequester: FocusRequester,
    index: Int,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    content: @Composable () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Keeps a State that is refreshed with the newest onSearch on each recomposition, and
    // SheetContent gets it alongside the raw callback.
    val updatedOnSearch = rememberUpdatedState(onSearch)
    // True only when active and at least one of label or onBack exists; for example, active with a
    // null label and a non-null onBack gives true, so the label slot stays empty but the row loses
    // its padding.
    val showLabelWithBack = isActive && (label != null || onBack != null)
    // Adapts SheetContent's result to the (Modifier) -> Unit shape passed as the bar's content, so
    // both bar branches share one lambda.
    val sheetContent: @Composable (Modifier) -> Unit = { modifier ->
        SheetContent(value, onSearch, updatedOnSearch)(modifier)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showLabelWithBack) {
            // The label fades in and out with hideContent while the mode stays on; with a null
            // label the animated block is empty.
            AnimatedVisibility(!hideContent) {
                if (label != null) {
                    Text(text = label)
                }
            }
        }

        Row(
            Modifier
                .fillMaxWidth()
                .then(
                    if (!showLabelWithBack) {
                        // Padding applies only outside label-and-back mode, with a narrow 4dp
                        // start and medium padding elsewhere; in that mode the row has no padding
                        // and the bar's horizontalPadding becomes null instead of 48dp.
                        Modifier.padding(
                            PaddingValues(
                                start = 4.dp,
                                top = dimensionResource(R.dimen.padding_medium),
                                end = dimensionResource(R.dimen.padding_medium),
                                bottom = dimensionResource(R.dimen.padding_medium),
                            )
                        )
                    } else Modifier
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (onBack != null) {
                // Focus is cleared before onBack runs, so the search field loses focus before the
                // caller reacts to the back action.
                KeyboardAwareBackHandler(
                    tint = APColor.paletteP,
                    onBack = {
                        focusManager.clearFocus()
                        onBack()
                    }
                )
                // weight(1f) lets the bar take the width left over after the back control.
                AnimatedSearchBar(
                    value = value,
                    onValueChange = onValueChange,
                    onChangeFocus = { onChangeFocus(it.isFocused) },
                    modifier = Modifier.weight(1f),
                    focusRequester = focusRequester,
                    flags = index,
                    horizontalPadding = if (!showLabelWithBack) 48.dp else null,
                    content = sheetContent,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope
                )
            } else {
                // With no back control, the bar spans the full row width.
                AnimatedSearchBar(
                    value = value,
                    onValueChange = onValueChange,
                    onChangeFocus = { onChangeFocus(it.isFocused) },
                    modifier = Modifier.fillMaxWidth(),
                    focusRequester = focusRequester,
                    flags = index,
                    horizontalPadding = if (!showLabelWithBack) 48.dp else null,
                    content = sheetContent,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope
                )
            }
        }

        // weight(1f) gives the caller's content all the height left below the label and the search
        // row.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
