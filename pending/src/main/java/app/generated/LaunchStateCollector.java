/*
 * A coroutine body that starts two child coroutines in the scope it is given and then returns at
 * once. create copies the captured states into a new instance and stores the scope in the scope
 * field, which invokeSuspend reads. That means create must run before invokeSuspend, and invoke
 * calls them in that order.
 */
package app.generated;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LaunchStateCollector extends kr.j_2 implements Function2 {
   public Object scope;
   public final F0.d_2 stateA;
   public final List items;
   public final y1.c0_2 content;
   public final y1.k0_2 listState;
   public final F0.d_2 toolbarState;

   public LaunchStateCollector(F0.d_2 stateA, List items, y1.c0_2 content, y1.k0_2 listState, F0.d_2 toolbarState, ir.c_2 completion) {
      super(2, completion);
      this.stateA = stateA;
      this.items = items;
      this.content = content;
      this.listState = listState;
      this.toolbarState = toolbarState;
   }

   @Override
   public final ir.c_2 create(Object value, ir.c_2 completion) {
      y1.k0_2 listState = this.listState;
      F0.d_2 toolbarState = this.toolbarState;
      LaunchStateCollector collector = new LaunchStateCollector(this.stateA, this.items, this.content, listState, toolbarState, completion);
      collector.scope = value;
      return collector;
   }

   public final Object invoke(Os.D_2 coroutineScope, ir.c_2 completion) {
      LaunchStateCollector collector = (LaunchStateCollector)this.create(coroutineScope, completion);
      dr.D_2 unit = dr.D_2.a;
      // Runs the new instance's body at once with Unit as its input result; the body's return
      // value is dropped and Unit is returned.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
      mb.d5_2.b(result);
      Os.D_2 coroutineScope = (Os.D_2)this.scope;
      // Fails when the coroutine context carries an element under this key.
      if (coroutineScope.L().I(q2.W1_2.b) != null) {
         throw new ClassCastException();
      }

      // Each launch passes 3 as its last argument and gets its own new collector. The first
      // collector receives stateA, items, content and listState, and the second receives
      // toolbarState. Neither child is awaited before Unit is returned.
      Os.i_2.b(coroutineScope, null, null, new ItemsStateCollector(this.stateA, this.items, this.content, this.listState, null), 3);
      Os.i_2.b(coroutineScope, null, null, new ToolbarStateCollector(this.toolbarState, null), 3);
      return dr.D_2.a;
   }

   @Override
   public Object invoke(Object scopeArg, Object completionArg) {
      return invoke((Os.D_2)scopeArg, (ir.c_2)completionArg);
   }
}
