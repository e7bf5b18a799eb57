/*
 * Resumes a suspended PlacesFetchHost.fetchPlace call. It stores the resumed value in result,
 * marks label, and re-enters fetchPlace with itself as the continuation. A COROUTINE_SUSPENDED
 * result is returned as is; any other result is wrapped in a new p_2.
 */
package places.fetch;

import dr.p_2;

import jr.a_2;

import kr.c_2;

public final class FetchPlaceContinuation extends c_2 {

    public final PlacesFetchHost owner;
    public Object result;
    public int label;

    public FetchPlaceContinuation(PlacesFetchHost placesFetchHost, c_2 continuation) {
        super(continuation);
        this.owner = placesFetchHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit keeps the low bits, so a label of 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        Object objFetchPlace = owner.fetchPlace(null, this);
        if (objFetchPlace == a_2.COROUTINE_SUSPENDED) {
            return objFetchPlace;
        }
        return new p_2(objFetchPlace);
    }
}
