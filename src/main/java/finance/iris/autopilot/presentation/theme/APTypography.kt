/*
 * Defines the Material 3 type scale that AutopilotTheme passes to MaterialTheme. All fifteen text
 * roles use one Satoshi font family, so roles differ only in size and weight. The family is
 * declared first because every TextStyle in the typography object refers to it.
 */
package finance.iris.autopilot.presentation.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R

class APTypography {
    /**
     * Kept in a companion object so callers read APTypography.typography without creating an
     * instance. Each value is built once, on first access, and then shared.
     */
    companion object{

        /**
         * Compose picks a Font entry by the weight a TextStyle asks for. SemiBold comes from the
         * variable resource, not a fixed-weight file. A weight not listed here, such as Thin,
         * falls back to the nearest available entry.
         */
        private val satoshiFamily = FontFamily(
            Font(R.font.satoshi_light, FontWeight.Light),
            Font(R.font.satoshi_regular, FontWeight.Normal),
            Font(R.font.satoshi_medium, FontWeight.Medium),
            Font(R.font.satoshi_black, FontWeight.Black),
            Font(R.font.satoshi_bold, FontWeight.Bold),
            Font(R.font.satoshi_variable, FontWeight.SemiBold))


        /**
         * Within each group, sizes fall from Large to Small, e.g. body 16, 15 and 14 sp. Across
         * groups they do not: titleLarge, at 35 sp SemiBold, is the largest role, above
         * displayLarge at 32 sp. Choose a role by its sp value, not by its name.
         */
        val typography = Typography(
            displayLarge = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 32.sp,
                fontFamily = satoshiFamily
            ),
            displayMedium = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 25.sp,
                fontFamily = satoshiFamily
            ),
            displaySmall = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                fontFamily = satoshiFamily
            ),
            headlineLarge = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 23.sp,
                fontFamily = satoshiFamily
            ),
            headlineMedium = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                fontFamily = satoshiFamily
            ),
            headlineSmall = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                fontFamily = satoshiFamily
            ),
            titleLarge = TextStyle(
                fontWeight = FontWeight.SemiBold,
                fontSize = 35.sp,
                fontFamily = satoshiFamily
            ),
            titleMedium = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 30.sp,
                fontFamily = satoshiFamily
            ),
            titleSmall = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 17.sp,
                fontFamily = satoshiFamily
            ),
            bodyLarge = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                fontFamily = satoshiFamily
            ),
            bodyMedium = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 15.sp,
                fontFamily = satoshiFamily
            ),
            bodySmall = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                fontFamily = satoshiFamily
            ),
            labelLarge = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 13.sp,
                fontFamily = satoshiFamily
            ),
            labelMedium = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                fontFamily = satoshiFamily
            ),
            labelSmall = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 11.sp,
                fontFamily = satoshiFamily
            ),
        )

    }
}
