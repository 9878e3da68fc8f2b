/*
 * Shows a read-only text field whose menu lists every option. Picking an option closes the menu,
 * then calls onValueChanged and onValidate with it, in that order. The caller holds the value, and
 * the shown text always comes from itemToStringResolver.
 */
package world.respect.app.components

import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> RespectExposedDropDownMenuField(
    value: T,
    options: List<T>,
    onValueChanged: (T) -> Unit,
    modifier: Modifier = Modifier,
    onValidate: (T) -> Unit,
    isError: Boolean = false,
    itemToStringResolver: @Composable (T) -> String,
    enabled: Boolean = true,
    suggestion: @Composable () -> Unit,
) {
    // Only whether the menu is open is kept here. If the caller ignores onValueChanged, the shown
    // text stays the same.
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = modifier) {
        // Typing is ignored through readOnly and an empty onValueChange, and the anchor gets
        // enabled so a disabled field won't open the menu.
        OutlinedTextField(
            value = itemToStringResolver(value),
            onValueChange = { },
            readOnly = true,
            isError = isError,
            enabled = enabled,
            supportingText = suggestion,
            modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled),
        )
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(itemToStringResolver(option)) },
                    onClick = {
                        expanded = false
                        onValueChanged(option)
                        onValidate(option)
                    },
                )
            }
        }
    }
}
