/*
 * Defines named particle templates and spawns particles from them into a layer. Images are cut
 * from atlas images into the static g_ParticleImages map, and templates register themselves in
 * g_ParticleList through g_new, after which the m_Set methods fill in min/max ranges.
 * g_ShowParticle looks a template up by name, takes a free slot from a bb_particle_myParticleLayer
 * and writes one random draw from each range into that slot's arrays; the layer then moves, fades
 * and draws it. m_SetBlendInformation reads f_LifeTime, so it must run after g_new.
 */
package com.valberen.snakeminix;

class bb_particle_myParticle extends Object{
	/**
	 * Image per particle image name, shared by all layers; the layer's render pass looks images up
	 * here by each slot's f_img.
	 */
	static bb_map_StringMap3 g_ParticleImages;
	/**
	 * Templates by particle name, filled by g_new and read by g_ShowParticle.
	 */
	static bb_map_StringMap8 g_ParticleList;
	String f_imgName;
	int f_LifeTime;
	int f_XOffset;
	int f_YOffset;
	float f_SpeedXMin;
	float f_SpeedXMax;
	float f_SpeedYMin;
	float f_SpeedYMax;
	float f_SpeedMin;
	float f_SpeedMax;
	float f_GravitationXMin;
	float f_GravitationXMax;
	float f_GravitationYMin;
	float f_GravitationYMax;
	float f_ScaleSpeedXMin;
	float f_ScaleSpeedXMax;
	float f_ScaleSpeedYMin;
	float f_ScaleSpeedYMax;
	float f_ScaleStartXMin;
	float f_ScaleStartXMax;
	float f_ScaleStartYMin;
	float f_ScaleStartYMax;
	float f_RotationSpeedMin;
	float f_RotationSpeedMax;
	float f_RotationForceMin;
	float f_RotationForceMax;
	int f_Blendmode;
	float f_AlphaMin;
	float f_AlphaMax;
	int f_BlendIn;
	/**
	 * After m_SetBlendInformation this holds the age at which fading out begins, not the length of
	 * the fade.
	 */
	int f_BlendOut;
	boolean f_Animation;
	boolean f_AnimationRepeat;
	int f_AnimationSteps;
	int f_AnimationTime;
	/**
	 * Cuts a strip of frames starting at x,y, each w by h, from the named atlas image and stores
	 * it under name; if the atlas name is not in g_ATLAS nothing is stored.
	 */
	public static void g_SetParticleFrameImage(String imgAtlas, String name, int x, int y, int w, int h, int frames) {
		if (bb_myengine_myEngine.g_ATLAS.m_Contains(imgAtlas)) {
			bb_graphics_Image imageAtlas;
			imageAtlas = bb_myengine_myEngine.g_ATLAS.m_Get(imgAtlas);
			bb_graphics_Image imageNew;
			imageNew = imageAtlas.m_GrabImage(x,y,w,h,frames,1);
			bb_particle_myParticle.g_ParticleImages.m_Set4(name,imageNew);
		}
	}
	/**
	 * Single-frame variant of g_SetParticleFrameImage, with the same silent skip when the atlas is
	 * missing.
	 */
	public static void g_SetParticleImage(String imgAtlas, String name, int x, int y, int w, int h) {
		if (bb_myengine_myEngine.g_ATLAS.m_Contains(imgAtlas)) {
			bb_graphics_Image imageAtlas;
			imageAtlas = bb_myengine_myEngine.g_ATLAS.m_Get(imgAtlas);
			bb_graphics_Image imageNew;
			imageNew = imageAtlas.m_GrabImage(x,y,w,h,1,1);
			bb_particle_myParticle.g_ParticleImages.m_Set4(name,imageNew);
		}
	}
	/**
	 * Defaults leave the start scale at 1 and every other range at zero; with alpha 0..0 a
	 * particle stays invisible, because the layer skips slots whose alpha is not above zero, until
	 * m_SetBlendInformation sets an alpha range.
	 */
	public bb_particle_myParticle() {
		f_imgName="";
		f_LifeTime=0;
		f_XOffset=0;
		f_YOffset=0;
		f_SpeedXMin=0.0f;
		f_SpeedXMax=0.0f;
		f_SpeedYMin=0.0f;
		f_SpeedYMax=0.0f;
		f_SpeedMin=0.0f;
		f_SpeedMax=0.0f;
		f_GravitationXMin=0.0f;
		f_GravitationXMax=0.0f;
		f_GravitationYMin=0.0f;
		f_GravitationYMax=0.0f;
		f_ScaleSpeedXMin=0.0f;
		f_ScaleSpeedXMax=0.0f;
		f_ScaleSpeedYMin=0.0f;
		f_ScaleSpeedYMax=0.0f;
		f_ScaleStartXMin=1.0f;
		f_ScaleStartXMax=1.0f;
		f_ScaleStartYMin=1.0f;
		f_ScaleStartYMax=1.0f;
		f_RotationSpeedMin=0.0f;
		f_RotationSpeedMax=0.0f;
		f_RotationForceMin=0.0f;
		f_RotationForceMax=0.0f;
		f_Blendmode=0;
		f_AlphaMin=0.0f;
		f_AlphaMax=0.0f;
		f_BlendIn=0;
		f_BlendOut=0;
		f_Animation=false;
		f_AnimationRepeat=false;
		f_AnimationSteps=0;
		f_AnimationTime=0;
	}
	/**
	 * Stores image name, lifetime and spawn offset, then registers this template in g_ParticleList
	 * under name so g_ShowParticle can find it; other settings keep their constructor defaults
	 * until the setters run.
	 */
	public bb_particle_myParticle g_new(String name, String image, int lifeTime, int offsetX, int offsetY) {
		this.f_imgName=image;
		this.f_LifeTime=lifeTime;
		this.f_XOffset=offsetX;
		this.f_YOffset=offsetY;
		bb_particle_myParticle.g_ParticleList.m_Set12(name,this);
		return this;
	}
	/**
	 * Unlike g_new, nothing is registered in g_ParticleList here.
	 */
	public bb_particle_myParticle g_new2() {
		return this;
	}
	/**
	 * The X/Y ranges are used when a particle is shown with direction 0; otherwise
	 * speedMin/speedMax give the speed along the direction.
	 */
	public void m_SetSpeed(float xMin, float xMax, float yMin, float yMax, float speedMin, float speedMax) {
		this.f_SpeedXMin=xMin;
		this.f_SpeedXMax=xMax;
		this.f_SpeedYMin=yMin;
		this.f_SpeedYMax=yMax;
		this.f_SpeedMin=speedMin;
		this.f_SpeedMax=speedMax;
	}
	public void m_SetGravitation(float fXMin, float fXMax, float fYMin, float fYMax) {
		this.f_GravitationXMin=fXMin;
		this.f_GravitationXMax=fXMax;
		this.f_GravitationYMin=fYMin;
		this.f_GravitationYMax=fYMax;
	}
	/**
	 * Parameter order differs from storage order: the first four are start scales, the last four
	 * are per-step growth rates.
	 */
	public void m_SetScale(float xMin, float xMax, float yMin, float yMax, float xSpeedMin, float xSpeedMax, float ySpeedMin, float ySpeedMax) {
		this.f_ScaleSpeedXMin=xSpeedMin;
		this.f_ScaleSpeedXMax=xSpeedMax;
		this.f_ScaleSpeedYMin=ySpeedMin;
		this.f_ScaleSpeedYMax=ySpeedMax;
		this.f_ScaleStartXMin=xMin;
		this.f_ScaleStartXMax=xMax;
		this.f_ScaleStartYMin=yMin;
		this.f_ScaleStartYMax=yMax;
	}
	public void m_SetRotation(float speedMin, float speedMax, float forceMin, float forceMax) {
		this.f_RotationSpeedMin=speedMin;
		this.f_RotationSpeedMax=speedMax;
		this.f_RotationForceMin=forceMin;
		this.f_RotationForceMax=forceMax;
	}
	/**
	 * Example: lifetime 1000 and blendOut 300 give a fade starting at age 700; blendOut 0 gives
	 * 1000, the full lifetime, and since the layer removes a particle once its age reaches its
	 * lifetime, no fade-out ever runs.
	 */
	public void m_SetBlendInformation(float alphamin, float alphamax, int blendStart, int blendOut, int blendmode) {
		this.f_Blendmode=blendmode;
		this.f_AlphaMin=alphamin;
		this.f_AlphaMax=alphamax;
		this.f_BlendIn=blendStart;
		this.f_BlendOut=blendOut;
		// the fade-out value is stored as the age at which fading starts
		if (this.f_BlendOut==0) {
			this.f_BlendOut=this.f_LifeTime;
		} else {
			this.f_BlendOut=this.f_LifeTime-this.f_BlendOut;
		}
	}
	/**
	 * Marks the template animated; the layer shows frames 0 to frames-1, advancing one every
	 * stepTime of app time.
	 */
	public void m_SetAnimation(int frames, int stepTime, boolean repeat) {
		this.f_Animation=true;
		this.f_AnimationRepeat=repeat;
		this.f_AnimationSteps=frames;
		this.f_AnimationTime=stepTime;
	}
	/**
	 * Nothing happens when layer is null. Each min/max pair is drawn separately through
	 * bb_random_Rnd2, so two particles from one template usually differ.
	 */
	public static void g_ShowParticle(String name, bb_particle_myParticleLayer layer, int x, int y, int direction) {
		if (layer != null) {
			int index;
			index = layer.m_AddParticle();
			bb_particle_myParticle particle;
			particle = bb_particle_myParticle.g_ParticleList.m_Get(name);
			layer.f_activ[index]=true;
			layer.f_lifetime[index]=particle.f_LifeTime;
			layer.f_img[index]=particle.f_imgName;
			// With a fade-in the particle starts invisible and the random alpha becomes the target
			// the layer ramps up to; otherwise it starts at that alpha and both values match.
			if (particle.f_BlendIn>0) {
				layer.f_alpha[index]=0.0f;
				layer.f_alphaMax[index]=bb_random.bb_random_Rnd2(particle.f_AlphaMin,particle.f_AlphaMax);
			} else {
				layer.f_alpha[index]=bb_random.bb_random_Rnd2(particle.f_AlphaMin,particle.f_AlphaMax);
				layer.f_alphaMax[index]=layer.f_alpha[index];
			}
			layer.f_blendIn[index]=particle.f_BlendIn;
			layer.f_blendOut[index]=particle.f_BlendOut;
			layer.f_blendmode[index]=particle.f_Blendmode;
			layer.f_x[index]=particle.f_XOffset+x;
			layer.f_y[index]=particle.f_YOffset+y;
			// A nonzero direction gives an angle of direction-1 clamped to 0..359, split into X
			// and Y by sin and cos; direction 1 gives i 0, sin 0 and cos 1, so all speed goes to
			// Y. Direction 0 falls back to the separate X and Y ranges.
			if (direction!=0) {
				float calcSpeed;
				calcSpeed=bb_random.bb_random_Rnd2(particle.f_SpeedMin,particle.f_SpeedMax);
				int i;
				i=direction-1;
				if (i>359) {
					i=359;
				}
				if (i<0) {
					i=0;
				}
				layer.f_speedX[index]=((float)Math.sin(i*bb_std_lang.D2R))*calcSpeed;
				layer.f_speedY[index]=((float)Math.cos(i*bb_std_lang.D2R))*calcSpeed;
			} else {
				layer.f_speedX[index]=bb_random.bb_random_Rnd2(particle.f_SpeedXMin,particle.f_SpeedXMax);
				layer.f_speedY[index]=bb_random.bb_random_Rnd2(particle.f_SpeedYMin,particle.f_SpeedYMax);
			}
			layer.f_gravitationX[index]=bb_random.bb_random_Rnd2(particle.f_GravitationXMin,particle.f_GravitationXMax);
			layer.f_gravitationY[index]=bb_random.bb_random_Rnd2(particle.f_GravitationYMin,particle.f_GravitationYMax);
			layer.f_rotationSpeed[index]=bb_random.bb_random_Rnd2(particle.f_RotationSpeedMin,particle.f_RotationSpeedMax);
			layer.f_rotationGravi[index]=bb_random.bb_random_Rnd2(particle.f_RotationForceMin,particle.f_RotationForceMax);
			layer.f_scaleX[index]=bb_random.bb_random_Rnd2(particle.f_ScaleStartXMin,particle.f_ScaleStartXMax);
			layer.f_scaleXSpeed[index]=bb_random.bb_random_Rnd2(particle.f_ScaleSpeedXMin,particle.f_ScaleSpeedXMax);
			layer.f_scaleY[index]=bb_random.bb_random_Rnd2(particle.f_ScaleStartYMin,particle.f_ScaleStartYMax);
			layer.f_scaleYSpeed[index]=bb_random.bb_random_Rnd2(particle.f_ScaleSpeedYMin,particle.f_ScaleSpeedYMax);
			layer.f_isAnimation[index]=particle.f_Animation;
			layer.f_FrameLength[index]=particle.f_AnimationTime;
			layer.f_AnimationMax[index]=particle.f_AnimationSteps;
			layer.f_RepeatAnimation[index]=particle.f_AnimationRepeat;
		}
	}
}
