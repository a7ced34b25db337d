/*
 * Declares an empty class with only a no-argument constructor.
 */
package com.valberen.snakeminix;

class bb_guiImage {
	bb_guiImage() {
	}
}
