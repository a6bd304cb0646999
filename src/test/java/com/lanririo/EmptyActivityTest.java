/*
 * Job 1: EmptyActivity starts under its host.
 */
package com.lanririo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies Android classes on the JVM, so the activity is built without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class EmptyActivityTest {
    @Test
    public void startsAndResumes() {
        // setup() drives create, start and resume.
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        assertTrue(activity.isResumed());
    }
}
