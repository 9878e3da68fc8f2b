/*
 * Puts a gender picker and a date-time field in one window that prints what they report, then
 * tests that printed line. The tests read the Text line, so they check the values handed back, not
 * what the fields display.
 */
package world.respect.app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.test.*
import androidx.compose.ui.window.singleWindowApplication
import kotlinx.datetime.LocalDateTime
import org.junit.Test
import world.respect.datalayer.school.model.PersonGenderEnum

@Composable
fun Example() {
    var gender by remember { mutableStateOf(PersonGenderEnum.UNSPECIFIED) }
    // Starts null, so the line first reads "UNSPECIFIED null".
    var dateTime by remember { mutableStateOf<LocalDateTime?>(null) }

    Column {
        RespectGenderExposedDropDownMenuField(value = gender, onValueChanged = { gender = it })
        RespectLocalDateTimeField(value = dateTime, onValueChanged = { dateTime = it })
        Text("Reported: $gender $dateTime")
    }
}

fun main() = singleWindowApplication { Example() }

@OptIn(ExperimentalTestApi::class)
class ExampleTest {
    @Test
    fun genderFieldReportsPickedGender() = runComposeUiTest {
        setContent { Example() }
        onAllNodes(hasClickAction()).onFirst().performClick()
        onNodeWithText("Unspecified").assertDoesNotExist()
        onNodeWithText("Male").performClick()
        onNodeWithText("Reported: MALE null").assertExists()
    }

    @Test
    fun dateTimeFieldReportsBothHalvesAndNullWhenCleared() = runComposeUiTest {
        setContent { Example() }
        onNodeWithText("Date").performTextInput("2024-05-31")
        // A date alone is expected to report nothing yet.
        onNodeWithText("Reported: UNSPECIFIED null").assertExists()
        onNodeWithText("Time").performTextInput("09:30")
        // Appending "x" makes the date text fail to parse, and the next check expects the last
        // good 2024-05-31T09:30 to remain.
        onNodeWithText("Date").performTextInput("x")
        onNodeWithText("Reported: UNSPECIFIED 2024-05-31T09:30").assertExists()
        // Clearing either half is expected to report null for the whole value.
        onNodeWithText("Time").performTextClearance()
        onNodeWithText("Reported: UNSPECIFIED null").assertExists()
    }
}
