/*
 * Two-argument suspend lambda that builds an error report from a stored Throwable and sends it
 * through the reporter, all in one pass without suspending. The create method copies the reporter
 * and error into a new instance bound to a completion; invoke then runs that instance's body at
 * once. Any Throwable from building or sending is caught; if an exception is then obtained from
 * the result, it is logged rather than rethrown. The caller always gets the unit value back.
 */
package app.sdk.mapping;

import Os.D_2;

import dr.p_2;

import kotlin.jvm.functions.Function2;

import kr.j_2;

import app.bridge7.d5_2;

/**
 * Coroutine body that sends an error report and logs a failed attempt.
 */
public final class ErrorReportSender extends j_2 implements Function2 {
   public Object scope;
   public final ErrorReporter reporter;
   public final Throwable error;

   public ErrorReportSender(ErrorReporter reporter, Throwable error, ir.c_2 completion) {
      super(2, completion);
      this.reporter = reporter;
      this.error = error;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      d5_2.b($result);
      ErrorReporter reporter = this.reporter;
      Throwable error = this.error;

      Object result;
      try {
         // The report is built inside the try, so an exception from buildReport is caught the same
         // way as one from sending.
         ErrorReporter.sendReport(reporter, reporter.buildReport(error));
         result = dr.D_2.a;
      } catch (Throwable e) {
         result = d5_2.a(e);
      }

      Throwable exception = p_2.a(result);
      if (exception != null) {
         reporter.logger.error("Failed to send error report.", exception);
      }
      // Returns unit whether or not sending failed, so a failure never reaches the caller.
      return dr.D_2.a;
   }

   @Override
   public final ir.c_2 create(Object value, ir.c_2 completion) {
      ErrorReportSender sender = new ErrorReportSender(this.reporter, this.error, completion);
      sender.scope = value;
      return sender;
   }

   public final Object invoke(D_2 p1, ir.c_2 p2) {
      ErrorReportSender sender = (ErrorReportSender) this.create(p1, p2);
      dr.D_2 unit = dr.D_2.a;
      // Runs the body right away on the new instance, with unit as the resume value.
      sender.invokeSuspend(unit);
      return unit;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Bridges the erased Function2 call to the typed overload; arguments of other types throw
      // ClassCastException.
      return invoke((D_2) p1, (ir.c_2) p2);
   }
}
