/*
 * Contract for a text controller. ControllerTextUpdater feeds it text through setText.
 */
package app.layout3;

import app.dispatch7.LambdaDispatcher;
import androidx.compose.ui.focus.FocusRequester;

public interface Controller {
    FocusRequester getFocusRequester();

    void setState(LambdaDispatcher dispatcher);

    void setText(String text);
}
