/*
 * Absolute value of an int; Integer.MIN_VALUE comes back negative, since its negation overflows to
 * itself.
 */
package com.valberen.snakeminix;

class bb_math {
	public static int bb_math_Abs(int t_x){
		return t_x>=0 ? t_x : -t_x;
	}
}
