// Stand-in for the transport library's discovery service, which no registry here serves: it binds to
// nothing and exists to carry the "backend:" meta-data in the manifest.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
