/*
 * Holds continuation state for FileSaveFunctions.saveFile: the Context, two objects and a File are
 * kept across suspension.
 */
package app.clipboard;

import android.content.Context;

import java.io.File;

import app.core4.FileSaveFunctions;

public final class FileSaveContinuation extends kr.c_2 {

   public Context L$0;
   public Object L$1;
   public Object L$2;
   public File L$3;
   public Object result;
   public int label;

   public FileSaveContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks a resume; saveFile is then re-entered with null arguments and this
      // object, which carries the saved state.
      this.label |= Integer.MIN_VALUE;
      return FileSaveFunctions.saveFile(null, null, null, this);
   }
}
