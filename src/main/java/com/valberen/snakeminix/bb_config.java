/*
 * Holds the global SnakeSpeed array, which bbInit sets to five zeros.
 */
package com.valberen.snakeminix;

class bb_config extends Object{
	
	static int[] bb_config_SnakeSpeed;
}
