/*
 * Seeded pseudo-random floats from one static seed; Rnd2 maps Rnd's result onto [a, b), so a=2,
 * b=6 and 0.5 give 4.
 */
package com.valberen.snakeminix;

class bb_random {
	static int bb_random_Seed;
	// linear congruential generator, result in [0, 1)
	public static float bb_random_Rnd() {
		bb_random_Seed = bb_random_Seed * 0x19660d + 0x3c6ef35f | 0;
		return (bb_random_Seed >> 8 & 0xffffff) / 16777216.0f;
	}
	public static float bb_random_Rnd2(float a, float b) {
		return bb_random_Rnd3(b-a)+a;
	}
	public static float bb_random_Rnd3(float s) {
		return bb_random_Rnd()*s;
	}

}
