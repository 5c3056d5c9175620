/*
 * Draws a horizontally scrolling strip of text tabs whose colour, weight and underline follow
 * whether each string equals the caller's selectedTag. No selection is kept here. A click only
 * reports the tag and its position through selectTag, and the highlight moves once the caller
 * passes a new selectedTag back in. Text colour animates between two theme colours, while the bold
 * weight and the black underline switch at once.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Renders the tags as a horizontal row of tabs. A tag counts as selected when it equals selectedTag, so a
 * null selectedTag highlights none and duplicate strings highlight together.
 */
@Composable
fun DiscoverTabs(
    tags: List<String>,
    selectedTag: String?,
    selectTag: (tag: String, index: Int) -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(
        start = dimensionResource(id = R.dimen.padding_medium),
        top = dimensionResource(id = R.dimen.padding_extra_large),
        end = dimensionResource(id = R.dimen.padding_medium),
        bottom = 0.dp
    )
) {
    LazyRow(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .drawWithContent {
                // The lambda only draws the content, so the row renders as it would without this
                // modifier. Dropping the drawContent call would leave every tab invisible.
                drawContent()
            },
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_large))

    ) {
        // Items are laid out by position with no key, so the index given to each tab is its place
        // in tags; the third tag gets index 2.
        itemsIndexed(
            items = tags,
            itemContent = { index: Int, tag: String ->
                val tagColor by animateColorAsState(
                    targetValue = if (tag == selectedTag) APColor.tagSelected else APColor.tagUnselected,
                    animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing)
                )
                ConstraintLayout(
                    modifier = Modifier.clickable {
                        // Passing the index lets the caller tell apart duplicate strings, even
                        // though equal strings share one highlight.
                        selectTag(tag, index)
                    }
                ) {
                    // These references tie the underline to the text inside this one tab, not to
                    // the row.
                    val (textRef, indicatorRef) = createRefs()
                    val tagStyle = if (tag == selectedTag) {
                        // tagColor is still animating for up to 200 ms after a change, so the
                        // weight flips to bold before the colour finishes fading.
                        APFont.tagText.copy(tagColor, fontWeight = FontWeight.Bold)
                    } else {
                        APFont.tagText.copy(tagColor, fontWeight = FontWeight.Normal)
                    }
                    Text(
                        modifier = Modifier.constrainAs(textRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        text = tag,
                        style = tagStyle
                    )
                    // Underline indicator below the tag text, as wide as the text
                    Box(
                        modifier = Modifier
                            .constrainAs(indicatorRef) {
                                start.linkTo(textRef.start)
                                end.linkTo(textRef.end)
                                // Unselected tabs still lay out the 8 dp gap and the 2 dp bar,
                                // only transparent, so every tab keeps the same height and the row
                                // does not shift when the selection moves.
                                top.linkTo(textRef.bottom, 8.dp)
                                width = Dimension.fillToConstraints
                            }
                            .height(2.dp)
                            .background(
                                color = if (tag == selectedTag) Color.Black else Color.Transparent,
                            )
                    )
                }
            }
        )
    }
}
