/*
 * Shared Glance text styles for widget layouts, named either by role or by size and weight. Each
 * is its own TextStyle value, so editing one never changes another, even where two currently
 * match.
 */
package finance.iris.autopilot.widgets.utils

import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle

object APFont {
    /**
     * Sizes in this set range from 11sp (caption2) to 40sp (size40).
     */
    val size32Bold = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
    )
    val title = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
    )
    /**
     * Currently identical to title (24sp bold); changing one leaves the other as it is.
     */
    val size24 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
    )
    /**
     * 23sp in normal weight, one step below title's 24sp.
     */
    val title2 = TextStyle(
        fontSize = 23.sp,
        fontWeight = FontWeight.Normal,
    )
    val title3 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
    )
    val size18 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
    )
    /**
     * The only style here that uses Medium weight.
     */
    val size35Medium = TextStyle(
        fontSize = 35.sp,
        fontWeight = FontWeight.Medium,
    )
    val size30 = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Normal,
    )
    val size40 = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Bold,
    )
    val body = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
    )
    val body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )
    val callout = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
    )
    val subheadline = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
    )
    val footnote = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
    )
    val caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
    )
    val caption2 = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
    )

    /**
     * Currently identical to body2 (14sp normal).
     */
    val size14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )

    val size28 = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
    )
}
