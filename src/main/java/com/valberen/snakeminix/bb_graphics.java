/*
 * Draws on the Canvas that GameView.onDraw stores in bb_graphics_context just before m_OnRender,
 * so every drawing call must happen inside that render. One shared Paint carries the alpha, the
 * blend mode and bitmap filtering for every image draw, and keeps them until they are set again.
 * bb_graphics_Image cuts images into frames from decoded asset bitmaps, and every image draw ends
 * in DrawImageRect.
 */
package com.valberen.snakeminix;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * The graphics module on Android: the game's view is the device, and each frame draws on the
 * Canvas that the view hands over, with the Canvas's matrix and this module's alpha and blend.
 */
class bb_graphics {
	static Canvas bb_graphics_context;
	static View bb_graphics_renderDevice;
	static Paint bb_graphics_paint=new Paint(Paint.FILTER_BITMAP_FLAG);
	static final PorterDuffXfermode bb_graphics_additive=new PorterDuffXfermode(PorterDuff.Mode.ADD);
	public static int bb_graphics_DeviceWidth(){
		return bb_graphics_renderDevice.getWidth();
	}
	public static int bb_graphics_DeviceHeight(){
		return bb_graphics_renderDevice.getHeight();
	}
	/**
	 * A file of the game's data, or null when it is missing or no image.
	 */
	static gxtkSurface bb_graphics_LoadSurface(String path){
		try(InputStream t_in=MonkeyGame.activity.getAssets().open(path)){
			android.graphics.Bitmap t_bitmap=BitmapFactory.decodeStream(t_in);
			return t_bitmap==null ? null : new gxtkSurface(t_bitmap);
		}catch(IOException ex){
			return null;
		}
	}
	/**
	 * frameCount frames side by side.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String path,int frameCount,int flags){
		gxtkSurface t_surface=bb_graphics_LoadSurface(path);
		if(t_surface==null){
			return null;
		}
		int t_width=t_surface.bitmap.getWidth();
		// The frame width is the integer quotient: a 100-pixel-wide image with 3 frames gives
		// 33-pixel frames and leaves the last column unused.
		return new bb_graphics_Image().g_new(t_surface,0,0,t_width/frameCount,t_surface.bitmap.getHeight(),frameCount,flags,0,t_width);
	}
	/**
	 * frameCount frames of frameWidth x frameHeight, row by row.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage2(String path,int frameWidth,int frameHeight,int frameCount,int flags){
		gxtkSurface t_surface=bb_graphics_LoadSurface(path);
		if(t_surface==null){
			return null;
		}
		return new bb_graphics_Image().g_new(t_surface,0,0,frameWidth,frameHeight,frameCount,flags,0,t_surface.bitmap.getWidth());
	}
	public static int bb_graphics_Cls(float r,float g,float b){
		// drawRGB fills the whole clip opaquely and ignores the paint's alpha and blend; the
		// floats are truncated, so 127.9 becomes 127.
		bb_graphics_context.drawRGB((int)r,(int)g,(int)b);
		return 0;
	}
	public static int bb_graphics_PushMatrix(){
		// Canvas save also stores the clip, and a pop without a matching push makes Canvas.restore
		// throw.
		bb_graphics_context.save();
		return 0;
	}
	public static int bb_graphics_PopMatrix(){
		bb_graphics_context.restore();
		return 0;
	}
	public static int bb_graphics_Scale(float x,float y){
		bb_graphics_context.scale(x,y);
		return 0;
	}
	public static int bb_graphics_SetAlpha(float alpha){
		// The product is truncated, so 0.5 becomes 127.
		bb_graphics_paint.setAlpha((int)(alpha*255.0f));
		return 0;
	}
	/**
	 * 0 draws over what is there by alpha, 1 adds to it.
	 */
	public static int bb_graphics_SetBlend(int blend){
		bb_graphics_paint.setXfermode(blend==1 ? bb_graphics_additive : null);
		return 0;
	}
	public static int bb_graphics_DrawImage(bb_graphics_Image image,float x,float y,int frame){
		return bb_graphics_DrawImageRect(image,x,y,0,0,image.f_width,image.f_height,frame);
	}
	/**
	 * Rotation (degrees, counter-clockwise) and scale act about the position.
	 */
	public static int bb_graphics_DrawImage2(bb_graphics_Image image,float x,float y,float rotation,float scaleX,float scaleY,int frame){
		bb_graphics_context.save();
		bb_graphics_context.translate(x,y);
		// Canvas rotates clockwise on a y-down screen, so the angle is negated.
		bb_graphics_context.rotate(-rotation);
		// Scale applies first, then rotation, then translation. The handle is subtracted inside
		// DrawImage, so the image turns and scales about its handle, which lands at (x, y).
		bb_graphics_context.scale(scaleX,scaleY);
		bb_graphics_DrawImage(image,0,0,frame);
		bb_graphics_context.restore();
		return 0;
	}
	/**
	 * The part (srcX, srcY, srcWidth, srcHeight) of the frame, its corner at the position less the
	 * handle.
	 */
	public static int bb_graphics_DrawImageRect(bb_graphics_Image image,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight,int frame){
		int t_fx=image.f_frameX[frame]+srcX;
		int t_fy=image.f_frameY[frame]+srcY;
		float t_x=x-image.f_tx;
		float t_y=y-image.f_ty;
		// Source and destination rectangles are the same size, so only the canvas matrix scales
		// the drawing.
		bb_graphics_context.drawBitmap(image.f_surface.bitmap,new Rect(t_fx,t_fy,t_fx+srcWidth,t_fy+srcHeight),new RectF(t_x,t_y,t_x+srcWidth,t_y+srcHeight),bb_graphics_paint);
		return 0;
	}
}
