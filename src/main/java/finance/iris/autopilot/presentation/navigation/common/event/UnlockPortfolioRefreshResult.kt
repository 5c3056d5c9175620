/*
 * Stateless singleton; as a result, only its type carries meaning.
 */
package finance.iris.autopilot.presentation.navigation.common.event

object UnlockPortfolioRefreshResult
