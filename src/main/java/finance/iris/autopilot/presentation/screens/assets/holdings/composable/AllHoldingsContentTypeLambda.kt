/*
 * Provides a singleton index-to-content-type function that returns null for every index.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

private object AllHoldingsContentTypeLambda: Function1<Int, Any?> {
  override operator fun invoke(it: Int): Any? = null
}
