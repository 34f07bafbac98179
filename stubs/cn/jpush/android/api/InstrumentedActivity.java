// Stand-in for JPush InstrumentedActivity: the Activity base class the push SDK asks screens to extend; this stand-in adds nothing to it.
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
