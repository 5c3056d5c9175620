package finance.iris.autopilot.presentation.screens.kyc.update.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.update.intent.KycUpdateIntent
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ComposeSectionLambda

@Composable
fun KycUpdateContent(
    onProceedIntent: (KycUpdateIntent) -> Unit,
    delegateState: RiaStatusDelegate,  // Passing the whole RiaStatusDelegate object
    onNavigateTo: (route: ScreenRoute) -> Unit
) {
    // Remembered so the scroll position survives recomposition instead of resetting to the top.
    val listState = rememberLazyListState()
    Box(
        Modifier
            .padding(
                top = dimensionResource(R.dimen.padding_small),
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        LazyColumn(
            Modifier.fillMaxSize(),
            listState,
            contentPadding = PaddingValues(bottom = 32.dp),
            content = remember(onProceedIntent, delegateState, onNavigateTo) {
                // Kept across recompositions because remember is keyed on all three parameters.
                // The lambda is rebuilt only when one of them changes.
                val section = ComposeSectionLambda(delegateState, onNavigateTo, onProceedIntent, 7)
                val content: LazyListScope.() -> Unit = { section(this) }
                content
            }
        )
        // Declared after the LazyColumn so it draws over the list. The -40 dp offset moves it
        // above the Box's top edge.
        BoxAlphaGradientView(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopEnd)
                .offset(y = (-40).dp),
            startColor = Color.Transparent.value,
            heightOfShadow = 40f,
            isReverse = false
        )
    }
}
