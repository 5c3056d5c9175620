package finance.iris.autopilot.presentation.common.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

@Composable
fun DateSpinner(
    initialDate: LocalDate,
    minDate: LocalDate,
    maxDate: LocalDate,
    visibleYears: List<Int>,
    onInProgress: (Boolean) -> Unit = {},
    onDateSelected: (LocalDate) -> Unit,
) {
    // Remembered without a key, so a later initialDate is ignored.
    val selectedDate = remember { mutableStateOf(initialDate) }

    val pickerDay = rememberPickerState<String>()
    val pickerMonth = rememberPickerState<Month>()
    val pickerYear = rememberPickerState<String>()

    val day = pickerDay.valueState.value
    val month = pickerMonth.valueState.value
    val year = pickerYear.valueState.value

    // Each picker value stays null or non-numeric until its first scroll settles. Until all three
    // parse, nothing is selected or reported.
    LaunchedEffect(day, month, year) {
        val newDay = pickerDay.valueState.value?.toIntOrNull() ?: return@LaunchedEffect
        val newMonth = pickerMonth.valueState.value?.value ?: return@LaunchedEffect
        val newYear = pickerYear.valueState.value?.toIntOrNull() ?: return@LaunchedEffect

        // Safely attempt to build a date
        var newDate = try {
            // LocalDate.of throws for days past the month's end, so 2023 FEB 30 falls back to
            // 2023-02-01.
            LocalDate.of(newYear, newMonth, newDay)
        } catch (_: Exception) {
            // Fallback: first day of the month
            LocalDate.of(newYear, newMonth, 1)
        }

        // Now constrain newDate to the allowed range
        if (newDate.isBefore(minDate) || !newDate.isBefore(maxDate.plusDays(1))) {
            // As a fallback, if out of range, set the date to maxDate or the edge of month in range
            newDate = if (newDate.isAfter(maxDate)) maxDate else newDate.withDayOfMonth(newDate.lengthOfMonth())
            // The fallback must pass the same check: accepted dates are on or after minDate and
            // on or before maxDate. If it still fails, the pickers keep their
            // values and no date is reported.
            if (newDate.isBefore(minDate) || !newDate.isBefore(maxDate.plusDays(1))) {
                // Totally invalid, don't update at all
                return@LaunchedEffect
            }
            // Push state into pickers if needed so they stay aligned
            selectedDate.value = newDate
            // Write the clamped date back to all three pickers before reporting it, so they show
            // what onDateSelected receives.
            pickerDay.setValue(newDate.dayOfMonth.toString())
            pickerMonth.setValue(newDate.month)
            pickerYear.setValue(newDate.year.toString())
            pickerDay.send(newDate.dayOfMonth.toString())
            pickerMonth.send(newDate.month)
            pickerYear.send(newDate.year.toString())
            onDateSelected(newDate)
            return@LaunchedEffect
        }

        // Normal update in range
        selectedDate.value = newDate
        onDateSelected(newDate)
    }


    // Re-center/re-init state after init
    LaunchedEffect(Unit) {
        pickerDay.send(selectedDate.value.dayOfMonth.toString())
        pickerMonth.send(selectedDate.value.month)
        pickerYear.send(selectedDate.value.year.toString())
    }

    // Day bounds follow the last accepted date, not the raw picker values. For example, with
    // minDate 2024-03-15 and a March 2024 selection, days run 15..31.
    val monthYear = YearMonth.of(selectedDate.value.year, selectedDate.value.monthValue)
    val daysInMonth = monthYear.lengthOfMonth()

    // For days, restrict to min/max
    val minDay = if (monthYear.atDay(1).isBefore(minDate)) minDate.dayOfMonth else 1
    val maxDay = if (monthYear.atEndOfMonth().isAfter(maxDate)) maxDate.dayOfMonth else daysInMonth
    val days = rememberUpdatedState((minDay..maxDay).map { it.toString() }).value
    val months = Month.entries.toList()
    val years = visibleYears.map { it.toString() }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Picker(
            modifier = Modifier.weight(3f),
            itemModifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            label = "month",
            items = months,
            state = pickerMonth,
            initialIndex = months.indexOf(initialDate.month),
            visibleCount = 5,
            transformToString = { it.toString() },
            isInProgress = onInProgress
        )
        Picker(
            modifier = Modifier.weight(2f),
            itemModifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            label = "day",
            items = days,
            state = pickerDay,
            initialIndex = days.indexOf(initialDate.dayOfMonth.toString()),
            visibleCount = 5,
            transformToString = { it.toString() },
            isInProgress = onInProgress
        )
        Picker(
            modifier = Modifier.weight(2f),
            itemModifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            label = "year",
            items = years,
            state = pickerYear,
            initialIndex = visibleYears.indexOf(initialDate.year),
            visibleCount = 5,
            transformToString = { it.toString() },
            isInProgress = onInProgress
        )
    }
}

@Composable
fun <T> Picker(
    items: List<T>,
    modifier: Modifier = Modifier,
    state: PickerState<T>,
    initialIndex: Int,
    visibleCount: Int,
    itemModifier: Modifier = Modifier,
    transformToString: (T) -> String,
    isInProgress: (Boolean) -> Unit,
    style: TextStyle = APFont.titleSmall.copy(fontWeight = FontWeight.SemiBold),
    label: String? = null,
) {

    var saveIndex by remember { mutableStateOf<Int?>(null) }
    // Read through state so effects started earlier see the latest list.
    val itemsState = rememberUpdatedState(items)
    val indexState = rememberUpdatedState(saveIndex)

    // Setup the list state used to scroll the picker.
    val halfCount = visibleCount / 2
    // Items must be non-empty, because coerceIn(0, -1) throws. This is remembered without keys, so
    // initialIndex is read only on first composition, and an index of -1 becomes 0.
    val startIndexState = remember { mutableIntStateOf(initialIndex.coerceIn(0, itemsState.value.lastIndex)) }
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = startIndexState.intValue)

    val itemValue = rememberUpdatedState(state.valueState.value)
    // Re-align the list on the current value whenever the number of items changes
    LaunchedEffect(items.size) {
        // On the first run saveIndex is null: record the size and return, since
        // initialFirstVisibleItemIndex already places the list. Later runs only re-scroll when the
        // size differs from the recorded one.
        if (indexState.value == items.size || indexState.value == null) {
            if (indexState.value == null) {
                saveIndex = items.size
            }
            return@LaunchedEffect
        }
        // If the current value is missing from the new list, jump to the last item. For example,
        // with "31" selected and days shrinking from 1..31 to 1..30, this scrolls to index 29
        // ("30").
        val index = itemsState.value.indexOf(itemValue.value).let { if (it < 0) itemsState.value.lastIndex else it }
        lazyListState.scrollToItem(index)
        saveIndex = items.size
    }
    val flingBehavior = rememberSnapFlingBehavior(lazyListState)

    // Get density and initialize height in pixels
    val density = LocalDensity.current


    val heightState = remember { mutableIntStateOf(0) }
    val heightPx = heightState.value
    // Height holds one item's measured height and is 0 until an item is measured. With 40dp items
    // and halfCount 2, the band spans 77dp..123dp, 3dp beyond each item edge.
    val height = with(density) { heightPx.toDp() }
    // Vertical gradient used to fade out the edges of the list
    val verticalGradient =
        remember {
            // Opaque in the middle and transparent at both ends, so items fade towards the top and
            // bottom.
            Brush.verticalGradient(
                0f to Color.Transparent,
                0.5f to Color.Black,
                1f to Color.Transparent
            )
        }

    // Track scroll state to trigger callback when scrolling stops.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.isScrollInProgress }
            .distinctUntilChanged()
            .collectLatest {
                if (!it) {
                    isInProgress(false)
                    // The first visible index is taken as the selection. This relies on the top
                    // content padding of two item heights putting that item in the centre band,
                    // which matches halfCount only when visibleCount is 5.
                    val firstIndex = lazyListState.firstVisibleItemIndex
                    state.setValue(itemsState.value[firstIndex])
                    return@collectLatest
                } else{
                    isInProgress(true)
                }
            }
    }

    // This is the root composable for the picker.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Selection band behind the centered item
        Box(
            Modifier
                .fillMaxWidth()
                .offset(y = height * halfCount - 6.dp / 2)
                .background(APColor.paletteC)
                .height(height + 6.dp)
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(height * visibleCount)
                .fadingEdge(verticalGradient),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = height * 2),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior,
        ) {
            itemsIndexed(items) { _, item ->
                // Measure each item so the selection band and list height follow it
                Box(
                    Modifier
                        .onSizeChanged { heightState.intValue = it.height }
                        .then(itemModifier)
                ) {
                    Text(
                        text = transformToString(item),
                        style = style
                    )
                }
            }
        }
    }
}

/**
 * Offscreen compositing makes DstIn mask only this layer's content, not what is drawn beneath it.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent() // Draw the content first.

        // Apply a black-to-transparent vertical gradient using BlendMode.DstIn.
        // - Black areas fully preserve the picker content (fully opaque).
        // - Transparent areas hide the picker content (fully transparent).
        // - Intermediate alpha values create a soft fading effect.
        drawRect(
            brush = brush,
            blendMode = BlendMode.DstIn
        )
    }
