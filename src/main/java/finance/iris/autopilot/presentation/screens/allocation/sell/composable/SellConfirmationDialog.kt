/*
 * Shows a confirmation alert only when sellAll is true; with false it emits nothing, so callers
 * can compose it unconditionally. The dialog has a title, a description, and Cancel and confirm
 * buttons. Cancel, the back press and a tap outside all call onCancel, while the confirm button
 * calls onConfirm.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SellConfirmationDialog(
    sellAll: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The title and the confirm button both read the sell_all string.
    val sellLabel = stringResource(R.string.sell_all)
    val confirmLabel = stringResource(R.string.sell_all)
    val sellAllDescriptionLabel = stringResource(R.string.sell_all_description)

    if (sellAll) {
        // This AlertDialog overload takes raw content, so the Surface provides the large shape and
        // background and the Column adds the 24dp inner padding.
        AlertDialog(
            onDismissRequest = onCancel,
            content = {
                Surface(shape = MaterialTheme.shapes.large) {
                    Column(modifier = Modifier.padding(24.dp)) {
                        Text(
                            text = sellLabel,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = sellAllDescriptionLabel,
                            modifier = Modifier.padding(top = 16.dp)
                        )
                        // Arrangement.End pushes both buttons to the right edge, with Cancel first
                        // and confirm last.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp),
                            horizontalArrangement = Arrangement.End
                        ) {
                            TextButton(onClick = onCancel) {
                                // Uses the platform's cancel string, so it follows the device
                                // language without an app resource.
                                Text(text = stringResource(android.R.string.cancel))
                            }
                            TextButton(onClick = onConfirm) {
                                Text(text = confirmLabel)
                            }
                        }
                    }
                }
            }
        )
    }
}
