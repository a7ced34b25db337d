/*
 * Reads asset description files into named groups of typed resource entries, then loads those
 * entries a few at a time into the engine's shared tables for images, sounds, atlases, counters,
 * fonts and particle images. m_LoadAsset parses one description and stores its group in f_assets.
 * m_StartLoadProcess moves the entries of every group not yet marked loaded into the
 * f_loadingAssets queue and sets f_LoadCount. m_UpdateLoading is then called repeatedly; each call
 * works through the queue until every counted entry is done or its time budget runs out. Atlas
 * entries must be loaded before the atlas images, counters and fonts that read from g_ATLAS.
 */
package com.valberen.snakeminix;

class bb_ressource_myResource {
    /**
     * File extension for sounds, placed after a dot in every sound path that m_UpdateLoading
     * builds; it is static, so all instances share it and it must be set before sounds load.
     */
    static String g_SoundFormat;
    /**
     * Number of entries queued by the last m_StartLoadProcess; loading counts as finished once
     * f_Loaded reaches it.
     */
    int f_LoadCount = 0;
    /**
     * Entries handled since the last m_StartLoadProcess, counted whether or not the file actually
     * loaded.
     */
    int f_Loaded = 0;
    /**
     * g_AppTime taken at the start of the current m_UpdateLoading call; the per-call budget is
     * measured from it.
     */
    int f_LoadingTimer = 0;
    /**
     * Queue of entries still waiting to load; it is null until g_new runs, so g_new must precede
     * m_StartLoadProcess and m_UpdateLoading.
     */
    bb_list_List3 f_loadingAssets = null;
    /**
     * Asset groups keyed by the name m_LoadAsset used, including the screen selector suffix when
     * one was appended; g_new does not reset this map.
     */
    bb_map_StringMap2 f_assets = new bb_map_StringMap2().g_new();

    /**
     * Resets the counters and creates an empty queue, then returns this so construction and setup
     * can be chained.
     */
    public bb_ressource_myResource g_new() {
        this.f_LoadCount = 0;
        this.f_Loaded = 0;
        this.f_LoadingTimer = 0;
        this.f_loadingAssets = new bb_list_List3().g_new();
        return this;
    }

    /**
     * Builds one asset group from assets/<name>.txt and stores it in f_assets under that name; if
     * the description fails to parse into a node nothing is stored. Each node kind is read in a
     * fixed order (img, imagestrip, sound, atlas, imgatlas, font, pimage), and each becomes an
     * entry with its own type code, which m_UpdateLoading switches on.
     */
    public void m_LoadAsset(String name, boolean withSelector) {
        if (withSelector) {
            // The selector changes both the file read and the map key, so a later lookup must use
            // the suffixed name.
            name = name + bb_myengine_myEngine.g_ScreenSelector;
        }
        bb_config2_ConfigNode t_nResource = bb_config2.bb_config2_LoadConfig(bb_app.bb_app_LoadString("assets/" + name + ".txt"));
        if (t_nResource != null) {
            bb_ressource_myResourceAsset t_nAsset = new bb_ressource_myResourceAsset().g_new();
            bb_list_List t_assetGraphics = t_nResource.m_FindNodesByName("img");
            String t_nName;
            String t_nPath;
            boolean t_nMiddle;
            String t_nLanguage;
            if (t_assetGraphics != null) {
                bb_list_Enumerator2 it1 = t_assetGraphics.m_ObjectEnumerator();
                while (it1.m_HasNext()) {
                    bb_config2_ConfigNode t_allGFX = it1.m_NextObject();
                    t_nName = t_allGFX.m_GetAttribute("id", "");
                    t_nPath = t_allGFX.m_GetAttribute("path", "");
                    // A missing or empty midhandle attribute falls back to false.
                    t_nMiddle = bb_myengine.bb_myengine_ConvertToBool(t_allGFX.m_GetAttribute("midhandle", ""), false);
                    t_nLanguage = t_allGFX.m_GetAttribute("language", "");
                    // Nodes without an id or a path are skipped without any report.
                    if (!(t_nName.compareTo("") == 0 || t_nPath.compareTo("") == 0)) {
                        // Type 1 is a single image; the frame and offset arguments are all zero.
                        bb_ressource_myResourceObject t_nResObject = new bb_ressource_myResourceObject().g_new(t_nName, t_nPath, 1, 0, 0, 0, 0, 0);
                        if (t_nMiddle) {
                            t_nResObject.m_SetMiddle();
                        }
                        if (t_nLanguage.compareTo("") != 0) {
                            t_nResObject.m_SetLanguage(t_nLanguage);
                        }
                        t_nAsset.m_AddRessource(t_nResObject);
                    }
                }
            }
            bb_list_List t_assetAnimation = t_nResource.m_FindNodesByName("imagestrip");
            int t_nFramesX;
            int t_nFramesY;
            int t_nFrames;
            if (t_assetAnimation != null) {
                bb_list_Enumerator2 it2 = t_assetAnimation.m_ObjectEnumerator();
                while (it2.m_HasNext()) {
                    bb_config2_ConfigNode t_allANI = it2.m_NextObject();
                    t_nName = t_allANI.m_GetAttribute("id", "");
                    t_nPath = t_allANI.m_GetAttribute("path", "");
                    // Both frame counts are parsed before validation, so an imagestrip node
                    // missing framesx or framesy makes Integer.parseInt throw on the empty
                    // default.
                    t_nFramesX = Integer.parseInt(t_allANI.m_GetAttribute("framesx", "").trim());
                    t_nFramesY = Integer.parseInt(t_allANI.m_GetAttribute("framesy", "").trim());
                    t_nMiddle = bb_myengine.bb_myengine_ConvertToBool(t_allANI.m_GetAttribute("midhandle", "false"), false);
                    t_nLanguage = t_allANI.m_GetAttribute("language", "");
                    // Rejecting counts of zero or less keeps the later division in m_UpdateLoading
                    // from dividing by zero.
                    if (!(t_nName.compareTo("") == 0 || t_nPath.compareTo("") == 0 || t_nFramesX <= 0 || t_nFramesY <= 0)) {
                        // For example framesx 4 and framesy 2 give 8 frames.
                        t_nFrames = t_nFramesX * t_nFramesY;
                        bb_ressource_myResourceObject t_nResAni = new bb_ressource_myResourceObject().g_new(t_nName, t_nPath, 2, t_nFrames, t_nFramesX, t_nFramesY, 0, 0);
                        if (t_nMiddle) {
                            t_nResAni.m_SetMiddle();
                        }
                        if (t_nLanguage.compareTo("") != 0) {
                            t_nResAni.m_SetLanguage(t_nLanguage);
                        }
                        t_nAsset.m_AddRessource(t_nResAni);
                    }
                }
            }
            bb_list_List t_assetSound = t_nResource.m_FindNodesByName("sound");
            if (t_assetSound != null) {
                bb_list_Enumerator2 it3 = t_assetSound.m_ObjectEnumerator();
                while (it3.m_HasNext()) {
                    bb_config2_ConfigNode t_allSFX = it3.m_NextObject();
                    t_nName = t_allSFX.m_GetAttribute("id", "");
                    t_nPath = t_allSFX.m_GetAttribute("path", "");
                    // Channel defaults to 0 and volume to 1.0; both are parsed before the id and
                    // path check, so a non-numeric value throws even on a node that would be
                    // skipped.
                    int t_nChannel = Integer.parseInt(t_allSFX.m_GetAttribute("channel", "0").trim());
                    float t_nVolume = Float.parseFloat(t_allSFX.m_GetAttribute("volume", "1.0").trim());
                    if (!(t_nName.compareTo("") == 0 || t_nPath.compareTo("") == 0)) {
                        // Type 4 is a sound; channel and volume are written straight into the
                        // entry after construction.
                        bb_ressource_myResourceObject t_nResObject2 = new bb_ressource_myResourceObject().g_new(t_nName, t_nPath, 4, 0, 0, 0, 0, 0);
                        t_nResObject2.f_channel = t_nChannel;
                        t_nResObject2.f_volume = t_nVolume;
                        t_nAsset.m_AddRessource(t_nResObject2);
                    }
                }
            }
            bb_list_List t_assetAtlas = t_nResource.m_FindNodesByName("atlas");
            if (t_assetAtlas != null) {
                bb_list_Enumerator2 it4 = t_assetAtlas.m_ObjectEnumerator();
                while (it4.m_HasNext()) {
                    bb_config2_ConfigNode t_allATLAS = it4.m_NextObject();
                    t_nName = t_allATLAS.m_GetAttribute("id", "");
                    t_nPath = t_allATLAS.m_GetAttribute("path", "");
                    t_nLanguage = t_allATLAS.m_GetAttribute("language", "");
                    if (!(t_nName.compareTo("") == 0 || t_nPath.compareTo("") == 0)) {
                        // Type 5 is a whole atlas image; no midhandle is read for atlases.
                        bb_ressource_myResourceObject t_nResObject3 = new bb_ressource_myResourceObject().g_new(t_nName, t_nPath, 5, 0, 0, 0, 0, 0);
                        if (t_nLanguage.compareTo("") != 0) {
                            t_nResObject3.m_SetLanguage(t_nLanguage);
                        }
                        t_nAsset.m_AddRessource(t_nResObject3);
                    }
                }
            }
            bb_list_List t_assetAtlasImg = t_nResource.m_FindNodesByName("imgatlas");
            if (t_assetAtlasImg != null) {
                bb_list_Enumerator2 it5 = t_assetAtlasImg.m_ObjectEnumerator();
                while (it5.m_HasNext()) {
                    bb_config2_ConfigNode t_allATLASIMG = it5.m_NextObject();
                    t_nName = t_allATLASIMG.m_GetAttribute("id", "");
                    // The atlas attribute is stored as the path, and m_UpdateLoading uses it as
                    // the key into g_ATLAS, so it must match the id of an atlas entry.
                    t_nPath = t_allATLASIMG.m_GetAttribute("atlas", "");
                    if (!(t_nName.compareTo("") == 0 || t_nPath.compareTo("") == 0)) {
                        // Position, size and frame count are parsed only for nodes that passed the
                        // id and atlas check.
                        int t_nX = Integer.parseInt(t_allATLASIMG.m_GetAttribute("x", "0").trim());
                        int t_nY = Integer.parseInt(t_allATLASIMG.m_GetAttribute("y", "0").trim());
                        t_nFramesX = Integer.parseInt(t_allATLASIMG.m_GetAttribute("width", "0").trim());
                        t_nFramesY = Integer.parseInt(t_allATLASIMG.m_GetAttribute("height", "0").trim());
                        t_nFrames = Integer.parseInt(t_allATLASIMG.m_GetAttribute("frames", "0").trim());
                        t_nMiddle = bb_myengine.bb_myengine_ConvertToBool(t_allATLASIMG.m_GetAttribute("midhandle", "false"), false);
                        // Type 6 is a region grabbed from an already loaded atlas at x, y with the
                        // given width, height and frame count.
                        bb_ressource_myResourceObject t_nResAtlasObject = new bb_ressource_myResourceObject().g_new(t_nName, t_nPath, 6, t_nFrames, t_nFramesX, t_nFramesY, t_nX, t_nY);
                        if (t_nMiddle) {
                            t_nResAtlasObject.m_SetMiddle();
                        }
                        t_nAsset.m_AddRessource(t_nResAtlasObject);
                    }
                }
            }
            bb_list_List t_assetFont = t_nResource.m_FindNodesByName("font");
            if (t_assetFont != null) {
                bb_list_Enumerator2 it6 = t_assetFont.m_ObjectEnumerator();
                while (it6.m_HasNext()) {
                    bb_config2_ConfigNode t_allFONT = it6.m_NextObject();
                    t_nName = t_allFONT.m_GetAttribute("id", "");
                    // The font entry's path is its id plus the screen selector, which
                    // m_UpdateLoading turns into assets/<path>.txt.
                    t_nPath = t_nName + bb_myengine_myEngine.g_ScreenSelector;
                    if (!(t_nName.compareTo("") == 0)) {
                        bb_ressource_myResourceObject t_nResObject4 = new bb_ressource_myResourceObject().g_new(t_nName, t_nPath, 7, 0, 0, 0, 0, 0);
                        t_nAsset.m_AddRessource(t_nResObject4);
                    }
                }
            }
            bb_list_List t_assetParticleImg = t_nResource.m_FindNodesByName("pimage");
            if (t_assetParticleImg != null) {
                bb_list_Enumerator2 it7 = t_assetParticleImg.m_ObjectEnumerator();
                while (it7.m_HasNext()) {
                    bb_config2_ConfigNode t_allP = it7.m_NextObject();
                    t_nName = t_allP.m_GetAttribute("id", "");
                    t_nPath = t_allP.m_GetAttribute("path", "");
                    t_nFrames = Integer.parseInt(t_allP.m_GetAttribute("frames", "0").trim());
                    t_nFramesX = Integer.parseInt(t_allP.m_GetAttribute("w", "0").trim());
                    t_nFramesY = Integer.parseInt(t_allP.m_GetAttribute("h", "0").trim());
                    int t_nX = Integer.parseInt(t_allP.m_GetAttribute("x", "0").trim());
                    int t_nY = Integer.parseInt(t_allP.m_GetAttribute("y", "0").trim());
                    // Only the id is required here, so a particle entry may carry an empty path.
                    if (!(t_nName.compareTo("") == 0)) {
                        // Type 8 is a particle image; frame count zero later selects the
                        // single-image variant.
                        bb_ressource_myResourceObject t_nResObject5 = new bb_ressource_myResourceObject().g_new(t_nName, t_nPath, 8, t_nFrames, t_nFramesX, t_nFramesY, t_nX, t_nY);
                        t_nAsset.m_AddRessource(t_nResObject5);
                    }
                }
            }
            // Stored with m_Set3 under the possibly suffixed name.
            this.f_assets.m_Set3(name, t_nAsset);
        }
    }

    /**
     * Queues the entries of every group whose f_isLoaded is false and marks the group loaded at
     * once, before any file is read, so a second call does not queue it again. Groups already
     * loaded and flagged f_shouldBeCleared instead have their entries removed from the engine
     * tables by name. The flag is not changed here, so the removal runs on each call while it
     * stays set.
     */
    public void m_StartLoadProcess() {
        this.f_LoadCount = 0;
        this.f_Loaded = 0;
        bb_map_ValueEnumerator it1 = this.f_assets.m_Values().m_ObjectEnumerator();
        // This enumerator's m_HasNext returns a number, hence the comparison with zero.
        while (it1.m_HasNext() != 0) {
            bb_ressource_myResourceAsset t_eachAsset = it1.m_NextObject();
            if (!t_eachAsset.f_isLoaded) {
                // f_LoadCount covers only the groups queued by this call, since both counters were
                // reset above.
                this.f_LoadCount += t_eachAsset.f_LoadingList.m_Count();
                bb_list_Enumerator4 it2 = t_eachAsset.f_LoadingList.m_ObjectEnumerator();
                while (it2.m_HasNext()) {
                    bb_ressource_myResourceObject t_eachAssetObject = it2.m_NextObject();
                    this.f_loadingAssets.m_AddLast3(t_eachAssetObject);
                }
                t_eachAsset.f_isLoaded = true;
            } else if (t_eachAsset.f_shouldBeCleared) {
                bb_list_Enumerator4 it3 = t_eachAsset.f_LoadingList.m_ObjectEnumerator();
                while (it3.m_HasNext()) {
                    bb_ressource_myResourceObject t_eachAssetObjectClear = it3.m_NextObject();
                    // Types 1 to 3 are removed from g_GFX, type 4 from g_SFX and type 5 from
                    // g_ATLAS; any other type falls to default and is left in place.
                    switch (t_eachAssetObjectClear.f_type) {
                        case 1:
                            if (bb_myengine_myEngine.g_GFX.m_Contains(t_eachAssetObjectClear.f_name)) {
                                bb_myengine_myEngine.g_GFX.m_Remove4(t_eachAssetObjectClear.f_name);
                            }
                            break;
                        case 2:
                            if (bb_myengine_myEngine.g_GFX.m_Contains(t_eachAssetObjectClear.f_name)) {
                                bb_myengine_myEngine.g_GFX.m_Remove4(t_eachAssetObjectClear.f_name);
                            }
                            break;
                        case 3:
                            if (bb_myengine_myEngine.g_GFX.m_Contains(t_eachAssetObjectClear.f_name)) {
                                bb_myengine_myEngine.g_GFX.m_Remove4(t_eachAssetObjectClear.f_name);
                            }
                            break;
                        case 4:
                            if (bb_myengine_myEngine.g_SFX.m_Contains(t_eachAssetObjectClear.f_name)) {
                                bb_myengine_myEngine.g_SFX.m_Remove4(t_eachAssetObjectClear.f_name);
                            }
                            break;
                        case 5:
                            if (bb_myengine_myEngine.g_ATLAS.m_Contains(t_eachAssetObjectClear.f_name)) {
                                bb_myengine_myEngine.g_ATLAS.m_Remove4(t_eachAssetObjectClear.f_name);
                            }
                            break;
                        default:
                    }
                }
            }
        }
        // Starts the budget clock so the first m_UpdateLoading call measures from here.
        this.f_LoadingTimer = bb_myengine_myEngine.g_AppTime;
    }

    /**
     * Loads queued entries in queue order and returns true once all of them are done, or at once
     * if nothing is outstanding. It returns false when the time budget ends first, so the caller
     * keeps calling it (for example once per frame) until it returns true. Each handled entry is
     * counted and taken off the queue whether its load worked or not.
     */
    public boolean m_UpdateLoading() {
        String t_resPath, id;
        if (this.f_Loaded != this.f_LoadCount) {
            // Each call gets a fresh budget measured from this moment.
            this.f_LoadingTimer = bb_myengine_myEngine.g_AppTime;
            bb_list_Enumerator4 it = this.f_loadingAssets.m_ObjectEnumerator();
            while (it.m_HasNext()) {
                bb_ressource_myResourceObject t_gObj = it.m_NextObject();
                // Counting before the load means a missing file or atlas still advances f_Loaded,
                // so loading cannot stall on a bad entry.
                this.f_Loaded++;
                bb_config2_ConfigNode t_nFont;
                int t_nID, t_nGRAB, t_nWIDTH, t_nX, t_nY, t_nHEIGHT, t_nFRAMES, count, t_nI, t_i, t_all;
                bb_list_List t_assetCounter;
                String t_nNAME, t_nATLAS;
                switch (t_gObj.f_type) {
                    case 1:
                        // The path is res plus the screen selector, a slash, the language prefix,
                        // the entry path and .png.
                        t_resPath = t_gObj.f_LanguageType + t_gObj.f_path + ".png";
                        t_resPath = "res" + bb_myengine_myEngine.g_ScreenSelector + "/" + t_resPath;
                        bb_graphics_Image t_nImage = bb_graphics.bb_graphics_LoadImage(t_resPath, 1, bb_graphics_Image.g_DefaultFlags);
                        if (!(t_nImage == null || t_gObj.f_name.compareTo("") == 0)) {
                            if (t_gObj.f_isLanguageFile) {
                                // A language-specific image is kept only when its language matches
                                // the current one; otherwise the loaded image is dropped.
                                if (t_gObj.f_LanguageType.compareTo(bb_language.bb_language_CurrentLanguage) == 0) {
                                    if (t_gObj.f_isMiddle) {
                                        // Centers the handle; a 100x60 image gets a handle at
                                        // 50,30.
                                        t_nImage.m_SetHandle(t_nImage.m_Width() / 2, t_nImage.m_Height() / 2);
                                    }
                                    bb_myengine_myEngine.g_GFX.m_Set4(t_gObj.f_name, t_nImage);
                                }
                            } else {
                                if (t_gObj.f_isMiddle) {
                                    t_nImage.m_SetHandle(t_nImage.m_Width() / 2, t_nImage.m_Height() / 2);
                                }
                                bb_myengine_myEngine.g_GFX.m_Set4(t_gObj.f_name, t_nImage);
                            }
                        }
                        break;
                    case 2:
                        // Same path rule as type 1; the first load only supplies the full image
                        // size.
                        t_resPath = t_gObj.f_LanguageType + t_gObj.f_path + ".png";
                        t_resPath = "res" + bb_myengine_myEngine.g_ScreenSelector + "/" + t_resPath;
                        bb_graphics_Image t_nImage2 = bb_graphics.bb_graphics_LoadImage(t_resPath, 1, bb_graphics_Image.g_DefaultFlags);
                        if (!(t_nImage2 == null || t_gObj.f_name.compareTo("") == 0)) {
                            // Reload as a frame strip, sizing each frame from the full image
                            t_nImage2 = bb_graphics.bb_graphics_LoadImage2(t_resPath, t_nImage2.m_Width() / t_gObj.f_framewidth, t_nImage2.m_Height() / t_gObj.f_frameheight, t_gObj.f_framecount, bb_graphics_Image.g_DefaultFlags);
                            // The second load can fail on its own, so it is checked again.
                            if (t_nImage2 != null) {
                                if (t_gObj.f_isLanguageFile) {
                                    if (t_gObj.f_LanguageType.compareTo(bb_language.bb_language_CurrentLanguage) == 0) {
                                        if (t_gObj.f_isMiddle) {
                                            t_nImage2.m_SetHandle(t_nImage2.m_Width() / 2, t_nImage2.m_Height() / 2);
                                        }
                                        bb_myengine_myEngine.g_GFX.m_Set4(t_gObj.f_name, t_nImage2);
                                    }
                                } else {
                                    if (t_gObj.f_isMiddle) {
                                        t_nImage2.m_SetHandle(t_nImage2.m_Width() / 2, t_nImage2.m_Height() / 2);
                                    }
                                    bb_myengine_myEngine.g_GFX.m_Set4(t_gObj.f_name, t_nImage2);
                                }
                            }
                        }
                        break;
                    case 4:
                        // Sounds take no language prefix or selector; the file is
                        // sounds/<path>.<g_SoundFormat>.
                        t_resPath = t_gObj.f_path + "." + g_SoundFormat;
                        bb_audio_Sound t_nSound = bb_audio.bb_audio_LoadSound("sounds/" + t_resPath);
                        if (!(t_nSound == null || t_gObj.f_name.compareTo("") == 0)) {
                            // Wraps the sound with the channel and volume read in m_LoadAsset.
                            bb_myengine_mySoundObject t_nSoundObject = new bb_myengine_mySoundObject().g_new(t_nSound, t_gObj.f_channel, t_gObj.f_volume);
                            bb_myengine_myEngine.g_SFX.m_Set5(t_gObj.f_name, t_nSoundObject);
                        }
                        break;
                    case 5:
                        // Atlases use the same path rule as images but get no handle, since
                        // regions are grabbed from them later.
                        t_resPath = t_gObj.f_LanguageType + t_gObj.f_path + ".png";
                        t_resPath = "res" + bb_myengine_myEngine.g_ScreenSelector + "/" + t_resPath;
                        bb_graphics_Image t_nImage3 = bb_graphics.bb_graphics_LoadImage(t_resPath, 1, bb_graphics_Image.g_DefaultFlags);
                        if (!(t_nImage3 == null || t_gObj.f_name.compareTo("") == 0)) {
                            if (t_gObj.f_isLanguageFile) {
                                if (t_gObj.f_LanguageType.compareTo(bb_language.bb_language_CurrentLanguage) == 0) {
                                    bb_myengine_myEngine.g_ATLAS.m_Set4(t_gObj.f_name, t_nImage3);
                                }
                            } else {
                                bb_myengine_myEngine.g_ATLAS.m_Set4(t_gObj.f_name, t_nImage3);
                            }
                        }
                        break;
                    case 6:
                        // The atlas is looked up by the entry's path; if it is not loaded yet the
                        // entry is dropped but still counted as loaded.
                        if (bb_myengine_myEngine.g_ATLAS.m_Contains(t_gObj.f_path)) {
                            bb_graphics_Image t_gAtlas = bb_myengine_myEngine.g_ATLAS.m_Get(t_gObj.f_path);
                            t_nImage = t_gAtlas.m_GrabImage(t_gObj.f_framex, t_gObj.f_framey, t_gObj.f_framewidth, t_gObj.f_frameheight, t_gObj.f_framecount, bb_graphics_Image.g_DefaultFlags);
                            if (t_nImage != null) {
                                if (t_gObj.f_isMiddle) {
                                    // The handle is centered on the grabbed image, not on the
                                    // atlas.
                                    t_nImage.m_SetHandle(t_nImage.m_Width() / 2, t_nImage.m_Height() / 2);
                                }
                                bb_myengine_myEngine.g_GFX.m_Set4(t_gObj.f_name, t_nImage);
                            }
                        }
                        break;
                    case 8:
                        // Zero frames picks the single particle image call; any other count passes
                        // it on as a frame count.
                        if (t_gObj.f_framecount == 0) {
                            bb_particle_myParticle.g_SetParticleImage(t_gObj.f_path, t_gObj.f_name, t_gObj.f_framex, t_gObj.f_framey, t_gObj.f_framewidth, t_gObj.f_frameheight);
                        } else {
                            bb_particle_myParticle.g_SetParticleFrameImage(t_gObj.f_path, t_gObj.f_name, t_gObj.f_framex, t_gObj.f_framey, t_gObj.f_framewidth, t_gObj.f_frameheight, t_gObj.f_framecount);
                        }
                        break;
                    case 7:
                        // The font description is read from assets/<path>.txt, with the path
                        // already carrying the screen selector.
                        t_nFont = bb_config2.bb_config2_LoadConfig(bb_app.bb_app_LoadString("assets/" + t_gObj.f_path + ".txt"));
                        t_assetCounter = t_nFont.m_FindNodesByPath("countersettings/number");
                        if (t_assetCounter != null) {
                            bb_list_Enumerator2 it2 = t_assetCounter.m_ObjectEnumerator();
                            while (it2.m_HasNext()) {
                                bb_config2_ConfigNode t_allC = it2.m_NextObject();
                                t_nID = Integer.parseInt(t_allC.m_GetAttribute("id", "0").trim());
                                t_nGRAB = Integer.parseInt(t_allC.m_GetAttribute("grab", "0").trim());
                                t_nWIDTH = Integer.parseInt(t_allC.m_GetAttribute("width", "0").trim());
                                // Counter ids are 1-based; id 3 with grab 12 and width 9 sets
                                // g_cCharGrab[2] to 12 and g_cCharWidth[2] to 9, and id 0 is
                                // skipped.
                                if (!(t_nID == 0)) {
                                    bb_guicounter_CounterStack.g_cCharGrab[t_nID - 1] = t_nGRAB;
                                    bb_guicounter_CounterStack.g_cCharWidth[t_nID - 1] = t_nWIDTH;
                                }
                            }
                            // Counter images are built only inside the countersettings branch, so
                            // a file without countersettings/number nodes builds none.
                            bb_list_List t_assetCounterTypes = t_nFont.m_FindNodesByPath("counter/object");
                            if (t_assetCounterTypes != null) {
                                bb_list_Enumerator2 it3 = t_assetCounterTypes.m_ObjectEnumerator();
                                while (it3.m_HasNext()) {
                                    bb_config2_ConfigNode t_allTypes = it3.m_NextObject();
                                    t_nNAME = t_allTypes.m_GetAttribute("id", "");
                                    t_nATLAS = t_allTypes.m_GetAttribute("atlas", "");
                                    t_nX = Integer.parseInt(t_allTypes.m_GetAttribute("xstart", "0").trim());
                                    t_nY = Integer.parseInt(t_allTypes.m_GetAttribute("ystart", "0").trim());
                                    t_nWIDTH = Integer.parseInt(t_allTypes.m_GetAttribute("width", "0").trim());
                                    t_nHEIGHT = Integer.parseInt(t_allTypes.m_GetAttribute("height", "0").trim());
                                    t_nFRAMES = Integer.parseInt(t_allTypes.m_GetAttribute("frames", "0").trim());
                                    if (!(t_nNAME.compareTo("") == 0 || t_nATLAS.compareTo("") == 0)) {
                                        // The atlas is fetched without a Contains check, so the
                                        // named atlas must already be in g_ATLAS.
                                        bb_graphics_Image t_nAtlasImage = bb_myengine_myEngine.g_ATLAS.m_Get(t_nATLAS);
                                        bb_myengine_myEngine.g_COUNTER.m_Set4(t_nNAME, t_nAtlasImage.m_GrabImage(t_nX, t_nY, t_nWIDTH, t_nHEIGHT, t_nFRAMES, bb_graphics_Image.g_DefaultFlags));
                                    }
                                }
                            }
                        }
                        bb_list_List t_assetFont = t_nFont.m_FindNodesByName("fntsetting");
                        if (t_assetFont != null) {
                            // count numbers fntsetting nodes by position from 1, skipped ones
                            // included, so a fonts/object with setting n refers to the nth
                            // fntsetting node.
                            count = 0;
                            bb_list_Enumerator2 it4 = t_assetFont.m_ObjectEnumerator();
                            while (it4.m_HasNext()) {
                                bb_config2_ConfigNode t_allFnt = it4.m_NextObject();
                                count++;
                                int t_nCHARHEIGHT, t_nSUM;
                                id = t_allFnt.m_GetAttribute("id", "");
                                t_nSUM = Integer.parseInt(t_allFnt.m_GetAttribute("sum", "0").trim());
                                t_nCHARHEIGHT = Integer.parseInt(t_allFnt.m_GetAttribute("charheight", "0").trim());
                                String t_nFONTATLAS = t_allFnt.m_GetAttribute("atlas", "");
                                if (!(id.compareTo("") == 0 || t_nSUM == 0 || t_nFONTATLAS.compareTo("") == 0 || t_nCHARHEIGHT == 0)) {
                                    // Widths and characters come from a second file,
                                    // assets/<id><selector>.txt; an empty file leaves this setting
                                    // unstored.
                                    String t_nFontFile = bb_app.bb_app_LoadString("assets/" + id + bb_myengine_myEngine.g_ScreenSelector + ".txt");
                                    if (t_nFontFile.length() != 0) {
                                        String[] t_gLines = bb_std_lang.split(t_nFontFile, "\n");
                                        bb_guifont_FontStackSetting t_nFontSetting = new bb_guifont_FontStackSetting().g_new(t_nSUM, t_nFONTATLAS, t_nCHARHEIGHT);
                                        t_nI = 0;
                                        // Lines come in pairs: widths, then the matching characters
                                        for (t_i = 0; t_i <= 1; t_i++) {
                                            // At most two pairs are read, and a pair is used only
                                            // when its character line exists; t_nI keeps counting
                                            // across both pairs, so the second pair fills the
                                            // slots after the first.
                                            if (t_i * 2 + 1 < bb_std_lang.arrayLength(t_gLines)) {
                                                String[] t_gWidth = bb_std_lang.split(t_gLines[t_i * 2], " ");
                                                String[] t_gChar = bb_std_lang.split(t_gLines[(t_i * 2) + 1], " ");
                                                for (t_all = 0; t_all < bb_std_lang.arrayLength(t_gWidth); t_all++) {
                                                    t_nI++;
                                                    t_nFontSetting.f_CharType[t_nI - 1] = t_gChar[t_all].charAt(0);
                                                    t_nFontSetting.f_CharWidth[t_nI - 1] = Integer.parseInt(t_gWidth[t_all].trim());
                                                }
                                            }
                                        }
                                        // Keyed by position minus one, matching the setting minus
                                        // one lookup below.
                                        bb_myengine_myEngine.g_FONT_SETTING.m_Set6(count - 1, t_nFontSetting);
                                    }
                                }
                            }
                        }
                        bb_list_List t_assetFontImages = t_nFont.m_FindNodesByPath("fonts/object");
                        if (t_assetFontImages != null) {
                            bb_list_Enumerator2 it5 = t_assetFontImages.m_ObjectEnumerator();
                            while (it5.m_HasNext()) {
                                bb_config2_ConfigNode t_AllFonts = it5.m_NextObject();
                                id = t_AllFonts.m_GetAttribute("id", "");
                                int t_fOffsetY = Integer.parseInt(t_AllFonts.m_GetAttribute("yoffset", "0").trim());
                                int t_fSetting = Integer.parseInt(t_AllFonts.m_GetAttribute("setting", "0").trim());
                                bb_guifont_FontStack t_nFontStack = new bb_guifont_FontStack().g_new();
                                // A negative yoffset or a setting of zero skips the object.
                                if (!(id.compareTo("") == 0 || t_fOffsetY < 0 || t_fSetting == 0)) {
                                    if (bb_myengine_myEngine.g_FONT_SETTING.m_Contains2(t_fSetting - 1)) {
                                        bb_guifont_FontStackSetting t_fObject = bb_myengine_myEngine.g_FONT_SETTING.m_Get2(t_fSetting - 1);
                                        if (bb_myengine_myEngine.g_ATLAS.m_Contains(t_fObject.f_atlas)) {
                                            bb_graphics_Image t_fObjectAtlas = bb_myengine_myEngine.g_ATLAS.m_Get(t_fObject.f_atlas);
                                            int t_fObjectAtlasWidth = t_fObjectAtlas.m_Width();
                                            int t_yPos = t_fOffsetY;
                                            int t_xPos = 0;
                                            int t_bImages = 0;
                                            // Cuts f_size characters from the atlas left to right,
                                            // starting at x 0 and y yoffset, wrapping to the next
                                            // row of charHeight once x reaches the atlas width;
                                            // with atlas width 20 and widths 8, 8, 4 the
                                            // characters sit at x 0, 8 and 16, then x becomes 20
                                            // and the next one starts at x 0 one row lower.
                                            while (t_bImages < t_fObject.f_size) {
                                                bb_graphics_Image t_fObjectChar = t_fObjectAtlas.m_GrabImage(t_xPos, t_yPos, t_fObject.f_CharWidth[t_bImages], t_fObject.f_charHeight, 1, bb_graphics_Image.g_DefaultFlags);
                                                // Both the image and the width are keyed by the
                                                // character itself.
                                                t_nFontStack.f_FontImage.m_Set7(t_fObject.f_CharType[t_bImages], t_fObjectChar);
                                                t_nFontStack.f_FontWidth.m_Set8(t_fObject.f_CharType[t_bImages], t_fObject.f_CharWidth[t_bImages]);
                                                t_xPos += t_fObject.f_CharWidth[t_bImages];
                                                if (t_xPos >= t_fObjectAtlasWidth) {
                                                    t_xPos = 0;
                                                    t_yPos += t_fObject.f_charHeight;
                                                }
                                                t_bImages++;
                                            }
                                            bb_myengine_myEngine.g_FONTS.m_Set9(id, t_nFontStack);
                                        } else {
                                            // A missing atlas ends the loop over fonts/object, so
                                            // later font objects in this file are not built.
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                }
                // The entry leaves the queue whatever the outcome.
                this.f_loadingAssets.m_Remove2(t_gObj);
                // All counted entries are done; the queue is emptied and loading reports complete.
                if (this.f_Loaded >= this.f_LoadCount) {
                    this.f_loadingAssets.m_Clear();
                    return true;
                } else if (bb_myengine_myEngine.g_AppTime - this.f_LoadingTimer >= 16) {
                    return false;
                }
            }
            // The queue ran out before f_Loaded reached f_LoadCount, so loading is reported as not
            // finished.
            return false;
        }
        // Nothing is outstanding, so repeated calls after loading ends return true at once.
        return true;
    }
}
