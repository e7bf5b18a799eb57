/*
 * Defines 25 a_2 constants, each pairing an int with its name string, numbered 0 to 24 with no
 * gaps or repeats. After the 0 entry, the numbers come in six blocks of four (trace, debug, info,
 * warn, error and fatal), each starting at 4k + 1 for k from 0 to 5.
 */
package app.otlp.logs;

import uq.a_2;

/**
 * All values of SeverityNumber.
 */
public abstract class SeverityNumber {
    /**
     * 0 stands apart from the blocks and is the only value whose name ends in UNSPECIFIED.
     */
    public static final a_2 unspecified = new a_2(0, "SEVERITY_NUMBER_UNSPECIFIED");
    public static final a_2 trace = new a_2(1, "SEVERITY_NUMBER_TRACE");
    public static final a_2 trace2 = new a_2(2, "SEVERITY_NUMBER_TRACE2");
    public static final a_2 trace3 = new a_2(3, "SEVERITY_NUMBER_TRACE3");
    public static final a_2 trace4 = new a_2(4, "SEVERITY_NUMBER_TRACE4");
    public static final a_2 debug = new a_2(5, "SEVERITY_NUMBER_DEBUG");
    public static final a_2 debug2 = new a_2(6, "SEVERITY_NUMBER_DEBUG2");
    public static final a_2 debug3 = new a_2(7, "SEVERITY_NUMBER_DEBUG3");
    public static final a_2 debug4 = new a_2(8, "SEVERITY_NUMBER_DEBUG4");
    /**
     * The suffixes 2 to 4 add 1 to 3 to the block's base: info is 9, so info3 is 9 + 2 = 11.
     */
    public static final a_2 info = new a_2(9, "SEVERITY_NUMBER_INFO");
    public static final a_2 info2 = new a_2(10, "SEVERITY_NUMBER_INFO2");
    public static final a_2 info3 = new a_2(11, "SEVERITY_NUMBER_INFO3");
    public static final a_2 info4 = new a_2(12, "SEVERITY_NUMBER_INFO4");
    public static final a_2 warn = new a_2(13, "SEVERITY_NUMBER_WARN");
    public static final a_2 warn2 = new a_2(14, "SEVERITY_NUMBER_WARN2");
    public static final a_2 warn3 = new a_2(15, "SEVERITY_NUMBER_WARN3");
    public static final a_2 warn4 = new a_2(16, "SEVERITY_NUMBER_WARN4");
    public static final a_2 error = new a_2(17, "SEVERITY_NUMBER_ERROR");
    public static final a_2 error2 = new a_2(18, "SEVERITY_NUMBER_ERROR2");
    public static final a_2 error3 = new a_2(19, "SEVERITY_NUMBER_ERROR3");
    public static final a_2 error4 = new a_2(20, "SEVERITY_NUMBER_ERROR4");
    /**
     * The last block starts at 4 × 5 + 1 = 21 and ends at fatal4 = 24, the largest value here.
     */
    public static final a_2 fatal = new a_2(21, "SEVERITY_NUMBER_FATAL");
    public static final a_2 fatal2 = new a_2(22, "SEVERITY_NUMBER_FATAL2");
    public static final a_2 fatal3 = new a_2(23, "SEVERITY_NUMBER_FATAL3");
    public static final a_2 fatal4 = new a_2(24, "SEVERITY_NUMBER_FATAL4");
}
