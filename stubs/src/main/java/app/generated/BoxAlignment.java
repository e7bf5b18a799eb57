// Stand-in for the floating toolbar's colours of a material3 later than any served (1.4.0 has no
// floating toolbar): BoxLayoutLambda hands them on to OverlayLayouts.box; no member is read.
package app.generated;

public final class BoxAlignment {
}
