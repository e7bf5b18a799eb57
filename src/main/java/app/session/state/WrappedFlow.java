/*
 * Flow wrapper that collects its delegate through a PipelineMapper chosen by index. collect wraps
 * the downstream collector and forwards the caller's continuation. It passes COROUTINE_SUSPENDED
 * back unchanged when the delegate suspends, and otherwise returns Unit. Index 0 uses the
 * one-argument PipelineMapper. Indexes 1 to 8 pass the fixed codes 5, 6, 7, 8, 11, 13, 14 and 15
 * in that order, and every other index, negatives included, uses 16. The StateFlow constructor
 * always picks index 0.
 */
package app.session.state;

import app.holders.SharedInstance;
import app.presence.PipelineMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// Collects the wrapped flow through the collector variant picked by index.
public final class WrappedFlow implements Rs.h_2 {
    /**
     * Fixed at construction; values outside 0 to 8 all reach the default branch.
     */
    public final int index;
    /**
     * Collected again on every call to collect, with a new PipelineMapper each time.
     */
    public final Flow delegate;

    public WrappedFlow(Flow flowSource, int i) {
        this.index = i;
        this.delegate = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        // Returned when the delegate finishes without suspending, so callers get Unit, not the
        // delegate's own return value.
        Object unit = Unit.INSTANCE;
        Flow flowSource = this.delegate;
        switch (i) {
            case 0:
                SharedInstance sharedInstance = SharedInstance.INSTANCE;
                Object objCollect = flowSource.collect(new PipelineMapper(flowCollector), continuation);
                // If the delegate suspends, COROUTINE_SUSPENDED is returned so the caller suspends
                // too; any other result is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
            case 1:
                // Index 1 maps to code 5, and each case from here to 8 follows the same pattern
                // with its own code.
                Object objCollect2 = flowSource.collect(new PipelineMapper(flowCollector, 5), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : unit;
            case 2:
                Object objCollect3 = flowSource.collect(new PipelineMapper(flowCollector, 6), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : unit;
            case 3:
                Object objCollect4 = flowSource.collect(new PipelineMapper(flowCollector, 7), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : unit;
            case 4:
                Object objCollect5 = flowSource.collect(new PipelineMapper(flowCollector, 8), continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : unit;
            case 5:
                Object objCollect6 = flowSource.collect(new PipelineMapper(flowCollector, 11), continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : unit;
            case 6:
                Object objCollect7 = flowSource.collect(new PipelineMapper(flowCollector, 13), continuation);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : unit;
            case 7:
                Object objCollect8 = flowSource.collect(new PipelineMapper(flowCollector, 14), continuation);
                return objCollect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect8 : unit;
            case 8:
                Object objCollect9 = flowSource.collect(new PipelineMapper(flowCollector, 15), continuation);
                return objCollect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect9 : unit;
            // For example, index 9 and index -1 both land here and use code 16.
            default:
                Object objCollect10 = flowSource.collect(new PipelineMapper(flowCollector, 16), continuation);
                return objCollect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect10 : unit;
        }
    }

    /**
     * Used for StateFlow sources, and behaves like the two-argument constructor with index 0.
     */
    public WrappedFlow(StateFlow flowSource) {
        this.index = 0;
        SharedInstance sharedInstance = SharedInstance.INSTANCE;
        this.delegate = flowSource;
    }
}
