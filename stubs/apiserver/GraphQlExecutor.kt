// Part of the working replacement of the app's GraphQL API (no server of it is reachable here; see ApiServer).
// Runs one GraphQL request against in-memory data: graphql-java parses the document, each root field is answered by
// its resolver, and the answer is shaped by the request's selection set (aliases, fragments, __typename). An object's
// field may be a function of the field's arguments, so computed fields (e.g. a span's performance) take them.
package apiserver

import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.Document
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FloatValue
import graphql.language.FragmentDefinition
import graphql.language.FragmentSpread
import graphql.language.InlineFragment
import graphql.language.IntValue
import graphql.language.NullValue
import graphql.language.ObjectValue
import graphql.language.OperationDefinition
import graphql.language.SelectionSet
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.parser.Parser

/** A root field's resolver: the field's arguments in, its unshaped value (maps, lists, scalars) out. */
typealias Resolver = (args: Map<String, Any?>) -> Any?

/** A field of a data object computed from the field's arguments. */
fun interface Computed {
    fun get(args: Map<String, Any?>): Any?
}

class GraphQlError(message: String) : Exception(message)

class GraphQlExecutor(
    private val queries: Map<String, Resolver>,
    private val mutations: Map<String, Resolver>,
) {

    /** Returns the response body: `data`, or `errors` when the document or a resolver fails. */
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>): Map<String, Any?> {
        val document: Document = Parser.parse(query)
        val operations = document.definitions.filterIsInstance<OperationDefinition>()
        val operation = operations.firstOrNull { operationName == null || it.name == operationName }
            ?: return errors("No operation named $operationName")
        val fragments = document.definitions.filterIsInstance<FragmentDefinition>().associateBy { it.name }
        val roots = if (operation.operation == OperationDefinition.Operation.MUTATION) mutations else queries
        val context = Context(variables, fragments)
        return try {
            val data = LinkedHashMap<String, Any?>()
            for (field in context.fields(operation.selectionSet)) {
                val resolver = roots[field.name]
                    ?: throw GraphQlError("Cannot query field '${field.name}' on type '${operation.operation}'")
                val value = resolver(context.arguments(field))
                data[field.resultKey] = context.shape(value, field.selectionSet)
            }
            mapOf("data" to data)
        } catch (e: GraphQlError) {
            errors(e.message ?: "error")
        }
    }

    private fun errors(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    private class Context(val variables: Map<String, Any?>, val fragments: Map<String, FragmentDefinition>) {

        /** The fields of a selection set, fragments spread in place. */
        fun fields(selectionSet: SelectionSet?): List<Field> = selectionSet?.selections.orEmpty().flatMap {
            when (it) {
                is Field -> listOf(it)
                is InlineFragment -> fields(it.selectionSet)
                is FragmentSpread -> fields(fragments[it.name]?.selectionSet)
                else -> emptyList()
            }
        }

        fun arguments(field: Field): Map<String, Any?> = field.arguments.associate { it.name to value(it.value) }

        fun value(value: Value<*>?): Any? = when (value) {
            null, is NullValue -> null
            is VariableReference -> variables[value.name]
            is StringValue -> value.value
            is IntValue -> value.value.toInt()
            is FloatValue -> value.value.toDouble()
            is BooleanValue -> value.isValue
            is EnumValue -> value.name
            is ArrayValue -> value.values.map { value(it) }
            is ObjectValue -> value.objectFields.associate { it.name to value(it.value) }
            else -> throw GraphQlError("Unsupported value $value")
        }

        /** Shapes [value] by [selectionSet]: objects keep the selected fields, lists are shaped item by item. */
        fun shape(value: Any?, selectionSet: SelectionSet?): Any? = when {
            value == null -> null
            value is List<*> -> value.map { shape(it, selectionSet) }
            selectionSet == null -> value
            value is Map<*, *> -> {
                val out = LinkedHashMap<String, Any?>()
                for (field in fields(selectionSet)) {
                    var fieldValue = value[field.name]
                    if (fieldValue is Computed) fieldValue = fieldValue.get(arguments(field))
                    val shaped = shape(fieldValue, field.selectionSet)
                    val previous = out[field.resultKey]
                    out[field.resultKey] = if (previous is Map<*, *> && shaped is Map<*, *>) previous + shaped else shaped
                }
                out
            }
            else -> throw GraphQlError("Field with a selection set has a scalar value")
        }
    }
}
