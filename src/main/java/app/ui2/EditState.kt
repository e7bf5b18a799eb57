/*
 * Holds two editing flags and an icon callback; toString labels them Maybe.
 */
package app.ui2

data class EditState(
    val isEditing: Boolean,
    val canEdit: Boolean,
    val onEditIconPressed: () -> Unit
) {
    override fun toString(): String =
        "Maybe(isEditing=$isEditing, canEdit=$canEdit, onEditIconPressed=$onEditIconPressed)"
}
