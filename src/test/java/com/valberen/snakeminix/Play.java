/*
 * Hosts the game under Robolectric and replays a user's actions. start() builds the MonkeyGame
 * activity through its whole start-up. run() turns one script line into a clock advance, a touch
 * down and up on the game view, a key press and release on the activity, a PNG of the window, or a
 * full teardown and relaunch. The play test applies optional device qualifiers, then reads the
 * script named by the script property line by line, while GameCase calls run() directly.
 */
package com.valberen.snakeminix;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game under Robolectric, its host here, and plays a user's actions from a script file,
 * one a line: wait MS, tap X Y, key NAME, shot FILE, restart. It prints a line an action.
 * mvn -q test -Dtest=Play -Dscript=FILE [-Dqualifiers=w320dp-h480dp-xhdpi]
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    /**
     * Replaced by each start(), so activity() always gives the newest instance.
     */
    ActivityController<MonkeyGame> controller;

    @Test
    public void play() throws IOException {
        String qualifiers = System.getProperty("qualifiers", "");
        // Qualifiers must be set before the activity is built, so that resources follow them.
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        start();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            if (!line.isBlank()) {
                String done = run(line.trim());
                // An action may finish the activity; the line reports this, and the remaining
                // lines still run.
                System.out.println(activity().isFinishing() ? done + " (the app closed)" : done);
            }
        }
    }

    void start() {
        // setup() takes the activity through create, start, resume and becoming visible.
        controller = Robolectric.buildActivity(MonkeyGame.class).setup();
    }

    MonkeyGame activity() {
        return controller.get();
    }

    /** The whole window as the screen shows it. */
    Bitmap frame() {
        View window = activity().getWindow().getDecorView();
        // Drawn at the decor view's current size, which needs the layout that setup() ran.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Does one action as the user and the clock do, and tells what it did.
     */
    String run(String line) throws IOException {
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case "wait":
                // Advances the looper's clock by the given milliseconds and runs every task due in
                // that span, so the game's timed updates happen.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words[1])));
                return line;
            case "tap":
                View view = activity().findViewById(R.id.monkeyview);
                // Down and up share one timestamp, making a tap with no duration; x and y are view
                // pixels.
                long time = SystemClock.uptimeMillis();
                float x = Float.parseFloat(words[1]);
                float y = Float.parseFloat(words[2]);
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
                return line;
            case "key":
                // Names are key-code names without the prefix, e.g. DPAD_LEFT or E.
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + words[1]);
                activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                return line;
            case "shot":
                Bitmap bitmap = frame();
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    // PNG is lossless, so the quality of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return line + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
            case "restart":
                // The old activity goes through pause, stop and destroy before a new one is built.
                controller.pause().stop().destroy();
                start();
                return line;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
    }
}
