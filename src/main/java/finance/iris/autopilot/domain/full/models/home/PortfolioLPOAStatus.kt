/*
 * Wraps a portfolio's LPOA status and its event time, and derives UI flags from it. Every flag
 * switches on retrieveLpoaStatus, which reads a SIGNED status older than 96 hours as REVOKED.
 * Flags with an initializer read the clock once, when the object is built, while getter-based ones
 * read it again on each access, so on a long-lived instance the two kinds can drift apart.
 */
package finance.iris.autopilot.domain.full.models.home

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Instant

@Serializable
data class PortfolioLPOAStatus(
    val lpoaStatus: LPOAStatus,
    val eventTimestamp: Instant?
) : Response, Request {

    /**
     * Recomputed on every read: with SIGNED and an event 100 hours ago, 100 > 96 gives REVOKED,
     * while at 90 hours it stays SIGNED. A null timestamp keeps the raw status.
     */
    val retrieveLpoaStatus: LPOAStatus
        get() = when (lpoaStatus) {
            LPOAStatus.SIGNED -> {
                val currentTimestamp = eventTimestamp ?: return lpoaStatus

                val isTimestampExpired: Boolean =
                    kotlin.time.Clock.System.now() - currentTimestamp > LPOA_ACTIVE_PERIOD.hours

                if (isTimestampExpired) LPOAStatus.REVOKED else LPOAStatus.SIGNED
            }

            else -> lpoaStatus
        }

    /**
     * Defines WHEN this module element should be presented
     */
    val isRequiredToShow: Boolean? =
        when (retrieveLpoaStatus) {
            // Always true
            LPOAStatus.SIGNED -> true

            // Always false
            LPOAStatus.NOT_REQUIRED -> false

            // Shown only while the event is within the notification period
            LPOAStatus.ACTIVATED,
            LPOAStatus.REVOKED,
            LPOAStatus.REJECTED ->
                if (eventTimestamp != null)
                    // The comparison is strict, so an event exactly 30 days old is no longer
                    // shown, and a missing timestamp yields null rather than false.
                    kotlin.time.Clock.System.now() - eventTimestamp < LPOA_NOTIFICATION_AVAILABLE_PERIOD.days
                else
                    null

            LPOAStatus.PENDING -> true

            else -> false
        }

    /**
     * Defines WHEN the approval settings bottom sheet should be visible
     */
    val isBottomSheetInApprovalSettingsVisible: Boolean = when (retrieveLpoaStatus) {
        LPOAStatus.SIGNED,
        LPOAStatus.REVOKED,
        LPOAStatus.NEEDS_MANUAL_REVIEW,
        LPOAStatus.PENDING,
        LPOAStatus.REJECTED -> true

        else -> false
    }

    val isWaitingForApproval: Boolean = LPOAStatus.SIGNED.let { it == retrieveLpoaStatus }

    val isPending: Boolean =
        LPOAStatus.PENDING.let {
            it == retrieveLpoaStatus
        }

    val hasIssueLpoa: Boolean get() = when (retrieveLpoaStatus) {
        LPOAStatus.REVOKED,
        LPOAStatus.NEEDS_MANUAL_REVIEW -> true

        // Only reached when the effective status is SIGNED, and the clock is read again here.
        LPOAStatus.SIGNED -> when (val currentTimestamp = eventTimestamp) {
            null -> false
            else -> when (kotlin.time.Clock.System.now() - currentTimestamp > LPOA_ACTIVE_PERIOD.hours) {
                true -> true
                false -> false
            }
        }

        else -> false
    }

    val isLPOAPendingApprovalState: LPOAStatus? get() = when (retrieveLpoaStatus) {
        // SIGNED with no timestamp maps to NOT_REQUIRED, and statuses not listed come back as the
        // raw lpoaStatus.
        LPOAStatus.SIGNED -> when (eventTimestamp) {
            null -> LPOAStatus.NOT_REQUIRED
            else -> when (kotlin.time.Clock.System.now() - eventTimestamp > LPOA_ACTIVE_PERIOD.hours) {
                true -> LPOAStatus.REVOKED
                false -> LPOAStatus.SIGNED
            }
        }

        LPOAStatus.NEEDS_MANUAL_REVIEW,
        LPOAStatus.NOT_REQUIRED -> null

        else -> lpoaStatus
    }

    /**
     * These are plain Ints, and the .hours and .days calls at each use give them their units.
     */
    companion object {
        // In hours
        private const val LPOA_ACTIVE_PERIOD = 96

        // In days
        private const val LPOA_NOTIFICATION_AVAILABLE_PERIOD = 30
    }
}
