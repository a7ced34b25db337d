/*
 * Plays rounds through the real clock and input, where each TICK is one move, so asserts after a
 * wait read the snake after exactly that many steps. Tests cover the starting snake and its wrap,
 * steering by buttons and keys, and eating an item placed in the head's path. They also cover
 * dying on a level-2 wall with the best score saved, pausing by button and by the E and R keys,
 * and quitting and restarting.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Set;

import org.junit.Test;

/** A round: its moves at the speed's tick of 110 ms (seven updates), steering, eating, its end. */
public class RoundTest extends GameCase {
    /**
     * 112 ms, a little over the 110 ms move interval, so each wait gives exactly one step.
     */
    static final String TICK = "wait 112";

    /** Puts the item in the cell that the head enters next. */
    static void itemAhead() {
        game().m_ClearItem();
        // The modulo keeps the cell on the 28-wide field: a head at 27 gets the item at x 0.
        game().m_PlaceItem((head().f_x + 1) % 28, head().f_y);
    }

    @Test
    public void roundStartsASnakeOfThreeThatStepsRightAndWraps() {
        start();
        startRound(1);
        // GameState 2 is a round in play; quitting returns it to 1.
        assertEquals(2, game().f_GameState);
        assertEquals(3, game().f_GameSnakeLength);
        // Direction 2 moves right; the asserts here and in SnakeTest give 1 for up, 3 for down and
        // 4 for left.
        assertEquals(2, game().f_GameSnakeDir);
        for (int i = 0; i < 3; i++) {
            // Head at 14 and body at 13 and 12, all on row 12.
            assertEquals(14 - i, game().f_GameSnake[i].f_x);
            assertEquals(12, game().f_GameSnake[i].f_y);
        }
        assertEquals(1, game().f_GameItemSum);
        assertEquals(screen(new int[] {38, 1}, "bbackspace"), listed());
        for (int step = 1; step <= 16; step++) {
            run(TICK);
            // Step 14 wraps, since (14 + 14) % 28 = 0.
            assertEquals((14 + step) % 28, head().f_x);
            assertEquals(12, head().f_y);
        }
    }

    @Test
    public void bigArrowsAndArrowKeysSteerAndATurnBackIsIgnored() {
        start();
        tap("rcontrol3");
        startRound(1);
        // Only the arrows for a quarter turn are active: moving right, left would be the way back
        // and stays off.
        assertTrue(element("gotopbig").f_isActiv);
        assertFalse(element("goleftbig").f_isActiv);
        tap("gotopbig");
        run(TICK);
        assertEquals(1, game().f_GameSnakeDir);
        assertTrue(head().f_y < 12);
        assertTrue(element("goleftbig").f_isActiv);
        assertFalse(element("gotopbig").f_isActiv);

        // Down is straight back while moving up, so the key is ignored and the direction stays 1.
        run("key DPAD_DOWN");
        run(TICK);
        assertEquals(1, game().f_GameSnakeDir);
        run("key DPAD_LEFT");
        run(TICK);
        assertEquals(4, game().f_GameSnakeDir);
        int x = head().f_x;
        run(TICK);
        assertEquals(x - 1, head().f_x);
    }

    @Test
    public void eatingGrowsTheSnakeScoresAndPlacesANewItem() {
        start();
        startRound(1);
        itemAhead();
        run(TICK);
        assertEquals(4, game().f_GameSnakeLength);
        // One item is worth 30 points, shown on both point displays.
        assertEquals(30, game().f_GamePoints);
        assertEquals("30", text("pointdisplay"));
        assertEquals("30", text("pointdisplay2"));
        assertTrue(played("pickup"));
        bb_particle_myParticleLayer particles = game().f_GameParticle;
        int sparks = 0;
        for (int i = 0; i < particles.f_ParticleCount; i++) {
            // Live particles sit in the current buffer's first ParticleCount slots, and f_img
            // names the image of each.
            if (particles.f_img[particles.f_aliveParticles[particles.f_CurrentParticleBuffer][i]].equals("pspark")) {
                sparks++;
            }
        }
        assertEquals(3, sparks);
        assertEquals(1, game().f_GameItemSum);
        bb_logic_sGameItem item = game().f_GameItem[0];
        // 3 marks an item's cell in the field, and the loop checks that the new item is not on the
        // snake.
        assertEquals(3, game().f_GameField[item.f_x][item.f_y]);
        for (int i = 0; i < game().f_GameSnakeLength; i++) {
            assertFalse(game().f_GameSnake[i].f_x == item.f_x && game().f_GameSnake[i].f_y == item.f_y);
        }
    }

    @Test
    public void hittingAWallEndsTheRoundAndSavesTheBest() {
        start();
        startRound(2);
        itemAhead();
        // Over 14 ticks the head eats at 15 and reaches 26 after eleven more steps. The next step,
        // into the wall at 27, ends the round with the head left at 26.
        run("wait " + 112 * 14);
        assertTrue(game().f_isGameOver);
        assertEquals(26, head().f_x);
        assertTrue(played("gameover"));
        assertTrue(listed().containsAll(screen(new int[] {20, 21, 22})));
        assertFalse(listed().contains("bcontinue"));
        assertTrue(element("gotop").f_isLocked);
        // The round's 30 points are saved as the best for id=1, the second level.
        assertTrue(savedState().contains("<scores id=1 score=30 />"));

        // Clearing the record lets the last assert see whether anything plays after the round has
        // ended.
        shadowOf(bb_audio.bb_audio_device.pool).clearPlayed();
        run("key E");
        run("wait 500");
        run("key R");
        run("wait 500");
        // After game over, the E and R keys neither bring the pause panel back nor replay the
        // game-over sound.
        assertFalse(listed().contains("bcontinue"));
        assertFalse(played("gameover"));
    }

    @Test
    public void pauseHoldsTheRoundUntilItResumes() {
        start();
        startRound(1);
        tap("bbackspace");
        assertTrue(listed().containsAll(screen(new int[] {20, 21, 23})));
        assertTrue(element("bbackspace").f_isLocked);
        assertTrue(element("goleft").f_isLocked);
        int x = head().f_x;
        // The move countdown is frozen along with the head while paused.
        int left = game().f_MovingCountDown.f_Time;
        run("wait 500");
        assertEquals(x, head().f_x);
        assertEquals(left, game().f_MovingCountDown.f_Time);

        tap("bcontinue");
        assertFalse(listed().contains("ipanel"));
        assertFalse(element("goleft").f_isLocked);
        run(TICK);
        assertEquals(x + 1, head().f_x);

        // E pauses from the keyboard and R resumes; the wait lets the key take effect before the
        // check.
        run("key E");
        run("wait 50");
        assertTrue(game().f_GameBreak);
        x = head().f_x;
        run("wait 500");
        assertEquals(x, head().f_x);
        run("key R");
        run(TICK);
        assertEquals(x + 1, head().f_x);
    }

    @Test
    public void quitSavesAndReturnsToTheMenuAndRestartBeginsANewRound() {
        start();
        startRound(1);
        tap("bbackspace");
        tap("bquit");
        assertEquals(1, game().f_GameState);
        assertEquals(screen(MAIN_MENU), listed());
        // Quitting saves the menu level the round was started from.
        assertTrue(savedState().contains("<gamevar type=menulevel value=1 />"));

        startRound(2);
        run("wait " + 112 * 14);
        assertTrue(game().f_isGameOver);
        tap("brestart");
        assertEquals(2, game().f_GameState);
        assertFalse(game().f_isGameOver);
        // Restart puts the head back at 14 with no points and hides the game-over panel.
        assertEquals(14, head().f_x);
        assertEquals(0, game().f_GamePoints);
        Set<String> shown = listed();
        assertFalse(shown.contains("brestart") || shown.contains("ipanel"));
        assertFalse(element("gotop").f_isLocked);
    }
}
