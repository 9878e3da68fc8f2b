/*
 * Gives date and time fields that share one generic field, each passing the ISO parse function of
 * kotlinx-datetime. The caller holds the value, while the field keeps only the text being typed.
 */
package world.respect.app.components

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

@Composable
fun RespectLocalDateField(
    value: LocalDate?,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onValueChanged: (LocalDate?) -> Unit,
) = RespectIsoTextField(value, label, modifier, onValueChanged) { LocalDate.parse(it) }

@Composable
fun RespectLocalTimeField(
    value: LocalTime?,
    label: @Composable () -> Unit,
    onValueChanged: (LocalTime?) -> Unit,
    modifier: Modifier = Modifier,
) = RespectIsoTextField(value, label, modifier, onValueChanged) { LocalTime.parse(it) }

// Text in ISO form: reports the parsed value, null once emptied, and nothing while it doesn't parse.
@Composable
private fun <T> RespectIsoTextField(
    value: T?,
    label: @Composable () -> Unit,
    modifier: Modifier,
    onValueChanged: (T?) -> Unit,
    parse: (String) -> T,
) {
    // Keyed on value, so a new value from the caller resets the text: 2024-05-31 shows
    // "2024-05-31", and null shows an empty field.
    var text by remember(value) { mutableStateOf(value?.toString() ?: "") }

    OutlinedTextField(
        value = text,
        onValueChange = { newText ->
            text = newText
            if(newText.isEmpty()) {
                onValueChanged(null)
            }else {
                // A parse failure is dropped, so typing "2024-05-3" leaves the caller's last good
                // value in place.
                runCatching { parse(newText) }.onSuccess(onValueChanged)
            }
        },
        label = label,
        singleLine = true,
        modifier = modifier,
    )
}
