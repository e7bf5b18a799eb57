/*
 * Builds a PaymentMethodRef from a map of CvcInput entries keyed by CardPickerState. It drops keys
 * in the removed set, fills gaps from the owner's headers, and returns the reference only if every
 * merged entry is valid. The typed invoke creates a fresh instance for each call, stores its three
 * arguments in the fields and runs invokeSuspend at once. The body has no suspension point, so
 * each call finishes inside invoke.
 */
package uk;

import G.ButtonSettings;

import Ks.p_2;

import dr.Unit;

import er.A_2;
import er.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function4;

import app.bridge7.ResultKt;

import app.layout3.CardPickerState;

import jr.CoroutineSingletons;

import kr.SuspendLambda;

import ir.Continuation;

import payment.processing.ProcessingContext;

import ul.CvcInput;

    public final class HeaderMergeCoroutine extends SuspendLambda implements Function4 {
        public ProcessingContext options;
        public Set removedKeys;
        public Map headers;
        public final ButtonSettings owner;

        public HeaderMergeCoroutine(ButtonSettings owner, Continuation completion) {
            super(4, completion);
            this.owner = owner;
        }

        @Override
        public Object invoke(Object headers, Object removedKeys, Object options, Object completion) {
            return invoke((Map) headers, (Set) removedKeys, (ProcessingContext) options, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Map currentHeaders = this.headers;
            Set removed = this.removedKeys;
            ProcessingContext context = this.options;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result holds a failure; invoke passes Unit, so this step
            // does nothing on that path.
            ResultKt.throwOnFailure(result);

            Map ownerHeaders = owner.headers;
            Map kept = new LinkedHashMap();

            // Copying into a LinkedHashMap keeps the caller's order and leaves the caller's map
            // untouched.
            for (Map.Entry entry : (Set<Map.Entry>) currentHeaders.entrySet()) {
                if (!removed.contains(entry.getKey())) {
                    kept.put(entry.getKey(), entry.getValue());
                }
            }

            LinkedHashMap merged = A_2.q(kept);

            // Fill in blank or missing entries from the owner's values
            for (Map.Entry ownerEntry : (Set<Map.Entry>) ownerHeaders.entrySet()) {
                String currentValue;
                CvcInput input = (CvcInput) merged.get(ownerEntry.getKey());
                if (input != null) {
                    currentValue = input.value;
                } else {
                    currentValue = null;
                }

                // A key is refilled when merged has no entry for it, or its value is null or
                // accepted by p_2.I. This covers removed keys, which can come back here. The owner
                // value is used only if it is non-null and rejected by p_2.I.
                if (currentValue == null || p_2.I(currentValue)) {
                    CharSequence ownerValue = (CharSequence) ownerEntry.getValue();
                    if (ownerValue != null && !p_2.I(ownerValue)) {
                        Object key = ownerEntry.getKey();
                        CharSequence newValue = (CharSequence) ownerEntry.getValue();
                        // The replacement is marked valid; the String cast means an owner value of
                        // another CharSequence type throws ClassCastException.
                        merged.put(key, new CvcInput((String) newValue, true));
                    }
                }
            }

            // The reference wraps merged and is built before the scan, so it is dropped whenever
            // the scan returns null.
            PaymentMethodRef ref = new PaymentMethodRef(merged, context);
            ArrayList validity = new ArrayList(o_2.d(merged.values(), 10));

            for (CvcInput input : (Iterable<CvcInput>) merged.values()) {
                validity.add(input.valid);
            }

            // The result is only produced when every entry is valid
            Iterator validityIterator = validity.iterator();
            boolean empty;
            if (validity.isEmpty()) {
                empty = true;
            } else {
                empty = false;
            }

            // For flags [true, false, true] the loop returns null at the second flag; with no
            // entries the scan is skipped and ref is returned.
            if (!empty) {
                do {
                    if (!validityIterator.hasNext()) {
                        break;
                    }

                    if (!((Boolean) validityIterator.next()).booleanValue()) {
                        return null;
                    }
                } while (true);
            }

            return ref;
        }

        public final Object invoke(Map<CardPickerState, CvcInput> headers, Set<CardPickerState> removedKeys, ProcessingContext options, Continuation completion) {
            HeaderMergeCoroutine coroutine = new HeaderMergeCoroutine(this.owner, completion);
            coroutine.headers = headers;
            coroutine.removedKeys = removedKeys;
            coroutine.options = options;
            return coroutine.invokeSuspend(Unit.INSTANCE);
        }
    }
