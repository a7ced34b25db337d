/*
 * Plain record of a render operation: type code, count, alpha and target gxtkSurface.
 */
package com.valberen.snakeminix;

class RenderOp{

	int type;
	int count;
	int alpha;
	gxtkSurface surf;
	
}
