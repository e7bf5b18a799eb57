package app.ui.support

import java.io.Serializable

/** What the learn-more page gets under `learn_more_args`: the page's URL and the theme. */
data class LearnMoreArgs(val url: String, val theme: AppearanceMode) : Serializable
