/*
 * Draws a pill-shaped invite button whose look flips with the selected flag and which calls
 * onClick when tapped. Content is an extension on AnimatedContentScope, so it can only be called
 * inside an AnimatedContent block, though the scope itself is not otherwise used.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R

class ToggleButtonContent(
    private val onClick: () -> Unit
) {
    @Composable
    fun AnimatedContentScope.Content(selected: Boolean) {
        // Selection swaps the container and content colours. Only the selected state gets the 1 dp
        // Color.Black border; unselected has none.
        val containerColor =
            if (selected) Color.White else Color.Black
        val contentColor =
            if (selected) Color.Black else Color.White

        // A 50 dp corner radius is larger than half of a normal button height, so the ends render
        // fully rounded.
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor
            ),
            border = if (selected) BorderStroke(1.dp, Color.Black) else null
        ) {
            // The label stays lbl_invite in both states. Only colours and the border show the
            // selection.
            Text(stringResource(R.string.lbl_invite))
        }
    }
}
