/*
 * Renders a phone-number input with a country picker. The caller owns both the typed text and the
 * selected country and must pass updated values back in. The text field formats its input through
 * PhoneNumberVisualTransformation for the current country. A flag-and-chevron row drawn over the
 * field's start edge opens a modal bottom sheet of countries. That list is decoded from a bundled
 * JSON asset, puts the selected country first and is narrowed by searchText. Tapping a row reports
 * the country through onCountryCodeChange and closes the sheet.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.utils.PhoneCountryCode
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.APDecorationBox
import finance.iris.autopilot.presentation.theme.APColor
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * One shared Json instance; ignoreUnknownKeys lets asset entries carry fields that
 * PhoneCountryCode does not declare without failing the decode.
 */
private val json = Json { ignoreUnknownKeys = true }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IntlPhoneNumberField(
    value: String,
    selectedCountryCode: PhoneCountryCode,
    onValueChange: (String) -> Unit,
    onCountryCodeChange: (PhoneCountryCode) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle?,
    contentType: ContentType?,
) {
    val sheetState = rememberModalBottomSheetState()
    var showBottomSheet by remember { mutableStateOf(false) }
    var searchText by remember { mutableStateOf("") }

    val context = LocalContext.current
    // The asset is opened and read each time this composable runs, and `use` closes the reader
    // afterwards; only the decoded list below is remembered.
    val countriesJson = context.assets.open("phone_country_codes.json").bufferedReader().use { it.readText() }
    // Keyless remember decodes the list once per composition instance, so later reads of the asset
    // text do not replace it.
    val allCountries = remember {
        json.decodeFromString(ListSerializer(PhoneCountryCode.serializer()), countriesJson)
    }
    // The selected country always comes first, followed by the others.
    val filteredCountries = allCountries
        .let { listOf(selectedCountryCode) + it.filter { it != selectedCountryCode } }
        .let {
            // Matching is a case-insensitive substring test on countryName only, so "ger" keeps
            // "Germany" but a dial code such as "+49" matches nothing; the pinned selected country
            // is dropped too if its name does not match.
            if (searchText.isNotEmpty()) {
                it.filter { it.countryName.contains(searchText, ignoreCase = true) }
            } else {
                it
            }
        }
    val coroutineScope = rememberCoroutineScope()
    // The fallback centred style is used for both the typed text and the placeholder.
    val _textStyle = textStyle ?: TextStyle(textAlign = TextAlign.Center)

    // CenterStart stacks the picker row over the start of the full-width text field instead of
    // placing it beside the field, so centred text stays clear of the flag.
    Box(contentAlignment = Alignment.CenterStart) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the digits in value are stored; what the user sees is produced by the visual
            // transformation, so onValueChange receives unformatted text.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = (contentType?.let { type -> Modifier.semantics { this.contentType = type } } ?: Modifier)
                    .fillMaxWidth(),
                textStyle = _textStyle,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone
                ),
                visualTransformation = remember(value, selectedCountryCode) {
                    PhoneNumberVisualTransformation(
                        value, selectedCountryCode
                    )
                },
                cursorBrush = SolidColor(Color.White),
                decorationBox = APDecorationBox(
                    value.isEmpty(),
                    { Text(text = "Phone number", style = _textStyle) },
                    Alignment.Center,
                    null,
                    null,
                ),
            )
        }
        Row(
            modifier = Modifier.clickable {
                // Only this flag/chevron row is clickable; taps on the rest of the field go to the
                // text input.
                showBottomSheet = true
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = selectedCountryCode.flag)
            Icon(
                modifier = Modifier.padding(start = 8.dp),
                painter = painterResource(R.drawable.ic_down_chevron),
                contentDescription = null,
                tint = Color.White.copy(alpha = .2f)
            )
        }

        if (showBottomSheet) {
            // Hiding is launched as a coroutine, but showBottomSheet is cleared at once, so the
            // next recomposition removes the sheet without waiting for the hide animation to end.
            val dismiss: () -> Unit = {
                coroutineScope.launch {
                    sheetState.hide()
                }
                showBottomSheet = false
            }
            // With a transparent scrim and zero window insets, the content behind stays visible
            // and the list sits directly against the sheet edges.
            ModalBottomSheet(
                onDismissRequest = dismiss,
                sheetState = sheetState,
                scrimColor = Color.Transparent,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                LazyColumn {
                    items(filteredCountries) { country ->
                        val isSelected = country == selectedCountryCode
                        Column {
                            Row(
                                modifier = Modifier
                                    .clickable {
                                        // The new country is reported before the sheet closes, so
                                        // the caller's state update and the dismissal happen in
                                        // the same click.
                                        onCountryCodeChange(country)
                                        dismiss()
                                    }
                                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                                    .height(50.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = country.flag, modifier = Modifier.padding(end = 8.dp))
                                Text(text = country.countryName)
                                Spacer(modifier = Modifier.weight(1f))
                                // The dial-code badge takes the accent fill and white text only
                                // for the selected country; other rows show secondary text on a
                                // transparent background.
                                Surface(
                                    shape = RoundedCornerShape(4.dp),
                                    color = if (isSelected) APColor.accent else Color.Transparent
                                ) {
                                    Text(
                                        text = country.dialCode,
                                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                                        color = if (isSelected) Color.White else APColor.textSecondary
                                    )
                                }
                            }
                            // A divider follows every row, including the last one in the list.
                            Divider()
                        }
                    }
                }
            }
        }
    }
}
