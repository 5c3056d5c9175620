/*
 * Maps a value according to the type fixed at construction. Type 0 turns a DocumentType into its
 * display label. Any other type treats p1 as a TradingStateModalType: it logs an analytics event
 * and opens the Intercom message composer with a prefilled request to talk to a human.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import android.content.res.Resources
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.kyc.DocumentType
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.domainHelper.getIntercomClient

class MismatchSelectionMapper(
    private val resources: Resources,
    val type: Int
):(Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // Only DRIVERS_LICENSE and PASSPORT have labels. Every other DocumentType maps to
                // an empty string.
                val state = p1 as DocumentType
                when (state) {
                    DocumentType.DRIVERS_LICENSE -> resources.getString(R.string.lbl_driver_license)
                    DocumentType.PASSPORT -> resources.getString(R.string.lbl_passport)
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                // The cast only checks p1, and the value is not used further. A wrong argument
                // throws here, before any event is tracked.
                val state = p1 as TradingStateModalType
                // Tracked even when getIntercomClient() is null and no composer opens.
                MobileSdkServiceLocator.getAnalyticsClient().track(OpenedIntercomEvent("ReviewPilotView"))
                // The prefilled message is the lbl_can_i_talk_to_a_human string formatted with the
                // fixed sentence as its argument.
                getIntercomClient()?.displayMessageComposer(
                    resources.getString(
                        R.string.lbl_can_i_talk_to_a_human,
                        "My portfolio needs attention by a Samplecorp rep."
                    )
                )
                // This branch always returns Unit, whether or not a composer opened.
                Unit
            }
        }
    }
}
