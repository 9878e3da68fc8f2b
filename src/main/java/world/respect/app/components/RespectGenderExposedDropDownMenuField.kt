/*
 * Turns the generic exposed drop-down field into a gender picker, passing value, callback,
 * modifier, error and enabled flags through while fixing the options and labels.
 */
package world.respect.app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import world.respect.datalayer.school.model.PersonGenderEnum
import world.respect.shared.util.ext.label

@Composable
fun RespectGenderExposedDropDownMenuField(
    value: PersonGenderEnum,
    onValueChanged: (PersonGenderEnum) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true,
) {
    // UNSPECIFIED is left out of the options, so it can be shown as the current value but never
    // chosen; in that case the field displays an empty string.
    RespectExposedDropDownMenuField(
        value = value,
        options = PersonGenderEnum.entries.minus(PersonGenderEnum.UNSPECIFIED),
        onValueChanged = onValueChanged,
        modifier = modifier,
        onValidate = { },
        isError = isError,
        itemToStringResolver = { gender ->
            if(gender == PersonGenderEnum.UNSPECIFIED) {
                ""
            }else{
                stringResource(gender.label)
            }

        },
        enabled = enabled,
        suggestion = {

        }
    )
}
