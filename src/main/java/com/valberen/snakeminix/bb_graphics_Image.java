/*
 * Describes an image as a list of frame origins in one surface, plus a frame size and a handle
 * offset; the drawing code reads these fields to pick the source rectangle.
 */
package com.valberen.snakeminix;

/**
 * Frames of one size cut from a surface. The handle is the point drawn at the given position.
 */
class bb_graphics_Image {
	static int g_DefaultFlags;
	gxtkSurface f_surface=null;
	int f_width=0;
	int f_height=0;
	int f_tx=0;
	int f_ty=0;
	int[] f_frameX=new int[0];
	int[] f_frameY=new int[0];
	/**
	 * Cuts count frames of w x h from (x, y) of the surface, row by row: a frame that would pass
	 * the right edge of the area (left, right) starts the next row at left. Flag 1 puts the handle
	 * in the middle.
	 */
	public bb_graphics_Image g_new(gxtkSurface surface,int x,int y,int w,int h,int count,int flags,int left,int right){
		f_surface=surface;
		f_width=w;
		f_height=h;
		f_frameX=new int[count];
		f_frameY=new int[count];
		for(int t_i=0;t_i<count;t_i++){
			// Example: a 64-wide area with 32x32 frames and count 4 gives (0,0), (32,0), (0,32)
			// and (32,32). The x>left test keeps a frame that starts at the left edge on its row,
			// even when it is wider than the area.
			if(x+w>right && x>left){
				x=left;
				y+=h;
			}
			f_frameX[t_i]=x;
			f_frameY[t_i]=y;
			x+=w;
		}
		if((flags&1)!=0){
			m_SetHandle(w/2,h/2);
		}
		return this;
	}
	public int m_Width(){
		return f_width;
	}
	public int m_Height(){
		return f_height;
	}
	public int m_SetHandle(int tx,int ty){
		f_tx=tx;
		f_ty=ty;
		return 0;
	}
	/**
	 * Frames of w x h from (x, y) inside this image's first frame.
	 */
	public bb_graphics_Image m_GrabImage(int x,int y,int w,int h,int frames,int flags){
		// The wrap area is the first frame's column: a grab inside a 64-wide frame at x 64 lays
		// out 16-wide frames from 64 to 112, then starts the next row at 64.
		return new bb_graphics_Image().g_new(f_surface,f_frameX[0]+x,f_frameY[0]+y,w,h,frames,flags,f_frameX[0],f_frameX[0]+f_width);
	}
}
