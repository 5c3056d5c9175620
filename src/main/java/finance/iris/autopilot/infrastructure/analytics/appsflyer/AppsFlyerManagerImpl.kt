package finance.iris.autopilot.infrastructure.analytics.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.BuildConfig
import finance.iris.autopilot.Environment
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AppsFlyer through the process-wide [AppsFlyerLib] instance, bound to the application context.
 */
class AppsFlyerManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AppsFlyerRepository {

    private val appsFlyer: AppsFlyerLib
        get() = AppsFlyerLib.getInstance()

    override suspend fun setup() {
        // A configured host replaces the library's own one.
        Environment.appsFlyerHost.takeIf { it.isNotBlank() }?.let { appsFlyer.setHost("", it) }
        appsFlyer.init(BuildConfig.APPSFLYER_DEV_KEY, null, context)
        appsFlyer.start(context)
    }

    override suspend fun setCustomerIdentifier(customerIdentifier: String) {
        appsFlyer.setCustomerUserId(customerIdentifier)
    }

    override suspend fun removeCustomerIdentifier() {
        appsFlyer.setCustomerUserId(null)
    }

    override suspend fun getAppsFlyerUID(): String = appsFlyer.getAppsFlyerUID(context).orEmpty()

    /**
     * Reading the advertising id blocks, so it runs on the IO dispatcher; an unavailable id reads as "".
     */
    override suspend fun getAdvertisingId(): String = withContext(Dispatchers.IO) {
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull().orEmpty()
    }
}
