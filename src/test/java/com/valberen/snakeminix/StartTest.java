/*
 * Checks a cold launch: it captures standard output while the game starts and checks the
 * wait-image fade after 100 ms. After a further 1100 ms it checks the main menu, the 320 by 480
 * screen size, a frame rate near 60 and the ad container at the top. It ends by sampling the drawn
 * colour of the new-game button.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StartTest extends GameCase {
    @Test
    public void launchFadesTheWaitImageAndShowsTheMainMenu() {
        // Standard output is swapped for an auto-flushing buffer so everything start prints can be
        // compared, and the finally block restores the console even if start throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            play.start();
            run("wait 100");
        } finally {
            System.setOut(console);
        }
        // Only "320" may be printed during start and the first 100 ms, which is the same figure
        // later checked as g_AppCalcX.
        assertEquals("320", printed.toString().trim());
        assertEquals(1, bb_myengine_myEngine.g_EngineState);
        // Strictly between 0 and 1 means the fade is under way at 100 ms, neither untouched nor
        // finished.
        assertTrue(bb_myengine_myEngine.g_WaitImageAlpha > 0 && bb_myengine_myEngine.g_WaitImageAlpha < 1);

        run("wait 1100");
        assertEquals("1", bb_myengine_myEngine.g_ScreenSelector);
        assertEquals(320, bb_myengine_myEngine.g_AppCalcX);
        assertEquals(480, bb_myengine_myEngine.g_AppCalcY);
        assertEquals(5, bb_myengine_myEngine.g_EngineState);
        assertEquals(screen(MAIN_MENU), listed());
        assertTrue(bb_myengine_myEngine.g_AppFps >= 55 && bb_myengine_myEngine.g_AppFps <= 65);

        LinearLayout ads = play.activity().findViewById(R.id.adlayout);
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertEquals(RelativeLayout.TRUE,
                ((RelativeLayout.LayoutParams) ads.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, ads.getTop());
        assertEquals(50, ads.getHeight());

        bb_guiobject_myGuiObject button = element("mnewgame");
        // Samples 4 units inside the button's left edge at half its height, then scales from game
        // units to frame pixels with the engine's screen scale factors.
        int pixel = play.frame().getPixel((int) ((button.f_currentX + 4) * bb_.bb__myGameEngine.f_ScreenScaleX),
                (int) ((button.f_currentY + button.f_height / 2) * bb_.bb__myGameEngine.f_ScreenScaleY));
        // The mask drops the alpha byte so only RGB is compared, and alpha is checked on its own
        // as fully opaque.
        assertEquals(0x2f6fd0, pixel & 0xffffff);
        assertEquals(255, Color.alpha(pixel));
    }
}
