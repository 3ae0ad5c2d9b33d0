// Stand-in for the start-up internals of the Google Mobile Ads SDK (obfuscated names as MainActivity calls them): no network.
package b.c.b.a.e.a;

import android.os.RemoteException;

import b.c.b.a.c.b_2;

/** Settings manager that the SDK reaches across processes; the stand-in has nothing to set up. */
public class bj2 {
    public void S1(kk2.a_2 listener) throws RemoteException {
    }

    public void c2(ua adapterCreator) throws RemoteException {
    }

    public void H0() throws RemoteException {
    }

    public void f7(String adUnitId, b_2<?> callback) throws RemoteException {
    }

    public void N6(fl2 configuration) throws RemoteException {
    }
}
