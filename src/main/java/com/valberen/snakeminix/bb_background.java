/*
 * Empty holder class with no members for the background module.
 */
package com.valberen.snakeminix;

class bb_background extends Object{
	
}
