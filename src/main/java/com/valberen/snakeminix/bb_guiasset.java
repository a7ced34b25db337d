/*
 * Loads a GUI layout description from a text asset and builds it into the given GUI manager in two
 * passes. The asset path joins a fixed "assets/" prefix, the asset name, the engine's current
 * screen selector and ".txt". The text is parsed into a config tree. The first pass walks every
 * "gui/element" node, builds one GUI object per recognised type and registers it with
 * m_SetGuiObject. The second pass walks every "animation/ani" node and turns each one into a
 * scene-creation or scene-animation call on the same manager, in file order. One set of local
 * variables is shared across all iterations, so a value read for one node can carry into a later
 * node that does not assign it.
 */
package com.valberen.snakeminix;

/**
 * Holds no state; its single static loader works only through the manager passed in and the
 * engine's static screen selector.
 */
class bb_guiasset {
	/**
	 * Returns nothing and reports no failure: a null manager or a null parse result just ends the
	 * call, and nodes of unknown type are ignored. A malformed number in any numeric attribute
	 * makes Integer.parseInt or Float.parseFloat throw NumberFormatException. That aborts the rest
	 * of the load, and every object and animation already handed to the manager stays registered.
	 */
	public static void bb_guiasset_LoadGuiAsset(final bb_guimanager_myGuiManager bb_guiasset_pGuiManager, final String bb_guiasset_pAsset) {
		// With no manager there is nowhere to register objects, so the asset is not even read.
		if (bb_guiasset_pGuiManager == null) {
			return;
		}
		// The selector is spliced between the asset name and the extension. If the selector held
		// "_b", asset "menu" would load "assets/menu_b.txt".
		final bb_config2_ConfigNode bb_guiasset_Data = bb_config2.bb_config2_LoadConfig(bb_app.bb_app_LoadString("assets/" + bb_guiasset_pAsset + bb_myengine_myEngine.g_ScreenSelector + ".txt"));
		// A null result from the config loader ends the load before either pass, so the manager is
		// left untouched.
		if (bb_guiasset_Data == null) {
			return;
		}
		// These locals are declared once for the whole method rather than per node. Each branch
		// overwrites the ones it uses, but anything a branch does not assign keeps the value from
		// an earlier node.
		String bb_guiasset_Attr = "";
		String bb_guiasset_Id = "";
		String bb_guiasset_Id2 = "";
		int bb_guiasset_Layer = 0;
		String bb_guiasset_Image = "";
		String bb_guiasset_AlignString = "";
		int bb_guiasset_x = 0;
		int bb_guiasset_y = 0;
		float bb_guiasset_Alpha = 0f;
		float bb_guiasset_ScaleXStart = 0f;
		float bb_guiasset_ScaleYStart = 0f;
		float bb_guiasset_Sinus = 0f;
		float bb_guiasset_Scale = 0f;
		boolean bb_guiasset_Skip = false;
		boolean bb_guiasset_Overwrite = false;
		boolean bb_guiasset_Clear = false;
		int bb_guiasset_Start = 0;
		int bb_guiasset_Duration = 0;
		int bb_guiasset_AniTime = 0;
		int bb_guiasset_Startx = 0;
		int bb_guiasset_StartY = 0;
		int bb_guiasset_EndX = 0;
		int bb_guiasset_EndY = 0;
		int bb_guiasset_Value = 0;
		int bb_guiasset_Frames = 0;
		int bb_guiasset_ZeroChars = 0;
		int bb_guiasset_Range = 0;
		int bb_guiasset_Group = 0;
		int bb_guiasset_TextID = 0;
		int bb_guiasset_Align = 0;
		int bb_guiasset_LockedFrame = 0;
		bb_list_Enumerator2 bb_guiasset_it2;
		bb_list_Enumerator2 bb_guiasset_it;
		// A null list skips the whole element pass; the animation pass below still runs.
		final bb_list_List bb_guiasset_Nodes = bb_guiasset_Data.m_FindNodesByPath("gui/element");
		if (bb_guiasset_Nodes != null) {
			bb_guiasset_it = bb_guiasset_Nodes.m_ObjectEnumerator();
			while (bb_guiasset_it.m_HasNext()) {
				final bb_config2_ConfigNode bb_guiasset_Node = bb_guiasset_it.m_NextObject();
				// The type is lowercased before matching, so "Image" and "IMAGE" both select the
				// image branch. Only the type is normalised: other string attributes such as align
				// are compared exactly as written.
				bb_guiasset_Attr = bb_guiasset_Node.m_GetAttribute("type", "");
				bb_guiasset_Attr = bb_guiasset_Attr.toLowerCase();
				if (bb_guiasset_Attr.compareTo("image") == 0) {
					bb_guiasset_Id = bb_guiasset_Node.m_GetAttribute("id", "");
					// Each number is trimmed before parsing, so " 12 " parses, but "12px" or an
					// empty value throws.
					bb_guiasset_x = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("x", "0").trim());
					bb_guiasset_y = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("y", "0").trim());
					bb_guiasset_Layer = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("layer", "1").trim());
					// Alpha defaults to 1.0 when absent, which is also the default used by the
					// button, checkbox, radio button and font branches.
					bb_guiasset_Alpha = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("alpha", "1.0").trim());
					bb_guiasset_Image = bb_guiasset_Node.m_GetAttribute("image", "");
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("group", "0").trim());
					// Plain images take no scale attribute; both scale factors are passed as a
					// fixed 1f.
					bb_guiImage_myGuiImage bb_guiasset_GuiImage = new bb_guiImage_myGuiImage().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_x, bb_guiasset_y, bb_guiasset_Alpha, bb_guiasset_Image, 1f, 1f, bb_guiasset_Group);
					// No id check is made here, so an image with an empty id is still registered.
					// Background, button and imgprogress nodes behave the same way.
					bb_guiasset_pGuiManager.m_SetGuiObject(bb_guiasset_GuiImage);
				} else if (bb_guiasset_Attr.compareTo("background") == 0) {
					bb_guiasset_Id = bb_guiasset_Node.m_GetAttribute("id", "");
					bb_guiasset_Layer = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("layer", "1").trim());
					bb_guiasset_Image = bb_guiasset_Node.m_GetAttribute("image", "");
					bb_guiasset_Range = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("range", "0").trim());
					bb_guiasset_x = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("x", "0").trim());
					bb_guiasset_y = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("y", "0").trim());
					bb_background_myBackground bb_guiasset_Background = null;
					// A non-zero range passes the parsed range, x and y to the constructor. A
					// range of 0 passes 0, 1 and 1 instead, dropping the parsed position. For
					// example, range="0" x="50" y="20" still reaches g_new as 0, 1, 1.
					if (bb_guiasset_Range != 0) {
						bb_guiasset_Background = new bb_background_myBackground().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_Image, bb_guiasset_Range, bb_guiasset_x, bb_guiasset_y);
					} else {
						bb_guiasset_Background = new bb_background_myBackground().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_Image, 0, 1, 1);
					}
					bb_guiasset_pGuiManager.m_SetGuiObject(bb_guiasset_Background);
				} else if (bb_guiasset_Attr.compareTo("button") == 0) {
					bb_guiasset_Id = bb_guiasset_Node.m_GetAttribute("id", "");
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("group", "0").trim());
					bb_guiasset_Layer = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("layer", "1").trim());
					bb_guiasset_Image = bb_guiasset_Node.m_GetAttribute("image", "");
					bb_guiasset_x = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("x", "0").trim());
					bb_guiasset_y = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("y", "0").trim());
					bb_guiasset_Scale = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("scale", "1.0").trim());
					bb_guiasset_Alpha = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("alpha", "1.0").trim());
					// anitime defaults to 0 and is passed straight to the button constructor.
					bb_guiasset_AniTime = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("anitime", "0").trim());
					final String bb_guiasset_OverlayImage = bb_guiasset_Node.m_GetAttribute("overlay", "");
					final String bb_guiasset_Sound = bb_guiasset_Node.m_GetAttribute("sound", "");
					// Booleans go through the engine's converter with false as the fallback,
					// matching the "false" attribute default.
					final boolean bb_guiasset_Locked = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node.m_GetAttribute("locked", "false"), false);
					final String bb_guiasset_LockedImageName = bb_guiasset_Node.m_GetAttribute("lockedimage", "");
					// The locked overlay is fully transparent by default, since lockedalpha
					// defaults to 0.0.
					final float bb_guiasset_LockedImageAlpha = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("lockedalpha", "0.0").trim());
					// A button also writes the shared locked-frame variable, and a button without
					// lockedframe resets it to 0. A radio button after it that has no lockedframe
					// of its own therefore gets this button's value, or 0.
					bb_guiasset_LockedFrame = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("lockedframe", "0").trim());
					// The four lock settings are not constructor arguments; they are assigned to
					// the fields right after construction and before registration.
					bb_guibutton_myGuiButton bb_guiasset_Button = new bb_guibutton_myGuiButton().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_Image, bb_guiasset_x, bb_guiasset_y, bb_guiasset_Alpha, bb_guiasset_Scale, bb_guiasset_AniTime, bb_guiasset_OverlayImage, bb_guiasset_Sound, bb_guiasset_Group);
					bb_guiasset_Button.f_isLocked = bb_guiasset_Locked;
					bb_guiasset_Button.f_LockImage = bb_guiasset_LockedImageName;
					bb_guiasset_Button.f_LockImageAlpha = bb_guiasset_LockedImageAlpha;
					bb_guiasset_Button.f_LockImageFrame = bb_guiasset_LockedFrame;
					bb_guiasset_pGuiManager.m_SetGuiObject(bb_guiasset_Button);
				} else if (bb_guiasset_Attr.compareTo("checkbox") == 0) {
					bb_guiasset_Id = bb_guiasset_Node.m_GetAttribute("id", "");
					bb_guiasset_Layer = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("layer", "1").trim());
					bb_guiasset_Image = bb_guiasset_Node.m_GetAttribute("image", "");
					bb_guiasset_x = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("x", "0").trim());
					bb_guiasset_y = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("y", "0").trim());
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("group", "0").trim());
					bb_guiasset_Scale = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("scale", "1.0").trim());
					bb_guiasset_Alpha = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("alpha", "1.0").trim());
					final boolean bb_guiasset_Locked2 = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node.m_GetAttribute("locked", "false"), false);
					final String bb_guiasset_LockedImageName2 = bb_guiasset_Node.m_GetAttribute("lockedimage", "");
					final float bb_guiasset_LockedImageAlpha2 = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("lockedalpha", "0.0").trim());
					// lockedframe is stored in the shared variable before the id check. A checkbox
					// that is dropped for having no id still sets the locked frame that later
					// radio buttons without their own inherit.
					bb_guiasset_LockedFrame = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("lockedframe", "0").trim());
					// A checkbox with an empty id is parsed but not built or registered.
					if (bb_guiasset_Id.compareTo("") != 0) {
						bb_guibutton_myGuiCheckBox bb_guiasset_pCheckBox = new bb_guibutton_myGuiCheckBox().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_Image, bb_guiasset_x, bb_guiasset_y, bb_guiasset_Alpha, bb_guiasset_Scale, bb_guiasset_Group);
						bb_guiasset_pCheckBox.f_isLocked = bb_guiasset_Locked2;
						bb_guiasset_pCheckBox.f_LockImage = bb_guiasset_LockedImageName2;
						bb_guiasset_pCheckBox.f_LockImageAlpha = bb_guiasset_LockedImageAlpha2;
						bb_guiasset_pCheckBox.f_LockImageFrame = bb_guiasset_LockedFrame;
						bb_guiasset_pGuiManager.m_SetGuiObject(bb_guiasset_pCheckBox);
					}
				} else if (bb_guiasset_Attr.compareTo("radiobutton") == 0) {
					// A radio button without its own "lockedframe" inherits the last one read. Before
					// any button or checkbox has been parsed, the inherited frame is 0.
					bb_guiasset_Id = bb_guiasset_Node.m_GetAttribute("id", "");
					// Unlike a checkbox, a radio button takes a sound, read from its own sound
					// attribute with an empty default.
					final String bb_guiasset_Sound2 = bb_guiasset_Node.m_GetAttribute("sound", "");
					bb_guiasset_Layer = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("layer", "1").trim());
					bb_guiasset_Image = bb_guiasset_Node.m_GetAttribute("image", "");
					bb_guiasset_x = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("x", "0").trim());
					bb_guiasset_y = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("y", "0").trim());
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("group", "0").trim());
					bb_guiasset_Scale = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("scale", "1.0").trim());
					bb_guiasset_Alpha = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("alpha", "1.0").trim());
					// value defaults to 0 and is passed as the radio button's value argument.
					bb_guiasset_Value = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("value", "0").trim());
					final boolean bb_guiasset_Locked3 = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node.m_GetAttribute("locked", "false"), false);
					final String bb_guiasset_LockedImageName3 = bb_guiasset_Node.m_GetAttribute("lockedimage", "");
					final float bb_guiasset_LockedImageAlpha3 = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("lockedalpha", "0.0").trim());
					// The fallback is the current shared frame turned into text and parsed back.
					// If the last checkbox read had lockedframe="3", a radio button with no
					// lockedframe gets "3", which parses to 3.
					bb_guiasset_LockedFrame = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("lockedframe", String.valueOf(bb_guiasset_LockedFrame)).trim());
					// As with checkboxes, an empty id means no object, although the shared locked
					// frame has already been updated above.
					if (bb_guiasset_Id.compareTo("") != 0) {
						bb_guibutton_myGuiRadioButton bb_guiasset_pRadioButton = new bb_guibutton_myGuiRadioButton().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_Image, bb_guiasset_x, bb_guiasset_y, bb_guiasset_Value, bb_guiasset_Alpha, bb_guiasset_Scale, bb_guiasset_Group, bb_guiasset_Sound2);
						bb_guiasset_pRadioButton.f_isLocked = bb_guiasset_Locked3;
						bb_guiasset_pRadioButton.f_LockImage = bb_guiasset_LockedImageName3;
						bb_guiasset_pRadioButton.f_LockImageAlpha = bb_guiasset_LockedImageAlpha3;
						// Its own locked frame, else that of the last parsed element that gave one
						bb_guiasset_pRadioButton.f_LockImageFrame = bb_guiasset_LockedFrame;
						bb_guiasset_pGuiManager.m_SetGuiObject(bb_guiasset_pRadioButton);
					}
				} else if (bb_guiasset_Attr.compareTo("font") == 0) {
					bb_guiasset_Id = bb_guiasset_Node.m_GetAttribute("id", "");
					bb_guiasset_Layer = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("layer", "1").trim());
					bb_guiasset_Image = bb_guiasset_Node.m_GetAttribute("image", "");
					bb_guiasset_x = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("x", "0").trim());
					bb_guiasset_y = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("y", "0").trim());
					bb_guiasset_AlignString = bb_guiasset_Node.m_GetAttribute("align", "");
					// The "grab" attribute feeds the character spacing and "space" the word
					// spacing. Note that the constructor takes word spacing before character
					// spacing.
					final int bb_guiasset_CharSpace = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("grab", "0").trim());
					final int bb_guiasset_WordSpace = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("space", "0").trim());
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("group", "0").trim());
					bb_guiasset_Alpha = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("alpha", "1.0").trim());
					// textid defaults to 0 and is handed to the font unchanged.
					bb_guiasset_TextID = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("textid", "0").trim());
					// Align codes are 1 for "left", 2 for "right" and 0 for everything else,
					// whether empty, "center" or any unknown value. The match is case-sensitive,
					// so "Left" yields 0.
					if (bb_guiasset_AlignString.compareTo("") == 0) {
						bb_guiasset_Align = 0;
					}
					if (bb_guiasset_AlignString.compareTo("") != 0) {
						if (bb_guiasset_AlignString.compareTo("left") == 0) {
							bb_guiasset_Align = 1;
						} else if (bb_guiasset_AlignString.compareTo("center") == 0) {
							bb_guiasset_Align = 0;
						} else if (bb_guiasset_AlignString.compareTo("right") == 0) {
							bb_guiasset_Align = 2;
						} else {
							bb_guiasset_Align = 0;
						}
					}
					// A font with an empty id is dropped after all its attributes have been
					// parsed.
					if (bb_guiasset_Id.compareTo("") != 0) {
						bb_guifont_myGuiFont bb_guiasset_Font = new bb_guifont_myGuiFont().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_x, bb_guiasset_y, bb_guiasset_Image, bb_guiasset_WordSpace, bb_guiasset_CharSpace, bb_guiasset_TextID, bb_guiasset_Align, bb_guiasset_Alpha, bb_guiasset_Group);
						bb_guiasset_pGuiManager.m_SetGuiObject(bb_guiasset_Font);
					}
				} else if (bb_guiasset_Attr.compareTo("imgprogress") == 0) {
					bb_guiasset_Id = bb_guiasset_Node.m_GetAttribute("id", "");
					bb_guiasset_Layer = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("layer", "1").trim());
					bb_guiasset_Image = bb_guiasset_Node.m_GetAttribute("image", "");
					bb_guiasset_x = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("x", "0").trim());
					bb_guiasset_y = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("y", "0").trim());
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("group", "0").trim());
					bb_guiasset_Range = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("range", "0").trim());
					bb_guiasset_Frames = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("frames", "0").trim());
					bb_guiasset_AniTime = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("anitime", "0").trim());
					// The reverse flag is read from the attribute named "reward" with a false
					// default.
					final boolean bb_guiasset_Reverse = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node.m_GetAttribute("reward", "false"), false);
					final bb_guiImage_myGuiProgressImage bb_guiasset_ProgressImage = new bb_guiImage_myGuiProgressImage().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_Image, bb_guiasset_x, bb_guiasset_y, bb_guiasset_Range, bb_guiasset_Group);
					// Animation is set only when both frames and anitime are non-zero. With
					// frames="8" and anitime="0" the progress image stays unanimated and the
					// reverse flag is unused.
					if (bb_guiasset_Frames != 0 && bb_guiasset_AniTime != 0) {
						bb_guiasset_ProgressImage.m_SetAnimation(bb_guiasset_Frames, bb_guiasset_AniTime, bb_guiasset_Reverse);
					}
					// Registered whether or not the animation was set, and with no id check.
					bb_guiasset_pGuiManager.m_SetGuiObject(bb_guiasset_ProgressImage);
				} else if (bb_guiasset_Attr.compareTo("counter") == 0) {
					bb_guiasset_Id = bb_guiasset_Node.m_GetAttribute("id", "");
					bb_guiasset_Layer = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("layer", "1").trim());
					bb_guiasset_Image = bb_guiasset_Node.m_GetAttribute("image", "");
					bb_guiasset_x = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("x", "0").trim());
					bb_guiasset_y = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("y", "0").trim());
					// zerochars defaults to 0 and is passed as the counter's zero-character count.
					bb_guiasset_ZeroChars = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("zerochars", "0").trim());
					final String bb_guiasset_CounterColor = bb_guiasset_Node.m_GetAttribute("color", "");
					bb_guiasset_AlignString = bb_guiasset_Node.m_GetAttribute("align", "");
					final int bb_guiasset_CharSpace2 = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("grab", "0").trim());
					// The counter's starting number comes from the "number" attribute, not
					// "value", and reuses the shared Value variable.
					bb_guiasset_Value = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("number", "0").trim());
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("group", "0").trim());
					// multiple and its colour are read independently; the constructor receives
					// both even when multiple is 0.
					final int bb_guiasset_Multiple = Integer.parseInt(bb_guiasset_Node.m_GetAttribute("multiple", "0").trim());
					final String bb_guiasset_MultipleColor = bb_guiasset_Node.m_GetAttribute("multiplecolor", "");
					// Counters read a scale attribute defaulting to 1.0, passed as the last
					// constructor argument.
					bb_guiasset_Scale = Float.parseFloat(bb_guiasset_Node.m_GetAttribute("scale", "1.0").trim());
					// Same mapping as for fonts: 1 for "left", 2 for "right", 0 otherwise.
					if (bb_guiasset_AlignString.compareTo("") == 0) {
						bb_guiasset_Align = 0;
					}
					if (bb_guiasset_AlignString.compareTo("") != 0) {
						if (bb_guiasset_AlignString.compareTo("left") == 0) {
							bb_guiasset_Align = 1;
						} else if (bb_guiasset_AlignString.compareTo("center") == 0) {
							bb_guiasset_Align = 0;
						} else if (bb_guiasset_AlignString.compareTo("right") == 0) {
							bb_guiasset_Align = 2;
						} else {
							bb_guiasset_Align = 0;
						}
					}
					// Counters with an empty id are skipped like fonts and checkboxes.
					if (bb_guiasset_Id.compareTo("") != 0) {
						bb_guicounter_myGuiCounter bb_guiasset_Counter = new bb_guicounter_myGuiCounter().g_new(bb_guiasset_Id, bb_guiasset_Layer, bb_guiasset_Image, bb_guiasset_x, bb_guiasset_y, bb_guiasset_Align, bb_guiasset_CharSpace2, bb_guiasset_Value, bb_guiasset_CounterColor, bb_guiasset_Multiple, bb_guiasset_MultipleColor, bb_guiasset_ZeroChars, bb_guiasset_Group, bb_guiasset_Scale);
						bb_guiasset_pGuiManager.m_SetGuiObject(bb_guiasset_Counter);
					}
				}
			}
		}
		// Runs after the element loop, so every element of this asset has already been handed to
		// the manager before any scene or animation call is made.
		final bb_list_List bb_guiasset_Nodes2 = bb_guiasset_Data.m_FindNodesByPath("animation/ani");
		if (bb_guiasset_Nodes2 != null) {
			bb_guiasset_it2 = bb_guiasset_Nodes2.m_ObjectEnumerator();
			while (bb_guiasset_it2.m_HasNext()) {
				final bb_config2_ConfigNode bb_guiasset_Node2 = bb_guiasset_it2.m_NextObject();
				// Animation types are lowercased the same way as element types, and unknown types
				// are ignored.
				bb_guiasset_Attr = bb_guiasset_Node2.m_GetAttribute("type", "");
				bb_guiasset_Attr = bb_guiasset_Attr.toLowerCase();
				if (bb_guiasset_Attr.compareTo("create") == 0) {
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					// skip defaults to an empty string rather than "false", so an absent attribute
					// hands the converter "" together with its false fallback.
					bb_guiasset_Skip = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("skip", ""), false);
					// Scenes are added in file order along with their skip flag; later entries
					// name a scene by id.
					bb_guiasset_pGuiManager.m_AddGuiScene(bb_guiasset_Id2, bb_guiasset_Skip);
				} else if (bb_guiasset_Attr.compareTo("blendin") == 0) {
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					bb_guiasset_Start = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("start", "0").trim());
					bb_guiasset_Duration = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("duration", "0").trim());
					bb_guiasset_Overwrite = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("overwrite", "false"), false);
					bb_guiasset_Clear = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("clear", "false"), false);
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("group", "0").trim());
					// blendin and blendout pass the same six values in the same order, differing
					// only in the manager method called.
					bb_guiasset_pGuiManager.m_AddSceneBlendIn(bb_guiasset_Id2, bb_guiasset_Start, bb_guiasset_Duration, bb_guiasset_Overwrite, bb_guiasset_Clear, bb_guiasset_Group);
				} else if (bb_guiasset_Attr.compareTo("blendout") == 0) {
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					bb_guiasset_Start = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("start", "0").trim());
					bb_guiasset_Duration = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("duration", "0").trim());
					bb_guiasset_Overwrite = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("overwrite", "false"), false);
					bb_guiasset_Clear = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("clear", "false"), false);
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("group", "0").trim());
					bb_guiasset_pGuiManager.m_AddSceneBlendOut(bb_guiasset_Id2, bb_guiasset_Start, bb_guiasset_Duration, bb_guiasset_Overwrite, bb_guiasset_Clear, bb_guiasset_Group);
				} else if (bb_guiasset_Attr.compareTo("scale") == 0) {
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					bb_guiasset_Start = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("start", "0").trim());
					bb_guiasset_Duration = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("duration", "0").trim());
					// Scale factors default to 0.0, so a node that omits an end value passes 0 for
					// that axis.
					bb_guiasset_ScaleXStart = Float.parseFloat(bb_guiasset_Node2.m_GetAttribute("scalexstart", "0.0").trim());
					final float bb_guiasset_ScaleXEnd = Float.parseFloat(bb_guiasset_Node2.m_GetAttribute("scalexend", "0.0").trim());
					bb_guiasset_ScaleYStart = Float.parseFloat(bb_guiasset_Node2.m_GetAttribute("scaleystart", "0.0").trim());
					final float bb_guiasset_ScaleYEnd = Float.parseFloat(bb_guiasset_Node2.m_GetAttribute("scaleyend", "0.0").trim());
					bb_guiasset_Clear = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("clear", "false"), false);
					bb_guiasset_Overwrite = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("overwrite", "false"), false);
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("group", "0").trim());
					// The call order is X start, Y start, X end, Y end, unlike the read order, and
					// overwrite comes before clear.
					bb_guiasset_pGuiManager.m_AddSceneScaling(bb_guiasset_Id2, bb_guiasset_Start, bb_guiasset_Duration, bb_guiasset_ScaleXStart, bb_guiasset_ScaleYStart, bb_guiasset_ScaleXEnd, bb_guiasset_ScaleYEnd, bb_guiasset_Overwrite, bb_guiasset_Clear, bb_guiasset_Group);
				} else if (bb_guiasset_Attr.compareTo("move") == 0) {
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					bb_guiasset_Start = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("start", "0").trim());
					bb_guiasset_Duration = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("duration", "0").trim());
					bb_guiasset_Startx = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("startx", "0").trim());
					bb_guiasset_EndX = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endx", "0").trim());
					bb_guiasset_StartY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("starty", "0").trim());
					bb_guiasset_EndY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endy", "0").trim());
					bb_guiasset_Overwrite = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("overwrite", "false"), false);
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("group", "0").trim());
					bb_guiasset_Clear = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("clear", "false"), false);
					// move, breakend and rush call the same movement method with modes 0, 1 and 2
					// and a fixed 0f for the sinus argument. Coordinates go in as start x, start
					// y, end x, end y.
					bb_guiasset_pGuiManager.m_AddSceneMovement(bb_guiasset_Id2, bb_guiasset_Start, bb_guiasset_Duration, bb_guiasset_Startx, bb_guiasset_StartY, bb_guiasset_EndX, bb_guiasset_EndY, 0, bb_guiasset_Overwrite, 0f, bb_guiasset_Clear, bb_guiasset_Group);
				} else if (bb_guiasset_Attr.compareTo("rush") == 0) {
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					bb_guiasset_Start = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("start", "0").trim());
					bb_guiasset_Duration = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("duration", "0").trim());
					bb_guiasset_Startx = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("startx", "0").trim());
					bb_guiasset_EndX = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endx", "0").trim());
					bb_guiasset_StartY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("starty", "0").trim());
					bb_guiasset_EndY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endy", "0").trim());
					bb_guiasset_Overwrite = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("overwrite", "false"), false);
					bb_guiasset_Clear = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("clear", "false"), false);
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("group", "0").trim());
					// rush differs from move only in passing mode 2.
					bb_guiasset_pGuiManager.m_AddSceneMovement(bb_guiasset_Id2, bb_guiasset_Start, bb_guiasset_Duration, bb_guiasset_Startx, bb_guiasset_StartY, bb_guiasset_EndX, bb_guiasset_EndY, 2, bb_guiasset_Overwrite, 0f, bb_guiasset_Clear, bb_guiasset_Group);
				} else if (bb_guiasset_Attr.compareTo("breakend") == 0) {
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("group", "0").trim());
					bb_guiasset_Start = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("start", "0").trim());
					bb_guiasset_Duration = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("duration", "0").trim());
					bb_guiasset_Startx = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("startx", "0").trim());
					bb_guiasset_EndX = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endx", "0").trim());
					bb_guiasset_StartY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("starty", "0").trim());
					bb_guiasset_EndY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endy", "0").trim());
					bb_guiasset_Clear = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("clear", "false"), false);
					bb_guiasset_Overwrite = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("overwrite", "false"), false);
					// breakend differs from move only in passing mode 1; the order of the
					// attribute reads has no effect.
					bb_guiasset_pGuiManager.m_AddSceneMovement(bb_guiasset_Id2, bb_guiasset_Start, bb_guiasset_Duration, bb_guiasset_Startx, bb_guiasset_StartY, bb_guiasset_EndX, bb_guiasset_EndY, 1, bb_guiasset_Overwrite, 0f, bb_guiasset_Clear, bb_guiasset_Group);
				} else if (bb_guiasset_Attr.compareTo("inrewind") == 0) {
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("group", "0").trim());
					bb_guiasset_Start = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("start", "0").trim());
					bb_guiasset_Duration = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("duration", "0").trim());
					bb_guiasset_Startx = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("startx", "0").trim());
					bb_guiasset_EndX = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endx", "0").trim());
					bb_guiasset_StartY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("starty", "0").trim());
					bb_guiasset_EndY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endy", "0").trim());
					// inrewind reads a sinus value, default 0.0, and passes it with mode 3.
					bb_guiasset_Sinus = Float.parseFloat(bb_guiasset_Node2.m_GetAttribute("sinus", "0.0").trim());
					bb_guiasset_Clear = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("clear", "false"), false);
					bb_guiasset_Overwrite = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("overwrite", "false"), false);
					bb_guiasset_pGuiManager.m_AddSceneMovement(bb_guiasset_Id2, bb_guiasset_Start, bb_guiasset_Duration, bb_guiasset_Startx, bb_guiasset_StartY, bb_guiasset_EndX, bb_guiasset_EndY, 3, bb_guiasset_Overwrite, bb_guiasset_Sinus, bb_guiasset_Clear, bb_guiasset_Group);
				} else if (bb_guiasset_Attr.compareTo("outrewind") == 0) {
					// The id default here is "0" rather than "", so an outrewind node without an
					// id passes "0" to the manager.
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "0");
					bb_guiasset_Group = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("group", "0").trim());
					bb_guiasset_Start = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("start", "0").trim());
					bb_guiasset_Duration = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("duration", "0").trim());
					bb_guiasset_Startx = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("startx", "0").trim());
					bb_guiasset_EndX = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endx", "0").trim());
					bb_guiasset_StartY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("starty", "0").trim());
					bb_guiasset_EndY = Integer.parseInt(bb_guiasset_Node2.m_GetAttribute("endy", "0").trim());
					bb_guiasset_Clear = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("clear", "false"), false);
					bb_guiasset_Sinus = Float.parseFloat(bb_guiasset_Node2.m_GetAttribute("sinus", "0.0").trim());
					bb_guiasset_Overwrite = bb_myengine.bb_myengine_ConvertToBool(bb_guiasset_Node2.m_GetAttribute("overwrite", "false"), false);
					// outrewind passes mode 4 with its parsed sinus value.
					bb_guiasset_pGuiManager.m_AddSceneMovement(bb_guiasset_Id2, bb_guiasset_Start, bb_guiasset_Duration, bb_guiasset_Startx, bb_guiasset_StartY, bb_guiasset_EndX, bb_guiasset_EndY, 4, bb_guiasset_Overwrite, bb_guiasset_Sinus, bb_guiasset_Clear, bb_guiasset_Group);
				} else if (bb_guiasset_Attr.compareTo("nextanimation") == 0) {
					// nextanimation reads only an id, which may be empty, and passes it to the
					// manager.
					bb_guiasset_Id2 = bb_guiasset_Node2.m_GetAttribute("id", "");
					bb_guiasset_pGuiManager.m_SetSceneNextAnimation(bb_guiasset_Id2);
				}
			}
		}
	}
}
