/*
 * Builds a ReviewScrollStateManager over five saveable values: a page height, three vertical
 * offsets and a past-bottom flag. Each value survives recreation through rememberSaveable. The
 * manager is handed those same holders, so writes through it land in the saved state.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewScrollStateManager

@Composable
 fun rememberReviewScrollState(
     key : String?
): ReviewScrollStateManager {

    // Namespaces the saved keys per caller. Key "abc" gives "abc_pageHeight", while a null key
    // gives plain "pageHeight", so all null-key callers use the same keys.
    val keySavable : String = key?.let { "${it}_" }.orEmpty()

    val pageHeight = rememberSaveable(key = "${keySavable}pageHeight") {
        mutableIntStateOf(0)
    }
    val offsetY = rememberSaveable( key = "${keySavable}offsetY") { mutableFloatStateOf(0f) }

    val offsetYBottomSheet = rememberSaveable(key = "${keySavable}offsetYBottomSheet") { mutableFloatStateOf(0f) }

    val offsetYBodyContent = rememberSaveable(key = "${keySavable}offsetYBodyContent") { mutableFloatStateOf(0f) }

    val hasScrolledPastBottom = rememberSaveable(key = "${keySavable}hasScrolledPastBottom") { mutableStateOf(false) }


    // Keyed on the holder objects, so the manager is rebuilt only when a holder is replaced, not
    // when a value inside one changes.
    return remember(
        pageHeight,
        offsetY,
        offsetYBottomSheet,
        offsetYBodyContent,
        hasScrolledPastBottom
    ) {
        ReviewScrollStateManagerImpl(
            pageHeight,
            offsetY,
            offsetYBottomSheet,
            offsetYBodyContent,
            hasScrolledPastBottom
        )
    }

}
