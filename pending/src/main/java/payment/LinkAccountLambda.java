/*
 * Two unrelated replay functions share this class. Type 0 replays FieldRenderer.renderLinkScreen
 * with a LinkPayload, a Holder, three text and resource-id pairs, three change callbacks, an
 * enabled flag and two actions. Type 1 replays FieldDecorator.render for a field with its value,
 * callbacks, styling and keyboard options. The constructor used fixes type, and the twelve
 * positional Object fields carry different values in each mode, so invoke casts them back per
 * type. Both modes ignore the incoming int.
 */
package payment;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.generated.FieldDecorator;
import app.generated.SavedStateHandle;
import app.generated.StepOwner;
import app.lambda.TextStyle;
import app.session.state.Holder;
import base.Unit;
import fields.FieldDecoration;
import fields.FieldValue;
import foundation.RememberedValue;
import keyboard.KeyboardOptions;
import modifier.ComposeModifier;
import paint.PaintStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkAccountLambda implements Function2 {
    /**
     * The first constructor sets 0 and the second sets 1, and invoke treats any non-zero value as
     * type 1.
     */
    public final int type;
    /**
     * In type 0, first through eighth hold payload, holder, firstText, firstResId, secondText,
     * secondResId, thirdText and thirdResId, in that order. In type 1 they hold decorator,
     * fieldValue, stepOwner, firstContent, composeModifier, secondContent, textStyle and
     * rememberedValue. In that mode, fourth and sixth do not follow the parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Holds onFirstChange in type 0 and onValueChange in type 1. It is the one slot both modes
     * fill with a Function1, so it needs no cast.
     */
    public final Function1 callback;
    /**
     * ninth through twelfth hold onSecondChange, onThirdChange, onFirstAction and onSecondAction
     * in type 0. In type 1 they hold paintStyle, savedStateHandle, keyboardOptions and decoration.
     */
    public final Object ninth;
    public final Object tenth;
    public final boolean flag;
    public final Object eleventh;
    public final Object twelfth;
    /**
     * Bit 0 is set on this word before updateFlags in both modes. For example, a stored 4 is
     * passed as updateFlags(5).
     */
    public final int changed;
    public final int extraFlags;

    public LinkAccountLambda(LinkPayload payload, Holder holder, String firstText, Integer firstResId, String secondText, Integer secondResId, String thirdText, Integer thirdResId, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, boolean enabled, Function0 onFirstAction, Function0 onSecondAction, int changed, int extraFlags) {
        this.type = 0;
        this.first = payload;
        this.second = holder;
        this.third = firstText;
        this.fourth = firstResId;
        this.fifth = secondText;
        this.sixth = secondResId;
        this.seventh = thirdText;
        this.eighth = thirdResId;
        this.callback = onFirstChange;
        this.ninth = onSecondChange;
        this.tenth = onThirdChange;
        this.flag = enabled;
        this.eleventh = onFirstAction;
        this.twelfth = onSecondAction;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    public LinkAccountLambda(FieldDecorator decorator, FieldValue fieldValue, StepOwner stepOwner, Function1 onValueChange, ComposeModifier composeModifier, boolean enabled, TextStyle textStyle, Function2 firstContent, Function2 secondContent, RememberedValue rememberedValue, PaintStyle paintStyle, SavedStateHandle savedStateHandle, KeyboardOptions keyboardOptions, FieldDecoration decoration, int changed, int extraFlags) {
        this.type = 1;
        this.first = decorator;
        this.second = fieldValue;
        this.third = stepOwner;
        this.callback = onValueChange;
        this.fifth = composeModifier;
        this.flag = enabled;
        this.seventh = textStyle;
        this.fourth = firstContent;
        this.sixth = secondContent;
        this.eighth = rememberedValue;
        this.ninth = paintStyle;
        this.tenth = savedStateHandle;
        this.eleventh = keyboardOptions;
        this.twelfth = decoration;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.type) {
            case 0:
                LinkPayload linkPayload = (LinkPayload) this.first;
                Holder holder = (Holder) this.second;
                String firstText = (String) this.third;
                Integer firstResId = (Integer) this.fourth;
                String secondText = (String) this.fifth;
                Integer secondResId = (Integer) this.sixth;
                String thirdText = (String) this.seventh;
                Integer thirdResId = (Integer) this.eighth;
                // onFirstChange is not unpacked here because callback already holds it with the
                // right type.
                Function1 onSecondChange = (Function1) this.ninth;
                Function1 onThirdChange = (Function1) this.tenth;
                Function0 onFirstAction = (Function0) this.eleventh;
                Function0 onSecondAction = (Function0) this.twelfth;
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = ChangedFlagsUtils.updateFlags(this.changed | 1);
                // The second flag word is converted without forcing bit 0.
                int extra = ChangedFlagsUtils.updateFlags(this.extraFlags);
                FieldRenderer.renderLinkScreen(linkPayload, holder, firstText, firstResId, secondText, secondResId, thirdText, thirdResId, this.callback, onSecondChange, onThirdChange, this.flag, onFirstAction, onSecondAction, composer, flags, extra);
                break;
            default:
                FieldDecorator decorator = (FieldDecorator) this.first;
                FieldValue fieldValue = (FieldValue) this.second;
                StepOwner stepOwner = (StepOwner) this.third;
                ComposeModifier composeModifier = (ComposeModifier) this.fifth;
                TextStyle textStyle = (TextStyle) this.seventh;
                Function2 firstContent = (Function2) this.fourth;
                Function2 secondContent = (Function2) this.sixth;
                RememberedValue rememberedValue = (RememberedValue) this.eighth;
                PaintStyle paintStyle = (PaintStyle) this.ninth;
                SavedStateHandle savedStateHandle = (SavedStateHandle) this.tenth;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.eleventh;
                FieldDecoration decoration = (FieldDecoration) this.twelfth;
                Composer composer2 = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags2 = ChangedFlagsUtils.updateFlags(this.changed | 1);
                // This path hands extraFlags to render as stored, without updateFlags.
                decorator.render(fieldValue, stepOwner, this.callback, composeModifier, this.flag, textStyle, firstContent, secondContent, rememberedValue, paintStyle, savedStateHandle, keyboardOptions, decoration, composer2, flags2, this.extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
