package finance.iris.autopilot.presentation.common.spinner

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.Month
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A date spinner that allows the user to select a date
 *
 * @param dayState The state of the day spinner
 * @param monthState The state of the month spinner
 * @param yearState The state of the year spinner
 * @param minDate The minimum date that can be selected
 * @param maxDate The maximum date that can be selected
 * @param selectedDate The initial selected date
 * @param onDateChange The callback that is called when the date is changed
 */
@Composable
fun InfiniteDateSpinner(
    dayState: PickerState<String?> = remember { PickerState() },
    monthState: PickerState<Month?> = remember { PickerState() },
    yearState: PickerState<String?> = remember { PickerState() },
    minDate: LocalDate = LocalDate.of(1900, 1, 1),
    maxDate: LocalDate = LocalDate.of(2100, 1, 1),
    selectedDate: LocalDate = LocalDate.now(),
    onDateChange: (LocalDate) -> Unit,
) {
    // Always 31 days whatever the month; impossible dates such as February 30 are corrected when
    // the date is built below.
    val listDays = (1..31).map { it.toString() }
    // List of months - Enumerated using java.time.Month
    val listMonths = Month.entries
    // List of years
    val listYears = (minDate.year..maxDate.year).map { it.toString() }

    // Remembered once, so later changes to the selectedDate argument are not picked up.
    val selectedDateState = remember { mutableStateOf(selectedDate) }

    // Reruns whenever any picker's stored value changes; nothing happens until all three are set
    // and parse.
    LaunchedEffect(dayState.valueState.value, monthState.valueState.value, yearState.valueState.value) {
        val day = dayState.valueState.value?.toIntOrNull()
        val month = monthState.valueState.value?.value
        val year = yearState.valueState.value?.toIntOrNull()

        if (day != null && month != null && year != null) {
            // LocalDate.of throws for days the month lacks, so the date falls back to day 1 of
            // that month.
            val date = try {
                LocalDate.of(year, month, day)
            } catch (_: Exception) {
                // Handle invalid date (e.g., February 30)
                LocalDate.of(year, month, 1)
            }

            // Check if date is within range
            if (!date.isBefore(minDate) && date.isBefore(maxDate.plusDays(1))) {
                selectedDateState.value = date
                onDateChange(date)
            } else {
                // If date is out of range, try maxDate or the last day of its month
                val validDate = if (date.isAfter(maxDate)) maxDate else date.withDayOfMonth(date.lengthOfMonth())
                // maxDate.plusDays(1) lets maxDate itself pass, and !isBefore(minDate) lets
                // minDate itself pass.
                if (!validDate.isBefore(minDate) && validDate.isBefore(maxDate.plusDays(1))) {
                    selectedDateState.value = validDate
                    // Storing the corrected parts reruns this effect, and the corrected date is in
                    // range on that run.
                    dayState.setValue(validDate.dayOfMonth.toString())
                    monthState.setValue(validDate.month)
                    yearState.setValue(validDate.year.toString())
                    dayState.send(validDate.dayOfMonth.toString())
                    monthState.send(validDate.month)
                    yearState.send(validDate.year.toString())
                    onDateChange(validDate)
                }
            }
        }
    }

    // Keyed on the remembered state object rather than its value, so this runs only once, when
    // first composed.
    LaunchedEffect(selectedDateState) {
        // Push the selected date to the pickers
        dayState.send(selectedDateState.value.dayOfMonth.toString())
        monthState.send(selectedDateState.value.month)
        yearState.send(selectedDateState.value.year.toString())
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Day
        InfinitePicker(
            items = listDays,
            pickerState = dayState,
        )
        Spacer(Modifier.width(16.dp))

        // Month
        InfinitePicker(
            items = listMonths,
            pickerState = monthState,
        )
        Spacer(Modifier.width(16.dp))

        // Year
        InfinitePicker(
            items = listYears,
            pickerState = yearState,
        )
    }
}

/**
 * An endlessly repeating vertical picker that writes its centered item to [pickerState].
 */
@Composable
private fun <T> InfinitePicker(
    items: List<T>,
    pickerState: PickerState<T>,
    modifier: Modifier = Modifier,
    visibleItemsCount: Int = 3,
) {
    val itemHeight = 40.dp
    // Number of rows above the centre row; with 3 visible rows the middle one is at
    // firstVisibleItemIndex + 1.
    val repeatOffset = visibleItemsCount / 2
    val listState = rememberLazyListState()
    val itemsState = remember(items) { mutableStateOf(items) }
    val selectedItem = pickerState.valueState
    val lastCount = remember { mutableStateOf<Int?>(null) }
    val itemCount = remember { mutableStateOf(items.size) }
    val firstVisibleIndex = remember { mutableIntStateOf(0) }

    // Keeps the picker centered on the selected item when the items change
    LaunchedEffect(items) {
        if (lastCount.value == items.size) return@LaunchedEffect // Skip if no update needed

        // indexOf gives -1 for a null or unknown value, so this clamps to the first item. Items
        // must not be empty.
        val newIndex = (itemsState.value.indexOf(selectedItem.value))
            .coerceIn(0, itemsState.value.lastIndex)

        // Starts mid-range so the list can scroll a long way in both directions. For 12 months,
        // 1073741823 - 3 = 1073741820 is a multiple of 12, so item 0 lines up there. Subtracting
        // repeatOffset puts the selected item in the centre row.
        val centeredIndex =
            (Integer.MAX_VALUE / 2) - (Integer.MAX_VALUE / 2) % itemsState.value.size - repeatOffset + newIndex
        listState.scrollToItem(centeredIndex)
        itemCount.value = items.size
    }

    // Centres the picker on each value sent through its state, such as the initial selected date
    LaunchedEffect(pickerState) {
        pickerState.flow.collect { value ->
            val index = itemsState.value.indexOf(value).coerceIn(0, itemsState.value.lastIndex)
            listState.scrollToItem((Integer.MAX_VALUE / 2) - (Integer.MAX_VALUE / 2) % itemsState.value.size - repeatOffset + index)
            pickerState.setValue(itemsState.value[index])
        }
    }

    LazyColumn(
        state = listState,
        userScrollEnabled = false,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .height(itemHeight * visibleItemsCount)
            .draggable(
                state = rememberDraggableState { delta ->
                    listState.dispatchRawDelta(-delta)
                    // Dragging down gives a positive delta, which must scroll the list backwards.
                    // The index is recorded so releasing snaps to a whole row.
                    firstVisibleIndex.intValue = listState.firstVisibleItemIndex
                },
                orientation = Orientation.Vertical,
                // Snaps to the tracked first visible item
                onDragStopped = {
                    listState.scrollToItem(firstVisibleIndex.intValue)
                    pickerState.setValue(
                        itemsState.value[(firstVisibleIndex.intValue + repeatOffset) % itemsState.value.size]
                    )
                },
            ),
    ) {
        // Index modulo size repeats the items endlessly.
        items(count = Int.MAX_VALUE) { index ->
            val item = itemsState.value[index % itemsState.value.size]
            Box(
                modifier = Modifier.height(itemHeight),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = item.toString())
            }
        }
    }

    // Stores the centered item once scrolling stops
    LaunchedEffect(listState) {
        // snapshotFlow emits the current value first, so a value is stored before any scrolling
        // happens.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collectLatest { scrolling ->
                if (!scrolling) {
                    // Example for months: a first visible index of 1073741823 centres 1073741824,
                    // and 1073741824 % 12 = 4, which is MAY.
                    val centeredIndex = listState.firstVisibleItemIndex + repeatOffset
                    val logicalIndex = centeredIndex % itemsState.value.size
                    pickerState.setValue(itemsState.value[logicalIndex])
                }
            }
    }
}


@Preview
@Composable
private fun InfiniteDateSpinnerPreview() {
    InfiniteDateSpinner(onDateChange = { println("Selected date: $it") })
}
