/*
 * An institution's agreement: a title, a link, and an optional subtitle.
 */
package finance.iris.autopilot.domain.full.models.user

data class InstitutionAgreement(
    val title: String,
    val url: String,
    val subtitle: String?
)
