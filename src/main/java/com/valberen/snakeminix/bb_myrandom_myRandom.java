package com.valberen.snakeminix;

class bb_myrandom_myRandom{
	// The upper bound is widened so that rounding down can still reach it
	public static int g_RandInteger(int t__from,int t__to){
		float t_f=t__from;
		// E.g. 1..3 becomes 1.0..3.49, which rounds down to 1, 2 or 3; -1..1 gives -1, 0 or 1.
		float t_t=t__to+0.49f;
		return (int)Math.floor(bb_random.bb_random_Rnd2(t_f,t_t));
	}
}
