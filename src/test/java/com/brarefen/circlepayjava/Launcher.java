/*
 * Runs as a program rather than a test: main hands this class to JUnit so that AppTestRunner
 * builds the sandbox and starts the server. launch then finds the manifest's MAIN/LAUNCHER
 * activity, builds it with that intent, drains the main looper and prints the view tree. print
 * walks that tree depth first, writing a line only for views with app-defined ids and indenting
 * their children one step deeper.
 */
package com.brarefen.circlepayjava;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part under Robolectric. It opens the activity that the manifest
 * names for MAIN/LAUNCHER, as the launcher does, and prints each visible view's id and text.
 * Run it with `mvn -q test-compile exec:exec`; it is not one of the tests.
 */
@RunWith(AppTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // Going through JUnitCore rather than calling launch directly is what brings AppTestRunner
        // and its sandbox into play; the exit code is 0 only if launch passed.
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) takes the first match, and throws if no activity in the manifest answers
        // MAIN/LAUNCHER.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(context, launcher.activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs the work posted during setup, so the printed text is what the screen shows
        // once it settles.
        shadowOf(getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Android gives the app's own resources ids from 0x7f000000 up, so framework containers
        // such as android.R.id.content print no line, yet their children are still walked.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String line = indent + view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // A TextView with no text prints its hint in parentheses instead, so empty form
                // fields still show what they ask for.
                line += text.length() > 0 ? ": " + text.getText() : " (hint: " + text.getHint() + ")";
            }
            System.out.println(line);
            // The indent grows only under a printed view, so skipped framework containers add no
            // depth.
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
