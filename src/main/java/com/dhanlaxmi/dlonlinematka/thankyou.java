package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;

/** Shown once a bet is placed. */
public class thankyou extends Activity {
}
