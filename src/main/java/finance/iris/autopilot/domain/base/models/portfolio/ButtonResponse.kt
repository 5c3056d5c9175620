/*
 * Carries a button label template and fills a portfolio name into it.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import finance.iris.autopilot.domain.base.base.entities.Response

data class ButtonResponse(
    val buttonTitle: String
): Response {

    /**
     * Replaces every occurrence of %portfolioName%, so "Follow %portfolioName%" with "Growth"
     * gives "Follow Growth"; a label without the placeholder comes back unchanged.
     */
    fun formatTitle(title: String): String = buttonTitle.replace("%portfolioName%", title)

}
