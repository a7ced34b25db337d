/*
 * Calls m_MoveSnake directly on a hand-laid snake, between the game's own timed updates. The tests
 * check wrapping at all four edges, a dropped turn back, moving into the cell the tail leaves,
 * death on the body or a wall, and where items are placed. The snake helper clears the field and
 * item, then writes both the body array and the field marks from a flat list of x, y pairs.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The snake's rules, step by step through m_MoveSnake, between the game's own updates. */
public class SnakeTest extends GameCase {
    /** Lays the snake out from the head, cell by cell, as the field marks it after a move. */
    static void snake(int dir, int... cells) {
        bb_logic_Snubic game = game();
        // The item is cleared too, so no item cell lies in the snake's way.
        game.m_ClearField(false);
        game.m_ClearItem();
        game.f_GameSnakeLength = cells.length / 2;
        game.f_GameSnakeDir = dir;
        for (int i = 0; i < game.f_GameSnakeLength; i++) {
            game.f_GameSnake[i] = new bb_logic_sBodyObject().g_new();
            game.f_GameSnake[i].f_x = cells[2 * i];
            game.f_GameSnake[i].f_y = cells[2 * i + 1];
            // Every cell but the tail's is marked 1; the tail's stays 0, as it is after a move.
            game.f_GameField[cells[2 * i]][cells[2 * i + 1]] = i < game.f_GameSnakeLength - 1 ? 1 : 0;
        }
    }

    @Test
    public void snakeWrapsAtEachEdgeAndIgnoresATurnBack() {
        start();
        startRound(1);
        snake(2, 27, 5, 26, 5, 25, 5);
        // m_MoveSnake returns 1 for a plain step and 3 when the round ends; moving right from 27
        // wraps the head to 0.
        assertEquals(1, game().m_MoveSnake());
        assertEquals(0, head().f_x);
        assertEquals(27, game().f_GameSnake[1].f_x);
        // The old tail cell at 26 is freed.
        assertEquals(0, game().f_GameField[26][5]);
        // 4 is straight back while moving right, so the request is dropped and the snake keeps
        // going right.
        game().f_GameSnakeNextDir = 4;
        game().m_MoveSnake();
        assertEquals(2, game().f_GameSnakeDir);
        assertEquals(1, head().f_x);

        // Up from row 0 wraps to 19, down from 19 wraps to 0, and left from column 0 wraps to 27.
        snake(1, 3, 0, 3, 1, 3, 2);
        game().m_MoveSnake();
        assertEquals(19, head().f_y);
        snake(3, 3, 19, 3, 18, 3, 17);
        game().m_MoveSnake();
        assertEquals(0, head().f_y);
        snake(4, 0, 7, 1, 7, 2, 7);
        game().m_MoveSnake();
        assertEquals(27, head().f_x);
    }

    @Test
    public void snakeMayEnterItsTailsCellButNotItsBody() {
        start();
        startRound(1);
        // A 2 by 2 loop: moving down from 5,5 enters 5,6, the tail's cell, which is free.
        snake(3, 5, 5, 6, 5, 6, 6, 5, 6);
        assertEquals(1, game().m_MoveSnake());
        assertFalse(game().f_isGameOver);

        // With a fifth cell at 4,6, the cell 5,6 is body, so the move ends the round and the head
        // stays on row 5.
        snake(3, 5, 5, 6, 5, 6, 6, 5, 6, 4, 6);
        assertEquals(3, game().m_MoveSnake());
        assertTrue(game().f_isGameOver);
        assertEquals(5, head().f_y);
    }

    @Test
    public void wallEndsTheRound() {
        start();
        startRound(2);
        // Level 2 walls row 0, so moving up from 8,1 ends the round and also sets the break flag.
        snake(1, 8, 1, 8, 2, 8, 3);
        assertEquals(3, game().m_MoveSnake());
        assertTrue(game().f_isGameOver);
        assertTrue(game().f_GameBreak);
    }

    @Test
    public void itemsLandOnlyOnFreeCells() {
        start();
        // A fixed seed makes the first item land on the same cell on every run.
        bb_random.bb_random_Seed = 765;
        startRound(1);
        bb_logic_sGameItem first = game().f_GameItem[0];
        // The item must miss cells 13 and 14 on row 12, where the snake lies.
        assertFalse(first.f_y == 12 && (first.f_x == 13 || first.f_x == 14));

        game().m_ClearItem();
        for (int x = 0; x < 28; x++) {
            for (int y = 0; y < 20; y++) {
                // Only cell 9,4 is left free, so GenerateItem must pick it and mark it 3.
                game().f_GameField[x][y] = x == 9 && y == 4 ? 0 : 1;
            }
        }
        game().m_GenerateItem();
        assertEquals(9, game().f_GameItem[0].f_x);
        assertEquals(4, game().f_GameItem[0].f_y);
        assertEquals(3, game().f_GameField[9][4]);
    }

    @Test
    public void arrowButtonsOfTheCrossAndSideSchemesSteer() {
        start();
        String[][] schemes = {{"rcontrol1", "gotop", "goleft"}, {"rcontrol2", "gotop2", "goleft2"}};
        // Each scheme shows its own group, 1 or 2, beside group 38; quitting after each round
        // returns to the menu for the next scheme.
        for (int scheme = 1; scheme <= 2; scheme++) {
            String[] names = schemes[scheme - 1];
            tap(names[0]);
            startRound(1);
            assertEquals(screen(new int[] {38, scheme}, "bbackspace"), listed());
            tap(names[1]);
            run(RoundTest.TICK);
            assertEquals(1, game().f_GameSnakeDir);
            tap(names[2]);
            run(RoundTest.TICK);
            assertEquals(4, game().f_GameSnakeDir);
            tap("bbackspace");
            tap("bquit");
        }
    }
}
