/*
 * Wraps one call to the shared controller's d method in a coroutine body that has no suspension
 * point, passing the controller's own B flag. create binds a new copy to each continuation, and
 * invoke runs that copy immediately with the unit value.
 */
package app.compose.ui;

import kotlin.jvm.functions.Function1;

import app.bridge7.d5_2;

import app.compose.ui.j0_2;

public final class EditorRefreshCoroutine extends kr.j_2 implements Function1 {
    public final j0_2 editor;

    public EditorRefreshCoroutine(j0_2 textFieldController, ir.c_2 continuation) {
        super(1, continuation);
        this.editor = textFieldController;
    }

    @Override
    public final ir.c_2 create(ir.c_2 continuation) {
        return new EditorRefreshCoroutine(editor, continuation);
    }

    public final Object invoke(Object obj) {
        return ((EditorRefreshCoroutine) create((ir.c_2) obj)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        j0_2 textFieldController = editor;
        // B is read when the body runs, not when the coroutine is created, so d gets the flag's
        // value at that moment.
        textFieldController.d(textFieldController.B);
        return dr.D_2.a;
    }
}
