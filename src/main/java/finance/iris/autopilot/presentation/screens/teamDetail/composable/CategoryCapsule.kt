/*
 * Draws a pill-shaped chip showing the category with its first character capitalized. The selected
 * flag swaps the text and fill colors between white and paletteN and picks the border color. Taps
 * go straight to onTapped with no visual press feedback.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun drawCategoryCapsule(category: String, isSelected: Boolean, onTapped: () -> Unit) {
    val textColor = if (isSelected) Color.White else APColor.paletteN
    val containerColor = if (isSelected) APColor.paletteN else Color.White
    // A 50 percent corner radius keeps both ends fully round at any chip width. The same shape
    // feeds clip and border so their outlines match.
    val pillShape = RoundedCornerShape(50)
    val chipModifier = Modifier
        .height(39.dp)
        .clip(pillShape)
        .background(containerColor)
        .border(
            width = 1.dp,
            color = if (isSelected) APColor.paletteN else APColor.paletteZ,
            shape = pillShape
        )
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            onTapped()
        }
    Box(
        modifier = chipModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The 22dp horizontal padding sits on the text rather than the Box, so the chip is always
        // 44dp wider than its label.
        Text(
            category.capitalizeFirstChar(),
            color = textColor,
            style = APFont.bodyLarge.copy(
                fontWeight = FontWeight.Medium,
            ),
            modifier = Modifier.padding(horizontal = 22.dp)
        )
    }
}
