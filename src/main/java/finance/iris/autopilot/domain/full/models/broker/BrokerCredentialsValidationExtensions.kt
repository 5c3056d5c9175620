package finance.iris.autopilot.domain.full.models.broker

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Returns the GET endpoint URL used to validate credentials for this broker, or `null` when the
 * broker does not participate in login validation.
 *
 * @param hostOverride Optional host override. Null or blank means use the default host for this
 * broker.
 */
fun BrokerName.getCredentialsValidationUrl(hostOverride: String? = null): String? =
    when (this) {
        BrokerName.IBKR -> {
            // A blank override falls back to the default host, so an empty string never yields an
            // empty host in the URL.
            val host =
                hostOverride?.takeIf { it.isNotBlank() } ?: IBKR_DEFAULT_VALIDATION_HOST
            "https://$host/portal.proxy/v1/portal/sso/validate"
        }
        // Other brokers do not run this login validation step.
        else -> null
    }

/**
 * Every broker maps to GET, including those with no validation URL.
 */
fun BrokerName.getCredentialsValidationHttpMethod(): String =
    when (this) {
        BrokerName.IBKR -> "GET"
        else -> "GET"
    }

fun BrokerName.getCredentialsValidationBody(): String? =
    when (this) {
        BrokerName.IBKR -> null
        else -> null
    }

fun BrokerName.getCredentialsValidationHeadersJson(
    cookie: String,
    xForwardedFor: String?,
    userAgent: String? = null,
): String? =
    when (this) {
        BrokerName.IBKR -> {
            val map =
                buildMap {
                    put("cookie", JsonPrimitive(cookie))
                    // A null forwarded address is still sent, as an empty value, whereas
                    // User-Agent is left out entirely when null or blank.
                    put("X-Forwarded-For", JsonPrimitive(xForwardedFor.orEmpty()))
                    userAgent?.takeIf { it.isNotBlank() }?.let { put("User-Agent", JsonPrimitive(it)) }
                }
            // The headers come out as one JSON object string, with keys in insertion order.
            headerJson.encodeToString(JsonObject.serializer(), JsonObject(map))
        }
        else -> null
    }

private val headerJson = Json {
    encodeDefaults = true
}

private const val IBKR_DEFAULT_VALIDATION_HOST = "portal.interactivebrokers.com"
