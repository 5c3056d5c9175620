/*
 * Renders a generic dropdown: a bordered card shows the label and current selection, and tapping
 * it toggles a popup list of the items placed just below the card. The card's bounds in root
 * coordinates are captured on each layout and kept in state, which the popup reads to place its
 * scrollable column and match the card's width. Picking an option reports it through
 * onItemSelected and collapses the list, and a second card tap, the back button or a popup dismiss
 * request also collapse it. DimOverlay is a separate composable that darkens its whole area, keeps
 * a rounded hole over a given rect and reports taps outside through a callback.
 */
package finance.iris.autopilot.presentation.common.dropdown

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Holds the expansion flag and the card's measured bounds, which connect the card (the writer) to
 * the popup (the reader).
 */
@Composable
fun <T> DimmableDropdown(
    label: String,
    items: List<T>,
    selected: T?,
    onItemSelected: (T) -> Unit,
    convertToString: (T) -> String
) {
    var isExpanded by remember { mutableStateOf(false) }
    // Stays null until the card's first layout, and while it is null the expanded popup draws
    // nothing.
    var cardRect by remember { mutableStateOf<Rect?>(null) }
    val density = LocalDensity.current

    // Enabled only while expanded, so back first closes the list and otherwise passes through to
    // normal back handling.
    BackHandler(enabled = isExpanded) { isExpanded = false }

    Box(modifier = Modifier.fillMaxWidth()) {

        if (isExpanded) {
            // Declared non-focusable, so the popup does not take focus away from the host;
            // dismissal goes through onDismissRequest, the back handler or item clicks.
            Popup(
                popupPositionProvider = object : PopupPositionProvider {
                    override fun calculatePosition(
                        anchorBounds: IntRect,
                        windowSize: IntSize,
                        layoutDirection: LayoutDirection,
                        popupContentSize: IntSize
                    ): IntOffset {
                        // The popup window sits at offset zero, and the column inside moves itself
                        // using the card's root coordinates.
                        return IntOffset.Zero
                    }
                },
                onDismissRequest = { isExpanded = false },
                properties = PopupProperties(focusable = false)
            ) {
                cardRect?.let { rect ->
                    val popupY = with(density) { (rect.bottom + 4.dp.toPx()) }
                    // The height cap comes before verticalScroll, so lists taller than 550dp
                    // scroll inside that limit, and the background and border stay fixed rather
                    // than scrolling.
                    Column(
                        modifier = Modifier
                            .offset(
                                x = with(density) { rect.left.toDp() },
                                y = with(density) { popupY.toDp() }
                            )
                            .width(with(density) { rect.width.toDp() })
                            .heightIn(max = 550.dp)
                            .background(
                                APColor.backgroundAdjacent.copy(alpha = 0.95f),
                                RoundedCornerShape(4.dp)
                            )
                            .border(1.dp, APColor.borderStandard, RoundedCornerShape(4.dp))
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Selection is matched by equals, so every item equal to selected shows
                        // the checkmark.
                        items.forEach { item ->
                            DropdownOption(
                                option = item,
                                isSelected = item == selected,
                                onClick = {
                                    onItemSelected(item)
                                    isExpanded = false
                                },
                                convertToString = convertToString
                            )
                        }
                    }
                }
            }
        }

        // The bounds are recorded again on every layout, so the popup follows the card if it
        // moves; the transparent, zero-elevation card shows only its 1dp border.
        Card(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    cardRect = coordinates.boundsInRoot()
                }
                .clickable { isExpanded = !isExpanded },
            border = BorderStroke(1.dp, APColor.borderStandard),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            shape = RoundedCornerShape(2.dp)
        ) {
            // Receives isExpanded so that its arrow reflects the current popup state.
            DropdownField(
                label = label,
                selected = selected,
                convertToString = convertToString,
                isExpanded = isExpanded
            )
        }
    }
}

/**
 * Draws the card's content from the label, the selection text and an arrow that points up while
 * expanded and down while collapsed.
 */
@Composable
fun <T> DropdownField(
    label: String,
    selected: T?,
    convertToString: (T) -> String,
    isExpanded: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted column takes the free width, which pushes the arrow icon to the end of the
        // row.
        Column(
            modifier = Modifier.Companion.weight(1f)
        ) {
            Text(
                text = label,
                color = Color.Black,
                style = APFont.labelSmall.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // With no selection, convertToString is not called and orEmpty supplies the text.
            Text(
                text = selected?.let(convertToString).orEmpty(),
                color = Color.Black,
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
        }
        Icon(
            imageVector = if (isExpanded)
                Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            tint = Color.Black
        )
    }
}

/**
 * Draws one option row that can be tapped, with a checkmark when isSelected is true.
 */
@Composable
fun <T> DropdownOption(
    option: T,
    isSelected: Boolean,
    onClick: () -> Unit,
    convertToString: (T) -> String
) {
    // Each row remembers its own interaction source and turns off the indication, so taps produce
    // no ripple.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() }
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = convertToString(option),
            modifier = Modifier.Companion.weight(1f),
            style = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Bold)
        )
        // The checkmark is left out entirely rather than hidden, so unselected rows give the text
        // their full width.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_solid_checkmark),
                contentDescription = null,
                modifier = Modifier.Companion.size(20.dp),
                tint = APColor.buttonBackgroundBrand
            )
        }
    }
}

/**
 * cornerRadius is in pixels, so 8f gives corners with an 8px radius on the cut-out hole.
 */
@Composable
fun DimOverlay(
    cardRect: Rect?,
    clickOutSide: () -> Unit,
    cornerRadius: Float,
) {
    // The root position of the dimmed box, filled in after layout.
    var overlayOffset by remember { mutableStateOf<Offset?>(null) }

    // Any tap on the full-size box that no child consumes calls clickOutSide.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = clickOutSide
            )
    ) {

        // Places an empty popup at the dimmed box's vertical root position, which is recomputed as
        // overlayOffset changes.
        Popup(
            popupPositionProvider = object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ): IntOffset {
                    // Follows the vertical position of the dimmed area
                    val y = overlayOffset?.y.orEmpty().toInt()
                    return IntOffset(0, y)
                }
            },
            properties = PopupProperties(focusable = false),
            content = {},
        )

        // Built once per composition so the draw lambda reuses it.
        val radius = CornerRadius(cornerRadius, cornerRadius)
        // Offscreen compositing makes the Clear blend below erase only this layer's 40% black, so
        // the content underneath shows through the hole.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
                .drawWithContent {
                    // The dim is drawn first so that the following clear has pixels to remove.
                    drawContent()
                    // Cuts the card's area out of the dimmed background
                    if (cardRect != null) {
                        // cardRect is used as-is in this box's local space, so callers pass it in
                        // that space.
                        drawRoundRect(
                            Color.White,
                            topLeft = cardRect.topLeft,
                            size = cardRect.size,
                            cornerRadius = radius,
                            blendMode = BlendMode.Clear
                        )
                    }
                }
                .onGloballyPositioned { coordinates ->
                    overlayOffset = coordinates.positionInRoot()
                }
        )
    }
}
