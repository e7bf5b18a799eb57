/*
 * Builds several different screen bodies behind one three-argument function object. A constructor
 * stores up to five captured values plus a selector, and invoke casts those slots back to the
 * types the chosen branch needs. Branch 0 inflates a web screen from a layout inflater and wires
 * up its toolbar and web view. Every other branch renders composed UI through a RuntimeComposer
 * and skips its work when the change flags allow. Composed branches open and close replace groups
 * in matched pairs around optional content, and they cache click lambdas with rememberedValue and
 * updateRememberedValue.
 */
package app.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import auth.AuthFlowHandler
import bullets.BulletItem
import buttons.ButtonLambda
import buttons.ButtonState
import buttons.NoteText
import buttons.PrimaryButtons
import callbacks.CloseCallback
import clicks.ClickLambda
import composables.ComposableLambdas
import composables.ControlRef
import content.ButtonContent
import content.ImageUrl
import content.RichText
import core.Action
import core.Done
import databinding.WebScreenBinding
import focus.InputFocus
import graphics.IconPainter
import headers.SectionHeader
import kotlin.jvm.internal.Ref
import layout.ColumnContentScope
import layout.LayoutModifiers
import layout.RowContentScope
import layout.SizeModifiers
import legal.Bullet
import legal.ConsentPane
import legal.LegalDetailsPane
import logging.Loggers
import material.TextStyleProvider
import modifiers.Modifiers
import networking.HeaderContent
import notices.NoticeStyle
import notices.Notices
import payments.PaymentConfig
import picker.PickerState
import richtext.HtmlText
import richtext.ResourceTexts
import richtext.StyleValues
import richtext.TextResolver
import runtime.ComposerApi
import runtime.ComposerCompanion
import runtime.RuntimeComposer
import runtime.StateHolder
import runtime.ValueHolder
import savedmethods.Editing
import savedmethods.Idle
import savedmethods.Locked
import savedmethods.Removing
import savedmethods.SavedMethod
import savedmethods.SavedMethodItem
import savedrow.RowState
import savedrow.SavedMethodButtons
import savedrow.SelectAction
import sheets.SheetComponents
import textstyle.TextLambda
import textstyle.TextStyleCopy
import texts.ResourceText
import theme.AppTypography
import theme.ThemeLocals
import webview.AuthWebViewClient

// One lambda class for several screens; `kind` selects which body runs.
class ComposeScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body that invoke runs: 0 is the web screen, 1 the saved-method trailing buttons,
     * 2 the styled button content, 3 legal details, 4 consent, and any other value the picker
     * section.
     */
    val kind: Int
    /**
     * The five slots keep whatever the constructor received, and their meaning depends on kind; a
     * slot holding the wrong type fails with ClassCastException at the cast in invoke.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(config: PaymentConfig, control: ControlRef, painter: IconPainter, value: ValueHolder, state: StateHolder) {
        // This constructor always selects branch 2, and it stores its arguments in exactly the
        // slot order that branch casts them from.
        kind = 2
        first = config
        second = control
        third = painter
        fourth = value
        fifth = state
    }

    /**
     * General form: the slots are filled in argument order and the caller chooses kind, so the
     * arguments must match the casts of that kind's branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The argument order differs from the slot order here: callback goes to fifth and action goes
     * to third.
     */
    constructor(first: Any?, second: Any?, callback: () -> Any?, action: Action, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fifth = callback
        this.third = action
        this.fourth = fourth
    }

    /**
     * receiver, host and flags mean different things per branch. For kind 0 they are the inflater,
     * the parent and a Boolean. For the other kinds they are the content scope, the composer and
     * an Int change mask. Kind 0 returns the binding, and every other kind returns Done.INSTANCE.
     */
    override fun invoke(receiver: Any?, host: Any?, flags: Any?): Any? {
        val modifier = Modifiers.Default
        // rememberedValue returns this marker when nothing has been cached yet; it is compared by
        // identity to decide whether a new lambda must be built.
        val empty = ComposerCompanion.Empty
        // Only the fallback branch can assign this, and only when its warning condition holds;
        // otherwise it stays null.
        var warning: ResourceText? = null
        val done = Done.INSTANCE
        return when (kind) {
            0 -> {
                val authFlow = first as AuthFlowHandler
                val callbackUrl = second as String
                val url = third as String
                // The binding is written into this holder, so whoever holds the reference can
                // reach the inflated views after invoke returns.
                val bindingRef = fourth as Ref.ObjectRef<Any?>
                val onClose = fifth as () -> Any?
                val inflater = receiver as LayoutInflater
                // host and flags are cast only to check their types; neither value is used
                // afterwards.
                host as ViewGroup
                flags as Boolean
                val binding = WebScreenBinding.inflate(inflater)
                val toolbar = binding.toolbar
                toolbar.setNavigationIcon(2131231361)
                // Tapping the navigation icon runs onClose through ClickAction.
                toolbar.setNavigationOnClickListener(ClickAction(onClose, 0))
                toolbar.setNavigationContentDescription(2131952448)
                // The same onClose is also handed to the client, wrapped in CloseCallback,
                // together with authFlow and callbackUrl.
                val client = AuthWebViewClient(Loggers.DEFAULT, authFlow, callbackUrl, null, TextLambda(28), CloseCallback(onClose, 1))
                val webView = binding.webView
                // The client is installed before loadUrl, so it already handles the first page
                // load.
                webView.setWebViewClient(client)
                webView.loadUrl(url)
                // The holder and the return value refer to the same binding instance.
                bindingRef.element = binding
                binding
            }
            1 -> {
                val item = first as SavedMethodItem
                val rowState = second as RowState
                val onClick = fifth as () -> Any?
                val onSelect = third as (Any?) -> Any?
                val method = fourth as SavedMethod
                receiver as RowContentScope
                val composer = host as ComposerApi
                val changed = flags as Int
                // The body runs unless bit 0 is clear and bit 4 is set. For example, flags 16
                // gives 16 and 0x11 = 16, so shouldRun is false. Flags 17 gives 17, so shouldRun
                // is true, and flags 0 gives 0, so shouldRun is also true. force is bit 0, and
                // shouldExecute makes the final decision from both values.
                val shouldRun = (changed and 0x11) != 16
                val force = changed and 1
                val impl = composer as RuntimeComposer
                // When shouldExecute returns false, skipToGroupEnd is called instead; the same
                // pattern repeats in every composed branch.
                if (impl.shouldExecute(force, shouldRun)) {
                    // The trailing buttons are enabled only in the Editing and Removing modes;
                    // Idle and Locked disable them.
                    val enabled = when (item.mode) {
                        is Editing, is Removing -> true
                        is Idle, is Locked -> false
                    }
                    // `or` evaluates both checks on every pass. The cached SelectAction is rebuilt
                    // when onSelect or method changed, or when nothing has been cached yet;
                    // otherwise the earlier instance is reused.
                    val invalid = impl.changed(onSelect) or impl.changedInstance(method)
                    var selectAction = impl.rememberedValue()
                    if (invalid || selectAction === empty) {
                        selectAction = SelectAction(onSelect, method, 0)
                        impl.updateRememberedValue(selectAction)
                    }
                    // onClick is passed through directly, while the select action is the cached
                    // lambda built from onSelect and method.
                    SavedMethodButtons.trailing(enabled, rowState, onClick, selectAction as () -> Any?, composer, 0, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }
            2 -> {
                val config = first as PaymentConfig
                val control = second as ControlRef
                val painter = third as IconPainter
                val value = fourth as ValueHolder
                val state = fifth as StateHolder
                receiver as RowContentScope
                val composer = host as ComposerApi
                val changed = flags as Int
                val shouldRun = (changed and 0x11) != 16
                val force = changed and 1
                val impl = composer as RuntimeComposer
                // The theme's body text style is copied with a StyleValues.of(0) override and
                // provided around ButtonContent. ButtonContent carries all five captured slots and
                // is obtained from ComposableLambdas.remember under a fixed key.
                if (impl.shouldExecute(force, shouldRun)) {
                    TextStyleProvider.provide(
                        TextStyleCopy.copy(
                            (impl.consume(ThemeLocals.typography) as AppTypography).body, 0L, 0L, null, null,
                            StyleValues.of(0), 0, 0L, null, null, 16777087
                        ),
                        ComposableLambdas.remember(1138396394, ButtonContent(config, control, painter, value, state), impl),
                        impl,
                        48
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }
            3 -> {
                val pane = first as LegalDetailsPane
                val title = second as RichText
                val onClick = third as (Any?) -> Any?
                val footer = fourth as RichText?
                val links = fifth as List<*>
                receiver as ColumnContentScope
                val composer = host as ComposerApi
                val changed = flags as Int
                val shouldRun = (changed and 0x11) != 16
                val force = changed and 1
                val impl = composer as RuntimeComposer
                if (impl.shouldExecute(force, shouldRun)) {
                    val icon = pane.icon
                    // iconUrl is null both when the pane has no icon and when the icon's url is
                    // null; the two cases render the same way.
                    val iconUrl: String? = if (icon != null) icon.url else null
                    // Each case opens its own keyed group and closes it, even when the group is
                    // empty, so each outcome keeps a stable group structure.
                    if (iconUrl == null) {
                        impl.startReplaceGroup(1014253599)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1014253600)
                        SheetComponents.remoteIcon(iconUrl, null, null, null, "legal details icon", false, composer, 24576, 110)
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, 16f), composer)
                        impl.end(false)
                    }
                    SheetComponents.heading(title, onClick, composer, 0)
                    // Both footer cases open a group, and the single end call after the if closes
                    // whichever one was opened.
                    if (footer == null) {
                        impl.startReplaceGroup(1014483960)
                    } else {
                        impl.startReplaceGroup(1014483961)
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, 16f), composer)
                        SheetComponents.paragraph(footer, onClick, composer, 0)
                    }
                    impl.end(false)
                    LayoutModifiers.spacer(SizeModifiers.height(modifier, 24f), composer)
                    // The links are passed as they are; an empty list still gets the 24-unit
                    // spacer above it.
                    SheetComponents.linkList(links, onClick, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }
            4 -> {
                // The consent layout follows the legal-details one and adds an optional body
                // section with bullets, followed by the items list from fifth.
                val pane = first as ConsentPane
                val title = second as RichText
                val onClick = third as (Any?) -> Any?
                val footer = fourth as RichText?
                val items: Iterable<*> = fifth as List<*>
                receiver as ColumnContentScope
                val composer = host as ComposerApi
                val changed = flags as Int
                val shouldRun = (changed and 0x11) != 16
                val force = changed and 1
                val impl = composer as RuntimeComposer
                if (impl.shouldExecute(force, shouldRun)) {
                    val icon = pane.icon
                    val iconUrl: String?
                    if (icon != null) {
                        iconUrl = icon.url
                    } else {
                        iconUrl = null
                    }
                    if (iconUrl == null) {
                        impl.startReplaceGroup(-1901250821)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1901250820)
                        SheetComponents.remoteIcon(iconUrl, null, null, null, "Icon", false, composer, 24576, 110)
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, 16f), composer)
                        impl.end(false)
                    }
                    SheetComponents.heading(title, onClick, composer, 0)
                    val body = pane.body
                    // Without a body, an empty group is opened and closed. With a body, the order
                    // is a spacer, the HTML title paragraph, a 24-unit spacer, and then the
                    // bullets.
                    if (body == null) {
                        impl.startReplaceGroup(-1900878511)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1900878510)
                        val spacing = 16f
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer)
                        SheetComponents.paragraph(HtmlText.toText(body.title, composer), onClick, composer, 0)
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, 24f), composer)
                        // This inner group wraps the bullet loop. The first end below closes it,
                        // and the second end closes the body group opened just before it.
                        impl.startReplaceGroup(1739806314)
                        for (bullet in body.bullets.items as List<Bullet>) {
                            val bulletIcon = bullet.icon
                            val bulletIconUrl: String?
                            val image: ImageUrl?
                            if (bulletIcon != null && bulletIcon.url.also { bulletIconUrl = it } != null) {
                                image = ImageUrl(bulletIconUrl!!)
                            } else {
                                image = null
                            }
                            val bulletTitle = bullet.title
                            val titleText: RichText?
                            if (bulletTitle != null) {
                                // The title and the content are parsed from HTML separately. A
                                // missing part stays null in the BulletItem, while the row is
                                // still rendered.
                                val spanned = HtmlText.parse(bulletTitle)
                                titleText = RichText(spanned)
                            } else {
                                titleText = null
                            }
                            val bulletContent = bullet.content
                            val contentText: RichText?
                            if (bulletContent != null) {
                                val spanned = HtmlText.parse(bulletContent)
                                contentText = RichText(spanned)
                            } else {
                                contentText = null
                            }
                            SheetComponents.bulletRow(BulletItem(titleText, contentText, image), onClick, composer, 0)
                            // A spacer follows every bullet, including the last one, so a body
                            // with three bullets adds three 16-unit spacers.
                            LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer)
                        }
                        impl.end(false)
                        impl.end(false)
                    }
                    if (footer == null) {
                        impl.startReplaceGroup(-1900196790)
                    } else {
                        impl.startReplaceGroup(-1900196789)
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, 16f), composer)
                        SheetComponents.paragraph(footer, onClick, composer, 0)
                    }
                    impl.end(false)
                    LayoutModifiers.spacer(SizeModifiers.height(modifier, 24f), composer)
                    // The items come from the fifth slot rather than from the pane. Each row is
                    // followed by a 16-unit spacer, so an empty list adds nothing after the
                    // 24-unit spacer.
                    for (item in items as Iterable<BulletItem>) {
                        SheetComponents.bulletRow(item, onClick, composer, 0)
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, 16f), composer)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }
            else -> {
                // Fallback branch for any kind other than 0 to 4, showing the picker section.
                val state = first as PickerState
                val focus = second as InputFocus
                val onSubmit = fifth as () -> Any?
                val onSkip = third as () -> Any?
                val header = fourth as HeaderContent
                receiver as ColumnContentScope
                val composer = host as ComposerApi
                val changed = flags as Int
                val shouldRun = (changed and 0x11) != 16
                val force = changed and 1
                val impl = composer as RuntimeComposer
                if (impl.shouldExecute(force, shouldRun)) {
                    // The header is always rendered first, through a remembered ButtonLambda that
                    // wraps the header slot.
                    SectionHeader.render(null, ComposableLambdas.remember(-1950742136, ButtonLambda(13, header), composer), composer, 48, 1)
                    // A warning appears only for a flagged, incomplete state. For example, flagged
                    // true with isComplete false shows the banner, while flagged false shows none.
                    if (state.flagged && !state.isComplete()) {
                        warning = ResourceTexts.of(2131952373)
                    }
                    if (warning == null) {
                        impl.startReplaceGroup(-795238505)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-795238504)
                        val warningModifier = LayoutModifiers.paddingEdges(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                        Notices.banner(warning, NoticeStyle.Outlined, warningModifier, composer, 432)
                        impl.end(false)
                    }
                    val note = state.note
                    // The note row is drawn at full width with 8 units of top padding, and only
                    // when the state has a note.
                    if (note == null) {
                        impl.startReplaceGroup(-795012391)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-795012390)
                        val noteModifier = LayoutModifiers.paddingEdges(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                        NoteText.render(TextResolver.resolve(note, composer), noteModifier, null, null, composer, 48, 12)
                        impl.end(false)
                    }
                    val buttonModifier = LayoutModifiers.paddingSymmetric(modifier, 0.0f, 16f, 1)
                    val label = TextResolver.resolve(state.buttonLabel, composer)
                    // A null selection gives Disabled. With a selection, submitting true gives
                    // Processing and false gives Enabled.
                    val buttonState = if (state.selection != null) {
                        if (state.submitting) ButtonState.Processing else ButtonState.Enabled
                    } else {
                        ButtonState.Disabled
                    }
                    // The submit lambda is rebuilt when focus or onSubmit changed, or when nothing
                    // has been cached yet, and it captures both values in ActionLambda.
                    val submitChanged = impl.changedInstance(focus) or impl.changed(onSubmit)
                    var submitAction = impl.rememberedValue()
                    if (submitChanged || submitAction === empty) {
                        submitAction = ActionLambda(focus, onSubmit, 3)
                        impl.updateRememberedValue(submitAction)
                    }
                    val onSubmitClick = submitAction as () -> Any?
                    val skipChanged = impl.changed(onSkip)
                    var skipAction = impl.rememberedValue()
                    // The skip lambda depends only on onSkip and is rebuilt under the same
                    // changed-or-uncached rule.
                    if (skipChanged || skipAction === empty) {
                        skipAction = ClickLambda(onSkip, 19)
                        impl.updateRememberedValue(skipAction)
                    }
                    // The submit and skip actions are the cached lambdas, so the buttons receive
                    // the same instances until their inputs change.
                    PrimaryButtons.render(buttonModifier, label, buttonState, onSubmitClick, true, skipAction as () -> Any?, composer, 24582, 192)
                } else {
                    impl.skipToGroupEnd()
                }
                // Done.INSTANCE is returned whether the body ran or was skipped.
                done
            }
        }
    }
}
