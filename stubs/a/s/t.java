// Stand-in for the log helper of the Google Mobile Ads SDK (obfuscated name as MainActivity calls it).
package a.s;

import android.util.Log;

public class t {
    public static void U3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void t4(String message) {
        Log.i("Ads", message);
    }

    public static void a4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
