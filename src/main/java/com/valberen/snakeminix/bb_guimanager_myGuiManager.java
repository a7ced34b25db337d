/*
 * Registers a fixed number of GUI elements, keeps per-layer lists of which ones are updated and
 * drawn, and builds and plays animation scenes over them. Elements get 1-based IDs in registration
 * order: the name map stores the ID, the element array holds the element at ID-1, and render lists
 * store that 0-based index, with f_GuiObjectRenderPos -1 meaning not listed. Each frame,
 * m_OnUpdate first advances or skips the current scene, then updates every listed element and
 * turns its returned state into an engine event. m_OnRender2 draws the layers in ascending order.
 * The scene-building methods append to f_currentScene, so m_AddGuiScene must run before them.
 */
package com.valberen.snakeminix;

class bb_guimanager_myGuiManager{
    /**
     * Number of layers; render lists are indexed 0 to f_RenderLayer-1 by an element's f_GuiLayer.
     */
    int f_RenderLayer=0;
    int f_ElementMax=0;
    /**
     * Count of registered elements; array slots from this index upward stay null.
     */
    int f_ElementSum=0;
    bb_guiobject_myGuiObject[] f_GuiElements=new bb_guiobject_myGuiObject[0];
    /**
     * Per layer, the 0-based element indices to update and draw; only the first
     * f_RenderListLength[layer] entries are in use.
     */
    int[][] f_RenderList=new int[0][];
    int[] f_RenderListLength=new int[0];
    /**
     * Element name to its 1-based ID.
     */
    bb_map_StringMap6 f_GuiElementsName=new bb_map_StringMap6().g_new();
    /**
     * Scenes by name, read by m_StartScene.
     */
    bb_map_StringMap7 f_sceneObject=new bb_map_StringMap7().g_new();
    bb_guiAnimation_myGuiScene f_currentScene=null;
    /**
     * Names of elements currently on a render list, mapped to their 0-based index;
     * m_SetGuiGroupToRenderList checks it to skip elements that are already listed.
     */
    bb_map_StringMap6 f_RenderListNames=new bb_map_StringMap6().g_new();
    public bb_guimanager_myGuiManager g_new(int t__layerSum,int t__elementMax){
        this.f_RenderLayer=t__layerSum;
        this.f_ElementMax=t__elementMax;
        this.f_ElementSum=0;
        this.f_GuiElements=(bb_guiobject_myGuiObject[])bb_std_lang.resizeArray(this.f_GuiElements,t__elementMax);
        // Each layer gets f_ElementMax slots; since an element is listed at most once, no layer
        // can need more.
        this.f_RenderList=bb_myengine.bb_myengine_InArr2D(t__layerSum,t__elementMax);
        this.f_RenderListLength=(int[])bb_std_lang.resizeArray(this.f_RenderListLength,t__layerSum);
        return this;
    }
    public bb_guimanager_myGuiManager g_new2(){
        return this;
    }
    public void m_SetGuiObject(bb_guiobject_myGuiObject t__guiElement){
        // Null elements and any element beyond capacity are dropped without notice. The first
        // element gets ID 1 and slot 0.
        if(t__guiElement!=null && this.f_ElementSum<this.f_ElementMax){
            this.f_ElementSum+=1;
            int t__gId=this.f_ElementSum;
            this.f_GuiElements[t__gId-1]=t__guiElement;
            this.f_GuiElements[t__gId-1].m_SetID(t__gId);
            //Object name safe
            this.f_GuiElementsName.m_Set10(t__guiElement.f_GuiObjectNAME,t__gId);
        }
    }
    public void m_AddGuiScene(String t__name,boolean t__isSkipAllowed){
        // The new scene becomes the target of all following scene-building calls.
        bb_guiAnimation_myGuiScene t_nGuiScene=new bb_guiAnimation_myGuiScene().g_new(t__name,this,t__isSkipAllowed);
        this.f_currentScene=t_nGuiScene;
    }
    public void m_AddSceneBlendIn(String t__guiObjectName,int t__startTime,int t__duration,boolean t__overwriteObjectData,boolean t__clear,int t__gGroup){
        bb_guiAnimation_myGuiBlend t_gBlend;
        int t_gObjectID;
        // A nonzero group adds one blend for each registered element in that group and ignores the
        // name; group 0 looks the element up by name.
        if(t__gGroup!=0){
            for(int t_all=0;t_all<this.f_ElementSum;t_all=t_all+1){
                if(this.f_GuiElements[t_all].f_GuiObjectGROUP==t__gGroup){
                    t_gObjectID=this.f_GuiElements[t_all].f_GuiObjectID-1;
                    // m_AddSceneAnimation is called before the write below, which stores the new
                    // blend at the scene's f_sceneLastAnimationPointer.
                    this.f_currentScene.m_AddSceneAnimation();
                    // Fades from 0 up to the element's root alpha.
                    t_gBlend=new bb_guiAnimation_myGuiBlend().g_new(t_gObjectID,0f,this.f_GuiElements[t_gObjectID].f_rootAlpha,t__startTime,t__duration,t__overwriteObjectData);
                    if(t__clear){
                        t_gBlend.m_SetClear();
                    }
                    this.f_currentScene.f_sceneAnimation[this.f_currentScene.f_sceneLastAnimationPointer]=t_gBlend;
                }
            }
        }else{
            t_gObjectID=this.f_GuiElementsName.m_Get(t__guiObjectName);
            // IDs start at 1, so only a positive result is used.
            if(t_gObjectID>0){
                t_gObjectID-=1;
                this.f_currentScene.m_AddSceneAnimation();
                t_gBlend=new bb_guiAnimation_myGuiBlend().g_new(t_gObjectID,0f,this.f_GuiElements[t_gObjectID].f_rootAlpha,t__startTime,t__duration,t__overwriteObjectData);
                if(t__clear){
                    t_gBlend.m_SetClear();
                }
                this.f_currentScene.f_sceneAnimation[this.f_currentScene.f_sceneLastAnimationPointer]=t_gBlend;   
            }
        }
    }
    public void m_AddSceneBlendOut(String t__guiObjectName,int t__startTime,int t__duration,boolean t__overwriteObjectData,boolean t__clear,int t__gGroup){
        bb_guiAnimation_myGuiBlend t_gBlend;
        int t_gObjectID;
        if(t__gGroup!=0){
            for(int t_all=0;t_all<this.f_ElementSum;t_all=t_all+1){
                if(this.f_GuiElements[t_all].f_GuiObjectGROUP==t__gGroup){
                    t_gObjectID=this.f_GuiElements[t_all].f_GuiObjectID-1;
                    this.f_currentScene.m_AddSceneAnimation();
                    // Mirror of the blend-in: fades from the element's root alpha down to 0.
                    t_gBlend=new bb_guiAnimation_myGuiBlend().g_new(t_gObjectID,this.f_GuiElements[t_gObjectID].f_rootAlpha,0f,t__startTime,t__duration,t__overwriteObjectData);
                    if(t__clear){
                        t_gBlend.m_SetClear();
                    }
                    this.f_currentScene.f_sceneAnimation[this.f_currentScene.f_sceneLastAnimationPointer]=t_gBlend;
                }
            }
        }else{
            t_gObjectID=this.f_GuiElementsName.m_Get(t__guiObjectName);
            if(t_gObjectID>0){
                t_gObjectID-=1;
                this.f_currentScene.m_AddSceneAnimation();
                t_gBlend=new bb_guiAnimation_myGuiBlend().g_new(t_gObjectID,this.f_GuiElements[t_gObjectID].f_rootAlpha,0f,t__startTime,t__duration,t__overwriteObjectData);
                if(t__clear){
                    t_gBlend.m_SetClear();
                }
                this.f_currentScene.f_sceneAnimation[this.f_currentScene.f_sceneLastAnimationPointer]=t_gBlend;   
            }
        }
    }
    public void m_AddSceneScaling(String t__guiObjectName,int t__startTime,int t__duration,float t__startX,float t__startY,float t__endX,float t__endY,boolean t__overwriteObjectData,boolean t__clear,int t__gGroup){
        bb_guiAnimation_myGuiScale t_gScale;
        int t_gObjectID;
        if(t__gGroup!=0){
            for(int t_all=0;t_all<this.f_ElementSum;t_all=t_all+1){
                if(this.f_GuiElements[t_all].f_GuiObjectGROUP==t__gGroup){
                    t_gObjectID=this.f_GuiElements[t_all].f_GuiObjectID-1;   
                    this.f_currentScene.m_AddSceneAnimation();
                    // The constructor takes the start and end X before the start and end Y, unlike
                    // this method's parameter order.
                    t_gScale=new bb_guiAnimation_myGuiScale().g_new(t_gObjectID,t__startX,t__endX,t__startY,t__endY,t__startTime,t__duration,t__overwriteObjectData);
                    if(t__clear){
                        t_gScale.m_SetClear();
                    }
                    this.f_currentScene.f_sceneAnimation[this.f_currentScene.f_sceneLastAnimationPointer]=t_gScale;
                }
            }
        }else{
            t_gObjectID=this.f_GuiElementsName.m_Get(t__guiObjectName);
            if(t_gObjectID>0){
                t_gObjectID-=1;   
                this.f_currentScene.m_AddSceneAnimation();
                t_gScale=new bb_guiAnimation_myGuiScale().g_new(t_gObjectID,t__startX,t__endX,t__startY,t__endY,t__startTime,t__duration,t__overwriteObjectData);
                if(t__clear){
                    t_gScale.m_SetClear();
                }
                this.f_currentScene.f_sceneAnimation[this.f_currentScene.f_sceneLastAnimationPointer]=t_gScale;
            }
        }
    }
    public void m_AddSceneMovement(String t__guiObjectName,int t__startTime,int t__duration,int t__startX,int t__startY,int t__endX,int t__endY,int t__moveType,boolean t__overwriteObjectData,float t__moveSin,boolean t__clear,int t__gGroup){
        int t_gObjectID;
        bb_guiAnimation_myGuiMovement t_gMove;
        if(t__gGroup!=0){
            for(int t_all=0;t_all<this.f_ElementSum;t_all=t_all+1){
                if(this.f_GuiElements[t_all].f_GuiObjectGROUP==t__gGroup){
                    t_gObjectID=this.f_GuiElements[t_all].f_GuiObjectID-1;
                    this.f_currentScene.m_AddSceneAnimation();
                    // Same reordering as scaling: both X values, then both Y values, then timing,
                    // move type and the sine value.
                    t_gMove=new bb_guiAnimation_myGuiMovement().g_new(t_gObjectID,t__startX,t__endX,t__startY,t__endY,t__startTime,t__duration,t__moveType,t__moveSin,t__overwriteObjectData);
                    if(t__clear){
                        t_gMove.m_SetClear();
                    }
                    this.f_currentScene.f_sceneAnimation[this.f_currentScene.f_sceneLastAnimationPointer]=t_gMove;                
                }
            }
        }else{
            t_gObjectID=this.f_GuiElementsName.m_Get(t__guiObjectName);
            if(t_gObjectID>0){
                t_gObjectID-=1;
                this.f_currentScene.m_AddSceneAnimation();
                t_gMove=new bb_guiAnimation_myGuiMovement().g_new(t_gObjectID,t__startX,t__endX,t__startY,t__endY,t__startTime,t__duration,t__moveType,t__moveSin,t__overwriteObjectData);
                if(t__clear){
                    t_gMove.m_SetClear();
                }
                this.f_currentScene.f_sceneAnimation[this.f_currentScene.f_sceneLastAnimationPointer]=t_gMove;
            }
        }
    }
    public void m_SetSceneNextAnimation(String t__nextAnimation){
        // An empty name leaves the scene's next-scene setting untouched.
        if(t__nextAnimation.compareTo("")!=0){
            this.f_currentScene.m_SetNext(t__nextAnimation);
        }
    }
    public void m_LoadFromData(String t__asset){
        // An empty asset name loads nothing.
        if(t__asset.compareTo("")!=0){
            bb_guiasset.bb_guiasset_LoadGuiAsset(this,t__asset);
        }
    }
    public void m_SetObjectValue(String t__object,String t__val){
        if(this.f_GuiElementsName.m_Contains(t__object)){
            // These name-based setters are guarded by m_Contains, so unknown names are ignored;
            // the stored 1-based ID becomes an array index.
            int t_gID=this.f_GuiElementsName.m_Get(t__object)-1;
            this.f_GuiElements[t_gID].m_SetValue(t__val);
        }
    }
    public void m_SetObjectValue2(String t__object,boolean t__val){
        if(this.f_GuiElementsName.m_Contains(t__object)){
            int t_gID=this.f_GuiElementsName.m_Get(t__object)-1;
            this.f_GuiElements[t_gID].m_SetValue3(t__val);
        }
    }
    public void m_SetObjectValue3(String t__obj,int t__val){
        if(this.f_GuiElementsName.m_Contains(t__obj)){
            int t_objID=this.f_GuiElementsName.m_Get(t__obj);
            this.f_GuiElements[t_objID-1].m_SetValue2(t__val);
        }
    }
    /**
     * t__id is a 0-based element index. Removal moves the layer's last entry into the gap, so it
     * takes constant time but changes the draw order within the layer. Example: removing 7 at
     * position 1 from the list [4,7,9] moves 9 to position 1, giving [4,9]; element 9's position
     * becomes 1 and element 7's becomes -1.
     */
    public void m_RemoveGuiElementFromRenderList(int t__id){
        if(this.f_GuiElements[t__id].f_GuiObjectRenderPos>-1){
            int t_gLayer=this.f_GuiElements[t__id].f_GuiLayer;
            String t_gName=this.f_GuiElements[t__id].f_GuiObjectNAME;
            int t_gRenderID=this.f_GuiElements[t__id].f_GuiObjectRenderPos;
            int t_gRenderLength=this.f_RenderListLength[t_gLayer];
            // When the removed entry is already last, only the length shrinks.
            if(t_gRenderID!=t_gRenderLength-1){
                this.f_RenderList[t_gLayer][t_gRenderID]=this.f_RenderList[t_gLayer][t_gRenderLength-1];
                this.f_GuiElements[this.f_RenderList[t_gLayer][t_gRenderID]].f_GuiObjectRenderPos=t_gRenderID;
            }
            this.f_RenderListLength[t_gLayer]-=1;
            this.f_GuiElements[t__id].f_GuiObjectRenderPos=-1;
            this.f_RenderListNames.m_Remove4(t_gName);
        }
    }
    public void m_RemoveGuiGroupFromRenderList(int t__group){
        for(int t_allObject=0;t_allObject<this.f_ElementSum;t_allObject=t_allObject+1){
            if(this.f_GuiElements[t_allObject]!=null){
                if(this.f_GuiElements[t_allObject].f_GuiObjectGROUP==t__group){
                    // Elements of the group that are not listed pass through unchanged, because of
                    // the position check in the called method.
                    this.m_RemoveGuiElementFromRenderList(t_allObject);
                }
            }
        }
    }
    public void m_RemoveGuiObjectFromRenderList(String t__name){
        // Only a non-negative index, that is a positive stored ID, is used.
        int t_gID=this.f_GuiElementsName.m_Get(t__name)-1;
        if(t_gID>=0){
            this.m_RemoveGuiElementFromRenderList(t_gID);
        }
    }
    public void m_SetGuiElementToRender(int t__id){
        // Only an active element that is not yet listed is added. m_Reset runs before the element
        // is appended, and appending puts it last in its layer, so it draws after the layer's
        // other entries.
        if(this.f_GuiElements[t__id].f_GuiObjectRenderPos==-1 && this.f_GuiElements[t__id].f_isActiv){
            int t_gLayer=this.f_GuiElements[t__id].f_GuiLayer;
            String t_gName=this.f_GuiElements[t__id].f_GuiObjectNAME;
            this.f_GuiElements[t__id].m_Reset();
            this.f_RenderListLength[t_gLayer]+=1;
            this.f_RenderList[t_gLayer][this.f_RenderListLength[t_gLayer]-1]=t__id;
            this.f_GuiElements[t__id].f_GuiObjectRenderPos=this.f_RenderListLength[t_gLayer]-1;
            this.f_RenderListNames.m_Set10(t_gName,t__id);
        }
    }
    public void m_SetGuiGroupToRenderList(int t__group){
        for(int t_allObject=0;t_allObject<this.f_ElementSum;t_allObject=t_allObject+1){
            if(this.f_GuiElements[t_allObject]!=null){
                if(this.f_GuiElements[t_allObject].f_GuiObjectGROUP==t__group){
                    String t_onName=this.f_GuiElements[t_allObject].f_GuiObjectNAME;
                    // Elements whose name is already on a render list are skipped, so they are not
                    // reset again.
                    if(!this.f_RenderListNames.m_Contains(t_onName)){
                        this.m_SetGuiElementToRender(t_allObject);
                    }
                }
            }
        }
    }
    public void m_SetRadioButtonState(int t__group,int t__value){
		// Walks the whole element array, including unused null slots, and gives every element of
		// the group the same value, whether it is listed or not.
		for(bb_guiobject_myGuiObject t_EachGuiObject : this.f_GuiElements){
            if(t_EachGuiObject!=null){
                if(t_EachGuiObject.f_GuiObjectGROUP==t__group){
                    t_EachGuiObject.m_SetValue2(t__value);
                }
            }
        }
    }
    public void m_SetGuiElementToRenderList(String t__name){
        int t_gID=this.f_GuiElementsName.m_Get(t__name)-1;
        if(t_gID>=0){
            this.m_SetGuiElementToRender(t_gID);
        }
    }
    public void m_SetObjectImage(String t__object,String t__image){
        if(this.f_GuiElementsName.m_Contains(t__object)){
            int t_gID=this.f_GuiElementsName.m_Get(t__object)-1;
            this.f_GuiElements[t_gID].m_SetObjectImage2(t__image);
        }
    }
    public void m_SetObjectLock(String t__object){
        if(this.f_GuiElementsName.m_Contains(t__object)){
            int t_gID=this.f_GuiElementsName.m_Get(t__object)-1;
            this.f_GuiElements[t_gID].m_LockObject();
        }
    }
    public void m_SetObjectUnlock(String t__object){
        if(this.f_GuiElementsName.m_Contains(t__object)){
            int t_gID=this.f_GuiElementsName.m_Get(t__object)-1;
            this.f_GuiElements[t_gID].m_UnlockObject();
        }
    }
    public void m_StartScene(String t__name){
        // The name must be in f_sceneObject, since the result is used without a null check.
        bb_guiAnimation_myGuiScene t_gScene=this.f_sceneObject.m_Get(t__name);
        this.f_currentScene=t_gScene;
        this.f_currentScene.m_StartSceneAnimation();
    }
    public void m_OnUpdate(){
        int t_eState;
        int t_rbVALUE;
        int t_rbGROUP;
        String t_nStr;
        if(this.f_currentScene!=null){
            // A controller hit during a scene either skips the scene, when it allows skipping, or
            // is consumed by clearing the flag; the scene only advances on frames without a hit.
            if(bb_myengine_myEngine.g_controllHIT){
                if(this.f_currentScene.f_isSceneSkipping){
                    this.f_currentScene.m_StopScene();
                    // After stopping, an empty next name ends scene playback; otherwise the named
                    // scene starts at once.
                    if(this.f_currentScene.m_GetNext().compareTo("")==0){
                        this.f_currentScene=null;
                    }else{
                        this.m_StartScene(this.f_currentScene.m_GetNext());
                    }
                }else{
                    bb_myengine_myEngine.g_controllHIT=false;
                }
            }else{
                this.f_currentScene.m_UpdateScene();
                // A finished scene chains to its next scene in the same way.
                if(this.f_currentScene.m_isSceneReady()){
                    if(this.f_currentScene.m_GetNext().compareTo("")==0){
                        this.f_currentScene=null;
                    }else{
                        this.m_StartScene(this.f_currentScene.m_GetNext());
                    }
                }
            }
        }
        // Elements are updated layer by layer, then in list order within each layer.
        for(int t_updLayer=0;t_updLayer<this.f_RenderLayer;t_updLayer=t_updLayer+1){
            for(int t_updObject=0;t_updObject<=this.f_RenderListLength[t_updLayer]-1;t_updObject=t_updObject+1){
                // An element with an animation runs it first; a true result from the animation's
                // update triggers m_CheckAnimation.
                if(this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].f_isObjectAnimation){
                    if(this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].f_animationPointer.m_OnUpdate3(this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]])){
                        this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].m_CheckAnimation();
                    }
                }
                t_eState=this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].m_OnUpdate();
                // State 0 means nothing happened. 1 raises event 1 with value 0, 2 and 3 both
                // raise event 2 with value 1 or 0, and 4 handles a radio choice; other states are
                // ignored.
                if(t_eState!=0){
                    switch(t_eState){
                        case 1: 
                            bb_myengine_myEngine.g_SetEvent(1,this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].f_GuiObjectNAME,0);
                            break;
                        case 2:
                            bb_myengine_myEngine.g_SetEvent(2,this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].f_GuiObjectNAME,1);
                            break;
                        case 3:
                            bb_myengine_myEngine.g_SetEvent(2,this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].f_GuiObjectNAME,0);
                            break;
                        case 4:
                            // The chosen value is applied to the whole group before the event is
                            // raised, and the event carries the group number as text instead of an
                            // element name.
                            t_rbVALUE=this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].m_GetValue();
                            t_rbGROUP=this.f_GuiElements[this.f_RenderList[t_updLayer][t_updObject]].f_GuiObjectGROUP;
                            this.m_SetRadioButtonState(t_rbGROUP,t_rbVALUE);
                            t_nStr=String.valueOf(t_rbGROUP);
                            bb_myengine_myEngine.g_SetEvent(3,t_nStr,t_rbVALUE);
                            break;
                    }
                }
            }
        }
    }
    /**
     * Like the other guarded name-based setters, an unknown name does nothing.
     */
    public void m_DisableObject(String t__object){
        if(this.f_GuiElementsName.m_Contains(t__object)){
            int t_gID=this.f_GuiElementsName.m_Get(t__object)-1;
            this.f_GuiElements[t_gID].m_Disable();
        }
    }
    public void m_EnableObject(String t__object){
        if(this.f_GuiElementsName.m_Contains(t__object)){
            int t_gID=this.f_GuiElementsName.m_Get(t__object)-1;
            this.f_GuiElements[t_gID].m_Enable();
        }
    }
    /**
     * Layers are drawn from 0 upward, so a higher layer is drawn after a lower one; the alpha
     * argument is passed on to each element.
     */
    public void m_OnRender2(float t__alpha){
        for(int t_drwLayer=0;t_drwLayer<=this.f_RenderLayer-1;t_drwLayer=t_drwLayer+1){
            // Empty layers are skipped.
            if(this.f_RenderListLength[t_drwLayer]>0){
                for(int t_drwObject=0;t_drwObject<=this.f_RenderListLength[t_drwLayer]-1;t_drwObject=t_drwObject+1){
                    this.f_GuiElements[this.f_RenderList[t_drwLayer][t_drwObject]].m_OnRender2(t__alpha);
                }
            }
        }
    }
}
