/*
 * Shows the user's documents in up to two titled sections, built from the view model's user
 * information flow. On every recomposition both lists are rebuilt from documentsConnection: signed
 * agreements filtered to those marked signed, and all agreement supplements. Each row opens its
 * document's url with openExternalApp on the current context. The back icon only calls onBack.
 */
package finance.iris.autopilot.presentation.screens.profile.account.document

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.screens.profile.account.document.composable.DocumentItem
import finance.iris.autopilot.presentation.screens.profile.account.document.composable.TitleDocumentItem
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.openExternalApp

/**
 * Lists the user's signed agreements and agreement supplements; a tap opens the document's url.
 */
@Composable
fun DocumentAndPoliciesScreen(
    onBack: () -> Unit,
    viewModel: DocumentAndPoliciesViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Collection is lifecycle-aware. A null user gives two empty lists, and so an empty page.
    val user by viewModel.userInformation.collectAsStateWithLifecycle()
    // Entries whose isSigned is false are dropped, so a user whose agreements are all unsigned
    // gets no signed-agreements section.
    val signedAgreements = user?.documentsConnection?.signedAgreements.orEmpty().filter { it.isSigned }
    val supplements = user?.documentsConnection?.agreementSupplements.orEmpty()

    AppPage(
        screenName = ScreenName.DocumentAndPolicies(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.documents_and_policies)),
        topBarContent = {
            IconButton(onClick = onBack) {
                Icon(painter = painterResource(id = R.drawable.ic_arrow_backward), contentDescription = null)
            }
        },
    ) {
        LazyColumn {
            // A section, header included, is emitted only when its list is non-empty.
            if (signedAgreements.isNotEmpty()) {
                item { TitleDocumentItem(stringResource(R.string.lbl_signed_agreements)) }
                // A missing name shows as empty text, and a missing url is passed on as an empty
                // string.
                items(signedAgreements) { agreement ->
                    DocumentItem(agreement.name.orEmpty()) { context.openExternalApp(agreement.url.orEmpty(), null) }
                }
            }
            if (supplements.isNotEmpty()) {
                item { TitleDocumentItem(stringResource(R.string.lbl_agreement_supplements)) }
                // Supplements are labeled by their description, not a name. A null description or
                // url becomes an empty string.
                items(supplements) { supplement ->
                    DocumentItem(supplement.description.orEmpty()) { context.openExternalApp(supplement.url.orEmpty(), null) }
                }
            }
        }
    }
}
