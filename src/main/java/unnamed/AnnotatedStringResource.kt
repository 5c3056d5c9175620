/*
 * Turns Android string resources, which may carry spans such as bold or colour, into Compose
 * AnnotatedStrings. The plain composable converts the resource text directly. The formatted one
 * round-trips the text through HTML, so that String.format can splice in the arguments, styled
 * ones included, before Html.fromHtml parses the markup back into spans. Both paths end in
 * toAnnotatedString, which copies the characters and maps each Android span to a SpanStyle over
 * the same range. Results are remembered, and the conversion uses the density read when the
 * remembered value is first computed.
 */
package unnamed

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Without format arguments the resource keeps its spans directly, with no HTML step. The remember
 * key is id alone, so a change in density or resources by itself does not recompute the cached
 * text.
 */
@Composable
fun annotatedStringResource(@StringRes id: Int):AnnotatedString {
    // Read the configuration so that its changes recompose this call
    LocalConfiguration.current
    val context = LocalContext.current
    val resources = context.resources
    val density = LocalDensity.current
    return remember(id){
        resources.getText(id).toAnnotatedString(density)
    }

}

/**
 * Vararg form of annotatedStringResourceWithArgs, for callers that pass the format arguments one
 * by one.
 */
@Composable
@JvmName("annotatedStringResourceWithVarargs")
fun annotatedStringResourceWithArgs(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString =
    annotatedStringResourceWithArgs(id, arrayOf(*formatArgs))

@Composable
fun annotatedStringResourceWithArgs(
    @StringRes id: Int,
    formatArgs: Array<Any>,
): AnnotatedString {
    // Read the configuration so that its changes recompose this call
    LocalConfiguration.current
    val context = LocalContext.current
    val resources = context.resources
    val density = androidx.compose.ui.platform.LocalDensity.current
    // Arrays compare by identity in the key, so a new array with equal contents recomputes the
    // text; the vararg overload builds a new array on every call.
    return remember(id, formatArgs){
        val convertedFormatArgs = formatArgs.map{
            // A styled argument becomes an HTML fragment so its styling survives String.format and
            // the re-parse below. For example, <p dir="ltr"><b>5</b></p> becomes <b>5</b>. If the
            // marker is missing, substringAfter and substringBeforeLast return the whole string.
            if (it is Spanned) {
                Html.toHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    .substringAfter("<p dir=\"ltr\">")
                    .substringBeforeLast("</p>")
            } else {
                it
            }

        }.toTypedArray()

        // SpannedString wraps the resource text so that Html.toHtml gets a Spanned even when
        // getText returns plain text.
        val text = SpannedString(resources.getText(id))
        // The paragraph wrapper is stripped as with the arguments. Format specifiers such as %1$s
        // have no HTML meaning, so they pass through to String.format unchanged.
        val html = Html.toHtml(text, Html.FROM_HTML_MODE_LEGACY)
            .substringAfter("<p dir=\"ltr\">")
            .substringBeforeLast("</p>")

       // Arguments are inserted into HTML without escaping, so any markup characters in a plain
       // argument are parsed as HTML below. Example: Pay <b>%1$s</b> with the argument 5 gives Pay
       // <b>5</b>.
       val line = String.format(html, *convertedFormatArgs)
        // fromHtml turns the tags back into Android spans, which toAnnotatedString then maps to
        // Compose styles.
        val spanned = Html.fromHtml(line,Html.FROM_HTML_MODE_LEGACY)
        spanned.toAnnotatedString(density)
    }
}

/**
 * Copies the characters once, then adds one style per span, using that span's own start and end.
 * Text that is not Spanned keeps only its characters.
 */
fun CharSequence.toAnnotatedString(
    density: Density,
): AnnotatedString {
    if (this is Spanned) {
        return buildAnnotatedString {
            append(this@toAnnotatedString.toString())
            // Asking for Any::class.java returns every span in the text, whatever its type, so the
            // when below sees all of them.
            for (span in getSpans(0, this@toAnnotatedString.length, Any::class.java)) {
                val start = getSpanStart(span)
                val end = getSpanEnd(span)

                when (span) {
                    is StyleSpan ->
                        when (span.style) {
                            // Bold maps to weight 700. Every StyleSpan case also sets the
                            // bodyXLarge font family, so styled runs switch to that family.
                            Typeface.BOLD -> addStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.W700,
                                    fontStyle = FontStyle.Normal,
                                    fontFamily = APFont.bodyXLarge.fontFamily
                                ),
                                start = start,
                                end = end,
                            )
                            Typeface.BOLD_ITALIC ->
                                addStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.W700,
                                        fontStyle = FontStyle.Italic,
                                        fontFamily = APFont.bodyXLarge.fontFamily
                                    ),
                                    start = start,
                                    end = end,
                                )
                            Typeface.ITALIC ->
                                addStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.W400,
                                        fontStyle = FontStyle.Italic,
                                        fontFamily = APFont.bodyXLarge.fontFamily
                                    ),
                                    start = start,
                                    end = end,
                                )
                            // NORMAL still adds a style, with weight 400, normal style and the
                            // bodyXLarge family. Style values other than these four add nothing.
                            Typeface.NORMAL ->
                                addStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.W400,
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = APFont.bodyXLarge.fontFamily
                                    ),
                                    start = start,
                                    end = end,
                                )
                        }
                    is TypefaceSpan -> {
                        // Only the four generic family names map to Compose families; any other
                        // name, such as a custom font name, becomes FontFamily.Default.
                        val fontFamily = when (span.family) {
                            FontFamily.Monospace.name -> FontFamily.Monospace
                            FontFamily.SansSerif.name -> FontFamily.SansSerif
                            FontFamily.Serif.name -> FontFamily.Serif
                            FontFamily.Cursive.name -> FontFamily.Cursive
                            else -> FontFamily.Default
                        }
                        addStyle(
                            SpanStyle(
                                fontFamily = fontFamily
                            ),
                            start,
                            end
                        )
                    }
                    is BulletSpan -> {
                        // Bullets add an empty SpanStyle, so no bullet mark appears and only the
                        // text in the range is kept.
                        addStyle(
                            SpanStyle(),
                            start,
                            end
                        )
                    }
                    is AbsoluteSizeSpan -> {
                        // A dip size is treated as dp, and any other size as pixels, and both are
                        // converted through density. Example: size 16 with dip false, at density 2
                        // and fontScale 1, gives 8.sp; with dip true it gives 16.sp.
                        val sp = with(density) {
                            if (span.dip) span.size.dp.toSp() else span.size.toSp()
                        }
                        addStyle(
                            SpanStyle(
                                fontSize = sp
                            ),
                            start,
                            end
                        )
                    }
                    is RelativeSizeSpan -> {
                        // sizeChange is a multiplier of the surrounding size, so 1.5 becomes
                        // 1.5.em.
                        addStyle(
                            SpanStyle(
                                fontSize = span.sizeChange.em
                            ),
                            start,
                            end
                        )
                    }
                    is StrikethroughSpan -> {
                        addStyle(
                            SpanStyle(
                                textDecoration = TextDecoration.LineThrough
                            ),
                            start,
                            end
                        )
                    }
                    is UnderlineSpan -> {
                        addStyle(
                            SpanStyle(
                                textDecoration = TextDecoration.Underline
                            ),
                            start,
                            end
                        )
                    }
                    is SuperscriptSpan -> {
                        addStyle(
                            SpanStyle(
                                baselineShift = BaselineShift.Superscript
                            ),
                            start,
                            end
                        )
                    }
                    is SubscriptSpan -> {
                        addStyle(
                            SpanStyle(
                                baselineShift = BaselineShift.Subscript
                            ),
                            start,
                            end
                        )
                    }
                    is ForegroundColorSpan -> {
                        // foregroundColor is an ARGB int, and Color(Int) reads it in that same
                        // layout.
                        addStyle(
                            SpanStyle(
                                color = Color(span.foregroundColor)
                            ),
                            start,
                            end
                        )
                    }
                    else -> {
                        // Span types not listed above add an empty style, which leaves their text
                        // looking unchanged.
                        addStyle(
                            SpanStyle(),
                            start,
                            end
                        )
                    }
                }
            }

        }

    } else {
        // Plain text carries no spans, so only its characters are copied.
        return AnnotatedString(toString())
    }
}
