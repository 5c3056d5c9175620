/*
 * Serves two independent jobs: fetching brokerage login scripts from a Firebase callable function,
 * and reading Open Graph meta tags from a web page. The script path calls the function with a
 * platform argument, then turns the loosely typed response list into InstitutionScriptInfo values
 * and drops malformed entries. The tag path downloads the page with Jsoup on the IO dispatcher and
 * takes the first non-blank content of each og: meta tag. Both paths report errors through Result
 * rather than throwing; the tag path logs fetch errors and turns them into null first.
 */
package finance.iris.autopilot.infrastructure.otherServices.function

import android.util.Log

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableOptions
import com.google.firebase.functions.getHttpsCallable

import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo
import finance.iris.autopilot.domain.full.services.CloudFunctionService

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Created by the Hilt module with FirebaseFunctions.getInstance(). It holds no mutable state of
 * its own.
 */
class CloudFunctionServiceImpl
@Inject
constructor(private val firebaseFunction: FirebaseFunctions) :
        CloudFunctionService {
    companion object {
        private const val LOG_TAG = "OGTagService"

        // Cloud Function
        private const val ROUTE_FUNCTION_SCRIPT = "getBrokerageLoginScriptV2"
        private const val ARGUMENT_SCRIPT_PLATFORM = "platform"
        private const val ARGUMENT_SCRIPT_PLATFORM_VALUE = "android"

        // OG Tag extraction
        private const val USER_AGENT = "Mozilla/5.0 (compatible; facebookexternalhit/1.1 Facebot Twitterbot/1.0)"
        /**
         * Passed to Jsoup as the request timeout in milliseconds, so a slow page makes fetchOGTags
         * return null after about three seconds.
         */
        private const val TIMEOUT_MS = 3000

        // OG Tag selectors
        private const val OG_TITLE_SELECTOR = "meta[property=og:title]"
        private const val OG_DESCRIPTION_SELECTOR = "meta[property=og:description]"
        private const val OG_IMAGE_SELECTOR = "meta[property=og:image]"
        private const val OG_URL_SELECTOR = "meta[property=og:url]"
        private const val OG_TYPE_SELECTOR = "meta[property=og:type]"
        private const val CONTENT_ATTRIBUTE = "content"

        /**
         * Options of the script callable: it asks for limited-use App Check tokens.
         */
        fun configureCallableOptions(builder: HttpsCallableOptions.Builder) {
            builder.limitedUseAppCheckTokens = true
        }
    }

    //region Script
    override suspend fun getInstitutionScriptToInject(): Result<List<InstitutionScriptInfo>> {
        return try {
            // The callable is set inline to use limited-use App Check tokens, the same setting as
            // configureCallableOptions. await suspends on the Task, so errors from the network or
            // the function reach the outer catch.
            val result = firebaseFunction
                .getHttpsCallable(ROUTE_FUNCTION_SCRIPT) { limitedUseAppCheckTokens = true }
                .call(mapOf(ARGUMENT_SCRIPT_PLATFORM to ARGUMENT_SCRIPT_PLATFORM_VALUE))
                .await()

            // A null payload produces a failure without a message.
            val rawData = result.data ?: return Result.failure(Exception())
            if (rawData !is List<*>) return Result.failure(Exception("The default method is not hashmap other object"))

            // Every cast below uses as?, so this inner catch only guards errors raised while
            // mapping, and it reports them with the same message as the non-list case.
            val items = try {
                // Entries that are not maps or lack a required field are skipped
                rawData.mapNotNull { item ->
                    val itemMap = item as? Map<*, *> ?: return@mapNotNull null
                    // Four string fields are required, while homepageURL and agreementScript may
                    // be absent. For example, an entry missing brokerage is skipped, but one
                    // missing agreementScript becomes an item with a null agreementScript. The key
                    // brokerage fills broker, and homepageURL fills homePageURL.
                    InstitutionScriptInfo(
                        loginURL = itemMap["loginURL"] as? String ?: return@mapNotNull null,
                        userInteractiveScript =
                            itemMap["userInteractiveScript"] as? String ?: return@mapNotNull null,
                        broker = itemMap["brokerage"] as? String ?: return@mapNotNull null,
                        scriptForAutomatedLogin =
                            itemMap["scriptForAutomatedLogin"] as? String ?: return@mapNotNull null,
                        homePageURL = itemMap["homepageURL"] as? String,
                        agreementScript = itemMap["agreementScript"] as? String
                    )
                }
            } catch(ex: Exception) {
                return Result.failure(Exception("The default method is not hashmap other object"))
            }

            Result.success(items)
        } catch (ex: Exception) {
            // Errors thrown by the call or by await are passed through unchanged.
            Result.failure(ex)
        }
    }
    //endregion

    //region OG Tag Extraction
    override suspend fun getOGTagFromUrl(url: String): Result<OGTagData> {
        // A failed fetch (null) is reported as a failure.
        return this.fetchOGTags(url)?.let { Result.success(it) } ?: Result.failure(Exception("No OG tags fetched from $url"))
    }

    // Runs the blocking Jsoup request on the IO dispatcher. Any error, such as an HTTP error
    // status, a timeout or a malformed URL, is logged and yields null, which getOGTagFromUrl then
    // turns into a failure.
    suspend fun fetchOGTags(url: String): OGTagData? = withContext(Dispatchers.IO) {
        try {
            val document = Jsoup.connect(url)
                .userAgent(USER_AGENT)
                .timeout(TIMEOUT_MS)
                .get()

            // The fetched document is serialised back to HTML and then parsed again by
            // parseOGTags.
            return@withContext parseOGTags(document.html(), url)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Failed to fetch OG tags from URL: $url", e)
            null
        }
    }

    // Only og:url falls back to the requested url; each other field stays null when its tag is
    // missing or blank. For example, a page at u that has only og:title "A" gives title A, url u,
    // and null description, image and type.
    private fun parseOGTags(html: String, baseUrl: String): OGTagData {
        val document = Jsoup.parse(html)

        return OGTagData(
            title = extractMetaContent(document, OG_TITLE_SELECTOR),
            description = extractMetaContent(document, OG_DESCRIPTION_SELECTOR),
            image = extractMetaContent(document, OG_IMAGE_SELECTOR),
            url = extractMetaContent(document, OG_URL_SELECTOR) ?: baseUrl,
            type = extractMetaContent(document, OG_TYPE_SELECTOR)
        )
    }

    // Only the first matching tag counts. attr returns an empty string when content is absent, so
    // a missing value and a blank value both become null.
    private fun extractMetaContent(document: Document, selector: String): String? {
        return document.select(selector)
            .firstOrNull()
            ?.attr(CONTENT_ATTRIBUTE)
            ?.takeUnless { it.isNullOrBlank() }
    }
    //endregion
}
