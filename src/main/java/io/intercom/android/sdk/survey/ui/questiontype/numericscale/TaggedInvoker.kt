/*
 * Holds a tag and two untyped arguments, and when invoked runs the branch the tag selects, casting
 * each argument to the type that branch needs. Branches cover survey and payment UI callbacks,
 * kotlinx.serialization descriptor building, image, intent and web-content helpers, HTTP/2 stream
 * and settings handling, and a reflection check. Tags 0 to 28 have their own branches, and any
 * other value falls to the final branch. Tag 19 schedules a new instance with tag 20 on the
 * connection's task queue, and the two branches share the merged settings through a Ref.ObjectRef.
 */
package io.intercom.android.sdk.survey.ui.questiontype.numericscale

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.window.reflection.ReflectionUtils

import app.datastore.a0_2
import app.datastore.d0_2
import app.datastore.e2
import app.datastore.x_2
import app.datastore.y8

import com.braze.enums.Channel
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.support.ViewUtils
import com.stripe.android.link.ui.menu.LinkMenuItem

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange
import finance.iris.autopilot.presentation.screens.kyc.phone.composable.TaggedFunction
import finance.iris.autopilot.presentation.screens.profile.account.payment.intent.EditPaymentUiIntent

import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt

import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.net.URL

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlin.text.Regex

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

/**
 * Runs one of several bound actions, chosen by [tag], on [firstArg] and [secondArg].
 */
class TaggedInvoker : () -> Any? {
    /**
     * Chosen once at construction and never changed, so an instance always runs the same branch.
     */
    val tag: Int
    /**
     * Stored as Any? and cast only inside invoke, so an argument of the wrong type fails at the
     * cast when invoked, not when the instance is built.
     */
    val firstArg: Any?
    val secondArg: Any?

    override fun invoke(): Any? {
        // The value of the when is the result of invoke; branches that only have effects end with
        // Unit so every branch yields a value.
        return when (tag) {
            0 -> {
                b(this.firstArg as ((SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption) -> Unit), this.secondArg as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption)
            }
            1 -> {
                PdfDecoder.a(this.firstArg as PdfDecoder, this.secondArg as Ref.BooleanRef)
            }
            2 -> {
                MediaPickerButtonKt.c(this.firstArg as (() -> Unit), this.secondArg as ManagedActivityResultLauncher<*, *>)
            }
            3 -> {
                TextAttributeCollectorKt.e(this.firstArg as AttributeData, this.secondArg as CountryAreaCode)
            }
            4 -> {
                (this.firstArg as Regex).b(0, this.secondArg as CharSequence)
            }
            // Builds message text only, without throwing; for example an element of 3 gives "Only
            // found 3 digits in a row, but need to parse " followed by the operation's b() value.
            5 -> {
                "Only found " + (this.firstArg as Ref.IntRef).element + " digits in a row, but need to parse " + (this.secondArg as NumberSpanParserOperation).b()
            }
            6 -> {
                // Names the descriptor with firstArg and gives it the sealed polymorphic kind; its
                // elements come from the builder made from the serializer in secondArg.
                buildSerialDescriptor(this.firstArg as String, PolymorphicKind.SEALED, builder = kotlinx.serialization.a_2(this.secondArg as SealedClassSerializer<*>, 0))
            }
            7 -> {
                val serializer = this.firstArg as EnumSerializer<*>
                val serialName = this.secondArg as String
                // The serializer's b field is used as is when non-null; otherwise a descriptor is
                // built from the entries in a.
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    // Sized by the entry count and filled in entry order, so an enum with entries
                    // RED and GREEN yields elements "RED" at index 0 and "GREEN" at index 1, each
                    // added with false.
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            8 -> {
                // Same as tag 6 but with the object structure kind and a builder made from the
                // object serializer.
                buildSerialDescriptor(this.firstArg as String, StructureKind.OBJECT, builder = TaggedFunction(this.secondArg as ObjectSerializer<*>, 27))
            }
            9 -> {
                val descriptor = this.firstArg as SerialDescriptor
                val json = this.secondArg as Json
                // Maps every alternative name from a JsonNames annotation to the index of the
                // element carrying it. For example, element 2 annotated with names "id" and
                // "ident" adds "id" to 2 and "ident" to 2.
                val map = LinkedHashMap<String, Int>()
                JsonNamesMapKt.e(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    val jsonNames = ArrayList<Any>()
                    for (annotation in descriptor.getElementAnnotations(index)) {
                        if (annotation is JsonNames) {
                            jsonNames.add(annotation)
                        }
                    }
                    (CollectionsKt.q0(jsonNames) as JsonNames?)?.names?.forEach { name -> map[name] = index }
                }
                // An empty result is returned as emptyMap(), so callers never receive the mutable
                // LinkedHashMap when no names were found.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            // Tags 10 through 17 pass both arguments unchanged to static helpers and return
            // whatever those helpers return.
            10 -> {
                BrazeImageUtils.i(this.firstArg as Uri, this.secondArg as BitmapFactory.Options)
            }
            11 -> {
                BrazeImageUtils.v(this.firstArg as URL, this.secondArg as BitmapFactory.Options)
            }
            12 -> {
                BrazeImageUtils.s(this.firstArg as String, this.secondArg as Exception)
            }
            13 -> {
                IntentUtils.b(this.firstArg as ComponentName, this.secondArg as Intent)
            }
            14 -> {
                WebContentUtils.i(this.firstArg as File, this.secondArg as String)
            }
            15 -> {
                UriAction.g(this.firstArg as Uri, this.secondArg as Bundle)
            }
            16 -> {
                BrazeActionParser.i(this.firstArg as Channel, this.secondArg as Uri)
            }
            17 -> {
                StepData.b(this.firstArg as IntRange, this.secondArg as StepData)
            }
            18 -> {
                val connection = this.firstArg as Http2Connection
                val stream = this.secondArg as Http2Stream
                // An IOException from the listener call is reported through Platform, with the
                // connection's c in the message. The stream's e is then called with
                // PROTOCOL_ERROR.
                try {
                    connection.a.b(stream)
                } catch (e: IOException) {
                    Platform.b.f(4, "Http2Connection.Listener failure for " + connection.c, e)
                    // A second IOException from the stream's e is swallowed, so this branch always
                    // returns Unit.
                    try {
                        stream.e(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            19 -> {
                val readerRunnable = this.firstArg as Http2Connection.ReaderRunnable
                val settings = this.secondArg as Settings
                val mergedSettings = Ref.ObjectRef<Settings>()
                val connection = readerRunnable.`this$0`
                val delta: Long
                val streamsToUpdate: Array<Http2Stream>?
                // Merge the new settings into the peer settings and apply the difference to each open stream.
                synchronized(connection.w) {
                    synchronized(connection) {
                        val peerSettings = connection.r
                        // Copies the current peer settings and then overlays the received ones, so
                        // received values win where both are set.
                        val newPeerSettings = Settings()
                        newPeerSettings.b(peerSettings)
                        newPeerSettings.b(settings)
                        mergedSettings.element = newPeerSettings
                        // The difference in a() between merged and old settings. For example, an
                        // old value of 65535 and a new value of 131072 give a delta of 65537.
                        delta = newPeerSettings.a().toLong() - peerSettings.a()
                        // Streams are snapshotted only when the delta is non-zero and streams
                        // exist. The snapshot is taken under the connection lock so later changes
                        // to b do not affect the loop.
                        streamsToUpdate = if (delta != 0L && !connection.b.isEmpty()) connection.b.values.toTypedArray() else null
                        connection.r = mergedSettings.element
                        // Runs the tag 20 branch later on the connection's queue. The Ref already
                        // holds the merged settings, so the queued work sees them.
                        TaskQueue.c(connection.j, connection.c + " onSettings", 0L, TaggedInvoker(20, connection, mergedSettings), 6)
                    }
                    try {
                        // Runs while still holding the w lock but after the connection lock is
                        // released. A failure shuts the connection through a() with PROTOCOL_ERROR
                        // as both codes.
                        connection.w.a(mergedSettings.element)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        connection.a(code, code, e)
                    }
                }
                // Applied outside both connection locks, with each stream locked on its own
                // monitor while its e is adjusted.
                if (streamsToUpdate != null) {
                    for (stream in streamsToUpdate) {
                        synchronized(stream) {
                            stream.e += delta
                            // Only a positive delta wakes threads waiting on the stream; a
                            // negative delta just lowers e.
                            if (delta > 0L) {
                                (stream as Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            20 -> {
                val connection = this.firstArg as Http2Connection
                val settingsRef = this.secondArg as Ref.ObjectRef<*>
                // Reads the settings that the tag 19 branch stored in the shared Ref before
                // queuing this task.
                connection.a.a(connection, settingsRef.element as Settings)
                Unit
            }
            // Wraps the payment method in a SelectPaymentMethod intent before passing it to the
            // callback.
            21 -> {
                (this.firstArg as (EditPaymentUiIntent) -> Unit).invoke(EditPaymentUiIntent.SelectPaymentMethod(this.secondArg as PaymentMethod))
                Unit
            }
            22 -> {
                // A null range skips the callback. A non-null range with a null callback throws
                // NullPointerException at the !! call.
                val propagatingArg = this.secondArg as MonetaryRange?
                val onRange = this.firstArg as ((MonetaryRange) -> Unit)?
                if (propagatingArg != null) {
                    onRange!!.invoke(propagatingArg)
                }
                Unit
            }
            23 -> {
                ViewUtils.f(this.firstArg as View, this.secondArg as ViewGroup)
            }
            24 -> {
                val baseClass = this.firstArg as Class<*>
                val method = this.secondArg as Method
                // Finds the public method on baseClass with the same name and parameter types, and
                // throws NoSuchMethodException if there is none. The && short-circuits, so a() is
                // only called when c() returns true.
                val baseMethod = baseClass.getMethod(method.name, *method.parameterTypes)
                ReflectionUtils.c(baseMethod) && ReflectionUtils.a(baseMethod, method.returnType)
            }
            25 -> {
                (this.firstArg as (LinkMenuItem) -> Unit).invoke(this.secondArg as LinkMenuItem)
                Unit
            }
            26 -> {
                a0_2.a(this.firstArg as String, this.secondArg as View)
            }
            27 -> {
                a0_2.a(this.firstArg as x_2, this.secondArg as String)
            }
            28 -> {
                d0_2.a(this.firstArg as d0_2, this.secondArg as List<*>)
            }
            else -> {
                // Reached by every tag not matched above, including negative values and values
                // above 28.
                e2.a(this.firstArg as e2, this.secondArg as y8)
            }
        }
    }

    /**
     * Stores the arguments exactly as given; the tag is not checked against the known branches.
     */
    constructor(tag: Int, firstArg: Any?, secondArg: Any?) {
        this.tag = tag
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes the tag at 22 and stores the callback as firstArg and the range as secondArg, the
     * order that branch 22 reads them in.
     */
    constructor(range: MonetaryRange?, onRange: ((MonetaryRange) -> Unit)?) {
        this.tag = 22
        this.secondArg = range
        this.firstArg = onRange
    }
}
