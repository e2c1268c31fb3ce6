/*
 * Builds MainActivity and checks two things: the first child of its content view is a
 * ConstraintLayout, and the static getmContext returns the Robolectric application.
 */
package com.brarefen.circlepayjava;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 16: MainActivity shows activity_main and then hands out the application context. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensActivityMainAndSharesApplicationContext() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
        // assertSame passes only for the very same instance, not for an equal one.
        assertSame(RuntimeEnvironment.getApplication(), MainActivity.getmContext());
    }
}
