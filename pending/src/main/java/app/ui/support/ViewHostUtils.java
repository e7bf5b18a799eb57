/*
 * Hosts composable content in the composition runtime in two ways. SubcomposeHost builds and
 * remembers a ComposeContainer whose host runs its own composition beneath the current one.
 * ProvideContent emits a reusable layout node with a fixed measure policy and composes its
 * children into it. lenientFormat fills %s placeholders without failing on an argument's toString.
 * Both composables follow one pattern: derive change flags per parameter, decide whether to run or
 * skip the body, then register a restart block that calls them again with the same arguments.
 */
package app.ui.support;

import android.view.View;

import com.tencent.mm.opensdk.modelbiz.a_2;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.ComposerMarker;
import app.compose.CompositionContext;
import app.compose.CompositionRef;
import app.compose.MutableStateBox;
import app.compose.RecomposeScope;
import app.host.ComposeContainer;
import app.host.ComposeHost;
import app.host.CompositionOwner;
import app.host.ContentFactory;
import app.host.ContentHolder;
import app.host.ContentSetter;
import app.host.HostLayouts;
import app.host.ParentUpdater;
import app.host.Placeholder;
import app.host.ProvideContentFactory;
import app.measure.MeasurePolicy;
import app.modifier.ComposeModifier;
import app.modifier.LayoutNodeBuilder;
import app.node.ComposeNodeSetters;
import app.node.NodeFactory;
import app.platform.AndroidCompositionKeys;
import app.platform.LocalDensityHolder;
import app.screen.ComposableLambda;
import app.text.StringConcat;
import app.ui3.RememberHelper;
import app.unit.DensityContext;
import app.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ViewHostUtils {

    public static final void SubcomposeHost(Function0 function0, CompositionOwner compositionOwner, ComposableLambda composableLambda, Composer otherComposer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) otherComposer;
        composerImpl.startRestartGroup(826668973);
        int i2;
        // The flag groups in i are bits 1-2 for function0, bits 4-5 for compositionOwner and bits
        // 7-8 for composableLambda. 4, 32 and 256 mean changed; 2, 16 and 128 mean unchanged. A
        // group is computed here only when the caller left it at zero.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(compositionOwner) ? 32 : 16;
        }
        int i3 = (i & 384) == 0 ? i2 | (composerImpl.changedInstance(composableLambda) ? 256 : 128) : i2;
        boolean alwaysTrue = true;
        // Mask 147 keeps bit 0 and each parameter's unchanged bit. 146 means all three are
        // unchanged with bit 0 clear, and that is the only case that passes false to
        // shouldExecute.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            View view = (View) composerImpl.consume(AndroidCompositionKeys.localView);
            DensityContext densityContext = (DensityContext) composerImpl.consume(LocalDensityHolder.localDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(LocalDensityHolder.localLayoutDirection);
            CompositionRef parentRef = ChangedFlagsUtils.getParentRef(composerImpl);
            MutableStateBox stateBox = ChangedFlagsUtils.toStateBox(composableLambda, composerImpl);
            Object[] objArr = new Object[0];
            // The UUID factory is remembered once with no keys, so rememberUuid supplies the id
            // handed to the container. Remembered values are read back in call order, so adding or
            // reordering these remember blocks changes which stored value each one gets.
            Object rememberedValue = composerImpl.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = Placeholder.INSTANCE;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            UUID uuidRememberUuid = (UUID) RememberHelper.rememberUuid(objArr, (Function0) rememberedValue, composerImpl, 48);
            int ownerId = compositionOwner.id;
            boolean viewChanged = composerImpl.changed(view) | composerImpl.changed(densityContext);
            // The container is rebuilt only when the owner id, view or density changes, or on
            // first composition. composableLambda is not among these keys; the content reaches it
            // through stateBox.
            boolean anyChanged = composerImpl.changed(ownerId) | viewChanged | composerImpl.changed((Object) null);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (anyChanged || objRememberedValue == empty) {
                ComposeContainer container = new ComposeContainer(function0, compositionOwner, view, layoutDirection, densityContext, uuidRememberUuid);
                ContentHolder contentHolder = new ContentHolder(stateBox);
                ComposableLambda composableLambda2 = new ComposableLambda(contentHolder, true, -1338939603);
                // The new host gets the outer composition as its parent, its content and the
                // contentReady mark, all before ensureComposition runs.
                ComposeHost composeHost = container.host;
                composeHost.setParentCompositionContext(parentRef);
                composeHost.content.setValue(composableLambda2);
                composeHost.contentReady = true;
                composeHost.ensureComposition();
                composerImpl.updateRememberedValue(container);
                objRememberedValue = container;
            }
            ComposeContainer composeContainer = (ComposeContainer) objRememberedValue;
            boolean containerChanged = composerImpl.changedInstance(composeContainer);
            Object rememberedUpdater = composerImpl.rememberedValue();
            // ParentUpdater is recreated only for a different container instance and then passed
            // to sideEffect together with that container.
            if (containerChanged || rememberedUpdater == empty) {
                rememberedUpdater = new ParentUpdater(composeContainer);
                composerImpl.updateRememberedValue(rememberedUpdater);
            }
            ChangedFlagsUtils.sideEffect(composeContainer, (Function1) rememberedUpdater, composerImpl);
            // The ContentSetter is rebuilt when the container instance changes, when function0 is
            // flagged changed ((i3 & 14) == 4) or compositionOwner is flagged changed ((i3 & 112)
            // == 32), or when the layout direction's ordinal changes. It then goes to
            // sideEffectOnce.
            boolean z = composerImpl.changedInstance(composeContainer) | (i3 & 14) == 4 | ((i3 & 112) != 32 ? false : alwaysTrue) | composerImpl.changed(layoutDirection.ordinal());
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (z || rememberedValue2 == empty) {
                rememberedValue2 = new ContentSetter(composeContainer, function0, compositionOwner, layoutDirection);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ChangedFlagsUtils.sideEffectOnce((Function0) rememberedValue2, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original arguments and i, so recomposition calls
            // SubcomposeHost again with them.
            endRestartGroup.block = new ContentFactory(function0, compositionOwner, composableLambda, i);
        }
    }

    /**
     * First turns each argument into a string in place, which overwrites the caller's args array,
     * then substitutes the strings into %s placeholders in order. For example, ("a=%s, b=%s", 1)
     * gives "a=1, b=%s", and ("x=%s", 1, 2) gives "x=1 [2]". A null template throws only after the
     * arguments have been converted.
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object obj = args[index];
            String text;
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String objectToString = StringConcat.join(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    text = a_2.j("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index] = text;
            index++;
        }
        // The capacity is estimated as the template length plus 16 characters per argument; the
        // builder grows if this proves too small.
        StringBuilder sb = new StringBuilder(template.length() + length * 16);
        int templateStart = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (argIndex >= length2) {
                break;
            }
            // Scanning resumes two characters past each match and reads only the template, so an
            // argument containing %s is never expanded. Once the arguments run out, later
            // placeholders stay literal.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        sb.append(template, templateStart, template.length());
        // Arguments left over after the placeholders run out are appended after the template as "
        // [a, b]".
        if (argIndex < length2) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i3 = argIndex + 1; i3 < args.length; i3++) {
                sb.append(", ");
                sb.append(args[i3]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static final void ProvideContent(ComposeModifier composeModifier, Function2 function2, Composer otherComposer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) otherComposer;
        composerImpl.startRestartGroup(1090521195);
        // Bits 1-2 of i describe composeModifier and bits 4-5 describe function2. In the test
        // below, (i2 & 19) != 18 is false only when both are unchanged and bit 0 is clear.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(composeModifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function2) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The measure policy is remembered on first composition and the same HostLayouts
            // instance is reused from then on.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = HostLayouts.measurePolicy;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            int compositionHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext = composerImpl.getCompositionContext();
            ComposeModifier composeModifierResolve = LayoutNodeBuilder.resolve(composeModifier, composerImpl);
            NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            // This reduces to ((i2 >> 3) & 14) << 6 | 6, so function2 later receives (i2 >> 3) &
            // 14: its own flags moved down to the first-parameter position. For example, 32
            // (changed) becomes 4 and 16 (unchanged) becomes 2.
            int i3 = (i2 << 3 & 112 | (i2 >> 3 & 14 | 384)) << 6 & 896 | 6;
            composerImpl.startReusableNode();
            // A node is created through nodeFactory only while inserting; otherwise the existing
            // node is reused and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ChangedFlagsUtils.setValue(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composerImpl);
            ChangedFlagsUtils.setValue(compositionContext, ComposeNodeSetters.setLocals, composerImpl);
            ChangedFlagsUtils.setValue(compositionHash, ComposeNodeSetters.setCompositeKeyHash, composerImpl);
            ChangedFlagsUtils.initNodeSetter(composerImpl, ComposeNodeSetters.onInit);
            ChangedFlagsUtils.setValue(composeModifierResolve, ComposeNodeSetters.setModifier, composerImpl);
            // The children are composed between the start and end of the reusable node, so the
            // nodes they emit become children of this layout node.
            function2.invoke(composerImpl, Integer.valueOf((i3 >> 6) & 14));
            composerImpl.endReusableNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps composeModifier, function2 and i, so recomposition calls
            // ProvideContent again with them.
            endRestartGroup.block = new ProvideContentFactory(composeModifier, function2, i);
        }
    }
}
