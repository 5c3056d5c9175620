/*
 * Bundles a user's signed agreements, agreement supplements and teams with supplements into one
 * value holding three lists.
 */
package finance.iris.autopilot.data.local.entities.user

import androidx.room.TypeConverters

@TypeConverters()
data class DocumentsConnectionEntity(
    val signedAgreements: List<AgreementEntity>,
    val agreementSupplements: List<SupplementAgreementEntity>,
    val teamsWithSupplements: List<TeamWithSupplementEntity>
) {
    /**
     * With no arguments, all three lists start empty.
     */
    constructor() : this(
        signedAgreements = emptyList(),
        agreementSupplements = emptyList(),
        teamsWithSupplements = emptyList()
    )
}
