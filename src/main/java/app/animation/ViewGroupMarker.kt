package app.animation

/**
 * A view group that bounds the search for the next text field: the search neither enters it nor
 * climbs past it to its siblings.
 */
interface ViewGroupMarker
