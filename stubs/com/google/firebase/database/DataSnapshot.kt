// Stand-in for com.google.firebase:firebase-database (Realtime Database; not served by any registry here): the value
// read at a path (parsed JSON), with its children and a conversion into a class (a Kotlin class through its primary
// constructor, named by its parameters; otherwise a no-argument constructor and fields).
package com.google.firebase.database

import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.primaryConstructor
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wraps a node read from the REST interface as parsed org.json values and turns it into plain
 * Kotlin data or, through reflection, into a target class. Some conversions are looser than the
 * SDK's mapper.
 */
class DataSnapshot internal constructor(
    val ref: DatabaseReference,
    private val json: Any?,
) {
    val key: String?
        get() = ref.key

    fun exists(): Boolean = json != null && json != JSONObject.NULL

    /** Children in key order of the object, or index order of an array. */
    val children: Iterable<DataSnapshot>
        get() = when (json) {
            is JSONObject -> json.keys().asSequence().toList().sorted().map { DataSnapshot(ref.child(it), json.get(it)) }
            is JSONArray -> (0 until json.length()).map { DataSnapshot(ref.child(it.toString()), json.get(it)) }
            else -> emptyList()
        }

    val childrenCount: Long
        get() = children.count().toLong()

    fun child(path: String): DataSnapshot {
        var node: Any? = json
        path.split('/').filter { it.isNotEmpty() }.forEach { segment ->
            node = when (val current = node) {
                is JSONObject -> current.opt(segment)
                is JSONArray -> segment.toIntOrNull()?.let { current.opt(it) }
                else -> null
            }
        }
        return DataSnapshot(ref.child(path), node)
    }

    /** The value as plain Kotlin data: String, Long, Double, Boolean, Map, List, or null. */
    val value: Any?
        get() = plain(json)

    fun <T : Any> getValue(valueType: Class<T>): T? =
        if (!exists()) null else valueType.cast(convert(json, valueType.kotlin))

    private fun plain(node: Any?): Any? = when (node) {
        null, JSONObject.NULL -> null
        is JSONObject -> node.keys().asSequence().associateWith { plain(node.get(it)) }
        is JSONArray -> (0 until node.length()).map { plain(node.get(it)) }
        is Int -> node.toLong()
        is Float -> node.toDouble()
        else -> node
    }

    private fun convert(node: Any?, type: KClass<*>, kType: KType? = null): Any? {
        val data = plain(node) ?: return null
        return when (type) {
            Any::class -> data
            // Any non-null value becomes its toString(), where the SDK throws for a value that is
            // not a String. For example, a stored 5 becomes "5".
            String::class -> data.toString()
            Boolean::class -> data as? Boolean ?: data.toString().toBooleanStrictOrNull() ?: mismatch(data, type)
            Long::class -> number(data, type).toLong()
            // Narrowing goes through Number.toInt() and the like, which silently wrap out-of-range
            // values, where the SDK throws.
            Int::class -> number(data, type).toInt()
            Double::class -> number(data, type).toDouble()
            Float::class -> number(data, type).toFloat()
            Short::class -> number(data, type).toShort()
            Byte::class -> number(data, type).toByte()
            Map::class, HashMap::class, LinkedHashMap::class -> data as? Map<*, *> ?: mismatch(data, type)
            List::class, ArrayList::class, Collection::class, Iterable::class -> {
                val elementType = kType?.arguments?.firstOrNull()?.type
                val element = elementType?.classifier as? KClass<*>
                val items = when (node) {
                    is JSONArray -> (0 until node.length()).map { node.get(it) }
                    is JSONObject -> node.keys().asSequence().toList().sorted().map { node.get(it) }
                    else -> mismatch(data, type)
                }
                if (element == null) items.map { plain(it) } else items.map { convert(it, element, elementType) }
            }
            else -> when {
                type.java.isEnum -> type.java.enumConstants.firstOrNull { (it as Enum<*>).name == data } ?: mismatch(data, type)
                node is JSONObject -> toObject(node, type)
                else -> mismatch(data, type)
            }
        }
    }

    private fun number(data: Any, type: KClass<*>): Number =
        data as? Number ?: data.toString().toDoubleOrNull() ?: mismatch(data, type)

    private fun toObject(node: JSONObject, type: KClass<*>): Any {
        val constructor = runCatching { type.primaryConstructor }.getOrNull()
        if (constructor != null) {
            val arguments = constructor.parameters.mapNotNull { parameter ->
                val name = parameter.name
                val classifier = parameter.type.classifier as? KClass<*>
                when {
                    name != null && node.has(name) && classifier != null ->
                        parameter to convert(node.get(name), classifier, parameter.type)
                    parameter.isOptional -> null
                    parameter.type.isMarkedNullable -> parameter to null
                    else -> throw DatabaseException("No value for '$name' to build ${type.qualifiedName}")
                }
            }.toMap()
            return constructor.callBy(arguments)
        }
        val javaType = type.java
        val instance = runCatching { javaType.getDeclaredConstructor().apply { isAccessible = true }.newInstance() }
            .getOrElse { throw DatabaseException("${javaType.name} has no constructor without arguments", it) }
        generateSequence<Class<*>>(javaType) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && node.has(it.name) }
            .forEach { field ->
                field.isAccessible = true
                // Writes every non-static field, private ones included, directly. The SDK maps
                // only public fields and setters.
                field.set(instance, convert(node.get(field.name), field.type.kotlin))
            }
        return instance
    }

    private fun mismatch(data: Any, type: KClass<*>): Nothing =
        throw DatabaseException("Failed to convert value of type ${data::class.java.name} to ${type.qualifiedName}")

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}
