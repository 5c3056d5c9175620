/*
 * Describes one sheet row: the label shown, an optional drawable id, and the text used to describe
 * the image.
 */
package finance.iris.autopilot.presentation.common.sheet

data class ItemUiEntity(val textFormatted: String, val image: Int?, val originalText: String)
