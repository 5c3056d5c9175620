/*
 * Shows a full-screen TD Ameritrade migration notice: an image, a bold title, a description and a
 * Got it button at the bottom. TdAmeritradeMigrationScreen gets its view model from Hilt and the
 * navigator from LocalGraphScopedViewModel. It calls model.initialize() once on entry and wraps
 * the private content composable in AppPage with a back-arrow top bar. The back arrow and the Got
 * it button both call navigator.canGoBack().
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.addHeightSpacer
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName

/**
 * Callers may omit the model argument, because the default hiltViewModel() resolves it from the
 * current owner; a preview or test can pass its own instance.
 */
@Composable
fun TdAmeritradeMigrationScreen(
    model: TdAmeritradeViewModel = hiltViewModel(),
) {
    // The navigator comes from the nearest provider of LocalGraphScopedViewModel above this
    // screen, and that same instance is passed down to the content.
    val navigator = LocalGraphScopedViewModel.current

    // Because the effect is keyed on Unit, it starts when the screen enters composition and is not
    // restarted by recomposition, so initialize() does not run on every redraw.
    LaunchedEffect(Unit) {
        model.initialize()
    }

    AppPage(
        screenName = ScreenName.TdAmeritradeMigration(),
        topBarContent = {
            IconButton(onClick = { navigator.canGoBack() }) {
                // With a null contentDescription, accessibility services get no label for this
                // icon.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = Color.White,
    ) {
        TdAmeritradeMigrationContent(navigator = navigator)
    }

}

/**
 * Only the navigator is passed in, and no view model state is read, so all text and images come
 * from resources.
 */
@Composable
private fun TdAmeritradeMigrationContent(navigator: NavigatorInterface) {
    // The weighted spacer takes the remaining height, which pushes the Got it button to the bottom.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_medium))
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ContentScale.Fit keeps the drawable's aspect ratio and fits it inside the fixed 120 by
        // 40 dp box without cropping.
        Image(
            painter = painterResource(R.drawable.img_td_migration),
            contentDescription = null,
            modifier = Modifier.width(120.dp).height(40.dp),
            contentScale = ContentScale.Fit,
        )
        addHeightSpacer(R.dimen.padding_medium)
        Text(
            text = stringResource(R.string.til_td_migration),
            style = APFont.subheading.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold),
        )
        addHeightSpacer(R.dimen.padding_large)
        Text(
            text = stringResource(R.string.desc_td_migration),
            style = APFont.bodyMedium.copy(color = APColor.paletteK, fontWeight = FontWeight.Normal),
        )
        Spacer(modifier = Modifier.weight(1f))
        // Black and white colors are passed explicitly alongside ButtonStyle.Regular, and onClick
        // does the same thing as the top bar back arrow.
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = { navigator.canGoBack() },
            style = ButtonStyle.Regular,
            containerColor = Color.Black,
            contentColor = Color.White,
        )
    }
}
