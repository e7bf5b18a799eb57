/*
 * Suspend body that dismisses its Dismisser owner. The typed invoke makes a fresh instance through
 * create, which keeps only the owner and drops the scope argument, then runs invokeSuspend, which
 * returns dr.D_2.a.
 */
package ui;

import Os.D_2;

import controls.Dismisser;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class ReloadContinuation extends kr.j_2 implements Function2 {
	
	public final Dismisser owner;

	public ReloadContinuation(final Dismisser owner, final ir.c_2 completion) {
		
		super(2, completion);
		
		this.owner = owner;
	}

	@Override
	public final ir.c_2 create(final Object value, final ir.c_2 completion) {
		
		return new ReloadContinuation(owner, completion);
	}

	public final Object invoke(final D_2 scope, final ir.c_2 completion) {

		return ((ReloadContinuation)create(scope, completion)).invokeSuspend(dr.D_2.a);
	}

	@Override
	public final Object invokeSuspend(final Object result) {

		final jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;

		d5_2.b(result);
		
		Dismisser.dismiss(owner);

		return dr.D_2.a;
	}

	@Override
	public Object invoke(final Object scope, final Object completion) {

		// The scope must be an Os.D_2; anything else throws a ClassCastException here.
		return invoke((D_2) scope, (ir.c_2) completion);
	}
}
