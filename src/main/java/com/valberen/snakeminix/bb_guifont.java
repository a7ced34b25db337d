/*
 * Declares an empty class with no fields or methods.
 */
package com.valberen.snakeminix;

class bb_guifont{
}
