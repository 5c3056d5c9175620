/*
 * Defines the app's Compose text styles on one font family. Each stored style pairs that family
 * with a weight and a size. The getters at the end return those same instances under other names.
 * The style names do not order by size, so check the sp value before picking one.
 */
package finance.iris.autopilot.presentation.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R

object APFont {
    /**
     * Maps five font resources to five weights. Each TextStyle below selects one of these files
     * through its fontWeight.
     */
    private val family = FontFamily(
        Font(R.font.satoshi_light, FontWeight.Light),
        Font(R.font.satoshi_regular, FontWeight.Normal),
        Font(R.font.satoshi_medium, FontWeight.Medium),
        Font(R.font.satoshi_bold, FontWeight.Bold),
        Font(R.font.satoshi_black, FontWeight.Black)
    )

    val displayLarge = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
    )

    val headlineMedium = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
    )

    /**
     * headlineSmall matches headlineMedium in weight and size, so the two render the same until
     * one of them is edited.
     */
    val headlineSmall = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
    )

    val titleLarge = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 23.sp,
    )
    /**
     * The same as titleLarge, plus 10 sp of extra space between letters.
     */
    val titleLargeSpaced = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 23.sp,
        letterSpacing = 10.sp,
    )

    val titleMedium = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
    )

    val titleSmall = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
    )


    /**
     * These larger styles are not in size order either: 35, 30, then 40 sp.
     */
    val displayMedium: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Medium,
        fontSize = 35.sp,
    )

    val headlineLarge: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 30.sp,
    )

    /**
     * The only style with Black weight, and at 40 sp the largest in this object.
     */
    val displayBlack: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Black,
        fontSize = 40.sp,
    )

    val bodyXLarge: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 17.sp,
    )

    /**
     * bodyLarge is 14 sp, smaller than bodyMedium at 16 and bodyMediumSmall at 15.
     */
    val bodyLarge: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
    )

    val bodyMedium: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    )

    val bodyMediumSmall: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
    )

    val bodySmall: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
    )

    /**
     * labelLarge, labelMedium and labelSmall run 12, 11 and 14 sp, so labelSmall is the largest of
     * the three.
     */
    val labelLarge: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
    )

    val labelMedium: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 11.sp,
    )

    val labelSmall: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
    )

    val subtitle: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 26.sp,
    )
    /**
     * At 28 sp, subheading is larger than subtitle at 26.
     */
    val subheading: TextStyle = TextStyle(
        fontFamily = family,
        fontWeight = FontWeight.Normal,
        fontSize = 28.sp,
    )

    /**
     * Other names that the screens call the styles above by.
     */
    val body: TextStyle get() = bodyMedium
    /**
     * Unlike APColor's stored aliases, these use get(), so each read returns the target's current
     * instance and their position relative to the targets does not matter.
     */
    val bodyStyle: TextStyle get() = bodyMedium
    val bodyText: TextStyle get() = bodyMedium
    val inputStyle: TextStyle get() = bodyMedium
    val button: TextStyle get() = bodyMedium
    val buttonLabel: TextStyle get() = bodyMedium
    val actionText: TextStyle get() = bodyMedium
    /**
     * Reads bodyLarge, whose size is 14 sp.
     */
    val size14: TextStyle get() = bodyLarge
    val small: TextStyle get() = bodySmall
    val caption: TextStyle get() = labelLarge
    val tagText: TextStyle get() = labelLarge
    val caption2: TextStyle get() = labelMedium
    val label: TextStyle get() = labelSmall
    val labelStyle: TextStyle get() = labelSmall
    val brandLabel: TextStyle get() = labelSmall
    val title: TextStyle get() = titleMedium
    val titleStyle: TextStyle get() = titleMedium
    val titleText: TextStyle get() = titleMedium
    val title1: TextStyle get() = titleLarge
    val headerStyle: TextStyle get() = titleLarge
    val headline: TextStyle get() = headlineMedium
    val heading: TextStyle get() = headlineSmall
    val display: TextStyle get() = displayLarge
    val xxxxxLarge: TextStyle get() = displayBlack
    val subtitle5: TextStyle get() = subtitle
    val paymentErrorText: TextStyle get() = bodySmall
    val priceText: TextStyle get() = bodyLarge
    val feeText: TextStyle get() = bodySmall
    val renewalText: TextStyle get() = bodySmall
}
