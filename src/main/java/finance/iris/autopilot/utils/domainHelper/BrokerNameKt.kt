/*
 * Maps each BrokerName to what the connect flow needs: title, logos and colour palette, an
 * optional login code field, a navigation route, the allowed login methods and short display
 * names. getInstitutionDisplay is the central table. The name matchers, getBrokerDisplayName and
 * toInstitutionPalette all read their titles or palettes from it, so a null entry there makes them
 * fall back to the raw input, "Brokerage" or the default palette. filterAndSortBrokers orders a
 * broker picker list by whether the broker's app is installed and then by a fixed rank. A new
 * BrokerName constant must get a branch in every when here that has no else branch.
 */
@file:JvmName("BrokerNameKt")

package finance.iris.autopilot.utils.domainHelper

import android.content.Context
import android.net.Uri
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.navigation.route.TDMigrationRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.TypeInjection
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.isPackageInstalled

fun String.extractUrlOrigin(): String {
    val parsedUri = Uri.parse(this)
    return "${parsedUri.scheme}://${parsedUri.host}"
}

/**
 * Returns null for brokers with no display entry (ETRADE, BINANCE, COINBASE, EDGE,
 * BANK_OF_AMERICA, TRADING_212, the CUSTOM_ kinds and UNKNOWN__). Callers must handle null, and
 * the helpers below turn it into a fallback title or palette.
 */
fun BrokerName.getInstitutionDisplay(): InstitutionDisplay? = when (this) {
    BrokerName.TD_AMERITRADE -> InstitutionDisplay(
        title = "TD Ameritrade",
        logo = R.drawable.td_ameritrade_logo,
        loginLogo = R.drawable.td_ameritrade_logo,
        palette = InstitutionPalette.create(
            background = Color(0xFF000F03),
            buttonColor = Color(0xFF00B625),
            buttonTextColor = Color.White,
            titleTextColor = Color.White,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    // With no display entry, getBrokerDisplayName shows "Brokerage" for ETRADE, and the name
    // matchers can only match it through its enum name.
    BrokerName.ETRADE -> null

    BrokerName.SCHWAB -> InstitutionDisplay(
        title = "Charles Schwab",
        logo = R.drawable.charlesschwab_logo,
        loginLogo = R.drawable.charlesschwab_logo,
        palette = InstitutionPalette.create(
            background = Color(0xFF000D11),
            buttonColor = Color(0xFF00A0DF),
            buttonTextColor = Color.White,
            titleTextColor = Color.White,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    BrokerName.PUBLIC -> InstitutionDisplay(
        title = "Public",
        logo = R.drawable.ic_public_logo,
        loginLogo = R.drawable.ic_public_large_logo,
        palette = InstitutionPalette.create(
            background = Color.White,
            buttonColor = APColor.buttonAccent,
            buttonTextColor = Color.White,
            titleTextColor = Color.Black,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    BrokerName.ETORO -> InstitutionDisplay(
        title = "EToro",
        logo = R.drawable.ic_etoro_logo,
        loginLogo = R.drawable.ic_etoro_large_logo,
        palette = InstitutionPalette.create(
            background = Color.White,
            buttonColor = Color(0xFF0CC635),
            buttonTextColor = Color.White,
            titleTextColor = Color.Black,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    BrokerName.ALPACA -> InstitutionDisplay(
        title = "Alpaca",
        logo = R.drawable.ic_alpaca_logo,
        loginLogo = R.drawable.ic_alpaca_large_logo,
        palette = InstitutionPalette.create(
            background = Color.White,
            buttonColor = APColor.highlight,
            buttonTextColor = Color.White,
            titleTextColor = Color.Black,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    BrokerName.WEBULL -> InstitutionDisplay(
        title = "Webull",
        logo = R.drawable.webull_connect_logo,
        loginLogo = R.drawable.webull_connect_logo,
        palette = InstitutionPalette.create(
            background = Color(0xFF000512),
            buttonColor = Color(0xFF0042DF),
            buttonTextColor = Color.White,
            titleTextColor = Color.White,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    BrokerName.BINANCE -> null

    BrokerName.COINBASE -> null

    // The only create call that also passes secondaryColor, set to the same red as the title text.
    BrokerName.IBKR -> InstitutionDisplay(
        title = "Interactive Broker",
        logo = R.drawable.ib_ibkr_logo,
        loginLogo = R.drawable.ic_ibkr_large_logo,
        palette = InstitutionPalette.create(
            background = Color(0xFF020B05),
            buttonColor = Color.White,
            buttonTextColor = Color.Black,
            titleTextColor = Color(0xFFD71F27),
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext,
            secondaryColor = Color(0xFFD71F27)
        )
    )

    // Builds InstitutionPalette through its constructor instead of create, so subButtonColor can
    // be set. This entry also supplies a signUpTitle.
    BrokerName.ROBINHOOD -> InstitutionDisplay(
        title = "Robinhood",
        logo = R.drawable.robinhood_logo,
        loginLogo = R.drawable.robinhood_connect_broker,
        signUpTitle = "Create a Brokerage Account",
        palette = InstitutionPalette(
            background = Color.Black,
            buttonColor = APColor.brandAccent,
            buttonTextColor = Color.Black,
            titleTextColor = Color.White,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext,
            subButtonColor = APColor.brandAccent
        )
    )

    BrokerName.FIDELITY -> InstitutionDisplay(
        title = "Fidelity",
        logo = R.drawable.fidelity_logo,
        loginLogo = R.drawable.fidelity_logo_complete,
        palette = InstitutionPalette.create(
            background = Color(0xFF020B05),
            buttonColor = Color(0xFF138740),
            buttonTextColor = Color.White,
            titleTextColor = Color.White,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    BrokerName.EDGE -> null

    // Built the same way as the ROBINHOOD entry: constructor palette, subButtonColor and its own
    // signUpTitle.
    BrokerName.YODA -> InstitutionDisplay(
        title = "Yoda",
        logo = R.drawable.yoda,
        loginLogo = R.drawable.yoda,
        signUpTitle = "Sign up for Yoda",
        palette = InstitutionPalette(
            background = Color.Black,
            buttonColor = Color(0xFF5AC53A),
            buttonTextColor = Color.Black,
            titleTextColor = Color.White,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext,
            subButtonColor = APColor.brandAccent
        )
    )

    BrokerName.VIRTUAL -> InstitutionDisplay(
        title = "Virtual Brokerage",
        logo = R.drawable.autopilot_logo_black,
        loginLogo = R.drawable.autopilot_logo,
        palette = InstitutionPalette.create(
            background = Color.Black,
            buttonColor = Color.White,
            buttonTextColor = Color.Black,
            titleTextColor = Color.White,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    BrokerName.BANK_OF_AMERICA -> null

    BrokerName.TRADING_212 -> null

    BrokerName.CUSTOM_GOVERNMENT -> null

    BrokerName.CUSTOM_HEDGE_FUND -> null

    BrokerName.CUSTOM_MANUAL -> null

    BrokerName.VANGUARD -> InstitutionDisplay(
        title = "Vanguard",
        logo = R.drawable.ic_vanguard_logo,
        loginLogo = R.drawable.ic_vanguard_logo_full,
        palette = InstitutionPalette.create(
            background = Color(0xFF020B05),
            buttonColor = Color(0xFF881A1D),
            buttonTextColor = Color.White,
            titleTextColor = Color.White,
            subtextColor = APColor.subtext,
            codeInputDashColor = APColor.subtext
        )
    )

    // The fallback constant has no display entry, so any unrecognised broker gets default titles
    // and palette downstream.
    BrokerName.UNKNOWN__ -> null
}


/**
 * Only PUBLIC, ETORO, ALPACA and WEBULL return the string "code"; every other broker returns null.
 * Every constant is listed explicitly, so a new one will not compile until it is placed in one
 * group.
 */
fun BrokerName.getLoginCode(): String? = when (this) {
    BrokerName.SCHWAB, BrokerName.IBKR, BrokerName.TD_AMERITRADE,
    BrokerName.ROBINHOOD, BrokerName.ETRADE, BrokerName.FIDELITY,
    BrokerName.BANK_OF_AMERICA, BrokerName.EDGE, BrokerName.VIRTUAL,
    BrokerName.YODA, BrokerName.COINBASE, BrokerName.VANGUARD,
    BrokerName.TRADING_212, BrokerName.BINANCE, BrokerName.CUSTOM_GOVERNMENT,
    BrokerName.CUSTOM_HEDGE_FUND, BrokerName.CUSTOM_MANUAL, BrokerName.UNKNOWN__ -> null
    BrokerName.PUBLIC, BrokerName.ETORO, BrokerName.ALPACA,
    BrokerName.WEBULL -> "code"
}


/**
 * TD_AMERITRADE goes to its own migration route. Every other broker, including those with no
 * display entry, goes to the info route, which receives the enum constant's name as a plain
 * string.
 */
fun BrokerName.getConnectRoute(): InstitutionConnect {
    return when (this) {
        BrokerName.TD_AMERITRADE -> TDMigrationRoute
        else -> InstitutionConnectInfoRoute(
            brokerName = this.name
        )
    }
}

/**
 * Picks the first broker in brokerEmployedByEnabled whose display title equals the input ignoring
 * case, or whose enum name contains the input as a substring. For example, "schwab" matches SCHWAB
 * by name and returns "Charles Schwab". An empty input matches the first broker in the list, and a
 * broker with no display entry and no title match has its null title replaced by the input. With
 * no match at all, the input comes back unchanged.
 */
fun String.matchBrokerDisplayName(): String {
    val match = BrokerName.brokerEmployedByEnabled.firstOrNull {
        it.getInstitutionDisplay()?.title.equals(this, ignoreCase = true) ||
                it.name.contains(this, ignoreCase = true)
    }
    return match?.getInstitutionDisplay()?.title ?: this
}

/**
 * Uses the same match rule as matchBrokerDisplayName but returns the enum name: "Charles Schwab"
 * gives "SCHWAB". Because substring matching is used, list order decides which broker wins when
 * several names contain the input.
 */
fun String.matchBrokerName(): String {
    val match = BrokerName.brokerEmployedByEnabled.firstOrNull {
        it.getInstitutionDisplay()?.title.equals(this, ignoreCase = true) ||
                it.name.contains(this, ignoreCase = true)
    }
    return match?.name ?: this
}

/**
 * Removes TD_AMERITRADE and every broker flagged isTestAccount before sorting, so neither can
 * appear however the rest are ranked.
 */
fun filterAndSortBrokers(context: Context, list: List<BrokerName>): List<BrokerName> {
    // Exclude TD Ameritrade and test accounts
    val filteredList = list.filter { broker ->
        broker != BrokerName.TD_AMERITRADE && !broker.isTestAccount
    }

    // Booleans sort false first, so the negated installed check puts installed apps ahead. Ties
    // are broken by the rank below, and sortedWith keeps the input order among equal keys. For
    // example, [ETORO installed, ROBINHOOD, PUBLIC, FIDELITY] becomes ETORO, PUBLIC, ROBINHOOD,
    // FIDELITY.
    return filteredList.sortedWith(
        compareBy<BrokerName> { enum ->
            // Logic 1: Brokers whose app is installed come first
            !context.isPackageInstalled(
                enum.packageData.packageName.orEmpty()
            )
        }.thenBy { enum ->
            // Logic 2: Explicit logic for PUBLIC and ROBINHOOD
            when (enum) {
                BrokerName.PUBLIC -> 1
                BrokerName.ROBINHOOD -> 2
                // Everything else comes after them
                else -> 3
            }
        }
    )
}


/**
 * Callers must call this only for supported brokers. The eleven brokers in the first branch throw
 * IllegalArgumentException instead of returning an empty list.
 */
fun BrokerName.getLoginMethods(): List<LoginMethod> {
    return when (this) {
        BrokerName.TD_AMERITRADE, BrokerName.TRADING_212, BrokerName.COINBASE,
        BrokerName.BINANCE, BrokerName.BANK_OF_AMERICA, BrokerName.CUSTOM_GOVERNMENT,
        BrokerName.CUSTOM_HEDGE_FUND, BrokerName.CUSTOM_MANUAL, BrokerName.UNKNOWN__,
        BrokerName.ETRADE, BrokerName.EDGE -> throw IllegalArgumentException("Cannot connect to unsupported institution: $this")
        BrokerName.SCHWAB -> listOf(LoginMethod.Username)
        BrokerName.PUBLIC -> listOf(LoginMethod.Email)
        BrokerName.ETORO -> listOf(LoginMethod.Email)
        BrokerName.ALPACA -> listOf(LoginMethod.Email)
        // WEBULL is the only broker offering two methods, with Email listed before Phone.
        BrokerName.WEBULL -> listOf(LoginMethod.Email, LoginMethod.Phone)
        BrokerName.IBKR -> listOf(LoginMethod.Username)
        BrokerName.ROBINHOOD -> listOf(LoginMethod.Email)
        BrokerName.FIDELITY -> listOf(LoginMethod.Username)
        BrokerName.VIRTUAL -> listOf(LoginMethod.Username)
        BrokerName.YODA -> listOf(LoginMethod.Email)
        BrokerName.VANGUARD -> listOf(LoginMethod.Username)
    }
}

/**
 * Maps by the enum's ordinal, not its constants, so reordering or inserting TypeInjection
 * constants silently changes the result. Any ordinal of 3 or above throws
 * NoWhenBranchMatchedException.
 */
fun TypeInjection.getInjectionStateName(): String {
    // The first two injection types share the web login state
    return when (ordinal) {
        0, 1 -> "WebLoginState"
        2 -> "AgreementFlowStep"
        else -> throw NoWhenBranchMatchedException()
    }
}


/**
 * SCHWAB and IBKR get shorter labels than their display titles ("Charles Schwab", "Interactive
 * Broker"). Other brokers use their title, and brokers with no display entry fall back to
 * "Brokerage".
 */
fun BrokerName.getBrokerDisplayName(): String {
    return when (this) {
        BrokerName.SCHWAB -> "Schwab"
        BrokerName.IBKR -> "IBKR"
        else -> this.getInstitutionDisplay()?.title ?: "Brokerage"
    }
}

/** The broker's palette; brokers with no display entry get the default palette. */
fun BrokerName.toInstitutionPalette(): InstitutionPalette = getInstitutionDisplay()?.palette ?: InstitutionPalette.defaultPalette
