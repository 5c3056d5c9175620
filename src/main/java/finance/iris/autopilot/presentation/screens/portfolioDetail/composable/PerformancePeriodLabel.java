/*
 * Produces the label of the selected performance period as a composable String. It returns the
 * state's currentPerformanceTitle when that is set, and otherwise the all_time string resource
 * read through the Composer. Both variants run the same logic and differ only in the key numbers
 * handed to composer.Q.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState;

import kotlin.jvm.functions.Function2;

public final class PerformancePeriodLabel implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final PerformanceStatsState state;

    public PerformancePeriodLabel(PerformanceStatsState performanceStatsState, int i) {
        this.variant = i;
        this.state = performanceStatsState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        PerformanceStatsState performanceStatsState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // On both the null and the non-null path, each branch makes two composer.Q calls
                // and then two composer.K calls. Any new path must keep that same pairing.
                composer.Q(1919947574);
                OpaqueKey opaqueKey = ComposerKt.a;
                String str = performanceStatsState.currentPerformanceTitle;
                // Only null falls back to the all_time resource. An empty but non-null title is
                // returned as it is.
                if (str == null) {
                    composer.Q(-1766317257);
                    str = StringResources_androidKt.d(composer, R.string.all_time);
                } else {
                    composer.Q(-1766318280);
                }
                composer.K();
                composer.K();
                // The String itself is the result of this function, not Unit.
                return str;
            default:
                composer.Q(-1793408006);
                OpaqueKey opaqueKey2 = ComposerKt.a;
                String str2 = performanceStatsState.currentPerformanceTitle;
                if (str2 == null) {
                    composer.Q(-1183206661);
                    str2 = StringResources_androidKt.d(composer, R.string.all_time);
                } else {
                    composer.Q(-1183207684);
                }
                composer.K();
                composer.K();
                return str2;
        }
    }
}
