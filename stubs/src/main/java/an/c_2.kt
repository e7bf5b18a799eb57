/* Stand-in for Expo's module-destroyed cancellation (Expo host, minified name): the cause a destroyed module's scope is cancelled with. */
package an

class c_2 : java.util.concurrent.CancellationException("The module was destroyed")
