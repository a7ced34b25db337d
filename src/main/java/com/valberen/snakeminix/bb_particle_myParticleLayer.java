/*
 * Keeps a fixed pool of particle slots as parallel arrays, one entry per field per slot. g_new
 * sizes every array and fills a stack of free slot numbers; m_AddParticle pops one and appends it
 * to the current list of live slots, and m_ClearParticle resets a slot and pushes it back.
 * m_OnUpdate walks the live list once per frame, ages, fades, moves, scales, rotates and animates
 * each particle, and copies survivors into the other of two live lists before switching to it;
 * m_OnRender then draws that list.
 */
package com.valberen.snakeminix;

class bb_particle_myParticleLayer extends Object{
	/**
	 * 1 removes particles whose y passes g_AppCalcY; 0 and other values have no effect in this
	 * class.
	 */
	int f_LayerBorder;
	int f_ParticleMax;
	int f_ParticleCount;
	/**
	 * Two lists of live slot numbers; f_CurrentParticleBuffer (0 or 1) picks the one in use, and
	 * f_ParticleCount is its length.
	 */
	int[][] f_aliveParticles = new int[0][];
	/**
	 * Stack of free slot numbers, with f_freePointer as the index of its top entry.
	 */
	int[] f_freeParticleIndex = new int[0];
	int f_freePointer;
	boolean[] f_activ;
	/**
	 * Spawn time from g_AppTime, not an age; the age is g_AppTime minus this.
	 */
	int[] f_age;
	int[] f_lifetime;
	float[] f_alpha;
	float[] f_x;
	float[] f_y;
	String[] f_img;
	float[] f_speedX;
	float[] f_speedY;
	float[] f_gravitationX;
	float[] f_gravitationY;
	float[] f_rotation;
	float[] f_rotationSpeed;
	float[] f_rotationGravi;
	int[] f_blendmode;
	float[] f_scaleX;
	float[] f_scaleY;
	float[] f_scaleXSpeed;
	float[] f_scaleYSpeed;
	boolean[] f_isAnimation;
	boolean[] f_RepeatAnimation;
	int[] f_CurrentFrame;
	int[] f_AnimationTimer;
	int[] f_FrameLength;
	int[] f_AnimationMax;
	float[] f_alphaMax;
	int[] f_blendIn;
	/**
	 * Age after which fading out starts, as computed by
	 * bb_particle_myParticle.m_SetBlendInformation.
	 */
	int[] f_blendOut;
	int f_CurrentParticleBuffer;
	public int[][] m_AllocBuffer(int layerLength) {
		int[][] tmp = new int[2][];
		for(int tmpI=0;tmpI<2;tmpI=tmpI+1){
			tmp[tmpI]=new int[layerLength];
		}
		return tmp;
	}
	/**
	 * Every array starts empty, so slots cannot be used until g_new sizes them; m_AddParticle
	 * before that fails on an array index.
	 */
	public bb_particle_myParticleLayer() {
		f_LayerBorder=0;
		f_ParticleMax=0;
		f_ParticleCount=0;
		f_freePointer=0;
		f_activ=new boolean[0];
		f_age=new int[0];
		f_lifetime=new int[0];
		f_alpha=new float[0];
		f_x=new float[0];
		f_y=new float[0];
		f_img=new String[0];
		f_speedX=new float[0];
		f_speedY=new float[0];
		f_gravitationX=new float[0];
		f_gravitationY=new float[0];
		f_rotation=new float[0];
		f_rotationSpeed=new float[0];
		f_rotationGravi=new float[0];
		f_blendmode=new int[0];
		f_scaleX=new float[0];
		f_scaleY=new float[0];
		f_scaleXSpeed=new float[0];
		f_scaleYSpeed=new float[0];
		f_isAnimation=new boolean[0];
		f_RepeatAnimation=new boolean[0];
		f_CurrentFrame=new int[0];
		f_AnimationTimer=new int[0];
		f_FrameLength=new int[0];
		f_AnimationMax=new int[0];
		f_alphaMax=new float[0];
		f_blendIn=new int[0];
		f_blendOut=new int[0];
		f_CurrentParticleBuffer=0;
	}
	/**
	 * A max below 10 is raised to 10. The free stack is filled in reverse, so with max 10 it holds
	 * 9..0 from bottom to top and the first m_AddParticle returns slot 0, then 1, and so on.
	 */
	public bb_particle_myParticleLayer g_new(int max, int border) {
		if (max<10) {
			max=10;
		}
		f_LayerBorder=border;
		f_ParticleMax=max;
		f_ParticleCount=0;
		f_aliveParticles=this.m_AllocBuffer(max);
		f_freeParticleIndex=(int[])bb_std_lang.resizeArray(f_freeParticleIndex,max);
		f_freePointer=max-1;
		f_activ=(boolean[])bb_std_lang.resizeArray(f_activ,max);
		f_age=(int[])bb_std_lang.resizeArray(f_age,max);
		f_lifetime=(int[])bb_std_lang.resizeArray(f_lifetime,max);
		f_alpha=(float[])bb_std_lang.resizeArray(f_alpha,max);
		f_x=(float[])bb_std_lang.resizeArray(f_x,max);
		f_y=(float[])bb_std_lang.resizeArray(f_y,max);
		f_img=(String[])bb_std_lang.resizeStringArray(f_img,max);
		f_speedX=(float[])bb_std_lang.resizeArray(f_speedX,max);
		f_speedY=(float[])bb_std_lang.resizeArray(f_speedY,max);
		f_gravitationX=(float[])bb_std_lang.resizeArray(f_gravitationX,max);
		f_gravitationY=(float[])bb_std_lang.resizeArray(f_gravitationY,max);
		f_rotation=(float[])bb_std_lang.resizeArray(f_rotation,max);
		f_rotationSpeed=(float[])bb_std_lang.resizeArray(f_rotationSpeed,max);
		f_rotationGravi=(float[])bb_std_lang.resizeArray(f_rotationGravi,max);
		f_blendmode=(int[])bb_std_lang.resizeArray(f_blendmode,max);
		f_scaleX=(float[])bb_std_lang.resizeArray(f_scaleX,max);
		f_scaleY=(float[])bb_std_lang.resizeArray(f_scaleY,max);
		f_scaleXSpeed=(float[])bb_std_lang.resizeArray(f_scaleXSpeed,max);
		f_scaleYSpeed=(float[])bb_std_lang.resizeArray(f_scaleYSpeed,max);
		f_isAnimation=(boolean[])bb_std_lang.resizeArray(f_isAnimation,max);
		f_RepeatAnimation=(boolean[])bb_std_lang.resizeArray(f_RepeatAnimation,max);
		f_CurrentFrame=(int[])bb_std_lang.resizeArray(f_CurrentFrame,max);
		f_AnimationTimer=(int[])bb_std_lang.resizeArray(f_AnimationTimer,max);
		f_FrameLength=(int[])bb_std_lang.resizeArray(f_FrameLength,max);
		f_AnimationMax=(int[])bb_std_lang.resizeArray(f_AnimationMax,max);
		f_alphaMax=(float[])bb_std_lang.resizeArray(f_alphaMax,max);
		f_blendIn=(int[])bb_std_lang.resizeArray(f_blendIn,max);
		f_blendOut=(int[])bb_std_lang.resizeArray(f_blendOut,max);
		for(int fill=0;fill<max;fill=fill+1){
			f_freeParticleIndex[fill]=max-1-fill;
		}
		return this;
	}
	/**
	 * Resets every field to spawn defaults and pushes the slot onto the free stack; it does not
	 * remove the slot from the live list, so callers must make sure it is dropped there, as
	 * m_OnUpdate does by not copying it.
	 */
	public void m_ClearParticle(int index) {
		f_activ[index]=false;
		f_age[index]=0;
		f_lifetime[index]=0;
		f_alpha[index]=1.0f;
		f_x[index]=0.0f;
		f_y[index]=0.0f;
		f_img[index]="";
		f_speedX[index]=0.0f;
		f_speedY[index]=0.0f;
		f_gravitationX[index]=0.0f;
		f_gravitationY[index]=0.0f;
		f_rotation[index]=0.0f;
		f_rotationGravi[index]=0.0f;
		f_rotationSpeed[index]=0.0f;
		f_blendmode[index]=0;
		f_scaleX[index]=1.0f;
		f_scaleY[index]=1.0f;
		f_scaleXSpeed[index]=0.0f;
		f_scaleYSpeed[index]=0.0f;
		f_isAnimation[index]=false;
		f_RepeatAnimation[index]=false;
		f_CurrentFrame[index]=0;
		f_FrameLength[index]=0;
		f_AnimationMax[index]=0;
		f_alphaMax[index]=0.0f;
		f_blendIn[index]=0;
		f_blendOut[index]=0;
		// return the slot to the free stack
		this.f_freePointer=this.f_freePointer+1;
		this.f_freeParticleIndex[this.f_freePointer]=index;
	}
	public void m_OnUpdate() {
		int foundParticle;
		foundParticle=0;
		int targetBuffer;
		// Survivors are written compactly into the other list, so removals need no shifting.
		targetBuffer=1-this.f_CurrentParticleBuffer;
		for(int upd=0;upd<this.f_ParticleCount;upd=upd+1){
			int pIndex;
			pIndex=this.f_aliveParticles[this.f_CurrentParticleBuffer][upd];
			int currentAge;
			currentAge=bb_myengine_myEngine.g_AppTime-this.f_age[pIndex];
			// Expired particles are freed and not copied, which drops them from the live list.
			if (currentAge>=this.f_lifetime[pIndex]) {
				this.m_ClearParticle(pIndex);
			} else {
				if (this.f_LayerBorder!=0) {
					// With border 1 a particle whose y exceeds g_AppCalcY is freed; continue skips
					// the copy, so it leaves the list.
					if (this.f_LayerBorder==1 && this.f_y[pIndex]>bb_myengine_myEngine.g_AppCalcY) {
						this.m_ClearParticle(pIndex);
						continue;
					}
				}
				// Fade-in: alpha rises linearly, so alphaMax 0.8, blendIn 200 and age 50 give 0.2.
				if (currentAge<this.f_blendIn[pIndex]) {
					this.f_alpha[pIndex]=this.f_alphaMax[pIndex]*currentAge/this.f_blendIn[pIndex];
					if (this.f_alpha[pIndex]>this.f_alphaMax[pIndex]) {
						this.f_alpha[pIndex]=this.f_alphaMax[pIndex];
					}
				} else if (currentAge>this.f_blendOut[pIndex]) {
					this.f_alpha[pIndex]=this.f_alphaMax[pIndex]-this.f_alphaMax[pIndex]*(currentAge-this.f_blendOut[pIndex])/(this.f_lifetime[pIndex]-this.f_blendOut[pIndex]);
					if (this.f_alpha[pIndex]<0.0f) {
						this.f_alpha[pIndex]=0.0f;
					}
				}
				// Force is added to velocity before velocity is added to position, each scaled by
				// g_AppSpeed, so a gravity change already acts on this frame's move.
				this.f_speedY[pIndex]+=this.f_gravitationY[pIndex]*bb_myengine_myEngine.g_AppSpeed;
				this.f_speedX[pIndex]+=this.f_gravitationX[pIndex]*bb_myengine_myEngine.g_AppSpeed;
				this.f_x[pIndex]+=this.f_speedX[pIndex]*bb_myengine_myEngine.g_AppSpeed;
				this.f_y[pIndex]+=this.f_speedY[pIndex]*bb_myengine_myEngine.g_AppSpeed;
				this.f_rotationSpeed[pIndex]+=this.f_rotationGravi[pIndex]*bb_myengine_myEngine.g_AppSpeed;
				this.f_rotation[pIndex]+=this.f_rotationSpeed[pIndex]*bb_myengine_myEngine.g_AppSpeed;
				this.f_scaleX[pIndex]+=this.f_scaleXSpeed[pIndex]*bb_myengine_myEngine.g_AppSpeed;
				this.f_scaleY[pIndex]+=this.f_scaleYSpeed[pIndex]*bb_myengine_myEngine.g_AppSpeed;
				// A frame advances once FrameLength of app time has passed since the last advance;
				// past the last frame a non-repeating animation stops on frame AnimationMax-1 and
				// a repeating one wraps to 0.
				if (this.f_isAnimation[pIndex] && bb_myengine_myEngine.g_AppTime-this.f_AnimationTimer[pIndex]>=this.f_FrameLength[pIndex]) {
					this.f_AnimationTimer[pIndex]=bb_myengine_myEngine.g_AppTime;
					this.f_CurrentFrame[pIndex]=this.f_CurrentFrame[pIndex]+1;
					if (this.f_CurrentFrame[pIndex]>this.f_AnimationMax[pIndex]-1) {
						if (!this.f_RepeatAnimation[pIndex]) {
							this.f_isAnimation[pIndex]=false;
							this.f_CurrentFrame[pIndex]=this.f_AnimationMax[pIndex]-1;
						} else {
							this.f_CurrentFrame[pIndex]=0;
						}
					}
				}
				// foundParticle counts survivors and is also the next write position in the target
				// list.
				foundParticle+=1;
				this.f_aliveParticles[targetBuffer][foundParticle-1]=pIndex;
			}
		}
		this.f_ParticleCount=foundParticle;
		// Switching lists only after the loop keeps m_OnRender and m_AddParticle on the list just
		// built.
		this.f_CurrentParticleBuffer=targetBuffer;
	}
	/**
	 * Pops the top free slot, stamps its spawn time and animation timer, and appends it to the
	 * current live list; other fields keep what the slot last held until the caller fills them.
	 * Callers must keep live particles to at most max, since this pops without checking the free
	 * stack.
	 */
	public int m_AddParticle() {
		int gIndex;
		gIndex=this.f_freeParticleIndex[this.f_freePointer];
		this.f_freePointer=this.f_freePointer-1;
		this.f_age[gIndex]=bb_myengine_myEngine.g_AppTime;
		this.f_scaleX[gIndex]=1.0f;
		this.f_scaleY[gIndex]=1.0f;
		this.f_CurrentFrame[gIndex]=0;
		this.f_AnimationTimer[gIndex]=bb_myengine_myEngine.g_AppTime;
		this.f_aliveParticles[this.f_CurrentParticleBuffer][this.f_ParticleCount]=gIndex;
		this.f_ParticleCount=this.f_ParticleCount+1;
		return gIndex;
	}
	/**
	 * Blend mode and alpha are set per particle and reset to 0 and 1 after each draw, so later
	 * drawing is unaffected; slots with alpha at or below zero are skipped.
	 */
	public void m_OnRender() {
		for(int render=0;render<this.f_ParticleCount;render=render+1){
			int pIndex;
			pIndex=this.f_aliveParticles[this.f_CurrentParticleBuffer][render];
			float sAlpha;
			sAlpha=this.f_alpha[pIndex];
			if (this.f_activ[pIndex] && sAlpha>0.0f) {
				bb_graphics.bb_graphics_SetAlpha(sAlpha);
				bb_graphics.bb_graphics_SetBlend(this.f_blendmode[pIndex]);
				bb_graphics.bb_graphics_DrawImage2(bb_particle_myParticle.g_ParticleImages.m_Get(this.f_img[pIndex]),this.f_x[pIndex],this.f_y[pIndex],this.f_rotation[pIndex],this.f_scaleX[pIndex],this.f_scaleY[pIndex],this.f_CurrentFrame[pIndex]);
				bb_graphics.bb_graphics_SetBlend(0);
				bb_graphics.bb_graphics_SetAlpha(1.0f);
			}
		}
	}
}
