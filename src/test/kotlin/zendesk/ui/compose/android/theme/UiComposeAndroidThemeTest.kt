package zendesk.ui.compose.android.theme

import android.app.Application
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/** The messaging theme's schemes take the brand colors from the color resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiComposeAndroidThemeTest {
    @Test
    fun bothSchemesUseTheBrandColors() {
        val schemes = mutableMapOf<Boolean, ColorScheme>()
        ComposeHost {
            UiComposeAndroidTheme(darkTheme = false) { schemes[false] = MaterialTheme.colorScheme }
            UiComposeAndroidTheme(darkTheme = true) { schemes[true] = MaterialTheme.colorScheme }
        }
        assertEquals(2, schemes.size)
        for (scheme in schemes.values) {
            assertEquals(Color(0xFF3949AB), scheme.primary)
            assertEquals(Color(0xFF1E88E5), scheme.secondary)
            assertEquals(Color.White, scheme.onSecondary)
        }
    }
}
