/*
 * Draws a single-line search field inside padded margins, with its own rounded light background in
 * place of the Material container.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/**
 * The field is controlled: it keeps no text state and only shows the searchValue it is given,
 * passing each edit to onSearchValueChange, so the caller must feed the new value back or typing
 * has no visible effect.
 */
@Composable
fun SearchTextField(searchValue: String, onSearchValueChange: (String) -> Unit) {
    // Horizontal padding comes from a shared dimension resource and sits outside the field's
    // rounded background.
    Box(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.padding_medium),
            vertical = 4.dp
        )
    ) {
        // The bottom padding comes before the background, so the 8dp gap stays outside the rounded
        // fill. The label floats above once the field is focused or filled, and the placeholder
        // shows only while it is focused and empty. The label keeps the same color whether
        // focused, unfocused or disabled.
        TextField(
            value = searchValue,
            onValueChange = onSearchValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .background(APColor.paletteI0, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp)),
            label = {
                Text(text = "${LocalContext.current.getString(R.string.add_option)}")
            },
            placeholder = {
                Text(text = "${LocalContext.current.getString(R.string.hint_add_option)}")
            },
            textStyle = TextStyle(color = Color.Black, fontSize = 16.sp),
            singleLine = true,
            shape = RoundedCornerShape(8.dp), // Rounded corners
            colors = TextFieldDefaults.colors(
                // The background and shape come from the modifier, so the container stays transparent
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                // Removing the default indicator line
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedLeadingIconColor = APColor.paletteJ0,
                focusedLabelColor = APColor.paletteJ0,
                unfocusedLabelColor = APColor.paletteJ0,
                disabledLabelColor = APColor.paletteJ0
            )
        )
    }
}
