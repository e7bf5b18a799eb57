/*
 * Resumes a suspended PlacesFetchHost.findAutocompletePredictions call. It keeps the resumed value
 * in result, sets the sign bit of label, and calls the owner again with itself as continuation.
 * COROUTINE_SUSPENDED is passed straight up; any other value is wrapped in a new p_2.
 */
package places.fetch;

import dr.p_2;

import jr.a_2;

import kr.c_2;

public final class FindPredictionsContinuation extends c_2 {

    public final PlacesFetchHost owner;
    public Object result;
    public int index;
    public int label;

    public FindPredictionsContinuation(PlacesFetchHost placesFetchHost, c_2 continuation) {
        super(continuation);
        this.owner = placesFetchHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for both strings and 0 for the int, so the real arguments are not carried
        // through this object.
        Object objFindAutocompletePredictions = this.owner.findAutocompletePredictions(null, null, 0, this);
        if (objFindAutocompletePredictions == a_2.COROUTINE_SUSPENDED) {
            return objFindAutocompletePredictions;
        }
        return new p_2(objFindAutocompletePredictions);
    }
}
