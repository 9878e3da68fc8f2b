/*
 * Edits a nullable LocalDateTime as a date field and a time field in one row. Each half keeps its
 * own pick in local state, and the caller is told only of a complete date-time or of null.
 */
package world.respect.app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

@Composable
fun RespectLocalDateTimeField(
    modifier: Modifier = Modifier,
    dateFieldWeight: Float = 0.6f,  // 60% for date, 40% for time by default
    value: LocalDateTime?,
    onValueChanged: (LocalDateTime?) -> Unit
) {
    // Keyed on value, so both halves reset from value when the caller passes a different one;
    // while value stays null, a partial pick is kept.
    var localDate by remember(value) { mutableStateOf(value?.date) }
    var localTime by remember(value) { mutableStateOf(value?.time) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Falls back to localDate so a date picked before any time still shows.
        RespectLocalDateField(
            value = value?.date ?: localDate,
            label = { Text("Date") },
            modifier = Modifier.weight(dateFieldWeight),
            onValueChanged = { newDate ->
                localDate = newDate
                val time = localTime
                if(newDate != null && time != null) {
                    // A date with no time yet emits nothing; the value is sent once both halves
                    // exist.
                    onValueChanged(LocalDateTime(newDate, time))
                }else if(newDate == null) {
                    // Clearing either half reports null for the whole value.
                    onValueChanged(null)
                }

            }
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Takes the width left by dateFieldWeight, 0.4 by default.
        RespectLocalTimeField(
            value = value?.time ?: localTime,
            label = { Text("Time") },
            onValueChanged = { newTime ->
                localTime = newTime
                val date = localDate
                if(newTime != null && date != null) {
                    onValueChanged(LocalDateTime(date, newTime))
                }else if(newTime == null) {
                    onValueChanged(null)
                }
            },
            modifier = Modifier
                .weight(1f - dateFieldWeight),
        )
    }
}
