/*
 * Bundles three bits of bottom-sheet UI in one class. An integer mode and three untyped slots, set
 * by a constructor, choose what invoke draws. The primary constructor takes the mode and slots as
 * given, and the secondary one fixes the close-icon mode. Each content composable casts the slots
 * back to the types it needs, so the caller must pair each mode with matching arguments and a
 * matching receiver: a ColumnScope for the action and modal modes, a Modifier otherwise. The modal
 * mode reads and clears a shared MutableState of BottomModalConfig and hides a SheetState through
 * a CoroutineScope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the action sheet, the bottom modal and the close icon, chosen by [mode].
 * The first two are drawn in a ColumnScope, the close icon takes a Modifier.
 */
class SheetContent {

    /**
     * Chooses the content again on every composition. Any mode other than MODE_ACTION or
     * MODE_BOTTOM_MODAL falls to the else branch, so a value such as 7 is drawn as the close icon
     * and its receiver is cast to Modifier.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        when (mode) {
            // The cast throws ClassCastException if the receiver is not a ColumnScope, and this
            // happens during composition.
            MODE_ACTION -> ActionSheetContent(receiver as ColumnScope)
            MODE_BOTTOM_MODAL -> BottomModalContent(receiver as ColumnScope)
            else -> CloseIconContent(receiver as Modifier)
        }
    }

    /**
     * Stores the slots without checking them, so a type mismatch only shows up when the content
     * composable casts them. For MODE_ACTION the slots hold the action-list wrapper, the
     * per-action callback and the cancel callback. For MODE_BOTTOM_MODAL they hold the config
     * state, the coroutine scope and the sheet state.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, mode: Int) {
        this.mode = mode
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The storage order differs from the parameter order: state goes to secondArg and onClose to
     * thirdArg, which is what CloseIconContent reads.
     */
    constructor(title: String, onClose: (() -> Unit)?, state: State<(() -> Unit)?>) {
        this.mode = MODE_CLOSE_ICON
        this.firstArg = title
        this.secondArg = state
        this.thirdArg = onClose
    }

    @Composable
    private fun ActionSheetContent(scope: ColumnScope) {
        // These are unchecked generic casts, and at runtime only the outer class is checked. For
        // example, a wrapper holding the wrong element type passes here and fails later, when an
        // item is used as an ActionSheetAction.
        val wrapper = firstArg as ImmutableWrapper<List<ActionSheetAction>>
        val onAction = secondArg as (ActionSheetAction) -> Unit
        val onCancel = thirdArg as () -> Unit

        // navigationBarsPadding keeps both the action list and the cancel button above the system
        // navigation bar.
        Box(
            modifier = Modifier.navigationBarsPadding()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Render actions list
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp)
                        .padding(bottom = 8.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Actions are drawn in list order, with a 1dp divider between neighbours only.
                    // Three actions give two dividers, and an empty list draws nothing, leaving
                    // only the cancel button.
                    wrapper.value.forEachIndexed { index, action ->
                        ActionSheetItem(action) {
                            // Passes the tapped action to onAction. This content does not close
                            // the sheet itself.
                            onAction(action)
                        }
                        if (index < wrapper.value.size - 1) {
                            Box(
                                modifier = Modifier.height(1.dp).fillMaxWidth().background(
                                    color = APColor.dividerColor,
                                    shape = RectangleShape,
                                )
                            )
                        }
                    }
                }

                // Cancel button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // Makes the whole 60dp white row clickable, so a tap anywhere on it runs
                    // onCancel.
                    CenteredBox(
                        Modifier
                            .background(
                                Color.White,
                                RectangleShape,
                            )
                            .fillMaxWidth()
                            .height(60.dp)
                            .clickable(onClick = onCancel)
                    ) {
                        // Uses the platform's own localized cancel string.
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            }
        }
    }

    @Composable
    private fun BottomModalContent(scope: ColumnScope) {
        // The config is shared with the caller. Writing null to it is how the close button clears
        // the sheet content, because the when below draws nothing for a null config.
        val sheetConfig = firstArg as MutableState<BottomModalConfig?>
        val coroutineScope = secondArg as CoroutineScope
        val sheetState = thirdArg as SheetState

        Column(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .imePadding()
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only a ConfirmationSheet style draws anything. A null config or any other style
            // leaves the padded white column empty.
            val style = sheetConfig.value?.modalStyle
            when(style) {
                is ModalStyle.ConfirmationSheet -> {
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_10)))
                    // Render close icon button and {title} {subtitle} form
                    if (style.showCloseButton) {
                        // Clears the config but does not call sheetState.hide, while the action
                        // buttons below do the opposite.
                        IconButton(onClick = {
                            sheetConfig.value = null
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close_font),
                                contentDescription = null,
                            )
                        }
                    }
                    Text(
                        text = style.title,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = dimensionResource(R.dimen.padding_medium),
                            end = 8.dp,
                        ),
                        style = APFont.titleStyle,
                    )

                    // With a subtitle, the gap before the buttons is the style's own
                    // spaceBetweenContent. Without one, a fixed 32dp gap is used instead.
                    if (style.subtitle != null) {
                        Text(
                            text = style.subtitle,
                            modifier = Modifier.padding(
                                start = 8.dp,
                                top = dimensionResource(R.dimen.padding_medium),
                                end = 8.dp,
                            ),
                            color = APColor.subtitleColor,
                            style = APFont.bodyStyle.copy(fontWeight = FontWeight.Bold),
                        )
                        Spacer(Modifier.height(style.spaceBetweenContent))
                    } else {
                        Spacer(Modifier.height(32.dp))
                    }

                    // Render action buttons
                    if (style.actionButtons.isNotEmpty()) {
                        // Every button's click runs its action, then hides the sheet. hide()
                        // suspends, so it is launched in the passed coroutineScope.
                        style.actionButtons.forEach { btn ->
                            ThemedButton(
                                text = btn.title,
                                onClick = {
                                    btn.action()
                                    coroutineScope.launch {
                                        // btn.action() has already run synchronously before this
                                        // launch, so the action still happens even if hiding is
                                        // cancelled or never starts.
                                        sheetState.hide()
                                    }
                                },
                                style = btn.style,
                                modifier = Modifier.padding(
                                    bottom = 8.dp
                                ),
                                enabled = true
                            )
                        }
                    }

                }
                else -> Unit
            }
        }
    }

    @Composable
    private fun CloseIconContent(modifier: Modifier) {
        // Reads the slots in the order the secondary constructor stored them: title first, then
        // the state, then the nullable onClose.
        val title = firstArg as String
        val onCloseState = secondArg as State<(() -> Unit)?>
        val onClose = thirdArg as (() -> Unit)?
        // Shown only while a close handler is set and there is a title
        if (onCloseState.value != null && title.isNotEmpty()) {
            // Visibility depends on the state's value being non-null, but the click below invokes
            // onClose from thirdArg. If that is null, a tap does nothing.
            val icon = (painterResource(id = R.drawable.ic_close_font))
            // Clicks show no ripple because interactionSource and indication are null. Since
            // clickable comes before clip, taps register on the whole padding_extra_large square,
            // while the faint background is drawn inside the circle. padding(4.dp) then insets the
            // icon.
            Box(
                modifier = modifier
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = { onClose?.invoke() },
                    )
                    .size(dimensionResource(R.dimen.padding_extra_large))
                    .clip(CircleShape)
                    .background(
                        color = APColor.closeBackgroundColor.copy(alpha = 0.08f),
                        shape = RectangleShape,
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier,
                    tint = APColor.closeIconColor
                )
            }
        }
    }

    /**
     * Set once by a constructor and read on each invoke. For the secondary constructor it is
     * always MODE_CLOSE_ICON.
     */
    private val mode: Int
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?

    companion object {
        // Values for the mode argument of the primary constructor. MODE_CLOSE_ICON equals what the
        // else branch of invoke handles, as does any other value outside 0 and 1.
        internal const val MODE_ACTION = 0
        internal const val MODE_BOTTOM_MODAL = 1
        internal const val MODE_CLOSE_ICON = 2
    }
}
