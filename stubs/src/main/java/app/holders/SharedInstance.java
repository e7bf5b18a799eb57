// Stand-in for a class under a renamed name that no caller tells: app.session.state.WrappedFlow's
// kind 0 reads its static INSTANCE and drops it (R8 keeps such a read for the class's
// initialisation, as for a non-capturing lambda's singleton whose body it moved into the
// collector); no member is read.
package app.holders;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
