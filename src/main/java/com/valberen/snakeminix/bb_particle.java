/*
 * Builds particle definitions from a per-resolution config file. Nodes under particle/obj are read
 * in file order. A "create" node makes a new particle object, and each later speed, gravitation,
 * scale, rotation, blend or animation node configures the most recently created one, so each group
 * of settings belongs to the create node before it.
 */
package com.valberen.snakeminix;

class bb_particle {
	/**
	 * g_ScreenSelector must already be set; e.g. the name "spark" with screen 2 reads
	 * assets/spark2.txt. If the config is null, nothing is loaded.
	 */
	public static void bb_particle_LoadParticleAsset(String t__file) {
		bb_config2_ConfigNode t_asset = bb_config2.bb_config2_LoadConfig(bb_app.bb_app_LoadString("assets/" + t__file + bb_myengine_myEngine.g_ScreenSelector + ".txt"));
		if (t_asset != null) {
			bb_list_List t_assetPar = t_asset.m_FindNodesByPath("particle/obj");
			// Target for the setting nodes. It is null until the first valid create, so settings
			// that come before it are dropped.
			bb_particle_myParticle t_pObj = null;
			bb_list_Enumerator2 particleEnum = t_assetPar.m_ObjectEnumerator();
			while (particleEnum.m_HasNext()) {
				bb_config2_ConfigNode t_allParticle = particleEnum.m_NextObject();
				String t_type = t_allParticle.m_GetAttribute("type", "");
				// Missing integers default to "0". Text that is not an integer after trimming
				// makes Integer.parseInt throw NumberFormatException, which stops the whole load.
				if (t_type.compareTo("create") == 0) {
					String t_pName = t_allParticle.m_GetAttribute("id", "");
					String t_pImage = t_allParticle.m_GetAttribute("image", "");
					int t_pLifetime = Integer.parseInt((t_allParticle.m_GetAttribute("lifetime", "0")).trim());
					int t_pOffsetX = Integer.parseInt((t_allParticle.m_GetAttribute("offsetx", "0")).trim());
					int t_pOffsetY = Integer.parseInt((t_allParticle.m_GetAttribute("offsety", "0")).trim());
					// A create node lacking an id or image leaves the previous particle as the
					// target, so the settings after it modify that earlier particle.
					if (t_pImage.compareTo("") != 0 && t_pName.compareTo("") != 0) {
						t_pObj = new bb_particle_myParticle().g_new(t_pName, t_pImage, t_pLifetime, t_pOffsetX, t_pOffsetY);
					}
				} else if (t_type.compareTo("speed") == 0) {
					float t_pSpeedXMin = Float.parseFloat((t_allParticle.m_GetAttribute("xmin", "0.0")).trim());
					float t_pSpeedXMax = Float.parseFloat((t_allParticle.m_GetAttribute("xmax", "0.0")).trim());
					float t_pSpeedYMin = Float.parseFloat((t_allParticle.m_GetAttribute("ymin", "0.0")).trim());
					float t_pSpeedYMax = Float.parseFloat((t_allParticle.m_GetAttribute("ymax", "0.0")).trim());
					float t_pSpeedMin = Float.parseFloat((t_allParticle.m_GetAttribute("speedmin", "0.0")).trim());
					float t_pSpeedMax = Float.parseFloat((t_allParticle.m_GetAttribute("speedmax", "0.0")).trim());
					if (t_pObj != null) {
						t_pObj.m_SetSpeed(t_pSpeedXMin, t_pSpeedXMax, t_pSpeedYMin, t_pSpeedYMax, t_pSpeedMin, t_pSpeedMax);
					}
				} else if (t_type.compareTo("gravitation") == 0) {
					float t_pGravXMin = Float.parseFloat((t_allParticle.m_GetAttribute("xmin", "0.0")).trim());
					float t_pGravXMax = Float.parseFloat((t_allParticle.m_GetAttribute("xmax", "0.0")).trim());
					float t_pGravYMin = Float.parseFloat((t_allParticle.m_GetAttribute("ymin", "0.0")).trim());
					float t_pGravYMax = Float.parseFloat((t_allParticle.m_GetAttribute("ymax", "0.0")).trim());
					if (t_pObj != null) {
						t_pObj.m_SetGravitation(t_pGravXMin, t_pGravXMax, t_pGravYMin, t_pGravYMax);
					}
				} else if (t_type.compareTo("scale") == 0) {
					float t_pScaleXMin = Float.parseFloat((t_allParticle.m_GetAttribute("xmin", "0.0")).trim());
					float t_pScaleXMax = Float.parseFloat((t_allParticle.m_GetAttribute("xmax", "0.0")).trim());
					float t_pScaleYMin = Float.parseFloat((t_allParticle.m_GetAttribute("ymin", "0.0")).trim());
					float t_pScaleYMax = Float.parseFloat((t_allParticle.m_GetAttribute("ymax", "0.0")).trim());
					float t_pScaleSpeedXMin = Float.parseFloat((t_allParticle.m_GetAttribute("speedxmin", "0.0")).trim());
					float t_pScaleSpeedXMax = Float.parseFloat((t_allParticle.m_GetAttribute("speedxmax", "0.0")).trim());
					float t_pScaleSpeedYMin = Float.parseFloat((t_allParticle.m_GetAttribute("speedymin", "0.0")).trim());
					float t_pScaleSpeedYMax = Float.parseFloat((t_allParticle.m_GetAttribute("speedymax", "0.0")).trim());
					if (t_pObj != null) {
						t_pObj.m_SetScale(t_pScaleXMin, t_pScaleXMax, t_pScaleYMin, t_pScaleYMax, t_pScaleSpeedXMin, t_pScaleSpeedXMax, t_pScaleSpeedYMin, t_pScaleSpeedYMax);
					}
				} else if (t_type.compareTo("rotation") == 0) {
					float t_pRotSpeedMin = Float.parseFloat((t_allParticle.m_GetAttribute("rotationmin", "0.0")).trim());
					float t_pRotSpeedMax = Float.parseFloat((t_allParticle.m_GetAttribute("rotationmax", "0.0")).trim());
					float t_pRotForceMin = Float.parseFloat((t_allParticle.m_GetAttribute("forcemin", "0.0")).trim());
					float t_pRotForceMax = Float.parseFloat((t_allParticle.m_GetAttribute("forcemax", "0.0")).trim());
					if (t_pObj != null) {
						t_pObj.m_SetRotation(t_pRotSpeedMin, t_pRotSpeedMax, t_pRotForceMin, t_pRotForceMax);
					}
				} else if (t_type.compareTo("blend") == 0) {
					float t_pBlendAlphaMin = Float.parseFloat((t_allParticle.m_GetAttribute("alphamin", "0.0")).trim());
					float t_pBlendAlphaMax = Float.parseFloat((t_allParticle.m_GetAttribute("alphamax", "0.0")).trim());
					// The alpha range is parsed as floats, while blend start, blend out and blend
					// mode are parsed as integers.
					int t_pBlendStart = Integer.parseInt((t_allParticle.m_GetAttribute("blendstart", "0")).trim());
					int t_pBlendOut = Integer.parseInt((t_allParticle.m_GetAttribute("blendout", "0")).trim());
					int t_pBlendmode = Integer.parseInt((t_allParticle.m_GetAttribute("blendmode", "0")).trim());
					if (t_pObj != null) {
						t_pObj.m_SetBlendInformation(t_pBlendAlphaMin, t_pBlendAlphaMax, t_pBlendStart, t_pBlendOut, t_pBlendmode);
					}
				} else if (t_type.compareTo("animation") == 0) {
					int t_pAniFrames = Integer.parseInt((t_allParticle.m_GetAttribute("frames", "0")).trim());
					int t_pAniSteps = Integer.parseInt((t_allParticle.m_GetAttribute("steptime", "0")).trim());
					boolean t_pAniRepeat = bb_myengine.bb_myengine_ConvertToBool(t_allParticle.m_GetAttribute("repeat", "false"), false);
					if (t_pObj != null) {
						t_pObj.m_SetAnimation(t_pAniFrames, t_pAniSteps, t_pAniRepeat);
					}
				}
			}
		}
	}
}
