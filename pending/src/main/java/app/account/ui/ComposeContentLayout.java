/*
 * Emits one layout node into a Compose composition, runs a content slot inside it, and also offers
 * a Unicode category check. renderContent opens a restart group and merges the modifier's change
 * state into the caller's flags. It then either skips the group or fills the node: a remembered
 * alignment, the composition context, the key hash and the built modifier are pushed into it
 * before the slot runs. After the group closes, a lambda with the same arguments is registered
 * with the returned scope.
 */
package app.account.ui;

import modifier.ComposeModifier;
import modifier.LayoutNodeBuilder;
import app.compose.ChangedFlagsUtils;
import androidx.compose.runtime.Composer;
import app.compose.CompositionContext;
import app.compose.ui.EmptyValue;
import app.navigation2.ComposeLambdaDispatcher;
import app.screen.ComposableLambda;
import lambdas.ExceptionFactory;
import layout.ComposeContentAlignment;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;

// Простой контейнер-лейаут для контента
public abstract class ComposeContentLayout {
    // Рендер блока контента с модификатором, слотом и параметрами
    public static void renderContent(
            final ComposeModifier modifier,
            final ComposableLambda content,
            Composer composer,
            final int flags
    ) {
        Composer composerImpl = (Composer) composer;

        // Старт рестартуемой группы
        composerImpl.startRestartGroup(-1854833411);

        // A changed modifier adds 4 and an unchanged one adds 2. With flags 0x10 and an unchanged
        // modifier the value is 0x12, which lets the check below skip. A changed modifier gives
        // 0x14, which forces execution.
        int changedFlags = (composerImpl.changed(modifier) ? 4 : 2) | flags;

        // Проверка: требуется ли выполнение композиции
        if (composerImpl.shouldExecute((changedFlags & 0x13) != 0x12, changedFlags & 1)) {
            // Получение выравнивания из внутреннего состояния
            Object rememberedValue = composerImpl.rememberedValue();
            // The slot holds the empty sentinel only on first composition. Storing EmptyValue then
            // lets later passes read it back instead of creating a new one.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = EmptyValue.INSTANCE;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeContentAlignment contentAlignment = (ComposeContentAlignment) rememberedValue;

            // Хеш ключа композиции
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionContext compositionContext = composerImpl.getCompositionContext();

            // Построение итогового модификатора узла
            ComposeModifier combinedModifier = LayoutNodeBuilder.build(modifier, composerImpl);

            // Создание узла
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;

            composerImpl.startNode();
            // While inserting no node exists yet, so one is built from the factory; otherwise the
            // node from the previous composition is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ChangedFlagsUtils.set(contentAlignment, ComposeNodeSetters.setAlignment, composerImpl);
            ChangedFlagsUtils.set(compositionContext, ComposeNodeSetters.setCompositionContext, composerImpl);
            ChangedFlagsUtils.set(hashCode, ComposeNodeSetters.setHashCode, composerImpl);
            ChangedFlagsUtils.initialize(composerImpl, ComposeNodeSetters.setUpdate);
            ChangedFlagsUtils.set(combinedModifier, ComposeNodeSetters.setModifier, composerImpl);

            // Отрисовка слота контента
            ExceptionFactory.createLambda(6, content, composerImpl, true);
        } else {
            // Skipping leaves the node and its slot content as they were last composed.
            composerImpl.skipCurrentGroup();
        }

        // Завершение рестартуемой группы
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The dispatcher is built only when the runtime returned a scope, and it keeps the
            // caller's original flags rather than the merged changedFlags.
            recomposeScope.updateScope(new ComposeLambdaDispatcher(
                    modifier,
                    content,
                    flags,
                    5
            ));
        }
    }

    // Вспомогательная функция для проверки кодовых точек Unicode
    public static boolean isPunctuationType(int codePoint) {
        int charType = Character.getType(codePoint);
        // Returns true only for the dash, start, end, connector, other, initial-quote and
        // final-quote punctuation categories; symbols and every other type give false.
        return charType == 23 || charType == 20 || charType == 22 ||
                charType == 30 || charType == 29 || charType == 24 ||
                charType == 21;
    }
}
