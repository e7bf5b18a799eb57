package editing

import androidx.compose.ui.text.TextRange
import app.lambda.AnnotatedText

/** A text field's value: text, selection and composing range. */
class FieldValue(@JvmField val text: AnnotatedText, val selection: TextRange, val composition: TextRange?)
