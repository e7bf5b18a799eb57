/*
 * Coroutine step that runs on each new map of form entries and updates the owner's state. invoke
 * builds a fresh instance through create, which stores the map in collectedValues, and then runs
 * invokeSuspend directly. When the owner's state is FormLoaded, the entries are reduced to their
 * values and compared with initialValues. A differing map becomes currentValues, and a new
 * FormLoaded carrying the comparison result is published. Any other state is left untouched.
 */
package app.address;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.forms.FormFieldEntry;

public final class FormValuesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddressFormModel owner;
    public Object collectedValues;

    public FormValuesCollector(AddressFormModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        FormValuesCollector continuation2 = new FormValuesCollector(owner, continuation);
        continuation2.collectedValues = object;
        return continuation2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.invoke((Map<IdentifierSpec, FormFieldEntry>) object, (Continuation) object2);
    }

    @Override
    public Object invokeSuspend(Object object) {
        Map map = (Map) this.collectedValues;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resumed value is rethrown before any state is read.
        ResultKt.throwOnFailure(object);
        Rs.x0_2 stateFlow = owner.state;

        if (((FormState) stateFlow.getValue()) instanceof FormLoaded) {
            // The copy keeps the input's iteration order and stores only each FormFieldEntry's value.
            LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));

            for (Map.Entry<IdentifierSpec, FormFieldEntry> entry : ((Set<Map.Entry<IdentifierSpec, FormFieldEntry>>)map.entrySet())) {
                linkedHashMap.put(entry.getKey(), ((FormFieldEntry) entry.getValue()).getValue());
            }
            // Map equality ignores order, so entries {a=1, b=2} match an initial map {b=2, a=1},
            // and currentValues keeps its previous value.
            boolean isLas = linkedHashMap.equals(owner.initialValues);
            if (isLas) {
            } else {
                owner.currentValues = linkedHashMap;
            }
            FormLoaded f0Change = new FormLoaded(isLas);
            stateFlow.setValue(f0Change);
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Map<IdentifierSpec, FormFieldEntry> map, Continuation<? super Unit> continuation) {
        return ((FormValuesCollector) this.create(map, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
