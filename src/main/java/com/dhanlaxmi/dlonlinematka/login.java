package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;

/** Where a disabled account or an expired session is sent. */
public class login extends Activity {
}
