/*
 * An empty class with only a no-argument constructor and no state.
 */
package com.valberen.snakeminix;

class bb_ressource extends Object{
	public bb_ressource() {
	}
}
