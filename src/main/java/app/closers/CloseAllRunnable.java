/*
 * Closes five Ld.c_2 values held by a CloudIdQuery in a fixed order, from first to fifth, and
 * returns Unit.
 */
package app.closers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CloseAllRunnable implements Function0 {

    public final CloudIdQuery holders;

    public CloseAllRunnable(CloudIdQuery cloudIdQuery) {
        this.holders = cloudIdQuery;
    }

    @Override
    public Object invoke() {
        CloudIdQuery cloudIdQuery = this.holders;
        // Each close sits in its own try block, so an exception from one of them, including one
        // thrown by getValue, does not stop the remaining values from closing.
        try {
            ((Ld.c_2) cloudIdQuery.first.getValue()).close();
        } catch (Exception unused) {}
        try {
            ((Ld.c_2) cloudIdQuery.second.getValue()).close();
        } catch (Exception unused) {}
        try {
            ((Ld.c_2) cloudIdQuery.third.getValue()).close();
        } catch (Exception unused) {}
        try {
            ((Ld.c_2) cloudIdQuery.fourth.getValue()).close();
        } catch (Exception unused) {}
        try {
            ((Ld.c_2) cloudIdQuery.fifth.getValue()).close();
        } catch (Exception unused) {}
        return Unit.INSTANCE;
    }
}
