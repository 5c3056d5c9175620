/*
 * Reads display copy from Firebase Realtime Database and keeps it in memory for the life of this
 * instance. getHoodModeCopy fetches one node. If the node is absent, empty or unreadable, it
 * returns a built-in default notice, and only a real copy is cached. getPortfolioSunsetCopy loads
 * every child under the given path into an Int-keyed map on its first successful load, then
 * answers lookups from that map. Neither cache is cleared anywhere here.
 */
package finance.iris.autopilot.infrastructure.otherServices.database

import com.google.firebase.database.FirebaseDatabase
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class CloudDatabaseRepositoryImpl @Inject constructor(
    private val instance: FirebaseDatabase
) : CloudDatabaseRepository {

    /**
     * Null means nothing usable has loaded yet. The default is never stored here, so every call
     * that ends in the default queries the database again.
     */
    private var cachedHoodModeCopy: HoodNotice? = null
    /**
     * Its being non-empty is what switches getPortfolioSunsetCopy from fetching to pure lookup.
     */
    private var cachedSunsetModeCopy = hashMapOf<Int, PortfolioSunsetCopy>()

    override suspend fun getHoodModeCopy(): HoodNotice? {
        if (cachedHoodModeCopy != null) {
            return cachedHoodModeCopy
        }
        return try {
            val snapshot = instance.getReference(HOOD_MODE_COPY).get().await()
            if (snapshot.exists()) {
                val copy = snapshot.getValue(HoodNotice::class.java) ?: HOOD_MODE_COPY_DEFAULT
                // A copy whose areEmpty flag is set counts as missing: the default is returned and
                // the cache stays null.
                if (copy.areEmpty) {
                    HOOD_MODE_COPY_DEFAULT
                } else {
                    cachedHoodModeCopy = copy
                    cachedHoodModeCopy
                }
            } else {
                HOOD_MODE_COPY_DEFAULT
            }

        } catch (e: Exception) {
            // Network and deserialization failures also give the default, uncached.
            HOOD_MODE_COPY_DEFAULT
        }
    }

    override suspend fun getPortfolioSunsetCopy(path: String, portfolioKey: Int): PortfolioSunsetCopy? {
        /**
         * Once any sunset copy has been loaded, answers come from the cache only.
         */
        if(cachedSunsetModeCopy.isNotEmpty()) {
            return cachedSunsetModeCopy[portfolioKey]
        }
        return try {
            val snapshot = instance.getReference("$SUNSET_MODE_COPY/$path").get().await()
            if (snapshot.exists()) {
                // Each usable child is put into the cache as a side effect of this lambda.
                val sunsetData = snapshot.children.mapNotNull { snapshotList ->

                    val key = snapshotList.ref.key
                    logE("getPortfolioSunsetCopy", " portfolios ${snapshotList.ref.key}")
                    // An empty or unreadable child is skipped, and the load goes on with the
                    // children after it.
                    val copy = runCatching { snapshotList.getValue(PortfolioSunsetCopy::class.java) }.getOrNull() ?: return@mapNotNull null
                    // A child key that does not parse as Int, such as "abc", is skipped. The key
                    // "12" is stored under 12.
                    val id = key?.toIntOrNull()
                    val result = id?.let {
                        logE("getPortfolioSunsetCopy", " insert  ${snapshotList.ref.key} - value: $copy")
                        cachedSunsetModeCopy.put(it, copy)
                    }
                    result
                }
                // If no child was usable, the cache stays empty, so this returns null and the next
                // call fetches again.
                return cachedSunsetModeCopy[portfolioKey]
            }  else {
                logE("getPortfolioSunsetCopy", "no exist data")
                null
            }

        } catch (e: Exception) {
            // A failed fetch returns null and leaves the cache untouched, so a later call retries.
            logE("getPortfolioSunsetCopy", "Error getting sunset copy from firebase e " + e.message)
            null
        }
    }


    companion object {
        private const val HOOD_MODE_COPY = "hoodModeCopy"
        private const val SUNSET_MODE_COPY = "portfoliosSunsetCopy"

        /**
         * This is returned whenever the database yields no usable hood copy. It is never written
         * into cachedHoodModeCopy.
         */
        private val HOOD_MODE_COPY_DEFAULT = HoodNotice(
            approvalBannerMessage = "Trade approvals are on for portfolios connected with Robinhood while we improve our integration.",
            approvalBannerTitle = "Temporary Approvals",
            approvalModalTitle = "Temporary Trade Approvals",
            approvalModalMessage = "Continue to view the details of the changes to your holdings.",
            tempApprovalAlertTitle = "You have changes to your portfolio requiring approval",
            tempApprovalAlertMessage = "Tap to learn more.",
            primaryModalTitle = "Robinhood has Requested Temporary Trade Approvals.",
            primaryModalMessage = "As we continue working with Robinhood to improve and streamline our integration, rebalancing for Autopilot portfolios linked to Robinhood accounts will temporarily require your manual approval each time.\n\nYou'll receive a notification when a rebalance is ready, and you can approve it in just a few taps. We appreciate your patience as we work to restore fully automated rebalancing and ensure the best possible experience for you.",
            learnMoreTitle = "More About Temporary Trade Approvals",
            learnMoreMessage = "For now, rebalancing for any Autopilot portfolios linked to a Robinhood account will require your manual approval. We’re working together with Robinhood to resolved this as soon as possible.",
            tempApprovalScreenTitle = "Robinhood has Requested Temporary Trade Approvals",
            tempApprovalScreenMessage = "We’re working with Robinhood to improve the integration and resolve this as soon as possible.",
            tempApprovalBannerTitle = "Trade Approvals are Temporarily Required",
            tempApprovalBannerMessage = "Robinhood requested trade approvals while we work together to improve our integration",
            approvalSettingsBannerTitle = "We're Working with Robinhood",
            approvalSettingsBannerMessage = "You’ll receive a notification when a rebalance is ready, and can approve the new trades in the Autopilot app in just a few taps.",
            approvalModalCapsule = "Temporary Manual Approval",
        )
    }
}
