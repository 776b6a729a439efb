/*
 * Reads screen height and width once from the display metrics and caches them in AppConfig, where
 * zero or less means not yet cached. A null context returns the cached value as it is, and later
 * display changes are not picked up.
 */
package com.zendebex.health.util;

import android.content.Context;

import com.zendebex.health.config.AppConfig;

public class ScreenMetrics {
	public static int getScreenHeight(Context ctx){
		if(AppConfig.screenHeight <= 0){
			if(ctx != null){
				AppConfig.screenHeight = ctx.getResources().getDisplayMetrics().heightPixels;
			}
		}
		return AppConfig.screenHeight ;
	}

	
	public static int getScreenWidth(Context ctx){
		if(AppConfig.screenWidth <= 0){
			if(ctx != null){
				AppConfig.screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
			}
		}
		return AppConfig.screenWidth;
	}
}
