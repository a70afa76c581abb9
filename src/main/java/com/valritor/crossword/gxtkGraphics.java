package com.valritor.crossword;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

/**
 * The render device: draws on a canvas that paints a screen-size bitmap, which the view shows. A
 * frame that is not redrawn stays in the bitmap.
 */
class gxtkGraphics{
	Bitmap f_screen=null;
	Canvas f_canvas=null;
	Paint f_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	Matrix f_matrix=new Matrix();
	public int Width(){
		return f_screen!=null ? f_screen.getWidth() : 0;
	}
	public int Height(){
		return f_screen!=null ? f_screen.getHeight() : 0;
	}
	public void Resize(int t_width,int t_height){
		// A new bitmap replaces the old, so earlier frames are gone.
		f_screen=Bitmap.createBitmap(t_width,t_height,Bitmap.Config.ARGB_8888);
		f_canvas=new Canvas(f_screen);
		// SetScissor goes back to the state before this save, dropping the previous clip.
		f_canvas.save();
	}
	public Bitmap LoadSurface(String t_path){
		try(InputStream t_in=MonkeyGame.activity.getAssets().open(t_path)){
			return BitmapFactory.decodeStream(t_in);
		}catch(IOException t_e){
			return null;
		}
	}
	/**
	 * Takes the context's matrix, alpha and colour; the colour multiplies the image's own.
	 */
	void ApplyContext(){
		bb_graphics_GraphicsContext t_c=bb_graphics.bb_graphics_context;
		// Android matrices are row-major: the first row (ix, jx, tx) maps x, the second (iy, jy,
		// ty) maps y.
		f_matrix.setValues(new float[]{t_c.f_ix,t_c.f_jx,t_c.f_tx,t_c.f_iy,t_c.f_jy,t_c.f_ty,0.0f,0.0f,1.0f});
		f_canvas.setMatrix(f_matrix);
		int t_color=Color.rgb((int)t_c.f_color_r,(int)t_c.f_color_g,(int)t_c.f_color_b);
		f_paint.setColor(t_color);
		// White needs no filter; LightingColorFilter multiplies each channel, e.g. red 128 about
		// halves the image's red.
		f_paint.setColorFilter(t_color==Color.WHITE ? null : new LightingColorFilter(t_color,0));
		// Clamping keeps the alpha in 0 to 255 before it is passed to the paint.
		f_paint.setAlpha((int)(bb_math.bb_math_Clamp2(t_c.f_alpha,0.0f,1.0f)*255.0f));
	}
	public void DrawSurface(Bitmap t_surface){
		ApplyContext();
		f_canvas.drawBitmap(t_surface,0.0f,0.0f,f_paint);
	}
	/**
	 * Draws one line of text with its top at y.
	 */
	public void DrawText(String t_text,Typeface t_typeface,float t_size,float t_x,float t_y){
		ApplyContext();
		// Text takes the paint colour directly, so the filter set by ApplyContext is dropped.
		f_paint.setColorFilter(null);
		f_paint.setTypeface(t_typeface);
		f_paint.setTextSize(t_size);
		// Canvas text sits on its baseline; ascent is negative, so subtracting it lowers the
		// baseline until the top is at y.
		f_canvas.drawText(t_text,t_x,t_y-f_paint.ascent(),f_paint);
	}
	public void SetScissor(float t_x,float t_y,float t_width,float t_height){
		f_canvas.restoreToCount(1);
		f_canvas.save();
		// The clip is in screen pixels, not the context's transform, and it stays through later
		// matrix changes.
		f_canvas.setMatrix(null);
		f_canvas.clipRect(t_x,t_y,t_x+t_width,t_y+t_height);
	}
}
