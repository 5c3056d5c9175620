package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator

internal object SubtractAllocationToString1 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SubtractAllocationMap2(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

// Back action handed to the subtract allocation display
internal class SubtractAllocationCanGoBack(private val navigator: ChildNavigator<*>): () -> Unit{
    /**
     * Each call goes to the navigator held from construction; nothing is returned to the caller.
     */
    override fun invoke() {
        navigator.canGoBack()
    }
}
