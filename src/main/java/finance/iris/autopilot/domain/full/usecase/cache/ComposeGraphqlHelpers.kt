package finance.iris.autopilot.domain.full.usecase.cache

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.res.PrimitiveResources_androidKt

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape

import io.ably.lib.types.AblyException
import io.ably.lib.types.ErrorInfo
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors

import kotlin.KotlinNothingValueException
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.time.Instant

/**
 * Appends in argument order: optional, separator, optional1, suffix, each through its toString.
 */
fun appendOptionalPair(builder: StringBuilder, optional: Optional<*>, separator: String, optional1: Optional<*>, suffix: String) {
    builder.append(optional).append(separator).append(optional1).append(suffix)
}

fun appendListPair(builder: StringBuilder, list: List<*>, separator: String, list1: List<*>, suffix: String) {
    builder.append(list).append(separator).append(list1).append(suffix)
}

fun getBooleanFlag(field: Flags.BooleanFlagField, index: Int, message: String): Boolean =
    field.d(index)

fun addWidthSpacerImpl(
    resId: Int,
    composer: ComposerImpl,
    modifierCompanion: Modifier.Companion,
    outerComposer: ComposerImpl,
) =
    SpacerKt.a(outerComposer, SizeKt.u(modifierCompanion, PrimitiveResources_androidKt.a(composer, resId)))

/**
 * Int arithmetic wraps on overflow. Example: hashCode 7, seed 3, multiplier 31 gives (7 + 3) * 31
 * = 310.
 */
fun hashOptional(seed: Int, multiplier: Int, optional: Optional<*>): Int =
    (optional.hashCode() + seed) * multiplier

/**
 * Same formula as hashOptional, applied to the Instant's hashCode.
 */
fun hashInstant(instant: Instant, seed: Int, multiplier: Int): Int =
    (instant.hashCode() + seed) * multiplier

/**
 * The spacing value is resolved from resId through composer before the arrangement is built.
 */
fun spacedArrangement(resId: Int, composer: Composer, arrangement: Arrangement): Arrangement.SpacedAligned {
    val spacing = PrimitiveResources_androidKt.a(composer, resId)
    return arrangement.h(spacing)
}

fun spacedArrangementImpl(resId: Int, composer: ComposerImpl, arrangement: Arrangement): Arrangement.SpacedAligned {
    val spacing = PrimitiveResources_androidKt.a(composer, resId)
    return arrangement.h(spacing)
}

fun clipToAvatarShape(modifier: Modifier): Modifier =
    ClipKt.a(modifier, AvatarShape(0))

/**
 * Produces the GraphQL type [type!]!, a non-null list whose items are also non-null.
 */
fun notNullListType(type: ObjectType): CompiledNotNullType =
    CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(type)))

/**
 * The parameter order differs from ErrorInfo's argument order, which takes message, then
 * statusCode, then code.
 */
fun ablyExceptionFromInfo(statusCode: Int, code: Int, message: String): AblyException =
    AblyException.fromErrorInfo(ErrorInfo(message, statusCode, code))

fun createSurveyUiColors(first: String, second: String, mask: Int, marker: DefaultConstructorMarker?): SurveyUiColors =
    SurveyCustomization(first, second, mask, marker).toSurveyUiColors()

fun getAppConfig(): Any? =
    Injector.get().getAppConfigProvider().get()

fun invokeUserSession(useCase: GetUserSessionFromLocalUseCase): Result<*> =
    useCase.invoke(NoRequest())

/**
 * The char comes last in the result even though it is the first parameter: ('!', "a", "b") gives
 * "ab!".
 */
fun concatWithChar(tail: Char, head: String, body: String): String =
    head + body + tail

fun concatBrokerName(name: BrokerName, head: String, tail: String): String =
    head + name + tail

fun concatOptional(head: String, optional: Optional<*>, tail: String): String =
    head + optional + tail

/**
 * A null integer is appended as the text "null". Example: (null, "n=", ",", "x", ";") gives
 * "n=null,x;".
 */
fun concatInteger(integer: Int?, head: String, part1: String, part2: String, tail: String): StringBuilder =
    StringBuilder(head).append(integer).append(part1).append(part2).append(tail)

/**
 * The output order differs from the parameter order: head, first, part1, second, part2.
 */
fun concatListPair(head: String, part1: String, part2: String, first: List<*>, second: List<*>): StringBuilder =
    StringBuilder(head).append(first).append(part1).append(second).append(part2)

fun concatTypeMarker(head: String, marker: TypeConstructorMarker, tail: String): StringBuilder =
    StringBuilder(head).append(marker).append(tail)

/**
 * The built field carries list as its sub-selections.
 */
fun buildSelections(builder: CompiledField.Builder, list: List<CompiledSelection>): List<CompiledSelection> =
    CollectionsKt.S(
        builder.selections(list).build()
    )

/**
 * The argument's value is a reference to the variable called name, not a literal value.
 */
fun buildVariableField(
    name: String,
    argumentBuilder: CompiledArgument.Builder,
    fieldBuilder: CompiledField.Builder,
    list: List<CompiledSelection>
): List<CompiledSelection> =
    CollectionsKt.S(
        fieldBuilder.arguments(
            CollectionsKt.S(
                argumentBuilder.value(
                    CompiledVariable(name)
                ).build()
            )
        ).selections(list).build()
    )

// missingField always throws; the returned exception is only for the caller's unreachable throw.
fun missingFieldException(reader: JsonReader, name: String): KotlinNothingValueException {
    Assertions.missingField(reader, name)
    return KotlinNothingValueException()
}

fun reflectProperty(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.j(PropertyReference1Impl(owner, name, signature, flags))

fun addHeightSpacer(
    resId: Int,
    composer: Composer,
    modifierCompanion: Modifier.Companion,
    outerComposer: Composer,
) =
    SpacerKt.a(outerComposer, SizeKt.h(modifierCompanion, PrimitiveResources_androidKt.a(composer, resId)))

/**
 * The set step runs on composer and the update step runs on outerComposer, in that order.
 */
fun updateComposer(value: Int, composer: Composer, setBlock: Function2<*, *, *>, outerComposer: Composer, updateBlock: Function1<*, *>) {
    Updater.a(composer, value, setBlock)
    Updater.c(outerComposer, updateBlock)
}

fun addHeightSpacerImpl(
    resId: Int,
    composer: ComposerImpl,
    modifierCompanion: Modifier.Companion,
    outerComposer: ComposerImpl,
) =
    SpacerKt.a(outerComposer, SizeKt.h(modifierCompanion, PrimitiveResources_androidKt.a(composer, resId)))

fun addHeightSpacerWithFlag(resId: Int, composer: ComposerImpl, modifierCompanion: Modifier.Companion, outerComposer: ComposerImpl, flag: Boolean) {
    SpacerKt.a(outerComposer, SizeKt.h(modifierCompanion, PrimitiveResources_androidKt.a(composer, resId)))
    composer.b0(flag)
}

fun writeAdapterField(value: Int, adapter: Adapter<Int>, writer: JsonWriter, adapters: CustomScalarAdapters, name: String) {
    adapter.toJson(writer, adapters, value)
    writer.name(name)
}

/**
 * The message is head, value, tail. Example: ("took ", "ms", 42, tag) logs "took 42ms" under tag.
 */
fun logLongMessage(head: String, tail: String, value: Long, tag: String) =
    logD(tag, head + value + tail)
