/*
 * Renders a row of tab titles with a sliding underline under the selected one, then shows that
 * item's screen below. The selection lives in a TopTabBarViewModel from the current
 * ViewModelStoreOwner, so it is kept across recompositions. A click writes the chosen item into
 * that state, and the effect keyed on items repairs the selection when the list changes. The
 * measured title width and the tab spacing set where the underline goes.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun TopTabBarView(
    modifier: Modifier = Modifier,
    items: List<TopTabBarItem>
) {
    // Throws at once when no ViewModelStoreOwner is in the composition, so this view must sit
    // under something that provides one.
    val topTabBarViewModel = if (LocalViewModelStoreOwner.current != null) {
        val viewModel: TopTabBarViewModel = viewModel()
        viewModel
    } else {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }

    // Reading the state here subscribes this composable to it, so a click or the effect's write
    // recomposes it.
    val selectedItem = topTabBarViewModel.selectedItem.value

    // Keyed on items, so this runs whenever a new list arrives. If the selection is not one of the
    // current items, it moves to the item with the same title, or else to the first tab. With an
    // empty list the selection becomes null.
    LaunchedEffect (items) {
        val current = topTabBarViewModel.selectedItem.value
        if (current == null || current !in items) {
            topTabBarViewModel.selectedItem.value =
                items.firstOrNull { it.title == current?.title } ?: items.firstOrNull()
        }
    }

    // A null or stale selection, such as before the effect has run, gives index 0, so the
    // underline rests under the first tab.
    val selectedIndex = items.indexOfFirst { it == selectedItem }.takeIf { it >= 0 } ?: 0

    // Every title's onSizeChanged writes this one value, so the last reported width sets both the
    // underline width and the offset step.
    var itemWidthDp by remember { mutableStateOf(0.dp) }

    val density = LocalDensity.current

    // Converts padding_medium from dp to px to match the Row's spacedBy gap; 16dp at density 2.0
    // gives 32px.
    val paddingPx = dimensionResource(R.dimen.padding_medium).value * LocalDensity.current.density

    // Indicator x position in pixels: index * (tab spacing + tab width)
    val targetOffset = IntOffset(
        x = selectedIndex * (paddingPx.toInt() + (itemWidthDp.value * LocalDensity.current.density).toInt()),
        y = 0
    )

    // Animates toward each new target when the index or measured width changes, so the underline
    // slides rather than jumps.
    val animatedOffset = animateIntOffsetAsState(
        targetValue = targetOffset,
        label = "indicatorOffset"
    )

    Column(
        modifier = modifier
            .fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // This start padding matches the Box's, so an offset of 0 puts the underline under the
        // first title.
        Row(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.padding_medium), bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEach { item ->
                val isSelected = selectedItem == item
                Text(
                    text = item.title,
                    modifier = Modifier
                        .weight(1.0f, true)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // After this write, the next composition recomputes selectedIndex and
                            // the underline's target.
                            topTabBarViewModel.selectedItem.value = item
                        }
                        .onSizeChanged { size ->
                            itemWidthDp = with(density) {
                                size.width.toDp()
                            }
                        },
                    style = APFont.headlineSmall.copy(
                        color = if (isSelected)
                            Color.Black
                        else
                            APColor.paletteG,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }

        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.padding_medium))
                .height(2.dp)
                .width(itemWidthDp)
                .offset { animatedOffset.value }
                .background(
                    color = Color.Black,
                    shape = RectangleShape
                )
        )

        // Only the selected item's screen is composed, and nothing appears when the selection is
        // null.
        selectedItem?.screen?.invoke()
    }
}
