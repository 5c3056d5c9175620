/*
 * Shows a modal bottom sheet listing items of any type, each turned into an ItemUiEntity by mapTo
 * for display. Row taps go through ItemClickAction and dismiss requests through
 * DismissSheetAction. Both share this composable's coroutine scope and sheet state, so callbacks
 * run only after the hide job ends. An optional title sits above the rows and optional extra
 * content sits below them.
 */
package finance.iris.autopilot.presentation.common.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import finance.iris.autopilot.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> ListItemsBottomSheet(
  title: String?,
  items: List<T>?,
  onItemClick: (T) -> Unit,
  mapTo: (T) -> ItemUiEntity,
  extraContent: (@Composable () -> Unit)?,
  onDismiss: () -> Unit
) {
  val sheetState = rememberModalBottomSheetState()
  val scope = rememberCoroutineScope()

  // A null list shows no sheet at all, while an empty list still shows the sheet with only the
  // title and the extra content.
  items?.let { list ->
    ModalBottomSheet(
      sheetState = sheetState,
      shape = RoundedCornerShape(
        topStart = dimensionResource(id = R.dimen.padding_medium),
        topEnd = dimensionResource(id = R.dimen.padding_medium)
      ),
      containerColor = Color.White,
      scrimColor = Color.Black.copy(alpha = 0.6f),
      dragHandle = null,
      onDismissRequest = remember(scope, sheetState, onDismiss) {
        // This is remembered against its three inputs, so the same dismiss action is reused across
        // recompositions until one of them changes.
        DismissSheetAction(scope, sheetState, onDismiss)
      }
    ) {
      Column {
        title?.let {
          Text(
            text = it,
            modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_medium))
          )
        }
        // mapTo is called again for every item each time this column recomposes.
        list.forEach { item ->
          val entity = mapTo(item)
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .clickable(onClick = ItemClickAction(scope, sheetState, onDismiss, item, onItemClick))
              .padding(dimensionResource(id = R.dimen.padding_medium))
          ) {
            // Rows without an image show text only, and originalText becomes the image's
            // accessibility description.
            entity.image?.let {
              Image(painter = painterResource(id = it), contentDescription = entity.originalText)
            }
            Text(text = entity.textFormatted)
          }
        }
        // Extra content is drawn after the last row, inside the same column.
        extraContent?.invoke()
      }
    }
  }
}
