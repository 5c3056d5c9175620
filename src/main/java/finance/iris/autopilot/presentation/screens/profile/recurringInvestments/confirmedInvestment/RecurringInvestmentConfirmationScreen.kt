/*
 * Shows the success screen after a recurring investment is set up. The entry composable blocks
 * system back and hands off to a view that reads the portfolio from the store state. The view
 * turns each field into display text, using "Unknown" when a value is missing, and starts a
 * delayed line animation. All the values go to the content composable, and the only way out is
 * onNavigateToHome. Relative-day labels come from the Instant extension at the end, which compares
 * calendar days in the device zone.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment

import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.composable.RecurringInvestmentConfirmationContent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.toFormattedString
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.Store
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import kotlin.time.Instant
import kotlin.time.toJavaInstant

/**
 * Gets the view model through Hilt and wraps the view in a back handler, so onNavigateToHome is
 * the only way to leave.
 */
@Composable
fun RecurringInvestmentConfirmationScreen(
    model: RecurringInvestmentConfirmationViewModel = hiltViewModel(),
    onNavigateToHome: () -> Unit,
) {
    BackHandler {
        // Prevent system back navigation from leaving the confirmation screen.
    }
    RecurringInvestmentConfirmationView(
        model = model,
        onNavigateToHome = onNavigateToHome
    )
}

/**
 * Takes the Store type rather than the concrete view model, so any store with the same State and
 * Event types can drive this view.
 */
@Composable
fun RecurringInvestmentConfirmationView(
    model: Store<RecurringInvestmentConfirmationViewModel.State, RecurringInvestmentConfirmationViewModel.Event>,
    onNavigateToHome: () -> Unit
) {
    // Collection follows the lifecycle, so each new state recomposes and recomputes every display
    // text below.
    val state by model.storeUiState.collectAsStateWithLifecycle()

    val recurringInvestment = state.investmentPortfolio?.recurringInvestment

    // Dates are formatted in GMT
    val gmtTimezone = TimeZone.getTimeZone("GMT")

    // Display values with fallbacks
    val frequencyText = recurringInvestment?.let {
        // A null recurring investment, or an interval and count the mapper can't resolve, both end
        // in "Unknown"; otherwise the raw value is shown with its first letter capitalised.
        RecurringInvestmentDisplayInterval.fromAutopilotInterval(
            it.interval,
            it.intervalCount
        )?.rawValue?.capitalizeFirstChar()
    } ?: "Unknown"
    val amountText = recurringInvestment?.amount?.localizedCurrencyString(2) ?: "$0"
    val portfolioTitle = state.investmentPortfolio?.portfolio?.autopilotMasterPortfolio?.title ?: "Unknown"
    val institutionName = state.investmentPortfolio?.portfolio?.brokerName
        ?.getInstitutionDisplay()?.title ?: "Unknown"
    // Falls back to the creation date when no start date is set, so a date is shown whenever
    // either one is present.
    val firstPurchaseDateText = recurringInvestment?.startAtDate?.toFormattedString(gmtTimezone)
        ?: recurringInvestment?.createdAtDate?.toFormattedString(gmtTimezone)
        ?: "Unknown"
    // Reads startAt, not the startAtDate used above, and a null value reads as "Today"; this label
    // does not follow the createdAtDate fallback, and it counts days in the device zone while the
    // date texts use GMT.
    val firstPurchaseRelative = recurringInvestment?.startAt.formatRelativeDate()
    val nextDepositDateText = recurringInvestment?.nextDepositAtDate?.toFormattedString(gmtTimezone)
        ?: "Unknown"
    val nextDepositRelative = recurringInvestment?.nextDepositAt.formatRelativeDate()
    val brokerName = state.investmentPortfolio?.portfolio?.brokerName

    // Animation
    val animate = remember { mutableStateOf(false) }
    // Keyed on the remembered state holder, which keeps the same identity, so the effect runs once
    // when the view enters composition and flips the flag after 250 ms.
    LaunchedEffect(animate) {
        delay(250)
        animate.value = true
    }
    // Tweens the line from 0 to 62 dp over 800 ms once the flag flips, so it is fully drawn about
    // 1050 ms after the view appears.
    val animateGreenLine by animateDpAsState(
        targetValue = if (animate.value) 62.dp else 0.dp,
        animationSpec = tween(durationMillis = 800),
        label = "greenLineExtension"
    )

    AppPage(screenName = ScreenName.RecurringInvestmentConfirmation()) {
        // The content draws the logo, the summary, the timeline with the animated line and the
        // Done button from the values worked out above.
        RecurringInvestmentConfirmationContent(
            onNavigateToHome = onNavigateToHome,
            displayAmount = amountText,
            portfolioName = portfolioTitle,
            institutionTitle = institutionName,
            relativeNextDate = nextDepositRelative,
            relativeStartDate = firstPurchaseRelative,
            displayNextInvestmentDate = nextDepositDateText,
            selectedInstitutionTitle = brokerName,
            displayStartDate = firstPurchaseDateText,
            displayInterval = frequencyText,
            lineHeight = animateGreenLine.value,
        )
    }
}

// MARK: - Relative Date Formatting

/**
 * Returns a relative day string ("Today", "Tomorrow", "In N Days" or
 * "N Days Ago") for the given instant in the system time zone. A missing
 * instant counts as today.
 */
fun Instant?.formatRelativeDate(): String {
    val zoneId = ZoneId.systemDefault()
    val date = this?.toJavaInstant()?.atZone(zoneId)?.toLocalDate() ?: LocalDate.now(zoneId)
    val today = LocalDate.now(zoneId)
    val tomorrow = today.plusDays(1)
    return when {
        // Both dates are in the same zone, so these checks compare calendar days, not 24-hour
        // spans; an instant late tonight still reads "Today".
        date.isEqual(today) -> "Today"
        date.isEqual(tomorrow) -> "Tomorrow"
        else -> {
            // Counts whole calendar days: with today the 10th, the 13th gives 3 and "In 3 Days",
            // and the 8th gives -2 and "2 Days Ago".
            val diff = ChronoUnit.DAYS.between(today, date)
            when {
                diff > 0 -> "In $diff Days"
                diff < 0 -> "${-diff} Days Ago"
                else -> "Today"
            }
        }
    }
}
