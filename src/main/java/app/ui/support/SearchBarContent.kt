/*
 * Composes Material 3's SearchBar for Expo UI. The query text and the expanded flag are local
 * saveable state, and the props supply only the modifiers. The input field and the bar share the
 * same expanded state, and the bar's content is empty, so expanding it shows nothing below the
 * field.
 */
package app.ui.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import expo.modules.ui.GenericEventPayload1
import expo.modules.ui.SearchBarProps
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * Expo UI's search bar: Material 3's, its query kept while composed; the text searched for (the
 * keyboard's search action) goes to [onSearch] as its value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBarContent(scope: ContentScope, props: SearchBarProps, onSearch: (GenericEventPayload1<String>) -> Unit) {
  // rememberSaveable keeps the text across configuration changes. The text starts empty, and only
  // the field's onQueryChange updates it.
  var query by rememberSaveable { mutableStateOf("") }
  var expanded by rememberSaveable { mutableStateOf(false) }
  // The trailing empty lambda is the bar's expanded content.
  SearchBar(
    inputField = {
      SearchBarDefaults.InputField(
        query = query,
        onQueryChange = { query = it },
        onSearch = { onSearch(GenericEventPayload1(it)) },
        expanded = expanded,
        onExpandedChange = { expanded = it },
      )
    },
    expanded = expanded,
    onExpandedChange = { expanded = it },
    modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
  ) {}
}
