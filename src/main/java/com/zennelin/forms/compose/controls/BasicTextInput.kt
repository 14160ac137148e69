/*
 * Binds a text field to a string somewhere under the control's field, reading and writing through
 * the scope's path helpers.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A text field labelled [prepend] that edits the string at [dataField], a path relative to the
 * control's own field.
 */
@Composable
public fun ControlScope.BasicTextInput(prepend: String, dataField: String) {
    // A missing field or a JSON null shows as empty text, and an object or array there makes
    // jsonPrimitive throw. Each keystroke stores the full text as a JSON string, so even digits
    // are saved quoted.
    TextField(
        value = valueAt(dataField)?.jsonPrimitive?.contentOrNull ?: "",
        onValueChange = { setValueAt(dataField, JsonPrimitive(it)) },
        label = { Text(prepend) },
        enabled = isEnabled,
    )
}
