/*
 * Provides a singleton function from an Int index to Any? that returns null for every input.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

private object AllHoldingsIndexLambda: Function1<Int, Any?> {
  override operator fun invoke(it: Int): Any? = null
}
