/*
 * Declares an empty class; it carries no fields or methods.
 */
package com.valberen.snakeminix;

class bb_map {
}
