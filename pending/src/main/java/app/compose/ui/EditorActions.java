/*
 * Runs one of three editor actions on a shared j0_2 controller, chosen by the kind given at
 * construction. Kind 0 returns the negation of the controller's B flag as a Boolean. Kind 1
 * selects all text. Any other kind calls the controller's optional g callback. Every kind other
 * than 0 returns the shared dr.D_2.a object.
 */
package app.compose.ui;

import kotlin.jvm.functions.Function0;

import app.compose.ui.j0_2;

public final class EditorActions implements Function0 {
    public final int kind;
    public final j0_2 owner;

    public EditorActions(j0_2 textFieldController, int kind) {
        this.kind = kind;
        this.owner = textFieldController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.valueOf(!owner.B);
            case 1:
                j0_2 textFieldController = owner;
                // Select the whole text.
                F2.C_2 textFieldValue = j0_2.e(textFieldController.n().a, A2.L_2.b(0, textFieldController.n().a.b.length()));
                // The new value goes to callback c first, then the same selection is copied into w
                // and u so all three agree; for text "abc" the range built is 0 to 3.
                textFieldController.c.invoke(textFieldValue);
                long selection = textFieldValue.b;
                textFieldController.w = new A2.W_2(selection);
                textFieldController.u = F2.C_2.a(textFieldController.u, null, selection, 5);
                // h(true) runs last, after both stored selections have been updated.
                textFieldController.h(true);
                return dr.D_2.a;
            default:
                Function0 function0 = owner.g;
                // With no g callback set nothing runs, but the unit value is still returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return dr.D_2.a;
        }
    }
}
