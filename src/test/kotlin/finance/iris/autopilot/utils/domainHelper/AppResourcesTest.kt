package finance.iris.autopilot.utils.domainHelper

import android.app.Application
import android.graphics.drawable.BitmapDrawable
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

/** The app's resources, linked by aapt and loaded by Robolectric, read through the app's own code and R classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun formattedStringPluralAndDrawable() {
        val label = AccountTier.PRO.tierLabel(BrokerName.SCHWAB, context.resources)!!
        assertTrue(label, label.contains(BrokerName.SCHWAB.getBrokerDisplayName()))
        assertNull(AccountTier.NONE.tierLabel(BrokerName.SCHWAB, context.resources))

        val portfolios = context.resources.getQuantityString(R.plurals.lbl_quantity_portfolios, 3, 3)
        assertTrue(portfolios, portfolios.contains("3"))

        val logo = context.getDrawable(BrokerName.SCHWAB.getInstitutionDisplay()!!.logo)
        assertTrue(logo is BitmapDrawable && logo.intrinsicWidth > 0)
    }

    @Test
    fun idsHeldAsNumbersInTheTreeKeepTheirValues() {
        assertEquals(2131099678, R.color.backgroundColor)
        assertEquals(finance.iris.autopilot.widgets.R.layout.error_layout, R.layout.error_layout)
        assertNotNull(context.resources.getLayout(finance.iris.autopilot.widgets.R.layout.error_layout))
        assertEquals(
            context.getColor(R.color.backgroundColor),
            context.getColor(finance.iris.autopilot.widgets.R.color.backgroundColor),
        )
        // a library's R, made for its code at run time
        assertTrue(androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag != 0)
    }
}
