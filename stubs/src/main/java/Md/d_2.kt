/* Stand-in for ML Kit's recognized text (outside code, minified names): its text blocks, in reading order. */
package Md

class d_2(val textBlocks: List<c_2>)
