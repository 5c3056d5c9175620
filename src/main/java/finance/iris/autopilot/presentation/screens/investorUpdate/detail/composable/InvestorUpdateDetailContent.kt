package finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.intent.InvestorUpdateDetailIntent
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.state.InvestorUpdateDetailUiState
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ComposeSectionLambda

@Composable
fun InvestorUpdateDetailContent(
    state: InvestorUpdateDetailUiState,
    onProceedIntent: (InvestorUpdateDetailIntent) -> Unit
) {
    // Read here because the LazyColumn content builder is not composable and cannot read
    // composition locals.
    val context = LocalContext.current
    // Horizontal padding narrows the list itself; the top inset is content padding, so it scrolls
    // away with the items.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
        contentPadding = PaddingValues(top = dimensionResource(id = R.dimen.padding_large)),
        // List items are built by the shared section lambda from the state, the intent callback and the context
        content = ComposeSectionLambda(state, onProceedIntent, context, 1)
    )
}
