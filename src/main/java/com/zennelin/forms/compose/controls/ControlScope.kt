/*
 * Resolves dotted and bracketed field paths against a form's JSON state and writes values back as
 * new copies. Every read walks from the root object key by key. Every write rebuilds the objects
 * and arrays along the path and assigns a new root to the state, which is how Compose sees the
 * change. A path is always the control's dataField followed by a relative field.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.runtime.MutableState

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * One control of a form: what it shows and the field of the form data that it binds to, a path
 * such as "agree", "options" or "options[0].label".
 */
public class Control(public val label: String, public val dataField: String)

/**
 * One control of one form. The form's JSON data is a Compose state, so whatever reads a value
 * through this scope recomposes when a control stores one.
 */
public class ControlScope(
    public val control: Control,
    private val formData: MutableState<JsonObject>,
    public val isEnabled: Boolean = true,
) {
    /** The value at the control's field through [transform], or [default] when the form holds none. */
    public fun <T> getTypedValue(default: T, transform: (JsonElement) -> T): T =
        valueAt("")?.let(transform) ?: default

    /** Stores [value] at the control's field. */
    public fun setValue(value: JsonElement) {
        // An empty field turns into the path "agree.", whose only key is agree, so the value lands
        // at the control's own field.
        setValueAt("", value)
    }

    /** The value at [field], a path relative to the control's own field. */
    internal fun valueAt(field: String): JsonElement? =
        pathOf(field).fold(formData.value as JsonElement?) { element, key ->
            when (element) {
                is JsonObject -> element[key]
                is JsonArray -> element.getOrNull(key.toInt())
                else -> null
            }
        }

    /** Stores [value] at [field], a path relative to the control's own field. */
    internal fun setValueAt(field: String, value: JsonElement) {
        // The cast holds while the path has at least one key, since the first step then builds an
        // object from the root. A key that is not a number, met at an array, throws
        // NumberFormatException.
        formData.value = formData.value.with(pathOf(field), value) as JsonObject
    }

    // "options" with "[0].label" gives the keys options, 0 and label.
    private fun pathOf(field: String): List<String> =
        pathKey.findAll("${control.dataField}.$field").map { it.value }.toList()
}

/** One key of a field path: a name or an array index, between dots and brackets. */
private val pathKey = Regex("""[^.\[\]]+""")

/** A copy of this element with [value] at [path]; missing objects on the way are created. */
private fun JsonElement?.with(path: List<String>, value: JsonElement): JsonElement {
    // At the end of the path the new value replaces whatever was there, whole.
    if (path.isEmpty()) return value
    val key = path.first()
    if (this is JsonArray) {
        // A key that is not a number throws NumberFormatException here.
        val index = key.toInt()
        // Only the element at index is rebuilt. An index past the end matches nothing, so the
        // array comes back unchanged and the value is not stored.
        return JsonArray(mapIndexed { i, item -> if (i == index) item.with(path.drop(1), value) else item })
    }
    // A null or a primitive on the way counts as an empty object and is replaced. Writing true
    // along [agree] into null gives {"agree":true}.
    val fields = this as? JsonObject ?: JsonObject(emptyMap())
    // Adding the pair replaces an existing key in its old position and keeps every other field.
    return JsonObject(fields + (key to fields[key].with(path.drop(1), value)))
}
