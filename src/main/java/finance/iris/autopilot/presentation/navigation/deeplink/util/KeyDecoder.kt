/*
 * Builds a route from parsed deep link arguments through kotlinx.serialization: decodeElementIndex
 * stops only on property names present in the map and records that name, which the value, null and
 * enum reads then look up; inherited typed reads cast decodeValue's result, so each value must
 * already have its property's type.
 */
package finance.iris.autopilot.presentation.navigation.deeplink.util

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Decodes a route from the arguments parsed out of a deep link, keyed by property name.
 * Properties with no argument keep their default values.
 */
@OptIn(ExperimentalSerializationApi::class)
class KeyDecoder(private val arguments: Map<String, Any?>) : AbstractDecoder() {

    override val serializersModule: SerializersModule = EmptySerializersModule()

    private var elementIndex = -1
    private var elementName = ""

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // Resumes after the last returned index; e.g. with properties a, b, c and only c in the
        // map, the first call returns 2 and the next returns DECODE_DONE.
        var index = elementIndex
        while (true) {
            index++
            if (index >= descriptor.elementsCount) return CompositeDecoder.DECODE_DONE
            val name = descriptor.getElementName(index)
            if (arguments.containsKey(name)) {
                elementIndex = index
                elementName = name
                return index
            }
        }
    }

    override fun decodeSequentially(): Boolean = false

    override fun decodeValue(): Any =
        arguments[elementName] ?: throw IllegalArgumentException("No value for argument $elementName")

    /**
     * A key mapped to null reads as null; a missing key never reaches here.
     */
    override fun decodeNotNullMark(): Boolean = arguments[elementName] != null

    override fun decodeNull(): Nothing? = null

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = when (val value = decodeValue()) {
        is Int -> value
        else -> enumDescriptor.getElementIndex(value.toString())
    }
}
