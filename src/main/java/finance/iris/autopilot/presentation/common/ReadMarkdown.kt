/*
 * Renders a small Markdown subset as one Compose Text. Each input line becomes a heading or body
 * text, and body text can hold bold spans, bracketed links and bare URLs that become clickable.
 * MarkdownText splits the text on newlines and handles each line in one of two ways. Heading lines
 * go through appendStyledText. For other lines it collects link and bold matches, emits them in
 * position order, and passes the gaps to appendTextWithLinks, which calls appendLink for each URL
 * it detects.
 */
package finance.iris.autopilot.presentation.common

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import finance.iris.autopilot.common.getDomain
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = APFont.bodyLarge
) {
    val context = LocalContext.current
    // The string is rebuilt only when text changes; a new style or context alone keeps the cached
    // result.
    val annotatedText = remember(text) {
        buildAnnotatedString {
            val lines = text.split("\n")
            lines.forEachIndexed { index, line ->
                when {
                    // The marker and its space are dropped, so "## Title" becomes "Title" at 1.3
                    // times the base font size, in bold.
                    line.startsWith("### ") -> {
                        appendStyledText(line.substring(4), style.copy(
                            fontSize = style.toSpanStyle().fontSize.times(1.2f),
                            fontWeight = FontWeight.Bold
                        ))
                    }
                    line.startsWith("## ") -> {
                        appendStyledText(line.substring(3), style.copy(
                            fontSize = style.toSpanStyle().fontSize.times(1.3f),
                            fontWeight = FontWeight.Bold
                        ))
                    }
                    line.startsWith("# ") -> {
                        appendStyledText(line.substring(2), style.copy(
                            fontSize = style.toSpanStyle().fontSize.times(1.5f),
                            fontWeight = FontWeight.Bold
                        ))
                    }
                    else -> {
                        val linkRegex = """\[(.*?)\]\((.*?)\)""".toRegex()
                        val boldRegex = """\*\*(.*?)\*\*""".toRegex()
                        val urlPattern = android.util.Patterns.WEB_URL.toRegex()

                        // Each entry pairs a match's range in the line with a deferred append, so
                        // links and bold spans can be emitted in position order once both regexes
                        // have run.
                        val allMatches = mutableListOf<Pair<IntRange, () -> Unit>>()

                        linkRegex.findAll(line).forEach { match ->
                            allMatches.add(match.range to {
                                appendLink(match.groupValues[1], match.groupValues[2], style, context)
                            })
                        }
                        boldRegex.findAll(line).forEach { match ->
                            allMatches.add(match.range to {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(match.groupValues[1])
                                }
                            })
                        }
                        // Sorting by start lets one pass fill the gaps. For "**a** [b](c)", bold
                        // covers 0..4 and the link covers 6..11, so only " " at index 5 goes
                        // through appendTextWithLinks.
                        allMatches.sortBy { it.first.first }

                        var currentIndex = 0
                        // A match that starts inside text already emitted, such as bold inside a
                        // link, is skipped rather than appended twice.
                        allMatches.forEach { (range, action) ->
                            if (range.first < currentIndex) return@forEach
                            if (currentIndex < range.first) {
                                appendTextWithLinks(line.substring(currentIndex, range.first), style, context)
                            }
                            action()
                            // Range ends are inclusive, so scanning resumes one past the match.
                            currentIndex = range.last + 1
                        }
                        if (currentIndex < line.length) {
                            appendTextWithLinks(line.substring(currentIndex), style, context)
                        }
                    }
                }
                // Newlines go only between lines, so "a\nb" gets exactly one and no trailing
                // break.
                if (index < lines.lastIndex) append("\n")
            }
        }
    }

    Text(text = annotatedText, modifier = modifier, style = style)
}

/**
 * Appends a hyperlink with a clickable behavior.
 */
fun AnnotatedString.Builder.appendLink(
    displayText: String,
    url: String,
    style: TextStyle,
    context: Context
) {
    val urlClickListener = UrlClickListener(url, context)
    // The link keeps the caller's color and size but is forced to bold and underline.
    val linkStyle = TextLinkStyles(
        style = SpanStyle(
            color = style.color,
            fontSize = style.toSpanStyle().fontSize,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
    )
    val link = LinkAnnotation.Url(
        url = url,
        styles = linkStyle,
        linkInteractionListener = urlClickListener
    )
    // The annotation carries the full url, while the visible text is whatever getDomain returns
    // for displayText.
    withLink(link) {
        append(
            displayText.getDomain()
        )
    }
}

/**
 * Detects raw URLs and converts them into clickable hyperlinks.
 */
private fun AnnotatedString.Builder.appendTextWithLinks(text: String, style: TextStyle, context: Context) {
    val urlPattern = android.util.Patterns.WEB_URL.toRegex()
    var lastEnd = 0

    // WEB_URL matches come in order and do not overlap, so lastEnd only moves forward. For "see
    // example.com now", "see " is plain, "example.com" is a link and " now" is plain.
    urlPattern.findAll(text).forEach { matchResult ->
        if (lastEnd < matchResult.range.first) {
            append(text.substring(lastEnd, matchResult.range.first))
        }

        val urlText = matchResult.value
        appendLink(urlText, urlText, style, context)
        lastEnd = matchResult.range.last + 1
    }

    if (lastEnd < text.length) {
        append(text.substring(lastEnd))
    }
}

/**
 * Appends text with custom style.
 */
private fun AnnotatedString.Builder.appendStyledText(textContent: String, style: TextStyle) {
    // Only the heading's size and weight are pushed; color and other attributes come from the
    // Text's style. pop closes the span so later lines are not enlarged.
    pushStyle(SpanStyle(fontSize = style.toSpanStyle().fontSize, fontWeight = style.toSpanStyle().fontWeight))
    append(textContent)
    pop()
}
