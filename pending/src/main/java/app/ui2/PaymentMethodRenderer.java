/*
 * Renders one payment method tab for a lazy list item. It takes the method at the given index from
 * items and passes its icon, title, selection state and any incentive text to the tab composable.
 * The click handler is a ListItemClickAction built from onSelect, methods and the index. It is
 * cached in the composer's remembered slot and rebuilt when those inputs change or nothing is
 * remembered yet. When the composer declines to execute, the body is skipped and control jumps to
 * the group end.
 */
package app.ui2;

import java.util.List;

import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.core.Unit;
import app.graphics.ColorUtils;
import app.incentive.IncentiveInfo;
import app.lazy.ItemScope;
import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;
import app.palette.FormScaffold;
import app.payment4.SupportedPaymentMethod;
import app.platform.TestTags;
import app.strings.ResolvableStrings;
import app.style.FormField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PaymentMethodRenderer implements Function4 {
    public final List items;
    public final int selectedIndex;
    public final IncentiveInfo iconProvider;
    public final float itemWidth;
    public final FormField theme;
    public final boolean isCompact;
    public final Function1 onSelect;
    public final List methods;

    public PaymentMethodRenderer(List items, int selectedIndex, IncentiveInfo iconProvider, float itemWidth, FormField theme, boolean isCompact, Function1 onSelect, List methods) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.iconProvider = iconProvider;
        this.itemWidth = itemWidth;
        this.theme = theme;
        this.isCompact = isCompact;
        this.onSelect = onSelect;
        this.methods = methods;
    }

    /**
     * Unboxes the list-item arguments and delegates to the typed overload; index and changed may
     * be any Number.
     */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((ItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ItemScope itemScope, int index, Composer composer, int changed) {
        int flags;
        // When the caller left the scope bits (mask 6) empty, they are filled in from the
        // composer: 4 if itemScope changed, 2 if not.
        if ((changed & 6) == 0) {
            flags = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
        } else {
            flags = changed;
        }
        // The index bits (mask 0x30) are filled the same way: 32 if the index changed, 16 if not.
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // shouldRun is false only when flags masked with 0x93 equal 146 (0x92). For example,
        // changed 0 with an unchanged scope and index gives 2 | 16 = 18, and 18 & 0x93 = 18, so
        // shouldRun is true.
        boolean shouldRun = (flags & 0x93) != 146;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            // items supplies the displayed method and methods goes to the click action; get throws
            // if index is outside items.
            SupportedPaymentMethod method = (SupportedPaymentMethod) items.get(index);
            composerImpl.startReplaceGroup(1122923387);
            String testTag = "PaymentMethodsUITestTag" + method.code;
            ComposeModifier modifier = TestTags.testTag(ModifierCompanion.INSTANCE, testTag);
            int iconResource = PaymentMethodViews.iconFor(method.iconResource, method.darkThemeIconResource, method.outlinedIconResource, composer);
            String lightThemeIconUrl = method.lightThemeIconUrl;
            String darkThemeIconUrl = method.darkThemeIconUrl;
            // A dark background picks the dark-theme icon when there is one.
            String iconUrl = ColorUtils.luminance(FormScaffold.colors(composer).background) < 0.5 && darkThemeIconUrl != null ? darkThemeIconUrl : lightThemeIconUrl;
            String title = ResolvableStrings.resolve(method.displayNameResource, composer);
            boolean isSelected;
            if (index == this.selectedIndex) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            boolean iconRequiresTinting = method.iconRequiresTinting;
            IncentiveInfo provider = iconProvider;
            IncentiveInfo incentive;
            String incentiveText;
            // Incentive text appears only when a provider is present and it finds an entry for
            // this method's code; otherwise the tab gets null.
            if (provider != null && (incentive = provider.find(method.code)) != null) {
                incentiveText = incentive.displayText;
            } else {
                incentiveText = null;
            }
            Function1 onSelect = this.onSelect;
            boolean onSelectChanged = composerImpl.changed(onSelect);
            List methods = this.methods;
            boolean inputsChanged = onSelectChanged | composerImpl.changedInstance(methods);
            // Index bits of 32 force a rebuild. Bits of 16 give (0x10 ^ 0x30) = 32, which is not
            // above 32, and the second test also fails, so the cached action is kept unless
            // onSelect or methods changed.
            boolean invalid = ((flags & 0x70 ^ 0x30) > 32 && composerImpl.changedInt(index) || (flags & 0x30) == 32) | inputsChanged;
            // The remembered value is read from the slot that updateRememberedValue overwrites
            // when a new action is needed.
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerEmpty.VALUE) {
                remembered = new ListItemClickAction(onSelect, methods, index);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            PaymentMethodViews.paymentMethodTab(itemWidth, iconResource, iconUrl, theme, title, isSelected, this.isCompact, iconRequiresTinting, incentiveText, modifier, onClick, composer, 0);
            // Closes the replace group opened before the tab was built.
            composerImpl.end(false);
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
