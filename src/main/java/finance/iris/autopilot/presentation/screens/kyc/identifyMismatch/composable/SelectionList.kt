/*
 * Draws a horizontally scrolling row of pill-shaped labels, where the label equal to selectedItem
 * gets a white fill. The list keeps no selection of its own. Tapping a label only reports that
 * item through onItemSelected, and the highlight moves only when the caller recomposes with a new
 * selectedItem. Labels come from labelProvider, so any item type can be shown.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun <T> SelectionList(
    items: List<T>,
    selectedItem: T?,
    labelProvider: (T) -> String,
    onItemSelected: (T) -> Unit,
) {

    val shape = CircleShape

    // Clipping first and drawing the fill as a rectangle gives a rounded fill. The border uses the
    // same shape so it follows that outline, and the 4 dp inner padding keeps the selected pill
    // inset from the border.
    LazyRow(
        modifier = Modifier
            .clip(shape = shape)
            .background(color = Color.White.copy(0.08f), shape = RectangleShape)
            .border(
                width = 1.dp,
                color = Color.White.copy(0.04f),
                shape = shape,
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ){

        // Selection compares each item with selectedItem by equality. A null selectedItem
        // highlights nothing, and if the list holds two equal items, both are highlighted.
        items(items) { item ->

            val isSelected = item == selectedItem
            val contentColor = if (isSelected) APColor.selectedText else Color.White
            val containerColor = if (isSelected) Color.White else Color.Transparent
            // Each item remembers its own interaction source so clickable tracks presses
            // consistently across recompositions. With the null indication, a tap shows no
            // feedback until the caller passes the new selectedItem.
            val interactionSource = remember { MutableInteractionSource() }

            // A tap reports the item even when it is already selected, so the caller can receive
            // the same value repeatedly.
            Box(
                modifier = Modifier
                    .clip(shape = shape)
                    .background(color = containerColor, shape = RectangleShape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null, // disable ripple
                        onClick = { onItemSelected(item) }
                    ),
                contentAlignment = Alignment.Center,
            ){

                Text(
                    text = labelProvider(item),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    color = contentColor,
                    style = APFont.bodyMedium.copy(fontWeight = FontWeight.Medium)
                )
            }
        }
    }
}
