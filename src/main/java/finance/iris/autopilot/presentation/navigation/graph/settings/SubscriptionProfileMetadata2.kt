/*
 * Returns a function that ignores its argument and yields the map.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

fun metadata2(map: Map<*, *>): (Any) -> Any = { map }
