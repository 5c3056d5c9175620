package finance.iris.autopilot.presentation.screens.auth.signin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.common.screen.AppPageTopBar

/**
 * Top bar of the code entry screen: no title, only a back arrow that calls [onBackPressed].
 */
@Composable
fun OtpVerificationTopBar(onBackPressed: () -> Unit) {
    AppPageTopBar(
        pageTitle = null,
        topBarContent = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        fabContent = null,
    )
}
