/*
 * Extension helpers that reshape strings. They cover semicolon-separated key=value text, date
 * parsing and formatting, URL hosts, quoted words, a "-limit-offset" suffix and currency input
 * typed by a user. formatLimitAndOffset writes the suffix and extractLimitAndOffset reads it back.
 * toNumberCurrency relies on containsDotButDecimalPartIsEmpty and on the digit caps defined below.
 * Missing or non-numeric parts fall back to 0 through the Int orEmpty helper.
 */
package finance.iris.autopilot.common

import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

/**
 * Caps how many integer digits toNumberCurrency keeps, so "123456789" becomes "1234567".
 */
private const val MAX_INTEGER_DIGITS = 7

private const val MAX_DECIMAL_DIGITS = 2

/**
 * Splits on ";", trims each piece and rejoins with "; ", so "a=1;b=2" becomes "a=1; b=2".
 */
fun String.addSpaceAfterSemicolon(): String {
    return this.split(";")
        .joinToString("; ", transform = ::formatKeyValuePair)
}

fun formatKeyValuePair(keyValue: String): String {
    val trimmed = keyValue.trim()
    val pair = trimmed.split("=")
    // With exactly one "=" the pair is rebuilt as key=value, which equals the trimmed text; any
    // other count returns the trimmed text as is.
    return if (pair.size == 2) "${pair[0]}=${pair[1]}" else trimmed
}

fun String?.toFormat(input: String = "yyyy-MM-dd"): Date? {
    return try {
        val formatter = getSimpleFormattedDate(input)
        // A null receiver yields null, and any exception from building the formatter or parsing
        // also yields null.
        this?.let { formatter.parse(it) }
    } catch (e: Exception) {
        null
    }
}

fun Date.toFormat(output: String = "MMMM yyyy"): String {
    val formatter = getSimpleFormattedDate(output)
    return formatter.format(this).orEmpty()
}

fun String.capitalizeFirstChar(): String {
    if (this.isNotEmpty()) {
        val firstChar = this[0]
        val capitalizedFirstChar = if (firstChar.isLowerCase()) {
            // Only a lowercase first character is changed, using the default locale's titlecase
            // rules; other strings come back unchanged.
            firstChar.titlecase(Locale.getDefault())
        } else {
            firstChar.toString()
        }

        return capitalizedFirstChar + this.substring(1)

    }
    return this
}

fun String.getDomain(addPath: Boolean = false): String {
    return try {
        val fullUrl = if (this.startsWith("http")) this else "https://$this"
        val url = URL(fullUrl)
        val host = url.host
        val cleanHost = host.removePrefix("www.")
        val path = url.path
        cleanHost + if (path.isNotEmpty() && path != "/" && addPath) path else ""
    } catch (e: Exception) {
        // Any string that URL rejects is returned unchanged.
        this
    }
}

fun String.getCookie(name: String): String? {
    return this.split(";").mapNotNull { part ->
        val pair = part.trim().split("=")
        if (pair.size >= 2) {
            // Only the first two "=" pieces are used, so "t=x=y" gives "x". The first matching key
            // wins.
            val (key, value) = pair
            if (key == name) value else null
        } else null
    }.firstOrNull()
}

fun String.getWordsFromString(): List<String> {
    // The "+" needs at least one character between the quotes: "say \"hi\" \"\"" yields ["hi"].
    val regex = "\"([^\"]+)\"".toRegex()
    return regex.findAll(this).map(::extractQuotedText).toList()
}

fun extractQuotedText(match: MatchResult): String = match.groupValues[1]

fun String.extractLimitAndOffset(): Pair<Int, Int> {
    val parts = this.split("-")
    // Reads the last two dash-separated parts: "items-10-20" gives (10, 20), and "abc" gives (0,
    // 0) because missing or non-numeric parts become 0.
    val limit = parts.getOrNull(parts.lastIndex - 1)?.toIntOrNull()
    val offset = parts.getOrNull(parts.lastIndex)?.toIntOrNull()
    return Pair(limit.orEmpty(), offset.orEmpty())
}

fun String.formatLimitAndOffset(limit: Int, offset: Int): String {
    return "${this}-${limit}-${offset}"
}

fun String.toNumberCurrency(allowDecimals: Boolean = true): String {
    
    // Everything except digits and dots is dropped, so "$1,234.567" becomes "1234.567".
    val cleaned = this.filter { it.isDigit() || it == '.' }
    System.out.println("toNumberCurrency: input: $this and after filter $cleaned")
    if (cleaned.isEmpty() || cleaned == "00") return "0"
    
    // A leading zero before a digit is dropped: "05" becomes "5".
    if (cleaned.length == 2 && cleaned[0] == '0' && cleaned[1] != '.') {
        return cleaned[1].toString()
    }
    if (cleaned.length == 2 && cleaned[0] == '0') {
        return "0."
    }
    val numberOfDots = cleaned.count { it == '.' }
    
    if (numberOfDots > 1) {
        
        // Cuts at the second dot: "1.2.3" keeps "1.2".
        return cleaned.take(cleaned.indexOf('.', cleaned.indexOf('.') + 1))
    }
    
    // A trailing dot such as "12." is kept as typed, without capping.
    if (cleaned.containsDotButDecimalPartIsEmpty()) {
        return cleaned
    }
    
    val parts = cleaned.split(".")
    var integerPart = parts.getOrNull(0)?.take(MAX_INTEGER_DIGITS).orEmpty()
    // Only two decimal digits survive: "1234.567" becomes "1234.56", or "1234" when allowDecimals
    // is false.
    val decimalPart = parts.getOrNull(1)?.take(MAX_DECIMAL_DIGITS).orEmpty()
    
    val output = if (allowDecimals && decimalPart.isNotEmpty()) {
        "$integerPart.$decimalPart"
    } else {
        
        integerPart
    }
    System.out.println("toNumberCurrency: output: $output")

    return output
}

// Checks whether the string contains a dot but nothing after it
fun String.containsDotButDecimalPartIsEmpty(): Boolean {
    // "12." splits into ["12", ""], giving true; "12" has no second part, giving false.
    val decimalPart = this.split(".").getOrNull(1)?.take(1).orEmpty()
    return this.split(".").size > 1 && decimalPart.isEmpty()
    
}

fun String.isValidEmail(): Boolean {
    // The whole string must match, and it must end in a dot followed by 2 to 64 letters.
    val emailPattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
    return this.matches(emailPattern.toRegex())
}

fun String.convertDateFormat(
    inputFormat: String = "yyyy-MM-dd",
    outputFormat: String = "MM/dd/yyyy"
): String {
    val inputFormatter = DateTimeFormatter.ofPattern(inputFormat)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)
    // Re-formats between the two patterns; when the input does not parse with inputFormat, the
    // receiver is returned unchanged.
    return try {
        val date = LocalDate.parse(this, inputFormatter)
        date.format(outputFormatter)
    } catch (e: DateTimeParseException) {
        try {
            LocalDate.parse(this, outputFormatter)
            
        } catch (ignored: DateTimeParseException) {
        }
        this
    }
}

fun String.removeSpaces(): String {
    return this.replace(" ", "")
}

fun String.removeNonDigits(): String {
    // Removes every non-digit character, including dots and minus signs.
    return this.replace(Regex("\\D"), "")
}
