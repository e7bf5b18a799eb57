/* Stand-in for react-native-tcp-socket's native module (React Native library, host): its name for JavaScript. */
package com.asterinet.react.tcpsocket;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class TcpSocketModule implements NativeModule {
    public final ReactApplicationContext reactContext;

    public TcpSocketModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "TcpSockets";
    }
}
