/*
 * Declares an empty class with no members.
 */
package com.valberen.snakeminix;

class bb_myrandom {
}
