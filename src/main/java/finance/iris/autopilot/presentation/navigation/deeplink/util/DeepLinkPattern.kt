package finance.iris.autopilot.presentation.navigation.deeplink.util

import android.net.Uri
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * A deep link url pattern for one [ScreenRoute]. Path segments and query values written as
 * `{name}` are arguments: they are parsed into the type of the route's property of that name.
 */
class DeepLinkPattern<T : ScreenRoute>(
    val serializer: KSerializer<T>,
    val uri: Uri,
    val analytics: ScreenNamesAnalytics,
) {

    /**
     * One path segment of the pattern: a literal [name], or an argument named [name] read with [parser].
     */
    class PathSegment(
        val name: String,
        val isArgument: Boolean,
        val parser: (String) -> Any?,
    )

    val pathSegments: List<PathSegment> = uri.pathSegments.map { segment ->
        val argumentName = segment.argumentName()
        if (argumentName != null) {
            PathSegment(argumentName, true, parserFor(argumentName))
        } else {
            PathSegment(segment, false) { it }
        }
    }

    /**
     * Parsers for the query parameters, keyed by the query parameter name.
     */
    val queryParsers: Map<String, (String) -> Any?> = uri.queryParameterNames.associateWith { name ->
        val argumentName = uri.getQueryParameter(name)?.argumentName() ?: name
        parserFor(argumentName)
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun parserFor(argumentName: String): (String) -> Any? {
        val descriptor = serializer.descriptor
        val index = descriptor.getElementIndex(argumentName)
        if (index < 0) return { it }
        return parserFor(descriptor.getElementDescriptor(index))
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun parserFor(descriptor: SerialDescriptor): (String) -> Any? = when (descriptor.kind) {
        PrimitiveKind.INT -> { value -> value.toInt() }
        PrimitiveKind.LONG -> { value -> value.toLong() }
        PrimitiveKind.SHORT -> { value -> value.toShort() }
        PrimitiveKind.BYTE -> { value -> value.toByte() }
        PrimitiveKind.FLOAT -> { value -> value.toFloat() }
        PrimitiveKind.DOUBLE -> { value -> value.toDouble() }
        PrimitiveKind.BOOLEAN -> { value -> value.toBooleanStrict() }
        PrimitiveKind.CHAR -> { value -> value.single() }
        SerialKind.ENUM -> { value ->
            require(descriptor.getElementIndex(value) >= 0) { "$value is not a ${descriptor.serialName}" }
            value
        }
        else -> { value -> value }
    }

    private fun String.argumentName(): String? =
        if (length > 2 && startsWith("{") && endsWith("}")) substring(1, length - 1) else null
}
