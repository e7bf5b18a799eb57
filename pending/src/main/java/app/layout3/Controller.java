package app.layout3;

import app.dispatch7.LambdaDispatcher;
import app.runtime.ServiceHolder;

/**
 * Field controller exposing a focus requester, a state dispatcher and the displayed text.
 */
public interface Controller {
    ServiceHolder getFocusRequester();

    void setState(LambdaDispatcher dispatcher);

    void setText(String text);
}
