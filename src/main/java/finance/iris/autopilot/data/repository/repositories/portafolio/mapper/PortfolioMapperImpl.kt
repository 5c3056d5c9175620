/*
 * Turns network financial-info fragments into domain FinancialInfo objects and applies single
 * values pulled from a JSON string onto an existing FinancialInfo. mapFragments converts a list
 * field by field. applyJsonValue uses extractJsonValue to walk a dot-separated path through the
 * JSON, then hands the value and key to updateProperty. Parsing or update errors are caught,
 * logged and reported to the crash service rather than thrown. The path walker and its two regexes
 * live in the companion and keep no state between calls.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio.mapper

import android.util.Log
import com.jalbeVo.fragment.FinancialInfoFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.addFunds.AccountType
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.broker.AccountRestriction
import finance.iris.autopilot.domain.full.models.broker.AccountRestrictionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class PortfolioMapperImpl @Inject constructor(
    private val crashlyticsService: CrashlyticsService,
) : PortfolioMapper {

    /**
     * Keeps input order and presizes the list to the input count. A missing broker name reaches
     * BrokerName.fromString through .orEmpty() instead of staying null.
     */
    override fun mapFragments(results: List<FinancialInfoFragment>): ArrayList<FinancialInfo> {
        val result = ArrayList<FinancialInfo>(results.size)
        for (frag in results) {
            result.add(
                FinancialInfo(
                    portfolioKey = frag.portfolioKey,
                    portfolioName = frag.portfolioName,
                    amountPending = frag.amountPending,
                    brokerName = BrokerName.fromString(frag.brokerName?.rawValue.orEmpty()),
                    autoPilotBuyingPower = frag.autoPilotBuyingPower,
                    buyingPower = frag.buyingPower,
                    lastHardCheckAt = frag.lastHardCheckAt,
                    accountType = AccountType.fromString(frag.accountType?.rawValue),
                    lpoaStatus = frag.lpoaStatus?.let { fragment ->
                        PortfolioLPOAStatus(
                            lpoaStatus = LPOAStatus.fromString(fragment.lpoaStatus.status.rawValue),
                            eventTimestamp = fragment.lpoaStatus.eventTimestamp,
                        )
                    },
                    institutionKey = frag.institutionKey,
                    accountRestriction = frag.accountRestriction?.let { restriction ->
                        AccountRestriction(
                            type = AccountRestrictionType.fromString(restriction.type.rawValue),
                            reason = restriction.reason,
                        )
                    },
                    accountTier = frag.portfolioMetadata?.portfolioPlan?.let {
                        // A null portfolioMetadata or portfolioPlan, or a null result here, falls
                        // back to AccountTier.NONE.
                        AccountTier.fromString(it)
                    } ?: AccountTier.NONE,
                )
            )
        }
        return result
    }

    /**
     * Does nothing when portfolioData is null. Otherwise, any exception from extracting the path
     * or from updateProperty is caught, logged and sent to crashlyticsService along with the class
     * name and the broker name, which is empty when null. It always returns a non-null Unit, so
     * the result does not tell success from a caught failure.
     */
    override fun applyJsonValue(
        currentFinancialInfo: FinancialInfo,
        portfolioData: String?,
        dataPath: String,
        key: String
    ): Unit? {
        try {
            if (portfolioData != null) {
                // JSON, cast and index errors thrown by the walker land in the catch below.
                val value: Any? = extractJsonValue(portfolioData, dataPath)
                currentFinancialInfo.updateProperty(key, value)
            }
        } catch (e: Exception) {
            Log.e("PortfolioMapperImpl", "Error parsing financial info: ${e.message}")
            crashlyticsService.event(
                typeError = CrashlyticsErrorInfoKey.DOMAIN,
                error = Throwable(message = e.message),
                customKeys = mapOf(
                    "CLASSNAME" to "PortfolioMapperImpl",
                    "FUNCTION_NAME" to currentFinancialInfo.brokerName?.name.orEmpty(),
                ),
            )
        }
        return Unit
    }

    companion object {
        /**
         * Walks a dot-separated path. For example, "accounts[1].balance" on
         * {"accounts":[{},{"balance":5}]}: "accounts[1]" takes the array and, not being last, its
         * object at index 1; "balance" is last, so get returns 5. Every step but the last must
         * yield a JSONObject, and a missing key, an out-of-range index or a wrong type throws.
         */
        fun extractJsonValue(json: String, path: String): Any? {
            val parts = path.split(".")
            // The root is parsed as an array only when the trimmed text begins with "["; anything
            // else must parse as a JSON object, or JSONObject throws.
            var current: Any = if (json.trim().startsWith("[")) JSONArray(json) else JSONObject(json)

            for ((index, part) in parts.withIndex()) {
                val isLast = (index == parts.lastIndex)
                // Both patterns are tried on every segment, and "items[2]" matches both, so the
                // named-array case must stay first in the when.
                val matchArrayNested = ARRAY_INDEX_PATTERN.find(part)
                val matchArrayIndex = INDEX_PATTERN.find(part)

                when {
                    // Case 1: Match array within object: arrayName[index]
                    matchArrayNested != null -> {
                        val arrayName = matchArrayNested.groupValues[1]
                        // Digits too large for an Int make toIntOrNull return null, so the index
                        // falls back to 0.
                        val arrayIndex = matchArrayNested.groupValues[2].toIntOrNull() ?: 0
                        // This cast fails when current is still the root JSONArray, so a path on
                        // an array root must start with a bare [index].
                        val jsonArray = (current as JSONObject).getJSONArray(arrayName)
                        current = if (isLast) {
                            jsonArray.get(arrayIndex)
                        } else {
                            jsonArray.getJSONObject(arrayIndex)
                        }
                    }
                    // Case 2: Match direct array index: [index]
                    matchArrayIndex != null -> {
                        // The same fallback applies: an index that overflows Int becomes 0.
                        val arrayIndex = matchArrayIndex.groupValues[1].toIntOrNull() ?: 0
                        // Use the current value as an array, wrapping it in one if it is not
                        val jsonArray = when (current) {
                            is JSONArray -> current
                            else -> JSONArray().put(current)
                        }
                        current = if (isLast) {
                            jsonArray.get(arrayIndex)
                        } else {
                            jsonArray.getJSONObject(arrayIndex)
                        }
                    }
                    // Case 3: Standard object navigation
                    else -> {
                        // The last segment may return any JSON value; earlier segments must
                        // resolve to objects.
                        current = if (isLast) {
                            (current as JSONObject).get(part)
                        } else {
                            (current as JSONObject).getJSONObject(part)
                        }
                    }
                }
            }
            return current
        }

        /**
         * Group 1 is the array name made of word characters and group 2 is its index. find matches
         * anywhere in the segment, not only the whole of it.
         */
        val ARRAY_INDEX_PATTERN = """(\w+)\[(\d+)]""".toRegex()
        /**
         * Matches a bracketed index on its own; group 1 holds the index digits.
         */
        val INDEX_PATTERN = """\[(\d+)]""".toRegex()
    }
}
