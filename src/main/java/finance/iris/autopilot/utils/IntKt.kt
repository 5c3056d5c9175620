/*
 * Builds a portfolio identifier, optionally led by a prefix and a dash.
 */
package finance.iris.autopilot.utils

fun prefixedPortfolioId(id: Int, prefix: String): String {
    val prefixPart = if (prefix.isNotEmpty()) {
        "$prefix-"
    } else {
        ""
    }
    // Id 7 with prefix "eu" gives "eu-portfolio-7"; with an empty prefix it gives "portfolio-7".
    return "${prefixPart}portfolio-$id"
}
