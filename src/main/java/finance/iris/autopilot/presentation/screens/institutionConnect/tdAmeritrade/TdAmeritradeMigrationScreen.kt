package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun TdAmeritradeMigrationScreen(
    model: TdAmeritradeViewModel = hiltViewModel(),
) {
    // The cast throws if the graph-scoped view model does not implement NavigatorInterface.
    val navigator = LocalGraphScopedViewModel.current as NavigatorInterface

    // Keyed on Unit, so initialize runs once each time the screen enters composition, not on every
    // recomposition. Leaving and returning runs it again.
    LaunchedEffect(Unit) {
        model.initialize()
    }

    AppPage(
        screenName = ScreenName.TdAmeritradeMigration(),
        topBarContent = {
            IconButton(onClick = { navigator.canGoBack() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = Color.White,
    ) {
        TdAmeritradeMigrationContent(navigator = navigator)
    }

}
