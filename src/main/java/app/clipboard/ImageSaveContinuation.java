/*
 * Holds continuation state for FileSaveFunctions.saveImage; on resume it stores the result, marks
 * label and calls back into saveImage.
 */
package app.clipboard;

import app.core4.FileSaveFunctions;

public final class ImageSaveContinuation extends kr.c_2 {

   public Object result;
   public int label;

   public ImageSaveContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label tells saveImage this is a resume, not a new call.
      this.label |= Integer.MIN_VALUE;
      return FileSaveFunctions.saveImage(null, null, this);
   }
}
