/*
 * Invoked with no arguments, it rewrites the binding's SignUpScreenState through withChanges,
 * hands i_2.b a ControllerInfoEntry built from the binding, then rewrites the state a second time.
 */
package app.signup

import Os.i_2
import androidx.lifecycle.n0_2

class ClearErrorReference(private val binding_: Binding)
    : Function0<Unit>
{
    override fun invoke(){
        val stateFlow_ = binding_.state
        // Retry until the state is swapped atomically
        while(true){
            val stateValue = stateFlow_.value
            val stateValue_ = stateValue
            // The value read is cast to SignUpScreenState, so any other value held in state throws
            // ClassCastException here.
            val newValue_ = SignUpScreenState.withChanges(stateValue_ as SignUpScreenState, false, null, false, null, null, 191)
            if(stateFlow_.k(stateValue_, newValue_)){
                break
            }
        }

        i_2.b(
            n0_2.h(binding_),
            null,
            null,
            ControllerInfoEntry(
                binding_,
                null
            ),
            3
        )

        // This second update runs only after i_2.b returns and differs from the first only in the
        // last argument to withChanges.
        while(true){
            val stateValue = stateFlow_.value
            val stateValue_ = stateValue
            val newValue_ = SignUpScreenState.withChanges(stateValue_ as SignUpScreenState, false, null, false, null, null, 223)
            if(stateFlow_.k(stateValue_, newValue_)){
                break
            }
        }
    }
}
