/* Stand-in for Cordova 2.x's CallbackContext; the app sends no results through it. */
package org.apache.cordova.api;

public class CallbackContext {
}
