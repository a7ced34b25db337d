/*
 * Only a holder: one field, set once by the constructor, with the loaded Bitmap.
 */
package com.valberen.snakeminix;

import android.graphics.Bitmap;

/**
 * A loaded image file: the bitmap that images cut their frames from.
 */
class gxtkSurface {
	Bitmap bitmap;
	gxtkSurface(Bitmap bitmap){
		this.bitmap=bitmap;
	}
}
