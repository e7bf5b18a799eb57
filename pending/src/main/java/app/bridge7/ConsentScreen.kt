/*
 * Shows a consent screen whose content comes from a view model's state flow. ConsentRoute builds
 * the view model, collects its state, runs one-off view effects and hands callbacks to
 * renderState. renderState chooses an error button, an empty placeholder or the consent page from
 * the state's payload. The page has a scrolling list of bullets, with a footer holding the button
 * text, the continue button and an optional note below it.
 */
package app.bridge7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.checkout.util.AnnotatedText
import app.checkout.util.LoadingIconButton
import app.model.ConsentContent
import app.session.state.ContentProvider
import app.session.state.Holder
import app.session.state.PaymentAction
import app.session.state.Success
import app.session.state.UninitializedState
import app.theme.LocalColors
import app.theme.LocalTypography
import app.theme.PaneLayout
import app.ui.bullets.BulletUiModel
import app.ui.compose2.AnimationHelper
import app.ui.support.ComposeResources
import app.ui.support.ComposeStates
import app.ui.support.ParentViewModels
import app.ui.support.StringResolver
import app.ui.text.LinkText
import app.ui.text.ResolvableText
import app.core4.ViewModelResolver

/**
 * Builds ConsentViewModel through a factory so it can be given the parent component of the current
 * sheet activity, and ties its callbacks to the rendered state.
 */
@Composable
internal fun ConsentRoute() {
    val parentComponent = ComposeResources.currentSheetActivity().components().parentComponent
    val viewModel: ConsentViewModel = viewModel(
        factory = viewModelFactory {
            initializer { ConsentViewModel.create(parentComponent) }
        }
    )
    val parentViewModel = ParentViewModels.current()
    val uiState by ComposeStates.collectAsStateWithEffect(viewModel.stateFlow)
    val platformHandler = q2.K1_2.t.current

    // The LaunchedEffect is keyed on the effect value, so a new effect starts a new launch, while
    // recomposing with the same effect does not run it again.
    uiState.viewEffect?.let { viewEffect ->
        LaunchedEffect(viewEffect) {
            ViewModelResolver.launch(viewEffect = viewEffect, handler = platformHandler, viewModel = viewModel)
        }
    }

    // Remembering the method references keyed on their owner keeps the lambda instances the same
    // across recompositions, as long as the view model or parent view model is the same.
    val onContinueClick = remember(viewModel) { viewModel::onContinueClick }
    val onClickableTextClick: (String) -> Unit = viewModel::onClickableTextClick
    val onCloseFromErrorClick = remember(parentViewModel) { parentViewModel::onCloseFromErrorClick }

    renderState(
        state = uiState,
        onContinueClick = onContinueClick,
        onClickableTextClick = onClickableTextClick,
        onCloseFromErrorClick = onCloseFromErrorClick,
    )
}

@Composable
internal fun renderState(
    state: ConsentUiState,
    onContinueClick: () -> Unit,
    onClickableTextClick: (String) -> Unit,
    onCloseFromErrorClick: (Throwable) -> Unit,
) {
    // Only the payload picks the branch here; state.continueState is used later, and only to show
    // the button's loading state.
    when (val screenState = state.payload) {
        is PaymentAction -> {
            // The close callback is rebuilt only when the callback or the error state changes, and
            // it passes screenState.value on as the Throwable.
            val onClick = remember(onCloseFromErrorClick, screenState) {
                {
                    onCloseFromErrorClick(screenState.value)
                }
            }

            AnimationHelper.PaymentActionButton(
                onClick = onClick,
            )
        }

        // Both the uninitialized payload and a Success payload show the same empty placeholder, so
        // no page is drawn for either.
        UninitializedState, is Success -> renderPlaceholder()
        is ContentProvider -> renderBulletList(screenState.invoke(), state.continueState, onClickableTextClick, onContinueClick)
    }
}

@Composable
internal fun renderBulletList(
    contentState: ConsentPage,
    screenState: Holder,
    onClickableTextClick: (String) -> Unit,
    onContinueClick: () -> Unit
) {
    // Remembered so the scroll position of the pane's list is kept across recompositions.
    val lazyListState = rememberLazyListState()
    val headingText = contentState.content
    val title = remember(headingText.title) { ResolvableText(StringResolver.resolve(headingText.title)) }
    // The bullets are mapped again only when the bullet list changes; a missing title, content or
    // link gives a null field in BulletUiModel rather than empty text.
    val bulletItems = remember(contentState.content.body.bullets) {
        contentState.content.body.bullets.map { bullet ->
            BulletUiModel(
                title = bullet.title?.let { ResolvableText(StringResolver.resolve(it)) },
                description = bullet.content?.let { ResolvableText(StringResolver.resolve(it)) },
                clickableText = bullet.link?.value?.let { LinkText(it) },
            )

        }
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The footer lambda draws the heading's button area, and the trailing lambda fills the
        // scrolling list with the page title and the bullet models built above.
        PaneLayout(
            lazyListState = lazyListState,
            footer = {
                renderConsentBody(
                    screenState = screenState,
                    heading = contentState.content,
                    onClickableTextClick = onClickableTextClick,
                    onContinueClick = onContinueClick
                )
            },
        ) {
            consentItems(
                page = contentState,
                title = title,
                onClickableTextClick = onClickableTextClick,
                bulletItems = bulletItems
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun renderConsentBody(
    screenState: Holder,
    heading: ConsentContent,
    onClickableTextClick: (String) -> Unit,
    onContinueClick: () -> Unit
) {
    // Resolved text is cached per source string, so it is resolved again only when aboveButtonText
    // changes.
    val title = remember(heading.aboveButtonText) { ResolvableText(StringResolver.resolve(heading.aboveButtonText)) }
    val checkboxText = remember(heading.belowButtonText) {
        heading.belowButtonText?.let { ResolvableText(StringResolver.resolve(it)) }
    }

    Column {
        AnnotatedText(
            title,
            onClickableTextClick,
            LocalTypography.current.body.copy(
                color = LocalColors.current.textDefault,
                textAlign = TextAlign.Center
            ),
            Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(16.dp))

        // Setting testTagsAsResourceId exposes the "consent_cta" test tag as a resource id for UI
        // automation; the button shows loading while continueState is Success.
        LoadingIconButton(
            onClick = onContinueClick,
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("consent_cta")
                .fillMaxWidth(),
            isLoading = screenState is Success,
        ) {
            BasicText(text = heading.buttonText)
        }

        // The below-button text is optional, and its spacer is added only with it, so no gap is
        // left when it is absent.
        if (checkboxText != null) {
            Spacer(Modifier.height(16.dp))
            AnnotatedText(
                checkboxText,
                onClickableTextClick,
                LocalTypography.current.body.copy(
                    color = LocalColors.current.textDefault,
                    textAlign = TextAlign.Center
                ),
                Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Fills the available space with an empty centered box, which keeps the layout size while no
 * content is shown.
 */
@Composable
internal fun renderPlaceholder() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {}
}
