/*
 * Null-handling helpers: run a block only when a value is null or not null, and replace null with
 * a default: 0, false, "" or an empty list.
 */
package finance.iris.autopilot.common

inline fun <reified T> T?.ifNotNull(block: (T) -> Unit) {

    if (this != null) {

        block(this)

    }

}



/**
 * Suspend and inline, so the block may call suspend functions but the helper can only be called
 * from a coroutine.
 */
suspend inline fun <reified T> T?.ifNull(block: suspend () -> Unit) {

    if (this == null) {

        block()

    }

}



inline fun String?.ifNullOrEmpty(block: () -> String): String {

    return if (this.isNullOrEmpty()) {

        block()

    } else this

}



/**
 * Null becomes 0; extractLimitAndOffset relies on this for missing parts.
 */
fun Int?.orEmpty(): Int {

    return this ?: 0

}



fun Long?.orEmpty(): Long {

    return this ?: 0

}



fun Boolean?.orEmpty(): Boolean {

    return this ?: false

}



fun Double?.orEmpty(): Double {

    return this ?: 0.0

}



fun Float?.orEmpty(): Float {

    return this ?: 0.0f

}



fun String?.orEmpty(): String {

    return this ?: ""

}



fun <T> List<T>?.orEmpty(): List<T> {

    return this ?: emptyList()

}
