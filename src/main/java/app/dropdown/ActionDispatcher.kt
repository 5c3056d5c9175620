/*
 * Runs one of ten actions chosen by kind on three untyped captured values, casting each slot to
 * the type that action expects. A caller must therefore fill the slots in the order the chosen
 * kind reads them. The two secondary constructors fix the slot order and kind for the blacklist
 * and r7 cases, while other callers pass kind directly. A value of the wrong type fails with a
 * ClassCastException only when invoke runs.
 */
package app.dropdown

import app.datastore.kd
import app.datastore.l2
import app.datastore.n
import app.datastore.r7
import app.datastore.ta
import app.datastore.u3

import com.braze.models.inappmessage.IInAppMessage

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.dropdown.isExpanded
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioSuggestionRoute
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedState
import finance.iris.autopilot.presentation.screens.profile.blacklist.intent.BlacklistIntent
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.ActionType

import androidx.compose.runtime.State

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner

import org.json.JSONObject

import unnamed.Constant

// `kind` selects which of the bundled actions invoke() runs on the three captured values.
class ActionDispatcher(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * The callback goes in primary and the item in secondary, the reverse of the parameter order,
     * because kind 3 reads them that way.
     */
    constructor(
        item: ActionType,
        onAction: (BlacklistIntent) -> Unit,
        blacklistId: Int?,
    ) : this(onAction, item, blacklistId, 3)

    /**
     * Stores value in the second slot and type in the third, and kind 8 reads them back in that
     * swapped order.
     */
    constructor(provider: r7, type: Class<*>, value: Any?) :
        this(provider, value, type, 8)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val onSelect = primary as (Any?) -> Unit
            val expanded = tertiary as androidx.compose.runtime.MutableState<Boolean>
            // The selection is passed on first, then the expanded flag is inverted, so an open
            // dropdown (true) becomes false.
            onSelect(secondary)
            expanded.value = !isExpanded(expanded)
            Unit
        }
        1 -> {
            val cleaner = (primary as CertificatePinner).b
            var chain = secondary as List<Certificate>
            val name = tertiary as String
            // Without a cleaner the chain is used as given; every entry must be an X509Certificate
            // or the mapping throws.
            chain = cleaner?.a(name, chain) ?: chain
            chain.map { it as X509Certificate }
        }
        2 -> {
            val pinner = primary as CertificatePinner
            val handshake = secondary as Handshake
            val address = tertiary as Address
            // Requires the pinner to hold a cleaner; a null one throws a NullPointerException
            // here.
            val cleaner: CertificateChainCleaner = pinner.b!!
            val peerCertificates = handshake.a()
            cleaner.a(address.i.d, peerCertificates)
        }
        3 -> {
            val item = secondary as ActionType
            val onAction = primary as (BlacklistIntent) -> Unit
            val blacklistId = tertiary as Int?
            when (item) {
                ActionType.ADD -> onAction(BlacklistIntent.AddBlacklist(blacklistId))
                ActionType.REMOVE -> onAction(BlacklistIntent.RemoveBlacklist(blacklistId))
            }
        }
        4 -> {
            val navigate = primary as (Any?) -> Unit
            val onWarningDismissed = secondary as () -> Unit
            val countOfSuggestionDeleted = (tertiary as State<DeletePortfolioSharedState>)
                .value.countOfSuggestionDeleted.orEmpty()
            // With a threshold of 3, a count of 3 or more navigates to the suggestion route, and 2
            // dismisses the warning instead.
            if (countOfSuggestionDeleted >= Constant.deleteSuggestionThreshold) {
                navigate(DeletePortfolioSuggestionRoute)
            } else {
                onWarningDismissed()
            }
        }
        5 -> l2.a(primary as l2, secondary as u3, tertiary as String)
        6 -> l2.a(primary as l2, secondary as IInAppMessage, tertiary as String)
        7 -> n.a(primary as List<*>, secondary as List<*>, tertiary as Set<*>)
        8 -> r7.a(primary as r7, tertiary as Class<*>, secondary)
        else -> ta.b(primary as kd, secondary as Map<*, *>, tertiary as JSONObject)
    }
}
