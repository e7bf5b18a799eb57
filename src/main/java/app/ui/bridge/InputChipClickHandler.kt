package app.ui.bridge

/** An input chip's click: the chip press handler, which sends what the chip hands it to JavaScript as the view's event. */
typealias InputChipClickHandler = ChipPressedHandler2
