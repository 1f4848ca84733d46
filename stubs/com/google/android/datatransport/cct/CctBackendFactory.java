// Stand-in for the transport library's CCT backend factory, which no registry here serves: the class
// that the "cct" backend name maps to in the manifest.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
