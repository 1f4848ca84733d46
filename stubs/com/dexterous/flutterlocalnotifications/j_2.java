// Stand-in for the local notifications plugin's permission callback interface: outside code that no
// registry here serves, with only the members that this project calls.
package com.dexterous.flutterlocalnotifications;

public interface j_2 {
    void a(boolean granted);

    void c();
}
