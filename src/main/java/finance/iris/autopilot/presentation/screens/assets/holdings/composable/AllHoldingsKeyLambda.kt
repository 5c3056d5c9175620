/*
 * Provides a singleton key function that returns null for every index, so no two items get
 * distinct values from it.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

private object AllHoldingsKeyLambda: Function1<Int, Any?> {
  override operator fun invoke(idx: Int): Any? = null
}
