/*
 * Renders one row of an item list inside a composable, choosing by the type of the Item at the row
 * index. A HeaderItem goes to AnimationHelper.HeaderItemContent. A TextItem's text is resolved
 * into a FinancialText and drawn by ChipStyle.render with the content callback, a theme-derived
 * style and a modifier from b_2.E. Any other type throws through ComposeErrors.noBranchMatched.
 */
package app.ui.compose2;

import A2.X_2;

import O1.p_2;
import O1.s_2;

import Q0.b_2;

import S0.d_2;

import app.checkout.util.ChipStyle;
import app.dordevik.FinancialText;
import app.theme.ColorScheme;
import app.theme.Theme;
import app.theme.Typography;
import app.ui.support.TextResolver;

import composeutil.ComposeErrors;

import dr.D_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import listitems.HeaderItem;
import listitems.Item;
import listitems.TextItem;

import app.compose.H_2;
import app.compose.m;

public final class ItemListContent implements Function4 {

    public final List items;
    public final Function1 content;

    public ItemListContent(List items, Function1 content) {
        this.items = items;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The numeric arguments arrive boxed and are unboxed to ints before the typed overload
        // runs.
        invoke((d_2) obj, ((Number) obj2).intValue(), (m) obj3, ((Number) obj4).intValue());
        return D_2.a;
    }

    public final void invoke(d_2 itemScope, int i, m composer, int i2) {
        // When neither bit of mask 6 is set, adds 4 if f(itemScope) is true, else 2. The mask-48
        // check does the same with 32 or 16 from d(i).
        if ((i2 & 6) == 0) {
            i2 |= ((H_2) composer).f(itemScope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= ((H_2) composer).d(i) ? 32 : 16;
        }
        H_2 composerImpl = (H_2) composer;
        // Example: i2 = 0 with both checks false gives 2 | 16 = 18, and 18 & 147 = 18, not 146, so
        // O gets true. When O returns false, R runs instead of the body.
        if (composerImpl.O(i2 & 1, (i2 & 147) != 146)) {
            // items.get throws when i lies outside the list.
            Item item = (Item) items.get(i);
            // Each X call is matched by a p(false) on the same path, so an inner branch closes
            // before the outer close below.
            composerImpl.X(1865382624);
            if (item instanceof HeaderItem) {
                composerImpl.X(-2018035076);
                AnimationHelper.HeaderItemContent((HeaderItem) item, composer, 0);
                composerImpl.p(false);
            } else {
                if (!(item instanceof TextItem)) {
                    // Reached for any Item subtype other than HeaderItem and TextItem.
                    throw ComposeErrors.noBranchMatched(composerImpl, -2018036349, false);
                }
                composerImpl.X(1865494502);
                s_2 composeModifierPadding = b_2.E(p_2.a, 24, 0.0f, 2);
                FinancialText financialText = new FinancialText(TextResolver.resolve(((TextItem) item).text));
                // Reads body1 and the primary colour from the theme locals through composerImpl.j.
                X_2 textStyleCreate = X_2.a(((Typography) composerImpl.j(Theme.typographyLocal)).body1, ((ColorScheme) composerImpl.j(Theme.colorsLocal)).primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                ChipStyle.render(financialText, content, textStyleCreate, composeModifierPadding, null, 0, 0, composerImpl, 3072, 112);
                composerImpl.p(false);
            }
            composerImpl.p(false);
            return;
        }
        composerImpl.R();
    }
}
