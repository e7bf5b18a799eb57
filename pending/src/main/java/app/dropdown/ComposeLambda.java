/*
 * Defers a composable call: the constructors capture a kind, up to three arguments and a flags
 * value, and invoke later receives the composer and dispatches on kind to one helper or receiver
 * method. The captured arguments are cast to the types the chosen branch expects. A kind paired
 * with arguments of other types therefore fails with ClassCastException at invoke time, not at
 * construction. Most branches pass flags with its lowest bit set through g_2.I as the last
 * argument, while kinds 5, 7, 10 and 17 build that argument differently. Every branch returns
 * Unit.INSTANCE.
 */
package app.dropdown;

import items.ItemAction;
import items.ItemState;
import items.ListItemModel;
import items.StateKeys;

import dialog.DialogHelpers;

import I1.r_2;

import app.ui2.BadgedBoxContent;
import app.ui2.ChipHelpers;
import app.ui2.ComposableHelpers;
import app.ui2.TabBarData;
import app.ui2.ThemeTokens;

import modifier.ComposeModifier;
import modifier.FormSpec;

import app.payment.bridge.BusRouteSearcher;
import app.payment.bridge.PaymentBridge;

import payments.lambdas.ButtonHost;
import payments.lambdas.PaymentHost;
import payments.lambdas.PaymentLambda;

import app.ui.support.MessageAction;
import app.ui.support.MessageStyle;

import textedit.TextEditState;

import androidx.lifecycle.F_2;

import expo.modules.ui.menu.DropdownMenuItemProps;
import expo.modules.ui.menu.DropdownMenuProps;
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps;
import expo.modules.ui.menu.ExposedDropdownMenuProps;

import app.ui.compose2.AnimationHelper;
import app.ui.compose2.ButtonState;

import app.account.ui.DropdownMenuHelpers;
import app.account.ui.ExposedDropdownMenuBoxHelpers;
import app.account.ui.ExposedMenu;
import app.account.ui.LabelHelpers;
import app.account.ui.MenuItemHelpers;

import java.io.Serializable;

import app.ui.support.TabHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.core4.PaymentMessageKt;

import app.bridge7.BottomSheetHelpers;

import scope.ContentScope;

import app.compose.Composer;
import app.compose.ComposerImpl;

import app.compose.g_2;
import app.compose.x0_2;

import app.messaging.MessageGroup;
import app.messaging.SingleMessageGroup;

import tabbar.TabBarStyle;
import itembuilder.ItemBuilder;
import itembuilder.ItemSpec;
import app.ui3.MapSaver;
import search.SearchState;
import modal.ModalConfig;
import modal.ModalState;
import menu.MenuScope;
import coroutinestate.CoroutineState;
import coroutine2.CoroutineOptions;
import coroutinehelpers.CoroutineHelpers;
import app.checkout.util.ChipStyle;
import unnamed.ChipModel;
import com.bumptech.glide.e_2;

/**
 * Composable lambda that calls one of several composable functions, chosen by kind,
 * with the captured arguments and the updated changed flags.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and any other value, such as the
     * 29 set by the chip constructor, falls to the default chip branch.
     */
    public final int kind;
    /**
     * Which call parameter each captured argument fills depends on kind, and kinds 8, 25, 26 and
     * the default branch pass them out of order.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Most kinds forward this with bit 0 forced on, while kinds 7, 10 and 17 hand it to the callee
     * as an ordinary argument.
     */
    public final int flags;

    /**
     * The caller supplies kind here, so it must match the runtime types of the three arguments or
     * invoke throws on its casts.
     */
    public ComposeLambda(int flags, int kind, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Boxed so the branches can cast it back to Integer for g_2.I; for example, flags 6 gives
        // 7, and flags 7 stays 7.
        Object t = flags | 0x1;
        switch (kind) {
            case 0: MenuItemHelpers.a((ContentScope) firstArg, (DropdownMenuItemProps) secondArg, (Function0) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 1: DropdownMenuHelpers.a((ContentScope) firstArg, (DropdownMenuProps) secondArg, (Function0) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 2: ExposedDropdownMenuBoxHelpers.a((ContentScope) firstArg, (ExposedDropdownMenuBoxProps) secondArg, (Function1) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 3: ExposedMenu.a((ContentScope) firstArg, (ExposedDropdownMenuProps) secondArg, (Function0) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 4: LabelHelpers.d((String) firstArg, (String) secondArg, (ComposeModifier) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            // Kind 5 calls the captured r_2 itself with secondArg and thirdArg, and ORs 1 into the
            // result of g_2.I rather than into flags beforehand.
            case 5: ((r_2) firstArg).invoke(secondArg, thirdArg, (Composer) o1, g_2.I(flags) | 1); break;
            case 6: ComposableHelpers.sectionHeader((String) firstArg, (ComposeModifier) secondArg, (r_2) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 7: {
                // Kind 7 makes its own skip decision from the caller's changed value. comp.O
                // receives bit 0 and whether the low two bits differ from 2; for changed 2 that
                // second test is false.
                int changed = (Integer) o2;
                ComposerImpl comp = (ComposerImpl) o1;
                if (comp.O(changed & 1, (changed & 3) != 2)) {
                    // The captured flags goes first, and the last argument is the fixed 3072, not
                    // a value derived from flags or changed.
                    ThemeTokens.z(flags, (MenuScope) firstArg, (FormSpec) secondArg, (ComposeModifier) thirdArg, (Composer) o1, 3072);
                } else {
                    // Reached when comp.O returns false, so ThemeTokens.z is not called on this
                    // pass.
                    comp.R();
                }
                return Unit.INSTANCE;
            }
            // Here thirdArg, the Function0, is passed second and secondArg, the modifier, is
            // passed third.
            case 8: BadgedBoxContent.a((String) firstArg, (Function0) thirdArg, (ComposeModifier) secondArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 9: ChipHelpers.g((TabBarData) firstArg, (TabBarStyle) secondArg, (ComposeModifier) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            // g_2.I receives the constant 1, and the captured flags is passed as a separate
            // trailing argument.
            case 10: ItemBuilder.b((ComposeModifier) firstArg, (ItemSpec) secondArg, (Function1) thirdArg, (Composer) o1, g_2.I(1), flags); break;
            case 11: ItemBuilder.a((ItemSpec) firstArg, (ComposeModifier) secondArg, (r_2) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 12: ((MapSaver) firstArg).f(secondArg, (r_2) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 13: DialogHelpers.d((Function3) firstArg, (ComposeModifier) secondArg, (Function1) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 14: TabHelpers.b((F_2) firstArg, (SearchState) secondArg, (Function1) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 15: ((PaymentBridge) firstArg).d((Function1) secondArg, (r_2) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 16: ((BusRouteSearcher) firstArg).c((Function1) secondArg, (r_2) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            // flags sits between secondArg and thirdArg, and g_2.I gets the constant 1 instead of
            // flags.
            case 17: ButtonHost.f((PaymentLambda) firstArg, secondArg, flags, thirdArg, (Composer) o1, g_2.I((Integer) (Object) 1)); break;
            case 18: ((PaymentHost) firstArg).f(secondArg, (r_2) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 19: PaymentMessageKt.MessageBlock((MessageGroup) firstArg, (MessageStyle) secondArg, (MessageAction) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 20: PaymentMessageKt.SingleMessageBlock((SingleMessageGroup) firstArg, (MessageStyle) secondArg, (MessageAction) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 21: ((TextEditState) firstArg).b((Object[]) secondArg, (Function1) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 22: CoroutineHelpers.c((CoroutineState) firstArg, (CoroutineOptions) secondArg, (Function0) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 23: BottomSheetHelpers.a((ComposeModifier) firstArg, (x0_2) secondArg, (r_2) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 24: AnimationHelper.c((ButtonState) firstArg, (StateKeys) secondArg, (ItemAction) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            // Kinds 25 and 26 pass thirdArg before secondArg, and both are cast to Function0.
            case 25: AnimationHelper.l((ModalState) firstArg, (Function0) thirdArg, (Function0) secondArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 26: AnimationHelper.n((ModalConfig) firstArg, (Function0) thirdArg, (Function0) secondArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 27: AnimationHelper.o((ListItemModel) firstArg, (Function1) secondArg, (Function0) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            case 28: AnimationHelper.d((ItemState) firstArg, (Function1) secondArg, (Function0) thirdArg, (Composer) o1, g_2.I((Integer) t)); break;
            // Any kind without a case lands here, including the 29 set by the last constructor;
            // thirdArg is passed first.
            default: e_2.b((Function0) thirdArg, (ChipStyle) firstArg, (ChipModel) secondArg, (Composer) o1, g_2.I((Integer) t)); break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 7, whose flags is passed directly to ThemeTokens.z as its first argument.
     */
    public ComposeLambda(int flags, MenuScope firstArg, FormSpec secondArg, ComposeModifier thirdArg) {
        this.kind = 7;
        this.flags = flags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Builds kind 10; the last int becomes flags.
     */
    public ComposeLambda(ComposeModifier firstArg, ItemSpec secondArg, Function1 thirdArg, int ignoredFlags, int flags) {
        this.kind = 10;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Builds kind 17; the third parameter becomes flags and is passed to ButtonHost.f between the
     * two objects.
     */
    public ComposeLambda(PaymentLambda firstArg, Object secondArg, int flags, Object thirdArg, int ignoredFlags) {
        this.kind = 17;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
        this.thirdArg = thirdArg;
    }

    /**
     * The caller picks kind, and the parameter order is firstArg, thirdArg, secondArg, so thirdArg
     * must be a Function0 wherever the chosen branch casts it to one.
     */
    public ComposeLambda(Serializable firstArg, Function0 thirdArg, Object secondArg, int flags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * Builds kind 29, which has no case and so runs the default chip branch.
     */
    public ComposeLambda(Function0 thirdArg, ChipStyle firstArg, ChipModel secondArg, int flags) {
        this.kind = 29;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }
}
