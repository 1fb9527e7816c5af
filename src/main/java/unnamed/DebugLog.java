/*
 * Prints a debug message to standard output, one line per call.
 */
package unnamed;

/**
 * Debug output of the request layer
 */
public class DebugLog {

    public static void log(String msg) {
        System.out.println(msg);
    }
}
