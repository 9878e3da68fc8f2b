/*
 * Maps each gender to a string resource by its ordinal, reading a fixed slice of the strings file.
 */
package world.respect.shared.util.ext

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import world.respect.datalayer.school.model.PersonGenderEnum

// Byte offset and length of each gender's line in strings.cvr, in enum order.
private val labelLines = listOf(0L to 35L, 36L to 22L, 59L to 20L, 80L to 21L)

/**
 * The key is "string:" plus the name, as in "string:MALE". A constant with no pair in labelLines
 * makes the lookup throw.
 */
@OptIn(InternalResourceApi::class)
val PersonGenderEnum.label: StringResource
    get() = labelLines[ordinal].let { (offset, size) ->
        StringResource("string:$name", name, setOf(ResourceItem(setOf(), "composeResources/strings.cvr", offset, size)))
    }
