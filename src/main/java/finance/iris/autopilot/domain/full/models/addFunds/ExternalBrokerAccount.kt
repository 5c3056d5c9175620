/*
 * Serializable external broker account that derives a display status and a masked label from its
 * fields.
 */
package finance.iris.autopilot.domain.full.models.addFunds

import kotlinx.serialization.Serializable

@Serializable
data class ExternalBrokerAccount(

    val accountName: String,

    val remoteId: String,

    val lastFour: String?,

    val type: TransferType,

    val status: ExternalAccountStatus,

    val isSupported: Boolean
) {
    /**
     * Unsupported wins over approval; every other non-approved status shows as not verified.
     */
    val displayStatus: Status get() = when {
        !isSupported -> Status.NO_SUPPORTED
        status == ExternalAccountStatus.APPROVED -> Status.APPROVED
        else -> Status.NO_VERIFIED
    }

    /**
     * Name "abc" with lastFour "1234" gives "ABC ••••1234"; a null or empty lastFour leaves a
     * trailing space.
     */
    val formatText: String get() =
        "${accountName.uppercase()} ${if (lastFour.isNullOrEmpty()) "" else "••••$lastFour"}"

    enum class Status(val title: String) {

        NO_VERIFIED("Not verified"),

        NO_SUPPORTED("Not supported"),

        APPROVED("Approved")
    }
}
