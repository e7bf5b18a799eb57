// Stand-in for the floating toolbar's scroll behaviour of a material3 later than any served (1.4.0
// has no floating toolbar): BoxLayoutLambda hands it on to OverlayLayouts.box; no member is read.
package app.generated;

public final class ExitBehaviorState {
}
