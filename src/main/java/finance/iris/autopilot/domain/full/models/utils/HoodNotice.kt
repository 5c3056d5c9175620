/*
 * Holds notice texts as title and message pairs for banners, modals, alerts and screens, in an
 * immutable value that implements Response. Every field defaults to an empty string, so unset
 * texts are blank rather than null, and areEmpty is recomputed on each read over twelve of the
 * seventeen texts.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.base.base.entities.Response

/**
 * areEmpty uses isEmpty, so a text of one space counts as filled and makes it false. Equality and
 * copy, which come from the data class, still cover all seventeen fields, including those areEmpty
 * skips.
 */
data class HoodNotice(
    val approvalBannerMessage: String = "",
    val approvalBannerTitle: String = "",
    val approvalModalCapsule: String = "",
    val approvalModalMessage: String = "",
    val approvalModalTitle: String = "",
    val approvalSettingsBannerMessage: String = "",
    val approvalSettingsBannerTitle: String = "",
    val learnMoreMessage: String = "",
    val learnMoreTitle: String = "",
    val primaryModalMessage: String = "",
    val primaryModalTitle: String = "",
    val tempApprovalAlertMessage: String = "",
    val tempApprovalAlertTitle: String = "",
    val tempApprovalBannerMessage: String = "",
    val tempApprovalBannerTitle: String = "",
    val tempApprovalScreenMessage: String = "",
    val tempApprovalScreenTitle: String = "",
) : Response {
    // The approval banner and approval modal texts are not taken into account here.
    val areEmpty: Boolean
        get() = approvalSettingsBannerMessage.isEmpty() && approvalSettingsBannerTitle.isEmpty() && learnMoreMessage.isEmpty() && learnMoreTitle.isEmpty() && primaryModalMessage.isEmpty() && primaryModalTitle.isEmpty() && tempApprovalAlertMessage.isEmpty() && tempApprovalAlertTitle.isEmpty() && tempApprovalBannerMessage.isEmpty() && tempApprovalBannerTitle.isEmpty() && tempApprovalScreenMessage.isEmpty() && tempApprovalScreenTitle.isEmpty()
}
