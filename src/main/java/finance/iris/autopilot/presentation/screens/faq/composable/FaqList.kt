/*
 * Shows a search field above a lazily built list of expandable panels. Each panel has a question
 * as its header and reveals the answer rendered as Markdown, with a divider after it. The field is
 * controlled: it shows currentText and reports edits through onChangeText, so the displayed text
 * changes only when the caller passes a new value back.
 */
package finance.iris.autopilot.presentation.screens.faq.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.utils.Faq
import finance.iris.autopilot.presentation.common.MarkdownText
import finance.iris.autopilot.presentation.common.button.ExpansionPanel
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.textfield.SearchField

@Composable
fun FaqList(
    itemList: List<Faq>,
    onChangeText: (String) -> Unit,
    currentText: String,
    keyOf: ((Faq) -> Any)? = remember { { faq: Faq -> faq.question } }
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        SearchField(
            value = currentText,
            onValueChanged = onChangeText,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.padding_medium))
                .fillMaxWidth(),
            hint = R.string.search_faqs
        )
        LazyColumn(
        ) {
            // Keys let Compose keep each item's remembered state tied to its question rather than
            // its position when the list shrinks or reorders.
            items(itemList, key = keyOf) { faq ->
                ExpansionPanel(
                    header = {
                        Text(
                            text = faq.question,
                            style = MaterialTheme.typography.bodyLarge,
                            fontWeight = FontWeight.Normal
                        )
                    },
                    content = {
                        MarkdownText(
                            text = faq.answer,
                        )
                    }
                )
                // The divider is drawn after every item, including the last one.
                Divider()
            }
        }
    }
}
