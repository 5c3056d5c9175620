package finance.iris.autopilot.presentation.navigation.navigator

import kotlin.reflect.KClass

/**
 * Matches a map entry whose value is a [KClass] equal to [targetClass].
 */
class EntryClassMatcher(
    val targetClass: KClass<*>,
    val matchMode: Int,
) : (Map.Entry<*, *>) -> Boolean {

    /**
     * Every matchMode value gives the same equality test against targetClass.
     */
    override fun invoke(entry: Map.Entry<*, *>): Boolean {
        return when (matchMode) {
            0 -> entry.value == targetClass
            else -> entry.value == targetClass
        }
    }
}
