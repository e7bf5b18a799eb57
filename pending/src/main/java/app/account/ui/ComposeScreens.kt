package app.account.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.accountlookup.ShareLinkContent
import app.accountlookup.ShareLinkState
import app.accountlookup.ShareLinkViewModel
import app.bridge7.modalSheet
import app.checkout.util.ErrorIndicator
import app.checkout.util.LoadingIndicator
import app.consumer.LookupResponse
import app.consumer.LookupStatus
import app.model.LookupOutcome
import app.model.ShareLinkStateHolder
import app.state.Async
import app.state.Fail
import app.state.Loading
import app.session.state.Success
import app.session.state.UninitializedState
import app.text.TextResource
import app.theme.LocalThemeColors
import app.theme.LocalThemeTypography
import app.theme.ScreenScaffold
import app.theme.ThemedContent
import app.ui.components.ActionButton
import app.ui.components.AnnotatedText
import app.ui.components.ButtonType
import app.ui.components.InputField
import app.ui.support.collectAsStateWithEffect
import app.ui.support.parentActivity
import app.ui.support.parentViewModel
import app.ui.support.toDisplayText
import app.layout3.CardPickerItem

/**
 * Returns null both for `Absent` and for `Present` without details.
 */
internal fun LookupResponse.toUiModel(): ShareLinkStateHolder? {
    return when (val status = status) {
        is LookupStatus.Present -> status.details?.let {
            ShareLinkStateHolder(
                label = it.label,
                value = it.value
            )
        }
        is LookupStatus.Absent -> null
    }
}

@Composable
internal fun ShowScreen() {
    val parentComponent = parentActivity().hostViewModel.component
    val viewModel: ShareLinkViewModel = viewModel(
        factory = viewModelFactory {
            // The `viewModel()` lookup reuses any instance already in the store owner, so `create`
            // runs only the first time and later `parentComponent` values are not picked up.
            initializer { ShareLinkViewModel.create(parentComponent, this) }
        }
    )
    val parentViewModel = parentViewModel()
    val state by collectAsStateWithEffect(viewModel.state)
    val uriHandler = LocalUriHandler.current

    // The modal sheet stays up until the state reports loaded, independently of the payload branch
    // below.
    modalSheet(!state.loaded) {}

    // Keyed on the effect value, so each distinct effect opens its URL once, and a new effect
    // restarts the block. The view model is told only after `openUri` returns.
    state.viewEffect?.let { viewEffect ->
        LaunchedEffect(viewEffect) {
            uriHandler.openUri(viewEffect.url)
            viewModel.onViewEffectLaunched()
        }
    }

    RenderState(
        state = state,
        onClose = parentViewModel::onCloseFromErrorClick,
        onClickableTextClick = viewModel::onClickableTextClick,
        onSave = viewModel::onSaveAccount,
        onSkip = viewModel::onSkipClick,
    )
}

@Composable
internal fun RenderState(
    state: ShareLinkState,
    onClose: (Throwable) -> Unit,
    onClickableTextClick: (String) -> Unit,
    onSave: () -> Unit,
    onSkip: () -> Unit,
) {
    Box {
        when (val payload = state.payload) {
            // An uninitialised and a loading payload render the same spinner.
            UninitializedState, is Loading -> LoadingIndicator()
            is Success -> ContentScaffold(
                isEnabled = state.isValid,
                content = payload(),
                isSaving = state.saveAccount is Loading,
                lookup = state.lookup,
                isNewAccount = state.lookup()?.let { !it.exists } ?: false,
                onClickableTextClick = onClickableTextClick,
                onSave = onSave,
                onSkip = onSkip,
            )
            is Fail -> ErrorIndicator(onCloseClick = { onClose(payload.error) })
        }
    }
}

/**
 * Opt-in is needed for `testTagsAsResourceId` on the skip button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun RenderCard(
    content: ShareLinkContent,
    onClickableTextClick: (String) -> Unit,
    isSaving: Boolean,
    isEnabled: Boolean,
    onSave: () -> Unit,
    onSkip: () -> Unit
) {
    Column {
        AnnotatedText(
            text = TextResource(toDisplayText(content.footer.notice)),
            onClickableTextClick = onClickableTextClick,
            defaultStyle = LocalThemeTypography.current.body.copy(
                color = LocalThemeColors.current.textHeading,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        ActionButton(
            onClick = onSave,
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.Primary,
            enabled = isEnabled,
            loading = isSaving,
        ) {
            Text(text = content.footer.saveLabel)
        }
        // The skip button is omitted entirely when no label is supplied.
        if (content.footer.skipLabel != null) {
            Spacer(modifier = Modifier.height(8.dp))
            ActionButton(
                onClick = onSkip,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true }
                    .testTag("skip_cta"),
                type = ButtonType.Secondary,
            ) {
                // `orEmpty` only satisfies the non-null type, because the check above already
                // excludes null.
                Text(text = content.footer.skipLabel.orEmpty())
            }
        }
    }
}

@Composable
internal fun ContentScaffold(
    isEnabled: Boolean,
    content: ShareLinkContent,
    isSaving: Boolean,
    lookup: Async<LookupOutcome>,
    isNewAccount: Boolean,
    onClickableTextClick: (String) -> Unit,
    onSave: () -> Unit,
    onSkip: () -> Unit
) {
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    val bottomFocusRequester = remember { FocusRequester() }

    // Focus the field on start only while it has no value yet
    if (content.focusOnStart) {
        val initialValue = content.field.initialValue
        if (initialValue.isNullOrBlank()) {
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
    }

    // Reruns only when `isNewAccount` changes. On true it scrolls to the bottom, where
    // `RenderContent` now appears, and then focuses that lower field if the content asks for start
    // focus.
    LaunchedEffect(isNewAccount) {
        if (isNewAccount) {
            scrollState.animateScrollTo(scrollState.maxValue)
            if (content.focusOnStart) bottomFocusRequester.requestFocus()
        }
    }

    // The field shows as focused while the lookup is loading, and shows an error once the account
    // is found to be new.
    ScreenScaffold(
        scrollState = scrollState,
        footer = {
            RenderCard(content, onClickableTextClick, isSaving, isEnabled, onSave, onSkip)
        },
        body = {
            AnnotatedText(
                text = TextResource(toDisplayText(content.title)),
                onClickableTextClick = onClickableTextClick,
                defaultStyle = LocalThemeTypography.current.body,
            )
            ShowFocusableField(
                field = content.field,
                isFocused = lookup is Loading,
                hasError = isNewAccount,
                focusRequester = focusRequester,
            )
            if (isNewAccount) {
                RenderContent(content, bottomFocusRequester)
            }
        },
    )
}

@Composable
internal fun ShowFocusableField(field: CardPickerItem, isFocused: Boolean, hasError: Boolean, focusRequester: FocusRequester) {
    // Focus state is kept per call site, so this field and the one in `RenderContent` track focus
    // separately.
    val hasFocus = remember { mutableStateOf(false) }
    ThemedContent {
        InputField(
            field = field,
            hasFocus = hasFocus,
            focusRequester = focusRequester,
            isFocused = isFocused,
            hasError = hasError,
        )
    }
}

@Composable
internal fun RenderContent(content: ShareLinkContent, focusRequester: FocusRequester) {
    val hasFocus = remember { mutableStateOf(false) }
    Column {
        ThemedContent {
            // This uses the same field model as the upper field but its own focus requester and
            // focus state, and it is never marked focused or in error.
            InputField(
                field = content.field,
                hasFocus = hasFocus,
                focusRequester = focusRequester,
                isFocused = false,
                hasError = false,
            )
        }
    }
}

@Composable
internal fun ShowHintText(text: String) {
    AnnotatedText(
        text = TextResource(toDisplayText(text)),
        onClickableTextClick = {},
        defaultStyle = LocalThemeTypography.current.body.copy(color = LocalThemeColors.current.textSecondary),
    )
}

/**
 * This differs from `ShowHintText` only in text colour, and its clickable spans do nothing.
 */
@Composable
internal fun ShowLinkText(text: String) {
    AnnotatedText(
        text = TextResource(toDisplayText(text)),
        onClickableTextClick = {},
        defaultStyle = LocalThemeTypography.current.body.copy(color = LocalThemeColors.current.textPrimary),
    )
}
