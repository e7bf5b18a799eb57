/*
 * Wraps one call to editor.f() in a coroutine body that has no suspension point. create makes a
 * fresh copy bound to a new continuation, and invoke builds that copy and runs its body at once
 * with the unit value. Every invocation therefore calls f on the same shared controller.
 */
package app.compose.ui;

import kotlin.jvm.functions.Function1;

import app.bridge7.d5_2;

import app.compose.ui.j0_2;

public final class EditorFlushCoroutine extends kr.j_2 implements Function1 {
    public final j0_2 editor;

    public EditorFlushCoroutine(j0_2 textFieldController, ir.c_2 continuation) {
        super(1, continuation);
        this.editor = textFieldController;
    }

    @Override
    public final ir.c_2 create(ir.c_2 continuation) {
        return new EditorFlushCoroutine(editor, continuation);
    }

    public final Object invoke(Object obj) {
        return ((EditorFlushCoroutine) create((ir.c_2) obj)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        // The resumed value passes through d5_2.b before f runs.
        d5_2.b(obj);
        editor.f();
        return dr.D_2.a;
    }
}
