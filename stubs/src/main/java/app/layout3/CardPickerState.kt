package app.layout3

/**
 * Stand-in for a later stripe-ui-core's IdentifierSpec (no served version has these specs): the
 * identifiers of a form's fields, the keys of its field entries. Only the identifiers a file reads
 * are here (compose/LambdaDispatcher's kind 20).
 */
enum class CardPickerState { LAST, MONTH, FIRST, PAN, YEAR, CVC }
