/*
 * Base for timers that add themselves to one static list in g_new. g_UpdateAll walks that list,
 * drops null entries and calls each subclass's m_Update. g_TimerList must be assigned before
 * either is called.
 */
package com.valberen.snakeminix;

abstract class bb_timer_myTimerObject {
    int f_Time = 0;
    boolean f_UseAppTime2 = false;
    boolean f_isRunning = false;
    static int g_TimerSum;
    static bb_list_List4 g_TimerList;

    public static void g_UpdateAll() {
        bb_list_Enumerator3 enumerator = g_TimerList.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            bb_timer_myTimerObject node = enumerator.m_NextObject();
            if (node == null) {
                g_TimerList.m_Remove3(node);
            } else {
                node.m_Update();
            }
        }
    }

    public bb_timer_myTimerObject g_new() {
        // Counts registrations and is never decremented here.
        g_TimerSum++;
        g_TimerList.m_AddLast4(this);
        return this;
    }

    public abstract void m_Update();
}
