/*
 * Holds the lambdas the default controls are composed from, and a helper that registers a block
 * with the Compose runtime. The helper wraps its block so the runtime's lambda gets a function it
 * can call. It then returns a plain Function3 that takes the argument, the composer and the
 * changed bits. Each named object exposes one INSTANCE: a reader and a setter for a checkbox's
 * boolean, the array editor, and bodies of the plainest kind.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

/**
 * Puts [block] in the runtime's group under [key] and hands back a plain three-argument function.
 * A ComposableLambda is also a Function2, so Kotlin's `as Function3` casts, the runtime's own
 * included, reject it: such a block is called through its invoke instead.
 */
internal fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): Function3<Any?, Composer, Int, Unit> {
    // A block that is not a ComposableLambda goes to the runtime as it stands.
    val body = block as? ComposableLambda
    // For a ComposableLambda the runtime gets a new three-argument function that forwards to its
    // invoke, so the block itself is never cast. The key and tracked arguments pass through
    // unchanged.
    val lambda = androidx.compose.runtime.internal.composableLambdaInstance(
        key,
        tracked,
        if (body == null) block else { p1: Any?, composer: Composer, changed: Int -> body(p1, composer, changed) },
    )
    // The result forwards each call to the runtime's lambda, typed as Function3, so callers need
    // no cast either.
    return { p1, composer, changed -> lambda(p1, composer, changed) }
}

/** Reads the checkbox's stored boolean. */
internal object `ComposableSingletons$DefaultControlsKt$9$currentValue$1` {
    /**
     * Throws if the stored element is not a primitive, or if the primitive is neither true nor
     * false.
     */
    val INSTANCE: (JsonElement) -> Boolean = { it.jsonPrimitive.boolean }
}

/** Stores the checkbox's new checked state as the value of uiControl. */
internal class `ComposableSingletons$DefaultControlsKt$9$1$1`(private val uiControl: ControlScope) : (Boolean) -> Unit {
    /**
     * Each toggle replaces whatever sits at the control's field with a boolean primitive, so a
     * missing field is created on the first click.
     */
    override fun invoke(it: Boolean) {
        uiControl.setValue(JsonPrimitive(it))
    }
}

/** The array editor. */
internal object `ComposableSingletons$DefaultControlsKt$3` {
    /**
     * Forwards the scope to ArrayEditor's invoke.
     */
    val INSTANCE: @Composable (ControlScope) -> Unit = { ArrayEditor(it) }
}

// No control gives the lambdas below a body yet: each stays the plainest one of its type.

internal object `ComposableSingletons$DefaultControlsKt$1` {
    val INSTANCE: @Composable (ControlScope) -> Unit = {}
}

internal object `ComposableSingletons$DefaultControlsKt$2` {
    /**
     * Bodies typed like this one, $5 and $11 take no parameter and run with the row as their
     * receiver.
     */
    val INSTANCE: @Composable RowScope.() -> Unit = {}
}

internal object `ComposableSingletons$DefaultControlsKt$4` {
    val INSTANCE: @Composable (ControlScope) -> Unit = {}
}

internal object `ComposableSingletons$DefaultControlsKt$5` {
    val INSTANCE: @Composable RowScope.() -> Unit = {}
}

internal object `ComposableSingletons$DefaultControlsKt$6` {
    val INSTANCE: @Composable (ControlScope) -> Unit = {}
}

internal object `ComposableSingletons$DefaultControlsKt$7` {
    val INSTANCE: @Composable (ControlScope) -> Unit = {}
}

internal object `ComposableSingletons$DefaultControlsKt$8` {
    val INSTANCE: @Composable (ControlScope) -> Unit = {}
}

internal object `ComposableSingletons$DefaultControlsKt$10` {
    val INSTANCE: @Composable (ControlScope) -> Unit = {}
}

internal object `ComposableSingletons$DefaultControlsKt$11` {
    val INSTANCE: @Composable RowScope.() -> Unit = {}
}
