/*
 * Runs a snake game on a 28 by 20 grid, plus the menus that lead into it, on top of the scene base
 * class. m_OnCreate builds the GUI, registers four levels, restores the saved settings and scores,
 * and sizes the field from the screen selector. m_OnUpdate drives a three-state machine: menu
 * events (state 1), a one-frame setup of a new run (state 0), and play (state 2). In play, button
 * and key input queues a direction, and each countdown tick calls m_MoveSnake. m_MoveSnake reads
 * and writes the shared f_GameField codes, and m_OnRender2 draws the snake, walls and items from
 * the same state.
 */
package com.valberen.snakeminix;

class bb_logic_Snubic extends bb_layer_myScene{
	/**
	 * Drives the sound toggle; it is persisted by m_SaveGameState and restored by m_LoadGameState.
	 */
	boolean f_isSoundActiv;
	/**
	 * Control scheme 1, 2 or 3, chosen with radio group 11; each value shows the GUI group of the
	 * same number during play.
	 */
	int f_CurrentControll;
	int f_CurrentLevelSelected;
	/**
	 * Speed setting, expected to be 1 to 5: it indexes bb_config_SnakeSpeed at
	 * f_CurrentSnakeSpeed-1 and multiplies the points per item.
	 */
	int f_CurrentSnakeSpeed;
	int f_LevelCount;
	bb_logic_sLevelObject[] f_GameLevels;
	bb_guimanager_myGuiManager f_GameGui;
	bb_particle_myParticleLayer f_GameParticle;
	/**
	 * Which menu page is shown: 1 for the main page, 2 for level selection, 0 while playing;
	 * m_SetMenu uses it to know which groups to take down.
	 */
	int f_MenuState;
	/**
	 * Name of the loaded world file, so m_LoadWorld can skip reparsing when the same world is
	 * asked for again.
	 */
	String f_CurrentWorld;
	/**
	 * Indexed [x][y] over 28 columns and 20 rows; 0 is free, 1 is a snake segment, 2 is a wall, 3
	 * is an item.
	 */
	int[][] f_GameField;
	int f_GameFieldWallSum;
	/**
	 * Pixel positions of each wall, precomputed by m_PlaceWall in step with f_GameFieldWallY and
	 * f_GameFieldWallSum, so rendering needs no grid scan.
	 */
	int[] f_GameFieldWallX;
	int[] f_GameFieldWallY;
	int f_GameFieldPosX;
	int f_WallOffset;
	int f_FieldSize;
	int f_GameFieldPosY;
	int f_GameFieldOffset;
	int f_ThemeOffsetX;
	int f_ThemeOffsetY;
	/**
	 * 1 is the menu, 0 is the one-frame setup of a new run, and 2 is play.
	 */
	int f_GameState;
	int f_GameSnakeLength;
	/**
	 * Segment 0 is the head. The capacity of 560 equals the 28 times 20 grid cells, so the snake
	 * can never outgrow the array.
	 */
	bb_logic_sBodyObject[] f_GameSnake;
	/**
	 * Direction codes: 1 moves up (y minus 1), 2 right, 3 down, 4 left.
	 */
	int f_GameSnakeDir;
	/**
	 * Set by m_SetGameOver, and consulted so that a quit does not save twice and 'R' cannot resume
	 * a lost game.
	 */
	boolean f_isGameOver;
	int f_GamePoints;
	int f_GamePointsBest;
	/**
	 * While true, the tick in m_OnUpdate does not move the snake; both pausing and game over set
	 * it.
	 */
	boolean f_GameBreak;
	bb_timer_myCountdown f_MovingCountDown;
	int f_GameItemSum;
	bb_logic_sGameItem[] f_GameItem;
	/**
	 * Direction requested since the last tick, or 0 for none; m_MoveSnake applies it at most once
	 * per tick and then clears it.
	 */
	int f_GameSnakeNextDir;
	public bb_logic_Snubic(){
		super();
		f_isSoundActiv=true;
		f_CurrentControll=1;
		f_CurrentLevelSelected=1;
		f_CurrentSnakeSpeed=3;
		f_LevelCount=0;
		f_GameLevels=new bb_logic_sLevelObject[0];
		f_GameGui=null;
		f_GameParticle=null;
		f_MenuState=0;
		f_CurrentWorld="";
		f_GameField=new int[0][];
		f_GameFieldWallSum=0;
		f_GameFieldWallX=new int[0];
		f_GameFieldWallY=new int[0];
		f_GameFieldPosX=0;
		f_WallOffset=0;
		f_FieldSize=0;
		f_GameFieldPosY=0;
		f_GameFieldOffset=0;
		f_ThemeOffsetX=0;
		f_ThemeOffsetY=0;
		f_GameState=1;
		f_GameSnakeLength=3;
		f_GameSnake=new bb_logic_sBodyObject[280*2];
		f_GameSnakeDir=2;
		f_isGameOver=false;
		f_GamePoints=0;
		f_GamePointsBest=0;
		f_GameBreak=false;
		f_MovingCountDown=null;
		f_GameItemSum=0;
		f_GameItem=new bb_logic_sGameItem[20];
		f_GameSnakeNextDir=0;
	}
	/**
	 * Builds the save text from tag-like gamevar entries for the four settings, plus one scores
	 * entry per level index. For example, sound on with speed 3 yields "<gamevar type=sound
	 * value=true />" followed by "<gamevar type=gamespeed value=3 />" among the others. The whole
	 * string is handed to bb_app_SaveState.
	 */
	public void m_SaveGameState(){
		String t_savestring="";
		if(f_isSoundActiv){
			t_savestring=t_savestring+("<gamevar type=sound value=true />");
		}else{
			t_savestring=t_savestring+("<gamevar type=sound value=false />");
		}
		t_savestring=t_savestring+("<gamevar type=controll value="+String.valueOf(f_CurrentControll)+" />");
		t_savestring=t_savestring+("<gamevar type=menulevel value="+String.valueOf(f_CurrentLevelSelected)+" />");
		t_savestring=t_savestring+("<gamevar type=gamespeed value="+String.valueOf(f_CurrentSnakeSpeed)+" />");
		for(int t_i=0;t_i<=f_LevelCount-1;t_i=t_i+1){
			t_savestring=t_savestring+("<scores id="+String.valueOf(t_i)+" score="+String.valueOf(f_GameLevels[t_i].f_bestscore)+" />");
		}
		bb_app.bb_app_SaveState(t_savestring);
	}
	@Override
	public bb_logic_Snubic g_new(){
		super.g_new();
		return this;
	}
	/**
	 * Grows f_GameLevels by one slot per call, so level IDs are 1-based in the order of
	 * registration. The path is later used as the world file name.
	 */
	public void m_AddLevel(String t_displayedName,String t_path,String t_highscoreID){
		f_LevelCount+=1;
		f_GameLevels=(bb_logic_sLevelObject[])bb_std_lang.resizeArray(f_GameLevels,f_LevelCount);
		bb_logic_sLevelObject t_nLevel=new bb_logic_sLevelObject().g_new(t_highscoreID,t_displayedName,t_path);
		f_GameLevels[f_LevelCount-1]=t_nLevel;
	}
	/**
	 * Parses the saved text back, with defaults taken from the attribute fallbacks. Levels must be
	 * registered first, because score entries index f_GameLevels directly; only ids 0 to 3 are
	 * applied. Integer.parseInt throws NumberFormatException if a numeric attribute is not a
	 * number, and that exception leaves this method.
	 */
	public void m_LoadGameState(){
		String t_lState=bb_app.bb_app_LoadState();
		if(t_lState.length()!=0){
			bb_config2_Config t_nSaveConfig=bb_config2.bb_config2_LoadConfig(t_lState);
			if(t_nSaveConfig!=null){
				bb_list_List t_nodeGameVar=t_nSaveConfig.m_FindNodesByName("gamevar");
				if(t_nodeGameVar!=null){
					bb_list_Enumerator2 t_varEnum=t_nodeGameVar.m_ObjectEnumerator();
					while(t_varEnum.m_HasNext()){
						bb_config2_ConfigNode t_allVars=t_varEnum.m_NextObject();
						String t_type=t_allVars.m_GetAttribute("type","");
						if(t_type.compareTo("sound")==0){
							String t_b_value=t_allVars.m_GetAttribute("value","false");
							// The saved text is "true" or "false", so the value is handed to the
							// engine's string-to-bool conversion.
							f_isSoundActiv=bb_myengine.bb_myengine_ConvertToBool(t_b_value,true);
						}else{
							if(t_type.compareTo("controll")==0){
								String t_i_value=t_allVars.m_GetAttribute("value","1");
								f_CurrentControll=Integer.parseInt((t_i_value).trim());
							}else{
								if(t_type.compareTo("menulevel")==0){
									String t_i_value2=t_allVars.m_GetAttribute("value","1");
									f_CurrentLevelSelected=Integer.parseInt((t_i_value2).trim());
								}else{
									if(t_type.compareTo("gamespeed")==0){
										String t_i_value3=t_allVars.m_GetAttribute("value","3");
										f_CurrentSnakeSpeed=Integer.parseInt((t_i_value3).trim());
									}
								}
							}
						}
					}
				}
				bb_list_List t_nodeScores=t_nSaveConfig.m_FindNodesByName("scores");
				if(t_nodeScores!=null){
					bb_list_Enumerator2 t_scoreEnum=t_nodeScores.m_ObjectEnumerator();
					while(t_scoreEnum.m_HasNext()){
						bb_config2_ConfigNode t_allScores=t_scoreEnum.m_NextObject();
						String t_id=t_allScores.m_GetAttribute("id","-1");
						int t_i_id=Integer.parseInt((t_id).trim());
						String t_score=t_allScores.m_GetAttribute("score","0");
						int t_i_score=Integer.parseInt((t_score).trim());
						if(t_i_id>=0 && t_i_id<=3){
							f_GameLevels[t_i_id].f_bestscore=t_i_score;
						}
					}
				}
			}
		}
	}
	/**
	 * With t_all false, only walls (code 2) survive, which is how a run is reset without reparsing
	 * the world. With t_all true, everything is cleared and f_CurrentWorld is forgotten, so the
	 * next m_LoadWorld rereads its file.
	 */
	public void m_ClearField(boolean t_all){
		int t_x;
		int t_y;
		if(t_all){
			f_CurrentWorld="";
		}
		for(t_x=0;t_x<=27;t_x=t_x+1){
			for(t_y=0;t_y<=19;t_y=t_y+1){
				if(t_all){
					f_GameField[t_x][t_y]=0;
				}else{
					if(f_GameField[t_x][t_y]!=2){
						f_GameField[t_x][t_y]=0;
					}
				}
			}
		}
	}
	/**
	 * Coordinates outside the 28 by 20 grid are silently ignored. The pixel spot is worked out
	 * here: with the screen selector parsing to 1 (PosX 20, PosY 95, FieldSize 10, WallOffset 3),
	 * a wall at (5,0) is drawn at 20-3+50=67, 95-3+0=92.
	 */
	public void m_PlaceWall(int t_x,int t_y){
		if(t_x<0 || t_y<0 || t_x>=28 || t_y>=20){
			return;
		}
		f_GameField[t_x][t_y]=2;
		f_GameFieldWallSum+=1;
		f_GameFieldWallX=(int[])bb_std_lang.resizeArray(f_GameFieldWallX,f_GameFieldWallSum);
		f_GameFieldWallY=(int[])bb_std_lang.resizeArray(f_GameFieldWallY,f_GameFieldWallSum);
		// The layout fields are read at call time, so walls must be placed after m_OnCreate has
		// set them.
		f_GameFieldWallX[f_GameFieldWallSum-1]=f_GameFieldPosX-f_WallOffset+f_FieldSize*t_x;
		f_GameFieldWallY[f_GameFieldWallSum-1]=f_GameFieldPosY-f_WallOffset+f_FieldSize*t_y;
	}
	/**
	 * Reads world/<name>.txt as at least 20 lines of at least 28 comma-separated numbers. Line
	 * index is y, column index is x, and a cell value of 1 becomes a wall. A line with fewer than
	 * 28 cells adds no walls for that row, and fewer than 20 lines yields an empty field. The
	 * return value is always 0.
	 */
	public int m_LoadWorld(String t_name){
		if(f_CurrentWorld.compareTo(t_name)!=0){
			String t_levelData=bb_app.bb_app_LoadString(("world/"+t_name+".txt"));
			m_ClearField(true);
			// The wall lists are reset alongside the grid; otherwise stale wall sprites from the
			// previous world would still be drawn.
			if(f_GameFieldWallSum>0){
				f_GameFieldWallX=new int[0];
				f_GameFieldWallY=new int[0];
				f_GameFieldWallSum=0;
			}
			// An empty file leaves f_CurrentWorld as "", so a later call with the same name tries
			// again instead of being skipped.
			if(t_levelData.compareTo("")!=0){
				f_CurrentWorld=t_name;
				String[] t_worldRows=bb_std_lang.split(t_levelData,"\n");
				if(bb_std_lang.arrayLength(t_worldRows)>=20){
					int t_rw=0;
					int t_cn=0;
					while(t_rw<=19){
						String[] t_cells=bb_std_lang.split(t_worldRows[t_rw],",");
						if(bb_std_lang.arrayLength(t_cells)>=28){
							while(t_cn<=27){
								int t_cell=Integer.parseInt((t_cells[t_cn]).trim());
								if(t_cell==1){
									m_PlaceWall(t_cn,t_rw);
								}
								t_cn=t_cn+1;
							}
						}
						t_rw=t_rw+1;
						t_cn=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Takes a 1-based level ID; out-of-range values are ignored. It updates the level title image
	 * and best-score display, then loads that level's world, which the level menu previews as wall
	 * sprites.
	 */
	public void m_SetLevel(int t_nID){
		if(t_nID>0 && t_nID<=f_LevelCount){
			String t_levelPath=f_GameLevels[t_nID-1].f_path;
			f_GameGui.m_SetObjectImage("imglevelname",f_GameLevels[t_nID-1].f_imgName);
			f_GameGui.m_SetObjectValue("pointdisplay",String.valueOf(f_GameLevels[t_nID-1].f_bestscore));
			m_LoadWorld(t_levelPath);
		}
	}
	/**
	 * Locks the previous-level button on the first level and the next-level button on the last
	 * one. For example, with 4 levels and ID 4, only plevel stays usable.
	 */
	public void m_UpdateMenuLevel(int t_nID){
		if(t_nID<=1){
			f_GameGui.m_SetObjectLock("plevel");
		}else{
			f_GameGui.m_SetObjectUnlock("plevel");
		}
		if(t_nID>=f_LevelCount){
			f_GameGui.m_SetObjectLock("nlevel");
		}else{
			f_GameGui.m_SetObjectUnlock("nlevel");
		}
	}
	public void m_SetLevelMenu(){
		m_SetLevel(f_CurrentLevelSelected);
		m_UpdateMenuLevel(f_CurrentLevelSelected);
	}
	/**
	 * Takes down the groups of the current page before switching, then shows the new page's
	 * groups. Page 0 shows nothing, which is the state during play. Page 2 also selects and loads
	 * the current level, so its walls exist for the preview render.
	 */
	public void m_SetMenu(int t_new){
		if(f_MenuState==1){
			f_GameGui.m_RemoveGuiGroupFromRenderList(10);
			f_GameGui.m_RemoveGuiGroupFromRenderList(11);
			f_GameGui.m_RemoveGuiGroupFromRenderList(45);
		}else{
			if(f_MenuState==2){
				f_GameGui.m_RemoveGuiGroupFromRenderList(12);
				f_GameGui.m_RemoveGuiGroupFromRenderList(15);
				f_GameGui.m_RemoveGuiGroupFromRenderList(18);
				f_GameGui.m_RemoveGuiObjectFromRenderList("pointdisplay");
				f_GameGui.m_RemoveGuiObjectFromRenderList("ibestscore2");
			}
		}
		f_MenuState=t_new;
		if(t_new==1){
			f_GameGui.m_SetGuiGroupToRenderList(10);
			f_GameGui.m_SetGuiGroupToRenderList(45);
			f_GameGui.m_SetGuiGroupToRenderList(11);
			// Syncs the radio buttons with the restored settings, since these may differ from the
			// GUI defaults.
			f_GameGui.m_SetRadioButtonState(11,f_CurrentControll);
		}else{
			if(t_new==2){
				f_GameGui.m_SetGuiGroupToRenderList(18);
				f_GameGui.m_SetGuiGroupToRenderList(12);
				f_GameGui.m_SetGuiGroupToRenderList(15);
				f_GameGui.m_SetRadioButtonState(15,f_CurrentSnakeSpeed);
				f_GameGui.m_SetGuiElementToRenderList("pointdisplay");
				f_GameGui.m_SetGuiElementToRenderList("ibestscore2");
				m_SetLevelMenu();
			}
		}
	}
	/**
	 * Order matters here. Levels are added before m_LoadGameState, because restored scores index
	 * them. The field array and pixel layout are only set at the end, which works because page 1
	 * loads no world; m_LoadWorld first runs when page 2 opens.
	 */
	@Override
	public void m_OnCreate(){
		f_GameGui=new bb_guimanager_myGuiManager().g_new(2,60);
		f_GameGui.m_LoadFromData("cmenu");
		f_GameParticle=new bb_particle_myParticleLayer().g_new(100,0);
		bb_particle.bb_particle_LoadParticleAsset("gameparticle");
		m_AddLevel("itextlevelopen","openworld","");
		m_AddLevel("itextlevelclosed","closedworld","");
		m_AddLevel("itextlevelworld3","world3","");
		m_AddLevel("itextlevellab","labyrinth","");
		m_LoadGameState();
		if(f_isSoundActiv){
			// The toggle's value is the inverse of f_isSoundActiv. This matches m_OnUpdate, where
			// a value of 0 turns sound on.
			f_GameGui.m_SetObjectValue2("msoundsetting",false);
			bb_myengine_myEngine.g_EnableSound();
		}else{
			f_GameGui.m_SetObjectValue2("msoundsetting",true);
			bb_myengine_myEngine.g_DisableSound();
		}
		m_SetMenu(1);
		// Tick intervals for speeds 1 to 5, read at index speed-1; a higher speed gives a shorter
		// wait, e.g. speed 3 uses 110.
		bb_config.bb_config_SnakeSpeed[0]=150;
		bb_config.bb_config_SnakeSpeed[1]=125;
		bb_config.bb_config_SnakeSpeed[2]=110;
		bb_config.bb_config_SnakeSpeed[3]=95;
		bb_config.bb_config_SnakeSpeed[4]=70;
		bb_random.bb_random_Seed=bb_app.bb_app_Millisecs();
		// The screen selector string is parsed as an integer and scales every layout value. For
		// example, with 2, cells are 20 pixels and the field starts at (40,190).
		f_GameField=bb_myengine.bb_myengine_InArr2D(28,20);
		f_GameFieldPosX=Integer.parseInt((bb_myengine_myEngine.g_ScreenSelector).trim())*20;
		f_GameFieldPosY=Integer.parseInt((bb_myengine_myEngine.g_ScreenSelector).trim())*95;
		f_GameFieldOffset=Integer.parseInt((bb_myengine_myEngine.g_ScreenSelector).trim())*20;
		f_FieldSize=Integer.parseInt((bb_myengine_myEngine.g_ScreenSelector).trim())*10;
		f_WallOffset=Integer.parseInt((bb_myengine_myEngine.g_ScreenSelector).trim())*3;
		f_ThemeOffsetX=Integer.parseInt((bb_myengine_myEngine.g_ScreenSelector).trim())*4;
		f_ThemeOffsetY=Integer.parseInt((bb_myengine_myEngine.g_ScreenSelector).trim())*4;
	}
	/**
	 * Clamps at level 1, and in that case skips the GUI refresh, because the displayed level did
	 * not change.
	 */
	public void m_SetPreviousLevel(){
		f_CurrentLevelSelected-=1;
		if(f_CurrentLevelSelected<1){
			f_CurrentLevelSelected=1;
		}else{
			m_SetLevel(f_CurrentLevelSelected);
			m_UpdateMenuLevel(f_CurrentLevelSelected);
		}
	}
	/**
	 * Like m_SetPreviousLevel, clamped at f_LevelCount.
	 */
	public void m_SetNextLevel(){
		f_CurrentLevelSelected+=1;
		if(f_CurrentLevelSelected>f_LevelCount){
			f_CurrentLevelSelected=f_LevelCount;
		}else{
			m_SetLevel(f_CurrentLevelSelected);
			m_UpdateMenuLevel(f_CurrentLevelSelected);
		}
	}
	/**
	 * Drops all segments and restores the starting length of 3 and the rightward direction. Grid
	 * cells are not touched here; m_ClearField handles those.
	 */
	public void m_ClearSnake(){
		for(int t_i=0;t_i<=f_GameSnakeLength-1;t_i=t_i+1){
			f_GameSnake[t_i]=null;
		}
		f_GameSnakeLength=3;
		f_GameSnakeDir=2;
	}
	/**
	 * Only acts with control scheme 3. Direction 1 stands for vertical travel, disabling the big
	 * up and down buttons, since reversing or repeating the axis is pointless; 2 stands for
	 * horizontal travel and disables left and right. The return value is always 0.
	 */
	public int m_SetBigArrow(int t_dir){
		if(f_CurrentControll==3){
			if(t_dir==1){
				f_GameGui.m_DisableObject("gotopbig");
				f_GameGui.m_DisableObject("godownbig");
				f_GameGui.m_EnableObject("goleftbig");
				f_GameGui.m_EnableObject("gorightbig");
			}else{
				if(t_dir==2){
					f_GameGui.m_DisableObject("goleftbig");
					f_GameGui.m_DisableObject("gorightbig");
					f_GameGui.m_EnableObject("gotopbig");
					f_GameGui.m_EnableObject("godownbig");
				}
			}
		}
		return 0;
	}
	/**
	 * Shows the GUI group matching the chosen control scheme. Scheme 3 starts with the big
	 * horizontal arrows disabled, matching the initial rightward heading.
	 */
	public void m_ActivateControll(){
		if(f_CurrentControll==1){
			f_GameGui.m_SetGuiGroupToRenderList(1);
		}else{
			if(f_CurrentControll==2){
				f_GameGui.m_SetGuiGroupToRenderList(2);
			}else{
				if(f_CurrentControll==3){
					f_GameGui.m_SetGuiGroupToRenderList(3);
					m_SetBigArrow(2);
				}
			}
		}
	}
	/**
	 * Grows the item list by exactly one and marks the cell with code 3, which is how m_MoveSnake
	 * detects a pickup. A particle effect plays at the cell's pixel position.
	 */
	public void m_PlaceItem(int t_x,int t_y){
		f_GameItemSum+=1;
		f_GameItem=(bb_logic_sGameItem[])bb_std_lang.resizeArray(f_GameItem,f_GameItemSum);
		f_GameItem[f_GameItemSum-1]=new bb_logic_sGameItem().g_new(t_x,t_y);
		f_GameField[t_x][t_y]=3;
		bb_particle_myParticle.g_ShowParticle("pring",f_GameParticle,f_GameFieldPosX-f_ThemeOffsetX+f_FieldSize*t_x,f_GameFieldPosY-f_ThemeOffsetY+f_FieldSize*t_y,0);
	}
	/**
	 * Retries random cells until one holds 0, so it returns only if some cell is free. Walls,
	 * snake cells and items are all avoided by that check.
	 */
	public void m_GenerateItem(){
		int t_gX=0;
		int t_gY=0;
		boolean t_posFound=false;
		while(!t_posFound){
			t_gX=bb_myrandom_myRandom.g_RandInteger(0,27);
			t_gY=bb_myrandom_myRandom.g_RandInteger(0,19);
			if(f_GameField[t_gX][t_gY]==0){
				t_posFound=true;
			}
		}
		m_PlaceItem(t_gX,t_gY);
	}
	/**
	 * Starts three segments at (14,12), (13,12), (12,12), heading right. The head's and body's
	 * cells are marked in the field, so the first item lands on a free cell; the tail's cell holds
	 * 0, as after every move.
	 */
	public void m_InitSnake(){
		f_GameSnakeLength=3;
		f_GameSnakeDir=2;
		for(int t_i=0;t_i<=f_GameSnakeLength-1;t_i=t_i+1){
			f_GameSnake[t_i]=new bb_logic_sBodyObject().g_new();
			f_GameSnake[t_i].f_x=14-t_i;
			f_GameSnake[t_i].f_y=12;
			if(t_i<f_GameSnakeLength-1){
				f_GameField[14-t_i][12]=1;
			}
		}
		m_GenerateItem();
	}
	public void m_UnlockControll(){
		f_GameGui.m_SetObjectUnlock("gotop");
		f_GameGui.m_SetObjectUnlock("godown");
		f_GameGui.m_SetObjectUnlock("goleft");
		f_GameGui.m_SetObjectUnlock("goright");
		f_GameGui.m_SetObjectUnlock("gotop2");
		f_GameGui.m_SetObjectUnlock("godown2");
		f_GameGui.m_SetObjectUnlock("goleft2");
		f_GameGui.m_SetObjectUnlock("goright2");
		f_GameGui.m_SetObjectUnlock("gotopbig");
		f_GameGui.m_SetObjectUnlock("godownbig");
		f_GameGui.m_SetObjectUnlock("goleftbig");
		f_GameGui.m_SetObjectUnlock("gorightbig");
	}
	public void m_HideBreak(){
		f_GameGui.m_RemoveGuiGroupFromRenderList(23);
		f_GameGui.m_RemoveGuiGroupFromRenderList(21);
		f_GameGui.m_RemoveGuiGroupFromRenderList(20);
	}
	/**
	 * Undoes m_BreakGame: resumes the engine, unlocks the direction buttons and the back button,
	 * hides the pause overlay, and clears f_GameBreak so ticks move the snake again.
	 */
	public void m_ResumeGame(){
		f_GameGui.m_SetObjectUnlock("bbackspace");
		bb_myengine_myEngine.g_Resume();
		m_UnlockControll();
		m_HideBreak();
		f_GameBreak=false;
	}
	/**
	 * Keeps the higher of the stored level best and this run's best, then rewrites the whole save,
	 * settings included.
	 */
	public void m_SaveScore(){
		if(f_GameLevels[f_CurrentLevelSelected-1].f_bestscore<f_GamePointsBest){
			f_GameLevels[f_CurrentLevelSelected-1].f_bestscore=f_GamePointsBest;
		}
		m_SaveGameState();
	}
	public void m_HideGameOver(){
		f_GameGui.m_RemoveGuiGroupFromRenderList(22);
		f_GameGui.m_RemoveGuiGroupFromRenderList(21);
		f_GameGui.m_RemoveGuiGroupFromRenderList(20);
	}
	/**
	 * Zeroes every item cell and empties the list, so a later m_ClearField(false) or
	 * m_GenerateItem sees those cells as free.
	 */
	public void m_ClearItem(){
		for(int t_i=0;t_i<=f_GameItemSum-1;t_i=t_i+1){
			if(f_GameItem[t_i]!=null){
				f_GameField[f_GameItem[t_i].f_x][f_GameItem[t_i].f_y]=0;
				f_GameItem[t_i]=null;
			}
		}
		f_GameItemSum=0;
	}
	public void m_DeactivateControll(){
		if(f_CurrentControll==1){
			f_GameGui.m_RemoveGuiGroupFromRenderList(1);
		}else{
			if(f_CurrentControll==2){
				f_GameGui.m_RemoveGuiGroupFromRenderList(2);
			}else{
				if(f_CurrentControll==3){
					f_GameGui.m_EnableObject("goleftbig");
					f_GameGui.m_EnableObject("gorightbig");
					f_GameGui.m_EnableObject("gotopbig");
					f_GameGui.m_EnableObject("godownbig");
					f_GameGui.m_RemoveGuiGroupFromRenderList(3);
				}
			}
		}
	}
	/**
	 * Full teardown back to the menu: overlays are hidden, the grid is reset except for walls, the
	 * snake and items are cleared, the control group is removed, and the tick timer is dropped.
	 * Setting f_GameState to 1 returns m_OnUpdate to menu handling; the caller opens page 1.
	 */
	public void m_QuitGame(){
		f_GameGui.m_SetObjectUnlock("bbackspace");
		f_GameGui.m_RemoveGuiObjectFromRenderList("bbackspace");
		f_GameGui.m_RemoveGuiGroupFromRenderList(38);
		f_GameState=1;
		bb_myengine_myEngine.g_Resume();
		m_UnlockControll();
		m_HideBreak();
		m_HideGameOver();
		m_ClearField(false);
		m_ClearSnake();
		m_ClearItem();
		m_DeactivateControll();
		f_MovingCountDown=null;
	}
	/**
	 * Sets f_GameState to 0, so the next m_OnUpdate reruns setup, which creates a new timer and
	 * snake. The control group is left shown, and the big arrows are reset to match the initial
	 * rightward heading. The return value is always 0.
	 */
	public int m_RestartGame(){
		f_GameGui.m_SetObjectUnlock("bbackspace");
		f_GameGui.m_RemoveGuiObjectFromRenderList("bbackspace");
		f_GameGui.m_RemoveGuiGroupFromRenderList(38);
		f_GameState=0;
		bb_myengine_myEngine.g_Resume();
		m_UnlockControll();
		m_HideGameOver();
		m_ClearField(false);
		m_ClearSnake();
		m_ClearItem();
		m_SetBigArrow(2);
		f_MovingCountDown=null;
		return 0;
	}
	public void m_LockControll(){
		f_GameGui.m_SetObjectLock("gotop");
		f_GameGui.m_SetObjectLock("godown");
		f_GameGui.m_SetObjectLock("goleft");
		f_GameGui.m_SetObjectLock("goright");
		f_GameGui.m_SetObjectLock("gotop2");
		f_GameGui.m_SetObjectLock("godown2");
		f_GameGui.m_SetObjectLock("goleft2");
		f_GameGui.m_SetObjectLock("goright2");
		f_GameGui.m_SetObjectLock("gotopbig");
		f_GameGui.m_SetObjectLock("godownbig");
		f_GameGui.m_SetObjectLock("goleftbig");
		f_GameGui.m_SetObjectLock("gorightbig");
	}
	public void m_ShowBreak(){
		f_GameGui.m_SetGuiGroupToRenderList(20);
		f_GameGui.m_SetGuiGroupToRenderList(21);
		f_GameGui.m_SetGuiGroupToRenderList(23);
	}
	/**
	 * Pauses the engine and locks all twelve direction buttons and the back button, so no input
	 * queues a turn while paused. Setting f_GameBreak also stops the tick in m_OnUpdate.
	 */
	public void m_BreakGame(){
		f_GameGui.m_SetObjectLock("bbackspace");
		bb_myengine_myEngine.g_Break();
		m_LockControll();
		m_ShowBreak();
		f_GameBreak=true;
	}
	/**
	 * Linear search of the item list by cell. It returns the index of the first match, or 0 when
	 * nothing matches.
	 */
	public int m_FindItem(int t_x,int t_y){
		int t_i;
		for(t_i=0;t_i<=f_GameItemSum-1;t_i=t_i+1){
			if(f_GameItem[t_i].f_x==t_x && f_GameItem[t_i].f_y==t_y){
				return t_i;
			}
		}
		return 0;
	}
	/**
	 * Removes an item by moving the last item into its slot, so list order is not kept. For
	 * example, deleting index 0 from [A,B,C] leaves A's slot holding C and the count at 2.
	 */
	public void m_DeleteItem(int t_id){
		int t_delX=f_GameItem[t_id].f_x;
		int t_delY=f_GameItem[t_id].f_y;
		f_GameField[t_delX][t_delY]=0;
		if(t_id!=f_GameItemSum-1){
			f_GameItem[t_id]=f_GameItem[f_GameItemSum-1];
		}else{
			f_GameItem[t_id]=null;
		}
		f_GameItemSum-=1;
	}
	/**
	 * Each item is worth ten times the speed setting, e.g. 30 points at speed 3. The run best is
	 * raised live, so the second display updates as soon as it is passed.
	 */
	public void m_PickUpItem(int t_x,int t_y){
		int t_id=m_FindItem(t_x,t_y);
		if(t_id!=-1){
			m_DeleteItem(t_id);
			f_GamePoints+=f_CurrentSnakeSpeed*10;
			f_GameGui.m_SetObjectValue("pointdisplay",String.valueOf(f_GamePoints));
			if(f_GamePoints>f_GamePointsBest){
				f_GamePointsBest=f_GamePoints;
				f_GameGui.m_SetObjectValue("pointdisplay2",String.valueOf(f_GamePointsBest));
			}
			bb_particle_myParticle.g_ShowParticle("pcollect",f_GameParticle,f_GameFieldPosX-f_ThemeOffsetX+f_FieldSize*t_x,f_GameFieldPosY-f_ThemeOffsetY+f_FieldSize*t_y,120);
			bb_particle_myParticle.g_ShowParticle("pcollect",f_GameParticle,f_GameFieldPosX-f_ThemeOffsetX+f_FieldSize*t_x,f_GameFieldPosY-f_ThemeOffsetY+f_FieldSize*t_y,240);
			bb_particle_myParticle.g_ShowParticle("pcollect",f_GameParticle,f_GameFieldPosX-f_ThemeOffsetX+f_FieldSize*t_x,f_GameFieldPosY-f_ThemeOffsetY+f_FieldSize*t_y,1);
			bb_myengine_myEngine.g_StartSound("spickup");
		}
	}
	public void m_ShowGameOver(){
		f_GameGui.m_SetGuiGroupToRenderList(20);
		f_GameGui.m_SetGuiGroupToRenderList(21);
		f_GameGui.m_SetGuiGroupToRenderList(22);
	}
	/**
	 * Setting f_GameBreak halts ticks, and f_isGameOver blocks 'R' from resuming. The score is
	 * saved here, so a later quit need not save again.
	 */
	public void m_SetGameOver(){
		bb_myengine_myEngine.g_StartSound("sgameover");
		m_LockControll();
		m_ShowGameOver();
		f_GameBreak=true;
		f_isGameOver=true;
		m_SaveScore();
	}
	/**
	 * Moves the snake one cell per tick and returns 1 on a move, 3 on a collision (game over) and
	 * 0 if the direction is not one of 1 to 4. A queued turn is applied first unless it points
	 * straight back, e.g. a request for 4 (left) while heading 2 (right) is dropped. The t_oldPos
	 * pair first holds the head's target cell and then carries each segment's previous cell down
	 * the body.
	 */
	public int m_MoveSnake(){
		int t_result=3;
		boolean t_moving=false;
		int t_oldPosX=0;
		int t_oldPosY=0;
		int t_newPosX=0;
		int t_newPosY=0;
		if(f_GameSnakeNextDir!=0){
			if(f_GameSnakeNextDir==1){
				if(f_GameSnakeDir!=3){
					f_GameSnakeDir=f_GameSnakeNextDir;
					m_SetBigArrow(1);
				}
			}
			if(f_GameSnakeNextDir==3){
				if(f_GameSnakeDir!=1){
					f_GameSnakeDir=f_GameSnakeNextDir;
					m_SetBigArrow(1);
				}
			}
			if(f_GameSnakeNextDir==4){
				if(f_GameSnakeDir!=2){
					f_GameSnakeDir=f_GameSnakeNextDir;
					m_SetBigArrow(2);
				}
			}
			if(f_GameSnakeNextDir==2){
				if(f_GameSnakeDir!=4){
					f_GameSnakeDir=f_GameSnakeNextDir;
					m_SetBigArrow(2);
				}
			}
			f_GameSnakeNextDir=0;
		}
		// Edges wrap: heading up from row 0 goes to row 19, and heading right from column 27 goes
		// to column 0. Walls are the only barrier.
		if(f_GameSnakeDir==1){
			if(f_GameSnake[0].f_y>0){
				t_moving=true;
				t_oldPosX=f_GameSnake[0].f_x;
				t_oldPosY=f_GameSnake[0].f_y-1;
			}else{
				if(f_GameSnake[0].f_y==0){
					t_moving=true;
					t_oldPosX=f_GameSnake[0].f_x;
					t_oldPosY=19;
				}
			}
		}else{
			if(f_GameSnakeDir==3){
				if(f_GameSnake[0].f_y<19){
					t_moving=true;
					t_oldPosX=f_GameSnake[0].f_x;
					t_oldPosY=f_GameSnake[0].f_y+1;
				}else{
					if(f_GameSnake[0].f_y==19){
						t_moving=true;
						t_oldPosX=f_GameSnake[0].f_x;
						t_oldPosY=0;
					}
				}
			}else{
				if(f_GameSnakeDir==4){
					if(f_GameSnake[0].f_x>0){
						t_moving=true;
						t_oldPosX=f_GameSnake[0].f_x-1;
						t_oldPosY=f_GameSnake[0].f_y;
					}else{
						if(f_GameSnake[0].f_x==0){
							t_moving=true;
							t_oldPosX=27;
							t_oldPosY=f_GameSnake[0].f_y;
						}
					}
				}else{
					if(f_GameSnakeDir==2){
						if(f_GameSnake[0].f_x<27){
							t_moving=true;
							t_oldPosX=f_GameSnake[0].f_x+1;
							t_oldPosY=f_GameSnake[0].f_y;
						}else{
							if(f_GameSnake[0].f_x==27){
								t_moving=true;
								t_oldPosX=0;
								t_oldPosY=f_GameSnake[0].f_y;
							}
						}
					}
				}
			}
		}
		if(t_moving){
			boolean t_growSnake=false;
			boolean t_newItem=false;
			// The target is checked before any segment moves. The tail's cell holds 0, so the head
			// may enter the cell the tail is vacating this same tick.
			if(f_GameField[t_oldPosX][t_oldPosY]==3){
				m_PickUpItem(t_oldPosX,t_oldPosY);
				t_growSnake=true;
				t_newItem=true;
			}else{
				if(f_GameField[t_oldPosX][t_oldPosY]==1 || f_GameField[t_oldPosX][t_oldPosY]==2){
					m_SetGameOver();
					return t_result;
				}
			}
			// Each segment takes the previous cell of the one before it and marks it 1. The last
			// segment's new cell is then reset to 0, which keeps the tail cell free between moves.
			for(int t_i=0;t_i<=f_GameSnakeLength-1;t_i=t_i+1){
				t_newPosX=t_oldPosX;
				t_newPosY=t_oldPosY;
				t_oldPosX=f_GameSnake[t_i].f_x;
				t_oldPosY=f_GameSnake[t_i].f_y;
				f_GameSnake[t_i].f_x=t_newPosX;
				f_GameSnake[t_i].f_y=t_newPosY;
				f_GameField[t_newPosX][t_newPosY]=1;
				if(t_i==f_GameSnakeLength-1){
					f_GameField[t_newPosX][t_newPosY]=0;
				}
			}
			// Trace: a length-3 snake at x 14,13,12 on row 12 eats at 15, moves to 15,14,13, and
			// gains a fourth segment stacked at 13. That cell is marked 1, so on the next tick the
			// stacked segment stays at 13 while the others advance.
			if(t_growSnake){
				f_GameSnakeLength+=1;
				f_GameSnake[f_GameSnakeLength-1]=new bb_logic_sBodyObject().g_new();
				f_GameSnake[f_GameSnakeLength-1].f_x=t_newPosX;
				f_GameSnake[f_GameSnakeLength-1].f_y=t_newPosY;
				f_GameField[t_newPosX][t_newPosY]=1;
			}
			// Runs after growth has marked every segment's cell, so the new item cannot land under
			// the snake.
			if(t_newItem){
				m_GenerateItem();
			}
			t_result=1;
		}else{
			t_result=0;
		}
		return t_result;
	}
	@Override
	public void m_OnUpdate(){
		f_GameGui.m_OnUpdate();
		f_GameParticle.m_OnUpdate();
		if(f_GameState==1){
			if(bb_myengine_myEngine.g_isAppEvent){
				int t_event=bb_myengine_myEngine.g_AppEvent;
				// Event 4 is ignored but still cleared below. Event 1 is a button press, 3 is a
				// radio group change reported by group number, and 2 is the toggle.
				if(t_event!=4){
					if(t_event==1){
						String t_button=bb_myengine_myEngine.g_AppEventObject;
						if(t_button.compareTo("mnewgame")==0){
							m_SetMenu(2);
						}else{
							if(t_button.compareTo("plevel")==0){
								m_SetPreviousLevel();
							}else{
								if(t_button.compareTo("nlevel")==0){
									m_SetNextLevel();
								}else{
									if(t_button.compareTo("bstartlevel")==0){
										// Hides the menu pages and switches to setup, which runs
										// on the next frame.
										m_SetMenu(0);
										f_GameState=0;
									}else{
										if(t_button.compareTo("btwitter")==0){
											utils.OpenBrowser("http://twitter.example/gamestudio");
										}else{
											if(t_button.compareTo("bfacebook")==0){
												utils.OpenBrowser("http://facebook.example/pages/gamestudio");
											}else{
												if(t_button.compareTo("bmathclacker")==0){
													utils.OpenBrowser("https://store.example/apps/details?id=com.example.numbergame");
												}else{
													if(t_button.compareTo("bcubeclacker")==0){
														utils.OpenBrowser("https://store.example/apps/details?id=com.example.blockgame");
													}else{
														if(t_button.compareTo("bbackspace")==0){
															m_SetMenu(1);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}else{
						if(t_event==3){
							String t_group=bb_myengine_myEngine.g_AppEventObject;
							if(t_group.compareTo("11")==0){
								f_CurrentControll=bb_myengine_myEngine.g_AppEventObjectValue;
							}else{
								if(t_group.compareTo("15")==0){
									f_CurrentSnakeSpeed=bb_myengine_myEngine.g_AppEventObjectValue;
								}
							}
						}else{
							if(t_event==2){
								if(bb_myengine_myEngine.g_AppEventObject.compareTo("msoundsetting")==0){
									if(bb_myengine_myEngine.g_AppEventObjectValue==0){
										f_isSoundActiv=true;
										bb_myengine_myEngine.g_EnableSound();
									}else{
										f_isSoundActiv=false;
										bb_myengine_myEngine.g_DisableSound();
									}
								}
							}
						}
					}
				}
				bb_myengine_myEngine.g_ClearEvent();
			}
		}else{
			// One-frame setup of a run: it keeps walls, resets snake, score and pause, shows the
			// controls and back button, creates the tick timer for the chosen speed, and places
			// the snake and first item before switching to play.
			if(f_GameState==0){
				m_ClearField(false);
				m_ClearSnake();
				m_ActivateControll();
				f_isGameOver=false;
				f_GamePoints=0;
				// The run best starts from the level's stored best, so m_SaveScore only raises it
				// when this run beats it.
				f_GamePointsBest=f_GameLevels[f_CurrentLevelSelected-1].f_bestscore;
				f_GameBreak=false;
				f_GameGui.m_SetGuiElementToRenderList("bbackspace");
				f_GameGui.m_SetGuiGroupToRenderList(38);
				f_GameGui.m_SetObjectValue("pointdisplay","0");
				f_GameGui.m_SetObjectValue("pointdisplay2",String.valueOf(f_GamePointsBest));
				if(f_MovingCountDown!=null){
					f_MovingCountDown=null;
				}
				f_MovingCountDown=new bb_timer_myCountdown().g_new(bb_config.bb_config_SnakeSpeed[f_CurrentSnakeSpeed-1],true);
				f_MovingCountDown.m_Start();
				m_InitSnake();
				f_GameState=2;
			}else{
				if(f_GameState==2){
					if(bb_myengine_myEngine.g_isAppEvent){
						if(bb_myengine_myEngine.g_AppEvent==1){
							String t_gameButton=bb_myengine_myEngine.g_AppEventObject;
							if(t_gameButton.compareTo("bcontinue")==0){
								m_ResumeGame();
							}else{
								if(t_gameButton.compareTo("bquit")==0){
									// A lost game was already saved in m_SetGameOver, so only a
									// quit during live play saves here.
									if(!f_isGameOver){
										m_SaveScore();
									}
									m_QuitGame();
									m_SetMenu(1);
								}else{
									if(t_gameButton.compareTo("brestart")==0){
										m_RestartGame();
									}else{
										if(t_gameButton.compareTo("gotop")==0){
											f_GameSnakeNextDir=1;
										}else{
											if(t_gameButton.compareTo("godown")==0){
												f_GameSnakeNextDir=3;
											}else{
												if(t_gameButton.compareTo("goleft")==0){
													f_GameSnakeNextDir=4;
												}else{
													if(t_gameButton.compareTo("goright")==0){
														f_GameSnakeNextDir=2;
													}else{
														if(t_gameButton.compareTo("gotop2")==0){
															f_GameSnakeNextDir=1;
														}else{
															if(t_gameButton.compareTo("godown2")==0){
																f_GameSnakeNextDir=3;
															}else{
																if(t_gameButton.compareTo("goleft2")==0){
																	f_GameSnakeNextDir=4;
																}else{
																	if(t_gameButton.compareTo("goright2")==0){
																		f_GameSnakeNextDir=2;
																	}else{
																		if(t_gameButton.compareTo("gotopbig")==0){
																			f_GameSnakeNextDir=1;
																		}else{
																			if(t_gameButton.compareTo("godownbig")==0){
																				f_GameSnakeNextDir=3;
																			}else{
																				if(t_gameButton.compareTo("goleftbig")==0){
																					f_GameSnakeNextDir=4;
																				}else{
																					if(t_gameButton.compareTo("gorightbig")==0){
																						f_GameSnakeNextDir=2;
																					}else{
																						if(t_gameButton.compareTo("bbackspace")==0 && !f_GameBreak){
																							m_BreakGame();
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
						bb_myengine_myEngine.g_ClearEvent();
					}
					// Key codes 38, 40, 37 and 39 are the up, down, left and right arrows. Only
					// the first one found hit is queued this frame, and only the last request
					// before a tick takes effect.
					if(bb_input.bb_input_KeyHit(38)!=0){
						f_GameSnakeNextDir=1;
					}else{
						if(bb_input.bb_input_KeyHit(40)!=0){
							f_GameSnakeNextDir=3;
						}else{
							if(bb_input.bb_input_KeyHit(37)!=0){
								f_GameSnakeNextDir=4;
							}else{
								if(bb_input.bb_input_KeyHit(39)!=0){
									f_GameSnakeNextDir=2;
								}
							}
						}
					}
					// 69 is 'E', which pauses, and 82 is 'R', which resumes; neither acts after game
					// over.
					if(bb_input.bb_input_KeyHit(69)!=0 && !f_GameBreak){
						m_BreakGame();
					}else{
						if(bb_input.bb_input_KeyHit(82)!=0 && !f_isGameOver){
							m_ResumeGame();
						}
					}
					// The timer is restarted after each move, so the snake advances once per
					// interval and never while paused or after game over.
					if(f_MovingCountDown!=null && f_MovingCountDown.f_isFinished && !f_GameBreak){
						m_MoveSnake();
						f_MovingCountDown.m_Restart();
					}
				}
			}
		}
	}
	@Override
	public void m_OnRender2(float t_fAlpha){
		int t_i;
		bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get("bg"),0.0f,0.0f,0);
		bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get("gfield"),0.0f,f_GameFieldPosY-f_GameFieldOffset,0);
		if(f_GameState==1){
			if(f_MenuState==2){
				if(f_GameFieldWallSum>0){
					for(t_i=0;t_i<=f_GameFieldWallSum-1;t_i=t_i+1){
						bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get("swall"),f_GameFieldWallX[t_i],f_GameFieldWallY[t_i],0);
					}
				}
			}
		}else{
			if(f_GameState==2){
				// Snake and item sprites sit at PosX plus x times FieldSize minus ThemeOffsetX,
				// e.g. 20+14*10-4=156 for the head's starting column at selector 1. Walls instead
				// use the positions precomputed in m_PlaceWall.
				bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get("shead"),f_GameFieldPosX+f_GameSnake[0].f_x*f_FieldSize-f_ThemeOffsetX,f_GameFieldPosY+f_GameSnake[0].f_y*f_FieldSize-f_ThemeOffsetY,0);
				if(f_GameFieldWallSum>0){
					for(t_i=0;t_i<=f_GameFieldWallSum-1;t_i=t_i+1){
						bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get("swall"),f_GameFieldWallX[t_i],f_GameFieldWallY[t_i],0);
					}
				}
				// Starts at 1, because segment 0 was already drawn with the head image.
				for(t_i=1;t_i<=f_GameSnakeLength-1;t_i=t_i+1){
					bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get("sbody"),f_GameFieldPosX+f_GameSnake[t_i].f_x*f_FieldSize-f_ThemeOffsetX,f_GameFieldPosY+f_GameSnake[t_i].f_y*f_FieldSize-f_ThemeOffsetY,0);
				}
				if(f_GameItemSum>0){
					for(t_i=0;t_i<=f_GameItemSum-1;t_i=t_i+1){
						bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get("sitem"),f_GameFieldPosX-f_ThemeOffsetX+f_GameItem[t_i].f_x*f_FieldSize,f_GameFieldPosY-f_ThemeOffsetY+f_GameItem[t_i].f_y*f_FieldSize,0);
					}
				}
			}
		}
		f_GameGui.m_OnRender2(1.0f);
		f_GameParticle.m_OnRender();
	}
	@Override
	public void m_OnExit(){
	}
}
