/*
 * Places a banner ad inside the LinearLayout with id adlayout in MonkeyGame.activity's content
 * view, using static methods that all work on one shared AdView. Start picks the ad size from the
 * display width, adds a new AdView to that layout, loads a generic request and anchors the layout
 * at the top. Top and Bottom re-anchor the layout with a RelativeLayout rule, Hide and Show only
 * switch its visibility, and Refresh reloads the existing AdView, so Refresh needs Start to have
 * run first.
 */
package com.valberen.snakeminix;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

class admob extends Activity {
	    
        /**
         * Null until Start assigns it; Refresh and onDestroy dereference it without a check.
         */
        private static AdView adView = null;
    	
    	/** Called when the activity is first created. */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);      
            
        }

        @Override
        public void onDestroy() {
            adView.destroy();
            super.onDestroy();
        }
            
        @SuppressWarnings("deprecation")
        public static boolean Start(String MY_AD_UNIT_ID) {
         
            Display display = MonkeyGame.activity.getWindowManager().getDefaultDisplay(); 
            // Displays narrower than 728 pixels, the leaderboard's width, get the standard banner;
            // for example a 480-wide display gets BANNER and an 800-wide one IAB_LEADERBOARD.
            if (display.getWidth()<728) {
            // Create the adView with small size ad
            adView = new AdView(MonkeyGame.activity, AdSize.BANNER, MY_AD_UNIT_ID);
            } else {
            // Create the adView with large size ad	
            adView = new AdView(MonkeyGame.activity, AdSize.IAB_LEADERBOARD, MY_AD_UNIT_ID);	
            }
                  
            // findViewById searches the activity's current content view, so the adlayout view must
            // already be part of it.
            LinearLayout layout = (LinearLayout)MonkeyGame.activity.findViewById(R.id.adlayout);
             
            layout.addView(adView);
              
            // Initiate a generic request to load it with an ad
            AdRequest request = new AdRequest();
            adView.loadAd(request);
                 
            // Start ends top-anchored, so bbMain's following admob.Top call only re-applies the
            // same rule.
            Top(); 
               
            return true;  
        }
            
        @SuppressWarnings("deprecation")
        public static void Top() {
           
           LinearLayout layout = (LinearLayout)MonkeyGame.activity.findViewById(R.id.adlayout);
            
            // ADMOB TOP
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            // Fresh params replace the layout's old ones, so a rule set earlier by Bottom is
            // dropped rather than combined with this one.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layout.setLayoutParams(params);
            layout.bringToFront();
            layout.requestFocus();
            layout.setVisibility(View.VISIBLE);
        }
            
        @SuppressWarnings("deprecation")
        public static void Bottom(){
             
            LinearLayout layout = (LinearLayout)MonkeyGame.activity.findViewById(R.id.adlayout);
             
            // ADMOB BOTTOM
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.setLayoutParams(params);
            layout.bringToFront();
            layout.requestFocus();
            layout.setVisibility(View.VISIBLE);
                
        }
             
        public static void Hide(){
           LinearLayout layout = (LinearLayout)MonkeyGame.activity.findViewById(R.id.adlayout);
           // INVISIBLE keeps the layout's space in its parent; Show restores VISIBLE without
           // reloading the ad.
           layout.setVisibility(View.INVISIBLE);   
        }
          
        public static void Show(){
            LinearLayout layout = (LinearLayout)MonkeyGame.activity.findViewById(R.id.adlayout);
            layout.setVisibility(View.VISIBLE);  
        }
           
        public static void Refresh(){
        // Refresh Ad
        AdRequest request = new AdRequest();
        adView.loadAd(request);   
        }
}
