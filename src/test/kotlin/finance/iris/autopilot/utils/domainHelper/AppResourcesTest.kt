/*
 * Checks under Robolectric that the app's resources resolve through the app's own code: a tier
 * label that embeds a broker's display name, a quantity plural, a broker logo that decodes to a
 * bitmap, and a two-paragraph string formatted by the Compose helper
 * annotatedStringResourceWithArgs. The second test checks that ids held as plain numbers match the
 * generated R constants, and that ids shared with the widgets module's R reach the same layout and
 * color. Both tests read through the one application context taken when the class is built.
 */
package finance.iris.autopilot.utils.domainHelper

import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import unnamed.annotatedStringResourceWithArgs

/** The app's resources, linked by aapt and loaded by Robolectric, read through the app's own code and R classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {
    /**
     * Every lookup below goes through this Application's context and resources.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun formattedStringPluralAndDrawable() {
        // The PRO tier must give a label; the !! fails the test at this line if tierLabel answers
        // null.
        val label = AccountTier.PRO.tierLabel(BrokerName.SCHWAB, context.resources)!!
        assertTrue(label, label.contains(BrokerName.SCHWAB.getBrokerDisplayName()))
        // The NONE tier has no label at all, not an empty one.
        assertNull(AccountTier.NONE.tierLabel(BrokerName.SCHWAB, context.resources))

        // Quantity 3 chooses the plural form, and the trailing 3 fills its format argument, so the
        // text must contain the digit.
        val portfolios = context.resources.getQuantityString(R.plurals.lbl_quantity_portfolios, 3, 3)
        assertTrue(portfolios, portfolios.contains("3"))

        // getInstitutionDisplay() must be non-null for this broker, and its logo id must load as a
        // BitmapDrawable with a positive width; any other drawable type fails the check.
        val logo = context.getDrawable(BrokerName.SCHWAB.getInstitutionDisplay()!!.logo)
        assertTrue(logo is BitmapDrawable && logo.intrinsicWidth > 0)

        // A string resource of two paragraphs split by a blank line keeps both once its arguments are filled in
        val base = context.resources
        // This Resources constructor is deprecated; it reuses the real assets, metrics and
        // configuration, so only getText differs.
        @Suppress("DEPRECATION")
        val twoParagraphs = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            // Any id answers this fixed text, a %1$s placeholder and a blank line between two
            // paragraphs, so the check does not depend on the shipped wording.
            override fun getText(id: Int): CharSequence = "Official %1\$s partner\n\nTrades are placed for you."
        }
        var formatted: AnnotatedString? = null
        ComposeHost {
            val current = LocalContext.current
            // A wrapper whose getResources returns the overriding Resources, so the helper reads
            // the two-paragraph text.
            val resources = object : ContextWrapper(current) {
                override fun getResources(): Resources = twoParagraphs
            }
            // With the wrapper provided as LocalContext, the helper resolves the string id through
            // twoParagraphs and puts the argument in place of %1$s.
            CompositionLocalProvider(LocalContext provides resources) {
                formatted = annotatedStringResourceWithArgs(R.string.lbl_official_partner, "Schwab")
            }
        }
        // If the composition never ran, formatted is still null, toString gives "null", and the
        // assertion fails.
        val text = formatted.toString()
        // trimEnd allows trailing whitespace; checking both ends shows that the blank line did not
        // cut the second paragraph.
        assertTrue(text, text.startsWith("Official Schwab partner") && text.trimEnd().endsWith("Trades are placed for you."))
    }

    @Test
    fun idsHeldAsNumbersInTheTreeKeepTheirValues() {
        // The generated constant is compared with a fixed literal, so any change in the id
        // assigned at linking fails here.
        assertEquals(2131099678, R.color.backgroundColor)
        // The app's R and the widgets module's R must give one layout id, and the next check loads
        // that layout by the widgets id.
        assertEquals(finance.iris.autopilot.widgets.R.layout.error_layout, R.layout.error_layout)
        assertNotNull(context.resources.getLayout(finance.iris.autopilot.widgets.R.layout.error_layout))
        // Both R classes' backgroundColor ids must resolve to the same color value.
        assertEquals(
            context.getColor(R.color.backgroundColor),
            context.getColor(finance.iris.autopilot.widgets.R.color.backgroundColor),
        )
        // a library's R, made for its code at run time
        assertTrue(androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag != 0)
    }
}
