package com.valritor.crossword;

/**
 * The drawing calls. The context keeps colour, alpha and the current 2D matrix with its stack;
 * draws go to the render device, which is set only during a render pass.
 */
class bb_graphics{
	/**
	 * The device is set once by the app device. renderDevice is non-null only between BeginRender
	 * and EndRender, so drawing outside a render pass fails.
	 */
	static gxtkGraphics bb_graphics_device;
	static gxtkGraphics bb_graphics_renderDevice;
	static bb_graphics_GraphicsContext bb_graphics_context;
	public static int bb_graphics_SetGraphicsDevice(gxtkGraphics t_dev){
		bb_graphics_device=t_dev;
		return 0;
	}
	public static int bb_graphics_BeginRender(){
		// Each frame starts from an empty matrix stack, the identity matrix, white and full alpha,
		// so nothing carries over from the previous frame.
		bb_graphics_renderDevice=bb_graphics_device;
		bb_graphics_context.f_matrixSp=0;
		bb_graphics_context.m_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_graphics_SetAlpha(1.0f);
		return 0;
	}
	public static int bb_graphics_EndRender(){
		// The clip is lifted at the end, so the next frame starts unclipped.
		bb_graphics_renderDevice.SetScissor(0,0,bb_graphics_DeviceWidth(),bb_graphics_DeviceHeight());
		bb_graphics_renderDevice=null;
		return 0;
	}
	public static int bb_graphics_DeviceWidth(){
		return bb_graphics_device.Width();
	}
	public static int bb_graphics_DeviceHeight(){
		return bb_graphics_device.Height();
	}
	/**
	 * A missing image stops the game with an error rather than drawing nothing.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frameCount,int t_flags){
		android.graphics.Bitmap t_surface=bb_graphics_device.LoadSurface(bb_data.bb_data_FixDataPath(t_path));
		if(t_surface==null){
			bb_std_lang.error("Can't load image "+t_path);
		}
		return new bb_graphics_Image().g_new(t_surface);
	}
	public static int bb_graphics_SetColor(float t_r,float t_g,float t_b){
		bb_graphics_context.f_color_r=t_r;
		bb_graphics_context.f_color_g=t_g;
		bb_graphics_context.f_color_b=t_b;
		return 0;
	}
	public static int bb_graphics_SetAlpha(float t_alpha){
		bb_graphics_context.f_alpha=t_alpha;
		return 0;
	}
	public static float bb_graphics_GetAlpha(){
		return bb_graphics_context.f_alpha;
	}
	public static int bb_graphics_PushMatrix(){
		bb_graphics_context.m_PushMatrix();
		return 0;
	}
	public static int bb_graphics_PopMatrix(){
		bb_graphics_context.m_PopMatrix();
		return 0;
	}
	/**
	 * Post-multiplies, so the new transform acts in the current local space.
	 */
	public static int bb_graphics_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		bb_graphics_GraphicsContext t_c=bb_graphics_context;
		// The result is the current matrix times the given one. Translate(10,0) followed by
		// Scale(2,2) sends the local point (1,0) to (12,0).
		t_c.m_SetMatrix(t_ix*t_c.f_ix+t_iy*t_c.f_jx,t_ix*t_c.f_iy+t_iy*t_c.f_jy,t_jx*t_c.f_ix+t_jy*t_c.f_jx,t_jx*t_c.f_iy+t_jy*t_c.f_jy,t_tx*t_c.f_ix+t_ty*t_c.f_jx+t_c.f_tx,t_tx*t_c.f_iy+t_ty*t_c.f_jy+t_c.f_ty);
		return 0;
	}
	public static int bb_graphics_Translate(float t_x,float t_y){
		return bb_graphics_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static int bb_graphics_Rotate(float t_angle){
		float t_cos=(float)Math.cos(bb_std_lang.D2R*t_angle);
		float t_sin=(float)Math.sin(bb_std_lang.D2R*t_angle);
		// A positive angle sends (1,0) to (cos, −sin). With y pointing down, that turns
		// counterclockwise on screen.
		return bb_graphics_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
	}
	public static int bb_graphics_Scale(float t_x,float t_y){
		return bb_graphics_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * The image's handle is the point drawn at (x,y); scale and rotation turn around it.
	 */
	public static int bb_graphics_DrawImage2(bb_graphics_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// Order matters: move to (x,y), rotate, scale, then shift back by the handle. A 100×100
		// image with handle (50,50) drawn at (200,200), unrotated and unscaled, has its top-left
		// at (150,150).
		bb_graphics_PushMatrix();
		bb_graphics_Translate(t_x,t_y);
		bb_graphics_Rotate(t_rotation);
		bb_graphics_Scale(t_scaleX,t_scaleY);
		bb_graphics_Translate(-t_image.f_tx,-t_image.f_ty);
		bb_graphics_renderDevice.DrawSurface(t_image.f_surface);
		bb_graphics_PopMatrix();
		return 0;
	}
	/**
	 * Limits drawing to a rectangle in device pixels; the whole device lifts the limit.
	 */
	public static int bb_graphics_SetScissor(float t_x,float t_y,float t_width,float t_height){
		// Goes to the render device, so it is valid only during a render pass.
		bb_graphics_renderDevice.SetScissor(t_x,t_y,t_width,t_height);
		return 0;
	}
}
