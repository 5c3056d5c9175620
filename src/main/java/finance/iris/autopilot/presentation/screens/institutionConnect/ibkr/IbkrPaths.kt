package finance.iris.autopilot.presentation.screens.institutionConnect.ibkr

/**
 * Substring match, so any host, path prefix or query string still matches.
 */
private const val IBKR_PATH_SSODH_INIT = "iserver/auth/ssodh/init"

/**
 * True when this URL is for the IBKR `iserver/auth/ssodh/init` request (case-insensitive).
 */
fun String.containsIbkrSsodhInitPath(): Boolean = contains(IBKR_PATH_SSODH_INIT, ignoreCase = true)
