/*
 * An Activity subclass adding no behavior beyond the platform's defaults.
 */
package com.lanririo;

import android.app.Activity;

public class EmptyActivity extends Activity{
    /**
     * Empty body, so calling this changes no state.
     */
    public void initialize(){}
}
