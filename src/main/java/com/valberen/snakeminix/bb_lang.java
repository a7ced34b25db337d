/*
 * Empty holder class; it declares no fields or methods.
 */
package com.valberen.snakeminix;

class bb_lang {
}
