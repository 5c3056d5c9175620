/*
 * Gives the localized label for a chart time span. It is @Composable because stringResource reads
 * the current Compose context, so it can be called only from composition.
 */
package finance.iris.autopilot.utils.domainHelper

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan

@Composable
fun PerformanceHistoricalSpan.getPerformanceSpanLabel(): String =
    when (this) {
        PerformanceHistoricalSpan.DAY -> stringResource(id = R.string.one_day)
        PerformanceHistoricalSpan.WEEK -> stringResource(id = R.string.one_week)
        PerformanceHistoricalSpan.MONTH -> stringResource(id = R.string.one_month)
        PerformanceHistoricalSpan.YTD -> stringResource(id = R.string.ytd)
        PerformanceHistoricalSpan.ALL -> stringResource(id = R.string.all_time)
        else -> ""
    }
