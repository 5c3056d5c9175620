/*
 * Holds the author shown on a story; avatarUrl may be null and isVerified defaults to false.
 */
package finance.iris.autopilot.presentation.screens.trades.delegate.entity

data class UserInfoUi(
    val username: String,
    val avatarUrl: String?,
    val isVerified: Boolean = false
)
