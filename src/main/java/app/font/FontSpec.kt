package app.font

/** A font as it was asked for: its weight. */
interface FontSpec {
    val weight: FontFamilyKey
}
