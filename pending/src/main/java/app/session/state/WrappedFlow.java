package app.session.state;

import Rs.f0_2;

import app.collectors.ForwardingCollector;
import app.holders.SharedInstance;

// Collects the wrapped flow through the collector variant picked by index.
public final class WrappedFlow implements Rs.h_2 {
    /**
     * Picks the collector variant: 0 uses the one-argument collector; 1 to 8 pass 5, 6, 7, 8, 11,
     * 13, 14, 15.
     */
    public final int index;
    public final Rs.h_2 delegate;

    public WrappedFlow(Rs.h_2 flowSource, int i) {
        this.index = i;
        this.delegate = flowSource;
    }

    /**
     * The collected values themselves are never returned; the caller gets either the suspend
     * marker or unit.
     */
    @Override
    public final Object c(Rs.i_2 flowCollector, ir.c_2 continuation) {
        int i = this.index;
        Object unit = dr.D_2.a;
        Rs.h_2 flowSource = this.delegate;
        switch (i) {
            case 0:
                SharedInstance sharedInstance = SharedInstance.INSTANCE;
                Object objCollect = flowSource.c(new ForwardingCollector(flowCollector), continuation);
                // The suspend marker is passed up as is so the caller suspends too; any other
                // result becomes unit.
                return objCollect == jr.a_2.COROUTINE_SUSPENDED ? objCollect : unit;
            case 1:
                Object objCollect2 = flowSource.c(new ForwardingCollector(flowCollector, 5), continuation);
                return objCollect2 == jr.a_2.COROUTINE_SUSPENDED ? objCollect2 : unit;
            case 2:
                Object objCollect3 = flowSource.c(new ForwardingCollector(flowCollector, 6), continuation);
                return objCollect3 == jr.a_2.COROUTINE_SUSPENDED ? objCollect3 : unit;
            case 3:
                Object objCollect4 = flowSource.c(new ForwardingCollector(flowCollector, 7), continuation);
                return objCollect4 == jr.a_2.COROUTINE_SUSPENDED ? objCollect4 : unit;
            case 4:
                Object objCollect5 = flowSource.c(new ForwardingCollector(flowCollector, 8), continuation);
                return objCollect5 == jr.a_2.COROUTINE_SUSPENDED ? objCollect5 : unit;
            case 5:
                Object objCollect6 = flowSource.c(new ForwardingCollector(flowCollector, 11), continuation);
                return objCollect6 == jr.a_2.COROUTINE_SUSPENDED ? objCollect6 : unit;
            case 6:
                Object objCollect7 = flowSource.c(new ForwardingCollector(flowCollector, 13), continuation);
                return objCollect7 == jr.a_2.COROUTINE_SUSPENDED ? objCollect7 : unit;
            case 7:
                Object objCollect8 = flowSource.c(new ForwardingCollector(flowCollector, 14), continuation);
                return objCollect8 == jr.a_2.COROUTINE_SUSPENDED ? objCollect8 : unit;
            case 8:
                Object objCollect9 = flowSource.c(new ForwardingCollector(flowCollector, 15), continuation);
                return objCollect9 == jr.a_2.COROUTINE_SUSPENDED ? objCollect9 : unit;
            // Any index outside 0 to 8, negatives included, falls through to variant 16.
            default:
                Object objCollect10 = flowSource.c(new ForwardingCollector(flowCollector, 16), continuation);
                return objCollect10 == jr.a_2.COROUTINE_SUSPENDED ? objCollect10 : unit;
        }
    }

    /**
     * Always uses index 0, the one-argument collector.
     */
    public WrappedFlow(f0_2 flowSource) {
        this.index = 0;
        SharedInstance sharedInstance = SharedInstance.INSTANCE;
        this.delegate = flowSource;
    }
}
