/*
 * Builds the body of an agreement screen in Compose that lists the user's linked brokerage
 * accounts and collects consent before continuing. LPOAAgreementContent is the entry point: it
 * picks a banner and heading copy from the selected tier, shows the accounts through
 * AccountsByBroker, and ends with the footer from AgreementActionButton. The account list branches
 * on BrokerName: SCHWAB gets one summary card, IBKR gets a scrolling list, and an empty list gets
 * shimmer placeholders. Nothing here holds state of its own. Every user action goes out as an
 * LPOAAgreementIntent through onIntent, and checkbox and button states are read back from
 * LPOAAgreementUiState.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.presentation.common.AccountTypeNotSupported
import finance.iris.autopilot.presentation.common.OfficialPartnerView
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAGraphType
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent.LPOAAgreementIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.opposite
import finance.iris.autopilot.utils.domainHelper.tierLabel
import finance.iris.autopilot.utils.domainHelper.tierLabelComposable
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Renders the accounts for the broker in parentArgs. With a non-empty list, only SCHWAB and IBKR
 * draw anything, and any other broker renders nothing. The enabled parameter is not read in this
 * body.
 */
@Composable
fun AccountsByBroker(
    parentArgs: LPOAGraph,
    accounts: ImmutableWrapper<List<FinancialInfoState>>,
    enabled: Boolean,
    modifier: Modifier,
    lpoaAccountTiersEnabled: ImmutableWrapper<Set<AccountTier>>,
    onIntent: (LPOAAgreementIntent) -> Unit,
) {
    val accountList = accounts.value
    // An empty list shows the placeholder for every broker and returns early, so the branches
    // below always have at least one account.
    if (accountList.isEmpty()) {
        AccountsByBrokerPlaceholder(parentArgs.brokerName, modifier)
        return
    }
    when (parentArgs.brokerName) {
        BrokerName.SCHWAB -> {
            Column(modifier) {
                Divider()
                // Given the early return, the title depends on the count: 3 accounts give "3
                // Accounts", and 1 account with portfolio name X gives "Account X". A missing
                // portfolio name becomes empty through orEmpty.
                val title = if (accountList.isEmpty()) {
                    (parentArgs.type as? LPOAGraphType.DocusignAgreement)?.portfolioName?.let { "Account $it" }
                        ?: "My Account"
                } else if (accountList.size > 1) {
                    "${accountList.size} Accounts"
                } else {
                    "Account ${accountList.firstOrNull()?.currentInstitutionInfo?.portfolioName.orEmpty()}"
                }
                // With several accounts, the subtitle pairs the institution title with the first
                // account's portfolio name only, for example "<institution>: X". With one account
                // it is just the institution title, or "Your Brokerage" when getInstitutionDisplay
                // gives no title.
                val subtitle = if (accountList.size > 1) {
                    val institutionName = parentArgs.brokerName.getInstitutionDisplay()?.title ?: "Your Brokerage"
                    "$institutionName: ${accountList.firstOrNull()?.currentInstitutionInfo?.portfolioName.orEmpty()}"
                } else {
                    parentArgs.brokerName.getInstitutionDisplay()?.title ?: "Your Brokerage"
                }
                // The SCHWAB summary card is always drawn as connected, whatever the individual
                // accounts hold.
                LPOACard(
                    title = title,
                    description = subtitle,
                    brokerName = parentArgs.brokerName,
                    isConnected = true,
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.padding_large),
                        horizontal = dimensionResource(R.dimen.padding_medium),
                    ),
                )
                Divider()
            }
        }
        BrokerName.IBKR -> {
            // For IBKR each account is checked on its own against the tiers enabled in state.
            val enabledTiers = lpoaAccountTiersEnabled.value
            // The Box stacks the two gradient strips over the LazyColumn. The caller's modifier,
            // including its weight, sizes the Box, so the list scrolls inside the height left
            // over.
            Box(modifier.fillMaxWidth()) {
                LazyColumn(
                    Modifier,
                    content = AccountsByBrokerContent(accounts, enabledTiers, parentArgs) {
                        // Tapping an account sends its own tier. This is null when the account has
                        // no currentInstitutionInfo or no tier.
                        onIntent(LPOAAgreementIntent.PressedUpdateAccountTier(it.currentInstitutionInfo?.accountTier))
                    },
                )
                // Fade the list into the background at its top and bottom edges
                BoxAlphaGradientView(
                    Modifier
                        .align(Alignment.TopCenter)
                        .height(dimensionResource(R.dimen.padding_medium)),
                    Color.White.value,
                    isReverse = false,
                )
                BoxAlphaGradientView(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .height(dimensionResource(R.dimen.padding_medium)),
                    Color.White.value,
                    isReverse = true,
                )
            }
        }
        else -> Unit
    }
}

/**
 * Draws the consent checkbox and its sentence. The sentence wraps the words "Account Linking
 * Agreements" in a clickable link annotation. If the broker has no institution display, the name
 * falls back through orEmpty.
 */
@Composable
private fun AgreementConsentRow(
    state: LPOAAgreementUiState,
    onIntent: (LPOAAgreementIntent) -> Unit,
) {
    val institutionName = state.parentArgs.brokerName.getInstitutionDisplay()?.title.orEmpty()
    // Remembered per institution name only. The link is a Clickable annotation, so tapping it
    // sends ShowAccountLinkingAgreements instead of opening a URL itself.
    val agreementText = remember(institutionName) {
        buildAnnotatedString {
            append("Agree to $institutionName's ")
            withLink(
                LinkAnnotation.Clickable(
                    tag = "URL",
                    styles = TextLinkStyles(SpanStyle(color = APColor.link, fontWeight = FontWeight.Normal)),
                    linkInteractionListener = { onIntent(LPOAAgreementIntent.ShowAccountLinkingAgreements) },
                )
            ) {
                append("Account Linking Agreements")
            }
            append(" for all accounts listed above.")
        }
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Drop the minimum touch target so the checkbox lines up with the text
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
            // The checkbox ignores the value it is handed and only sends PressedCheckedAgreement.
            // Its tick follows state.isAgreementCheck, so it changes only after the state holder
            // flips that flag.
            Checkbox(
                checked = state.isAgreementCheck,
                onCheckedChange = { onIntent(LPOAAgreementIntent.PressedCheckedAgreement) },
            )
        }
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        Text(agreementText, style = APFont.body.copy(fontWeight = FontWeight.Medium))
    }
}

/**
 * Chooses the footer under the account list, and selectedTier wins over the broker's agreement
 * requirement. The upgrade button sends PressedUpdateAccountTier(null), while both Continue
 * buttons send PressedContinue.
 */
@Composable
private fun AgreementActionButton(
    state: LPOAAgreementUiState,
    selectedTier: AccountTier?,
    accountsAreEnabled: Boolean,
    onIntent: (LPOAAgreementIntent) -> Unit,
) {
    Column(Modifier) {
        // There are three mutually exclusive footers: an upgrade button when a tier is selected, a
        // consent row plus Continue when the broker requires an agreement to sign, and otherwise a
        // note plus Continue. Every button needs isAgreementCheck, and while accountsAreEnabled
        // is true it shows loading and is disabled.
        if (selectedTier != null) {
            // If tierLabelComposable gives no label, the button text falls back to "Brokerage".
            val tierName = selectedTier.tierLabelComposable(state.parentArgs.brokerName)
            // Only the upgrade button sets its own containerColor and textStyle. The Continue
            // buttons below use the ThemedButton defaults for both.
            ThemedButton(
                text = stringResource(R.string.lbl_account_tier_update_to_x, tierName ?: "Brokerage"),
                onClick = { onIntent(LPOAAgreementIntent.PressedUpdateAccountTier(null)) },
                style = ButtonStyle.Regular,
                modifier = Modifier,
                enabled = state.isAgreementCheck && !accountsAreEnabled,
                containerColor = APColor.buttonPrimary,
                textStyle = APFont.button.copy(color = APColor.buttonPrimaryText, fontWeight = FontWeight.Normal),
                isLoading = accountsAreEnabled,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        } else if (state.parentArgs.brokerName.agreementToSignRequired) {
            // The consent row sits above the button, so the user can tick the agreement before
            // Continue enables.
            AgreementConsentRow(state, onIntent)
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            ThemedButton(
                text = stringResource(R.string.continue_button),
                onClick = { onIntent(LPOAAgreementIntent.PressedContinue) },
                style = ButtonStyle.Regular,
                modifier = Modifier,
                enabled = state.isAgreementCheck && !accountsAreEnabled,
                isLoading = accountsAreEnabled,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        } else {
            // For brokers with no agreement to sign, a centred secondary-colour note takes the
            // place of the consent row.
            Text(
                stringResource(R.string.lbl_agreement_next_page),
                Modifier.fillMaxWidth(),
                style = APFont.body.copy(
                    color = APColor.textSecondary,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                ).reduceLetterSpacingBy(),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            ThemedButton(
                text = stringResource(R.string.continue_button),
                onClick = { onIntent(LPOAAgreementIntent.PressedContinue) },
                style = ButtonStyle.Regular,
                modifier = Modifier,
                enabled = state.isAgreementCheck && !accountsAreEnabled,
                isLoading = accountsAreEnabled,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }
    }
}

/** Shimmering stand-in shown while the broker's accounts are still empty. */
@Composable
private fun AccountsByBrokerPlaceholder(brokerName: BrokerName, modifier: Modifier) {
    // SCHWAB and any unlisted broker get the same single padded placeholder card between two
    // dividers.
    when (brokerName) {
        BrokerName.SCHWAB -> {
            Column(modifier) {
                Divider()
                LPOACardPlaceholder(
                    Modifier.padding(
                        vertical = dimensionResource(R.dimen.padding_large),
                        horizontal = dimensionResource(R.dimen.padding_medium),
                    )
                )
                Divider()
            }
        }
        BrokerName.IBKR -> {
            Column(modifier) {
                // IBKR shows two placeholder rows, giving Divider, card, Divider, card, Divider.
                // These rows have vertical padding only, with no horizontal padding.
                repeat(2) {
                    Divider()
                    LPOACardPlaceholder(Modifier.padding(vertical = dimensionResource(R.dimen.padding_large)))
                }
                Divider()
            }
        }
        else -> {
            Column(modifier) {
                Divider()
                LPOACardPlaceholder(
                    Modifier.padding(
                        vertical = dimensionResource(R.dimen.padding_large),
                        horizontal = dimensionResource(R.dimen.padding_medium),
                    )
                )
                Divider()
            }
        }
    }
}

/**
 * Emits the banner straight into the caller's Column, then a horizontally padded inner Column with
 * the heading, account list and footer. selectedTier being non-null switches the whole screen into
 * the "not compatible" variant.
 */
@Composable
fun ColumnScope.LPOAAgreementContent(
    state: LPOAAgreementUiState,
    accounts: ImmutableWrapper<List<FinancialInfoState>>,
    enabled: Boolean,
    selectedTier: AccountTier?,
    accountsAreEnabled: Boolean,
    onIntent: (LPOAAgreementIntent) -> Unit,
) {
    val resources = LocalResources.current
    val brokerName = state.parentArgs.brokerName
    // The copy is cached per selectedTier and broker and built from LocalResources strings. A
    // change of configuration that swaps resources without changing either key keeps the old
    // strings.
    val copy = remember(selectedTier, brokerName) {
        val institutionName = brokerName.getInstitutionDisplay()?.title ?: "Your Brokerage"
        if (selectedTier == null) {
            LPOACopy(
                resources.getString(R.string.til_lpoa_agreement_free_users, institutionName),
                resources.getString(R.string.desc_short_lpoa_agreement_free_users, institutionName),
                resources.getString(R.string.desc_lpoa_agreement, institutionName),
            )
        } else {
            val tierName = selectedTier.tierLabel(brokerName, resources)
            // The supported tier named in the text is whatever opposite() returns for the selected
            // tier. Both labels come from tierLabel for this broker.
            val minimumSupportedTier = selectedTier.opposite()
            val tierNameSupported = minimumSupportedTier.tierLabel(brokerName, resources)
            LPOACopy(
                "$tierName Accounts Not Compatible with Autopilot",
                "Currently only $tierNameSupported accounts are compatible with Autopilot. Upgrade any account to $tierNameSupported to use with Autopilot.",
                null,
            )
        }
    }
    // An incompatible tier shows the AccountTypeNotSupported banner. Otherwise the broker's
    // OfficialPartnerView is shown.
    if (selectedTier != null) {
        AccountTypeNotSupported(Modifier)
    } else {
        OfficialPartnerView(state.parentArgs.brokerName, Modifier)
    }
    Column(Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))) {
        Text(
            copy.title,
            style = APFont.title.copy(color = Color.Black, fontWeight = FontWeight.Bold).reduceLetterSpacingBy(),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        Text(
            copy.description,
            style = APFont.body.copy(color = APColor.textSecondary, fontWeight = FontWeight.Light).reduceLetterSpacingBy(),
        )
        // fullDescription is null only in the incompatible-tier copy, so the Learn more link
        // appears just on the regular agreement copy.
        if (copy.fullDescription != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                stringResource(R.string.lbl_learn_more),
                Modifier.clickableIf({ onIntent(LPOAAgreementIntent.PressedLearnMore) }, true),
                style = APFont.body.copy(color = APColor.link, fontWeight = FontWeight.Normal).reduceLetterSpacingBy(),
            )
        }
        Spacer(Modifier.height(56.dp))
        // The plural quantity is the raw account count, so an empty list asks the plural resource
        // for quantity 0.
        Text(
            pluralStringResource(R.plurals.lbl_your_account, accounts.value.size),
            style = APFont.body.copy(color = APColor.textLabel, fontWeight = FontWeight.Bold).reduceLetterSpacingBy(),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_12)))
        // weight(1f, true) comes from the inner Column. It lets the account list take all spare
        // height, which keeps the footer at the bottom and bounds the IBKR LazyColumn.
        AccountsByBroker(
            parentArgs = state.parentArgs,
            accounts = accounts,
            enabled = enabled,
            modifier = Modifier.weight(1f, true),
            lpoaAccountTiersEnabled = state.lpoaAccountTiersEnabled,
            onIntent = onIntent,
        )
        // The footer is placed last and unweighted, so it keeps its natural height below the list.
        AgreementActionButton(state, selectedTier, accountsAreEnabled, onIntent)
    }
}

/**
 * Draws a loading row with three shimmer blocks. A 40dp square sits beside two stacked bars, one
 * full width and 16dp tall, the other half width and 12dp tall, with 3dp between them.
 */
@Composable
private fun LPOACardPlaceholder(modifier: Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ShimmerContent(true) {
            Spacer(Modifier.size(40.dp))
        }
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_medium)))
        Column(Modifier.weight(1f, true)) {
            ShimmerContent(true) {
                Spacer(Modifier.fillMaxWidth().height(16.dp))
            }
            Spacer(Modifier.height(3.dp))
            ShimmerContent(true) {
                Spacer(Modifier.fillMaxWidth(0.5f).height(12.dp))
            }
        }
    }
}
