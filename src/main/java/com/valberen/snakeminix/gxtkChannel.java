/*
 * Per-channel playback settings, with volume and rate starting at 1.
 */
package com.valberen.snakeminix;

class gxtkChannel {
    float pan;
    int stream;
    float volume = 1.f;
    float rate = 1;
}
