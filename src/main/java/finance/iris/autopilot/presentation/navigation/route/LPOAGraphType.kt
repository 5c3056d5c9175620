/*
 * Serializable sealed set of two graph variants: a stateless singleton and one carrying a nullable
 * portfolio name.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed class LPOAGraphType {

    @Serializable
    object AutomatedAgreement : LPOAGraphType()

    @Serializable
    class DocusignAgreement(
        val portfolioName: String?
    ) : LPOAGraphType()
}
