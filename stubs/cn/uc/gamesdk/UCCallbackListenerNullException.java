/* Stand-in for the UC game SDK: thrown when a call has no listener to answer. */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
}
