package app.components

import androidx.compose.ui.unit.dp

/** The space a dropdown menu keeps to the top and bottom window edges. */
val MenuVerticalMargin = 48.dp
