/*
 * Edits a JSON array of label and value objects stored at a control's field. Each composition
 * reads the array through the scope. Add Item writes back a copy with one more object. Each
 * element gets a keyed block with two text inputs whose paths point into that element, so edits go
 * straight to the form data and the next composition shows them. Nothing is kept locally: the
 * array in the form state is the only source, and a disabled scope disables both the button and
 * the inputs.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zennelin.forms.compose.form.WithArrayIndex

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray

/**
 * Array editor: an Add Item button, then label and value inputs for each element.
 */
public object ArrayEditor {
    /**
     * Callers write ArrayEditor(scope), which reaches this invoke, and with makes the scope's
     * members usable without a prefix. A stored value that is not an array makes jsonArray throw.
     * A missing one reads as an empty list, which shows only the button.
     */
    @Composable
    public operator fun invoke(uiControl: ControlScope): Unit = with(uiControl) {
        // An empty JsonArray is passed as the default; the stored value is read through jsonArray.
        val currentDataValue = getTypedValue(
            JsonArray(emptyList()),
            { it.jsonArray }
        )

        // The click appends to the array captured when this composition ran, so the stored array
        // is always replaced as a whole and never patched in place.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Builds a new array with one appended object and hands the whole array to setValue.
            // With 2 items, the new label is "Answer 3".
            Button(
                onClick = {
                    val updatedArray: JsonArray = JsonArray(
                        currentDataValue + JsonObject(
                            mapOf(
                                "label" to JsonPrimitive("Answer ${currentDataValue.size + 1}"),
                                "value" to JsonPrimitive("answer"),
                            ),
                        ),
                    )

                    uiControl.setValue(updatedArray)
                },
                enabled = isEnabled,
            ) {
                Text("Add Item")
            }
        }

        // Items are 16 dp apart, and an empty array lays out nothing here.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Headers count from one like new labels, so item 0 shows "Option 1" beside "Answer 1".
            currentDataValue.forEachIndexed { index, _ ->
                WithArrayIndex(index) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The header row gives its single text the full width through weight(1f).
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.weight(1f),
                                text = "Option ${index + 1}"
                            )
                        }

                        // These field paths use the same "label" and "value" keys that Add Item
                        // writes.
                        BasicTextInput(
                            prepend = "Label",
                            dataField = "[$index].label",
                        )
                        // An edit to either input replaces only that key of the element at index,
                        // keeping the other key and the other elements, because setValueAt copies
                        // along the path.
                        BasicTextInput(
                            prepend = "Value",
                            dataField = "[$index].value",
                        )

                        // A divider closes every item, the last one included.
                        Divider()
                    }
                }
            }
        }
    }
}
