package com.valberen.snakeminix;

class bb_language {
	static String bb_language_DefaultLanguage;
	static String bb_language_CurrentLanguage;
	static bb_map_StringMap bb_language_LanguageList;
	public static void bb_language_CheckDeviceLanguage(){

//Check Device Language		
		String t_check=utils.GetLocalisation();
		// A locale missing from LanguageList falls back to DefaultLanguage.
		if(bb_language_LanguageList.m_Contains(t_check)){
			bb_language_CurrentLanguage=t_check;
		}else{
				bb_language_CurrentLanguage=bb_language_DefaultLanguage;
		}
	}
	public static void bb_language_LoadLanguage(){

//Load Language File	
		String t_gPath=bb_language_LanguageList.m_Get(bb_language_CurrentLanguage);
		String t_gFile=bb_app.bb_app_LoadString("assets/"+t_gPath+".txt");
		// An empty or missing file leaves WordMap unchanged.
		if(t_gFile.length()!=0){
			String t_gLine[]=bb_std_lang.split(t_gFile,"\n");
			for(String t_gLineContent : t_gLine){
				String[] t_gLineData=bb_std_lang.split(t_gLineContent,"=>");
				// Lines must read "number=>text". Empty lines, such as the one after a final
				// newline, are skipped; a non-numeric id makes parseInt throw, and ids of 0 or
				// below are skipped.
				if(t_gLineContent.trim().length()!=0 && Integer.parseInt((t_gLineData[0]).trim())>0){
					bb_myengine_myEngine.g_WordMap.m_Set2(Integer.parseInt((t_gLineData[0]).trim()),t_gLineData[1]);
				}
			}
		}
	}
}
