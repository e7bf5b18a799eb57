/*
 * Copies the current text of a form element's source into that element's controller each time it
 * is invoked. Both switch branches do the same work, so the type given at construction does not
 * change the outcome.
 */
package app.layout3;

import base.Unit;

import kotlin.jvm.functions.Function0;

public final class ControllerTextUpdater implements Function0 {
    public final int type;
    public final FormController formController;

    public ControllerTextUpdater(FormController formController, int type) {
        this.type = type;
        this.formController = formController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Controller controller = this.formController.controller;
                String text = (String) this.formController.element.source.textProvider.invoke();
                // A null from textProvider is replaced by an empty string, so setText never
                // receives null.
                if (text == null) {
                    text = "";
                }
                controller.setText(text);
                return Unit.INSTANCE;
            default:
                Controller controller2 = this.formController.controller;
                String text2 = (String) this.formController.element.source.textProvider.invoke();
                if (text2 == null) {
                    text2 = "";
                }
                controller2.setText(text2);
                return Unit.INSTANCE;
        }
    }
}
