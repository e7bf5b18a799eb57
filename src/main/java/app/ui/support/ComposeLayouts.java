/*
 * Turns LayoutProps into Jetpack Compose layouts and computes bounding boxes of MapLibre GeoJSON
 * geometries. Each render method reads arrangement or alignment from props and falls back to a
 * start or top default when a value is absent. It builds a Modifier from ModifierRegistry, then
 * either emits its own layout node (box, column or row) and lets ContentScope.render fill it with
 * children, or delegates to FlowRow. Three of the methods also add a nested-scroll modifier when a
 * floating-toolbar exit behavior is set. computeBounds flattens any geometry to its points, and
 * boundsOfPoints reduces them to {minLng, minLat, maxLng, maxLat}.
 */
package app.ui.support;

import expo.modules.kotlin.types.Either;
import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior;
import expo.modules.ui.LayoutProps;
import expo.modules.ui.convertibles.ContentAlignment;
import expo.modules.ui.convertibles.HorizontalAlignment;
import expo.modules.ui.convertibles.HorizontalArrangementCustom;
import expo.modules.ui.convertibles.HorizontalArrangementDefault;
import expo.modules.ui.convertibles.VerticalAlignment;
import expo.modules.ui.convertibles.VerticalArrangementCustom;
import expo.modules.ui.convertibles.VerticalArrangementDefault;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.FloatingToolbarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.Updater;
import app.generated.ExitBehaviorFactory;
import app.generated.ExitDirectionValue;
import app.node.ComposeNodeSetters;
import app.ui.bridge.CarouselParams;
import app.ui.bridge.ContentRenderBlock;
import app.ui.bridge.RestartBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import modifiers.ModifierRegistry;
import views.ContentScope;

public abstract class ComposeLayouts {
    /**
     * Renders a box whose children share one alignment, TopStart by default. The flags in i follow
     * Compose's per-parameter change bits: the bits worth 2 and 4 describe scope, 16 and 32
     * describe props, 8 marks scope for instance comparison, and a set 1 bit prevents skipping.
     */
    public static final void renderFloatingToolbar(final ContentScope scope, final LayoutProps props, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(105256393);
        // When neither scope bit is set, the caller left scope's change state unknown, so it is
        // compared here, by instance if bit 8 is set and by equality otherwise; the result is 4 if
        // scope changed and 2 if not.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // props is handled the same way but always compared by instance: 32 if it changed, 16 if
        // not.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(props) ? 32 : 16;
        }
        // 19 masks the force bit and the two unchanged bits. Example: i = 0 with scope and props
        // unchanged gives i2 = 2 | 16 = 18, so the body is skipped while the composer is skipping;
        // i = 1 gives i2 = 19, which never equals 18, so the body always renders.
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FloatingToolbarExitAlwaysScrollBehavior floatingToolbarExitAlwaysScrollBehavior = props.getFloatingToolbarExitAlwaysScrollBehavior();
            // This is null when props carry no exit behavior; then no scroll behavior is
            // remembered and no nested scroll is attached.
            ExitDirectionValue exitDirection = floatingToolbarExitAlwaysScrollBehavior != null ? new ExitDirectionValue(floatingToolbarExitAlwaysScrollBehavior.toComposeExitDirection_8LIK8_E()) : null;
            // The conditional remember call sits in its own replace group, so the slot table stays
            // aligned whether or not a behavior is present from one recomposition to the next.
            composerImpl.startReplaceGroup(-1927815553);
            FloatingToolbarScrollBehavior scrollBehavior = exitDirection != null ? ExitBehaviorFactory.rememberScrollBehavior(composerImpl, exitDirection.value) : null;
            composerImpl.endReplaceGroup();
            ContentAlignment contentAlignment = props.getContentAlignment();
            Alignment alignment = contentAlignment != null ? contentAlignment.toComposeAlignment() : null;
            if (alignment == null) {
                alignment = Alignment.Companion.getTopStart();
            }

            // Registry modifiers come first. nestedScroll is appended only when a scroll behavior
            // exists; otherwise Modifier.Companion, the empty modifier, leaves the chain
            // unchanged.
            Modifier modifier = ModifierRegistry.INSTANCE.applyModifiers(props.getModifiers(), scope.getAppContext(), scope.getComposableScope(), scope.getEventDispatcher(), composerImpl, 64).then(scrollBehavior != null ? NestedScrollModifierKt.nestedScroll(Modifier.Companion, scrollBehavior, null) : Modifier.Companion);
            // false: incoming minimum constraints are not passed down to the children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // Long.hashCode folds the 64-bit composite key to an int by XOR-ing its upper and
            // lower halves.
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composition before the chain is stored on
            // the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Opens the layout node, and endNode() below closes it. Children must be emitted
            // between the two calls. A node is created only while inserting; otherwise the
            // existing one is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed onto the
            // node through ComposeUiNode's setters. This happens between opening the node and
            // emitting its children, the order used for every node in this class.
            Updater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            Updater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            Updater.set(i3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            Updater.updateCompositeKeyHash(composerImpl, ComposeNodeSetters.applyCompositeKeyHash);
            Updater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);

            // Only the box-scope slot of CarouselParams is filled, so children get box placement
            // plus the scroll behavior. The flags move scope's change bits from the first slot to
            // the second: i2 = 18 gives (18 << 3) & 112 = 16, and | 64 makes it 80.
            scope.render(new CarouselParams(null, null, BoxScopeInstance.INSTANCE, scrollBehavior), composerImpl, (i2 << 3) & 112 | 64);
            composerImpl.endNode();
        }
        // The returned scope is non-null when Compose may need to re-run this group. The
        // registered RestartBlock holds scope, props, the original i and this method's index 0,
        // which is distinct from the 1, 2 and 3 used by the other render methods.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartBlock(scope, props, i, 0));
        }
    }

    /**
     * Column counterpart of renderFloatingToolbar: children stack vertically, spaced by the
     * vertical arrangement (Top by default) and aligned by the horizontal alignment (Start by
     * default). Change-flag handling, skipping and the optional nested scroll match the box
     * method.
     */
    public static final void renderVerticalArrangement(final ContentScope scope, final LayoutProps props, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(578012206);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(props) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FloatingToolbarExitAlwaysScrollBehavior floatingToolbarExitAlwaysScrollBehavior = props.getFloatingToolbarExitAlwaysScrollBehavior();
            ExitDirectionValue exitDirection = floatingToolbarExitAlwaysScrollBehavior != null ? new ExitDirectionValue(floatingToolbarExitAlwaysScrollBehavior.toComposeExitDirection_8LIK8_E()) : null;
            composerImpl.startReplaceGroup(1418955044);
            FloatingToolbarScrollBehavior scrollBehavior = exitDirection != null ? ExitBehaviorFactory.rememberScrollBehavior(composerImpl, exitDirection.value) : null;
            composerImpl.endReplaceGroup();

            Either<VerticalArrangementDefault, VerticalArrangementCustom> verticalArrangement = props.getVerticalArrangement();
            // Either holds a default or a custom arrangement, and ArrangementConverters turns
            // whichever is present into an Arrangement.Vertical. A null result, whether absent or
            // unconverted, falls back to Top.
            Arrangement.Vertical verticalArrangement2 = verticalArrangement != null ? ArrangementConverters.toVerticalArrangement(verticalArrangement) : null;
            if (verticalArrangement2 == null) {
                verticalArrangement2 = Arrangement.INSTANCE.getTop();
            }
            HorizontalAlignment horizontalAlignment = props.getHorizontalAlignment();
            Alignment.Horizontal horizontalAlignment2 = horizontalAlignment != null ? horizontalAlignment.toComposeAlignment() : null;
            if (horizontalAlignment2 == null) {
                horizontalAlignment2 = Alignment.Companion.getStart();
            }

            Modifier modifier = ModifierRegistry.INSTANCE.applyModifiers(props.getModifiers(), scope.getAppContext(), scope.getComposableScope(), scope.getEventDispatcher(), composerImpl, 64).then(scrollBehavior != null ? NestedScrollModifierKt.nestedScroll(Modifier.Companion, scrollBehavior, null) : Modifier.Companion);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement2, horizontalAlignment2, composerImpl, 0);

            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // This uses the same open, create-or-reuse and close sequence as the box method, and
            // children must be emitted before endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            Updater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            Updater.set(i3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            Updater.updateCompositeKeyHash(composerImpl, ComposeNodeSetters.applyCompositeKeyHash);
            Updater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);

            // Only the column-scope slot is set, so children are given ColumnScope; the flags are
            // derived as in the box method.
            scope.render(new CarouselParams(null, ColumnScopeInstance.INSTANCE, null, scrollBehavior), composerImpl, (i2 << 3) & 112 | 64);
            composerImpl.endNode();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Index 1 identifies this method in the restart block.
            recomposeScope.updateScope(new RestartBlock(scope, props, i, 1));
        }
    }

    /**
     * Wrapping row: items flow along the row and wrap onto new lines, spaced by the horizontal
     * arrangement (Start by default), with lines spaced by the vertical arrangement (Top by
     * default). Unlike the other render methods, it reads no exit behavior, adds no nested scroll
     * and emits no node itself; FlowRow does that.
     */
    public static final void renderHorizontalArrangement(final ContentScope scope, final LayoutProps props, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-139151896);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(props) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Either<HorizontalArrangementDefault, HorizontalArrangementCustom> horizontalArrangement = props.getHorizontalArrangement();
            Arrangement.Horizontal horizontalArrangement2 = horizontalArrangement != null ? ArrangementConverters.toHorizontalArrangement(horizontalArrangement) : null;
            if (horizontalArrangement2 == null) {
                horizontalArrangement2 = Arrangement.INSTANCE.getStart();
            }
            Either<VerticalArrangementDefault, VerticalArrangementCustom> verticalArrangement = props.getVerticalArrangement();
            Arrangement.Vertical verticalArrangement2 = verticalArrangement != null ? ArrangementConverters.toVerticalArrangement(verticalArrangement) : null;
            if (verticalArrangement2 == null) {
                verticalArrangement2 = Arrangement.INSTANCE.getTop();
            }

            // Only the registry modifiers are applied here, with no nestedScroll.
            Modifier modifier = ModifierRegistry.INSTANCE.applyModifiers(props.getModifiers(), scope.getAppContext(), scope.getComposableScope(), scope.getEventDispatcher(), composerImpl, 64);
            // Children come from a composable lambda around ContentRenderBlock(scope). It is
            // remembered under a fixed key, so the same lambda is reused across recompositions.
            FlowLayoutKt.FlowRow(modifier, horizontalArrangement2, verticalArrangement2, null, 0, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(55865379, true, new ContentRenderBlock(scope), composerImpl, 54), composerImpl, 1572864, 56);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartBlock(scope, props, i, 2));
        }
    }

    /**
     * Non-wrapping row: the horizontal arrangement defaults to Start and the children's vertical
     * alignment defaults to Top. A floating-toolbar exit behavior adds nested scrolling exactly as
     * in the box and column methods.
     */
    public static final void renderHorizontalRow(final ContentScope scope, final LayoutProps props, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1660310426);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(props) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FloatingToolbarExitAlwaysScrollBehavior floatingToolbarExitAlwaysScrollBehavior = props.getFloatingToolbarExitAlwaysScrollBehavior();
            ExitDirectionValue exitDirection = floatingToolbarExitAlwaysScrollBehavior != null ? new ExitDirectionValue(floatingToolbarExitAlwaysScrollBehavior.toComposeExitDirection_8LIK8_E()) : null;
            composerImpl.startReplaceGroup(2125458736);
            FloatingToolbarScrollBehavior scrollBehavior = exitDirection != null ? ExitBehaviorFactory.rememberScrollBehavior(composerImpl, exitDirection.value) : null;
            composerImpl.endReplaceGroup();
            Either<HorizontalArrangementDefault, HorizontalArrangementCustom> horizontalArrangement = props.getHorizontalArrangement();
            Arrangement.Horizontal horizontalArrangement2 = horizontalArrangement != null ? ArrangementConverters.toHorizontalArrangement(horizontalArrangement) : null;
            if (horizontalArrangement2 == null) {
                horizontalArrangement2 = Arrangement.INSTANCE.getStart();
            }

            // An absent alignment falls back to Top.
            VerticalAlignment verticalAlignment = props.getVerticalAlignment();
            Alignment.Vertical verticalAlignment2 = verticalAlignment != null ? verticalAlignment.toComposeAlignment() : null;
            if (verticalAlignment2 == null) {
                verticalAlignment2 = Alignment.Companion.getTop();
            }

            Modifier modifier = ModifierRegistry.INSTANCE.applyModifiers(props.getModifiers(), scope.getAppContext(), scope.getComposableScope(), scope.getEventDispatcher(), composerImpl, 64).then(scrollBehavior != null ? NestedScrollModifierKt.nestedScroll(Modifier.Companion, scrollBehavior, null) : Modifier.Companion);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement2, verticalAlignment2, composerImpl, 0);
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            Updater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            Updater.set(i3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            Updater.updateCompositeKeyHash(composerImpl, ComposeNodeSetters.applyCompositeKeyHash);
            Updater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);

            // Only the row-scope slot is set, and the flags are derived as in the box method.
            scope.render(new CarouselParams(RowScopeInstance.INSTANCE, null, null, scrollBehavior), composerImpl, (i2 << 3) & 112 | 64);
            composerImpl.endNode();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Index 3 identifies this method in the restart block.
            recomposeScope.updateScope(new RestartBlock(scope, props, i, 3));
        }
    }

    /**
     * Collects every coordinate of the geometry into one list and returns boundsOfPoints of it.
     * Example: a LineString through (10, 5) and (-3, 7) yields {-3, 5, 10, 7}. A geometry with no
     * points, such as an empty MultiPoint, yields the infinity starting values from
     * boundsOfPoints.
     */
    public static double[] computeBounds(Geometry geometry) {
        if (geometry instanceof Point) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Point) geometry);
            return boundsOfPoints(arrayList);
        }
        if (geometry instanceof MultiPoint) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(((MultiPoint) geometry).coordinates());
            return boundsOfPoints(arrayList2);
        }
        if (geometry instanceof LineString) {
            ArrayList arrayList3 = new ArrayList();
            arrayList3.addAll(((LineString) geometry).coordinates());
            return boundsOfPoints(arrayList3);
        }
        if (geometry instanceof MultiLineString) {
            ArrayList arrayList4 = new ArrayList();
            // Each inner list is one line, and the points of all the lines go into a single list.
            for (int i = 0; i < ((MultiLineString) geometry).coordinates().size(); i++) {
                arrayList4.addAll(((MultiLineString) geometry).coordinates().get(i));
            }
            return boundsOfPoints(arrayList4);
        }
        if (geometry instanceof Polygon) {
            ArrayList arrayList5 = new ArrayList();
            // Every ring, the outer ring and any holes, contributes its points; in a valid polygon
            // the holes lie inside the outer ring, so they do not widen the result.
            for (int i2 = 0; i2 < ((Polygon) geometry).coordinates().size(); i2++) {
                for (int i3 = 0; i3 < ((Polygon) geometry).coordinates().get(i2).size(); i3++) {
                    arrayList5.add(((Polygon) geometry).coordinates().get(i2).get(i3));
                }
            }
            return boundsOfPoints(arrayList5);
        }
        if (geometry instanceof MultiPolygon) {
            ArrayList arrayList6 = new ArrayList();
            // The loops go three levels deep: polygons, then their rings, then each ring's points.
            for (int i4 = 0; i4 < ((MultiPolygon) geometry).coordinates().size(); i4++) {
                for (int i5 = 0; i5 < ((MultiPolygon) geometry).coordinates().get(i4).size(); i5++) {
                    for (int i6 = 0; i6 < ((MultiPolygon) geometry).coordinates().get(i4).get(i5).size(); i6++) {
                        arrayList6.add(((MultiPolygon) geometry).coordinates().get(i4).get(i5).get(i6));
                    }
                }
            }
            return boundsOfPoints(arrayList6);
        }
        // Any other Geometry subtype ends here with a RuntimeException. A null geometry matches no
        // instanceof test and throws NullPointerException from getClass().
        if (!(geometry instanceof GeometryCollection)) {
            throw new RuntimeException("Unknown geometry class: " + geometry.getClass());
        }
        // Each child's bounding box contributes its four corners
        ArrayList arrayList7 = new ArrayList();
        List<Geometry> geometries = ((GeometryCollection) geometry).geometries();
        for (Geometry geometry2 : geometries) {
            // Recursion handles nested collections. Example: a Point (1, 2) and the LineString
            // above give child bounds {1, 2, 1, 2} and {-3, 5, 10, 7}, so the collection's result
            // is {-3, 2, 10, 7}.
            double[] computeBounds = computeBounds(geometry2);
            arrayList7.add(Point.fromLngLat(computeBounds[0], computeBounds[1]));
            arrayList7.add(Point.fromLngLat(computeBounds[2], computeBounds[1]));
            arrayList7.add(Point.fromLngLat(computeBounds[2], computeBounds[3]));
            arrayList7.add(Point.fromLngLat(computeBounds[0], computeBounds[3]));
        }
        // The corners pass through a MultiPoint and are copied back out of its coordinates before
        // the final reduction. An empty collection reaches boundsOfPoints with no points.
        MultiPoint fromLngLats = MultiPoint.fromLngLats(arrayList7);
        ArrayList arrayList8 = new ArrayList();
        arrayList8.addAll(fromLngLats.coordinates());
        return boundsOfPoints(arrayList8);
    }

    // Returns {minLongitude, minLatitude, maxLongitude, maxLatitude}
    public static double[] boundsOfPoints(ArrayList arrayList) {
        // Minimums start at +infinity and maximums at -infinity, so the first point sets all four
        // values. An empty list returns them unchanged, with each minimum above its maximum.
        double[] dArr = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Every element must be a Point; any other type fails this cast with
            // ClassCastException.
            Point point = (Point) it.next();
            // Each of the four bounds is updated on its own. A NaN coordinate never passes these
            // comparisons, so it never enters the result.
            if (dArr[0] > point.longitude()) {
                dArr[0] = point.longitude();
            }
            if (dArr[1] > point.latitude()) {
                dArr[1] = point.latitude();
            }
            if (dArr[2] < point.longitude()) {
                dArr[2] = point.longitude();
            }
            if (dArr[3] < point.latitude()) {
                dArr[3] = point.latitude();
            }
        }
        return dArr;
    }

}
