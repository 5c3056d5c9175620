/*
 * Maps any key, null included, to the text from its toString.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

object ApprovalFlowEntryDefault11 : (Any?) -> String {
    override fun invoke(key: Any?): String = key.toString()
}
