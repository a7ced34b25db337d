/*
 * Checks what survives shutdown. One test changes sound, control, level and speed, plays a round
 * and quits, then restarts and expects each choice and the best score back. The other expects the
 * back key to finish the activity and save state that starts with sound off.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StateTest extends GameCase {
    @Test
    public void settingsAndBestScoresOutliveARestart() {
        start();
        tap("msoundsetting");
        tap("rcontrol2");
        tap("mnewgame");
        // Two taps leave level 3 selected, the level expected after the restart.
        tap("nlevel");
        tap("nlevel");
        tap("rspeed5");
        tap("bstartlevel");
        RoundTest.itemAhead();
        run("wait 100");
        tap("bbackspace");
        tap("bquit");

        run("restart");
        run("wait 1000");
        assertFalse(game().f_isSoundActiv);
        assertFalse(bb_myengine_myEngine.g_isSoundActiv);
        assertTrue(checked("msoundsetting"));
        assertEquals(2, game().f_CurrentControll);
        assertTrue(checked("rcontrol2"));
        tap("mnewgame");
        assertEquals(3, game().f_CurrentLevelSelected);
        assertEquals("itextlevelworld3", element("imglevelname").f_ImageLink);
        assertTrue(checked("rspeed5"));
        // The score display shows 50 after the restart, so the score from the round played before
        // quitting was kept.
        assertEquals("50", text("pointdisplay"));
    }

    @Test
    public void backSavesAndClosesTheApp() {
        start();
        tap("msoundsetting");
        run("key BACK");
        // The wait gives the app time to save and finish after the back key.
        run("wait 50");
        assertTrue(play.activity().isFinishing());
        assertTrue(savedState().startsWith("<gamevar type=sound value=false />"));
    }
}
