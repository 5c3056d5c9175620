/*
 * Returns the map given at construction, whatever key is passed in.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

class ApprovalFlowEntryDefault10(private val providerState: Map<*, *>) : (Any?) -> Map<*, *> {
    override fun invoke(key: Any?): Map<*, *> = providerState
}
