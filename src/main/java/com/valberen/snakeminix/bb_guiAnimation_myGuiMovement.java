/*
 * Moves one GUI element between two offsets from its root position over a time span, and writes
 * the interpolated position into the manager's element on each update. g_new stores the offsets,
 * timing, curve type and angle. m_Start2 must run before any update, because it turns the offsets
 * into absolute coordinates and computes the distances. m_OnUpdate2 then takes a scene-relative
 * time and returns true once the span has passed. m_Stop places the element at the end point.
 */
package com.valberen.snakeminix;

class bb_guiAnimation_myGuiMovement extends bb_guiAnimation_myAnimation{
	int f_xStart;
	int f_yStart;
	int f_xEnd;
	int f_yEnd;
	/**
	 * Selects the curve in m_OnUpdate2: 0 is linear, 1 starts fast and slows, 2 starts slow and
	 * speeds up, and 3 and 4 use the angle-derived fields. Any other value leaves the offset at
	 * zero, so the element stays at its start until the span ends.
	 */
	int f_MovementType;
	float f_MoveSin;
	int f_fromX1;
	int f_fromY1;
	int f_toX2;
	int f_toY2;
	float f_distanceX;
	float f_distanceY;
	float f_optimumX;
	float f_optimumY;
	float f_optimumXAdd;
	float f_optimumYAdd;
	float f_optimum;
	bb_guiAnimation_myGuiMovement() {
		super();
		f_xStart = 0;
		f_yStart = 0;
		f_xEnd = 0;
		f_yEnd = 0;
		f_MovementType = 0;
		f_MoveSin = 0.0f;
		f_fromX1 = 0;
		f_fromY1 = 0;
		f_toX2 = 0;
		f_toY2 = 0;
		f_distanceX = 0.0f;
		f_distanceY = 0.0f;
		f_optimumX = 0.0f;
		f_optimumY = 0.0f;
		f_optimumXAdd = 0.0f;
		f_optimumYAdd = 0.0f;
		f_optimum = 0.0f;
	}
	public bb_guiAnimation_myGuiMovement g_new( int t__id,  int t__x1,  int t__x2,  int t__y1,  int t__y2,  int t__start,  int t__duration,  int t__moveID,  float t__moveSin,  boolean t__overwrite) {
		super.g_new();
		f_AnimatedGuiObjectID=t__id;
		f_xStart=t__x1;
		f_yStart=t__y1;
		f_xEnd=t__x2;
		f_yEnd=t__y2;
		f_MovementType=t__moveID;
		f_MoveSin=t__moveSin;
		f_AnimationStartPoint=t__start;
		f_AnimationTime=t__duration;
		f_overwriteDATA=t__overwrite;
		return this;
	}
	public bb_guiAnimation_myGuiMovement g_new2() {
		super.g_new();
		return this;
	}
	public void m_Start2( bb_guimanager_myGuiManager t__pointer) {
		int t_rX=t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_rootX;
		int t_rY=t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_rootY;
		f_fromX1=f_xStart+t_rX;
		f_fromY1=f_yStart+t_rY;
		f_toX2=f_xEnd+t_rX;
		f_toY2=f_yEnd+t_rY;
		f_distanceX=f_toX2-f_fromX1;
		f_distanceY=f_toY2-f_fromY1;
		// The angle fields are set only for angles from 0 to 90. Outside that range they keep
		// their earlier values, which are zero on a fresh object, and types 3 and 4 then produce
		// no movement.
		if (f_MoveSin>=0.0f && f_MoveSin<=90.0f) {
			f_optimumX=f_distanceX/((float)Math.sin(f_MoveSin*bb_std_lang.D2R));
			f_optimumY=f_distanceY/((float)Math.sin(f_MoveSin*bb_std_lang.D2R));
			f_optimumXAdd=f_optimumX-f_distanceX;
			f_optimumYAdd=f_optimumY-f_distanceY;
			// optimum is 180 minus the angle, so its sine equals the angle's sine and type 3 lands
			// exactly on the distance. For example, angle 30 and distance 100 give optimumX 200,
			// optimumXAdd 100 and optimum 150, and sin 150 times 200 is 100.
			f_optimum=90.0f-f_MoveSin+90.0f;
		}
		// Without overwrite, the element keeps its current position until the first update with a
		// non-negative time.
		if (f_overwriteDATA) {
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentX=f_fromX1;
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentY=f_fromY1;
		}
	}
	public void m_Stop( bb_guimanager_myGuiManager t__pointer) {
		t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentX=f_toX2;
		t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentY=f_toY2;
	}
	public boolean m_OnUpdate2( bb_guimanager_myGuiManager t__pointer,  int t__time) {
		// The time is relative to the scene. A negative value means the start delay has not passed
		// yet, so the position is untouched and false is returned.
		int t_CurrentTime=t__time-f_AnimationStartPoint;
		if (t_CurrentTime>=0) {
			if (t_CurrentTime>=f_AnimationTime) {
				t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentX=f_toX2;
				t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentY=f_toY2;
				return true;
			}
			float t_x=0.0f;
			float t_y=0.0f;
			// A zero duration never reaches this division, because any non-negative time already
			// takes the end branch above.
			float t_moveProceed=1.0f*t_CurrentTime/f_AnimationTime;
			if (f_MovementType==0) {
				t_x=f_distanceX*t_moveProceed;
				t_y=f_distanceY*t_moveProceed;
			} else {
				if (f_MovementType==1) {
					// Maps progress to 0 to 90 degrees. At half time the element has covered sin
					// 45, about 0.707 of the distance.
					t_moveProceed=t_moveProceed*90.0f;
					t_x=((float)Math.sin(bb_std_lang.D2R*t_moveProceed))*f_distanceX;
					t_y=((float)Math.sin(bb_std_lang.D2R*t_moveProceed))*f_distanceY;
				} else {
					if (f_MovementType==2) {
						// Uses 90 to 180 degrees, and subtracting the sine gives a slow start. At
						// half time the element has covered 1 minus sin 135, about 0.293 of the
						// distance.
						t_moveProceed=t_moveProceed*90.0f;
						t_moveProceed=t_moveProceed+90.0f;
						t_x=f_distanceX-((float)Math.sin(bb_std_lang.D2R*t_moveProceed))*f_distanceX;
						t_y=f_distanceY-((float)Math.sin(bb_std_lang.D2R*t_moveProceed))*f_distanceY;
					} else {
						if (f_MovementType==3) {
							t_moveProceed=t_moveProceed*f_optimum;
							t_x=((float)Math.sin(bb_std_lang.D2R*t_moveProceed))*f_optimumX;
							t_y=((float)Math.sin(bb_std_lang.D2R*t_moveProceed))*f_optimumY;
						} else {
							if (f_MovementType==4) {
								t_moveProceed=t_moveProceed*f_optimum;
								// Runs the angle back from optimum to 0. optimumX minus
								// optimumXAdd equals the distance, so with angle 30 the offset is
								// 200-100-100=0 at the start and 100 at the end.
								t_moveProceed=f_optimum-t_moveProceed;
								t_x=f_optimumX-f_optimumXAdd-((float)Math.sin(bb_std_lang.D2R*t_moveProceed))*f_optimumX;
								t_y=f_optimumY-f_optimumYAdd-((float)Math.sin(bb_std_lang.D2R*t_moveProceed))*f_optimumY;
							}
						}
					}
				}
			}
			// The int cast truncates toward zero.
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentX=(int)(f_fromX1+t_x);
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentY=(int)(f_fromY1+t_y);
		}
		return false;
	}
}
