/*
 * Stores the arguments of one of three composable calls in a single Function2. The constructor
 * used fixes kind. invoke(composer, changed) later replays the stored arguments into the matching
 * UI call. The four Object slots and two flags hold different types per kind, so invoke casts them
 * back in the order each constructor stored them. Kind 0 draws ScreenHost content, kind 1 shows a
 * card picker behind a dismissable modifier, and kind 2 renders a pane item.
 */
package paymentsheet.ui;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.MutableStateBox;
import app.input.InputSource;
import app.layout.DefaultsHelper;
import app.layout3.CardPickerContainer;
import app.layout3.CardPickerItem;
import app.pane.ui.PaneHelper;
import app.signup.FormValidator;
import app.ui2.MultiCaseStateSetter;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;

import app.dismiss.Dismisser;
import app.dismiss.ModifierUtils;

import app.core.Unit;

import app.pane.data.PaneItem;

public final class CompositeLambda implements Function2 {
    /**
     * Always 0, 1 or 2, because each of the three constructors sets it to a fixed value.
     */
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Untyped slots whose meaning depends on kind; reading one with the wrong kind's cast would
     * throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 stores text, callback, action and item set. The changed argument is not stored;
     * invoke passes a fixed changed flag instead.
     */
    public CompositeLambda(String text, Function1 callback, boolean firstFlag, boolean secondFlag, Function0 action, Set items, int changed) {
        this.kind = 0;
        this.first = text;
        this.second = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = action;
        this.fourth = items;
    }

    /**
     * Kind 1 stores the dismisser, state box, validator and card picker item, with the two flags
     * that later gate the card picker.
     */
    public CompositeLambda(Dismisser dismisser, MutableStateBox mutableStateBox, FormValidator formValidator, boolean firstFlag, boolean secondFlag, CardPickerItem cardPickerItem) {
        this.kind = 1;
        this.first = dismisser;
        this.second = mutableStateBox;
        this.third = formValidator;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = cardPickerItem;
    }

    /**
     * Kind 2 stores the pane arguments in call order. As in kind 0, changed is not stored.
     */
    public CompositeLambda(PaneItem paneItem, CardPickerItem cardPickerItem, InputSource inputSource, boolean firstFlag, boolean secondFlag, ComposeModifier composeModifier, int changed) {
        this.kind = 2;
        this.first = paneItem;
        this.second = cardPickerItem;
        this.third = inputSource;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String text = (String) this.first;
                Function1 callback = (Function1) this.second;
                Function0 action = (Function0) this.third;
                Set items = (Set) this.fourth;
                // Passes ChangedFlagsUtils.changedFlags(1) rather than obj2, so the caller's
                // changed value has no effect on this kind.
                ScreenHost.Content(text, callback, this.firstFlag, this.secondFlag, action, items, (Composer) obj, ChangedFlagsUtils.changedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                // obj2 is the caller's changed bit mask; kinds 1 and 2 both unbox it, but only
                // kind 1 reads it.
                int intValue2 = ((Number) obj2).intValue();
                // The third argument to CardPickerContainer.show: 7 by default, lowered to 6 only
                // when the validator is InputtingRemainingFields.
                int i = 7;
                switch (this.kind) {
                    case 1:
                        Dismisser dismisser = (Dismisser) this.first;
                        MutableStateBox mutableStateBox = (MutableStateBox) this.second;
                        FormValidator formValidator = (FormValidator) this.third;
                        CardPickerItem cardPickerItem = (CardPickerItem) this.fourth;
                        // The body runs only when shouldExecute allows it. For example, changed 3
                        // passes 1 and true, while changed 2 passes 0 and false because (2 & 3)
                        // equals 2.
                        if (((ComposerImpl) composer).shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                            // Padding is applied first, and the result is then made dismissable
                            // with the stored dismisser.
                            ComposeModifier dismissableModifier = ModifierUtils.dismissable(DefaultsHelper.withPadding(ModifierCompanion.INSTANCE, 0.0F, 4, 1), dismisser);
                            // The listener is remembered across recompositions until the state box changes.
                            boolean stateChanged = ((ComposerImpl) composer).changed(mutableStateBox);
                            Object listener = ((ComposerImpl) composer).rememberedValue();
                            // A new setter is created on first composition, when the slot still
                            // holds ComposerEmpty.EMPTY, or when the box changed. It is then
                            // stored back, so later passes reuse the same listener object.
                            if (stateChanged || listener == ComposerEmpty.EMPTY) {
                                listener = new MultiCaseStateSetter(mutableStateBox, 16);
                                ((ComposerImpl) composer).updateRememberedValue(listener);
                            }
                            ComposeModifier modifier = ModifierUtils.withListener(dismissableModifier, (Function1) listener);
                            if (formValidator == FormValidator.InputtingRemainingFields) {
                                i = 6;
                            }
                            // The second argument is true only when both flags are set and the
                            // validator is not VerifyingEmail. For example, both flags true with
                            // VerifyingEmail gives false.
                            CardPickerContainer.show(cardPickerItem, this.firstFlag && this.secondFlag && formValidator != FormValidator.VerifyingEmail, i, modifier, null, 0, 0, null, false, false, composer, 0, 1008);
                            return Unit.INSTANCE;
                        }
                        ((ComposerImpl) composer).skipCurrentGroup();
                        return Unit.INSTANCE;
                    // Reached only for kind 2, since kind 1 returns on both paths above.
                    default:
                        PaneItem paneItem = (PaneItem) this.first;
                        CardPickerItem cardPickerItem2 = (CardPickerItem) this.second;
                        InputSource inputSource = (InputSource) this.third;
                        boolean firstFlag = this.firstFlag;
                        boolean secondFlag = this.secondFlag;
                        ComposeModifier composeModifier = (ComposeModifier) this.fourth;
                        // Like kind 0, ignores obj2 and passes a fixed value from
                        // ChangedFlagsUtils.
                        PaneHelper.render(paneItem, cardPickerItem2, inputSource, firstFlag, secondFlag, composeModifier, composer, ChangedFlagsUtils.changedFlags(513));
                        return Unit.INSTANCE;
                }
        }
    }
}
