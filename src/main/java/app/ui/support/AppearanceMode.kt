package app.ui.support

/** The payment message's theme: its partner images, palette and the learn-more page's theme. */
enum class AppearanceMode { LIGHT, DARK, FLAT }
