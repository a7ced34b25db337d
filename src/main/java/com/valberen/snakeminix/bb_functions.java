/*
 * Holds a utils object in a static field that any code of the program can reach.
 */
package com.valberen.snakeminix;

class bb_functions {
	static utils bb_functions_myUtils;
}
