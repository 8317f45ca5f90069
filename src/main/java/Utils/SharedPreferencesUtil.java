/*
 * Keeps one process-wide SharedPreferences file, opened in private mode by the first getInstance
 * call, and stores a single boolean isLoad flag.
 */
package Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
	private static SharedPreferencesUtil sharedPreferencesUtil;
	private static SharedPreferences sp;
	private SharedPreferencesUtil(Context context){
		if(sp ==null){
			sp = context.getSharedPreferences("info1", Context.MODE_PRIVATE);
		}
	}
	public static SharedPreferencesUtil getInstance(Context context){
		if(sharedPreferencesUtil ==null){
			sharedPreferencesUtil = new SharedPreferencesUtil(context);
		}
		return sharedPreferencesUtil;
		
	}
	/**
	 * Static but depends on sp, so getInstance must have run first or this throws
	 * NullPointerException; it returns false until setIfLoad runs.
	 */
	public static boolean getIfLoad(){
		return sp.getBoolean("isLoad", false);
	}
	public static void setIfLoad(){
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("isLoad", true);
		editor.commit();
	}
}
