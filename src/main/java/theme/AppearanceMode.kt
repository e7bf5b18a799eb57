package theme

/** Which of a themed colour's entries applies: "light" or "dark". */
enum class AppearanceMode { LIGHT, DARK }
