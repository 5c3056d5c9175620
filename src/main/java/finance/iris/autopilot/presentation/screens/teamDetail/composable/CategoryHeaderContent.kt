/*
 * Renders the category header in one of two modes, chosen by whether selectedCategory is null.
 * With no selection, it shows a horizontally scrolling row: a search icon, then one unselected
 * capsule per entry in displayCategories. With a selection, it shows a fixed row holding a close
 * button and only the selected capsule. Tapping an unselected capsule sends its name through
 * onPressedCategory, and the close button sends null. The caller therefore owns the selection and
 * changes mode by passing the new value back in. The modifier parameter is applied only in the
 * unselected mode.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun drawCategoryHeaderContent(
    onClickSearch: () -> Unit,
    displayCategories: List<String>,
    onPressedCategory: (String?) -> Unit,
    selectedCategory: String?,
    modifier: Modifier
) {
    // Any non-null value switches to the selected mode, even a string that is not in
    // displayCategories.
    if (selectedCategory == null) {
        // The end padding lets the last capsule scroll clear of the right edge instead of stopping
        // flush against it.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(end = dimensionResource(id = R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_small)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The search icon is the first lazy item, so it scrolls away together with the
            // capsules. It has no content description.
            item {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onClickSearch)
                )
            }
            // Every capsule here is drawn unselected. Duplicate names render as separate chips
            // that report the same string.
            items(displayCategories) { category ->
                drawCategoryCapsule(
                    category = category, onTapped = {
                        onPressedCategory(category)
                    }, isSelected = false
                )
            }
        }
    } else {
        val closeButtonShape = RoundedCornerShape(50)
        // This chain starts from a fresh Modifier, so the caller's modifier has no effect in the
        // selected mode.
        val rowModifier = Modifier
            .background(Color.White)
            .padding(bottom = 15.dp)
            .fillMaxWidth()
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(R.dimen.padding_tiny),
            )
        ) {
            Spacer(Modifier.width(dimensionResource(R.dimen.padding_12)))
            // Clipping before clickable keeps the tappable area inside the rounded shape.
            Surface(
                modifier = Modifier
                    .clip(closeButtonShape)
                    .clickable {
                        // Clears the current selection
                        onPressedCategory(null)
                    }
                    .padding(start = dimensionResource(R.dimen.padding_small)),
                shape = closeButtonShape,
                color = APColor.paletteD,
            ) {
                // The close icon is tinted with the ambient content color at 70 percent alpha and
                // drawn at 15dp.
                Image(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        LocalContentColor.current.copy(0.7f)
                    ),
                    modifier = Modifier
                        .size(15.dp),
                )
            }
            // The onTapped lambda is empty, so tapping the selected capsule does nothing. Only the
            // close button clears the selection.
            drawCategoryCapsule(category = selectedCategory, onTapped = {
            }, isSelected = true)
        }
    }
}
