package content

import app.receipt.TextElement
import layout.Transformations

// Kotlin forms of ContentBuilder's element helpers: the defaults that the Java statics take as a
// bit mask are default arguments here.

fun ContentBuilder.addText(content: String, style: TextAlign = TextAlign()) =
    ContentBuilder.addText(this, content, style, 0)

fun ContentBuilder.createText(content: String, style: TextAlign = TextAlign()): TextElement =
    ContentBuilder.createText(this, content, style, 0)

fun ContentBuilder.addDivider() = ContentBuilder.addDivider(this)

fun ContentBuilder.addToggle(text: String, bold: Boolean = true) =
    ContentBuilder.addToggle(this, text, bold, 0)

/** One row of cells side by side; shorter cells are padded as verticalAlignment says. */
fun ContentBuilder.addRow(vararg cells: TextElement, verticalAlignment: Transformations = TopAlign.INSTANCE) =
    addRow(arrayOf(*cells), verticalAlignment)

/** A label cell, left-aligned. */
fun ContentBuilder.left(text: String, style: TextAlign = LeftAlign()): TextElement = createText(text, style)

/** A value cell, right-aligned. */
fun ContentBuilder.right(text: String, style: TextAlign = RightAlign()): TextElement = createText(text, style)
