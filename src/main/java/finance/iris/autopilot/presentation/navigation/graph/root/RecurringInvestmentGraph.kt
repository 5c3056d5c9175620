package finance.iris.autopilot.presentation.navigation.graph.root

/**
 * A null input gives the string "null", never null, because Kotlin's Any?.toString() handles null
 * itself.
 */
internal object ManageRecurringInvestmentToString1 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

/**
 * The argument is ignored; every call returns the map given at construction, so the result never
 * depends on input.
 */
internal class ManageRecurringInvestmentMap2(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

internal object ManageRecurringInvestmentToString3 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class ManageRecurringInvestmentMap4(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

/**
 * Same rule as above: a null input becomes "null".
 */
internal object SetupNewRecurringInvestmentToString1 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

/**
 * Returns its constructor map whatever the argument.
 */
internal class SetupNewRecurringInvestmentMap2(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

internal object SetupNewRecurringInvestmentToString3 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SetupNewRecurringInvestmentMap4(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

internal object SetupNewRecurringInvestmentToString5 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SetupNewRecurringInvestmentMap6(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

internal object SetupNewRecurringInvestmentToString7 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SetupNewRecurringInvestmentMap8(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}
