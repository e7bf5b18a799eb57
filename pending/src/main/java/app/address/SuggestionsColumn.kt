package app.address

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import autocomplete.Prediction
import dismiss.Dismisser
import header.SearchHeaderContent
import loading.LoadingIndicator
import resources.drawablePainter
import resources.htmlAnnotatedString
import search.BackClickHandler
import search.SearchHeader
import theme.Spacing
import theme.appColors
import theme.contentPadding

/**
 * Holds everything one render of the suggestions screen needs, and its invoke call draws it as a
 * header followed by a loading indicator, a list of predictions or nothing; clicks are passed out
 * through onBackClick and onPredictionClick.
 */
internal class SuggestionsColumn(
    private val loading: Boolean,
    private val predictions: List<Prediction>?,
    private val onBackClick: BackClickHandler,
    private val scope: Dismisser,
    private val query: State<String>,
    @DrawableRes private val attributionIcon: Int?,
    private val onPredictionClick: (Prediction) -> Unit,
) {
    /**
     * Draws one column in a fixed order: the header always, then the loading indicator while
     * loading, otherwise the prediction list and attribution when the query holds non-blank text.
     */
    @Composable
    operator fun invoke(
        modifier: ColumnScope,
    ) {
        val COLUMN_MODIFIER: Modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.screen.top)
        Column(COLUMN_MODIFIER) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
            ) {
                // The header is drawn whatever the loading, query and prediction state, so the
                // back action stays reachable on every branch below.
                SearchHeader(Modifier.padding(contentPadding()), onBackClick, false) {
                    SearchHeaderContent(scope, onBackClick)
                }
            }
            // Loading takes priority: while it is true, neither predictions nor attribution are
            // shown, whatever the query holds.
            if (loading) {
                LoadingIndicator(modifier = Modifier.fillMaxWidth())
            } else if (!query.value.isBlank()) {
                // A null list shows nothing at all, while an empty list skips the rows but still
                // reaches the attribution image below.
                if (predictions != null) {
                    if (predictions.isNotEmpty()) {
                        Divider(modifier = Modifier.padding(vertical = 8.dp))
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(contentPadding()),
                        ) {
                            // Each prediction gets its own clickable row followed by a divider, so
                            // the list ends with a divider after the last row.
                            predictions.forEach { prediction ->
                                val RESULT_MODIFIER: Modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onPredictionClick(prediction) }
                                    .padding(vertical = 8.dp)

                                // The local row captures this iteration's RESULT_MODIFIER, so a
                                // click on the row reports the prediction it shows.
                                @Composable fun ResultRow(
                                    content: @Composable () -> Unit,
                                ) {
                                    Column(RESULT_MODIFIER) {
                                        content()
                                    }
                                }
                                ResultRow {
                                    // Wrap every query word found in the primary text in bold tags.
                                    val pattern = query.value.split(" ").joinToString("|") { Regex.escape(it) }
                                    val matches = Regex(pattern, RegexOption.IGNORE_CASE)
                                        .findAll(prediction.primaryText)
                                        .toList()
                                        .map { it.value }
                                        .filter { !it.isBlank() }
                                    var highlighted = prediction.primaryText.toString()
                                    // Replacement uses the text as actually matched, keeping
                                    // its case: for query "ma" and "Main Road" the match is
                                    // "Ma", giving "<b>Ma</b>in Road".
                                    highlighted = Regex(pattern, RegexOption.IGNORE_CASE).replace(highlighted) { m ->
                                        if (m.value in matches) "<b>${m.value}</b>" else m.value
                                    }
                                    // The primary text is built from tagged markup so the bold
                                    // sections render, while the secondary line below stays plain.
                                    Text(
                                        style = MaterialTheme.typography.body1,
                                        color = appColors().text,
                                        text = htmlAnnotatedString(highlighted),
                                    )
                                    Text(
                                        style = MaterialTheme.typography.body1,
                                        color = appColors().text,
                                        text = prediction.secondaryText.toString(),
                                    )
                                }
                                Divider()
                            }
                        }
                    }

                    // The attribution image appears under any non-null prediction list, including
                    // an empty one, but never while loading or on a blank query.
                    if (attributionIcon != null) {
                        // A null content description leaves the image without a spoken label, and
                        // the test tag lets UI tests find it.
                        Image(
                            painter = drawablePainter(attributionIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .padding(contentPadding())
                                .testTag("AutocompleteAttributionDrawable"),
                        )
                    }
                }
            }
        }
    }
}
