/*
 * Continuation state for RequestHandler.handle. It keeps a label, the resumed result and name,
 * response and request slots, and on resume re-enters handle with itself.
 */
package app.session.coroutine;

import app.requests.Request;
import app.responses.Response;

public final class ContinuationStateD extends kr.c_2 {
    public int label;
    public final RequestHandler owner;
    public Object result;
    /**
     * These three slots start as null and are not set anywhere in this class.
     */
    public String name;
    public Response response;
    public Request request;

    public ContinuationStateD(RequestHandler requestHandler, kr.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All six leading arguments are null. Only this object is passed to handle.
        return this.owner.handle(null, null, null, null, null, null, this);
    }
}
