/*
 * Thin helpers that forward single calls to Compose, Apollo, Ably, Kotlin reflection and logging,
 * gathered in one object. Most members perform one call or one string concatenation. Several
 * groups of names delegate to one shared body: the list-type, selection, variable-argument,
 * missing-field and adapter-write groups. The composable members read a dimension resource during
 * composition and turn it into a Spacer or a spaced Arrangement. The Apollo members assemble
 * compiled field selections and type wrappers, or report a missing field while reading JSON, and
 * top-level extensions at the end give shorter call forms for the spacers and the avatar clip.
 */
package finance.iris.autopilot.domain.full.usecase.cache

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape

import io.ably.lib.types.AblyException
import io.ably.lib.types.ErrorInfo

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.time.Instant

object ComposeGraphqlHelpers {
/**
 * Appends in argument order: first, separator, second, suffix, each through its toString.
 */
fun appendOptionalPair(builder: StringBuilder, first: Optional<*>, separator: String, second: Optional<*>, suffix: String) {
    builder.append(first).append(separator).append(second).append(suffix)
}

/**
 * Each list is appended through its toString, so appendListPair(sb, listOf(1, 2), " vs ",
 * listOf(3), ".") adds "[1, 2] vs [3]." to sb.
 */
fun appendListPair(builder: StringBuilder, first: List<*>, separator: String, second: List<*>, suffix: String) {
    builder.append(first).append(separator).append(second).append(suffix)
}

/**
 * Returns whether the bit that field describes is set in index, which is read as the packed flags
 * value rather than as a position.
 */
fun getBooleanFlag(field: Flags.BooleanFlagField, index: Int, message: String): Boolean =
    field.get(index)

/**
 * The dimension is read during composition, so this can only be called from a composable; the
 * Spacer takes that width.
 */
@Composable
fun addWidthSpacerImpl(
    resId: Int,
    composer: Composer,
    modifierCompanion: Modifier.Companion,
    outerComposer: Composer,
) =
    Spacer(modifierCompanion.width(dimensionResource(resId)))

/**
 * Combines as (hashCode + seed) * multiplier in Int arithmetic, so large values wrap; an optional
 * whose hashCode is 7, with seed 3 and multiplier 31, gives (7 + 3) * 31 = 310.
 */
fun hashOptional(seed: Int, multiplier: Int, optional: Optional<*>): Int =
    (optional.hashCode() + seed) * multiplier

/**
 * Same formula as hashOptional, but the value comes first and seed and multiplier follow, so
 * callers must keep the argument order straight.
 */
fun hashInstant(instant: Instant, seed: Int, multiplier: Int): Int =
    (instant.hashCode() + seed) * multiplier

/**
 * spacedBy returns an arrangement usable both as a Row's horizontal and as a Column's vertical
 * arrangement, putting the resource's dimension between adjacent children.
 */
@JvmStatic
@Composable
fun spacedArrangement(resId: Int, composer: Composer, arrangement: Arrangement): Arrangement.HorizontalOrVertical {
    val spacing = dimensionResource(resId)
    return arrangement.spacedBy(spacing)
}

/**
 * Same body as spacedArrangement but without JvmStatic, so Java callers reach it through the
 * object's INSTANCE.
 */
@Composable
fun spacedArrangementImpl(resId: Int, composer: Composer, arrangement: Arrangement): Arrangement.HorizontalOrVertical {
    val spacing = dimensionResource(resId)
    return arrangement.spacedBy(spacing)
}

/**
 * The clip is appended to the end of modifier, so the avatar shape bounds the content and any
 * modifiers chained after it.
 */
@JvmStatic
fun clipToAvatarShape(modifier: Modifier): Modifier =
    modifier.clip(AvatarShape())

/**
 * Builds the GraphQL type [Type!]!: the element type is made non-null, wrapped in a list, and the
 * list itself is made non-null; the three functions below return the same value.
 */
fun notNullListType(type: ObjectType): CompiledNotNullType =
    type.notNull().list().notNull()

fun notNullList(type: ObjectType): CompiledNotNullType = notNullListType(type)

fun notNullListOf(type: ObjectType): CompiledNotNullType = notNullListType(type)

fun notNullListOfNotNull(type: ObjectType): CompiledNotNullType = notNullListType(type)

/**
 * Wraps any compiled type once as non-null; unlike notNullListType it adds no list level.
 */
fun notNullType(type: CompiledType): CompiledNotNullType = type.notNull()

/**
 * The parameter order differs from ErrorInfo's constructor, which takes message first, then
 * statusCode and code; the returned exception carries that ErrorInfo.
 */
fun ablyExceptionFromInfo(statusCode: Int, code: Int, message: String): AblyException =
    AblyException.fromErrorInfo(ErrorInfo(message, statusCode, code))

/**
 * Runs the use case with an empty NoRequest and returns its Result without inspecting success or
 * failure.
 */
fun invokeUserSession(useCase: GetUserSessionFromLocalUseCase): Result<*> =
    useCase.invoke(NoRequest())

/**
 * tail is appended last although it is the first parameter: concatWithChar('!', "Hi", " there")
 * gives "Hi there!".
 */
fun concatWithChar(tail: Char, head: String, body: String): String =
    head + body + tail

/**
 * name is inserted between head and tail through its toString.
 */
fun concatBrokerName(name: BrokerName, head: String, tail: String): String =
    head + name + tail

fun concatOptional(head: String, optional: Optional<*>, tail: String): String =
    head + optional + tail

/**
 * A null integer appends as the text "null"; the builder is returned so callers can keep
 * appending.
 */
fun concatInteger(integer: Int?, head: String, part1: String, part2: String, tail: String): StringBuilder =
    StringBuilder(head).append(integer).append(part1).append(part2).append(tail)

/**
 * The output order differs from the parameter order (head, first, part1, second, part2), so
 * concatListPair("a=", ", b=", ";", listOf(1), listOf(2)) builds "a=[1], b=[2];".
 */
fun concatListPair(head: String, part1: String, part2: String, first: List<*>, second: List<*>): StringBuilder =
    StringBuilder(head).append(first).append(part1).append(second).append(part2)

fun concatTypeMarker(head: String, marker: TypeConstructorMarker, tail: String): StringBuilder =
    StringBuilder(head).append(marker).append(tail)

/**
 * The built field carries selections as its sub-selections.
 */
fun buildSelections(responseField: CompiledField.Builder, selections: List<CompiledSelection>): List<CompiledSelection> =
    listOf(
        responseField.selections(selections).build()
    )

/**
 * This name and the two below all delegate to buildSelections and return the same one-field list.
 */
fun fieldSelections(responseField: CompiledField.Builder, selections: List<CompiledSelection>): List<CompiledSelection> =
    buildSelections(responseField, selections)

fun fieldWithSelections(responseField: CompiledField.Builder, selections: List<CompiledSelection>): List<CompiledSelection> =
    buildSelections(responseField, selections)

fun buildFieldSelections(responseField: CompiledField.Builder, selections: List<CompiledSelection>): List<CompiledSelection> =
    buildSelections(responseField, selections)

/**
 * The argument's value is a reference to the variable called selectionsArgName, not a literal value.
 */
fun buildVariableField(
    selectionsArgName: String,
    compiledArgumentBuilder: CompiledArgument.Builder,
    responseField: CompiledField.Builder,
    selections: List<CompiledSelection>
): List<CompiledSelection> =
    listOf(
        responseField.arguments(
            listOf(
                compiledArgumentBuilder.value(
                    CompiledVariable(selectionsArgName)
                ).build()
            )
        ).selections(selections).build()
    )

/**
 * This name and the two below delegate to buildVariableField; the built field carries one
 * argument, named by compiledArgumentBuilder and bound to the variable selectionsArgName, plus the
 * given sub-selections.
 */
fun fieldSelectionsWithArgument(
    selectionsArgName: String,
    compiledArgumentBuilder: CompiledArgument.Builder,
    responseField: CompiledField.Builder,
    selections: List<CompiledSelection>
): List<CompiledSelection> = buildVariableField(selectionsArgName, compiledArgumentBuilder, responseField, selections)

fun rootFieldWithArgument(
    selectionsArgName: String,
    compiledArgumentBuilder: CompiledArgument.Builder,
    responseField: CompiledField.Builder,
    selections: List<CompiledSelection>
): List<CompiledSelection> = buildVariableField(selectionsArgName, compiledArgumentBuilder, responseField, selections)

fun fieldWithArgument(
    selectionsArgName: String,
    compiledArgumentBuilder: CompiledArgument.Builder,
    responseField: CompiledField.Builder,
    selections: List<CompiledSelection>
): List<CompiledSelection> = buildVariableField(selectionsArgName, compiledArgumentBuilder, responseField, selections)

// missingField always throws; the returned exception is only for the caller's unreachable throw.
fun missingFieldException(reader: JsonReader, name: String): Nothing =
    missingField(reader, name)

/**
 * Always throws, reporting name as the missing field at reader's path.
 */
fun missingField(reader: JsonReader, name: String): Nothing =
    com.apollographql.apollo.api.missingField(reader, name)

/**
 * Aliases of missingField; the Nothing return type lets callers use them as fallbacks, as in value
 * ?: throwMissingField(reader, "id").
 */
fun throwMissingField(reader: JsonReader, name: String): Nothing = missingField(reader, name)

fun composeMissingFieldError(reader: JsonReader, name: String): Nothing = missingField(reader, name)

/**
 * Wraps a property reference described by owner, name and JVM signature and passes it to
 * Reflection.property1, which yields the KProperty1; flags goes to the reference unchanged.
 */
fun reflectProperty(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

/**
 * JvmStatic lets Java code call it on the class; otherwise it is the same as addHeightSpacerImpl,
 * a Spacer whose height is read from the dimension resource during composition.
 */
@JvmStatic
@Composable
fun addHeightSpacer(
    resId: Int,
    composer: Composer,
    modifierCompanion: Modifier.Companion,
    outerComposer: Composer,
) =
    Spacer(modifierCompanion.height(dimensionResource(resId)))

/**
 * Updater.set stores value and applies setBlock to the node only when the node is being inserted
 * or value differs from the remembered one; Updater.init applies updateBlock only on insertion,
 * and the two updaters may wrap different composers.
 */
@JvmStatic
fun <T> updateComposer(value: Int, composer: Composer, setBlock: T.(Int) -> Unit, outerComposer: Composer, updateBlock: T.() -> Unit) {
    Updater<T>(composer).set(value, setBlock)
    Updater<T>(outerComposer).init(updateBlock)
}

@Composable
fun addHeightSpacerImpl(
    resId: Int,
    composer: Composer,
    modifierCompanion: Modifier.Companion,
    outerComposer: Composer,
) =
    Spacer(modifierCompanion.height(dimensionResource(resId)))

@Composable
fun addHeightSpacerWithFlag(resId: Int, composer: Composer, modifierCompanion: Modifier.Companion, outerComposer: Composer, flag: Boolean) {
    Spacer(modifierCompanion.height(dimensionResource(resId)))
}

fun writeAdapterField(value: Int, adapter: Adapter<Int>, writer: JsonWriter, adapters: CustomScalarAdapters, name: String) {
    adapter.toJson(writer, adapters, value)
    writer.name(name)
}

fun writeValueThenName(value: Int, adapter: Adapter<Int>, writer: JsonWriter, adapters: CustomScalarAdapters, name: String) =
    writeAdapterField(value, adapter, writer, adapters, name)

fun writeIntAndName(value: Int, adapter: Adapter<Int>, writer: JsonWriter, adapters: CustomScalarAdapters, name: String) =
    writeAdapterField(value, adapter, writer, adapters, name)

fun writeIntThenName(value: Int, adapter: Adapter<Int>, writer: JsonWriter, adapters: CustomScalarAdapters, name: String) =
    writeAdapterField(value, adapter, writer, adapters, name)

/**
 * Concatenates head, value and tail before logging under tag, so logLongMessage("took ", " ms",
 * 42L, "Net") logs "took 42 ms".
 */
fun logLongMessage(head: String, tail: String, value: Long, tag: String) =
    logD(tag, head + value + tail)
}

/**
 * Receiver form of [ComposeGraphqlHelpers.clipToAvatarShape], for use in modifier chains.
 */
fun Modifier.clipToAvatarShape(): Modifier = ComposeGraphqlHelpers.clipToAvatarShape(this)

/**
 * Short forms of [ComposeGraphqlHelpers.addHeightSpacer] for Compose code: a Spacer as tall (or
 * as wide) as the given dimension resource.
 */
@Composable
fun Int.addHeightSpacer(modifier: Modifier) = Spacer(modifier.height(dimensionResource(this)))

/**
 * Starts from a bare Modifier, so unlike the receiver form the caller cannot chain other modifiers
 * onto the spacer.
 */
@Composable
fun addHeightSpacer(resId: Int) = Spacer(Modifier.height(dimensionResource(resId)))

@Composable
fun addWidthSpacer(resId: Int) = Spacer(Modifier.width(dimensionResource(resId)))
