/*
 * Counts a start value down by the engine's per-cycle amount each time the shared timer list
 * updates it, and reports progress from 0 to 1. g_new registers it in that list but leaves it
 * stopped. m_Start or m_Restart must set it running before m_Update does anything.
 */
package com.valberen.snakeminix;

class bb_timer_myCountdown extends bb_timer_myTimerObject {
    boolean f_isFinished = false;
    int f_TimerDuration = 0;
    float f_Progress = 0.0f;

    public bb_timer_myCountdown g_new(int startTime, boolean isAppTime) {
        super.g_new();
        f_isFinished = false;
        f_Time = startTime;
        f_TimerDuration = startTime;
        f_UseAppTime2 = isAppTime;
        return this;
    }

    public bb_timer_myCountdown g_new2() {
        super.g_new();
        return this;
    }

    /**
     * Keeps f_Time, so after a finished run the next update ends it again at once; use m_Restart
     * to run it anew.
     */
    public void m_Start() {
        f_isRunning = true;
        f_isFinished = false;
        f_Progress = 0.0f;
    }

    public boolean m_isReady() {
        return f_isFinished;
    }

    public float m_GetProgress() {
        return f_Progress;
    }

    public void m_Restart() {
        f_isFinished = false;
        f_Time = f_TimerDuration;
        f_isRunning = true;
        f_Progress = 0.0f;
    }

    @Override
    public void m_Update() {
        if (f_isRunning) {
            // With app time in use, a set g_isAppBreak freezes the countdown.
            if (f_UseAppTime2 && bb_myengine_myEngine.g_isAppBreak) {
                return;
            }
            f_Time -= bb_myengine_myEngine.g_AppCyklus;
            // With a duration of 1000 and 750 left, progress is (1000-750)/1000 = 0.25.
            f_Progress = (float)(f_TimerDuration - f_Time) * 1.0f / (float)f_TimerDuration;
            if (f_Progress > 1.0f) {
                f_Progress = 1.0f;
            }
            if (f_Time <= 0) {
                f_isFinished = true;
                f_isRunning = false;
                f_Progress = 1.0f;
            }
        }
    }
}
