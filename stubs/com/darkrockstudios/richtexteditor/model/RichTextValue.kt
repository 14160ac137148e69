// Stand-in for the rich text editor library's RichTextValue, which the registry here does not serve.
// The controls use only the type, so it holds nothing.
package com.darkrockstudios.richtexteditor.model

/** A rich text editor's value: text with its styles. */
public class RichTextValue
