// Stand-in for the bskbridge device service interface (com.hgl.bskbridgeaidl), not served (device AIDL
// of the vendor's bridge app): the callers only bind to it and keep the interface; they call no method,
// so it has none. Stub.asInterface wraps the bound IBinder.
package com.hgl.bskbridgeaidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface bskbridgeaidl extends IInterface {

    abstract class Stub extends Binder implements bskbridgeaidl {

        private static final String DESCRIPTOR = "com.hgl.bskbridgeaidl.bskbridgeaidl";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static bskbridgeaidl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof bskbridgeaidl) {
                return (bskbridgeaidl) local;
            }
            return new Proxy(binder);
        }

        private static final class Proxy implements bskbridgeaidl {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
