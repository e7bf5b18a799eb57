package app.address;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.forms.CvcInput;
import app.layout3.CardPickerState;

public final class FormValuesCollector extends SuspendLambda implements Function2 {
    public final AddressFormModel owner;
    public Object collectedValues;

    public FormValuesCollector(AddressFormModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        // A fresh instance per call keeps each emitted map in its own collectedValues, never
        // shared between runs.
        FormValuesCollector continuation2 = new FormValuesCollector(owner, continuation);
        continuation2.collectedValues = object;
        return continuation2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.invoke((Map<CardPickerState, CvcInput>) object, (Continuation) object2);
    }

    @Override
    public Object invokeSuspend(Object object) {
        Map map = (Map) this.collectedValues;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        mb.d5_2.b(object);
        Rs.x0_2 stateFlow = owner.state;

        // Maps that arrive while the state is not FormLoaded are dropped without any update.
        if (((FormState) stateFlow.getValue()) instanceof FormLoaded) {
            // The copy keeps the input's iteration order and stores only each CvcInput's value.
            LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<>(er.B_2.a(map.size()));

            for (Map.Entry<CardPickerState, CvcInput> entry : ((Set<Map.Entry<CardPickerState, CvcInput>>)map.entrySet())) {
                linkedHashMap.put(entry.getKey(), ((CvcInput) entry.getValue()).value);
            }
            // True when the edited values equal initialValues. In that case currentValues keeps
            // its previous contents.
            boolean isLas = linkedHashMap.equals(owner.initialValues);
            if (isLas) {
            } else {
                owner.currentValues = linkedHashMap;
            }
            // The emitted FormLoaded carries that equality flag, so it is true when nothing
            // differs from the initial values.
            FormLoaded f0Change = new FormLoaded(isLas);
            stateFlow.m(null, f0Change);
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Map<CardPickerState, CvcInput> map, Continuation<? super Unit> continuation) {
        // Runs to completion without suspending and always returns Unit.
        return ((FormValuesCollector) this.create(map, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
