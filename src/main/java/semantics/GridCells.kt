package semantics

/** Compose UI's collection info (its row and column counts) under the name the app's accessibility code uses. */
typealias GridCells = androidx.compose.ui.semantics.CollectionInfo
