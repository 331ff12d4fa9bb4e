/*
 * Stand-in for androidx.appcompat's AppCompatActivity: the app calls only Activity members of it.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
