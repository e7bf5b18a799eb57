/*
 * Renders a horizontal pager by passing the stored ContentScope, props, two HandlerId values, five
 * callbacks and adjusted flags to PagerRenderer.renderHorizontalPager. Mode 0 and every other mode
 * make the same call with the same arguments, so the mode value does not change the output. Each
 * invoke reads only the final fields set at construction.
 */
package app.ui.bridge;

import views.ContentScope;
import app.ui.handler.HandlerId;
import app.ui.support.PagerRenderer;
import expo.modules.ui.HorizontalPagerProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HorizontalPagerContent implements Function2 {
   public final int mode;
   public final ContentScope store;
   public final HorizontalPagerProps props;
   public final HandlerId pagerState;
   public final HandlerId listState;
   public final Function1 onPageChange;
   public final Function1 onScroll;
   public final Function1 onSwipe;
   public final Function1 onSettle;
   public final Function1 onFling;
   public final int flags;

   /**
    * mode is the last constructor argument and flags the one before it. The five Function1
    * arguments are taken as onPageChange, onScroll, onSwipe, onSettle, onFling and forwarded in
    * that same order.
    */
   public HorizontalPagerContent(ContentScope store, HorizontalPagerProps props, HandlerId pagerState, HandlerId listState, Function1 onPageChange, Function1 onScroll, Function1 onSwipe, Function1 onSettle, Function1 onFling, int flags, int mode) {
      this.mode = mode;
      this.store = store;
      this.props = props;
      this.pagerState = pagerState;
      this.listState = listState;
      this.onPageChange = onPageChange;
      this.onScroll = onScroll;
      this.onSwipe = onSwipe;
      this.onSettle = onSettle;
      this.onFling = onFling;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.mode) {
         case 0: {
            // The second argument must be a non-null Integer, because it is cast and unboxed just
            // below.
            androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer)composer;
            ((Integer)changed).intValue();
            // flags | 1 sets the lowest bit before updateChangedFlags, so flags 4 becomes 5 and
            // flags 5 stays 5.
            int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PagerRenderer.renderHorizontalPager(this.store,
               this.props,
               this.pagerState,
               this.listState,
               this.onPageChange,
               this.onScroll,
               this.onSwipe,
               this.onSettle,
               this.onFling,
               composerArg,
               updatedFlags);
            break;
         }
         default: {
            androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer)composer;
            ((Integer)changed).intValue();
            int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PagerRenderer.renderHorizontalPager(this.store,
               this.props,
               this.pagerState,
               this.listState,
               this.onPageChange,
               this.onScroll,
               this.onSwipe,
               this.onSettle,
               this.onFling,
               composerArg,
               updatedFlags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
